/*
 * Robolectric test that reaches the industry-label grid from the home screen's second advert and
 * checks its entries. It waits for the home data to load, clicks the advert, checks that the
 * started screen is IdentificationDialog, then counts the grid's labels and reads the last one.
 */
package com.obsalor.wbzc_application.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.obsalor.wbzc_application.Host;
import com.obsalor.wbzc_application.MainActivity;
import com.obsalor.wbzc_application.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The industry-label grid, opened by the class name the server's home data gives the second advert. */
@RunWith(RobolectricTestRunner.class)
public class IdentificationDialogTest {

    @Test
    public void secondHomeAdvertOpensTheFifteenLabels() throws Exception {
        Host.signIn("labels");
        MainActivity main = Host.start(MainActivity.class, new Intent());
        RecyclerView spaces = main.findViewById(R.id.home_image_pionnerCommunity);
        // The advert's target comes with the server's home data, so the click waits until the
        // space list, loaded with that data, has rows.
        Host.idleUntil(() -> spaces.getAdapter().getItemCount() > 0);
        Host.click(main.findViewById(R.id.home_advert2));
        Intent next = Host.nextScreen();
        assertEquals(IdentificationDialog.class.getName(), next.getComponent().getClassName());

        IdentificationDialog dialog = Host.start(IdentificationDialog.class, next);
        RecyclerView labels = dialog.findViewById(R.id.dialog_identification_recycle);
        // Fifteen labels, so the last one is at position 14.
        assertEquals(15, labels.getAdapter().getItemCount());
        // NeighborActivityTest.row is used to get a laid-out row view for position 14.
        TextView last = NeighborActivityTest.row(labels, 14).findViewById(R.id.item_identification);
        assertEquals("电子商务", last.getText().toString());
    }
}

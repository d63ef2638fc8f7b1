/*
 * Signs in, opens the coupon list from the Mine tab and checks the server's three coupons: their
 * price, name, description, validity range and text colour. The row helper scrolls each position
 * into view before reading it, because only a few rows are bound at a time.
 */
package com.obsalor.wbzc_application.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.obsalor.wbzc_application.Host;
import com.obsalor.wbzc_application.MainActivity;
import com.obsalor.wbzc_application.R;

import java.text.SimpleDateFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My coupons from the server, a used one (status not 0) greyed out. */
@RunWith(RobolectricTestRunner.class)
public class CouponListActivityTest {

    private static TextView field(View row, int id) {
        return row.findViewById(id);
    }

    /** Row i of the list, scrolled into view (the screen holds only a few rows). */
    static View row(RecyclerView rows, int i) {
        // Scrolling and then idling lets the list bind position i, so the holder lookup is not
        // null.
        rows.scrollToPosition(i);
        Host.idle();
        return rows.findViewHolderForAdapterPosition(i).itemView;
    }

    @Test
    public void couponsAreListedAndAUsedOneIsGreyedOut() throws Exception {
        Host.signIn("coupon");
        MainActivity main = Host.start(MainActivity.class, new Intent());
        Host.click(main.findViewById(R.id.rbMine));
        // The invitation-code row of Mine is the one that leads to the coupon list, and the opened
        // intent is taken through MemberCentreActivityTest's helpers.
        Host.click(MemberCentreActivityTest.mine(main).findViewById(R.id.mine_invitationCode));
        CouponListActivity coupons = Host.start(CouponListActivity.class, MemberCentreActivityTest.opened(CouponListActivity.class));
        RecyclerView rows = coupons.findViewById(R.id.myreceipt_recycleview);
        Host.idleUntil(() -> rows.getAdapter().getItemCount() == 3);

        View first = row(rows, 0);
        assertEquals("50", field(first, R.id.item_coupon_price).getText().toString());
        assertEquals("会议室代金券", field(first, R.id.item_couponName).getText().toString());
        assertEquals("预订会议室抵扣", field(first, R.id.item_couponContent).getText().toString());
        SimpleDateFormat day = new SimpleDateFormat("yy/MM/dd");
        // The validity range is formatted with yy/MM/dd in the local time zone, start and end
        // joined by a hyphen.
        assertEquals(day.format(1704067200000L) + "-" + day.format(1893456000000L), field(first, R.id.item_coupon_duration).getText().toString());
        // An unused coupon's name is dark (#333333); the used one at position 2 is grey (#999999).
        assertEquals(Color.parseColor("#333333"), field(first, R.id.item_couponName).getCurrentTextColor());
        View used = row(rows, 2);
        assertEquals("打印券", field(used, R.id.item_couponName).getText().toString());
        assertEquals(Color.parseColor("#999999"), field(used, R.id.item_couponName).getCurrentTextColor());
    }
}

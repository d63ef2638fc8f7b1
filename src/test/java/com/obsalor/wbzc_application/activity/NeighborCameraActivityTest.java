/*
 * Tests publishing to the neighbour feed: a post with text and one gallery picture is uploaded,
 * appears in the reloaded feed, and its picture URL serves the same image. A second test shows
 * that blank text is refused on the spot and that a poster who has joined no company is sent away.
 * Both open the publish screen from a NeighborActivity opened through NeighborActivityTest, and
 * joinCompany is shared with that class.
 */
package com.obsalor.wbzc_application.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.obsalor.wbzc_application.Host;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.retrofitInterface.ConnectionInterface;
import com.obsalor.wbzc_application.util.Path;
import com.obsalor.wbzc_application.util.SPUtils;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/** Publishing a neighbour post with a picture, and the checks on its text and on the poster's company. */
@RunWith(RobolectricTestRunner.class)
public class NeighborCameraActivityTest {

    /** Opens 发布 from the 找邻居 screen. */
    private static NeighborCameraActivity openCamera(NeighborActivity neighbors) throws Exception {
        // The publish screen is started from the intent the camera button fired.
        Host.click(neighbors.findViewById(R.id.item_camera));
        return Host.start(NeighborCameraActivity.class, Host.nextScreen());
    }

    /** Joins a company through the server call the app's join screen makes. */
    static void joinCompany(int companyid) {
        String token = (String) SPUtils.get(RuntimeEnvironment.getApplication(), "LOGIN_TOKEN", "");
        String userid = RuntimeEnvironment.getApplication().getSharedPreferences("LOGIN_TOKEN", 0).getString("LOGIN_TOKEN", "");
        String answer = new Retrofit.Builder().baseUrl(Path.ROOTURL).addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create()).build().create(ConnectionInterface.class)
                .joinFrim(userid, companyid, token).toBlocking().first();
        assertTrue(answer, answer.contains("\"status\":200"));
    }

    @Test
    public void postWithAPictureIsUploadedAndAppearsInTheFeed() throws Exception {
        NeighborActivity neighbors = NeighborActivityTest.openNeighbors("post");
        // Without a company the post would be refused, as the second test shows.
        joinCompany(1);
        Host.click(neighbors.findViewById(R.id.activity_neighbor_neighbor));
        RecyclerView feed = neighbors.findViewById(R.id.fragment_neighbor_neighbor_recycle);
        NeighborCameraActivity post = openCamera(neighbors);
        ((EditText) post.findViewById(R.id.neighborcamera_word)).setText("下周三路演，欢迎围观！");

        GridView grid = post.findViewById(R.id.neighborcamera_grid);
        // Without a layout the grid has no child 0 to click.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 720);
        // The first cell starts an ACTION_GET_CONTENT picker.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Intent pick = shadowOf(post).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File photo = File.createTempFile("photo", ".jpg");
        ImageIO.write(new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        // The picked file is handed back as a file Uri; the grid then holds one item.
        shadowOf(post).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertEquals(1, grid.getAdapter().getCount());

        Host.click(post.findViewById(R.id.item_head_back_submit));
        Host.toastShown("发表成功");
        // A successful post closes the publish screen.
        assertTrue(post.isFinishing());

        // the broadcast reloads the feed, which shows the post with the uploaded picture
        Host.idleUntil(() -> {
            // rowWith throws until the post shows, and the poll turns that into false.
            try {
                NeighborActivityTest.rowWith(feed, "下周三路演，欢迎围观！");
                return true;
            } catch (AssertionError e) {
                return false;
            }
        });
        Host.click(NeighborActivityTest.rowWith(feed, "下周三路演，欢迎围观！").findViewById(R.id.item_neighbor_img));
        String url = Host.nextScreen().getStringExtra("joinphotos");
        // The picture is stored under the OSS endpoint's wbzc-mobile path as a .jpg.
        assertTrue(url, url.startsWith(Path.OSSENDPOINT + "/wbzc-mobile/") && url.endsWith(".jpg"));
        try (InputStream in = new URL(url).openStream()) {
            // The width 640 matches the photo written above, so the real file was uploaded.
            assertEquals(640, ImageIO.read(in).getWidth());
        }
    }

    @Test
    public void blankTextIsRefusedAndAPosterWithoutCompanyIsTurnedAway() throws Exception {
        NeighborCameraActivity post = openCamera(NeighborActivityTest.openNeighbors("nocompany"));
        EditText word = post.findViewById(R.id.neighborcamera_word);
        // Text made only of spaces counts as empty.
        word.setText("  ");
        Host.click(post.findViewById(R.id.item_head_back_submit));
        // The toast is read at once rather than waited for, so the refusal happens before any
        // server call; the screen stays open.
        assertEquals("内容不能为空", Host.toast());
        assertFalse(post.isFinishing());

        word.setText("你好 邻居");
        Host.click(post.findViewById(R.id.item_head_back_submit));
        // Real text gets past the check, and the missing company then ends the screen with a
        // toast.
        Host.toastShown("请确认您是否入驻");
        assertTrue(post.isFinishing());
    }
}

/*
 * Covers the neighbour screen reached from Home: the company logo grid and the company card that
 * opens a chat, the feed with its likes and its duplicate-like refusal, paging, and the image
 * viewer. openNeighbors signs in and opens the screen the real way; row, rowWith, likers and popup
 * are helpers that NeighborCameraActivityTest also uses. The post helper sends posts straight to
 * the server with the app's Retrofit interface, so the feed has enough entries to reach a second
 * page.
 */
package com.obsalor.wbzc_application.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obsalor.wbzc_application.Host;
import com.obsalor.wbzc_application.MainActivity;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.bean.NeighborCompanyBean;
import com.obsalor.wbzc_application.retrofitInterface.ConnectionInterface;
import com.obsalor.wbzc_application.util.Path;
import com.obsalor.wbzc_application.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/** The company logo grid and its card with chat, the neighbour feed with likes, the image viewer. */
@RunWith(RobolectricTestRunner.class)
public class NeighborActivityTest {

    /** Signs in, opens Home › 找邻居 through MainActivity and starts the screen it asks for. */
    static NeighborActivity openNeighbors(String openid) throws Exception {
        // The openid given here becomes the like name the feed shows, as 用户feed and 用户pages show.
        Host.signIn(openid);
        MainActivity main = Host.start(MainActivity.class, new Intent());
        Host.click(main.findViewById(R.id.home_image_neighbor));
        Intent next = Host.nextScreen();
        // Checks that the Home tile targets NeighborActivity before it is started.
        assertEquals(NeighborActivity.class.getName(), next.getComponent().getClassName());
        return Host.start(NeighborActivity.class, next);
    }

    /** The list's row view at position, laid out as the screen shows it. */
    static View row(RecyclerView list, int position) {
        // RecyclerView makes view holders only for laid-out positions; a tall 4000 px layout lets
        // several rows exist, otherwise findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** An image viewer's first picture once it is loaded and has a size on the screen. */
    static ImageView pictureShown(RecyclerView pictures) throws InterruptedException {
        // Waits for both a drawable and a non-zero size, because clicking an image that has not
        // been laid out would not reach it.
        Host.idleUntil(() -> {
            ImageView picture = pictures.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_image);
            return picture.getDrawable() != null && picture.getWidth() > 0 && picture.getHeight() > 0;
        });
        return pictures.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_image);
    }

    /** The feed row showing this text. */
    static View rowWith(RecyclerView feed, String text) {
        // Each call lays the list out again, so it always looks at the current data.
        for (int i = 0; i < feed.getAdapter().getItemCount(); i++) {
            View v = row(feed, i);
            if (text.equals(((TextView) v.findViewById(R.id.item_neighbor_message)).getText().toString())) {
                return v;
            }
        }
        // The AssertionError doubles as a 'not found yet' signal, which the camera test catches
        // while it polls.
        throw new AssertionError("no post " + text);
    }

    static TextView likers(View post) {
        return post.findViewById(R.id.item_neighbor_likeList);
    }

    static PopupWindow popup() {
        // The popup is the one the last tapped dialog button opened.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void logoGridOpensCompanyCardAndChatWithItsUser() throws Exception {
        NeighborActivity screen = openNeighbors("grid");
        RecyclerView grid = screen.findViewById(R.id.fragment_neighbor_company_recycle);
        // At least three companies are needed so that position 1 exists.
        Host.idleUntil(() -> grid.getAdapter().getItemCount() >= 3);

        Host.click(row(grid, 1).findViewById(R.id.item_neighbor_company_iamge));
        Intent card = Host.nextScreen();
        // The card receives the company as a serializable DataBean under companyDetail.
        NeighborCompanyBean.DataBean company = (NeighborCompanyBean.DataBean) card.getSerializableExtra("companyDetail");
        assertEquals("课堂帮教育科技有限公司", company.getCompanyname());
        NeighborCompanyDialog dialog = Host.start(NeighborCompanyDialog.class, card);
        assertEquals("课堂帮教育科技有限公司", ((TextView) dialog.findViewById(R.id.dialog_neighbor_companyNmae)).getText().toString());
        assertEquals("A栋203", ((TextView) dialog.findViewById(R.id.dialog_neighbor_roomNumber)).getText().toString());
        assertEquals("在线教育工具", ((TextView) dialog.findViewById(R.id.dialog_neighbor_abstract)).getText().toString());

        Host.click(dialog.findViewById(R.id.dialog_neighbor_btn));
        Intent chat = Host.nextScreen();
        assertEquals("com.alibaba.mobileim.ChattingActivity", chat.getComponent().getClassName());
        // The chat is opened with the company user's id as the userId extra.
        assertEquals("90002", chat.getStringExtra("userId"));
        Host.click(dialog.findViewById(R.id.dialog_neighbor_finish));
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void feedShowsPostsLikesOnceAndOpensTheImage() throws Exception {
        NeighborActivity screen = openNeighbors("feed");
        Host.click(screen.findViewById(R.id.activity_neighbor_neighbor));
        RecyclerView feed = screen.findViewById(R.id.fragment_neighbor_neighbor_recycle);
        Host.idleUntil(() -> feed.getAdapter() != null && feed.getAdapter().getItemCount() >= 2);
        String text = "周五下午有股权公开课，欢迎报名。"; // 王芳's seed post, with no likers yet
        assertEquals("王芳", ((TextView) rowWith(feed, text).findViewById(R.id.item_neighbor_username)).getText().toString());

        Host.click(rowWith(feed, text).findViewById(R.id.item_neighbor_dialogBtn));
        Host.click(popup().getContentView().findViewById(R.id.neighbtor_like));
        // After a like, the post's like list reads 用户 followed by the openid.
        Host.idleUntil(() -> likers(rowWith(feed, text)).getText().toString().equals("用户feed"));

        Host.click(rowWith(feed, text).findViewById(R.id.item_neighbor_dialogBtn));
        Host.click(popup().getContentView().findViewById(R.id.neighbtor_like));
        // A second like on the same post is refused with a toast, and the like list does not
        // change.
        Host.toastShown("您已经点过赞");

        View first = rowWith(feed, "欢迎新入驻的小伙伴！");
        assertEquals("王芳", likers(first).getText().toString());
        Host.click(first.findViewById(R.id.item_neighbor_img));
        Intent image = Host.nextScreen();
        assertEquals(NeighborImageDetailDialog.class.getName(), image.getComponent().getClassName());
        // The image tap passes the photo URL as joinphotos.
        assertTrue(image.getStringExtra("joinphotos").endsWith("img/nei1.png"));
        NeighborImageDetailDialog viewer = Host.start(NeighborImageDetailDialog.class, image);
        // Tapping the shown picture closes the viewer.
        Host.click(pictureShown(viewer.findViewById(R.id.dialog_imageRecycleview)));
        assertTrue(viewer.isFinishing());
    }

    /** A text post, sent as 发布 sends it. */
    private static void post(String text) {
        String token = (String) SPUtils.get(RuntimeEnvironment.getApplication(), "LOGIN_TOKEN", "");
        // The userid comes from the LOGIN_TOKEN preferences file, under that same key.
        String userid = RuntimeEnvironment.getApplication().getSharedPreferences("LOGIN_TOKEN", 0).getString("LOGIN_TOKEN", "");
        // The JSON is put together by string concatenation, so the text must not contain quotes or
        // backslashes.
        String answer = new Retrofit.Builder().baseUrl(Path.ROOTURL).addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create()).build().create(ConnectionInterface.class)
                .submitMessage("{\"userid\":\"" + userid + "\",\"wordinfo\":\"" + text + "\",\"imagesinfo\":\"\"}", token)
                .toBlocking().first();
        // The server's answer is checked for status 200.
        assertTrue(answer, answer.contains("\"status\":200"));
    }

    @Test
    public void aLikeOnTheFirstPageShowsAfterTheSecondPageIsLoaded() throws Exception {
        NeighborActivity screen = openNeighbors("pages");
        // Posting needs the user to belong to a company, so company 1 is joined first.
        NeighborCameraActivityTest.joinCompany(1);
        for (int i = 1; i <= 10; i++) {
            post("第" + i + "条"); // with the seed's posts, the feed has a second page
        }
        Host.click(screen.findViewById(R.id.activity_neighbor_neighbor));
        RecyclerView feed = screen.findViewById(R.id.fragment_neighbor_neighbor_recycle);
        // The first page holds exactly 10 posts.
        Host.idleUntil(() -> feed.getAdapter() != null && feed.getAdapter().getItemCount() == 10);
        Host.scrollToEnd(feed);
        // Scrolling to the end loads the second page, so the count goes past 10.
        Host.idleUntil(() -> feed.getAdapter().getItemCount() > 10);

        feed.scrollToPosition(0);
        // 第10条 is liked after paging, so the like has to land on the right row in a list that has
        // grown.
        Host.click(rowWith(feed, "第10条").findViewById(R.id.item_neighbor_dialogBtn));
        Host.click(popup().getContentView().findViewById(R.id.neighbtor_like));
        Host.idleUntil(() -> likers(rowWith(feed, "第10条")).getText().toString().equals("用户pages"));
    }
}

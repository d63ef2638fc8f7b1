/*
 * Covers browsing projects: the home shortcut into the project list and its two filter popups, the
 * industry button into a per-industry list, and the BP detail with like, unlike, forward and its
 * plan file. It also holds static helpers that other test classes import. signIn and fromHome
 * prepare a signed-in start and clear earlier started screens so nextScreen returns the right
 * intent. row builds and binds a fresh view holder through the adapter, and text reads a TextView
 * from a view or an activity. Together they let tests read list rows without depending on layout.
 */
package com.obsalor.wbzc_application.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.obsalor.wbzc_application.Host;
import com.obsalor.wbzc_application.MainActivity;
import com.obsalor.wbzc_application.R;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Browse and filter projects, one industry, the BP project detail, the BP file. */
@RunWith(RobolectricTestRunner.class)
public class ProjectBrowseTest {

    @Test
    public void homeProjectsFilterToFranchisesSortedByViewsAndOpenTheirDetail() throws Exception {
        GetProjectActivity list = Host.start(GetProjectActivity.class, fromHome("browse", R.id.home_image_project));
        RecyclerView rows = list.findViewById(R.id.activity_getproject_recycleview);
        // Waits until the unfiltered list has at least four rows before any filter is applied.
        Host.idleUntil(() -> rows.getAdapter().getItemCount() >= 4);
        pick(list, R.id.getProject_project, 2); // 加盟商
        pick(list, R.id.getProject_financing, 2); // 按浏览数从高到低
        // Both conditions are needed: the count alone could still be met by the old unfiltered
        // list, so the first title must also have changed to the expected franchise.
        Host.idleUntil(() -> rows.getAdapter().getItemCount() >= 2 && text(row(rows, 0), R.id.item_getprojcet_title).equals("湘味小厨"));
        assertEquals("社区快餐加盟", text(row(rows, 0), R.id.item_getprojcet_message));
        assertEquals("萌宠之家", text(row(rows, 1), R.id.item_getprojcet_title));
        // After the views-descending sort, row 0 is 湘味小厨, a franchise, so it opens
        // ProjectJoinActivity with id 3 rather than the BP detail.
        Host.click(row(rows, 0).findViewById(R.id.item_getprojcet_layout));
        Intent next = Host.nextScreen();
        assertEquals(ProjectJoinActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("id", 0));
    }

    @Test
    public void industryButtonListsThatIndustryUnderItsName() throws Exception {
        GetProjectActivity list = Host.start(GetProjectActivity.class, fromHome("industry", R.id.home_image_project));
        // The agriculture button starts the industry screen with PROJECTTYPE 2, and that screen
        // titles itself 农业.
        Host.click(list.findViewById(R.id.getProject_agriculture_material));
        Intent intent = Host.nextScreen();
        assertEquals(2, intent.getIntExtra("PROJECTTYPE", 0));
        GetProjectTypeActivity industry = Host.start(GetProjectTypeActivity.class, intent);
        assertEquals("农业", ((TextView) industry.findViewById(R.id.item_head_back_title)).getText().toString());
        RecyclerView rows = industry.findViewById(R.id.activity_getproject_recycleview);
        Host.idleUntil(() -> rows.getAdapter().getItemCount() >= 1);
        assertEquals("物联网驱动的精准种植平台", text(row(rows, 0), R.id.item_getprojcet_title));
        Host.click(row(rows, 0).findViewById(R.id.item_getprojcet_layout));
        Intent next = Host.nextScreen();
        assertEquals(PrejectDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("id", 0));
    }

    @Test
    public void bpDetailLikesUnlikesForwardsAndOpensItsPlan() throws Exception {
        signIn("project-detail");
        PrejectDetailActivity detail = Host.start(PrejectDetailActivity.class, new Intent().putExtra("id", 1));
        TextView heat = detail.findViewById(R.id.projectdetail_heat);
        // Waiting for the project name shows the detail has loaded before the other fields are
        // read.
        Host.idleUntil(() -> text(detail, R.id.BpDetail_TvProjectName).equals("智慧农场"));
        assertEquals("已服务200家农户", text(detail, R.id.BpDetail_Tvsummary));
        assertEquals("湖南-长沙", text(detail, R.id.projectdetail_city));
        assertEquals("天使轮", text(detail, R.id.projectdetail_finstage));
        // Reads the starting like count as a baseline, so the assertions below hold whatever count
        // the server starts with.
        int likes = Integer.parseInt(heat.getText().toString());

        // The star toggles: the first tap adds one to the heat count, and the second tap takes it
        // back to the baseline.
        Host.click(detail.findViewById(R.id.item_head_start));
        Host.toastShown("收藏成功");
        assertEquals(String.valueOf(likes + 1), heat.getText().toString());
        Host.click(detail.findViewById(R.id.item_head_start));
        Host.toastShown("取消收藏");
        assertEquals(String.valueOf(likes), heat.getText().toString());
        Host.click(detail.findViewById(R.id.item_head_forward));
        Host.toastShown("转发成功");

        Host.click(detail.findViewById(R.id.projectdetail_bp));
        Intent plan = Host.nextScreen();
        assertEquals(BusplanActivity.class.getName(), plan.getComponent().getClassName());
        // State 1 with a .jpg address marks an image BP, so BusplanActivity shows the image view
        // and hides the PDF view.
        assertEquals(1, plan.getIntExtra("state", 0));
        assertEquals("58zc_pdf" + File.separator + "project1bp.jpg", plan.getStringExtra("address"));
        // The file must already exist, non-empty, at this relative path, so the detail has saved
        // the plan before starting BusplanActivity.
        assertTrue(new File("sdcard/58zc_pdf/project1bp.jpg").length() > 0);
        BusplanActivity busplan = Host.start(BusplanActivity.class, plan);
        assertEquals(View.VISIBLE, busplan.findViewById(R.id.busplan_image).getVisibility());
        assertEquals(View.GONE, busplan.findViewById(R.id.pdfview).getVisibility());
    }

    /** Signs in and forgets the screens the sign-in started. */
    static void signIn(String openid) throws Exception {
        Host.signIn(openid);
        // Clearing here means a later nextScreen call cannot return a screen the sign-in itself
        // started.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** Signs in, opens MainActivity's home tab and taps the shortcut; the screen it starts. */
    static Intent fromHome(String openid, int shortcut) throws Exception {
        signIn(openid);
        MainActivity main = Host.start(MainActivity.class, new Intent());
        // Cleared after MainActivity starts, so the returned intent is the one the shortcut tap
        // started.
        shadowOf(main.getApplication()).clearNextStartedActivities();
        Host.click(main.findViewById(shortcut));
        return Host.nextScreen();
    }

    /** Opens a filter tab and taps the option at position in its popup. */
    private static void pick(GetProjectActivity list, int tab, int position) {
        Host.click(list.findViewById(tab));
        // The tab tap opens a PopupWindow; its content view holds the option list.
        View pop = shadowOf(list.getApplication()).getLatestPopupWindow().getContentView();
        // Options are rows of the popup's item_pop_getprojectId list, and the tap goes to each
        // row's projectLayout_layout.
        Host.click(row(pop.findViewById(R.id.item_pop_getprojectId), position).findViewById(R.id.projectLayout_layout));
    }

    /** The row at position as the list's adapter builds and binds it. */
    @SuppressWarnings("unchecked")
    static View row(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        // Uses the view type at that position so an adapter with several row layouts gets the
        // right one; the holder is fresh and not attached to the list.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        // Binding fills the detached row with the data at position, so its text can be read even
        // if the list was never laid out.
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    static String text(Object root, int id) {
        // Root may be a View or an Activity; any other object fails the Activity cast.
        View v = root instanceof View ? ((View) root).findViewById(id) : ((android.app.Activity) root).findViewById(id);
        // Fails with a ClassCastException if the id is not a TextView.
        return ((TextView) v).getText().toString();
    }
}

/*
 * Checks that a BP project (id 2) and a franchise project (id 4), once collected from their detail
 * screens, each show up in their own tab of the mine-projects screen. Tapping a row opens the
 * matching detail screen again with the same id. The user signs in first, collects both, then
 * reaches the list through MainActivity's mine tab and the supporter-center entry. The row, signIn
 * and text helpers come from ProjectBrowseTest.
 */
package com.obsalor.wbzc_application.activity;

import static com.obsalor.wbzc_application.activity.ProjectBrowseTest.row;
import static com.obsalor.wbzc_application.activity.ProjectBrowseTest.signIn;
import static com.obsalor.wbzc_application.activity.ProjectBrowseTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.obsalor.wbzc_application.Host;
import com.obsalor.wbzc_application.MainActivity;
import com.obsalor.wbzc_application.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The projects one has liked (BP) and collected (franchise), in two tabs. */
@RunWith(RobolectricTestRunner.class)
public class ParticipationProjectMineActivityTest {

    @Test
    public void likedAndCollectedProjectsAreListedInTheirTabsAndOpenTheirDetails() throws Exception {
        signIn("followed");
        PrejectDetailActivity bp = Host.start(PrejectDetailActivity.class, new Intent().putExtra("id", 2));
        // Tapping the BP detail's star collects project 2; the toast confirms it before the
        // franchise detail is opened.
        Host.click(bp.findViewById(R.id.item_head_start));
        Host.toastShown("收藏成功");
        ProjectJoinActivity join = Host.start(ProjectJoinActivity.class, new Intent().putExtra("id", 4));
        Thread.sleep(1000); // the app takes one tap a second
        // The franchise detail collects through imageView2 rather than the head star the BP detail
        // uses.
        Host.click(join.findViewById(R.id.imageView2));
        Host.toastShown("收藏成功");

        MainActivity main = Host.start(MainActivity.class, new Intent());
        Host.click(main.findViewById(R.id.rbMine));
        // Clears the screens started so far, so the nextScreen call below returns the one started
        // by the supporter-center tap and not an earlier screen.
        shadowOf(main.getApplication()).clearNextStartedActivities();
        Host.click(main.findViewById(R.id.mine_supporterCenter));
        ParticipationProjectMineActivity mine = Host.start(ParticipationProjectMineActivity.class, Host.nextScreen());
        RecyclerView liked = mine.findViewById(R.id.mineproject_recycleView);
        // The list fills asynchronously, so the test waits for exactly the one collected BP
        // project before binding row 0.
        Host.idleUntil(() -> liked.getAdapter().getItemCount() == 1);
        assertEquals("课堂帮", text(row(liked, 0), R.id.mineProject_title));
        assertEquals("月活用户5万", text(row(liked, 0), R.id.mineProject_content));
        // The row's mine_project view is the tap target; it must start PrejectDetailActivity with
        // id 2, the project collected above.
        Host.click(row(liked, 0).findViewById(R.id.mine_project));
        Intent next = Host.nextScreen();
        assertEquals(PrejectDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("id", 0));

        // The partner tab switches to a second list, item_project_recycle, which holds the
        // collected franchise projects rather than the BP ones.
        Host.click(mine.findViewById(R.id.mineproject_partner));
        RecyclerView collected = mine.findViewById(R.id.item_project_recycle);
        Host.idleUntil(() -> collected.getAdapter().getItemCount() == 1);
        assertEquals("萌宠之家", text(row(collected, 0), R.id.mineProject_title));
        Host.click(row(collected, 0).findViewById(R.id.mine_project));
        next = Host.nextScreen();
        assertEquals(ProjectJoinActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(4, next.getIntExtra("id", 0));
    }
}

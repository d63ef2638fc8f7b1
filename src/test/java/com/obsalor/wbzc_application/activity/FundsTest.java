/*
 * Robolectric tests that reach the investor and institution lists, the 找资金 screen and the 加盟指南
 * screen from the home page, then check their rows against what the server returns. Each test
 * signs in under its own openid. It gets its first screen either from a home tile through
 * ProjectBrowseTest.fromHome or from a home banner through banner. It waits for the adapters to
 * report their row count before reading any row. A follow clicked in one screen is read back in a
 * screen started afterwards, so follow state is expected to come from the server and not from
 * views left over from the earlier screen.
 */
package com.obsalor.wbzc_application.activity;

import static com.obsalor.wbzc_application.activity.ProjectBrowseTest.fromHome;
import static com.obsalor.wbzc_application.activity.ProjectBrowseTest.row;
import static com.obsalor.wbzc_application.activity.ProjectBrowseTest.signIn;
import static com.obsalor.wbzc_application.activity.ProjectBrowseTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.jude.rollviewpager.RollPagerView;
import com.obsalor.wbzc_application.Host;
import com.obsalor.wbzc_application.MainActivity;
import com.obsalor.wbzc_application.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Investors and institutions with follows, 找资金 and 加盟指南 opened by the home banners. */
@RunWith(RobolectricTestRunner.class)
public class FundsTest {

    @Test
    public void institutionsListFollowsAndUnfollowsAsTheServerSays() throws Exception {
        // The intent comes from ProjectBrowseTest.fromHome with the openid "follow" and the
        // home_image_founds tile, and the list it opens is expected to be titled 投资机构.
        AuthUserListActivity list = Host.start(AuthUserListActivity.class, fromHome("follow", R.id.home_image_founds));
        assertEquals("投资机构", text(list, R.id.item_head_back_title));
        RecyclerView rows = list.findViewById(R.id.authuserList_RecycleView);
        // Rows arrive asynchronously, and row() reads a bound view holder, so no row is read until
        // the adapter holds both entries.
        Host.idleUntil(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("周投资", text(row(rows, 0), R.id.item_inverstorNick));
        assertEquals("合伙人", text(row(rows, 0), R.id.item_inverstorIdentity));
        assertEquals("+关注", text(row(rows, 0), R.id.item_inverstorBtn));
        // The click only starts the follow request; the toast confirms the reply, and the button
        // text is polled because it changes after that.
        Host.click(row(rows, 0).findViewById(R.id.item_inverstorBtn));
        Host.toastShown("关注成功");
        Host.idleUntil(() -> text(row(rows, 0), R.id.item_inverstorBtn).equals("取消关注"));
        // Scrolling to the end exercises paging. The existing note says there is no second page,
        // so the next screen is again expected to hold exactly two rows.
        Host.scrollToEnd(rows); // no second page: opening the list again still starts at the first

        // A second list started with an empty intent, under the same sign-in. Its row 0 must
        // already read 取消关注, so the follow has to come from the reload and not from the first
        // screen's views. Clicking it then unfollows.
        AuthUserListActivity again = Host.start(AuthUserListActivity.class, new Intent());
        RecyclerView rows2 = again.findViewById(R.id.authuserList_RecycleView);
        Host.idleUntil(() -> rows2.getAdapter().getItemCount() == 2);
        assertEquals("取消关注", text(row(rows2, 0), R.id.item_inverstorBtn));
        Host.click(row(rows2, 0).findViewById(R.id.item_inverstorBtn));
        Host.toastShown("取消关注");
    }

    @Test
    public void fundsBannerShowsInvestorsInstitutionsAndOpensTheirScreens() throws Exception {
        // banner signs in as "funds" and returns the intent of whichever home banner opens
        // GetfoundsActivity.
        Intent intent = banner("funds", GetfoundsActivity.class);
        GetfoundsActivity funds = Host.start(GetfoundsActivity.class, intent);
        RecyclerView investors = funds.findViewById(R.id.getfount_investorList);
        RecyclerView institutions = funds.findViewById(R.id.getfount_institutionList);
        // The investor and institution lists load separately, so the wait covers both before any
        // row of either is read.
        Host.idleUntil(() -> investors.getAdapter().getItemCount() == 2 && institutions.getAdapter().getItemCount() == 2);
        assertEquals("吴天使", text(row(investors, 1), R.id.item_inverstorNick));
        assertEquals("麓山资本", text(row(institutions, 0), R.id.item_inverstorNick));
        assertEquals(View.VISIBLE, funds.findViewById(R.id.getfounds_headLayout).getVisibility()); // no project of one's own yet

        // Follows the second investor, 吴天使, from inside the funds screen rather than from a
        // dedicated list.
        Host.click(row(investors, 1).findViewById(R.id.item_inverstorBtn));
        Host.toastShown("关注成功");
        // Waits until the list again has two rows with 吴天使 at position 1, so the rows read later
        // belong to the settled list.
        Host.idleUntil(() -> investors.getAdapter().getItemCount() == 2 && text(row(investors, 1), R.id.item_inverstorNick).equals("吴天使"));
        Host.click(funds.findViewById(R.id.getfount_institution));
        Intent next = Host.nextScreen();
        // The institution entry passes type 3 in its intent. The list it opens is expected to show
        // 吴天使 at row 1 already followed, carried over from the click above.
        assertEquals(3, next.getIntExtra("type", 0));
        AuthUserListActivity list = Host.start(AuthUserListActivity.class, next);
        RecyclerView rows = list.findViewById(R.id.authuserList_RecycleView);
        Host.idleUntil(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("吴天使", text(row(rows, 1), R.id.item_inverstorNick));
        assertEquals("取消关注", text(row(rows, 1), R.id.item_inverstorBtn));

        // The publish button starts CreateProjectActivity for a result, so its intent is read from
        // getNextStartedActivityForResult and not from Host.nextScreen.
        Host.click(funds.findViewById(R.id.getfounds_immediately_released));
        assertEquals(CreateProjectActivity.class.getName(),
                shadowOf(funds).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void franchiseGuideBannerOpensItsBlankScreen() throws Exception {
        Intent intent = banner("guide", ProjectFranchiseActivity.class);
        ProjectFranchiseActivity guide = Host.start(ProjectFranchiseActivity.class, intent);
        // The screen's content frame is expected to hold zero child views.
        assertEquals(0, ((ViewGroup) guide.findViewById(android.R.id.content)).getChildCount());
    }

    /** Signs in, opens MainActivity's home tab and taps the home banners until one opens screen; its intent. */
    static Intent banner(String openid, Class<?> screen) throws Exception {
        // Signs in first so the home data, and with it the banner pages, load for this openid.
        signIn(openid);
        MainActivity main = Host.start(MainActivity.class, new Intent());
        RollPagerView banner = main.findViewById(R.id.banner);
        // RollPagerView keeps its ViewPager as child 0. The pager's adapter stays empty until the
        // home data arrives, hence the wait for a non-zero page count.
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        Host.idleUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
        // Drops screens started so far, such as any from sign-in or MainActivity's start, so the
        // first nextScreen in the loop belongs to a banner tap.
        shadowOf(main.getApplication()).clearNextStartedActivities();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            // setCurrentItem with false switches without animation, so the click lands on page i
            // at once. Pages are tried in order: with three pages and the wanted screen on page 2,
            // the intents of pages 0 and 1 are read and discarded first.
            pager.setCurrentItem(i, false);
            Host.click(banner);
            Intent next = Host.nextScreen();
            if (next.getComponent().getClassName().equals(screen.getName())) {
                return next;
            }
        }
        // Reached only when the intent of every page names some other class.
        throw new AssertionError("no home banner opens " + screen);
    }
}

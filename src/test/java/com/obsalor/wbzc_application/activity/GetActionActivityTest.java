/*
 * Robolectric tests for the activities home screen and the per-type lists it links to. open signs
 * in, taps MainActivity's activity tile, starts GetActionActivity from the resulting intent, and
 * waits for the salon list. The tests then click rows or banners, and assertDetail checks the
 * opened detail screen three ways: its title, the URL its WebView loaded, and a live fetch of that
 * URL whose body must contain the title. Row lookup and the HTTP fetch come from
 * GetPlocyActivityTest.
 */
package com.obsalor.wbzc_application.activity;

import static com.obsalor.wbzc_application.activity.GetPlocyActivityTest.get;
import static com.obsalor.wbzc_application.activity.GetPlocyActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.obsalor.wbzc_application.Host;
import com.obsalor.wbzc_application.MainActivity;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.util.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The activities home (banner → web page, rows → detail), and the lists by type and state. */
@RunWith(RobolectricTestRunner.class)
public class GetActionActivityTest {

    /**
     * Only the salon list is waited on; homeListsActivitiesByTypeAndOpensPages reads the elite and
     * class lists right after open returns, with no wait of its own.
     */
    static GetActionActivity open(String openid) throws Exception {
        Host.signIn(openid);
        MainActivity main = Host.start(MainActivity.class, new Intent());
        Host.click(main.findViewById(R.id.home_image_action));
        GetActionActivity home = Host.start(GetActionActivity.class, Host.nextScreen());
        RecyclerView salons = home.findViewById(R.id.activity_getaction_salon);
        Host.idleUntil(() -> salons.getAdapter().getItemCount() > 0);
        return home;
    }

    /**
     * Takes any view, so the same helper reads a row's field or a screen's title through its decor
     * view.
     */
    static String title(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The detail screen the intent opens: its title, and the page URL handed to its WebView, which the server serves. */
    static void assertDetail(Intent intent, String title, String path) throws Exception {
        // Each call starts a new TalkDetailActivity, so one test can check several detail screens
        // one after another.
        TalkDetailActivity detail = Host.start(TalkDetailActivity.class, intent);
        assertEquals(title, title(detail.getWindow().getDecorView(), R.id.item_head_back_title));
        String url = shadowOf((WebView) detail.findViewById(R.id.talkdetailView)).getLastLoadedUrl();
        // Path.ROOTURL plus the relative path; for example "activity/detail/4" for the salon row
        // clicked below.
        assertEquals(Path.ROOTURL + path, url);
        // get opens a real connection to the loaded URL, so the page has to be served at
        // Path.ROOTURL while the test runs.
        assertTrue(get(url).contains(title));
    }

    @Test
    public void homeListsActivitiesByTypeAndOpensPages() throws Exception {
        GetActionActivity home = open("action");
        RecyclerView elite = home.findViewById(R.id.activity_getaction_elite);
        RecyclerView classes = home.findViewById(R.id.activity_getaction_class);
        RecyclerView salons = home.findViewById(R.id.activity_getaction_salon);
        // The elite list holds one entry and the class list two, all loaded during open.
        assertEquals(1, elite.getAdapter().getItemCount());
        assertEquals(2, classes.getAdapter().getItemCount());
        assertEquals("股权设计公开课", title(row(classes, 0), R.id.item_getaction_class_head));
        assertEquals("与投资人近距离交流", title(row(salons, 0), R.id.item_getaction_class_content));

        // The click goes to the row's item layout view. The detail title 投资人面对面沙龙 differs from the
        // row's content line read above.
        Host.click(row(salons, 0).findViewById(R.id.item_getaction_class_layout));
        assertDetail(Host.nextScreen(), "投资人面对面沙龙", "activity/detail/4");
        Host.click(row(elite, 0).findViewById(R.id.item_getaction_elite_layout));
        assertDetail(Host.nextScreen(), "创业训练营开营", "activity/detail/1");

        // The exhibition view keeps its ViewPager as child 0, like RollPagerView in
        // FundsTest.banner. Page 0 is selected and its child view clicked directly.
        ViewPager banner = (ViewPager) ((android.view.ViewGroup) home.findViewById(R.id.activity_getaction_exhibition)).getChildAt(0);
        banner.setCurrentItem(0);
        Host.click(banner.getChildAt(0));
        Intent page = Host.nextScreen();
        // A banner opens the generic WebViewActivity instead of TalkDetailActivity, so the checks
        // below use that screen's own webview id and cannot reuse assertDetail.
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        WebViewActivity web = Host.start(WebViewActivity.class, page);
        assertEquals("创业训练营开营", title(web.getWindow().getDecorView(), R.id.item_head_back_title));
        String url = shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl();
        assertEquals(Path.ROOTURL + "activity/detail/1", url);
        assertTrue(get(url).contains("创业训练营开营"));
    }

    @Test
    public void moreOpensTheTypeListWithOpenAndEndedTabs() throws Exception {
        GetActionActivity home = open("talk");
        Host.click(home.findViewById(R.id.activity_getaction_salon_more));
        Intent more = Host.nextScreen();
        // The salon "more" entry passes type 3 to TalkActivity.
        assertEquals(3, more.getIntExtra("type", 0));
        TalkActivity talk = Host.start(TalkActivity.class, more);
        RecyclerView open = talk.findViewById(R.id.talksignup_recycle);
        Host.idleUntil(() -> open.getAdapter().getItemCount() == 1);
        assertEquals("投资人面对面沙龙", title(row(open, 0), R.id.item_talk_title));

        // The ended tab has its own RecyclerView, which is waited on only after the tab is
        // clicked.
        Host.click(talk.findViewById(R.id.activity_talk_complete));
        RecyclerView ended = talk.findViewById(R.id.fragment_complete_recycle);
        Host.idleUntil(() -> ended.getAdapter().getItemCount() == 1);
        // The row's content line, 从0到1做产品, is not the detail title, 产品经理沙龙, checked next.
        assertEquals("从0到1做产品", title(row(ended, 0), R.id.item_talk_content));
        Host.click(row(ended, 0).findViewById(R.id.item_talk_layout));
        assertDetail(Host.nextScreen(), "产品经理沙龙", "activity/detail/5");
    }
}

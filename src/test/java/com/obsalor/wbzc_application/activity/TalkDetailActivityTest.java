/*
 * Robolectric tests that walk the app's real screens from the signed-in home screen to its detail
 * pages and check what each page shows. Each step clicks a view, takes the Intent of the screen
 * that click started from Host.nextScreen and starts that screen with Host.start, so the extras
 * the app passed reach the next screen unchanged. Row lookup and title checks reuse helpers from
 * GetActionActivityTest and GetPlocyActivityTest.
 */
package com.obsalor.wbzc_application.activity;

import static com.obsalor.wbzc_application.activity.GetActionActivityTest.assertDetail;
import static com.obsalor.wbzc_application.activity.GetActionActivityTest.title;
import static com.obsalor.wbzc_application.activity.GetPlocyActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.obsalor.wbzc_application.Host;
import com.obsalor.wbzc_application.MainActivity;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.util.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/** Detail pages from the home business rows and the community notices, and from the home banner. */
@RunWith(RobolectricTestRunner.class)
public class TalkDetailActivityTest {

    /**
     * Signs in under the given openid, starts MainActivity and returns it once the home business
     * list has loaded.
     */
    static MainActivity home(String openid) throws Exception {
        Host.signIn(openid);
        MainActivity main = Host.start(MainActivity.class, new Intent());
        RecyclerView business = main.findViewById(R.id.home_recycle_business);
        // The wait ends only at exactly two rows, so the click below on row 1 hits the second row
        // the server sent.
        Host.idleUntil(() -> business.getAdapter().getItemCount() == 2);
        return main;
    }

    @Test
    public void businessRowOpensItsPageAndNoticeRowShowsItsText() throws Exception {
        MainActivity main = home("talk-detail");
        Host.click(row(main.findViewById(R.id.home_recycle_business), 1).findViewById(R.id.frame_PolicyLayout));
        assertDetail(Host.nextScreen(), "共享打印中心开业", "founder/detail/2");

        Host.click(main.findViewById(R.id.rbMine));
        Host.click(main.findViewById(R.id.mine_communityService));
        CountryServiceActivity services = Host.start(CountryServiceActivity.class, Host.nextScreen());
        Host.click(services.findViewById(R.id.country_notice));
        CommunityPostActivity notices = Host.start(CommunityPostActivity.class, Host.nextScreen());
        RecyclerView list = notices.findViewById(R.id.post_recycleView);
        Host.idleUntil(() -> list.getAdapter().getItemCount() == 3);
        // The notice text is read from the row before clicking, because the detail page must load
        // that same text.
        String text = title(row(list, 0), R.id.item_post_msg);
        Host.click(row(list, 0).findViewById(R.id.communityPost_item_layout));
        TalkDetailActivity detail = Host.start(TalkDetailActivity.class, Host.nextScreen());
        assertEquals("公告详情", title(detail.getWindow().getDecorView(), R.id.item_head_back_title));
        // The page is shown with loadDataWithBaseURL, so the shadow's last such call must hold the
        // notice text as data and Path.ROOT as base URL.
        ShadowWebView.LoadDataWithBaseURL page = shadowOf((WebView) detail.findViewById(R.id.talkdetailView)).getLastLoadDataWithBaseURL();
        assertEquals(text, page.data);
        assertEquals(Path.ROOT, page.baseUrl);
    }

    /** The server's third home banner names PolicyDetailActivity; a class name carries no "content", so the page stays empty. */
    @Test
    public void homeBannerOpensThePolicyScreenByClassName() throws Exception {
        MainActivity main = home("banner");
        ViewGroup banner = main.findViewById(R.id.banner);
        ((ViewPager) banner.getChildAt(0)).setCurrentItem(2);
        Host.click(banner);
        Intent next = Host.nextScreen();
        assertEquals(PolicyDetailActivity.class.getName(), next.getComponent().getClassName());
        PolicyDetailActivity policy = Host.start(PolicyDetailActivity.class, next);
        assertEquals("找政策", title(policy.getWindow().getDecorView(), R.id.item_head_back_title));
        // The shadow reports null when loadData was never called, so this confirms the policy page
        // loaded nothing.
        assertNull(shadowOf((WebView) policy.findViewById(R.id.talkdetailView)).getLastLoadData());
        Host.click(policy.findViewById(R.id.item_head_back_return));
        // The back arrow must finish the screen.
        assertTrue(policy.isFinishing());
    }
}

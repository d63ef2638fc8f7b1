/*
 * Robolectric tests of the home tab of MainActivity: the lists it fills from the server, what
 * clicking their rows and the banner starts, and which screen each shortcut icon opens. Each test
 * signs in, starts MainActivity and waits for the space list to load, then reads the Intent of
 * each started screen from Host.nextScreen without starting that screen.
 */
package com.obsalor.wbzc_application.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.obsalor.wbzc_application.Host;
import com.obsalor.wbzc_application.MainActivity;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.activity.AuthUserListActivity;
import com.obsalor.wbzc_application.activity.CreateProjectActivity;
import com.obsalor.wbzc_application.activity.EntrepreneurialCommunityActivity;
import com.obsalor.wbzc_application.activity.GetActionActivity;
import com.obsalor.wbzc_application.activity.GetPlocyActivity;
import com.obsalor.wbzc_application.activity.GetProjectActivity;
import com.obsalor.wbzc_application.activity.GetServiceActivity;
import com.obsalor.wbzc_application.activity.GetSpaceActivity;
import com.obsalor.wbzc_application.activity.GetTalentActivity;
import com.obsalor.wbzc_application.activity.MemberCentreActivity;
import com.obsalor.wbzc_application.activity.NeighborActivity;
import com.obsalor.wbzc_application.activity.RequestServicerActivity;
import com.obsalor.wbzc_application.activity.TalkDetailActivity;
import com.obsalor.wbzc_application.activity.VentureNeedActivity;
import com.obsalor.wbzc_application.activity.WebViewActivity;
import com.obsalor.wbzc_application.bean.PionnerCommunityBean;
import com.obsalor.wbzc_application.util.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home dashboard filled from the server, its rows and shortcuts. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * Waits for both adapter items and attached child views, because the tests read rows through
     * getChildAt, which sees only views already laid out in the list.
     */
    private MainActivity home(String openid) throws Exception {
        Host.signIn(openid);
        MainActivity main = Host.start(MainActivity.class, new Intent());
        RecyclerView spaces = main.findViewById(R.id.home_image_pionnerCommunity);
        Host.idleUntil(() -> spaces.getAdapter().getItemCount() > 0 && spaces.getChildCount() > 0);
        return main;
    }

    @Test
    public void dashboardShowsTheServersSpacesProjectsAndPoliciesAndOpensThem() throws Exception {
        MainActivity main = home("home");
        RecyclerView spaces = main.findViewById(R.id.home_image_pionnerCommunity);
        // The server's answer gives three spaces; the first opens a detail screen and the third
        // only shows a toast.
        assertEquals(3, spaces.getAdapter().getItemCount());
        ImageView image = spaces.getChildAt(0).findViewById(R.id.item_pionner_image); // the placeholder gives way to the loaded image
        // Polls until the image's drawable no longer comes from the internet_industry_park
        // placeholder, that is, until the loaded picture has replaced it.
        Host.idleUntil(() -> shadowOf(image.getDrawable()).getCreatedFromResId() != R.mipmap.internet_industry_park);
        spaces.getChildAt(0).findViewById(R.id.item_home_pionneercommunity_layout).performClick();
        Intent detail = Host.nextScreen();
        assertEquals(EntrepreneurialCommunityActivity.class.getName(), detail.getComponent().getClassName());
        // The clicked space travels as a serialized PionnerCommunityBean extra under that same
        // key; its text must start with 湘江.
        assertTrue(((PionnerCommunityBean) detail.getSerializableExtra("PionnerCommunityBean")).getText().startsWith("湘江"));
        spaces.getChildAt(2).findViewById(R.id.item_home_pionneercommunity_layout).performClick();
        // The third space's click is checked by its toast rather than by a started screen.
        Host.toastShown("本项目正在筹建中");

        RecyclerView projects = main.findViewById(R.id.home_starBusiness);
        assertTrue(projects.getAdapter().getItemCount() > 0);
        RecyclerView policies = main.findViewById(R.id.home_recycle_policyBenefits);
        assertTrue(policies.getAdapter().getItemCount() > 0);
        policies.getChildAt(0).findViewById(R.id.frame_PolicyLayout).performClick();
        Intent policy = Host.nextScreen();
        assertEquals(TalkDetailActivity.class.getName(), policy.getComponent().getClassName());
        // A policy row opens TalkDetailActivity with the name extra policy/detail/, ending in a
        // slash with no id after it.
        assertEquals("policy/detail/", policy.getStringExtra("name"));

        // With the pager left on its starting page, the banner starts WebViewActivity with a url
        // extra; TalkDetailActivityTest moves it to index 2, where it starts PolicyDetailActivity
        // instead.
        main.findViewById(R.id.banner).performClick();
        Intent banner = Host.nextScreen();
        assertEquals(WebViewActivity.class.getName(), banner.getComponent().getClassName());
        assertEquals(Path.ROOT + "app/helpfeedbak_index.html", banner.getStringExtra("url"));
    }

    @Test
    public void shortcutsOpenTheScreensTheyName() throws Exception {
        MainActivity main = home("shortcuts");
        // ids and screens are parallel arrays of twelve entries: the shortcut at index i must open
        // the screen at index i, so an entry added to one needs its partner at the same index in
        // the other.
        int[] ids = {R.id.home_image_space, R.id.home_image_project, R.id.home_image_founds, R.id.home_image_neighbor,
                R.id.home_image_service, R.id.home_image_plocy, R.id.home_image_talent, R.id.home_image_action,
                R.id.home_serverer, R.id.home_requestBp, R.id.home_imageViewmemeber, R.id.home_messageSubmit};
        Class<?>[] screens = {GetSpaceActivity.class, GetProjectActivity.class, AuthUserListActivity.class,
                NeighborActivity.class, GetServiceActivity.class, GetPlocyActivity.class, GetTalentActivity.class,
                GetActionActivity.class, RequestServicerActivity.class, CreateProjectActivity.class,
                MemberCentreActivity.class, VentureNeedActivity.class};
        // The loop runs over ids.length, so a shorter screens array fails with an index error and
        // extra screens entries go unchecked; each click's Intent is taken before the next click.
        for (int i = 0; i < ids.length; i++) {
            Host.click(main.findViewById(ids[i]));
            assertEquals(screens[i].getName(), Host.nextScreen().getComponent().getClassName());
        }
    }
}

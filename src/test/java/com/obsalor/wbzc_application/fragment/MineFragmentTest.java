/*
 * Robolectric tests of the Mine tab: its user name and member label, the app links and menu
 * entries, and how buying a membership changes the label here and the button in the member centre.
 * Static helpers sign in and return the tab's view, buy a membership through MemberSubmitActivity,
 * and let the main looper run so late server answers arrive. The membership test depends on order:
 * the member centre is started before any purchase, so it exists when the purchases happen.
 */
package com.obsalor.wbzc_application.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.obsalor.wbzc_application.Host;
import com.obsalor.wbzc_application.MainActivity;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.activity.AuthenticationActivity;
import com.obsalor.wbzc_application.activity.CountryServiceActivity;
import com.obsalor.wbzc_application.activity.CouponListActivity;
import com.obsalor.wbzc_application.activity.CustomerServiceActivity;
import com.obsalor.wbzc_application.activity.HelpCallbackDetailActivity;
import com.obsalor.wbzc_application.activity.IInitiatedTheProjectActivity;
import com.obsalor.wbzc_application.activity.MemberCentreActivity;
import com.obsalor.wbzc_application.activity.MemberSubmitActivity;
import com.obsalor.wbzc_application.activity.MyFirmActivity;
import com.obsalor.wbzc_application.activity.MyReceiptActivity;
import com.obsalor.wbzc_application.activity.MyWalletActivity;
import com.obsalor.wbzc_application.activity.OrderQueryActivity;
import com.obsalor.wbzc_application.activity.ParticipationProjectMineActivity;
import com.obsalor.wbzc_application.activity.SettingActivity;
import com.obsalor.wbzc_application.activity.WebViewActivity;
import com.obsalor.wbzc_application.bean.MemberPayResultBean;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The Mine tab (name, links, menu, member label), the membership broadcasts of a purchase
 * (MAINACTIVITYCTION → this tab, MEMBERACTION → member centre), 客服服务.
 */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static View mine(String openid) throws Exception {
        Host.signIn(openid);
        MainActivity main = Host.start(MainActivity.class, new Intent());
        Host.click(main.findViewById(R.id.rbMine));
        // The tab's view comes from whichever fragment in the manager is a MineFragment after the
        // rbMine click; with none the helper throws AssertionError.
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof MineFragment) return f.getView();
        throw new AssertionError("no mine tab");
    }

    /** Buys a membership on the submit screen (as MemberCentreActivity opens it); returns the unpaid order. */
    public static String buy() throws Exception {
        MemberSubmitActivity submit = Host.start(MemberSubmitActivity.class, new Intent());
        ((TextView) submit.findViewById(R.id.membersubmit_name)).setText("张三");
        ((TextView) submit.findViewById(R.id.membersubmit_phone)).setText("13800001111");
        Host.click(submit.findViewById(R.id.membersubmit_payBtn));
        // Waits until the submit screen is finishing, which the pay click is expected to cause.
        Host.idleUntil(submit::isFinishing);
        // The order number comes through MemberPayResultBean's static getter rather than from the
        // finishing screen.
        return MemberPayResultBean.getOrdernum();
    }

    /** Runs the main looper for a while, so that answers in flight arrive. */
    static void settle() throws Exception {
        long end = System.currentTimeMillis() + 1000;
        // Wall-clock waiting is used because the checks that follow expect a label to stay empty,
        // so there is no condition that would become true.
        Host.idleUntil(() -> System.currentTimeMillis() > end);
    }

    @Test
    public void memberLabelComesOnlyWithAPaidMembership() throws Exception {
        View mine = mine("mine");
        // The name reads 用户 followed by the openid passed to mine.
        assertEquals("用户mine", text(mine, R.id.mian_username));
        Host.click(mine.findViewById(R.id.mine_memberCenter));
        // The member centre is started now so that it exists when the purchases below happen; its
        // button is checked at the end.
        MemberCentreActivity centre = Host.start(MemberCentreActivity.class, Host.nextScreen());
        settle();
        assertEquals("", text(mine, R.id.mian_userstatuss));

        String first = buy();
        settle();
        assertEquals("", text(mine, R.id.mian_userstatuss)); // bought, not paid
        // After the first order is marked paid, a second purchase sends the broadcasts again, and
        // only then are the label and the centre's button expected to show membership.
        Host.server().markPaid(first);
        buy();
        Host.idleUntil(() -> "会员用户".equals(text(mine, R.id.mian_userstatuss)));
        Host.idleUntil(() -> "您已是会员".equals(text(centre.getWindow().getDecorView(), R.id.member_btn)));
    }

    @Test
    public void linksAndMenuOpenTheirScreens() throws Exception {
        View mine = mine("menu");
        RecyclerView links = mine.findViewById(R.id.mine_app);
        // Measures and lays the list out at 1080 by 400 pixels, because without a layout pass
        // findViewHolderForAdapterPosition returns null and no link row could be clicked.
        links.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        links.layout(0, 0, 1080, 400);
        // Position 2 is the third link; it must open a WebViewActivity loading the fixed URL
        // asserted below.
        Host.click(links.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.item_familyLayout));
        WebViewActivity web = Host.start(WebViewActivity.class, Host.nextScreen());
        assertEquals("https://m.daojia.com/cs/", shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());

        // Thirteen ids paired by index with thirteen screens; adding a menu entry means adding
        // both at the same index.
        int[] ids = {R.id.mian_setting, R.id.mine_authentication, R.id.mine_myOrder, R.id.mine_myWallet,
                R.id.mine_supporterCenter, R.id.mine_sponsorCenter, R.id.mine_myFirm, R.id.mine_communityService,
                R.id.mine_invoiceDetail, R.id.mine_invitationCode, R.id.mine_memberCenter, R.id.mine_customerCenter,
                R.id.mine_helpCenter};
        Class<?>[] screens = {SettingActivity.class, AuthenticationActivity.class, OrderQueryActivity.class,
                MyWalletActivity.class, ParticipationProjectMineActivity.class, IInitiatedTheProjectActivity.class,
                MyFirmActivity.class, CountryServiceActivity.class, MyReceiptActivity.class, CouponListActivity.class,
                MemberCentreActivity.class, CustomerServiceActivity.class, HelpCallbackDetailActivity.class};
        Intent service = null;
        for (int i = 0; i < ids.length; i++) {
            Host.click(mine.findViewById(ids[i]));
            Intent next = Host.nextScreen();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // The customer-service Intent is kept so that screen can be started after the loop; if
            // that class left the array, service would stay null.
            if (screens[i] == CustomerServiceActivity.class) service = next;
        }
        CustomerServiceActivity customer = Host.start(CustomerServiceActivity.class, service);
        assertEquals("客服服务", text(customer.getWindow().getDecorView(), R.id.item_head_back_title));
        ArrayList<View> line = new ArrayList<>();
        customer.getWindow().getDecorView().findViewsWithText(line, "4000000000", View.FIND_VIEWS_WITH_TEXT);
        // get(0) throws when no view shows that number, and isShown also needs every ancestor to
        // be visible.
        assertTrue(line.get(0).isShown()); // the customer-service line the app dials elsewhere
    }
}

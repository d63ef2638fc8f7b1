/*
 * Settings shows the signed-in nickname and hides the member-number row until a membership order
 * is paid. After payment, the row shows that order number. Logout clears LOGIN_TOKEN to an empty
 * string, finishes every screen on the stack and opens LoginActivity. The helpers mine, buy and
 * text come from MineFragmentTest.
 */
package com.obsalor.wbzc_application.activity;

import static com.obsalor.wbzc_application.fragment.MineFragmentTest.buy;
import static com.obsalor.wbzc_application.fragment.MineFragmentTest.mine;
import static com.obsalor.wbzc_application.fragment.MineFragmentTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.obsalor.wbzc_application.Host;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Settings: nickname, member number of a paid membership only, logout back to sign-in. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void showsTheMemberNumberOncePaidAndLogsOut() throws Exception {
        View mine = mine("setting");
        Host.click(mine.findViewById(R.id.mian_setting));
        SettingActivity unpaid = Host.start(SettingActivity.class, Host.nextScreen());
        // Before any payment the member-number row is GONE.
        Host.idleUntil(() -> unpaid.findViewById(R.id.setting_membernumlayo).getVisibility() == View.GONE);
        assertEquals("用户setting", text(unpaid.getWindow().getDecorView(), R.id.setting_nikename));

        // buy() returns the new order's number, and after markPaid a freshly opened settings
        // screen shows that same number.
        String order = buy();
        Host.server().markPaid(order);
        Host.click(mine.findViewById(R.id.mian_setting));
        SettingActivity settings = Host.start(SettingActivity.class, Host.nextScreen());
        Host.idleUntil(() -> order.equals(text(settings.getWindow().getDecorView(), R.id.setting_membernum)));
        assertEquals(View.VISIBLE, settings.findViewById(R.id.setting_membernumlayo).getVisibility());

        Host.click(settings.findViewById(R.id.activity_settingbtn));
        // The default "x" tells a removed key apart from a stored empty string, so a result of ""
        // means the token was overwritten with an empty value.
        assertEquals("", SPUtils.get(settings, "LOGIN_TOKEN", "x"));
        // Logout finishes the current settings screen, the earlier unpaid one and the activity
        // that hosts the mine view.
        assertTrue(settings.isFinishing() && unpaid.isFinishing() && ((Activity) mine.getContext()).isFinishing());
        Intent next = Host.nextScreen();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        LoginActivity login = Host.start(LoginActivity.class, next);
        Host.destroyFinished();
        assertFalse(login.isFinishing()); // the sign-in screen stays open
    }
}

/*
 * Robolectric tests of sign-in. The first starts the app from its launcher intent, follows splash
 * to login, and signs in through the WeChat click. The second runs on a plain application where
 * that click only produces a toast. After a successful sign-in, the stored LOGIN_TOKEN and the
 * nickname in the UserDetail preferences are checked.
 */
package com.obsalor.wbzc_application.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import com.obsalor.wbzc_application.Host;
import com.obsalor.wbzc_application.MainActivity;
import com.obsalor.wbzc_application.ZcApplication;
import com.obsalor.wbzc_application.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void launcherLeadsToLoginAndWeChatSignInOpensMain() throws Exception {
        // Host.device is given openid-login and 张三; that nickname is the value later expected in
        // the UserDetail preferences.
        Application app = Host.device("openid-login", "张三");
        assertTrue(app instanceof ZcApplication);
        // The launcher intent comes from the package manager, so the test follows whichever
        // activity the manifest declares as the launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Host.start(SplashActivity.class, launch);
        // The splash screen is expected to forward to LoginActivity.
        assertEquals(LoginActivity.class.getName(), Host.nextScreen().getComponent().getClassName());

        LoginActivity login = Host.start(LoginActivity.class, new Intent());
        Host.click(login.findViewById(com.obsalor.wbzc_application.R.id.activity_login_layoutClick));
        assertEquals(MainActivity.class.getName(), Host.nextScreen().getComponent().getClassName());
        // The login screen finishes itself once MainActivity is started; the wait ends only then.
        Host.idleUntil(login::isFinishing);
        // Any non-empty token passes; its value is not checked.
        assertTrue(((String) SPUtils.get(app, "LOGIN_TOKEN", "")).length() > 0);
        assertEquals("张三", app.getSharedPreferences("UserDetail", 0).getString("nickName", ""));
    }

    @Test
    public void withoutWeChatInstalledNobodyIsSignedIn() throws Exception {
        // A plain application without Host.device; only READ_PHONE_STATE is granted, so the click
        // ends in the 未安装微信 toast and the screen stays open.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        LoginActivity login = Host.start(LoginActivity.class, new Intent());
        Host.click(login.findViewById(com.obsalor.wbzc_application.R.id.activity_login_layoutClick));
        Host.toastShown("请检查您是否已经安装微信");
        assertFalse(login.isFinishing());
    }
}

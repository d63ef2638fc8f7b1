package com.obsalor.wbzc_application.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.obsalor.wbzc_application.base.ActivityCollector;

/**
 * Sends the user back to sign-in when the server rejects the token.
 */
public class ReLoginUtil {
    private static final ReLoginUtil INSTANCE = new ReLoginUtil();

    public static ReLoginUtil getInstance() {
        return INSTANCE;
    }

    /** Shows msg, clears the stored token, closes the screens and opens LoginActivity. */
    public void login(Context context, String msg) {
        ToastUtil.showToastCenter(msg);
        SPUtils.put(context, "LOGIN_TOKEN", "");
        ActivityCollector.finishAllNoLogin();
        Intent intent = new Intent();
        intent.setClassName("com.obsalor.wbzc_application", "com.obsalor.wbzc_application.activity.LoginActivity");
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}

package com.obsalor.wbzc_application.activity;

import android.content.Intent;
import android.os.Bundle;

import com.obsalor.wbzc_application.MainActivity;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.base.ActivityCollector;
import com.obsalor.wbzc_application.util.SPUtils;

/**
 * Launcher: opens MainActivity when a login token is stored, else LoginActivity. Opened with the
 * "tokenerror" extra (BaseSubscriber, status 401) it drops the stored token and goes to login.
 */
public class SplashActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.getString("tokenerror") != null) {
            SPUtils.put(this, "LOGIN_TOKEN", "");
            ActivityCollector.finishAllNoLogin();
            startActivity(new Intent(this, LoginActivity.class));
        } else if (((String) SPUtils.get(this, "LOGIN_TOKEN", "")).length() > 0) {
            startActivity(new Intent(this, MainActivity.class));
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
        finish();
    }
}

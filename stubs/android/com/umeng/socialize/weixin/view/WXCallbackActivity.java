// Stand-in for UMeng's com.umeng.socialize.weixin.view.WXCallbackActivity: the sign-in stand-in
// gets no callback from WeChat, so this screen only closes itself.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}

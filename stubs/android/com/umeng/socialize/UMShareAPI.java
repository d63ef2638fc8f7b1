// Stand-in for UMeng's com.umeng.socialize.UMShareAPI (WeChat sign-in). It signs nobody in by itself:
// getPlatformInfo hands the app the WeChat profile of the account set up for it, read from the JSON
// file named by the system property "wechat.account" (name, gender, openid, unionid, iconurl,
// province, city, country). With no account set, or an unreadable file, the listener gets onError.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.ContextUtil;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class UMShareAPI {
    private static final int ACTION_GET_PROFILE = 2;
    private static UMShareAPI instance;

    public static UMShareAPI get(Context context) {
        ContextUtil.setContext(context.getApplicationContext());
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        listener.onStart(platform);
        Handler main = new Handler(Looper.getMainLooper());
        try {
            final Map<String, String> profile = readAccount();
            main.post(() -> listener.onComplete(platform, ACTION_GET_PROFILE, profile));
        } catch (final Exception e) {
            main.post(() -> listener.onError(platform, ACTION_GET_PROFILE, e));
        }
    }

    private static Map<String, String> readAccount() throws Exception {
        String path = System.getProperty("wechat.account");
        if (path == null || path.isEmpty()) {
            throw new IllegalStateException("no WeChat account set up (system property wechat.account)");
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = new FileInputStream(path)) {
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                bytes.write(buf, 0, n);
            }
        }
        JSONObject json = new JSONObject(bytes.toString("UTF-8"));
        Map<String, String> profile = new HashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            profile.put(key, json.getString(key));
        }
        return profile;
    }
}

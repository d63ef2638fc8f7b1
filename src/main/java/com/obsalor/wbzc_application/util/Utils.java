package com.obsalor.wbzc_application.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Shared helpers: the loading dialog, network state, small formatting and checks.
 */
public class Utils {
    private static final Utils INSTANCE = new Utils();
    private ProgressDialog loading;
    private long lastClickTime;

    public static Utils getInstance() {
        return INSTANCE;
    }

    /** Shows the loading dialog over the given screen (one at a time). */
    public void initLoading(Context context) {
        cancelLoading();
        loading = new ProgressDialog(context);
        loading.setMessage("加载中...");
        loading.setCanceledOnTouchOutside(false);
        loading.show();
    }

    public void cancelLoading() {
        if (loading != null) {
            if (loading.isShowing()) {
                loading.dismiss();
            }
            loading = null;
        }
    }

    /** 0 = no connection, 1 = Wi-Fi, 2 = mobile, 3 = other. */
    public int getConnectStatus(Context context) {
        NetworkInfo info = activeNetwork(context);
        if (info == null || !info.isConnected()) {
            return 0;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return 1;
        }
        return info.getType() == ConnectivityManager.TYPE_MOBILE ? 2 : 3;
    }

    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    /** The HTTP client for Retrofit calls that set one. */
    public static OkHttpClient genericClient(Context context) {
        return new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .build();
    }

    /** An amount with two decimals, e.g. 12.5 gives "12.50". */
    public String doubleStwo(double d) {
        return String.format("%.2f", d);
    }

    public int getLocalVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /** Local file path of a picked file's Uri (file Uri or media content Uri). */
    public String getPath(Context context, Uri uri) {
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    /** True when at least a second has passed since the last accepted click. */
    public boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= 1000) {
            lastClickTime = now;
            return true;
        }
        return false;
    }

    public boolean isInteger(String s) {
        return s != null && s.matches("-?\\d+");
    }

    /** The image URL, or "" when there is none. */
    public String isphotoUrlNull(String url) {
        return url == null ? "" : url;
    }
}

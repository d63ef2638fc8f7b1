package com.obsalor.wbzc_application.util;

import android.content.Context;

/**
 * Key-value settings in the app's own SharedPreferences file (not the "LOGIN_TOKEN" file the
 * screens use for the user id).
 */
public class SPUtils {
    private static final String FILE_NAME = "share_data";

    public static void put(Context context, String key, String value) {
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    public static String get(Context context, String key, String defaultValue) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString(key, defaultValue);
    }
}

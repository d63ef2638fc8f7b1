package com.obsalor.wbzc_application.util;

import android.util.Log;

/**
 * Log output of the app under one tag.
 */
public class LogUtil {
    private static final String TAG = "wbzc";

    public static void e(String msg) {
        Log.e(TAG, "" + msg);
    }

    /** Logs a long text in pieces, as logcat cuts long lines. */
    public static void es(String msg) {
        String s = "" + msg;
        for (int i = 0; i < s.length(); i += 3000) {
            Log.e(TAG, s.substring(i, Math.min(s.length(), i + 3000)));
        }
    }
}

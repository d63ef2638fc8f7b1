/*
 * Stores the IM sound and vibration switches as ints under the keys needSound and needVibration,
 * in one private SharedPreferences file.
 */
package com.obsalor.wbzc_application.AliUtil;

import android.content.Context;

import com.obsalor.wbzc_application.ZcApplication;

/**
 * IM通知设置的简单键值存储 (SharedPreferences), 1 开启 0 关闭
 */
public class DemoSimpleKVStore {
    private static final String STORE = "DemoSimpleKVStore";

    public static void setNeedSound(int needSound) {
        put("needSound", needSound);
    }

    public static void setNeedVibration(int needVibration) {
        put("needVibration", needVibration);
    }

    /**
     * apply writes to disk in the background, but reads in this process see the new value at once.
     */
    private static void put(String key, int value) {
        ZcApplication.getAppContext().getSharedPreferences(STORE, Context.MODE_PRIVATE)
                .edit().putInt(key, value).apply();
    }
}

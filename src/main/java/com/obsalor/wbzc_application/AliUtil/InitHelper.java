/*
 * Starts the IM SDK by passing the application and the APP_KEY constant to YWAPI.init; nothing
 * else is set up here.
 */
package com.obsalor.wbzc_application.AliUtil;

import android.app.Application;

import com.alibaba.mobileim.YWAPI;

/**
 * 初始化阿里百川IM SDK, 只在主进程中调用
 */
public class InitHelper {
    private static final String APP_KEY = "YOUR_ALI_IM_APP_KEY";

    public static void initYWSDK(Application application) {
        YWAPI.init(application, APP_KEY);
    }
}

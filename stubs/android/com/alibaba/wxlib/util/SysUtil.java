// Stand-in for Alibaba IM's com.alibaba.wxlib.util.SysUtil. The IM stand-in starts no service
// process of its own, so the app's one process is the main process.
package com.alibaba.wxlib.util;

import android.app.Application;

public class SysUtil {
    public static void setApplication(Application application) {
    }

    public static boolean isTCMSServiceProcess(Application application) {
        return false;
    }

    public static boolean isMainProcess() {
        return true;
    }
}

package com.obsalor.wbzc_application.util;

import android.content.Context;
import android.content.pm.PackageInfo;

/**
 * Checks on the device's installed apps.
 */
public class AppUtils {

    /** True when WeChat (package com.tencent.mm) is installed. */
    public static boolean isWeixinAvilible(Context context) {
        for (PackageInfo info : context.getPackageManager().getInstalledPackages(0)) {
            if ("com.tencent.mm".equals(info.packageName)) {
                return true;
            }
        }
        return false;
    }
}

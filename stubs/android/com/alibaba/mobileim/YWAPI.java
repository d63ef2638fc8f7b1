// Stand-in for Alibaba IM's com.alibaba.mobileim.YWAPI: init keeps the application, getIMKitInstance
// gives the IM kit of a user.
package com.alibaba.mobileim;

import android.app.Application;
import android.content.Context;

public class YWAPI {
    static Context context;

    public static void init(Application application, String appKey) {
        context = application;
    }

    public static YWIMKit getIMKitInstance(String userId, String appKey) {
        return new YWIMKit(userId);
    }
}

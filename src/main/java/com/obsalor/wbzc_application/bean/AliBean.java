/*
 * Holds a user id and a YWIMKit instance in static fields, so every caller reads and writes one
 * shared copy through these accessors.
 */
package com.obsalor.wbzc_application.bean;

import com.alibaba.mobileim.YWIMKit;

/**
 * 阿里百川的实体bean
 */
public class AliBean {

    private static String userId;

    public static String getUserId() {
        return userId;
    }

    public static void setUserId(String userId) {
        AliBean.userId = userId;
    }

    /**
     * YWIMKit的类的实例
     */
    public static YWIMKit mIMKit;

    /**
     * Returns null until setmIMKit is called or the public field is assigned directly.
     */
    public static YWIMKit getmIMKit() {
        return mIMKit;
    }

    public static void setmIMKit(YWIMKit mIMKit) {
        AliBean.mIMKit = mIMKit;
    }
}

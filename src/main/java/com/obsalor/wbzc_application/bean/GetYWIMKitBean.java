/*
 * Keeps one YWIMKit in a public static field shared by the whole process; both the setter and
 * direct assignment replace it.
 */
package com.obsalor.wbzc_application.bean;

import com.alibaba.mobileim.YWIMKit;

//获取IMKit实体对象的单实例
public class GetYWIMKitBean {

    public static YWIMKit getmIMKit() {
        return mIMKit;
    }

    public static void setmIMKit(YWIMKit mIMKit) {
        GetYWIMKitBean.mIMKit = mIMKit;
    }

    public static YWIMKit mIMKit;
}

/*
 * Keeps the current user's YWIMKit in one eagerly built instance reached through getInstance;
 * setIMKit overwrites any earlier kit.
 */
package com.obsalor.wbzc_application.AliUtil;

import com.alibaba.mobileim.YWIMKit;

/**
 * 保存当前登录用户的IMKit (单例)
 */
public class LoginSampleHelper {
    private static final LoginSampleHelper INSTANCE = new LoginSampleHelper();
    /**
     * Null until the first setIMKit call.
     */
    private YWIMKit mIMKit;

    public static LoginSampleHelper getInstance() {
        return INSTANCE;
    }

    public void setIMKit(YWIMKit imKit) {
        mIMKit = imKit;
    }
}

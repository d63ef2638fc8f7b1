// Stand-in for UMeng's com.umeng.socialize.PlatformConfig: the sign-in stand-in talks to no WeChat
// server, so the WeChat app id and secret are not needed.
package com.umeng.socialize;

public class PlatformConfig {
    public static void setWeixin(String appId, String appSecret) {
    }
}

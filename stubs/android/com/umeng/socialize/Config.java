// Stand-in for UMeng's com.umeng.socialize.Config (the app only sets DEBUG).
package com.umeng.socialize;

public class Config {
    public static boolean DEBUG = false;
}

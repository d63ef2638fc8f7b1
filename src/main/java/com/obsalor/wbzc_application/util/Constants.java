/*
 * Shared app-wide values: two HTTP-style status codes and several intent action strings. All are
 * public static but not final, so any code can reassign them.
 */
package com.obsalor.wbzc_application.util;

public class Constants {
    // 登录token为失效
    public static int TOKEN_EXPRIED = 401;

    /**
     * BaseSubscriber tests the literal 401 rather than TOKEN_EXPRIED.
     */
    public static int WEB_RESP_CODE_SUCCESS = 200;

    public static String ACTION = "com.obsalor.wbzc_application.neighborbroadcast";

    public static String AUTHENACTION = "com.obsalor.wbzc_application.AuthenticationResultNotifyLoacationActivity";

    public static String MYRECEIPTACTION = "com.obsalor.wbzc_application.MyreceiptNoinvoiceFragment";

    public static String MEMBERACTION = "com.obsalor.wbzc_application.MEMBERACTION";

    public static String MAINACTIVITYCTION = "com.obsalor.wbzc_application.MAINACTIVITYCTION";



}

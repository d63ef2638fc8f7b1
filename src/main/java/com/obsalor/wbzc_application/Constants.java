/*
 * Shared constants for the app: an app id, a picture selection limit of 1, string keys, and two
 * int codes for a request/result pair.
 */
package com.obsalor.wbzc_application;

public class Constants {

    //appId
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    public static final int MAX_SELECT_PIC_NUM = 1;
    /**
     * 图片地址
     */
    public static final String PIC_PATH = "pic_path";
    public static final int REQUEST_CODE_MAIN = 0x0a;
    public static final int RESULT_CODE_VIEW_IMG = 0x0b;
    public static final String IMG_LIST = "img_list";
    public static final String POSITION = "position";
}

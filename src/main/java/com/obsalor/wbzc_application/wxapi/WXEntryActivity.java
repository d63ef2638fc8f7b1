/*
 * Inherits all WeChat request and response callback handling from its SDK base class.
 */
package com.obsalor.wbzc_application.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

    // 接受响应微信请求的回调接口

}

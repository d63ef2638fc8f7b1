/*
 * Receives WeChat payment results. The activity creates an API handle on creation and passes each
 * intent it receives, including later ones through onNewIntent, to that handle with itself as
 * handler. The SDK then calls onResp, which acts only on payment responses, shows a toast for the
 * outcome and closes the screen. On success it reads static state in PayResultTypeBean and
 * MemberPayResultBean to choose between the member pay result screen and the order detail screen.
 */
package com.obsalor.wbzc_application.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.obsalor.wbzc_application.activity.BaseActivity;
import com.obsalor.wbzc_application.activity.MemberPayResultActivity;
import com.obsalor.wbzc_application.activity.OrderDetailActivity;
import com.obsalor.wbzc_application.bean.MemberPayResultBean;
import com.obsalor.wbzc_application.bean.PayResultTypeBean;
import com.obsalor.wbzc_application.util.ToastUtil;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    private static final String TAG = WXPayEntryActivity.class.getSimpleName();

    /**
     * Set in onCreate; onNewIntent uses it without a null check.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER");
        // Dispatches the launching intent; the payment result comes back through onResp.
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Covers a result delivered to an instance that already exists, so it still reaches
        // onResp.
        api.handleIntent(intent, this);
    }

    /**
     * Requests from WeChat are ignored.
     */
    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        String strMsg = "";
        // 5 is the WeChat pay command type
        if (resp.getType() == 5) {
            // Code 0 is success, -1 is failure and -2 is cancellation; any other code shows
            // nothing and leaves the activity open.
            switch (resp.errCode) {
                case 0:
                    strMsg = "支付成功";
                    ToastUtil.showShortToast(strMsg);
                    finish();
                    try {
                        // Quick pay goes to the member result screen. Otherwise a non-empty order
                        // number selects that screen, and a null or empty number falls back to
                        // order detail.
                        if (PayResultTypeBean.isQuickPayStatus()) {
                            Intent resultIntent = new Intent(this, MemberPayResultActivity.class);
                            startActivity(resultIntent);
                            finish();
                        } else {
                            if (MemberPayResultBean.getOrdernum() != null && MemberPayResultBean
                                    .getOrdernum().length() > 0 && !PayResultTypeBean
                                    .isQuickPayStatus()) {
                                Intent resultIntent = new Intent(this, MemberPayResultActivity
                                        .class);
                                startActivity(resultIntent);
                                finish();
                            } else {
                                startActivity(new Intent(this, OrderDetailActivity.class));
                                finish();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Cleared after every success, even if navigation threw, so the next payment
                    // starts with the quick-pay flag off.
                    PayResultTypeBean.setQuickPayStatus(false);
                    break;
                case -1:
                    // The failure toast appends the SDK's error text, open id, transaction and
                    // argument-check result.
                    strMsg = "支付失败" + resp.errStr + "==================" + resp.openId + "==" + resp
                            .transaction + "===" + resp.checkArgs() + "===" + resp.getType();
                    ToastUtil.showShortToast(strMsg);
                    finish();
                    break;
                case -2:
                    strMsg = "支付取消";
                    ToastUtil.showShortToast(strMsg);
                    finish();
                    break;
            }
        }
    }
}

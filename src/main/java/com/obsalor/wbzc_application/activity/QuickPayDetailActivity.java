/*
 * Shows one quick-pay product taken from the launching intent, lets the user pick a quantity and
 * enter a name and phone, then pays through the WeChat SDK in two network steps. onCreate binds
 * the views and runs init, which shows the product's unit price and title and recomputes the total
 * label on each quantity change. Tapping pay checks the form and calls activityClassifyListResult,
 * which posts the order; a 200 reply passes the order id and the total in fen to WXPay. WXPay
 * fetches signed prepay fields, sends a PayReq through the api object created in init, and on
 * completion fills static result fields on PayResultTypeBean and MemberPayResultBean.
 */
package com.obsalor.wbzc_application.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.bean.MemberPayResultBean;
import com.obsalor.wbzc_application.bean.PayResultTypeBean;
import com.obsalor.wbzc_application.bean.QuickPayHeadBean;
import com.obsalor.wbzc_application.bean.QuickPayOrderBean;
import com.obsalor.wbzc_application.bean.WXPayBean;
import com.obsalor.wbzc_application.retrofitInterface.ConnectionInterface;
import com.obsalor.wbzc_application.util.LogUtil;
import com.obsalor.wbzc_application.util.Path;
import com.obsalor.wbzc_application.util.ReLoginUtil;
import com.obsalor.wbzc_application.util.SPUtils;
import com.obsalor.wbzc_application.util.ToastUtil;
import com.obsalor.wbzc_application.util.Utils;
import com.obsalor.wbzc_application.view.QuantityView;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class QuickPayDetailActivity extends BaseActivity {


    /**
     * Platform code sent with every productPay request; WXPay is called with its own literal 0
     * instead of this field.
     */
    private static final int PLATFORM = 0;
    @BindView(R.id.item_head_back_title)
    TextView itemHeadBackTitle;
    @BindView(R.id.quickpay_projectName)
    TextView quickpayProjectName;
    @BindView(R.id.quickpay_projectCount)
    QuantityView quickpayProjectCount;
    @BindView(R.id.quickpay_projectAccount)
    TextView quickpayProjectAccount;
    @BindView(R.id.membersubmit_name)
    EditText membersubmitName;
    @BindView(R.id.membersubmit_phone)
    EditText membersubmitPhone;
    /**
     * Product read from the "data" extra in init; it stays null when the intent carries no extras
     * or no such entry. Its price feeds the quantity listener and its product id the pay click.
     */
    private QuickPayHeadBean.TagsEntity.TagInfo quickPayBean = null;
    /**
     * WeChat API handle created in init and later used by WXPay's worker thread to send the
     * payment request.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quickpaydetail);
        ButterKnife.bind(this);
        // Exceptions from init are printed and swallowed, so the screen still opens with whatever
        // part of setup finished.
        try {
            init();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void init() {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        itemHeadBackTitle.setText("快捷支付");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            quickPayBean = (QuickPayHeadBean.TagsEntity.TagInfo) bundle.getSerializable("data");
            if (quickPayBean != null) {
                // The unit price is the starting total; string concatenation turns it into text,
                // and this label text is later parsed back with Double.parseDouble as the amount
                // to pay.
                quickpayProjectAccount.setText("" + quickPayBean.gettVquickContent_price());
                quickpayProjectName.setText(quickPayBean.gettVquickContent_title());
            }
        }
        quickpayProjectCount.setOnQuantityChangeListener(new QuantityView.OnQuantityChangeListener() {
            @Override
            public void onQuantityChanged(int quantity, boolean programmatically) {
                // A quantity of 0 leaves the previous total on screen.
                if (quantity != 0) {
                    // Total is unit price times quantity, e.g. 12.5 × 3 = 37.5, then formatted by
                    // Utils.doubleStwo before display.
                    double allPrice = quickPayBean.gettVquickContent_price() * quantity;
                    quickpayProjectAccount.setText(Utils.getInstance().doubleStwo(allPrice));
                }
            }

            @Override
            public void onLimitReached() {

            }

        });
    }

    /**
     * Both the header back view and the pay button route here.
     */
    @OnClick({R.id.item_head_back_return, R.id.quickpay_projectPay})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.item_head_back_return:
                    // The keyboard is hidden before the activity finishes.
                    hintKbTwo();
                    finish();
                    break;
                case R.id.quickpay_projectPay:
                    // Pay goes ahead only when both the name and the phone contain non-whitespace
                    // text; otherwise the fill-in-everything toast is shown.
                    if (membersubmitName.getText().toString().trim().length() != 0 && membersubmitName.getText().toString() != null && membersubmitPhone.getText() != null && !membersubmitPhone.getText().toString().trim().equals("")) {
                        // Only an upper bound is enforced, on the untrimmed text: a 12-character
                        // entry stops here, while any shorter non-blank entry passes.
                        if (membersubmitPhone.getText().toString().length() > 11) {
                            ToastUtil.showToastCenter("手机不能大于11位");
                            return;
                        }
                        // The amount is re-read from the total label; if that text is not a
                        // number, the NumberFormatException is caught below and no request is
                        // sent.
                        activityClassifyListResult(quickPayBean.getProductid(), quickpayProjectCount.getQuantity(), membersubmitName.getText().toString(), membersubmitPhone.getText().toString(), Double.parseDouble(quickpayProjectAccount.getText().toString()));
                    } else {
                        ToastUtil.showToastCenter("请将信息填写完整");
                    }
                    break;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the order through productPay and, on status 200, chains into WXPay. The loading dialog
     * opened here is cancelled by whichever callback runs first.
     */
    public void activityClassifyListResult(int productid, int mProductCount, String name, String phone, double amount) {
        try {
            Utils.getInstance().initLoading(this);
            // A new Retrofit is built per call; the scalars converter comes first so String
            // responses arrive as raw text for both org.json and fastjson parsing.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(Path.ROOTURL)//访问的域名
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())//解析方法
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();

            ConnectionInterface loginInterface = retrofit.create(ConnectionInterface.class);
            // id comes from the "LOGIN_TOKEN" SharedPreferences file and token from SPUtils under
            // the same key; both are passed to productPay.
            String id = getSharedPreferences("LOGIN_TOKEN", Context.MODE_PRIVATE).getString("LOGIN_TOKEN", "");
            String token = (String) SPUtils.get(this, "LOGIN_TOKEN", "");
            // The request is subscribed on a new thread, and the last observeOn delivers callbacks
            // on the main thread, so toasts and the WXPay call start from the UI thread.
            loginInterface.productPay(productid, mProductCount, id, PLATFORM, name, phone, amount, token).subscribeOn(Schedulers.newThread()).observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())//转换成主线程
                    .subscribe(new Subscriber<String>() {
                        @Override
                        public void onCompleted() {


                        }

                        @Override
                        public void onError(Throwable e) {
                            Utils.getInstance().cancelLoading();

                            // A connect status of 0 selects the check-network message; any other
                            // value selects the timeout message.
                            if (Utils.getInstance().getConnectStatus(QuickPayDetailActivity.this) == 0) {
                                ToastUtil.showToastCenter("请检查网络连接");
                            } else {
                                ToastUtil.showToastCenter("连接超时请检查网络连接");
                            }
                        }

                        @Override
                        public void onNext(String s) {
                            Utils.getInstance().cancelLoading();
                            LogUtil.e(s);
                            try {
                                JSONObject json = new JSONObject(s);
                                // A 401 status starts re-login, but the body is still parsed
                                // below, and only a 200 status goes on to payment.
                                if (json.getInt("status") == 401) {
                                    ReLoginUtil.getInstance().login(QuickPayDetailActivity.this, "Token失效请重新登录");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            QuickPayOrderBean quickPayOrderBean = JSON.parseObject(s, QuickPayOrderBean.class);
                            // The total is turned into whole fen with rounding, e.g. 37.5 gives
                            // 3750 and 0.1 × 3 = 0.30000000000000004 gives 30; the reply's data
                            // field is passed on as the order id.
                            if (quickPayOrderBean.getStatus() == 200) {
                                // amount in yuan, rounded to fen
                                WXPay(0, (int) Math.round(amount * 100), quickPayOrderBean.getData());
                            }
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 微信支付
     */
    private void WXPay(final int platform, final int lastamount, final String orderid) {
        // Requests signed prepay parameters for the order; on status 200 it builds a PayReq from
        // them and sends it to WeChat on a worker thread.
        Utils.getInstance().initLoading(this);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Path.ROOTURL)//访问的域名
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())//返回结果解析类  返回Json格式的字符串
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        ConnectionInterface spaceInterface = retrofit.create(ConnectionInterface.class);
        spaceInterface.getWXPAYData(platform, lastamount, orderid, (String) SPUtils.get(this, "LOGIN_TOKEN", "")).subscribeOn(Schedulers.newThread()).observeOn(Schedulers.io()).doOnNext(new Action1<String>() {
            @Override
            public void call(String s) {

            }
        }).observeOn(AndroidSchedulers.mainThread())//转换成主线程
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        // Runs after onNext once the prepay stream ends without error, and fills
                        // the result fields whatever status the reply carried.
                        try {
                            //获取现在时间
                            Date mDate = new Date();
                            PayResultTypeBean.setQuickPayStatus(true);
                            new MemberPayResultBean();
                            // The MemberPayResultBean setters are static, so the values are stored
                            // on the class rather than on the instance created above.
                            MemberPayResultBean.setOrdernum(orderid);
                            MemberPayResultBean.setPhone(membersubmitPhone.getText().toString());
                            // getCurrentTime formats the current moment as a year-month-day
                            // string.
                            MemberPayResultBean.setTime(getCurrentTime(mDate.getTime()));
                            // Fen are converted back to yuan with floating division: 3750 / 100.0
                            // = 37.5, where integer division would give 37.
                            MemberPayResultBean.setPrice(lastamount / 100.0);
                            MemberPayResultBean.setTitle("支付成功");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a failed prepay request the error is logged, a network toast is shown
                        // and the loading dialog is closed.
                        LogUtil.e(e + "==============================");
                        ToastUtil.showToastCenter("请检查网络连接");
                        Utils.getInstance().cancelLoading();
                    }

                    @Override
                    public void onNext(String s) {
                        Utils.getInstance().cancelLoading();
                        try {
                            JSONObject json = new JSONObject(s);
                            if (json.getInt("status") == 401) {
                                ReLoginUtil.getInstance().login(QuickPayDetailActivity.this, "Token失效请重新登录");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        final WXPayBean space = JSON.parseObject(s, WXPayBean.class);
                        if (space.getStatus() == 200) {
                            // PayReq is filled and sent off the main thread; finish() is called
                            // from this thread only when sendReq returns true.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        PayReq req = new PayReq();
                                        req.appId = space.getData().getAppid();
                                        req.partnerId = space.getData().getMch_id();
                                        req.prepayId = space.getData().getPrepay_id();
                                        req.nonceStr = space.getData().getNonce_str();
                                        // Fixed package value that WeChat app payment expects
                                        // alongside the server-signed fields.
                                        req.packageValue = "Sign=WXPay";
                                        req.timeStamp = space.getData().getTime_stamp();
                                        req.sign = space.getData().getSign();
                                        boolean isSend = api.sendReq(req);
                                        if (isSend) {
                                            finish();
                                        }
                                        hintKbTwo();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }
                            }).start();

                        }

                    }
                });

    }


    private String getCurrentTime(long time) {
        // A formatter is created on each call with the default locale and time zone, and it
        // formats epoch milliseconds as year, month and day with the characters in the pattern.
        SimpleDateFormat format =  new SimpleDateFormat("yyyy年MM月dd日");
        String d = format.format(time);
        return d;
    }   /**
     * 隐藏键盘
     */
    private void hintKbTwo() {
        // The keyboard is hidden only when the input method is active and a focused view with a
        // window token exists; HIDE_NOT_ALWAYS leaves it up if the user opened it explicitly.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }
}

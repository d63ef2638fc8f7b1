/*
 * Fills an order-confirmation screen from the launching intent's extras (unit price, station
 * count, start and end times, room, building and type ids), showing the station total and date
 * range. When the submit button is pressed with name and phone filled in, it posts the order as
 * JSON through Retrofit and RxJava. On status 200 it calls WXPay with the returned order id and
 * the total in cents, then saves the order details to the "PAYORDERID" preferences file. WXPay
 * fetches prepay parameters and, on success, sends a PayReq through the api handle created in
 * init. The subscribe field holds the latest request and is cancelled in onDestroy; createSign
 * builds an MD5 signature from a parameter map.
 */
package com.obsalor.wbzc_application.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.bean.OrderBean;
import com.obsalor.wbzc_application.bean.WXPayBean;
import com.obsalor.wbzc_application.retrofitInterface.ConnectionInterface;
import com.obsalor.wbzc_application.util.LogUtil;
import com.obsalor.wbzc_application.util.MD5Util;
import com.obsalor.wbzc_application.util.Path;
import com.obsalor.wbzc_application.util.ReLoginUtil;
import com.obsalor.wbzc_application.util.SPUtils;
import com.obsalor.wbzc_application.util.ToastUtil;
import com.obsalor.wbzc_application.util.Utils;

import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 提交订单
 */

public class SubmitOrderActivity extends BaseActivity {
    /**
     * Status value in the server JSON that marks success; both response handlers compare the
     * parsed status against it.
     */
    private static final int SUCCESS = 200;
    /**
     * Payment API handle used by the background thread in WXPay; init assigns it only when the
     * intent carries extras, so otherwise it stays null.
     */
    private IWXAPI api;
    @BindView(R.id.item_head_back_return)
    LinearLayout itemHeadBackReturn;
    @BindView(R.id.item_head_back_title)
    TextView itemHeadBackTitle;
    @BindView(R.id.submitorder_name)
    TextView submitorderName;
    @BindView(R.id.submitorder_phone)
    TextView submitorderPhone;
    @BindView(R.id.submitorder_checekbox)
    CheckBox submitorderChecekbox;
    @BindView(R.id.submitorder_community)
    TextView submitorderCommunity;
    @BindView(R.id.submitorder_timeInterval)
    TextView submitorderTimeInterval;
    @BindView(R.id.submitorder_stationPrice)
    TextView submitorderStationPrice;
    @BindView(R.id.submitorder_station)
    TextView submitorderStation;
    @BindView(R.id.submitorder_bond)
    TextView submitorderBond;
    @BindView(R.id.submitorder_tax)
    TextView submitorderTax;
    @BindView(R.id.submitorder_btn)
    Button submitorderBtn;
    /**
     * Unit price kept as the text received in the extras and parsed with Double.parseDouble
     * wherever a total is needed, so a missing or non-numeric value throws at that point.
     */
    private String price;
    private String community;
    /**
     * Booking start and end in milliseconds since the epoch, read with Bundle.getLong (0 when the
     * key is absent) and formatted both for display and for the request body.
     */
    private Long startTime;
    private Long endTime;
    /**
     * Holds only the most recent request: the order request sets it, then WXPay replaces it, so
     * onDestroy cancels whichever is stored at that moment.
     */
    private Subscription subscribe;
    /**
     * Number of stations; it multiplies the price for every total that is shown, sent or stored.
     */
    private int count;
    private int roomId;
    private int roomType;
    /**
     * Sent to the server under the key "banid".
     */
    private int bandId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submitorder);
        ButterKnife.bind(this);
        // Any exception while filling the views, such as a missing price string, is printed and
        // leaves the screen partly filled instead of ending onCreate.
        try {
            init();
            initEvent();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing stops the pending callbacks from touching views and the loading dialog
        // after the screen is gone.
        if (subscribe != null) {
            subscribe.unsubscribe();
        }
        
    }

    private void init() {
        Bundle bundle = getIntent().getExtras();
        // Without extras nothing is read, the labels keep their layout text and api is never
        // created.
        if (bundle != null) {
            price = bundle.getString("price");
            community = bundle.getString("community");
            startTime = bundle.getLong("startTime");
            endTime = bundle.getLong("endTime");
            bandId = bundle.getInt("bandId");
            count = bundle.getInt("count");
            roomId = bundle.getInt("roomId");
            roomType = bundle.getInt("roomType");
            itemHeadBackTitle.setText("提交订单");
            // Example: price "12.5" and count 2 display 25.0; the same product is sent as
            // stationprice and lastamount.
            submitorderStationPrice.setText(String.valueOf(Double.parseDouble(price) * count));
            submitorderTimeInterval.setText(getNormalTime(startTime) + "-" + getNormalTime(endTime));
            submitorderStation.setText(count + "个工位");
            // Bond and tax are fixed at zero, matching the zero values put in the request body.
            submitorderBond.setText("0");
            submitorderTax.setText("0");
            //微信API
            // 通过WXAPIFactory工厂，获取IWXAPI的实例
            api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        }

    }

    private String getData(long data) {
        // The pattern starts with a space, so the orderbegintime and orderendtime strings in the
        // request begin with one.
        SimpleDateFormat sdf = new SimpleDateFormat(" yyyy-MM-dd HH:mm:ss");

        return sdf.format(data);
    }

    private String getNormalTime(long date) {
        // Year, month and day only, with no time part; used for the interval label and for the
        // stored PAYORDERID_TIME.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd");

        return sdf.format(date);
    }

    private void initEvent() {
        submitorderCommunity.setText(community);
    }

    @OnClick({R.id.item_head_back_return, R.id.submitorder_btn})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.item_head_back_return:
                    finish();
                    break;
                case R.id.submitorder_btn:
                    // The name is trimmed before its emptiness check but the phone is not, so
                    // phone text made only of spaces passes this test.
                    if (submitorderName.getText().toString().trim().length() != 0 && submitorderPhone.getText().toString().length() != 0) {
                        // Only lengths above 11 are rejected; any shorter non-empty phone text
                        // goes ahead.
                        if (submitorderPhone.getText().toString().length() > 11) {
                            ToastUtil.showToastCenter("手机号位数不正确");
                            return;
                        }
                        try {
                            // The loading dialog is dismissed in the subscriber's onNext or
                            // onError below.
                            Utils.getInstance().initLoading(SubmitOrderActivity.this);
                            Retrofit retrofit = new Retrofit.Builder()
                                    .baseUrl(Path.ROOTURL)
                                    .addConverterFactory(ScalarsConverterFactory.create())
                                    .addConverterFactory(GsonConverterFactory.create())
                                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                                    .build();
                            ConnectionInterface wxBeforePayInterface = retrofit.create(ConnectionInterface.class);
                            JSONObject jsonObject = new JSONObject();
                            // userid carries the login token read from the LOGIN_TOKEN preferences
                            // file; the token is also passed as getOrder's second argument, read
                            // through SPUtils with an empty default.
                            jsonObject.put("userid", getSharedPreferences("LOGIN_TOKEN", MODE_PRIVATE).getString("LOGIN_TOKEN", ""));
                            jsonObject.put("banid", bandId);
                            jsonObject.put("type", 0);
                            // The single room id is sent as text under the plural key roomids.
                            jsonObject.put("roomids", String.valueOf(roomId));
                            jsonObject.put("roomtype", roomType);
                            jsonObject.put("spacename", community);
                            jsonObject.put("bond", 0);
                            jsonObject.put("tax", 0);
                            jsonObject.put("orderbegintime", getData(startTime));
                            jsonObject.put("orderendtime", getData(endTime));
                            jsonObject.put("stationnum", count);
                            jsonObject.put("stationprice", Double.parseDouble(price) * count);
                            jsonObject.put("content", community + count + "个工位");
                            jsonObject.put("lastamount", Double.parseDouble(price) * count);
                            jsonObject.put("remark", "");
                            jsonObject.put("customername", "");
                            // 日志中不输出登录令牌
                            JSONObject logJson = new JSONObject(jsonObject.toString());
                            logJson.remove("userid");
                            LogUtil.e(logJson.toString() + "<<<<");
                            // The call starts on a new thread, the empty doOnNext runs on an io
                            // thread, and the final observeOn moves every subscriber callback to
                            // the UI thread, where the dialog, toast and view reads must run.
                            subscribe = wxBeforePayInterface.getOrder(jsonObject.toString(), ((String) SPUtils.get(SubmitOrderActivity.this, "LOGIN_TOKEN", "")))
                                    .subscribeOn(Schedulers.newThread())
                                    .observeOn(Schedulers.io())
                                    .doOnNext(new Action1<String>() {
                                        @Override
                                        public void call(String s) {

                                        }
                                    })
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Subscriber<String>() {
                                        @Override
                                        public void onCompleted() {

                                        }

                                        @Override
                                        public void onError(Throwable throwable) {
                                            LogUtil.e(throwable + "=============================");
                                            Utils.getInstance().cancelLoading();
                                            // The toast appears only when the connection status is
                                            // 0; any other failure just closes the dialog.
                                            if (Utils.getInstance().getConnectStatus(SubmitOrderActivity.this) == 0) {
                                                ToastUtil.showToastCenter("请检查网络连接");
                                            }
                                        }

                                        @Override
                                        public void onNext(String s) {
                                            Utils.getInstance().cancelLoading();
                                            try {
                                                JSONObject jsonObject = new JSONObject(s);
                                                // A 401 status starts re-login; the body is still
                                                // parsed below, but its status is not 200, so no
                                                // payment starts.
                                                if (jsonObject.getInt("status") == 401) {
                                                    ReLoginUtil.getInstance().login(SubmitOrderActivity.this, "Token失效请重新登录");
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                            // fastjson maps the same body onto OrderBean, whose
                                            // data object supplies the order id.
                                            OrderBean space = JSON.parseObject(s, OrderBean.class);
                                            if (space.getStatus() == SUCCESS) {
                                                //完成订单提交进行微信预支付
                                                WXPay(0, (int) Math.round(Double.parseDouble(price) * count * 100), space.getData().getOrderid());
                                                //保存预支付的订单信息到本地
                                                SharedPreferences sharedPreferences = getSharedPreferences("PAYORDERID", MODE_PRIVATE);
                                                // WXPay runs asynchronously, so these values are
                                                // written before its response arrives.
                                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                                editor.putString("PAYORDERID", space.getData().getOrderid());
                                                editor.putString("PAYORDERID_TIME", getNormalTime(startTime) + "-" + getNormalTime(endTime));
                                                // Stored as count × price in default double text,
                                                // for example 25.0.
                                                editor.putString("PAYORDERID_PRICE", String.valueOf(count * Double.parseDouble(price)));
                                                editor.putString("PAYORDERID_NAME", submitorderName.getText().toString());
                                                editor.putString("PAYORDERID_PHONE", submitorderPhone.getText().toString());
                                                // commit writes synchronously on the UI thread
                                                // before this callback returns.
                                                editor.commit();


                                            }

                                        }
                                    });
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        ToastUtil.showToastCenter("请将内容填写完整");
                    }
                    break;
                default:
                    break;
            }
        } catch (NumberFormatException e) {
            // Catches price parse failures in the click path; no other exception type is caught
            // here.
            e.printStackTrace();
        }

    }

    /**
     * Requests prepay parameters for an order, with lastamount in cents, and on status 200 builds
     * a PayReq and sends it through api on a separate thread.
     */
    private void WXPay(int platform, int lastamount, String orderid) {
        //  初始化dialog
        Utils.getInstance().initLoading(this);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Path.ROOTURL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        ConnectionInterface spaceInterface = retrofit.create(ConnectionInterface.class);
        // Replaces the order request's subscription, so from here onDestroy cancels this call.
        subscribe = spaceInterface.getWXPAYData(platform, lastamount, orderid, ((String) SPUtils.get(SubmitOrderActivity.this, "LOGIN_TOKEN", "")))
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext(new Action1<String>() {
                    @Override
                    public void call(String space) {

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Utils.getInstance().cancelLoading();
                        // As with the order request, a toast shows only when the connection status
                        // is 0.
                        if (Utils.getInstance().getConnectStatus(SubmitOrderActivity.this) == 0) {
                            ToastUtil.showToastCenter("请检查网络连接");
                        }
                    }

                    @Override
                    public void onNext(String s) {
                        Utils.getInstance().cancelLoading();
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // Same 401 handling as the order response; parsing continues, and only
                            // status 200 goes on to payment.
                            if (jsonObject.getInt("status") == 401) {
                                ReLoginUtil.getInstance().login(SubmitOrderActivity.this, "Token失效请重新登录");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        WXPayBean space = JSON.parseObject(s, WXPayBean.class);
                        if (space.getStatus() == SUCCESS) {
                            // sendReq runs off the UI thread; any exception while building or
                            // sending the request is printed and the payment does not start.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        PayReq payReq = new PayReq();
                                        payReq.appId = space.getData().getAppid();
                                        payReq.partnerId = space.getData().getMch_id();
                                        payReq.prepayId = space.getData().getPrepay_id();
                                        payReq.nonceStr = space.getData().getNonce_str();
                                        // A fixed value, not taken from the response; every other
                                        // field is copied from WXPayBean's data object.
                                        payReq.packageValue = "Sign=WXPay";
                                        payReq.timeStamp = space.getData().getTime_stamp();
                                        payReq.sign = space.getData().getSign();
                                        // The boolean only reports whether the request was handed
                                        // to the payment app; it is logged and not acted on.
                                        boolean b = api.sendReq(payReq);
                                        LogUtil.e(b + "=================appid=" + space.getData().getAppid() + "&mch_id=" + space.getData().getMch_id() + "&nonce_str=" + space.getData().getNonce_str() + "prepay_id=" + space.getData().getPrepay_id() + "&sign=" + space.getData().getSign() + "&time_stamp=" + space.getData().getTime_stamp());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }).start();




                        }

                    }
                });
    }


    /**
     * 生成签名
     */
    public static String createSign(String characterEncoding, Map<String, String> parameters) {
        // Builds "k=v&" pairs in the map's iteration order, skipping null or empty values and the
        // sign and key entries, appends "key=" plus the constant, MD5-encodes the result in the
        // given charset and uppercases it. Example with a TreeMap {a=1, b=2, sign=x}: the input
        // becomes "a=1&b=2&key=" followed by the constant, so the caller controls pair order
        // through the map type.
        String Key = "YOUR_SIGN_KEY";
        StringBuffer sb = new StringBuffer();
        Set<Map.Entry<String, String>> es = parameters.entrySet();
        Iterator<Map.Entry<String, String>> it = es.iterator();
        while (it.hasNext()) {
            Map.Entry<String, String> entry = it.next();
            String k = entry.getKey();
            Object v = entry.getValue();
            // An empty string value is dropped like null, and entries named sign or key are
            // excluded even when present.
            if (null != v && !"".equals(v) && !"sign".equals(k) && !"key".equals(k)) {
                sb.append(k + "=" + v + "&");
            }
        }
        sb.append("key=" + Key);
        // Uppercasing MD5Util's output gives the signature in capital hex letters.
        String sign = MD5Util.MD5Encode(sb.toString(), characterEncoding).toUpperCase();
        return sign;
    }
}

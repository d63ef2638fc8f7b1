/*
 * Lets a user pick a membership term (month, half year or year), enter a name and phone number,
 * and pay for it. init selects the month term by default. A tap on a term's row or check box
 * highlights that row and sets During and price together, and pay reads both later. The pay button
 * first checks that both inputs are non-blank; pay then posts the order through vipAdd and, on
 * status 200, starts WXPay with the returned order id, fills the static MemberPayResultBean
 * fields, sends two broadcasts and closes. WXPay fetches signed payment parameters from the server
 * and hands them to the WeChat SDK as a PayReq.
 */
package com.obsalor.wbzc_application.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.bean.MemberApplyBean;
import com.obsalor.wbzc_application.bean.MemberPayResultBean;
import com.obsalor.wbzc_application.bean.WXPayBean;
import com.obsalor.wbzc_application.retrofitInterface.ConnectionInterface;
import com.obsalor.wbzc_application.util.Constants;
import com.obsalor.wbzc_application.util.LogUtil;
import com.obsalor.wbzc_application.util.Path;
import com.obsalor.wbzc_application.util.ReLoginUtil;
import com.obsalor.wbzc_application.util.SPUtils;
import com.obsalor.wbzc_application.util.ToastUtil;
import com.obsalor.wbzc_application.util.Utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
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

public class MemberSubmitActivity extends BaseActivity {
    @BindView(R.id.item_head_back_title)
    TextView itemHeadBackTitle;
    @BindView(R.id.item_head_back_return)
    LinearLayout itemHeadBackReturn;
    @BindView(R.id.membersubmit_name)
    EditText membersubmitName;
    @BindView(R.id.membersubmit_unit)
    TextView membersubmitUnit;
    @BindView(R.id.membersubmit_monthPrice)
    TextView membersubmitMonthPrice;
    @BindView(R.id.membersubmit_monthCheck)
    CheckBox membersubmitMonthCheck;
    @BindView(R.id.membersubmit_month)
    LinearLayout membersubmitMonth;
    @BindView(R.id.membersubmit_monthLayout)
    RelativeLayout membersubmitMonthLayout;
    @BindView(R.id.membersubmit_halfUnit)
    TextView membersubmitHalfUnit;
    @BindView(R.id.membersubmit_halfPrice)
    TextView membersubmitHalfPrice;
    @BindView(R.id.membersubmit_halfCheck)
    CheckBox membersubmitHalfCheck;
    @BindView(R.id.membersubmit_half)
    LinearLayout membersubmitHalf;
    @BindView(R.id.membersubmit_halfLayout)
    RelativeLayout membersubmitHalfLayout;
    @BindView(R.id.membersubmit_yearUnit)
    TextView membersubmitYearUnit;
    @BindView(R.id.membersubmit_yearPrice)
    TextView membersubmitYearPrice;
    @BindView(R.id.membersubmit_yearCheck)
    CheckBox membersubmitYearCheck;
    @BindView(R.id.membersubmit_year)
    LinearLayout membersubmitYear;
    @BindView(R.id.membersubmit_yearLayout)
    RelativeLayout membersubmitYearLayout;
    @BindView(R.id.membersubmit_phone)
    EditText membersubmitPhone;
    @BindView(R.id.membersubmit_payBtn)
    Button membersubmitPayBtn;
    /**
     * Term code read by getFormatTime: 1 adds 365 days, 2 adds 183, 3 adds 30; each click case
     * sets it together with the matching price.
     */
    private int During; //阶段
    /**
     * Amount for the chosen term. WXPay receives it times 100 as an int, so 508.00 becomes 50800,
     * and the result bean gets it truncated to an int.
     */
    private double price;
    /**
     * End date in yyyy-MM-dd form, written in pay and parsed back in its success callback.
     */
    private String memberTime;
    /**
     * Sent to vipAdd as the platform argument.
     */
    private static final String PLATFORM = "android";
    /**
     * Created in init and used by the worker thread in WXPay to send the payment request.
     */
    private IWXAPI api;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_membersubmit);
        ButterKnife.bind(this);
        // Setup failures are only printed, so the screen still opens, possibly without the default
        // term selected.
        try {
            init();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void init() {
        itemHeadBackTitle.setText("提交订单");
        // Created before any click, so it is already non-null when a payment response arrives.
        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER");//服务号的appid
        // The selected row is shown in the member_privce colour and the other two rows in the
        // lighter colour; each click case below repeats this pattern for its own row.
        membersubmitMonthCheck.setChecked(true);
        membersubmitMonthPrice.setTextColor(getResources().getColor(R.color.member_privce));
        membersubmitUnit.setTextColor(getResources().getColor(R.color.member_privce));
        membersubmitHalfCheck.setChecked(false);
        membersubmitHalfUnit.setTextColor(getResources().getColor(R.color.getpolicy_item_light));
        membersubmitHalfPrice.setTextColor(getResources().getColor(R.color.getpolicy_item_light));
        membersubmitYearUnit.setTextColor(getResources().getColor(R.color.getpolicy_item_light));
        membersubmitYearPrice.setTextColor(getResources().getColor(R.color.getpolicy_item_light));
        membersubmitYearCheck.setChecked(false);
        //默认1个月
        During = 3;
        // Pairs with During = 3 so that a user who never taps a row pays the month price for a
        // 30-day term.
        price = 98.00;
    }

    /**
     * Both the row layout and its check box map to the same case, so tapping either one selects
     * that term.
     */
    @OnClick({R.id.membersubmit_monthLayout, R.id.membersubmit_monthCheck, R.id.membersubmit_halfLayout, R.id.membersubmit_halfCheck,
            R.id.membersubmit_yearLayout, R.id.membersubmit_yearCheck, R.id.membersubmit_payBtn, R.id.item_head_back_return})
    public void onViewClicked(View view) {
        // Only Resources.NotFoundException, which the colour lookups can throw, is caught here;
        // any other exception propagates.
        try {
            switch (view.getId()) {
                case R.id.item_head_back_return:
                    // The keyboard is hidden before finish so it does not stay open over the
                    // previous screen.
                    hintKbTwo();
                    finish();
                    break;
                case R.id.membersubmit_halfLayout:
                case R.id.membersubmit_halfCheck:
                    membersubmitMonthCheck.setChecked(false);
                    membersubmitMonthPrice.setTextColor(getResources().getColor(R.color.getpolicy_item_light));
                    membersubmitUnit.setTextColor(getResources().getColor(R.color.getpolicy_item_light));
                    membersubmitHalfCheck.setChecked(true);
                    membersubmitHalfUnit.setTextColor(getResources().getColor(R.color.member_privce));
                    membersubmitHalfPrice.setTextColor(getResources().getColor(R.color.member_privce));
                    membersubmitYearUnit.setTextColor(getResources().getColor(R.color.getpolicy_item_light));
                    membersubmitYearPrice.setTextColor(getResources().getColor(R.color.getpolicy_item_light));
                    membersubmitYearCheck.setChecked(false);
                    // Half-year term: getFormatTime adds 183 days, and WXPay gets (int)(508.00 *
                    // 100) = 50800.
                    During = 2;
                    price = 508.00;
                    break;
                case R.id.membersubmit_monthLayout:
                case R.id.membersubmit_monthCheck:
                    membersubmitMonthCheck.setChecked(true);
                    membersubmitMonthPrice.setTextColor(getResources().getColor(R.color.member_privce));
                    membersubmitUnit.setTextColor(getResources().getColor(R.color.member_privce));
                    membersubmitHalfCheck.setChecked(false);
                    membersubmitHalfUnit.setTextColor(getResources().getColor(R.color.getpolicy_item_light));
                    membersubmitHalfPrice.setTextColor(getResources().getColor(R.color.getpolicy_item_light));
                    membersubmitYearUnit.setTextColor(getResources().getColor(R.color.getpolicy_item_light));
                    membersubmitYearPrice.setTextColor(getResources().getColor(R.color.getpolicy_item_light));
                    membersubmitYearCheck.setChecked(false);
                    price = 98.00;
                    // Month term: getFormatTime adds 30 days, and WXPay gets 9800.
                    During = 3;
                    break;
                case R.id.membersubmit_yearLayout:
                case R.id.membersubmit_yearCheck:
                    membersubmitMonthCheck.setChecked(false);
                    membersubmitMonthPrice.setTextColor(getResources().getColor(R.color.getpolicy_item_light));
                    membersubmitUnit.setTextColor(getResources().getColor(R.color.getpolicy_item_light));
                    membersubmitHalfCheck.setChecked(false);
                    membersubmitHalfUnit.setTextColor(getResources().getColor(R.color.getpolicy_item_light));
                    membersubmitHalfPrice.setTextColor(getResources().getColor(R.color.getpolicy_item_light));
                    membersubmitYearUnit.setTextColor(getResources().getColor(R.color.member_privce));
                    membersubmitYearPrice.setTextColor(getResources().getColor(R.color.member_privce));
                    membersubmitYearCheck.setChecked(true);
                    // Year term: getFormatTime adds 365 days, and WXPay gets 88800.
                    During = 1;
                    price = 888.00;
                    break;
                case R.id.membersubmit_payBtn:
                    // Trimming makes whitespace-only input count as empty, so a name of spaces
                    // shows the fill-in prompt instead of paying.
                    if (membersubmitName.getText().toString() == null
                            || membersubmitName.getText().toString().trim().length() == 0
                            || membersubmitPhone.getText().toString() == null
                            || membersubmitPhone.getText().toString().trim().length() == 0) {
                        ToastUtil.showToastCenter("请将信息填写完整");
                    } else {
                      // pay uses whichever During and price the last row tap left in place.
                      pay();
                    }
                    break;
                default:
                    break;
            }

        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 支付
     */
    private void pay() {
        // A new Retrofit client is built on every call; the scalars converter is registered ahead
        // of Gson, so String responses arrive as raw text for the JSON parsing below.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Path.ROOTURL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        ConnectionInterface loginInterface = retrofit.create(ConnectionInterface.class);
        // The token is read from two stores, the LOGIN_TOKEN preferences file and SPUtils, and
        // both are passed to vipAdd.
        final SharedPreferences mCommom = getSharedPreferences("LOGIN_TOKEN", MODE_PRIVATE);
        final Date date = new Date();
        // During is only ever set to 1, 2 or 3, so getFormatTime never returns null here.
        memberTime = getFormatTime(During, date);
        LogUtil.e(memberTime + "=======" + PLATFORM + "=====" + membersubmitName.getText().toString() + "====================" + membersubmitPhone.getText().toString());
        // The request runs on a new thread and results are delivered on the main thread, so the
        // callbacks can show toasts and finish the activity.
        loginInterface.vipAdd(memberTime, PLATFORM, membersubmitName.getText().toString(), membersubmitPhone.getText().toString()
                , mCommom.getString("LOGIN_TOKEN", ""),(String)SPUtils.get(this, "LOGIN_TOKEN", ""))
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext(new Action1<String>() {
                    @Override
                    public void call(String loginCallback) {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A connection status of 0 selects the network-check message; any other
                        // value selects the generic retry message.
                        Utils.getInstance().cancelLoading();
                        if (Utils.getInstance().getConnectStatus(MemberSubmitActivity.this) == 0) {
                            ToastUtil.showToastCenter("请检查网络连接");
                        } else {
                            ToastUtil.showToastCenter("订单提交失败，请稍后重试");
                        }
                    }

                    @Override
                    public void onNext(String mMemberApplyBean) {
                        LogUtil.e(mMemberApplyBean);
                        Utils.getInstance().cancelLoading();
                        try {
                            JSONObject jsonObject = new JSONObject(mMemberApplyBean);
                            // A 401 starts re-login but does not return, so the bean parsing below
                            // still runs; it proceeds only on status 200.
                            if (jsonObject.getInt("status") == 401) {
                                ReLoginUtil.getInstance().login(MemberSubmitActivity.this, "Token失效请重新登录");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        try {
                            // Any status other than 200 ends silently, with no message to the
                            // user.
                            MemberApplyBean space = JSON.parseObject(mMemberApplyBean, MemberApplyBean.class);
                            if (space.getStatus() == 200) {


                                // Platform 0, the amount in hundredths (98.00 gives 9800) and the
                                // server's order id. The call is asynchronous, so the lines below
                                // run before the payment reply arrives.
                                WXPay(0, (int)(price*100), space.getData());
                                // Static setters hold the values for the result screen to read
                                // later.
                                MemberPayResultBean.setOrdernum(space.getData());
                                // Hyphens are stripped from the stored phone number, so an entry
                                // typed with separators is kept as digits only.
                                MemberPayResultBean.setPhone(membersubmitPhone.getText().toString().replace("-", ""));
                                MemberPayResultBean.setPrice((int) price);
                                // The end date string is parsed back to milliseconds, and
                                // getCurrentTime turns it into a "today-end date" range.
                                MemberPayResultBean.setTime(getCurrentTime(new SimpleDateFormat("yyyy-MM-dd").parse(memberTime).getTime()));
                                MemberPayResultBean.setTitle("开通会员成功");
                                // Two broadcasts, on the member action and the main-activity
                                // action, let other screens react to the new order.
                                Intent intents = new Intent(Constants.MEMBERACTION);
                                sendBroadcast(intents);
                                Intent intentss = new Intent(Constants.MAINACTIVITYCTION);
                                sendBroadcast(intentss);
                                // The form closes while the WXPay request is still running; its
                                // callbacks still run on this instance.
                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }


                });
    }

    /**
     * 微信支付
     */
    private void WXPay(int platform, int lastamount, String orderid) {
        // The loading indicator is cancelled in both onError and onNext, so every outcome
        // dismisses it.
        Utils.getInstance().initLoading(MemberSubmitActivity.this);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Path.ROOTURL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        ConnectionInterface spaceInterface = retrofit.create(ConnectionInterface.class);
        // Unlike vipAdd, this request passes only the SPUtils token.
        spaceInterface.getWXPAYData(platform, lastamount, orderid,(String)SPUtils.get(this, "LOGIN_TOKEN", ""))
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
                    public void onError(Throwable e) {
                        Utils.getInstance().cancelLoading();
                        ToastUtil.showToastCenter("支付失败，请稍后重试");
                    }

                    @Override
                    public void onNext(String space) {
                        Utils.getInstance().cancelLoading();
                        try {
                            JSONObject jsonObject = new JSONObject(space);
                            // As in pay, a 401 triggers re-login and parsing continues; the SDK
                            // request is sent only on status 200.
                            if (jsonObject.getInt("status") == 401) {
                                ReLoginUtil.getInstance().login(MemberSubmitActivity.this, "Token失效请重新登录");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        final WXPayBean bean = JSON.parseObject(space, WXPayBean.class);
                        if (bean.getStatus() == 200) {
                            // The PayReq is built and sent on a separate thread; any exception
                            // there is only printed.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        PayReq request = new PayReq();
                                        request.appId = bean.getData().getAppid();
                                        request.partnerId = bean.getData().getMch_id();
                                        request.prepayId = bean.getData().getPrepay_id();
                                        request.nonceStr = bean.getData().getNonce_str();
                                        // Fixed package value that the WeChat SDK expects for app
                                        // payments; every other field comes from the server's
                                        // signed response.
                                        request.packageValue = "Sign=WXPay";
                                        request.timeStamp = bean.getData().getTime_stamp();
                                        request.sign = bean.getData().getSign();
                                        // Hands the request to the WeChat SDK; the payment outcome
                                        // is not handled in this class.
                                        api.sendReq(request);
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
     * 获取当前时间
     */
    private String getCurrentTime(long time) {
        // Formats both today and the given instant in this pattern and joins them with a hyphen,
        // so passing the 30-day end date yields a start-to-end range string.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        String dateString = sdf.format(new Date());
        return dateString + "-" + sdf.format(time);
    }

    /**
     * 根据开通种类来返回日期
     */
    private String getFormatTime(int i, Date mDate) {
        // Stays null for any code other than 1, 2 or 3.
        String time = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar now = Calendar.getInstance();
        switch (i) {
            case 1:
                now.setTime(mDate);
                // Adding to DAY_OF_MONTH rolls over into the following months and years, so 365
                // days always moves the date forward by that many days.
                now.add(Calendar.DAY_OF_MONTH, 365);
                time = sdf.format(now.getTime());
                break;
            case 2:
                now.setTime(mDate);
                // The half-year term is a fixed 183 days, not six calendar months.
                now.add(Calendar.DAY_OF_MONTH, 183);
                time = sdf.format(now.getTime());
                break;
            case 3:
                now.setTime(mDate);
                // The month term is a fixed 30 days, not one calendar month.
                now.add(Calendar.DAY_OF_MONTH, 30);
                time = sdf.format(now.getTime());
                break;
        }
        return time;
    }

    /**
     * 关闭键盘事件
     */
    private void hintKbTwo() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard only if the input manager is active and a focused view with a window
        // token exists; otherwise there is nothing to hide.
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }
}

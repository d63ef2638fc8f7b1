/*
 * Shows the user's membership card. isMember fetches the membership record using the stored user
 * id and token, compares its end time with today's midnight, and fills in either the member
 * details or the non-member price. The result is kept in the status flag, which decides whether
 * member_btn opens MemberSubmitActivity or only shows a toast. A broadcast carrying
 * Constants.MEMBERACTION, registered in onCreate and unregistered in onDestroy, posts ISMEMBERCODE
 * to the handler, which reruns isMember so the card refreshes while the screen is open.
 */
package com.obsalor.wbzc_application.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.bean.ViPBean;
import com.obsalor.wbzc_application.retrofitInterface.ConnectionInterface;
import com.obsalor.wbzc_application.util.Constants;
import com.obsalor.wbzc_application.util.LogUtil;
import com.obsalor.wbzc_application.util.Path;
import com.obsalor.wbzc_application.util.ReLoginUtil;
import com.obsalor.wbzc_application.util.SPUtils;
import com.obsalor.wbzc_application.util.ToastUtil;
import com.obsalor.wbzc_application.util.Utils;
import com.obsalor.wbzc_application.view.ShdeTextView;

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

public class MemberCentreActivity extends BaseActivity {

    @BindView(R.id.item_head_back_return)
    LinearLayout itemHeadBackReturn;
    @BindView(R.id.item_head_back_title)
    TextView itemHeadBackTitle;
    @BindView(R.id.bottom)
    LinearLayout bottom;
    @BindView(R.id.member_vipcardName)
    ShdeTextView memberVipcardName;
    @BindView(R.id.member_number)
    ShdeTextView memberNumber;
    @BindView(R.id.member_price)
    ShdeTextView memberPrice;
    @BindView(R.id.member_time)
    ShdeTextView memberTime;
    @BindView(R.id.member_btn)
    Button memberBtn;
    @BindView(R.id.member_vipcardImage)
    ImageView memberVipcardImage;
    @BindView(R.id.memeberCenter_discount)
    LinearLayout memeberCenterDiscount;
    @BindView(R.id.memeberCenter_coupon)
    LinearLayout memeberCenterCoupon;
    @BindView(R.id.memeberCenter_exclusive)
    LinearLayout memeberCenterExclusive;
    @BindView(R.id.memeberCenter_welfare)
    LinearLayout memeberCenterWelfare;
    @BindView(R.id.member_vipcardfLayout)
    FrameLayout memberVipcardfLayout;
    @BindView(R.id.memebr_help)
    ImageView memebrHelp;

    /**
     * True only after a reply whose first record ends at or after today's midnight; it starts
     * false, so a tap before any reply opens the purchase screen.
     */
    private boolean status = false;
    private static final int ISMEMBERCODE = 100;
    private IntentFilter intentFilter;
    private MbroadCast mbroadCast;
    /**
     * Created during field initialisation on the main thread, so it uses the main looper and
     * isMember runs there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case ISMEMBERCODE:
                    isMember();
                    break;

            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_membercenter);
        ButterKnife.bind(this);

        try {
            init();
            isMember();
            event();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void event() {
        intentFilter = new IntentFilter();
        intentFilter.addAction(Constants.MEMBERACTION);
        // The receiver lives for the whole life of the activity, not only while it is visible.
        mbroadCast = new MbroadCast();
        registerReceiver(mbroadCast, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in event().
        unregisterReceiver(mbroadCast);
    }

    class MbroadCast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            // Each matching broadcast queues one refresh, so several broadcasts lead to several
            // requests.
            handler.sendEmptyMessage(ISMEMBERCODE);
        }
    }

    private void isMember() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Path.ROOTURL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        ConnectionInterface loginInterface = retrofit.create(ConnectionInterface.class);
        SharedPreferences sp = getSharedPreferences("LOGIN_TOKEN", MODE_PRIVATE);
        // The first argument is the user id that LoginActivity saved in the LOGIN_TOKEN
        // preferences file, the second is the token from SPUtils; either one is "" if no login has
        // been saved.
        loginInterface.isMeber(sp.getString("LOGIN_TOKEN", ""), (String) SPUtils.get(this, "LOGIN_TOKEN", ""))
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext(new Action1<String>() {
                    @Override
                    public void call(String loginCallback) {

                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Failures only close the loading dialog; the card keeps its layout
                        // defaults and status keeps its last value.
                        Utils.getInstance().cancelLoading();
                    }

                    @Override
                    public void onNext(String s) {
                        try {
                            LogUtil.e(s);
                            Utils.getInstance().cancelLoading();
                            try {
                                // A 401 starts ReLoginUtil; parsing continues, and because 401 is
                                // not 200 the card is left unchanged.
                                if (new JSONObject(s).getInt("status") == 401) {
                                    ReLoginUtil.getInstance().login(MemberCentreActivity.this, "Token失效请重新登录");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            ViPBean viPBean = JSON.parseObject(s, ViPBean.class);
                            if (viPBean.getStatus() == 200) {
                                //获取系统当前时间
                                Calendar curDate = Calendar.getInstance();
//将时分秒清零
                                curDate.setTime(new Date());
                                // With hour, minute and second zeroed, a membership stays valid
                                // for the whole of its end day: an end time of 10:00 today is not
                                // before today's 00:00, so the member branch is taken.
                                curDate.set(curDate.HOUR_OF_DAY, 0);
                                curDate.set(curDate.MINUTE, 0);
                                curDate.set(curDate.SECOND, 0);
                                Date currentDate = curDate.getTime();
                                if (viPBean.getStatus() == 200) {
                                    if (viPBean.getData() != null && !viPBean.getData().isEmpty()) {
                                        // Only the first entry is used. An empty list is
                                        // treated like no membership (else branch).
                                        if (currentDate.getTime() > viPBean.getData().get(0).getEndtime()) {
                                            // Expired: the number and validity lines are hidden
                                            // (INVISIBLE keeps their space) and the fixed monthly
                                            // price text is shown.
                                            memberNumber.setVisibility(View.INVISIBLE);
                                            memberTime.setVisibility(View.INVISIBLE);
                                            memberPrice.setText("98元/月");
                                            status = false;
                                        } else {
                                            // Set before the texts below, so the button is blocked
                                            // even if one of the setText calls throws.
                                            status = true;
                                            memberBtn.setText("您已是会员");
                                            memberNumber.setVisibility(View.VISIBLE);
                                            memberTime.setVisibility(View.VISIBLE);
                                            if (viPBean.getData() != null) {
                                                memberVipcardName.setText(viPBean.getData().get(0).getName());
                                                memberNumber.setText(viPBean.getData().get(0).getMemberid());
                                                // The amount is divided by 100.0, so a stored 9800
                                                // is shown as "98.0".
                                                memberPrice.setText(viPBean.getData().get(0).getAmount() / 100.0 + "");
                                                // Validity is shown as begin-end, with both ends
                                                // formatted by timeFormat.
                                                memberTime.setText(timeFormat(viPBean.getData().get(0).getBegintime()) + "-" + timeFormat(viPBean.getData().get(0).getEndtime()));
                                            }
                                        }
                                    } else {
                                        // No record at all is shown the same way as an expired
                                        // membership.
                                        memberNumber.setVisibility(View.INVISIBLE);
                                        memberTime.setVisibility(View.INVISIBLE);
                                        memberPrice.setText("98元/月");
                                        status = false;
                                    }
                                }
                            }

                        } catch (Exception e) {
                            // Any other failure while handling the reply, such as a body fastjson
                            // cannot parse, is only logged.
                            e.printStackTrace();
                        }
                    }
                });

    }

    private String timeFormat(long time) {
        // SimpleDateFormat.format takes the long boxed as a Number, reads it as milliseconds since
        // the epoch and formats it in the device's default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        String dateString = sdf.format(time);
        return dateString;
    }

    private void init() {
        itemHeadBackTitle.setText("会员中心");
    }


    @OnClick({R.id.item_head_back_return, R.id.member_btn, R.id.memeberCenter_discount, R.id.memeberCenter_coupon, R.id.memeberCenter_exclusive, R.id.memeberCenter_welfare})
    public void onViewClicked(View view) {
        try {
            // Only the back header and member_btn have cases; the four benefit layouts are bound
            // to this handler but fall through to default and do nothing.
            switch (view.getId()) {
                case R.id.item_head_back_return:
                    finish();
                    break;
                case R.id.member_btn:
                    if (!status) {
                        startActivity(new Intent(MemberCentreActivity.this, MemberSubmitActivity.class));
                    } else {
                        ToastUtil.showToastCenter("您已是会员");
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}

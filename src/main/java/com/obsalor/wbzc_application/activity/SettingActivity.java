/*
 * Shows a settings screen with a header title, a nickname and an avatar read from shared
 * preferences, plus a member number fetched from the server. onCreate binds the views with
 * ButterKnife before isMember, init and event run, because all three touch bound fields. Any
 * exception from those three is printed and the screen stays open. isMember starts an Rx request
 * whose result is applied on the main thread; its subscription is kept so that onDestroy can
 * cancel it. onViewClicked handles going back and logging out, and logging out clears the stored
 * token before opening the login screen.
 */
package com.obsalor.wbzc_application.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.base.ActivityCollector;
import com.obsalor.wbzc_application.bean.ViPBean;
import com.obsalor.wbzc_application.retrofitInterface.ConnectionInterface;
import com.obsalor.wbzc_application.util.GlideUtil;
import com.obsalor.wbzc_application.util.Path;
import com.obsalor.wbzc_application.util.ReLoginUtil;
import com.obsalor.wbzc_application.util.SPUtils;
import com.obsalor.wbzc_application.util.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SettingActivity extends BaseActivity {
    private Context context = this;
    /**
     * Kept so that onDestroy can unsubscribe a request still in flight, which stops callbacks from
     * reaching a destroyed activity.
     */
    private Subscription memberSubscription;
    @BindView(R.id.item_head_back_title)
    TextView itemHeadBackTitle;
    @BindView(R.id.setting_image)
    CircleImageView settingImage;
    @BindView(R.id.setting_membernum)
    TextView settingMembernum;
    @BindView(R.id.setting_nikename)
    TextView settingNikename;
    @BindView(R.id.setting_imagelayout)
    RelativeLayout settingImagelayout;
    @BindView(R.id.setting_membernumlayout)
    LinearLayout settingMembernumlayout;
    @BindView(R.id.item_settinglayout)
    LinearLayout itemSettinglayout;
    /**
     * This row is hidden whenever no member number can be shown.
     */
    @BindView(R.id.setting_membernumlayo)
    RelativeLayout settingMembernumlayo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        try {
            // isMember only starts the request, so init and event run before any server result
            // arrives.
            isMember();
            init();
            event();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void event() {
        // A missing nickname shows as empty text. A missing head URL defaults to the text "null",
        // which goes through isphotoUrlNull before Glide loads it.
        SharedPreferences sp = getSharedPreferences("UserDetail", MODE_PRIVATE);
        String nickName = sp.getString("nickName", "");
        String headUrl = sp.getString("headUrl", "null");
        Long VipEnd = sp.getLong("VipEnd", 0);
        Date VipEndDate = new Date();
        settingNikename.setText(nickName);

        // The avatar loads asynchronously into the circular image, using the shared options from
        // GlideUtil.
        com.bumptech.glide.Glide.with(context).load(Utils.getInstance().isphotoUrlNull(headUrl)).apply(GlideUtil.getInstance().options()).into(settingImage);
    }

    private void init() {
        itemHeadBackTitle.setText("设置");
    }


    @OnClick({R.id.item_head_back_return, R.id.activity_settingbtn, R.id.setting_image, R.id.setting_imagelayout, R.id.setting_nikename})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.item_head_back_return:
                    finish();
                    break;

                case R.id.activity_settingbtn:
                    //清除登录信息
                    SPUtils.put(this, "LOGIN_TOKEN", "");
                    PackageManager packageManager = getPackageManager();

                    ActivityCollector.finishAllNoLogin();
                    Intent mIntent = new Intent();
                    // The target is named by package and class strings instead of a class literal,
                    // so renaming LoginActivity would fail only at runtime, with
                    // ActivityNotFoundException.
                    mIntent.setClassName("com.obsalor.wbzc_application", "com.obsalor.wbzc_application.activity.LoginActivity");
                    startActivity(mIntent);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void isMember() {

        // The scalars converter is registered before Gson, and Retrofit uses the first converter
        // that accepts the type, so the String response arrives as raw text.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Path.ROOTURL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        ConnectionInterface loginInterface = retrofit.create(ConnectionInterface.class);

        SharedPreferences share = getSharedPreferences("LOGIN_TOKEN", MODE_PRIVATE);
        String temToken = share.getString("LOGIN_TOKEN", "");
        // The first argument comes from the "LOGIN_TOKEN" preferences file and the second from
        // SPUtils under the same key; each falls back to an empty string.
        Observable<String> loginCall = loginInterface.isMeber(temToken,(String)SPUtils.get(context,"LOGIN_TOKEN",""));

        // The call runs on a new thread and passes through an empty doOnNext on the io scheduler.
        // It switches to the main thread before the subscriber touches any views.
        memberSubscription = loginCall.subscribeOn(Schedulers.newThread())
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

                    // On failure the loading indicator and the member row are hidden.
                    @Override
                    public void onError(Throwable throwable) {
                        //隐藏加载框
                        Utils.getInstance().cancelLoading();
                        throwable.printStackTrace();
                        settingMembernumlayo.setVisibility(View.GONE);

                    }

                    @Override
                    public void onNext(String s) {
                        try {
                            //隐藏加载框
                            Utils.getInstance().cancelLoading();
                            try {
                                // A 401 status prompts a fresh login, but parsing continues below.
                                // That response then hits the non-200 branch and hides the row. A
                                // body that is not JSON only prints the parse error.
                                if (new JSONObject(s).getInt("status")==401){
                                    ReLoginUtil.getInstance().login(SettingActivity.this,"Token失效请重新登录");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            //转换为javabean
                            ViPBean viPBean = JSON.parseObject(s, ViPBean.class);
                            if (viPBean.getStatus() == 200) {
                                if (viPBean.getData()==null || viPBean.getData().isEmpty()){
                                    settingMembernumlayo.setVisibility(View.GONE);

                                }else {
                                    // Only the first element is read. An empty list hides
                                    // the row above.
                                    if (viPBean.getData().get(0).getMemberid()==null){
                                        settingMembernumlayo.setVisibility(View.GONE);
                                    }else {
                                        settingMembernum.setText(viPBean.getData().get(0).getMemberid());

                                    }
                                }
                            } else {
                                settingMembernumlayo.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    @Override
    protected void onDestroy() {
        // The subscription is released before super.onDestroy, so a late response cannot update
        // views of a finished activity.
        if (memberSubscription != null && !memberSubscription.isUnsubscribed()) {
            memberSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}

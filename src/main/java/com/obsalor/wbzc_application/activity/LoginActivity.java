/*
 * Shows a looping intro video and runs the sign-in. A tap checks the network, then asks the Umeng
 * share API for the WEIXIN platform's user info. The callback's map becomes a UmenWXCallbackBean,
 * which wxlogin posts to the login endpoint together with the device ID. A 200 reply stores the
 * token, user id, profile fields, VIP end time and subscriptions, opens MainActivity and finishes
 * this screen. Permissions are requested in onCreate and again on a tap while READ_PHONE_STATE is
 * missing, because both the tap path and wxlogin depend on it, and each path opens and closes the
 * shared Utils loading dialog.
 */
package com.obsalor.wbzc_application.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.obsalor.wbzc_application.MainActivity;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.bean.HomeSaveBean;
import com.obsalor.wbzc_application.bean.UmenWXCallbackBean;
import com.obsalor.wbzc_application.bean.ViPBean;
import com.obsalor.wbzc_application.callbackbean.LoginCallback;
import com.obsalor.wbzc_application.retrofitInterface.ConnectionInterface;
import com.obsalor.wbzc_application.util.AppUtils;
import com.obsalor.wbzc_application.util.JSONUtils;
import com.obsalor.wbzc_application.util.LogUtil;
import com.obsalor.wbzc_application.util.Path;
import com.obsalor.wbzc_application.util.ReLoginUtil;
import com.obsalor.wbzc_application.util.SPUtils;
import com.obsalor.wbzc_application.util.ToastUtil;
import com.obsalor.wbzc_application.util.Utils;
import com.obsalor.wbzc_application.view.CustomVideoView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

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

public class LoginActivity extends BaseActivity {



    /**
     * Obtained in onCreate after init and initVidio; login() calls getPlatformInfo on it without a
     * null check.
     */
    private UMShareAPI mShareAPI = null;
    /**
     * Only ever assigned SHARE_MEDIA.WEIXIN, in login().
     */
    private SHARE_MEDIA platform = null;
    /**
     * Holds the login request so onDestroy can unsubscribe it, which keeps a reply that arrives
     * after the screen is gone from reaching onNext.
     */
    private Subscription subscribe;

    @BindView(R.id.videoview)
    CustomVideoView videoview;
    @BindView(R.id.activity_login_layoutClick)
    LinearLayout activityLoginLayoutClick;
    /**
     * Receives the result of getPlatformInfo; every outcome except onStart closes the loading
     * dialog that login() opened just before the call.
     */
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            // The loading dialog opened in login() is closed here, in onError and in
            // onCancel.
            Utils.getInstance().cancelLoading();
            // The map is serialized to JSON and read back into the bean, so only keys matching
            // bean properties are kept; a null bean skips the server login entirely.
            UmenWXCallbackBean umenWXCallbackBean = JSON.parseObject(JSONUtils.toJsonString(map), UmenWXCallbackBean.class);
            if (umenWXCallbackBean != null) {
                wxlogin(umenWXCallbackBean);
            }

        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            Utils.getInstance().cancelLoading();
            Toast.makeText(getApplicationContext(), "Authorize fail", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            Utils.getInstance().cancelLoading();
            Toast.makeText(getApplicationContext(), "Authorize cancel", Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        try {
            init();
            initVidio();
            ButterKnife.bind(this);
            mShareAPI = UMShareAPI.get(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null until wxlogin has actually sent a request.
        if (subscribe != null) {
            subscribe.unsubscribe();
        }

    }

    @OnClick(R.id.activity_login_layoutClick)
    public void onViewClicked() {

        try {
            // Offline, the toast appears only when getConnectStatus also reports 0; otherwise the
            // tap does nothing visible.
            if (Utils.isNetworkConnected(this)) {
                Utils.getInstance().initLoading(this);
                login();
            } else {
                //无网络访问
                if (Utils.getInstance().getConnectStatus(this) == 0) {
                    ToastUtil.showToastCenter("请检查网络连接");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 开始播放视频
     */
    private void initVidio() {
        videoview.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.guide));
        videoview.start();
        // Restarting on each completion makes the video loop for as long as the screen is shown.
        videoview.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                //循环播放
                videoview.start();
            }
        });

    }

    private void login() {
        // Closes the dialog opened by onViewClicked; it is reopened only when authorization
        // actually starts, so the permission and not-installed branches leave no dialog on screen.
        Utils.getInstance().cancelLoading();

        //检查没有权限，直接提示权限提示框
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            // Without READ_PHONE_STATE, wxlogin would send nothing, so the permission dialog is
            // shown instead and the login goes ahead on a later tap once the permission is
            // granted.
            init();
        } else {
            // Without the client installed, only a toast is shown and no authorization or dialog
            // is started.
            if (AppUtils.isWeixinAvilible(this)) {
                platform = SHARE_MEDIA.WEIXIN;
                Utils.getInstance().initLoading(this);
                // Asynchronous; the outcome arrives in umAuthListener, which closes the dialog
                // opened on the previous line.
                mShareAPI.getPlatformInfo(this, platform, umAuthListener);
            } else {
                Toast.makeText(this, "请检查您是否已经安装微信", Toast.LENGTH_SHORT).show();
            }
        }

    }

    //提前提示权限

    private void init() {
        // Runtime permission requests exist only from API 23 (M); below that, manifest permissions
        // are granted at install and nothing is asked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            umengPermission();
        }

    }

    private void umengPermission() {
        String mPermissionList[] = new String[]{
                Manifest.permission.REQUEST_INSTALL_PACKAGES,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_LOGS,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.SET_DEBUG_APP,
                Manifest.permission.SYSTEM_ALERT_WINDOW,
                Manifest.permission.GET_ACCOUNTS,
                Manifest.permission.WRITE_APN_SETTINGS,
                Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CHANGE_WIFI_STATE
        };
        // The system reports the user's choices to onRequestPermissionsResult with request code
        // 123.
        ActivityCompat.requestPermissions(this, mPermissionList, 123);
    }

    private int getSex(String sex) {

        // A match with "男" gives 1 and any other value, the empty string included, gives 2; a null
        // gender throws NullPointerException because equals is called on it.
        return sex.equals("男") ? 1 : 2;
    }

    private void wxlogin(UmenWXCallbackBean weiXinCallbackBean) {

        try {
            TelephonyManager mTm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            String imei = "";
            // Without READ_PHONE_STATE the whole request is skipped and the user stays on the
            // login screen with no message; login() normally checks this before authorization
            // starts.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                imei = mTm.getDeviceId();
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("openid", weiXinCallbackBean.getOpenid());
                jsonObject.put("nickname", weiXinCallbackBean.getName());
                jsonObject.put("sex", getSex(weiXinCallbackBean.getGender()));
                jsonObject.put("province", weiXinCallbackBean.getProvince());
                jsonObject.put("city", weiXinCallbackBean.getCity());
                jsonObject.put("country", weiXinCallbackBean.getCountry());
                jsonObject.put("headimgurl", weiXinCallbackBean.getIconurl());
                jsonObject.put("privilege", "test");
                jsonObject.put("unionid", weiXinCallbackBean.getUnionid());
                // registerplatform 0 and privilege "test" are fixed values sent with every login.
                jsonObject.put("registerplatform", 0);
                jsonObject.put("deviceid", imei);
                LogUtil.e(jsonObject.toString());
                // A new Retrofit is built per call; the scalars converter is added before Gson so
                // the String body and String reply are handled as raw text rather than run through
                // Gson.
                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(Path.ROOTURL)
                        .addConverterFactory(ScalarsConverterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                        .build();

                ConnectionInterface loginInterface = retrofit.create(ConnectionInterface.class);
                // The second argument is the token saved by an earlier successful login, or "" on
                // a first login. subscribeOn runs the request on a new thread, and the last
                // observeOn delivers onNext and onError on the main thread, where the UI and
                // startActivity calls below may run.
                subscribe = loginInterface.getLogin(jsonObject.toString(), (String) SPUtils.get(this, "LOGIN_TOKEN", ""))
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
                                LogUtil.e(throwable + "================");
                                // Every failure closes the dialog, but the network toast appears
                                // only when getConnectStatus reports 0, so other errors are only
                                // logged.
                                Utils.getInstance().cancelLoading();
                                //无网络访问
                                if (Utils.getInstance().getConnectStatus(LoginActivity.this) == 0) {
                                    ToastUtil.showToastCenter("请检查网络连接");
                                }
                            }

                            @Override
                            public void onNext(String s) {
                                // 响应中含有登录令牌，不写入日志
                                LogUtil.e("=====登录================================" + jsonObject.toString());
                                Utils.getInstance().cancelLoading();
                                try {
                                    // A 401 starts ReLoginUtil but does not return; the body is
                                    // still parsed below and, since 401 is not 200, the success
                                    // branch is skipped.
                                    if (new JSONObject(s).getInt("status") == 401) {
                                        ReLoginUtil.getInstance().login(LoginActivity.this, "Token失效请重新登录");
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                LoginCallback loginCallback = JSON.parseObject(s, LoginCallback.class);

                                if (loginCallback.getStatus() == 200) {
                                    // Two stores share the name LOGIN_TOKEN: SPUtils gets the
                                    // token, while the SharedPreferences file LOGIN_TOKEN gets the
                                    // user id under the same key, and MemberCentreActivity reads
                                    // both back for its isMeber request.
                                    SPUtils.put(LoginActivity.this, "LOGIN_TOKEN", loginCallback.getData().getToken());

                                    SharedPreferences sp = getSharedPreferences("LOGIN_TOKEN", MODE_PRIVATE);
                                    SharedPreferences.Editor editor = sp.edit();
                                    editor.putString("LOGIN_TOKEN", loginCallback.getData().getUserid());
                                    // commit writes synchronously, so the user id is on disk
                                    // before the next line runs.
                                    editor.commit();
                                    // startActivity only queues the launch; the writes below
                                    // finish on the main thread before MainActivity is created.
                                    startActivity(new Intent(LoginActivity.this, MainActivity.class));
                                    ViPBean.setvipEndTime(loginCallback.getData().getVipendtime());
                                    // The UserDetail file keeps the nickname, avatar URL and VIP
                                    // end time, the last as a long.
                                    SharedPreferences mySharePreferences = getSharedPreferences("UserDetail", MODE_PRIVATE);
                                    SharedPreferences.Editor editor1 = mySharePreferences.edit();
                                    editor1.putString("nickName", loginCallback.getData().getNickname());
                                    editor1.putString("headUrl", loginCallback.getData().getHeadimgurl());
                                    editor1.putLong("VipEnd", loginCallback.getData().getVipendtime());
                                    editor1.commit();
                                    // A missing subscription list is replaced by the one-element
                                    // list [0], so some list is stored after every 200 reply.
                                    if (loginCallback.getData().getSubscribes() != null) {
                                        HomeSaveBean.setSubscribeList(LoginActivity.this, loginCallback.getData().getSubscribes());
                                    } else {
                                        List<Integer> list = new ArrayList<>();
                                        list.add(0);
                                        HomeSaveBean.setSubscribeList(LoginActivity.this, list);
                                    }
                                    HomeSaveBean.setHasCompany(LoginActivity.this,loginCallback.getData().getHasCompany());
                                    // Reached only on status 200; any other status leaves the
                                    // login screen open with the dialog already closed.
                                    finish();
                                }
                            }
                        });
            }

        } catch (JSONException e) {
            // A JSONException can come only from the put calls above; it is logged and the login
            // is dropped without a message to the user.
            e.printStackTrace();
            LogUtil.e(e + "");
        }
    }


}

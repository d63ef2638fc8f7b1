/*
 * Shows four certification entries and decides, for each tap, whether to open an application form
 * or the stored result of an earlier application. The data comes from a server check that runs
 * through the handler's NETWORK message: chcek fetches the status, splits the numeric authcode
 * into one digit per entry in integerList, and indexes the detail records by type in beanMap. The
 * check runs on creation, when a result screen opened with RESULTCODE returns, and when the
 * AUTHENACTION broadcast arrives, which AuthenticationResultNotifyActivity sends as it closes. A
 * tap made before any data has arrived either retries the check or, if no check has failed, starts
 * a timer that forces a new login.
 */
package com.obsalor.wbzc_application.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.base.ActivityCollector;
import com.obsalor.wbzc_application.bean.AuthenticationResultBean;
import com.obsalor.wbzc_application.retrofitInterface.ConnectionInterface;
import com.obsalor.wbzc_application.util.Constants;
import com.obsalor.wbzc_application.util.LogUtil;
import com.obsalor.wbzc_application.util.Path;
import com.obsalor.wbzc_application.util.ReLoginUtil;
import com.obsalor.wbzc_application.util.SPUtils;
import com.obsalor.wbzc_application.util.ToastUtil;
import com.obsalor.wbzc_application.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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

/**
 * 用户认证
 */
public class AuthenticationActivity extends BaseActivity {
    /**
     * Held so the anonymous timer and subscriber can pass the activity as a Context without an
     * outer-class reference.
     */
    private Context context = this;
    @BindView(R.id.item_head_back_return)
    LinearLayout itemHeadBackReturn;
    @BindView(R.id.item_head_back_title)
    TextView itemHeadBackTitle;
    @BindView(R.id.activity_Authentication_personalngel)
    RelativeLayout activityAuthenticationPersonalngel;
    @BindView(R.id.activity_Authentication_Thirdarty)
    RelativeLayout activityAuthenticationThirdarty;
    @BindView(R.id.activity_InstitutionalInvestorsl)
    RelativeLayout activityInstitutionalInvestorsl;
    @BindView(R.id.activity_JoinChannels)
    RelativeLayout activityJoinChannels;
    /**
     * Registered in init and unregistered in onDestroy; each broadcast it receives only queues
     * another status check.
     */
    private MbroadCast mbroadCast;
    /**
     * Message code that makes the handler run chcek; posting it rather than calling chcek directly
     * runs the request after the current main-thread work returns.
     */
    private final static int NETWORK = 101;
    private IntentFilter intentFilter;
    /**
     * Decimal text of the server authcode, used only as the source of integerList.
     */
    private String type;
    /**
     * One digit of the authcode per position, rebuilt on every status-200 response; e.g. authcode
     * 3412 gives [3, 4, 1, 2]. The third-party, channel, institutional and personal-angel taps
     * read positions 0, 1, 2 and 3 in that order. The list is empty until such a response arrives.
     */
    private List<Integer> integerList;
    /**
     * Detail records keyed by their own type field; the taps read keys 1 (third party), 2
     * (channel), 3 (institutional) and 4 (personal angel), and a tap does nothing when its key is
     * absent.
     */
    private Map<Integer, AuthenticationResultBean.DataBean.AuthcontentBean> beanMap;
    /**
     * Set by onError and cleared by onNext; decides whether a tap on an empty integerList retries
     * the check or starts the re-login timer.
     */
    private boolean checkFailed;
    /**
     * Created while the activity is constructed on the main thread, so its messages run there;
     * NETWORK is the only code it acts on, and any other code is ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case NETWORK:
                    chcek();
                    break;
            }

        }
    };
    /**
     * Request code for result screens started from taps; onActivityResult refreshes for this code
     * whatever result code comes back.
     */
    private static final int RESULTCODE = 100;
    /**
     * 定时器
     */
    CountDownTimer countDownTimer = new CountDownTimer(1500, 1500) {
        @Override
        public void onTick(long millisUntilFinished) {
            ToastUtil.showToastCenter("响应异常，请重新登录");
        }

        @Override
        public void onFinish() {
            countDownTimer.cancel();
            // Blanks the token kept through SPUtils, then closes the other activities and opens
            // the login screen by its explicit class name.
            SPUtils.put(context, "LOGIN_TOKEN", "");
            ActivityCollector.finishAllNoLogin();
            Intent intent = new Intent();
            intent.setClassName("com.obsalor.wbzc_application", "com.obsalor.wbzc_application.activity.LoginActivity");
            startActivity(intent);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authentication);
        ButterKnife.bind(this);
        // The collections are created before init so taps can always read them; a failure inside
        // init is only printed, and the screen stays up without data.
        try {
            integerList = new ArrayList<>();
            beanMap = new HashMap<>();
            init();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Registers for AUTHENACTION, sets the title and queues the first status check; the check
     * itself runs after onCreate returns.
     */
    private void init() {
        intentFilter = new IntentFilter();
        intentFilter.addAction(Constants.AUTHENACTION);
        mbroadCast = new MbroadCast();
        registerReceiver(mbroadCast, intentFilter);
        itemHeadBackTitle.setText("认证");
        handler.sendEmptyMessage(NETWORK);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in init; the receiver is removed on every destroy.
        unregisterReceiver(mbroadCast);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any screen started with RESULTCODE triggers a refresh when it returns, including when it
        // is cancelled.
        if (requestCode == RESULTCODE) {
            handler.sendEmptyMessage(NETWORK);
        }
    }

    /**
     * Routes taps on the entries and the back button. Each entry reads its digit in integerList: 3
     * or 4 opens its form, and any other value passes the matching beanMap record with a title,
     * type and status to a result screen. If the list is too short for the index read, get throws
     * IndexOutOfBoundsException, and the surrounding catch only prints it.
     */
    @OnClick({R.id.activity_Authentication_personalngel, R.id.activity_Authentication_persona
            , R.id.activity_InstitutionalInvestorsl, R.id.activity_JoinChannels, R.id.activity_Authentication_Thirdarty, R.id.item_head_back_return})
    public void onViewClicked(View view) {
        Intent intent;
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.activity_Authentication_personalngel:
                try {
                    String ss = "";
                    for (int i = 0; i < integerList.size(); i++) {
                        ss = ss + String.valueOf(integerList.get(i));
                    }
                    if (integerList.size() > 0) {
                        // Personal angel: an institutional digit (index 2) of 1 or 2 shows the
                        // mutual-exclusion toast before the entry's own digit is checked; e.g. [3,
                        // 4, 1, 3] gives the toast even though index 3 is 3.
                        if (integerList.get(2) == 1 || integerList.get(2) == 2) {
                            ToastUtil.showToastCenter("不能同时申请个人天使和机构投资人");
                        } else if (integerList.get(3) == 3 || integerList.get(3) == 4) {
                            startActivity(new Intent(this, AuthenticationersonalngelPActivity.class));
                        } else {
                            // Any other own digit shows the type-4 record; without that record the
                            // tap does nothing.
                            if (beanMap.get(4) != null) {
                                intent = new Intent(this, AuthenticationResultNotifyPersonActivity.class);
                                bundle.putString("title", "个人天使申请");
                                bundle.putInt("type", 4);
                                bundle.putInt("status", beanMap.get(4).getStatus());
                                bundle.putSerializable("data", beanMap.get(4));
                                intent.putExtras(bundle);
                                startActivityForResult(intent, RESULTCODE);
                            }
                        }
                    } else if (checkFailed) {
                        handler.sendEmptyMessage(NETWORK);
                    } else {
                        countDownTimer.start();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Makes the same decisions as the entry above, but it logs the digits, neither retries
            // nor starts the timer when data is missing, and opens the result screen without a
            // request code, so returning from it does not refresh.
            case R.id.activity_Authentication_persona:
                try {
                    String s = "";
                    for (int i = 0; i < integerList.size(); i++) {
                        s = s + String.valueOf(integerList.get(i));
                    }
                    LogUtil.e(s);
                    if (integerList.size() > 0) {
                        LogUtil.e(String.valueOf(integerList.get(2)) + "====================================="
                                + String.valueOf(integerList.get(2)));
                        if (integerList.get(2) == 1 || integerList.get(2) == 2) {
                            ToastUtil.showToastCenter("不能同时申请个人天使和机构投资人");
                        } else if (integerList.get(3) == 3 || integerList.get(3) == 4) {
                            startActivity(new Intent(this, AuthenticationersonalngelPActivity.class));
                        } else {
                            if (beanMap.get(4) != null) {
                                intent = new Intent(this, AuthenticationResultNotifyPersonActivity.class);
                                bundle.putString("title", "个人天使申请");
                                bundle.putInt("type", 4);
                                bundle.putInt("status", beanMap.get(4).getStatus());
                                bundle.putSerializable("data", beanMap.get(4));
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case R.id.activity_InstitutionalInvestorsl:
                try {
                    if (integerList.size() > 0) {
                        // The reverse check: a personal-angel digit (index 3) of 1 or 2 blocks the
                        // institutional entry, whose own digit sits at index 2.
                        if (integerList.get(3) == 1 || integerList.get(3) == 2) {
                            ToastUtil.showToastCenter("不能同时申请个人天使和机构投资人");
                        } else {
                            if (integerList.get(2) == 3 || integerList.get(2) == 4) {
                                startActivity(new Intent(this, InstitutionalInvestorslActivity.class));
                            } else {
                                if (beanMap.get(3) != null) {
                                    // This entry alone uses the organization result screen; the
                                    // other entries use the person variant.
                                    intent = new Intent(this, AuthenticationResultNotifyOrganizationActivity.class);
                                    bundle.putString("title", "机构投资人");
                                    bundle.putInt("type", 3);
                                    bundle.putInt("status", beanMap.get(3).getStatus());
                                    bundle.putSerializable("data", beanMap.get(3));
                                    intent.putExtras(bundle);
                                    startActivityForResult(intent, RESULTCODE);
                                }
                            }
                        }
                    } else if (checkFailed) {
                        handler.sendEmptyMessage(NETWORK);
                    } else {
                        countDownTimer.start();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.activity_JoinChannels:
                try {
                    if (integerList.size() > 0) {
                        // The channel entry reads index 1 and has no cross-check with other
                        // entries.
                        if (integerList.get(1) == 3 || integerList.get(1) == 4) {
                            startActivity(new Intent(this, JoinChannelsActivity.class));
                        } else {
                            if (beanMap.get(2) != null) {
                                intent = new Intent(this, AuthenticationResultNotifyPersonActivity.class);
                                bundle.putString("title", "渠道加盟供应商");
                                bundle.putInt("type", 2);
                                bundle.putInt("status", beanMap.get(2).getStatus());
                                bundle.putSerializable("data", beanMap.get(2));
                                intent.putExtras(bundle);
                                startActivityForResult(intent, RESULTCODE);
                            }
                        }
                    } else if (checkFailed) {
                        handler.sendEmptyMessage(NETWORK);
                    } else {
                        countDownTimer.start();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.activity_Authentication_Thirdarty:
                try {
                    if (integerList.size() > 0) {
                        // The third-party entry reads index 0, so it works with any non-empty
                        // list.
                        if (integerList.get(0) == 3 || integerList.get(0) == 4) {
                            startActivity(new Intent(this, AuthenticationThirdartyActivity.class));
                        } else {
                            if (beanMap.get(1) != null) {
                                intent = new Intent(this, AuthenticationResultNotifyPersonActivity.class);
                                bundle.putString("title", "第三方服务商");
                                bundle.putInt("type", 1);
                                bundle.putInt("status", beanMap.get(1).getStatus());
                                bundle.putSerializable("data", beanMap.get(1));
                                intent.putExtras(bundle);
                                startActivityForResult(intent, RESULTCODE);
                            }
                        }
                    } else if (checkFailed) {
                        handler.sendEmptyMessage(NETWORK);
                    } else {
                        countDownTimer.start();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.item_head_back_return:
                finish();
                break;
        }
    }

    /**
     * Shows the loading dialog and builds a new Retrofit client on each call; the scalars
     * converter is added before Gson, so the body arrives as the raw String the subscriber parses
     * itself. The token is read twice, once from the "LOGIN_TOKEN" preferences file and once
     * through SPUtils, and both values go to checkAuthentication.
     */
    public void chcek() {
        Utils.getInstance().initLoading(this);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Path.ROOTURL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        ConnectionInterface spaceInterface = retrofit.create(ConnectionInterface.class);
        SharedPreferences preferences = getSharedPreferences("LOGIN_TOKEN", Context.MODE_PRIVATE);
        // The request runs on a new thread, and results are switched to the main thread before the
        // subscriber runs, because it touches the loading dialog and the activity state that taps
        // read.
        spaceInterface
                .checkAuthentication(preferences.getString("LOGIN_TOKEN", ""), (String) SPUtils.get(this, "LOGIN_TOKEN", ""))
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
                        // Leaves any earlier integerList and beanMap contents in place and only
                        // flags the failure, so the next tap on an empty list retries.
                        checkFailed = true;
                        Utils.getInstance().cancelLoading();
                    }

                    @Override
                    public void onNext(String s) {
                        LogUtil.e(s);
                        // State is cleared before parsing, so a non-200 reply leaves both
                        // collections empty and taps take the empty-list path.
                        beanMap.clear();
                        integerList.clear();
                        checkFailed = false;
                        Utils.getInstance().cancelLoading();
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int status = jsonObject.getInt("status");
                            // A 401 hands off to ReLoginUtil, but parsing below still runs; its
                            // non-200 status then leaves the collections empty.
                            if (status == 401) {
                                ReLoginUtil.getInstance().login(context, "Token失效请重新登录");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The full reply is parsed again with fastjson; data is read only when the
                        // status field is 200.
                        AuthenticationResultBean authenticationResultBean = JSON.parseObject(s, AuthenticationResultBean.class);
                        if (authenticationResultBean.getStatus() == 200) {

                            type = String.valueOf(authenticationResultBean.getData().getAuthcode());
                            // Each character is parsed as one digit, so authcode 3412 adds 3, 4, 1
                            // and 2 in that order.
                            for (int i = 0; i < type.length(); i++) {
                                integerList.add((int) Integer.parseInt(String.valueOf(type.charAt(i))));

                            }
                            AuthenticationResultBean.DataBean data = authenticationResultBean.getData();
                            List<AuthenticationResultBean.DataBean.AuthcontentBean> authcontent = data.getAuthcontent();
                            // A later record with the same type replaces an earlier one.
                            for (int j = 0; j < authcontent.size(); j++) {
                                beanMap.put(data.getAuthcontent().get(j).getType(), authcontent.get(j));
                            }
                        }
                    }
                });
    }

    /**
     * Runs on the main thread, as a receiver registered without a handler does, and only queues a
     * NETWORK message.
     */
    class MbroadCast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            handler.sendEmptyMessage(NETWORK);
        }
    }
}

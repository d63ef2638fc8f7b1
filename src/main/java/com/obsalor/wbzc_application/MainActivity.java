/*
 * Hosts the main screen, a frame that switches between a home page, an IM conversation list and a
 * profile page using three bottom radio buttons. onCreate runs a fixed sequence. It requests
 * update info, builds the progress dialog, creates the Ali IM kit with the stored login token as
 * user id and logs into it, styles the tabs, sets notification flags, and then shows the home
 * page. A newer server version leads to a dialog, then an APK download with a progress bar. The
 * APK is checked against the installed app's signatures before install. HomeFragment reports token
 * failures through SendMessageValue.
 */
package com.obsalor.wbzc_application;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.mobileim.IYWLoginService;
import com.alibaba.mobileim.YWAPI;
import com.alibaba.mobileim.YWIMKit;
import com.alibaba.mobileim.YWLoginParam;
import com.alibaba.mobileim.channel.event.IWxCallback;
import com.maning.updatelibrary.InstallUtils;
import com.obsalor.wbzc_application.AliUtil.DemoSimpleKVStore;
import com.obsalor.wbzc_application.AliUtil.LoginSampleHelper;
import com.obsalor.wbzc_application.AliUtil.NotificationInitSampleHelper;
import com.obsalor.wbzc_application.activity.BaseActivity;
import com.obsalor.wbzc_application.activity.LoginActivity;
import com.obsalor.wbzc_application.base.ActivityCollector;
import com.obsalor.wbzc_application.bean.AliBean;
import com.obsalor.wbzc_application.bean.GetYWIMKitBean;
import com.obsalor.wbzc_application.bean.UpdataBean;
import com.obsalor.wbzc_application.fragment.HomeFragment;
import com.obsalor.wbzc_application.fragment.MineFragment;
import com.obsalor.wbzc_application.retrofitInterface.ConnectionInterface;
import com.obsalor.wbzc_application.util.CommonProgressDialog;
import com.obsalor.wbzc_application.util.LogUtil;
import com.obsalor.wbzc_application.util.Path;
import com.obsalor.wbzc_application.util.SPUtils;
import com.obsalor.wbzc_application.util.ToastUtil;
import com.obsalor.wbzc_application.util.Utils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import java.util.Arrays;

/**
 * Implements HomeFragment.CallBackValue so the home page can hand a token failure back to this
 * screen through SendMessageValue.
 */
public class MainActivity extends BaseActivity implements HomeFragment.CallBackValue {

    private static final String TAG = MainActivity.class.getSimpleName();
    @BindView(R.id.main_FrameLayout_context)
    FrameLayout mainFrameLayoutContext;
    @BindView(R.id.rbHome)
    RadioButton rbHome;
    @BindView(R.id.rbMessage)
    RadioButton rbMessage;
    @BindView(R.id.rbMine)
    RadioButton rbMine;
    /**
     * Each page is created on first use and then kept. Switching pages hides the others rather
     * than replacing them, so each page keeps its state.
     */
    private HomeFragment homeFragment;
    private Fragment messageFragment;
    private MineFragment mineFragment;
    Unbinder unbinder;
    private YWIMKit mIMKit;
    /**
     * A determinate dialog created in init. download() feeds it a percent and dismisses it on
     * completion, install result or failure.
     */
    private CommonProgressDialog pBar;

    /*
     * 加载帮助类
     * */
    private NotificationInitSampleHelper mNotificationSettings;
    /**
     * Set by initALi from the LOGIN_TOKEN preference. The token string serves as the IM user id.
     */
    private String userid;
    /**
     * True by default, so destroying this screen calls ActivityCollector.finishAll.
     * SendMessageValue clears it so that leaving for the login screen skips that call.
     */
    private boolean TokenStatus = true;
    /**
     * An activity reference for use inside anonymous callbacks, where this would mean the callback
     * object.
     */
    private Context context = this;

    /**
     * The file name given to InstallUtils for the downloaded package.
     */
    public static final String APK_NAME = "update";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // Order matters here. initALi must run before loginALi, which reads the kit and user id
        // that initALi stored in AliBean. It must also run before any switch to the message tab,
        // which asks mIMKit for its fragment. Any exception stops the remaining steps and is only
        // printed.
        try {
            // Only starts an asynchronous request. Its dialog appears later on the main thread,
            // and by then init has created the pBar that download uses.
            getAppUpdataInfo();
            init();
            initALi();
            loginALi();
            tabinit();
            initNotify();

            /**
             * 加载Fragment
             *
             */

            if (savedInstanceState == null) {
                // A fresh start shows the home page. The restore branch commits only when
                // homeFragment has already been set on this instance.
                initFragment(0);
            } else {
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                if (homeFragment != null) {
                    transaction.show(homeFragment);
                    hideFragment(transaction);
                    transaction.commit();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initNotify() {
        // Turns on quiet mode, sound and vibration for IM notifications and stores 1 for the sound
        // and vibration flags.
        mNotificationSettings = new NotificationInitSampleHelper(null);
        mNotificationSettings.setNeedQuiet(true);
        mNotificationSettings.setNeedSound(true);
        mNotificationSettings.setNeedVibrator(true);
        DemoSimpleKVStore.setNeedSound(1);
        DemoSimpleKVStore.setNeedVibration(1);
    }

    private void initALi() {
        // Reads the token from the LOGIN_TOKEN preference file, with an empty string if it is
        // absent, and uses it as the IM user id.
        userid = getSharedPreferences("LOGIN_TOKEN", MODE_PRIVATE).getString("LOGIN_TOKEN", "");
        mIMKit = (YWIMKit) YWAPI.getIMKitInstance(userid, "YOUR_ALI_IM_APP_KEY");
        // 设置当前登录的appKey、和用户id
        LoginSampleHelper.getInstance().setIMKit(mIMKit);
        // Stores the kit and id in AliBean so that loginALi and other screens can read them.
        // GetYWIMKitBean receives the same kit below.
        AliBean.setmIMKit(mIMKit);
        AliBean.setUserId(userid);
        NotificationInitSampleHelper.init();
        //将IMKit传给别的页面使用
        GetYWIMKitBean.setmIMKit(mIMKit);
    }

    private void loginALi() {
        //获取当前用户的登录id
        String userid = AliBean.getUserId();
        //获取当前用户的登录密码
        String password = "123456";
        // The id read above is the one initALi stored, so initALi must have run first.
        LogUtil.e(userid + "======");
        //获取登录服务
        IYWLoginService loginService = AliBean.getmIMKit().getLoginService();
        //创建登录参数
        YWLoginParam loginParam = YWLoginParam.createLoginParam(userid, password);
        //调用登录接口
        loginService.login(loginParam, new IWxCallback() {
            @Override
            public void onSuccess(Object... result) {
                LogUtil.e(result + "========<<<<<<<<<" + result + "====");
            }


            @Override
            public void onProgress(int progress) {
                LogUtil.e(progress + "========<<<<<<<<<");
            }

            @Override
            public void onError(int errCode, String description) {
                LogUtil.e(errCode + "=============" + description);
            }
        });
    }

    /**
     * 获取屏幕信息
     */
    private void init() {
        // The maximum of 100 matches the percent computed in onLoading.
        pBar = new CommonProgressDialog(this);
        pBar.setIndeterminate(false);
        pBar.setMax(100);
        // Keeps the binding returned here so onDestroy can release it.
        unbinder = ButterKnife.bind(this);
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        LogUtil.e(width + "=============" + height);
    }

    /**
     * Hides every page in one transaction, then adds the chosen page on first use or shows it
     * afterwards, and commits. Indexes 0 and 1 both mean home, 2 is the IM conversation list and 3
     * is the profile page; any other index only hides all pages. Example: the first Message tap
     * while home is showing hides home, adds the conversation fragment and commits.
     */
    private void initFragment(int index) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragment(transaction);
        switch (index) {
            case 0:
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                    transaction.add(R.id.main_FrameLayout_context, homeFragment);
                } else {
                    transaction.show(homeFragment);
                }
                break;
            case 1:
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                    transaction.add(R.id.main_FrameLayout_context, homeFragment);
                } else {
                    transaction.show(homeFragment);
                }
                break;
            case 2:
                if (messageFragment == null) {
                    // Requires mIMKit from initALi, because the kit supplies this fragment.
                    messageFragment = mIMKit.getConversationFragment();
                    transaction.add(R.id.main_FrameLayout_context, messageFragment);
                } else {
                    transaction.show(messageFragment);
                }
                break;
            case 3:
                if (mineFragment == null) {
                    mineFragment = new MineFragment();
                    transaction.add(R.id.main_FrameLayout_context, mineFragment);
                } else {
                    transaction.show(mineFragment);
                }
                break;
        }
        transaction.commit();
    }

    /**
     * Skips pages that have not been created yet.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (homeFragment != null) {
            transaction.hide(homeFragment);
        }
        if (homeFragment != null) {
            transaction.hide(homeFragment);
        }
        if (messageFragment != null) {
            transaction.hide(messageFragment);
        }
        if (mineFragment != null) {
            transaction.hide(mineFragment);
        }
    }

    /**
     * Sets the starting home-selected look, the same state that selectTab(0) produces.
     */
    private void tabinit() {
        rbHome.setTextColor(getResources().getColor(R.color.bottom_word_dark));
        rbMessage.setTextColor(getResources().getColor(R.color.bottom_word_light));
        rbMine.setTextColor(getResources().getColor(R.color.bottom_word_light));
        rbHome.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.home2), null, null);
        rbMessage.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.message1), null, null);
        rbMine.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.mine1), null, null);
    }

    /**
     * The tab index counts from 0 for home, message and mine, which is one less than
     * initFragment's page index for message and mine. The selected tab gets dark text and the
     * second icon variant, and the others get light text and the first variant. Any unknown index
     * falls back to the home look.
     */
    private void selectTab(int index) {
        switch (index) {
            case 0:
                rbHome.setTextColor(getResources().getColor(R.color.bottom_word_dark));
                rbMessage.setTextColor(getResources().getColor(R.color.bottom_word_light));
                rbMine.setTextColor(getResources().getColor(R.color.bottom_word_light));
                rbHome.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.home2), null, null);
                rbMessage.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.message1), null, null);
                rbMine.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.mine1), null, null);
                break;
            case 1:
                rbHome.setTextColor(getResources().getColor(R.color.bottom_word_light));
                rbMessage.setTextColor(getResources().getColor(R.color.bottom_word_dark));
                rbMine.setTextColor(getResources().getColor(R.color.bottom_word_light));
                rbHome.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.home1), null, null);
                rbMessage.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.message2), null, null);
                rbMine.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.mine1), null, null);
                break;
            case 2:
                rbHome.setTextColor(getResources().getColor(R.color.bottom_word_light));
                rbMessage.setTextColor(getResources().getColor(R.color.bottom_word_light));
                rbMine.setTextColor(getResources().getColor(R.color.bottom_word_dark));
                rbHome.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.home1), null, null);
                rbMessage.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.message1), null, null);
                rbMine.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.mine2), null, null);
                break;
            default:
                rbHome.setTextColor(getResources().getColor(R.color.bottom_word_dark));
                rbMessage.setTextColor(getResources().getColor(R.color.bottom_word_light));
                rbMine.setTextColor(getResources().getColor(R.color.bottom_word_light));
                rbHome.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.home2), null, null);
                rbMessage.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.message1), null, null);
                rbMine.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.mine1), null, null);
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        if (TokenStatus) {
            ActivityCollector.finishAll();
        }

    }


    /**
     * Example: tapping Mine calls initFragment(3) to show the profile page and selectTab(2) to
     * restyle the buttons. An exception is printed and the tap otherwise has no effect.
     */
    @OnClick({R.id.rbHome, R.id.rbMessage, R.id.rbMine})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.rbHome:
                    initFragment(1);
                    selectTab(0);
                    break;
                case R.id.rbMessage:
                    initFragment(2);
                    selectTab(1);
                    break;
                case R.id.rbMine:
                    initFragment(3);
                    selectTab(2);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void SendMessageValue(boolean strValue, String msg) {
        // Shows msg, opens LoginActivity and finishes this screen. TokenStatus is cleared before
        // onDestroy runs, so that teardown skips finishAll.
        ToastUtil.showToastCenter(msg);
        startActivity(new Intent(MainActivity.this, LoginActivity.class));
        finish();
        TokenStatus = false;
    }

    /**
     * 获取app信息
     */
    public void getAppUpdataInfo() {

        // Shows a loading indicator that both onError and onNext cancel.
        Utils.getInstance().initLoading(this);
        // 创建retrofit
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Path.ROOTURL)
                .addConverterFactory(ScalarsConverterFactory.create()) //转换器工厂
                .addConverterFactory(GsonConverterFactory.create()) //转换器工厂
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        ConnectionInterface loginInterface = retrofit.create(ConnectionInterface.class);
        // Sends the token saved under LOGIN_TOKEN, with an empty string if absent. The request
        // runs on a new thread and results arrive on the main thread, which the dialog needs.
        loginInterface.appUpdate((String) SPUtils.get(this, "LOGIN_TOKEN", "")).subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io()).doOnNext(new Action1<String>() {
            @Override
            public void call(String loginCallback) {

            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {
                Utils.getInstance().cancelLoading();
                LogUtil.e(throwable + "=====");
                // Shows the network hint only when the connection status is 0. Other errors are
                // only logged.
                if (Utils.getInstance().getConnectStatus(MainActivity.this) == 0) {
                    ToastUtil.showToastCenter("请检查网络连接");
                }
                Utils.getInstance().cancelLoading();
            }

            @Override
            public void onNext(String s) {
                Utils.getInstance().cancelLoading();
                int localVersionCode = Utils.getInstance().getLocalVersion(context);
                LogUtil.e(s);
                UpdataBean updataBean = JSON.parseObject(s, UpdataBean.class);
                // Example: a server version_code of 12 against a local 11 shows the dialog. A
                // value of 11 or lower, a non-200 status or missing data shows nothing.
                if (updataBean.getStatus() == 200 && updataBean.getData() != null) {
                    if (updataBean.getData().getVersion_code() > localVersionCode) {
                        AlertDialog.Builder ad = new AlertDialog.Builder(context);
                        ad.setTitle(updataBean.getData().getUpgrade_desc());
                        ad.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int i) {
                                // Confirming starts the download from the server's apk_url.
                                download(updataBean.getData().getApk_url());
                            }
                        });

                        ad.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int i) {
                                // For a forced update, refusing closes every collected activity.
                                // Otherwise only the dialog closes and the app carries on.
                                if (updataBean.getData().isIs_force()) {
                                    ActivityCollector.finishAll();
                                } else {
                                    dialog.cancel();
                                }

                            }
                        });
                        ad.create().show();
                    }
                }
            }
        });
    }

    /**
     * 下载并安装apk
     *
     * @param APK_URL
     */
    public void download(String APK_URL) {
        //创建工具类对象
        InstallUtils installTool = new InstallUtils(context, APK_URL, APK_NAME, new InstallUtils.DownloadCallBack() {

            @Override
            public void onStart() {
                Log.i(TAG, "InstallUtils---onStart");
            }

            @Override
            public void onComplete(String path) {
                Log.i(TAG, "InstallUtils---onComplete:" + path);
                // Before install, the file must carry this app's package name and the same
                // signatures as the installed copy. If not, install is refused and the progress
                // dialog is closed.
                if (!matchesInstalledSignature(path)) {
                    ToastUtil.showToastCenter("安装失败");
                    pBar.dismiss();
                    return;
                }
                // The install outcome arrives through this callback, and both outcomes close the
                // progress dialog.
                InstallUtils.installAPK(context, path, new InstallUtils.InstallCallBack() {
                    @Override
                    public void onSuccess() {

                        pBar.dismiss();
                        Toast.makeText(context, "正在安装程序", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFail(Exception e) {
                        ToastUtil.showToastCenter("安装失败");
                        pBar.dismiss();
                    }
                });

            }

            @Override
            public void onLoading(long total, long current) {
                // show() is called on every progress tick, so the dialog reappears even if it was
                // dismissed earlier.
                pBar.show();
                // Percent of bytes received, with the multiply done before the divide in long
                // arithmetic to keep precision. Example: 512 of 2048 bytes gives 51200 / 2048 =
                // 25.
                int progress = (int) (current * 100 / total);
                pBar.setProgress(progress);
                // Closes the bar at 100%. onComplete also dismisses it on each of its own paths.
                if (progress == 100) {
                    pBar.dismiss();
                }
            }

            @Override
            public void onFail(Exception e) {
                Log.i(TAG, "InstallUtils---onFail:" + e.getMessage());
                ToastUtil.showToastCenter("下载失败");
                pBar.dismiss();
            }
        });
        //开始下载
        installTool.downloadAPK();

        pBar.setOnItemClickListener(new CommonProgressDialog.OnItemClickListener() {
            @Override
            public void onItemClick(View v) {

            }
        });
    }

    /**
     * Reads versionCode from the installed package info that getPackageInfo returns.
     */
    public int getVersionCode() {
        return getPackageInfo().versionCode;
    }

    /**
     * Returns true only when all of the following hold: the downloaded file parses as a package,
     * it has this app's package name, it carries at least one signature, and its signature array
     * equals the installed app's element by element in the same order. Any exception yields false.
     */
    private boolean matchesInstalledSignature(String path) {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(path, PackageManager.GET_SIGNATURES);
            if (archive == null || !getPackageName().equals(archive.packageName)) {
                return false;
            }
            Signature[] installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            return archive.signatures != null && archive.signatures.length > 0
                    && Arrays.equals(archive.signatures, installed);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns null if the lookup throws.
     */
    private PackageInfo getPackageInfo() {
        PackageInfo pi = null;
        try {
            PackageManager pm = getPackageManager();
            pi = pm.getPackageInfo(getPackageName(), PackageManager.GET_CONFIGURATIONS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pi;
    }

}

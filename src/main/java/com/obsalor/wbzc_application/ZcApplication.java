/*
 * Sets up process-wide state when the app starts. onCreate stores a static instance and
 * application context for getInstance and getAppContext. It then registers the WeChat API,
 * configures UMeng sharing with WeChat keys, and initialises the Ali IM SDK only in the main
 * process, never in the TCMS service process. attachBaseContext installs MultiDex before onCreate
 * runs. restartApp opens the login screen in a new task and then kills the current process.
 */
package com.obsalor.wbzc_application;

import android.content.Context;
import android.content.Intent;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import com.alibaba.wxlib.util.SysUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.Config;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.obsalor.wbzc_application.AliUtil.InitHelper;
import com.obsalor.wbzc_application.activity.LoginActivity;

public class ZcApplication extends MultiDexApplication {

    /**
     * Both statics are set in onCreate and are null before it runs.
     */
    private static ZcApplication application;
    private static Context mAppContext;
    public static final String NAMESPACE = "wbzc_application";
    private IWXAPI api;

    public static Context getAppContext() {
        return mAppContext;
    }

    public static ZcApplication getInstance() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        mAppContext = getApplicationContext();
        initWeiXin();
        init();
        aliIm();
    }

    public void aliIm() {
        SysUtil.setApplication(this);
        // 初始化YWSDK 初始化方法只能在主进程/main process中调用
        if (!SysUtil.isTCMSServiceProcess(this) && SysUtil.isMainProcess()) {
            InitHelper.initYWSDK(this);
        }

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }


    private void initWeiXin() {
        // Creates the API with signature checking off, then registers the app id with WeChat.
        api = WXAPIFactory.createWXAPI(this, Constants.APP_ID, false);
        api.registerApp(Constants.APP_ID);
    }

    private void init() {
        MultiDex.install(this);
        //debug模式
        Config.DEBUG = true;
        UMShareAPI.get(this);
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
    }

    /**
     * Restarts the app through restartApp on any uncaught exception on a thread where this handler
     * is installed.
     */
    private Thread.UncaughtExceptionHandler restartHandler = new Thread.UncaughtExceptionHandler() {
        @Override
        public void uncaughtException(Thread thread, Throwable ex) {
            restartApp(); // 发生崩溃异常时,重启应用
        }
    };

    // 自定义的启动该应用的函数, 可根据自己需求修改
    public void restartApp() {
        Intent intent = new Intent(this, LoginActivity.class);
        // Required because startActivity is called from an Application context rather than an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        // Ends the current process right after the start request, so the login screen comes up in
        // a fresh process.
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}

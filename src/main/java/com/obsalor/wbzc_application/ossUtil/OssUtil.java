/*
 * Obtains temporary STS credentials from the app server and turns them into an OSS upload service,
 * then reports upload outcomes through an OSSResultUrl. initOSS(listener, context) shows a loading
 * indicator and fetches the token using the stored login token. It then builds the client through
 * the overload initOSS(endpoint, ...) and hands the resulting OssService to the listener.
 * getMultiPartCallback produces the callback for pausable uploads, built around the UIDispatcher
 * created in the constructor, whose success and failure paths report to the same OSSResultUrl.
 */
package com.obsalor.wbzc_application.ossUtil;

import android.content.Context;
import android.os.Looper;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.obsalor.wbzc_application.bean.STSTokenBean;
import com.obsalor.wbzc_application.enums.ImageUPLoadEnums;
import com.obsalor.wbzc_application.interfaces.OSSResultUrl;
import com.obsalor.wbzc_application.retrofitInterface.ConnectionInterface;
import com.obsalor.wbzc_application.util.Path;
import com.obsalor.wbzc_application.util.ReLoginUtil;
import com.obsalor.wbzc_application.util.SPUtils;
import com.obsalor.wbzc_application.util.Utils;
import com.obsalor.wbzc_application.view.ImageDisplayer;

import java.util.ArrayList;
import java.util.List;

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

public class OssUtil {
    /**
     * Replaced by the service built on each successful token fetch; the constructor's value is
     * only the starting one.
     */
    private OssService ossService;
    public UIDispatcher UIDispatcher;
    private Context context;
    /**
     * Receives the outcomes: token-fetch errors, upload success with URL and name, and upload
     * failures.
     */
    private OSSResultUrl ossResultUrl;

    public OssUtil(OssService ossService, Context context, OSSResultUrl ossResultUrl) {
        this.ossService = ossService;
        this.context = context;
        // Looper.myLooper() binds the dispatcher to the constructing thread, so build this object
        // on a thread with a looper, normally the UI thread.
        this.UIDispatcher = new UIDispatcher(Looper.myLooper());
        this.ossResultUrl = ossResultUrl;
    }

    public void initOSS(final OnItemClickListener onItemClickListener, final Context context) {
        final List<String> list = new ArrayList<>();

        // The loading indicator shown here is cancelled on a request error or a 200 token
        // response; other statuses do not cancel it in this method.
        Utils.getInstance().initLoading(context);
        // The scalars converter is registered before Gson so the String-typed token response
        // arrives as raw JSON text, which onNext parses itself.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Path.ROOTURL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();

        ConnectionInterface spaceInterface = retrofit.create(ConnectionInterface.class);
        // The saved LOGIN_TOKEN authorises the token request, which runs on a new thread while its
        // results are delivered on the main thread.
        spaceInterface.getSTSToken((String) SPUtils.get(context, "LOGIN_TOKEN", ""))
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
                        Utils.getInstance().cancelLoading();
                        // A network or conversion error reports FAILURE with the fixed message and
                        // no name.
                        ossResultUrl.ResultURL(ImageUPLoadEnums.FAILURE, "上传失败", null);
                    }

                    @Override
                    public void onNext(String string) {
                        try {
                            // This first org.json pass only checks for 401 to trigger re-login; a
                            // JSONException here is printed and the fastjson parse below still
                            // runs.
                            JSONObject jsonObject = new JSONObject(string);

                            int status = jsonObject.getInt("status");

                            if (status == 401) {
                                ReLoginUtil.getInstance().login(context, "Token失效请重新登录");

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        STSTokenBean sTSTokenBean = JSON.parseObject(string, STSTokenBean.class);
                        // Only status 200 builds a service; for any other status the listener is
                        // not called.
                        if (sTSTokenBean.getStatus() == 200) {
                            Utils.getInstance().cancelLoading();
                            // Order matters: the list reaches STSGetter as key id, secret,
                            // security token, then expiration.
                            list.add(sTSTokenBean.getData().getAccessKeyId());
                            list.add(sTSTokenBean.getData().getAccessKeySecret());
                            list.add(sTSTokenBean.getData().getSecurityToken());
                            list.add(sTSTokenBean.getData().getExpiration());

                            String endpoint = Path.OSSENDPOINT;
                            String bucket = "wbzc-mobile";

                            String callbackAddress = "http://oss-demo.aliyuncs.com:23450";

                            // A new ImageView not attached to any layout backs the ImageDisplayer
                            // that OssService requires.
                            ImageView imageView = new ImageView(context);
                            ImageDisplayer imageDisplayer = new ImageDisplayer(imageView);
                            // STS鉴权方式：先获取STS临时Token(AccessKeyId, AccessKeySecret, SecurityToken)再签名
                            ossService = initOSS(endpoint, bucket, imageDisplayer, list, context);
                            // The callback address is set on the new service before the listener
                            // receives it.
                            ossService.setCallbackAddress(callbackAddress);

                            onItemClickListener.Result(ossService);
                        }
                    }
                });
    }

    /**
     * Receives the ready OssService once the token fetch succeeds with status 200.
     */
    public interface OnItemClickListener {
        void Result(OssService ossService);
    }


    /**
     * Each call returns a new callback bound to this object's dispatcher and result listener.
     */
    public UICallback<PauseableUploadRequest, PauseableUploadResult> getMultiPartCallback() {
        UICallback<PauseableUploadRequest, PauseableUploadResult> callback
                = new UICallback<PauseableUploadRequest, PauseableUploadResult>(UIDispatcher) {


            @Override
            public void onSuccess(final PauseableUploadRequest request, final PauseableUploadResult result) {

                // Success passes its runnable in the first slot and failure in the second, each
                // with null in the other; both register before calling super.
                addCallback(new Runnable() {
                    @Override
                    public void run() {
                        // Takes everything from the last slash on, slash included: a location
                        // ending in /img/a.jpg gives /a.jpg; with no slash, lastIndexOf returns -1
                        // and substring throws.
                        String name = result.getLocation().substring(result.getLocation().lastIndexOf("/"), result.getLocation().length());
                        ossResultUrl.ResultURL(ImageUPLoadEnums.SUCCESS, result.getLocation(), name);
                    }
                }, null);
                super.onSuccess(request, result);
            }

            @Override
            public void onFailure(PauseableUploadRequest request, ClientException clientExcepion,
                                  ServiceException serviceException) {
                // 请求异常
                String info = "";
                // Only a client-side exception is inspected; the serviceException is passed on to
                // super, and the reported message stays the fixed failure text either way.
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                    info = clientExcepion.toString();
                }
                final String finalInfo = new String(info);

                addCallback(null, new Runnable() {
                    @Override
                    public void run() {
                        ossResultUrl.ResultURL(ImageUPLoadEnums.FAILURE, "上传失败", null);
                    }
                });

                super.onFailure(request, clientExcepion, serviceException);
            }
        };

        return callback;
    }


    /**
     * Builds the client from the four-item list filled in onNext and wraps it with the bucket and
     * image displayer.
     */
    public OssService initOSS(String endpoint, String bucket, ImageDisplayer imgDisplayer, final List<String> list, Context context) {
        OSSCredentialProvider credentialProvider;

        // STS鉴权方式：先获取STS临时Token(AccessKeyId, AccessKeySecret, SecurityToken)再签名
        credentialProvider = new STSGetter(list);

        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
        // URI.create throws IllegalArgumentException for a malformed endpoint, and getHost returns
        // null when the endpoint has no scheme.
        conf.setIpWithHeader(java.net.URI.create(endpoint).getHost()); // the endpoint is an address of this machine: name its host

        OSS oss = new OSSClient(context, endpoint, credentialProvider, conf);
        return new OssService(oss, bucket, imgDisplayer);
    }
}

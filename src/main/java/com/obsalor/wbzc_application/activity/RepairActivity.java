/*
 * Shows a report-or-repair form where the user enters content, a contact name and a phone number,
 * and may attach picked images, then posts the form as JSON to the server. Picked images come back
 * through onActivityResult. Each compressed one is uploaded to OSS via OssUtil and shown in the
 * grid, and the upload's URL arrives in ResultURL, which stores it in imageUrl. Pressing submit
 * copies imageUrl, the text fields, the stored login token and the type from the launching intent
 * into a RepairSubmitBean, and passes its JSON to activityClassifyList. Because imageUrl is read
 * at click time, the form carries the URL from the last upload that reported back, or null if none
 * has.
 */
package com.obsalor.wbzc_application.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.adapter.GridViewAdapter;
import com.obsalor.wbzc_application.bean.RepairSubmitBean;
import com.obsalor.wbzc_application.config.PictureSelectorConfig;
import com.obsalor.wbzc_application.enums.ImageUPLoadEnums;
import com.obsalor.wbzc_application.interfaces.OSSResultUrl;
import com.obsalor.wbzc_application.ossUtil.OssService;
import com.obsalor.wbzc_application.ossUtil.OssUtil;
import com.obsalor.wbzc_application.ossUtil.UIProgressCallback;
import com.obsalor.wbzc_application.retrofitInterface.ConnectionInterface;
import com.obsalor.wbzc_application.util.LogUtil;
import com.obsalor.wbzc_application.util.Path;
import com.obsalor.wbzc_application.util.ReLoginUtil;
import com.obsalor.wbzc_application.util.SPUtils;
import com.obsalor.wbzc_application.util.ToastUtil;
import com.obsalor.wbzc_application.util.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class RepairActivity extends BaseActivity implements OSSResultUrl {


    /**
     * Set only by ResultURL, so it stays null until an upload reports its URL.
     */
    private String imageUrl;

    @BindView(R.id.item_head_back_return)
    LinearLayout itemHeadBackReturn;
    @BindView(R.id.item_head_back_title)
    TextView itemHeadBackTitle;
    @BindView(R.id.repair_btn)
    Button repairBtn;
    @BindView(R.id.activity_repair_grid)
    GridView activityRepairGrid;
    @BindView(R.id.repair_name)
    EditText repairName;
    @BindView(R.id.repair_phone)
    EditText repairPhone;
    @BindView(R.id.activity_repair_message)
    EditText activityRepairMessage;

    private GridViewAdapter mGridViewAddImgAdapter;
    /**
     * Local compressed paths of picked images, shared with the grid adapter; the grid shows
     * changes only after notifyDataSetChanged.
     */
    private ArrayList<String> mPicList = new ArrayList<>();

    private Context context = this;

    private OssService ossService;

    private OssUtil ossUtil;

    /**
     * Form kind read from the launching extras under "type"; 0 when absent. Values 1 and 2 pick
     * different hints, and the value is sent unchanged in the submit bean.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, and bind before init, because init
        // uses the bound views. A failure is only printed, so the screen may be left unbound.
        try {
            setContentView(R.layout.activity_repair);
            ButterKnife.bind(this);
            init();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.item_head_back_return, R.id.repair_btn})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.item_head_back_return:
                    hintKbTwo();
                    finish();
                    break;
                case R.id.repair_btn:
                    RepairSubmitBean repairSubmitBean = new RepairSubmitBean();
                    repairSubmitBean.setImageurl(imageUrl);
                    LogUtil.e(activityRepairMessage.getText().toString() + "=============" + repairName.getText().toString() + "===========" + repairPhone.getText().toString());
                    if (activityRepairMessage.getText().toString() == null || activityRepairMessage.getText().toString().length() == 0 ||
                            repairName.getText().toString() == null || repairName.getText().toString().length() == 0 ||
                            repairPhone.getText().toString() == null || repairPhone.getText().toString().length() == 0) {
                        ToastUtil.showToastCenter("请将内容填写完整");
                    } else {
                        // Accepts a trimmed length from 1 to 11, so an 11-digit number passes and
                        // a 12-digit one shows the wrong-length toast. The bean below receives the
                        // untrimmed text.
                        if (repairPhone.getText().toString().trim().length() <= 11 && repairPhone.getText().toString().trim().length() > 0) {
                            repairSubmitBean.setContent(activityRepairMessage.getText().toString());
                            repairSubmitBean.setLinkname(repairName.getText().toString());
                            repairSubmitBean.setLinkphone(repairPhone.getText().toString());
                            // Reads the user id from the "LOGIN_TOKEN" key of the "LOGIN_TOKEN"
                            // preferences file, falling back to an empty string when it is
                            // missing.
                            repairSubmitBean.setUserid(getSharedPreferences("LOGIN_TOKEN", Context.MODE_PRIVATE).getString("LOGIN_TOKEN", ""));
                            repairSubmitBean.setType(type);

                            String param = JSON.toJSONString(repairSubmitBean);
                            activityClassifyList(param);
                        } else {
                            ToastUtil.showToastCenter("手机号码位数不正确");
                        }
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //图片选择结果回调
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored. Only request code 188 is treated as a picture-selector
        // result.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    refreshAdapter(PictureSelector.obtainMultipleResult(data));
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void ResultURL(ImageUPLoadEnums imageUPLoadEnums, String ossResultUrl, String name) {
        // Each callback overwrites the field, so after several uploads only the last reported URL
        // is kept; the enum and name arguments are not used.
        imageUrl = ossResultUrl;
    }

    /**
     * 初始化
     */
    private void init() {
        itemHeadBackTitle.setText("报事报修");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getInt("type", 0);
            // Any type other than 1 or 2 keeps the layout's default hint.
            if (type > 0) {
                if (type == 1) {
                    activityRepairMessage.setHint("请填写报事内容");
                } else if (type == 2) {
                    activityRepairMessage.setHint("请填写报修内容");
                }
            }
        }

        mGridViewAddImgAdapter = new GridViewAdapter(this, mPicList);
        activityRepairGrid.setAdapter(mGridViewAddImgAdapter);
        activityRepairGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only a tap on the last grid child opens the picker, and only while mPicList does
                // not hold exactly one path. With an empty list the limit passed is 1 - 0 = 1.
                if (position == parent.getChildCount() - 1 && mPicList.size() != 1) {
                    selectPic(1 - mPicList.size());
                }
            }
        });
    }

    /**
     * 开始选图
     */
    private void selectPic(int maxTotal) {
        PictureSelectorConfig.initMultiConfig(this, maxTotal);
    }


    /**
     * 刷新图片
     */
    private void refreshAdapter(List<LocalMedia> picList) {
        // Only media with isCompressed true are handled; others are skipped without notice. Each
        // one builds a new OssUtil and overwrites the field, which ProgressCallbackFactory reads
        // for its dispatcher.
        for (LocalMedia localMedia : picList) {

            if (localMedia.isCompressed()) {
                final String compressPath = localMedia.getCompressPath();

                ossUtil = new OssUtil(ossService, context, this);
                ossUtil.initOSS(new OssUtil.OnItemClickListener() {
                    @Override
                    public void Result(OssService ossService) {
                        // The object key is the day stamp, then "/android", then a second-level
                        // timestamp and ".jpg", giving "<yyyyMMdd>/android<yyyyMMddHHmmss>.jpg".
                        // Two uploads in the same second produce the same key.
                        String file = "/android" + getProjectName() + ".jpg";
                        ossService.asyncMultiPartUpload(getPacekageName() + file, compressPath, ossUtil.getMultiPartCallback()
                                .addCallback(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Runs when the multipart upload callback fires and
                                        // dismisses the shared loading dialog.
                                        Utils.getInstance().cancelLoading();
                                    }
                                }), new ProgressCallbackFactory<>().get());
                    }
                }, this);
                // The path is added as soon as OSS setup is requested, without waiting for the
                // upload, so the grid shows the image whatever the upload's outcome.
                mPicList.add(compressPath);
                mGridViewAddImgAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Builds progress callbacks tied to the current ossUtil's UIDispatcher, so ossUtil must
     * already be assigned when get is called.
     */
    public class ProgressCallbackFactory<T> {
        public UIProgressCallback<T> get() {
            return new UIProgressCallback<T>(ossUtil.UIDispatcher) {
                @Override
                public void onProgress(T request, long currentSize, long totalSize) {
                    // Computes the percentage in long arithmetic before truncating to int. For
                    // example, 512 of 2048 bytes gives 100 * 512 / 2048 = 25.
                    final int progress = (int) (100 * currentSize / totalSize);
                    addCallback(new Runnable() {
                        @Override
                        public void run() {
                            LogUtil.e("进度: " + String.valueOf(progress));
                        }
                    });
                    super.onProgress(request, currentSize, totalSize);
                }
            };
        }
    }

    /**
     * Timestamp down to seconds, used as the uploaded file's name part.
     */
    public String getProjectName() {
        Date currenttime = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        String datetime = formatter.format(currenttime);
        return datetime;
    }

    /**
     * Day stamp, used as the folder prefix of the uploaded object key.
     */
    public String getPacekageName() {
        Date currenttime = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
        String datetime = formatter.format(currenttime);
        return datetime;
    }

    public void activityClassifyList(String param) {

        // Shows the loading dialog here; it is dismissed in onError or onNext.
        Utils.getInstance().initLoading(context);
        //        构建网络访问操作对象
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Path.ROOTURL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        //      通过retrofit实例化接口类的对象
        ConnectionInterface loginInterface = retrofit.create(ConnectionInterface.class);
//        通过创建好的接口对象，返回请求回调对象
        Observable<String> observable = loginInterface.repairsubmit(param, (String)SPUtils.get(context, "LOGIN_TOKEN", ""));
        // Subscribes on a new thread and delivers results on the main thread, so the toasts and
        // finish below run on the UI thread.
        observable.subscribeOn(Schedulers.newThread())
                //                请求在哪里发生
                .observeOn(Schedulers.io())
                .doOnNext(new Action1<String>() {
                    @Override
                    public void call(String loginCallback) {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                //                回调发生线程
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Utils.getInstance().cancelLoading();
                        // The network-check toast appears only when getConnectStatus returns 0.
                        // Other errors show a submission-failed toast.
                        if (Utils.getInstance().getConnectStatus(context) == 0) {
                            ToastUtil.showToastCenter("请检查网络连接");
                        } else {
                            ToastUtil.showToastCenter("提交失败，请稍后重试");
                        }
                        Utils.getInstance().cancelLoading();
                    }

                    @Override
                    public void onNext(String loginCallback) {
                        //          通过回调对象，作出相应操作
                        Utils.getInstance().cancelLoading();
                        LogUtil.e(loginCallback);
                        try {
                            // 处理服务器返回的数据
                            JSONObject jsonObject = new JSONObject(loginCallback);
                            // getInt throws JSONException when "status" is missing, and that is
                            // only printed. A 401 starts re-login, but the code still goes on to
                            // the 200 check below.
                            int status = jsonObject.getInt("status");
                            if (status == 401) {
                                ReLoginUtil.getInstance().login(RepairActivity.this, "Token失效请重新登录");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        RepairSubmitBean.RepairResult result = JSON.parseObject(loginCallback, RepairSubmitBean.RepairResult.class);
                        // Only status 200 shows the success toast and closes the screen; any other
                        // status shows nothing.
                        if (result.getStatus() == 200) {
                            ToastUtil.showToastCenter("提交成功");
                            finish();
                        }
                    }
                });
    }

    /**
     * 隐藏键盘
     */
    private void hintKbTwo() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard only when the input method is active and a focused view with a window
        // token exists; otherwise it does nothing.
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

}

/*
 * Collects a third-party service provider's identity details: a typed name and three images (a
 * license, plus the front and back of an ID card). Each image is uploaded to OSS, and the
 * resulting paths are submitted together as one JSON request. Tapping an image row stores that
 * row's kind in flag and opens a bottom dialog. The camera or gallery result arrives in
 * onActivityResult, which records the upload's object name against flag in resultMap and starts a
 * multipart upload. When ResultURL reports success, the object name is looked up in resultMap to
 * choose which of thirdartyIDs, front or contrary receives the returned path. Submit sends nothing
 * until the name and all three paths are present, and a 200 status opens the result screen and
 * closes this one.
 */
package com.obsalor.wbzc_application.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.bean.IdentificationBean;
import com.obsalor.wbzc_application.bean.InstitutionalInvestorsBean;
import com.obsalor.wbzc_application.enums.ImageUPLoadEnums;
import com.obsalor.wbzc_application.interfaces.OSSResultUrl;
import com.obsalor.wbzc_application.ossUtil.OssService;
import com.obsalor.wbzc_application.ossUtil.OssUtil;
import com.obsalor.wbzc_application.ossUtil.UIProgressCallback;
import com.obsalor.wbzc_application.retrofitInterface.ConnectionInterface;
import com.obsalor.wbzc_application.util.ImageUtils;
import com.obsalor.wbzc_application.util.LogUtil;
import com.obsalor.wbzc_application.util.Path;
import com.obsalor.wbzc_application.util.ReLoginUtil;
import com.obsalor.wbzc_application.util.SPUtils;
import com.obsalor.wbzc_application.util.ToastUtil;
import com.obsalor.wbzc_application.util.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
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
 * 身份认证 --第三方服务商
 *
 */

public class AuthenticationThirdartyActivity extends BaseActivity implements OSSResultUrl {

    /**
     * Request codes passed to startActivityForResult; onActivityResult compares against them to
     * tell a camera capture from a gallery pick.
     */
    private final int PHOTOCODE = 1;
    private final int SELECTPIC = 2;
    @BindView(R.id.item_head_back_return)
    LinearLayout itemHeadBackReturn;
    @BindView(R.id.item_head_back_title)
    TextView itemHeadBackTitle;
    @BindView(R.id.item_head_back_submit)
    TextView itemHeadBackSubmit;
    @BindView(R.id.thirdarty_name)
    RelativeLayout thirdartyName;
    @BindView(R.id.thirdarty_license)
    RelativeLayout thirdartyLicense;
    @BindView(R.id.thirdarty_ID)
    RelativeLayout thirdartyID;
    @BindView(R.id.thirdarty_licensetxt)
    TextView thirdartyLicensetxt;
    @BindView(R.id.thirdarty_IDtxt)
    TextView thirdartyIDtxt;
    @BindView(R.id.thirdarty_contraryIDtxt)
    TextView thirdartyContraryIDtxt;
    @BindView(R.id.authentication_thirdarty_edit)
    EditText authenticationThirdartyEdit;
    @BindView(R.id.thirdarty_contraryID)
    RelativeLayout thirdartyContraryID;
    /**
     * Kind of image the next pick belongs to: "license", "id" or "contraryID". It is set by the
     * row tapped just before the dialog opens and copied into resultMap when the upload starts, so
     * a later tap only affects uploads started after it.
     */
    private String flag;
    private Context context = this;

    /**
     * Passed into each new OssUtil; the listener in onActivityResult uploads through the service
     * that initOSS hands it, not through this field.
     */
    private OssService ossService;
    /**
     * 上传文件名 -> 图片类型
     */
    private Map<String, String> resultMap;
    /**
     * OSS paths of the ID card's front and back, filled only by ResultURL on a successful upload;
     * both must be non-null before submit builds a request.
     */
    private String front = null;
    private String contrary = null;
    private IdentificationBean identificationBean;
    /**
     * Holds the uploaded license image path; it is sent as the license field and passed on to the
     * result screen as businessCard.
     */
    private String thirdartyIDs;
    /**
     * Replaced for every picked image; ProgressCallbackFactory reads its UIDispatcher, so the
     * factory must be used only after this has been assigned.
     */
    private OssUtil ossUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authentication_thirdarty);
        ButterKnife.bind(this);
        /**
         * 初始化
         */
        init();
    }

    /**
     * Creates resultMap here, before any row can be tapped, so upload callbacks always have a map
     * to write into.
     */
    private void init() {

        try {
            resultMap = new HashMap<>();
            itemHeadBackTitle.setText("第三方服务商");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }



    @OnClick({R.id.item_head_back_return, R.id.thirdarty_name, R.id.thirdarty_license, R.id.thirdarty_ID,R.id.thirdarty_contraryID,R.id.item_head_back_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.item_head_back_return:
                try {
                    this.hintKbTwo();
                    this.finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // No action on the name row; the name is typed straight into the edit text and read at
            // submit.
            case R.id.thirdarty_name:

                break;
            case R.id.thirdarty_license:
                try {
                    // The flag has to be set before initPop, so the image chosen from the dialog
                    // is filed under this row's kind.
                    flag = "license";
                    this.initPop(view);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.thirdarty_ID:
                try {
                    flag = "id";
                    this.initPop(view);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.thirdarty_contraryID:
                try {
                    flag = "contraryID";
                    this.initPop(view);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.item_head_back_submit:
                try {
                    // The user id comes from the "LOGIN_TOKEN" entry of the "LOGIN_TOKEN"
                    // preferences; an absent entry yields an empty string.
                    SharedPreferences sharedPreferences = this.getSharedPreferences("LOGIN_TOKEN", MODE_PRIVATE);
                    identificationBean = new IdentificationBean();

                    // An empty or blank name is refused.
                    if (authenticationThirdartyEdit.getText().toString().trim().length() > 0){

                     identificationBean.setName(authenticationThirdartyEdit.getText().toString());
                        // Fields that this provider type does not use are sent as empty strings
                        // rather than left out.
                        identificationBean.setAdvtimes("");
                        identificationBean.setIndustry("");
                        identificationBean.setPosition("");
                        identificationBean.setAssets("");
                        identificationBean.setBusinesscard("");
                        // The checks run in order (name, then both ID sides, then license); any
                        // missing item shows the same toast and nothing is sent.
                        if (front != null && contrary != null){
                            // Both sides are joined with ";" into one idcard value, e.g. "a.jpg"
                            // and "b.jpg" become "a.jpg;b.jpg".
                            String thirdartyIdPic = front + ";" + contrary;
                            identificationBean.setIdcard(thirdartyIdPic);
                            identificationBean.setUserid(sharedPreferences.getString("LOGIN_TOKEN", ""));
                            identificationBean.setType(1);
                            if (thirdartyIDs != null){
                                identificationBean.setLicense(thirdartyIDs);

                                identificationBean.setLicense(thirdartyIDs);

                                // The bean is serialized with fastjson, and the string is passed
                                // to submit as the request body.
                                String jsonString = JSON.toJSONString(identificationBean);
                                this.submit(jsonString);
                            }
                            else ToastUtil.showToastCenter("请将信息填写完整");
                        }else ToastUtil.showToastCenter("请将信息填写完整");

                    }else ToastUtil.showToastCenter("请将信息填写完整");

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }




    /**
     * Builds a bottom-anchored dialog with three buttons. Cancel closes it; the gallery and camera
     * buttons each start an activity for result with SELECTPIC or PHOTOCODE and then dismiss the
     * dialog.
     */
    public void initPop(View v) {
        try {

            Dialog mCameraDialog = new Dialog(AuthenticationThirdartyActivity.this, R.style.BottomDialog);
            LinearLayout root = (LinearLayout) LayoutInflater.from(AuthenticationThirdartyActivity.this).inflate(
                    R.layout.item_pop_selecpic, null);
            //初始化视图
            root.findViewById(R.id.pop_select_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCameraDialog.cancel();
                }
            });
            root.findViewById(R.id.pop_select_selectpic).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转到相册
                    Intent openAlbumIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(openAlbumIntent, SELECTPIC);
                    mCameraDialog.cancel();
                }
            });

            root.findViewById(R.id.pop_select_photograph).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    //跳转到拍照界面
                    Intent intent = new Intent();
                    // 指定开启系统相机的Action
                    intent.setAction("android.media.action.IMAGE_CAPTURE");
                    // The capture intent is given no output URI, so the camera returns only a
                    // small thumbnail Bitmap under the "data" extra, which the PHOTOCODE branch
                    // reads.
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    startActivityForResult(intent, PHOTOCODE);
                    mCameraDialog.cancel();
                }
            });
            //将布局设置给Dialog
            mCameraDialog.setContentView(root);
            //获取当前Activity所在的窗体
            Window dialogWindow = mCameraDialog.getWindow();
            //设置Dialog从窗体底部弹出
            dialogWindow.setGravity(Gravity.BOTTOM);
            //获得窗体的属性
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.x = 0;//设置x坐标
            lp.y = 0;//设置y坐标
            // The width spans the full screen. Measuring root with 0,0 (an unspecified spec) gives
            // its natural height, so the dialog is exactly as tall as its content.
            lp.width = this.getResources().getDisplayMetrics().widthPixels;
            root.measure(0, 0);
            lp.height = root.getMeasuredHeight();
            //设置窗口高度为包裹内容
            //将属性设置给窗体
            lp.alpha = 9f; //设置本身透明度
            dialogWindow.setAttributes(lp);
            mCameraDialog.show();//显示对话框
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Both branches end with a local image path, create a fresh OssUtil, and wait for initOSS to
     * call back with a service. The callback stores the object name against the current flag and
     * starts a multipart upload under a date folder.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Cursor cursor = null;
        try {
            if (requestCode == PHOTOCODE) {
                final Bitmap thumbBitmap = (Bitmap) data.getExtras().get("data");
                // The base name is "android" followed by a 14-digit yyyyMMddHHmmss stamp.
                final String thirdartyID = "android"+this.getProjectName();
                // The thumbnail is handed to ImageUtils, and the string it returns is used as the
                // local source path for the upload.
                final String s = ImageUtils.saveMyBitmap(thirdartyID, thumbBitmap);
                ossUtil = new OssUtil(ossService, context, this);
                ossUtil.initOSS(new OssUtil.OnItemClickListener() {
                    @Override
                    public void Result(final OssService ossService) {
                        // The name is taken again inside the callback, so its stamp is the time of
                        // the callback. ResultURL looks up its mObject argument in resultMap, so a
                        // success is matched to a row only when that argument equals this key.
                        final String object = "/android"+AuthenticationThirdartyActivity.this.getProjectName()+".jpg";
                        resultMap.put(object, flag);
                        // The remote key is the 8-digit date folder followed by the object name,
                        // e.g. yyyyMMdd + "/android" + stamp + ".jpg".
                        ossService.asyncMultiPartUpload(AuthenticationThirdartyActivity.this.getPacekageName() + object, s,
                                ossUtil.getMultiPartCallback()
                                        .addCallback(new Runnable() {
                                            @Override
                                            public void run() {

                                            }
                                        }), new ProgressCallbackFactory<PutObjectRequest>().get());
                    }
                }, this);

            }

            // A gallery result is handled only when the user confirmed and an intent came back.
            if (requestCode == SELECTPIC && resultCode == Activity.RESULT_OK && null != data) {
                Uri selectedImage = data.getData();
                //通过uri的方式返回
                String[] filePathColumns = {MediaStore.Images.Media.DATA};
                //从系统表中查询指定Uri对应的照片
                cursor = getContentResolver().query(selectedImage, filePathColumns, null, null, null);
                cursor.moveToFirst();
                //获取照片的路径
                int columnIndex = cursor.getColumnIndex(filePathColumns[0]);
                final String imagePath = cursor.getString(columnIndex);
                cursor.close();
                ossUtil = new OssUtil(ossService, context, this);
                ossUtil.initOSS(new OssUtil.OnItemClickListener() {
                    @Override
                    public void Result(final OssService ossService) {
                        String thirdartyID = "android"+AuthenticationThirdartyActivity.this.getProjectName();
                        final String object = "/"+thirdartyID+".jpg";
                        resultMap.put(object, flag);
                        ossService.asyncMultiPartUpload(AuthenticationThirdartyActivity.this.getPacekageName() + object, imagePath,
                                ossUtil.getMultiPartCallback()
                                        .addCallback(new Runnable() {
                                            @Override
                                            public void run() {

                                            }
                                        }), new ProgressCallbackFactory<PutObjectRequest>().get());
                    }
                }, this);

            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Covers the case where an exception skipped the close on the success path.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /***
     * 当前时间戳，用作上传文件名
     * @return
     */
    public String getProjectName() {
        // Returns the current local time to the second, e.g. 14 digits as yyyyMMddHHmmss, so two
        // calls in the same second give the same name.
        Date date = null;
        SimpleDateFormat simpleDateFormat = null;
        try {
            date = new Date();
            simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return simpleDateFormat.format(date);
    }

    /****
     * 当前日期，用作上传目录
     * @return
     */
    public String getPacekageName() {
        // Returns the current local date as 8 digits (yyyyMMdd); it is prepended to each object
        // name so uploads are grouped by day.
        Date date = null;
        SimpleDateFormat simpleDateFormat = null;
        try {
            date = new Date();
            simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return simpleDateFormat.format(date);
    }

    /**
     * Acts only on SUCCESS; any other outcome leaves the labels and paths unchanged, so a row
     * keeps its earlier path if it had one. The flag stored for mObject picks which label changes
     * and which field takes filePath.
     */
    @Override
    public void ResultURL(ImageUPLoadEnums UPLoadEnums, String filePath, String mObject) {
        try {
            if (UPLoadEnums == ImageUPLoadEnums.SUCCESS) {
                if (resultMap.get(mObject).equals("license")) {
                    thirdartyLicensetxt.setText("上传成功");
                    // The license path goes into thirdartyIDs, which submit checks last before
                    // sending.
                    thirdartyIDs = filePath;
                } else if (resultMap.get(mObject).equals("id")) {
                    thirdartyIDtxt.setText("上传成功");
                    front = filePath;
                }else if (resultMap.get(mObject).equals("contraryID")){
                    thirdartyContraryIDtxt.setText("上传成功");
                    contrary = filePath;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Inner class, so each get() reads the current ossUtil's UIDispatcher; the resulting callback
     * logs upload progress on the dispatcher's thread.
     */
    public class ProgressCallbackFactory<T> {
        public UIProgressCallback<T> get() {
            UIProgressCallback<T> oCallback = new UIProgressCallback<T>(ossUtil.UIDispatcher) {
                @Override
                public void onProgress(T request, final long currentSize, final long totalSize) {
                    try {
                        // 计算当前百分比
                        final int progress = (int) (100 * currentSize / totalSize);
                        // 添加任务到UI线程的列队
                        this.addCallback(new Runnable() {
                            @Override
                            public void run() {
                                LogUtil.e("进度: " + String.valueOf(progress));
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    super.onProgress(request, currentSize, totalSize);
                }

            };
            return oCallback;
        }
    }



    /**
     * Shows the loading indicator, builds Retrofit on Path.ROOTURL, and posts the JSON with the
     * SPUtils token. The request runs on a new thread, results are delivered on the main thread,
     * and onError hides the loading and shows a retry toast.
     */
    public void submit(String jsonString){
        try {
            Utils.getInstance().initLoading(this);
            // Converters are tried in the order added, so the scalars converter handles the String
            // body and reply before Gson is consulted.
            Retrofit retrofit = new Retrofit
                    .Builder().baseUrl(Path.ROOTURL).
                            addConverterFactory(ScalarsConverterFactory.create()).
                            addConverterFactory(GsonConverterFactory.create()).
                            addCallAdapterFactory(RxJavaCallAdapterFactory.create()).build();
            ConnectionInterface connectionInterface = retrofit.create(ConnectionInterface.class);
            connectionInterface.identification(jsonString, (String)SPUtils.get(this, "LOGIN_TOKEN", ""))
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(Schedulers.io()).doOnNext(new Action1<String>() {
                @Override
                public void call(String s) {

                }
            }).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<String>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            Utils.getInstance().cancelLoading();
                            ToastUtil.showToastCenter("提交失败，请重试");
                        }

                        @Override
                        public void onNext(String s) {
                            // Loading is hidden before parsing, so it closes whatever the reply
                            // contains.
                            Utils.getInstance().cancelLoading();
                            try {

                                JSONObject jsonObject = new JSONObject(s);
                                // A 401 status starts the re-login flow; the reply is then still
                                // parsed into a bean below.
                                if (jsonObject.getInt("status") == 401) {

                                    ReLoginUtil.getInstance().login(context, "Token失效请重新登录");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            InstitutionalInvestorsBean bean = JSON.parseObject(s, InstitutionalInvestorsBean.class);
                            // Only a 200 status opens the result screen with the name and three
                            // paths and status 2, then finishes this activity so Back does not
                            // return to the form; other statuses do nothing more.
                            if (bean.getStatus() == 200){
                                Bundle bundle = new Bundle();
                                Intent intent = new Intent(AuthenticationThirdartyActivity.this, AuthenticationResultNotifyLoacationActivity.class);
                                bundle.putString("title","第三方服务商");
                                bundle.putInt("type",  1);
                                bundle.putInt("status",  2);
                                bundle.putString("name",  authenticationThirdartyEdit.getText().toString());
                                bundle.putString("businessCard",  thirdartyIDs);
                                bundle.putString("front",  front);
                                bundle.putString("contrary",  contrary);

                                intent.putExtras(bundle);
                                startActivity(intent);
                                finish();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the soft keyboard only when the input method is active and a focused view has a window
     * token; it is called before finish when Back is tapped.
     */
    private void hintKbTwo() {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm.isActive() && getCurrentFocus() != null) {
                if (getCurrentFocus().getWindowToken() != null) {
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

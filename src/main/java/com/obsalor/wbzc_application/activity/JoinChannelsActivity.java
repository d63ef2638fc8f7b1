/*
 * Lets a user apply as a channel-joining supplier by typing a name and supplying photos of a
 * business license and of both sides of an ID card. Tapping a row sets flag and opens the bottom
 * picker from initPop. onActivityResult turns the camera or gallery result into a local file,
 * records the upload name against flag in resultMap and starts the upload. ResultURL later looks
 * that name up to decide whether the returned URL goes to businessUrl, front or contrary. The
 * submit branch packs the name and URLs into an IdentificationBean and posts it as JSON through
 * submit, which opens the result screen on status 200.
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
 * Implements OSSResultUrl so that OssUtil can hand each finished upload back to ResultURL.
 */
public class JoinChannelsActivity extends BaseActivity implements OSSResultUrl {

    @BindView(R.id.item_head_back_return)
    LinearLayout itemHeadBackReturn;
    @BindView(R.id.item_head_back_title)
    TextView itemHeadBackTitle;
    @BindView(R.id.item_head_back_submit)
    TextView itemHeadBackSubmit;
    @BindView(R.id.joinchannel_name)
    RelativeLayout joinchannelName;
    @BindView(R.id.joinchannel_license)
    RelativeLayout joinchannelLicense;
    @BindView(R.id.personalngel_ID)
    RelativeLayout personalngelID;
    @BindView(R.id.joinchannel_license_txt)
    TextView joinchannelLicenseTxt;
    @BindView(R.id.personalngel_ID_txt)
    TextView personalngelIDTxt;
    @BindView(R.id.personalngel_contraryID_txt)
    TextView personalngelContraryIDTxt;


    /**
     * Request codes are given to startActivityForResult and matched again in onActivityResult to
     * tell a camera shot from a gallery pick.
     */
    private final int PHOTOCODE = 1;// 照相
    private final int SELECTPIC = 2;// 本地相册


    /**
     * Holds "license", "ID" or "contraryID" and says which slot the next image fills. It is read
     * when the upload starts, not when the picker opens, so tapping another row first changes the
     * target.
     */
    private String flag;
    private Context context = this;
    /**
     * Handed to each new OssUtil; the uploader actually used is the one passed back to Result.
     */
    private OssService ossService;// 上传工具类
    private OssUtil ossUtil;
    /**
     * Maps each upload name to the flag in force when that upload began, so ResultURL can route
     * the URL even after flag has changed.
     */
    private Map<String, String> resultMap;
    /**
     * Remote URLs of the ID front, the ID back and the license. Each stays null until its upload
     * reports success.
     */
    private String front = null;
    private String contrary = null;
    private String businessUrl = null;
    private IdentificationBean identificationBean;
    @BindView(R.id.joinchannel_name_edit)
    EditText joinchannelNameEdit;

    //    初始化加载
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_joinchannel);
        ButterKnife.bind(this);
        // init runs after ButterKnife.bind because it writes to a bound view; any exception is
        // only printed.
        try {
            init();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //    数据初始化
    private void init() {
        // Must exist before any picker result arrives, since both upload paths write to it.
        resultMap = new HashMap<>();
        itemHeadBackTitle.setText("渠道加盟供应商");
    }

    //    button点击事件
    @OnClick({R.id.personalngel_contraryID, R.id.item_head_back_return, R.id.joinchannel_license, R.id.personalngel_ID, R.id.item_head_back_submit, R.id.joinchannel_name})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                //                返回
                case R.id.item_head_back_return:
                    // Hides a keyboard the name field may have opened before the screen closes.
                    hintKbTwo();
                    finish();
                    break;
                //                无用

                case R.id.joinchannel_name:
                    break;
                //                营业执照
                case R.id.joinchannel_license:
                    // The flag is set before the dialog opens because the photo comes back later
                    // through onActivityResult.
                    flag = "license";
                    initPop(view);
                    break;
                //                身份证正面
                case R.id.personalngel_ID:
                    flag = "ID";
                    initPop(view);
                    break;
                //                身份证反面
                case R.id.personalngel_contraryID:
                    flag = "contraryID";
                    initPop(view);
                    break;
                //                提交
                case R.id.item_head_back_submit:
                    // Each break below leaves the switch without submitting. A name, both ID card
                    // sides and the license are required.
                    SharedPreferences preferences = getSharedPreferences("LOGIN_TOKEN", Context.MODE_PRIVATE);
                    identificationBean = new IdentificationBean();
                    // A name made only of spaces counts as empty, but the untrimmed text is what
                    // gets stored.
                    if (joinchannelNameEdit.getText().toString().trim().length() > 0) {
                        identificationBean.setName(joinchannelNameEdit.getText().toString());
                    } else {
                        break;
                    }
                    // Fields that do not apply to this applicant type are sent as empty strings.
                    identificationBean.setAdvtimes("");
                    identificationBean.setIndustry("");
                    identificationBean.setPosition("");
                    identificationBean.setAssets("");
                    identificationBean.setBusinesscard("");
                    if (front != null && contrary != null) {
                        // Both URLs are joined by a semicolon, e.g. front A and back B give "A;B".
                        identificationBean.setIdcard(front + ";" + contrary);
                    } else {
                        break;
                    }
                    // The user id is the stored login token, or an empty string if none is saved.
                    identificationBean.setUserid(preferences.getString("LOGIN_TOKEN", ""));
                    identificationBean.setType(2);
                    if (businessUrl != null) {
                        identificationBean.setLicense(businessUrl);
                    } else {
                        break;
                    }
                    // The bean is serialized to a JSON string, which submit sends as the request
                    // body.
                    String sturlss = JSON.toJSONString(identificationBean);
                    submit(sturlss);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //    弹出框
    public void initPop(View view) {
        // A fresh dialog is built on each tap. Each button cancels it, and the two picker buttons
        // do so after launching their activity.
        final Dialog mCameraDialog = new Dialog(this,
                R.style.BottomDialog);
        LinearLayout root = (LinearLayout) LayoutInflater.from(
                this).inflate(R.layout.item_pop_selecpic, null);
        root.findViewById(R.id.pop_select_cancel).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        mCameraDialog.cancel();
                    }
                });

        //		选择相册事件
        root.findViewById(R.id.pop_select_selectpic).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The gallery result comes back as a content Uri in data.getData(), which
                        // onActivityResult resolves to a file path.
                        Intent intent = new Intent(
                                Intent.ACTION_PICK,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(intent, SELECTPIC);
                        mCameraDialog.cancel();
                    }
                });
        //		调用相机事件
        root.findViewById(R.id.pop_select_photograph).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With no output extra, the camera app returns only a small thumbnail
                        // Bitmap under the "data" extra.
                        Intent intent = new Intent();
                        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        startActivityForResult(intent, PHOTOCODE);
                        mCameraDialog.cancel();
                    }
                });

        mCameraDialog.setContentView(root);
        Window dialogWindow = mCameraDialog.getWindow();
        // Pins the dialog to the bottom of the screen at full screen width.
        dialogWindow.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;

        lp.width = getResources().getDisplayMetrics().widthPixels;

        // Measuring with 0, 0 (UNSPECIFIED) gives the layout's natural height, which becomes the
        // window height.
        root.measure(0, 0);
        lp.height = root.getMeasuredHeight();

        lp.alpha = 9f;
        dialogWindow.setAttributes(lp);
        mCameraDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        /**
         * 使用摄像头拍照
         */
        if (requestCode == PHOTOCODE && resultCode == Activity.RESULT_OK && data != null) {
            // The thumbnail is saved to a file named "android" plus a timestamp, and the path
            // saveMyBitmap returns becomes the upload source.
            Bitmap thumbBitmap = (Bitmap) data.getExtras().get("data");
            String filename = "android" + getProjectName();
            final String s = ImageUtils.saveMyBitmap(filename, thumbBitmap);
            // A new OssUtil is built for every photo, and the upload starts only once initOSS
            // calls back with a ready service.
            ossUtil = new OssUtil(ossService, context, this);
            ossUtil.initOSS(new OssUtil.OnItemClickListener() {
                @Override
                public void Result(OssService ossService) {
                    // This name is computed when the callback runs, so its timestamp can differ
                    // from the saved file name above.
                    String name = "/android" + getProjectName() + ".jpg";
                    // Two uploads started within the same second get the same name, and the later
                    // flag replaces the earlier one.
                    resultMap.put(name, flag);
                    // The object key is the day folder plus the name, shaped like
                    // yyyyMMdd/androidyyyyMMddHHmmss.jpg. The map key holds only the part after
                    // the folder.
                    ossService.asyncMultiPartUpload(
                            getPacekageName() + name,
                            s,
                            ossUtil.getMultiPartCallback().addCallback(new Runnable() {
                                public void run() {
                                }
                            }),
                            new ProgressCallbackFactory<PutObjectRequest>().get());
                }
            }, this);
        }

        /**
         * 从相册得到的url转换为SD卡中图片路径
         */
        if (requestCode == SELECTPIC && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                Uri selectedImage = data.getData();
                // Asks the media provider for the file-path column. A null cursor, an empty
                // cursor, a missing column or a null path each end the method without uploading.
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                Cursor c = getContentResolver().query(selectedImage,
                        filePathColumn, null, null, null);
                if (c == null) {
                    return;
                }
                String path = null;
                try {
                    if (c.moveToFirst()) {
                        int columnIndex = c.getColumnIndex(filePathColumn[0]);
                        if (columnIndex >= 0) {
                            path = c.getString(columnIndex);
                        }
                    }
                } finally {
                    // The cursor is closed even if reading from it throws.
                    c.close();
                }
                if (path == null) {
                    return;
                }
                // Copied into a final local so the anonymous callback can capture it.
                final String imagePath = path;
                ossUtil = new OssUtil(ossService, context, this);
                ossUtil.initOSS(new OssUtil.OnItemClickListener() {
                    @Override
                    public void Result(OssService ossService) {
                        String name = "/android" + getProjectName() + ".jpg";
                        resultMap.put(name, flag);
                        ossService.asyncMultiPartUpload(
                                getPacekageName() + name,
                                imagePath,
                                ossUtil.getMultiPartCallback().addCallback(new Runnable() {
                                    public void run() {

                                    }
                                }),
                                new ProgressCallbackFactory<PutObjectRequest>().get());
                    }
                }, this);
            }
        }
    }

    //    获取文件名
    public String getProjectName() {
        // Builds a 14-digit timestamp to the second from the default locale and time zone. It is
        // used as the unique part of the upload and file names.
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        String time = format.format(date);
        return time;
    }

    /**
     * An 8-digit day stamp, used as the folder prefix of the object key.
     */
    public String getPacekageName() {
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        String time = format.format(date);
        return time;
    }

    @Override
    public void ResultURL(ImageUPLoadEnums flag, String url, String filepath) {
        // Only successful uploads are handled; on any other result the row text stays unchanged
        // and its URL stays null.
        if (flag == ImageUPLoadEnums.SUCCESS) {
            // The flag parameter shadows the field. The lookup uses the flag stored for this
            // upload's name, not the current one.
            if (resultMap.get(filepath).equals("license")) {
                joinchannelLicenseTxt.setText("上传成功");
                businessUrl = url;
            } else if (resultMap.get(filepath).equals("ID")) {
                personalngelIDTxt.setText("上传成功");
                front = url;
            } else if (resultMap.get(filepath).equals("contraryID")) {
                personalngelContraryIDTxt.setText("上传成功");
                contrary = url;
            }
        }
    }

    /*
* 提交认证信息
* */
    public void submit(String responseStr) {
        // The loading indicator shown here is cancelled in onError and onNext but not in
        // onCompleted.
        Utils.getInstance().initLoading(JoinChannelsActivity.this);
        // Retrofit tries converters in order, so the scalars converter turns the String request
        // and response bodies into plain text before Gson sees them.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Path.ROOTURL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        ConnectionInterface spaceInterface = retrofit.create(ConnectionInterface.class);
        // The token is read again through SPUtils and passed as the second argument of the call.
        spaceInterface.identification(responseStr, (String) SPUtils.get(this, "LOGIN_TOKEN", ""))
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext(new Action1<String>() {
                    @Override
                    public void call(String responseBody) {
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
                    }

                    @Override
                    public void onNext(String s) {
                        Utils.getInstance().cancelLoading();
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int state = jsonObject.getInt("status");
                            // On 401 the user is sent to log in again, but the body is still
                            // parsed below.
                            if (state == 401) {
                                ReLoginUtil.getInstance().login(context, "Token失效请重新登录");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Only status 200 leads on; any other status leaves the form open with no
                        // message.
                        InstitutionalInvestorsBean body = JSON.parseObject(s, InstitutionalInvestorsBean.class);
                        if (body.getStatus() == 200) {
                            // Hands the entered name and uploaded URLs to the result screen, with
                            // type 2 and status 2.
                            Bundle bundle = new Bundle();
                            Intent intent = new Intent(JoinChannelsActivity.this, AuthenticationResultNotifyLoacationActivity.class);
                            bundle.putString("title", "渠道加盟供应商");
                            bundle.putInt("type", 2);
                            bundle.putInt("status", 2);
                            bundle.putString("name", joinchannelNameEdit.getText().toString());
                            bundle.putString("businessCard", businessUrl);
                            bundle.putString("front", front);
                            bundle.putString("contrary", contrary);
                            intent.putExtras(bundle);
                            startActivity(intent);
                            // Closing this screen means Back does not return to the submitted
                            // form.
                            finish();
                        }
                    }
                });
    }

    /*
* 隐藏键盘
* */
    private void hintKbTwo() {
        // Hides the keyboard only when the input method is active and a focused view still has a
        // window token.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * An inner class so it can read ossUtil, which must already be assigned when get() is called,
     * as both upload paths ensure.
     */
    public class ProgressCallbackFactory<T> {

        public UIProgressCallback<T> get() {
            return new UIProgressCallback<T>(ossUtil.UIDispatcher) {
                @Override
                public void onProgress(T request, final long currentSize, final long totalSize) {
                    // Multiplying before dividing keeps integer precision, e.g. 512 of 2048 bytes
                    // gives 100 * 512 / 2048 = 25.
                    final int progress = (int) (100 * currentSize / totalSize);
                    addCallback(new Runnable() {
                        @Override
                        public void run() {
                            LogUtil.e("进度: " + String.valueOf(progress));
                        }
                    });
                    // The parent's onProgress is called after the log runnable has been queued.
                    super.onProgress(request, currentSize, totalSize);
                }
            };
        }
    }
}

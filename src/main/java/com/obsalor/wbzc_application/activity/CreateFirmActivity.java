/*
 * Collects a company's name, intro, contact person, contact phone, a label and a logo image, then
 * posts them as JSON to the server to create the company. The logo comes from the gallery or the
 * camera through a bottom dialog. onActivityResult uploads the chosen file through OssUtil and
 * OssService, and ResultURL later stores the returned URL in Imageurl. The submit click reads
 * Imageurl as it stands at that moment, so it is null if no upload has reported back yet. The
 * label is filled from FirmTypeActivity's "result" extra. On a 200 status the has-company flag is
 * saved and the member screen opens.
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
import com.obsalor.wbzc_application.bean.CreateFirmBean;
import com.obsalor.wbzc_application.bean.CreateFirmPostBean;
import com.obsalor.wbzc_application.bean.HomeSaveBean;
import com.obsalor.wbzc_application.enums.ImageUPLoadEnums;
import com.obsalor.wbzc_application.interfaces.OSSResultUrl;
import com.obsalor.wbzc_application.ossUtil.OssService;
import com.obsalor.wbzc_application.ossUtil.OssUtil;
import com.obsalor.wbzc_application.ossUtil.UIProgressCallback;
import com.obsalor.wbzc_application.retrofitInterface.ConnectionInterface;
import com.obsalor.wbzc_application.util.ImageUtils;
import com.obsalor.wbzc_application.util.LogUtil;
import com.obsalor.wbzc_application.util.Luban;
import com.obsalor.wbzc_application.util.Path;
import com.obsalor.wbzc_application.util.ReLoginUtil;
import com.obsalor.wbzc_application.util.SPUtils;
import com.obsalor.wbzc_application.util.ToastUtil;
import com.obsalor.wbzc_application.util.Utils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CreateFirmActivity extends BaseActivity implements OSSResultUrl{

    /**
     * Request code for the label picker, distinct from SELECTPIC (100) and PHOTOCODE (101) so
     * onActivityResult can tell the three results apart.
     */
    private static final int FRIMTYPE = 103;
    @BindView(R.id.item_head_back_return)
    LinearLayout itemHeadBackReturn;
    @BindView(R.id.item_head_back_title)
    TextView itemHeadBackTitle;
    @BindView(R.id.myFirm_tencentCloudLayout)
    RelativeLayout myFirmTencentCloudLayout;
    @BindView(R.id.activity_firmName)
    EditText activityFirmName;
    @BindView(R.id.activity_abstract)
    EditText activityAbstract;
    @BindView(R.id.activity_contacts)
    EditText activityContacts;
    @BindView(R.id.activity_information)
    EditText activityInformation;
    @BindView(R.id.myFirm_tencentCloudtitle)
    TextView myFirmTencentCloudtitle;
    @BindView(R.id.activity_firmType)
    RelativeLayout activityFirmType;
    @BindView(R.id.activity_Tvupload)
    TextView activityTvupload;
    @BindView(R.id.activity_upload)
    RelativeLayout activityUpload;
    @BindView(R.id.activity_firmLabel)
    TextView activityFirmLabel;
    /**
     * Request codes for the gallery pick and the camera capture started from initPop.
     */
    private final int SELECTPIC = 100;
    private final int PHOTOCODE = 101;
    /**
     * Set when the activity object is built and refers to the activity itself; it is passed to
     * OssUtil, SPUtils and the loading dialog.
     */
    private Context context = this;
    /**
     * Replaced by a fresh instance on every gallery or camera result; ProgressCallbackFactory
     * reads its UIDispatcher, so it must be assigned before get() runs.
     */
    private OssUtil ossUtil;
    /**
     * Passed to each new OssUtil; the upload itself uses the OssService handed back in
     * OnItemClickListener.Result.
     */
    private OssService ossService;
    /**
     * Null until ResultURL runs; each later upload overwrites it, so the last finished upload
     * wins.
     */
    private String Imageurl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_createfirm);
        // Must follow setContentView so the annotated views exist when they are looked up.
        ButterKnife.bind(this);
        // Runs after binding because it writes to a bound TextView.
        init();
    }

    private void init() {
        itemHeadBackTitle.setText("创建企业");
    }

    @OnClick({R.id.item_head_back_return, R.id.myFirm_tencentCloudLayout,R.id.activity_firmType,
            R.id.activity_upload,R.id.myFirm_submit})
    public void onViewClicked(View view) {
        // Each branch catches its own exceptions and only prints them, so a failed action leaves
        // the screen as it was.
        switch (view.getId()) {
            case R.id.item_head_back_return:
                try {
                    // The keyboard is hidden before finish so it does not stay on screen over the
                    // previous activity.
                    hintKbTwo();
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.myFirm_tencentCloudLayout:
                try {
                    startActivity(new Intent(this, TencentCloudActivity.class));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.activity_upload:
                try {
                    initPop(view);
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case R.id.activity_firmType:
                try {
                    // The chosen label comes back in onActivityResult under FRIMTYPE.
                    startActivityForResult(new Intent(this,FirmTypeActivity.class),FRIMTYPE);
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case R.id.myFirm_submit:
                try {
                    // The user id is read from preferences file "LOGIN_TOKEN", key "LOGIN_TOKEN",
                    // and is an empty string when absent; the request header later reads the same
                    // key through SPUtils.
                    SharedPreferences spf = getSharedPreferences("LOGIN_TOKEN", 0);
                    CreateFirmPostBean createFirmPostBean = new CreateFirmPostBean();
                    createFirmPostBean.setCompanyname(activityFirmName.getText().toString());
                    createFirmPostBean.setIntro(activityAbstract.getText().toString());
                    createFirmPostBean.setLabels(activityFirmLabel.getText().toString());
                    createFirmPostBean.setLinkman(activityContacts.getText().toString());
                    createFirmPostBean.setLinkphone(activityInformation.getText().toString());
                    // Null when no upload has called ResultURL yet.
                    createFirmPostBean.setLogourl(Imageurl);
                    createFirmPostBean.setUserid(spf.getString("LOGIN_TOKEN", ""));
                    // Fields are sent as typed, so empty inputs go out as empty strings.
                    activityClassifyListResult(JSON.toJSONString(createFirmPostBean));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void ResultURL(ImageUPLoadEnums type, String url, String path) {
        try {
            Imageurl = url;
            activityTvupload.setText("已上传");
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == SELECTPIC) {
                try {
                    // Content URI of the picked image from the ACTION_PICK result.
                    Uri selectedImage = data.getData();
                    String[] filePathColumns = {MediaStore.Images.Media.DATA};
                    // Resolves the picked content URI to a file path through the DATA column. The
                    // cursor is closed as soon as the path has been read.
                    final Cursor c = getContentResolver().query(selectedImage, filePathColumns, null, null, null);
                    final String filePath;
                    try {
                        c.moveToFirst();
                        final int columnIndex = c.getColumnIndex(filePathColumns[0]);
                        filePath = c.getString(columnIndex);
                    } finally {
                        c.close();
                    }
                    // The upload below reads filePath directly.
                    File file = new File(filePath);
                    Luban.compress(this, file)
                            .setMaxSize(2048)				// limit the final image size（unit：Kb）
                            .setCompressFormat(Bitmap.CompressFormat.JPEG)   // set the compressed image type
                            .putGear(4)      // set the compression gear
                            .asObservable();
                    // A new OssUtil is created per pick, with this activity as the OSSResultUrl
                    // receiver.
                    ossUtil = new OssUtil(ossService, context, this);
                    ossUtil.initOSS(new OssUtil.OnItemClickListener() {
                        @Override
                        public void Result(OssService ossService) {
                            // The object key is the yyyyMMdd prefix from getPacekageName, then
                            // "/android", the 14-digit second timestamp from getProjectName, and
                            // ".jpg"; two uploads in the same second get the same key.
                            String path = "/android" + getProjectName() + ".jpg";
                            // The path read above is used here. The Runnable added to the
                            // callback closes the cursor again, which has no further effect.
                            ossService.asyncMultiPartUpload(getPacekageName() + path, filePath, ossUtil.getMultiPartCallback().addCallback(new Runnable() {
                                @Override
                                public void run() {
                                    c.close();
                                }
                            }), new ProgressCallbackFactory<PutObjectRequest>().get());
                        }
                    }, CreateFirmActivity.this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == PHOTOCODE) {
                try {
                    // ACTION_IMAGE_CAPTURE without an output URI returns a small preview bitmap in
                    // the "data" extra; a missing extra throws and is caught below.
                    Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                    Bitmap newBitmap = bitmap;
                    String provider = "android" + getProjectName();
                    // The bitmap is written to a file named from a timestamp, and the returned
                    // string is the local path handed to the upload.
                    final String s = ImageUtils.saveMyBitmap(provider, newBitmap);
                    ossUtil = new OssUtil(ossService, context, this);
                    ossUtil.initOSS(new OssUtil.OnItemClickListener() {
                        @Override
                        public void Result(OssService ossService) {
                            String path1 = "/android" + getProjectName() + ".jpg";
                            ossService.asyncMultiPartUpload(getPacekageName() + path1, s, ossUtil.getMultiPartCallback().addCallback(new Runnable() {
                                @Override
                                public void run() {
                                    // The loading indicator is cancelled once the multipart
                                    // callback runs this Runnable.
                                    Utils.getInstance().cancelLoading();
                                }
                            }), new ProgressCallbackFactory<PutObjectRequest>().get());
                        }
                    }, CreateFirmActivity.this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else if(requestCode == FRIMTYPE){
                try {
                    // A null extras bundle throws here and is caught, leaving the label unchanged.
                    String result = data.getExtras().getString("result");
                    activityFirmLabel.setText(result);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Inner, non-static class so it can read the current ossUtil field at the time get() is
     * called.
     */
    public class ProgressCallbackFactory<T> {

        public UIProgressCallback<T> get() {
            return new UIProgressCallback<T>(ossUtil.UIDispatcher) {
                @Override
                public void onProgress(T request, long currentSize, long totalSize) {
                    // Percentage computed as 100 * currentSize / totalSize in long arithmetic
                    // before the int cast; multiplying first keeps precision, e.g. 512 of 2048
                    // bytes gives 51200 / 2048 = 25.
                    final int progress = (int) (100 * currentSize / totalSize);
                    try {
                        // Queues a logging Runnable through addCallback, then defers to
                        // super.onProgress.
                        addCallback(new Runnable() {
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
        }
    }

    /*************************************************************************************************************************/
//上传名称
    public String getProjectName() {
        // Returns the current local time to the second as 14 digits; it names uploaded objects and
        // the saved camera file.
        Date date = new Date();//此时date为当前时间
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss"); //可以方便地修改日期格式
        String dateString = dateFormat.format(date);
        return dateString;
    }

    //上传文件前缀
    public String getPacekageName() {
        // Returns the current date as yyyyMMdd for the object key prefix, or an empty string if
        // formatting throws.
        String dateString = "";
        try {
            Date date = new Date();//此时date为当前时间
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd"); //可以方便地修改日期格式
            dateString = dateFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateString;
    }

    /**
     * Builds a bottom-sheet dialog with cancel, gallery and camera options; each option checks
     * resolveActivity before launching, and the dialog is closed only when an activity was
     * started, otherwise a toast is shown and the dialog stays.
     */
    public void initPop(View view) {
        try {
            final Dialog mCameraDialog = new Dialog(this, R.style.BottomDialog);
            LinearLayout root = (LinearLayout) LayoutInflater.from(this).inflate(
                    R.layout.item_pop_selecpic, null);
            root.findViewById(R.id.pop_select_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCameraDialog.cancel();
                }
            });
            root.findViewById(R.id.pop_select_selectpic).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    // resolveActivity returns null when no installed app handles the intent, which
                    // prevents an ActivityNotFoundException from startActivityForResult.
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivityForResult(intent, SELECTPIC);
                        mCameraDialog.cancel();
                    } else {
                        ToastUtil.showToastCenter("不支持");
                    }
                }
            });
            root.findViewById(R.id.pop_select_photograph).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // 指定开启系统相机的Action
                    intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivityForResult(intent, PHOTOCODE);
                        mCameraDialog.cancel();
                    } else {
                        ToastUtil.showToastCenter("不支持");
                    }
                }
            });
            mCameraDialog.setContentView(root);
            Window dialogWindow = mCameraDialog.getWindow();
            // Anchors the dialog to the bottom edge; x and y of 0 keep it flush there.
            dialogWindow.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
            lp.x = 0; // 新位置X坐标
            lp.y = 0; // 新位置Y坐标
            // The dialog spans the full screen width in pixels.
            lp.width = (int) getResources().getDisplayMetrics().widthPixels; // 宽度
            // measure(0, 0) passes UNSPECIFIED specs for both axes, so the measured height is the
            // content's natural height and the window is sized to fit it.
            root.measure(0, 0);
            lp.height = root.getMeasuredHeight();
            lp.alpha = 9f; // 透明度
            dialogWindow.setAttributes(lp);
            mCameraDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Shows the loading dialog, builds a Retrofit client on each call, and posts the JSON body
     * with the stored token; the result is handled on the main thread.
     */
    public void activityClassifyListResult(String json) {
        try {
            Utils.getInstance().initLoading(context);
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(Path.ROOTURL)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();

            ConnectionInterface loginInterface = retrofit.create(ConnectionInterface.class);

            Observable<String> loginObservable = loginInterface.createCompany(json, (String) SPUtils.get(context, "LOGIN_TOKEN", ""));
            // Work is subscribed on a new thread; the last observeOn decides delivery, so onNext
            // and onError run on the main thread and may touch views and toasts.
            loginObservable.subscribeOn(Schedulers.newThread())
                    .observeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<String>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            Utils.getInstance().cancelLoading();
                            // A connection status of 0 gets the check-network message; any other
                            // status gets the timeout message.
                            if (Utils.getInstance().getConnectStatus(context)==0){
                                ToastUtil.showToastCenter("请检查网络连接");
                            }else{
                                ToastUtil.showToastCenter("连接超时请检查网络连接");
                            }
                            Utils.getInstance().cancelLoading();
                        }

                        @Override
                        public void onNext(String s) {
                            Utils.getInstance().cancelLoading();
                            LogUtil.e(s);
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                // A 401 status starts the re-login flow, but execution still
                                // continues to the bean parsing below.
                                int status = jsonObject.getInt("status");
                                if (status == 401){
                                    ReLoginUtil.getInstance().login(context,"Token失效请重新登录");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            CreateFirmBean createFirmBean = JSON.parseObject(s,CreateFirmBean.class);
                            // Only status 200 acts; any other status leaves the form open with no
                            // message.
                            if (createFirmBean.getStatus() == 200){
                                ToastUtil.showToastCenter("创建成功");
                                // Records that the user now has a company before moving on.
                                HomeSaveBean.setHasCompany(CreateFirmActivity.this,true);
                                Intent intent = new Intent(CreateFirmActivity.this,MyFirmMemberActivity.class);
                                startActivity(intent);
                                // Finishing removes the form from the back stack, so Back from the
                                // member screen does not return to it.
                                finish();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 隐藏软键盘(只适用于Activity，不适用于Fragment)
     */
    private void hintKbTwo() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard only when the input method is active and a focused view with a window
        // token exists; otherwise hideSoftInputFromWindow would have no window to act on.
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }
}

/*
 * Runs a form for applying as a service provider. On creation it queries the user's review status,
 * then lets the user pick a category, upload a logo and fill in company and contact fields. A logo
 * comes either from a camera thumbnail or from a gallery pick: onActivityResult hands its file to
 * OssUtil for a multipart upload, and the ResultURL callback stores the returned URL in Imageurl.
 * The submit button reads that URL, the picked type and the text fields into a
 * RequestServicerBean, stops at the first missing value and passes the bean as JSON to
 * submit(String). Both network calls build their own Retrofit client, run off the main thread,
 * deliver results on it, and answer a 401 status with a re-login prompt.
 */
package com.obsalor.wbzc_application.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.OptionsPickerView;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.bean.ISTypeBean;
import com.obsalor.wbzc_application.bean.RequestServicerBean;
import com.obsalor.wbzc_application.enums.ImageUPLoadEnums;
import com.obsalor.wbzc_application.enums.LoadingType;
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
import java.util.ArrayList;
import java.util.Date;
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

/**
 * Implements OSSResultUrl so the activity can receive the finished logo URL through ResultURL; the
 * view fields below are filled by ButterKnife.bind in onCreate and are null before it.
 */
public class RequestServicerActivity extends BaseActivity implements OSSResultUrl {

    @BindView(R.id.item_head_back_return)
    LinearLayout itemHeadBackReturn;
    @BindView(R.id.item_head_back_title)
    TextView itemHeadBackTitle;
    @BindView(R.id.facilitator_selectFacilitatorTypeName)
    TextView facilitatorSelectFacilitatorTypeName;
    @BindView(R.id.facilitator_selectFacilitatorType)
    RelativeLayout facilitatorSelectFacilitatorType;
    @BindView(R.id.facilitator_companyName)
    EditText facilitatorCompanyName;
    @BindView(R.id.facilitator_companyAddressTitle)
    TextView facilitatorCompanyAddressTitle;
    @BindView(R.id.facilitator_companyAddressTitleEdit)
    EditText facilitatorCompanyAddressTitleEdit;
    @BindView(R.id.facilitator_content)
    EditText facilitatorContent;
    @BindView(R.id.facilitator_contentnum)
    TextView facilitatorContentnum;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;
    @BindView(R.id.facilitator_linkmanName)
    EditText facilitatorLinkmanName;
    @BindView(R.id.facilitator_contactnumber)
    EditText facilitatorContactnumber;
    @BindView(R.id.facilitator_companyDetailAddress)
    EditText facilitatorCompanyDetailAddress;
    @BindView(R.id.facilitator_btn)
    Button facilitatorBtn;
    @BindView(R.id.facilitator_contentdescription)
    EditText facilitatorContentdescription;
    @BindView(R.id.facilitator_uploadLogotxt)
    TextView facilitatorUploadLogotxt;
    @BindView(R.id.facilitator_abbreviation)
    EditText facilitatorAbbreviation;
    /**
     * Request codes passed to startActivityForResult in initPop; onActivityResult compares
     * requestCode with them to tell a camera capture from a gallery pick.
     */
    private final int PHOTOCODE = 1;
    private final int SELECTPIC = 2;
    private LoadingType loadingType;
    private String flag;
    /**
     * Handed to each new OssUtil; the uploads themselves use the OssService passed into the
     * initOSS callback, whose parameter shadows this field.
     */
    private OssService ossService;
    /**
     * Replaced on every image result and read from the upload callbacks and from
     * ProgressCallbackFactory, so it must be assigned before initOSS runs.
     */
    private OssUtil ossUtil;
    /**
     * Stays null until ResultURL reports an upload; the submit button refuses to send while it is
     * null.
     */
    private String Imageurl = null;
    private String create_projectUrl;
    /**
     * Category sent with the application, set to the picker index plus one (1 to 7); it stays 1 if
     * the picker is never used, the same value as choosing the first entry.
     */
    private int type = 1;
    /**
     * Lets anonymous listeners and subscribers pass the activity where `this` would mean the inner
     * object.
     */
    private Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_requestservicer);
        ButterKnife.bind(this);
        // The status query starts before the title and the text watcher are set up; an exception
        // thrown while starting it skips both.
        try {
            submit();
            init();
            event();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void event() {
        // 内容字数判断
        facilitatorContent.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // beforeTextChanged still sees the old text, so the new length is computed: old
                // length minus the count characters being replaced plus the after characters
                // replacing them, e.g. 10 - 2 + 5 = 13.
                facilitatorContentnum.setText((s.length() - count + after) + "");

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {
            // This branch does not look at resultCode or at a null data, so a capture that returns
            // no data throws inside the try and is only printed.
            if (requestCode == PHOTOCODE) {
                // A capture intent without an output URI returns only a small thumbnail Bitmap in
                // the "data" extra, and that bitmap is what gets saved and uploaded.
                Bitmap thumbBitmap = (Bitmap) data.getExtras().get("data");
                // The local file name has no slash or extension, unlike the object key built
                // inside the callback; the key's timestamp is taken again when the callback runs,
                // so it can differ from this one.
                String fileName = "android" + getProjectName();
                final String bitmapPath = ImageUtils.saveMyBitmap(fileName, thumbBitmap);

                ossUtil = new OssUtil(this.ossService, this.context, this);

                ossUtil.initOSS(new OssUtil.OnItemClickListener() {
                    @Override
                    public void Result(OssService ossService) {
                        // Object key is the eight-digit day from getPacekageName, then "/android",
                        // a fourteen-digit timestamp and ".jpg"; two uploads in the same second
                        // get the same key.
                        String fileName = "/android" + getProjectName() + ".jpg";
                        ossService.asyncMultiPartUpload(getPacekageName() + fileName, bitmapPath,
                                ossUtil.getMultiPartCallback().addCallback(new Runnable() {
                                    @Override
                                    public void run() {
                                        Utils.getInstance().cancelLoading();

                                    }
                                }), new ProgressCallbackFactory<>().get());
                    }
                }, this);

            }
            if (requestCode == SELECTPIC) {
                // A cancelled or empty gallery pick falls through with no upload.
                if (resultCode == RESULT_OK && data != null) {
                    Uri selectedImage = data.getData();
                    // Asks the media provider for the DATA column, which holds the file path the
                    // uploader reads.
                    String[] filePathColumns = {MediaStore.Images.Media.DATA};
                    // The cursor is closed as soon as the path has been read, on every path.
                    final Cursor c = getContentResolver().query(selectedImage, filePathColumns, null, null, null);
                    final String imagePath;
                    try {
                        c.moveToFirst();
                        int columnIndex = c.getColumnIndex(filePathColumns[0]);
                        imagePath = c.getString(columnIndex);
                    } finally {
                        c.close();
                    }
                    // Computed once before initOSS, unlike the camera branch, so the key's
                    // timestamp is the moment the pick result arrived.
                    final String fileName = "/android" + getProjectName() + ".jpg";
                    ossUtil = new OssUtil(ossService, this.context, this);

                    ossUtil.initOSS(new OssUtil.OnItemClickListener() {
                        @Override
                        public void Result(OssService ossService) {
                            ossService.asyncMultiPartUpload(getPacekageName() + fileName, imagePath
                                    , ossUtil.getMultiPartCallback().addCallback(new Runnable() {

                                        @Override
                                        public void run() {

                                            // The cursor is already closed; closing it again on
                                            // completion has no effect.
                                            c.close();
                                        }
                                    }), new ProgressCallbackFactory<>().get());
                        }
                    }, this);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Formats the current time to fourteen digits, year through seconds, used as the varying part
     * of logo file names.
     */
    public String getProjectName() {
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        return format.format(date);
    }

    /**
     * Returns only the current year, month and day as eight digits, used as the folder prefix of
     * the upload key so uploads are grouped per day.
     */
    public String getPacekageName() {
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        return format.format(date);
    }

    private void init() {
        itemHeadBackTitle.setText("服务商申请");
    }

    /**
     * All four clickable views share this handler; an exception in any branch is caught and
     * printed, so a failing click does nothing visible.
     */
    @OnClick({R.id.item_head_back_return, R.id.facilitator_selectFacilitatorType, R.id.facilitator_uploadLogoLyaout, R.id.facilitator_btn})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.item_head_back_return:
                    // Hides the soft keyboard first, while the focused view still has a window
                    // token.
                    hintKbTwo();
                    finish();
                    break;
                case R.id.facilitator_selectFacilitatorType:
                    // The order of this list defines the type codes: the chosen index plus one is
                    // stored in type, so the first entry gives 1 and the seventh gives 7.
                    List<String> facilitatorList = new ArrayList<>();
                    facilitatorList.add("政务服务");
                    facilitatorList.add("技术服务");
                    facilitatorList.add("人力资源");
                    facilitatorList.add("生活服务");
                    facilitatorList.add("法律服务");
                    facilitatorList.add("行政办公");
                    facilitatorList.add("市场咨询");
                    OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            // options1 is the index in facilitatorList; options2 and options3 are
                            // not read because the picker has a single column.
                            facilitatorSelectFacilitatorTypeName.setText(facilitatorList.get(options1));
                            type = options1 + 1;
                        }
                    }).setTitleText("服务商类别")
                            .setDividerColor(Color.BLACK)
                            .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                            .setContentTextSize(20)
                            .build();
                    pvOptions.setPicker(facilitatorList);
                    pvOptions.show();
                    break;
                case R.id.facilitator_uploadLogoLyaout:
                    initPop(view);
                    break;
                case R.id.facilitator_btn:
                    RequestServicerBean requestServicerBean = new RequestServicerBean();
                    // The user id sent in the bean is the value stored under the LOGIN_TOKEN key
                    // of the LOGIN_TOKEN preferences, empty if nothing is stored.
                    SharedPreferences preference = getSharedPreferences("LOGIN_TOKEN", 0);
                    String s1 = preference.getString("LOGIN_TOKEN", "");
                    requestServicerBean.setUserid(s1);
                    requestServicerBean.setType(type);

                    // Checks run in form order: logo, company name, website, contact name, phone,
                    // address, description, abbreviation; the first failure shows a toast and
                    // break leaves the switch, so no request is sent.
                    if (Imageurl != null) {
                        requestServicerBean.setLogoimage(Imageurl);
                    } else {
                        ToastUtil.showToastCenter("请将信息填写完整");
                        break;
                    }
                    if (facilitatorCompanyName.getText().length() > 0) {
                        requestServicerBean.setCname(facilitatorCompanyName.getText().toString());
                    } else {
                        ToastUtil.showToastCenter("请将信息填写完整");
                        break;
                    }
                    // This field, the description and the abbreviation are checked only for null
                    // rather than for length, so an empty entry passes and is sent as an empty
                    // string.
                    if (facilitatorCompanyAddressTitleEdit.getText() != null) {
                        requestServicerBean.setWebsite(facilitatorCompanyAddressTitleEdit.getText().toString());
                    } else {
                        ToastUtil.showToastCenter("请将信息填写完整");
                        break;
                    }
                    if (facilitatorLinkmanName.getText().length() > 0) {
                        requestServicerBean.setName(facilitatorLinkmanName.getText().toString());
                    } else {
                        ToastUtil.showToastCenter("请将信息填写完整");
                        break;
                    }
                    if (facilitatorContactnumber.getText().length() > 0) {
                        requestServicerBean.setPhone(facilitatorContactnumber.getText().toString());
                    } else {
                        ToastUtil.showToastCenter("请将信息填写完整");
                        break;
                    }
                    if (facilitatorCompanyDetailAddress.getText().length() > 0) {
                        requestServicerBean.setAddress(facilitatorCompanyDetailAddress.getText().toString());
                    } else {
                        ToastUtil.showToastCenter("请将信息填写完整");
                        break;
                    }
                    if (facilitatorContent.getText() != null) {
                        requestServicerBean.setDiscountdes(facilitatorContent.getText().toString());
                    } else {
                        ToastUtil.showToastCenter("请将信息填写完整");
                        break;
                    }
                    if (facilitatorAbbreviation.getText() != null) {
                        requestServicerBean.setAbbreviation(facilitatorAbbreviation.getText().toString());
                    } else {
                        ToastUtil.showToastCenter("请将信息填写完整");
                        break;
                    }
                    String s = JSON.toJSONString(requestServicerBean);
                    submit(s);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the JSON application with the stored token and reacts to the status field of the
     * reply; a new Retrofit client is built on every call.
     */
    public void submit(String requestServicerBean) {//提交服务商信息
        Utils.getInstance().initLoading(this);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Path.ROOTURL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        ConnectionInterface spaceInterface = retrofit.create(ConnectionInterface.class);
        // The call starts on a new thread, the empty doOnNext runs on the IO scheduler, and the
        // subscriber runs on the main thread, where toasts and finish can touch the UI.
        spaceInterface.facilitatorSubmit(requestServicerBean, (String) SPUtils.get(this, "LOGIN_TOKEN", ""))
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
                        // On a transport failure the activity stays open, so the user can submit
                        // again.
                        Utils.getInstance().cancelLoading();
                        ToastUtil.showToastCenter("提交失败");
                    }

                    @Override
                    public void onNext(String s) {
                        Utils.getInstance().cancelLoading();
                        try {
                            // A 401 triggers the re-login prompt; the second parse below then also
                            // sees a status other than 200, so the failure toast shows and the
                            // activity finishes too.
                            if (new JSONObject(s).getInt("status") == 401) {
                                ReLoginUtil.getInstance()
                                        .login(context, "Token失效请重新登录");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // If the reply is not JSON with an integer status, both parses throw, the
                        // exceptions are only printed, and the activity stays open with the
                        // loading indicator already dismissed.
                        try {
                            int status = new JSONObject(s).getInt("status");
                            if (status == 200) {
                                ToastUtil.showToastCenter("提交成功");
                                finish();
                            } else {
                                ToastUtil.showToastCenter("提交失败");
                                finish();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Queries the current user's provider status on creation, showing the loading indicator until
     * a reply or error arrives; errors are only logged.
     */
    public void submit() {//查询服务商审核状态
        Utils.getInstance().initLoading(this);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Path.ROOTURL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        ConnectionInterface spaceInterface = retrofit.create(ConnectionInterface.class);
        spaceInterface.type((String) SPUtils.get(this, "LOGIN_TOKEN", ""))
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
                        LogUtil.e(throwable + "");
                    }

                    @Override
                    public void onNext(String s) {
                        Utils.getInstance().cancelLoading();
                        LogUtil.e(s);
                        try {
                            if (new JSONObject(s).getInt("status") == 401) {
                                ReLoginUtil.getInstance()
                                        .login(context, "Token失效请重新登录");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // fastjson maps the reply onto ISTypeBean; status 200 leads to the digit
                        // checks and any other status to the network-error toast.
                        ISTypeBean responseBean = JSON.parseObject(s, ISTypeBean.class);
                        if (responseBean.getStatus() == 200) {
                            // For example data 1203 is an integer with four digits whose first
                            // digit is 1, so it reaches the first toast; each branch under status
                            // 200 ends in a toast with the same text.
                            if (Utils.getInstance().isInteger(responseBean.getData() + "")) {
                                String data = responseBean.getData() + "";
                                char[] dataArr = data.toCharArray();
                                if (dataArr.length == 4) {
                                    if (Integer.parseInt(String.valueOf(dataArr[0])) == 1) {
                                        ToastUtil.showToastCenter("请先通过审核");
                                    } else {
                                        ToastUtil.showToastCenter("请先通过审核");
                                    }
                                } else {
                                    ToastUtil.showToastCenter("请先通过审核");
                                }
                            } else {
                                ToastUtil.showToastCenter("请先通过审核");
                            }
                        } else {
                            ToastUtil.showToastCenter("网络异常");
                        }
                    }
                });
    }

    /**
     * Called with the uploaded object's URL; storing it in Imageurl is what lets the submit
     * button's first check pass. imageUPLoadEnums and name are not read.
     */
    @Override
    public void ResultURL(ImageUPLoadEnums imageUPLoadEnums, String ossResultUrl, String name) {
        facilitatorUploadLogotxt.setText("上传成功");
        Imageurl = ossResultUrl;
    }

    /**
     * Builds a bottom dialog with cancel, gallery and camera options; each option closes the
     * dialog after starting its activity, and the result comes back in onActivityResult.
     */
    public void initPop(View v) {
        final Dialog mCameraDialog = new Dialog(this, R.style.BottomDialog);
        LinearLayout root = (LinearLayout) LayoutInflater.from(this).inflate(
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
                loadingType = LoadingType.CREATE_LOGO;

                // ACTION_PICK on the external images URI returns a content URI in data.getData(),
                // which the SELECTPIC branch resolves to a file path.
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, SELECTPIC);
                mCameraDialog.cancel();
            }
        });
        root.findViewById(R.id.pop_select_photograph).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingType = LoadingType.CREATE_PROJECT;

                Intent i = new Intent();
                // No output URI is given, so the camera returns its thumbnail in the result
                // extras.
                i.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivityForResult(i, PHOTOCODE);
                mCameraDialog.cancel();
            }
        });

        mCameraDialog.setContentView(root);
        Window dialogWindow = mCameraDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM); //dialog显示在底部

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();  //获取对话框当前的参数值
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        lp.width = getResources().getDisplayMetrics().widthPixels; // 宽度
        // measure(0, 0) passes UNSPECIFIED specs, so the measured height is the layout's natural
        // height, which becomes the dialog height.
        root.measure(0, 0);
        lp.height = root.getMeasuredHeight();
        lp.alpha = 9f; // 透明度
        dialogWindow.setAttributes(lp);

        mCameraDialog.show();
    }

    /**
     * Inner class rather than static so get() can read the activity's ossUtil field; it must only
     * be used after ossUtil has been assigned.
     */
    public class ProgressCallbackFactory<T> {
        public UIProgressCallback<T> get() {
            return new UIProgressCallback<T>(ossUtil.UIDispatcher) {
                @Override
                public void onProgress(T request, long currentSize, long totalSize) {
                    // Multiplying before dividing keeps whole-percent precision: 512 of 2048 bytes
                    // gives 51200 / 2048 = 25, whereas dividing first would give 0; a totalSize of
                    // zero throws ArithmeticException.
                    final int progress = (int) (100L * currentSize / totalSize);

                    // The log line is queued through addCallback rather than written here, and
                    // super.onProgress is still called so the base callback keeps its own
                    // handling.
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

    @SuppressWarnings("deprecation")
    private void hintKbTwo() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

}

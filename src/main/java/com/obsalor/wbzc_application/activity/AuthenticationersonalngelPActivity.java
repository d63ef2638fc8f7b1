/*
 * Collects the three images and the asset range needed for an individual angel-investor
 * verification request and submits them as one JSON payload. Tapping the card, front-ID or back-ID
 * row records the slot in flag and opens a bottom dialog that starts either the gallery picker or
 * the camera. onActivityResult uploads the chosen image through OssUtil and OssService and stores
 * the upload's object name against flag in resultMap. When ResultURL reports success, it looks
 * that name up to decide whether businessCard, front or contrary receives the URL. The submit
 * button builds an IdentificationBean only once all three URLs and the picker text are set, then
 * hands the JSON to handler, and submit posts it with Retrofit and opens the result screen on
 * status 200.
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
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.OptionsPickerView;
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
import com.obsalor.wbzc_application.util.Luban;
import com.obsalor.wbzc_application.util.Path;
import com.obsalor.wbzc_application.util.ReLoginUtil;
import com.obsalor.wbzc_application.util.SPUtils;
import com.obsalor.wbzc_application.util.Utils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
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
 * 天使投资人个人认证申请
 */

public class AuthenticationersonalngelPActivity extends BaseActivity implements OSSResultUrl {

    //公用
    @BindView(R.id.item_head_back_return)//返回
    LinearLayout itemHeadBackReturn;
    @BindView(R.id.item_head_back_title)//标题
    TextView itemHeadBackTitle;
    @BindView(R.id.item_head_back_submit)//标题后的文字
    TextView itemHeadBackSubmit;


    //Occupation
    @BindView(R.id.personalngel_occupation)//投资轮次
    RelativeLayout personalngelOccupation;
    @BindView(R.id.personalngel_idContent)//名片内容
    TextView personalngelIdContent;
    @BindView(R.id.personalngel_card)//个人名片
    RelativeLayout personalngelCard;
    @BindView(R.id.personalngel_frontIDContent)
    TextView personalngelFrontIDContent;
    @BindView(R.id.personalngel_frontID)
    RelativeLayout personalngelFrontID;
    @BindView(R.id.personalngel_contraryIDContent)
    TextView personalngelContraryIDContent;
    @BindView(R.id.personalngel_contraryID)
    RelativeLayout personalngelContraryID;
    @BindView(R.id.personalngel_occupationContent)
    TextView personalngelOccupationContent;
    @BindView(R.id.personalngel_occupationtxt)
    TextView personalngelOccupationtxt;

    /**
     * Handed to each new OssUtil; the upload itself uses the OssService instance that initOSS
     * passes back to Result.
     */
    private OssService ossService;
    /**
     * Rebuilt for every picked image. ProgressCallbackFactory.get reads its UIDispatcher, so it
     * must be assigned before a progress callback is created, which the upload order guarantees.
     */
    private OssUtil ossUtil;
    /**
     * Request code for the camera intent; its result carries a Bitmap in the extras rather than a
     * URI.
     */
    private final int PHOTOCODE = 1;
    /**
     * Request code for the gallery pick; its result carries a content URI that is resolved to a
     * file path.
     */
    private final int SELECTPIC = 2;
    /**
     * Message.what that routes a prepared submit from onViewClicked to handler.
     */
    private static final int REQUEST = 100;
    private Context context = (Context) this;
    /**
     * Slot picked by the last row tapped: "card", "id" or "contraryID". It is read when an upload
     * starts, so resultMap keeps the value from that moment even if another row is tapped before
     * the upload finishes.
     */
    private String flag;
    /**
     * Remote URL of the uploaded business card, set by ResultURL; while it is null the submit tap
     * ends early.
     */
    private String businessCard;
    private String front = null;
    /**
     * front and contrary hold the URLs of the two ID sides; both must be non-null before a submit
     * can go ahead.
     */
    private String contrary = null;
    private IdentificationBean identificationBean;
    /**
     * Maps each upload's object name ("/android" + 14-digit timestamp + ".jpg") to the flag it was
     * started for. Keys have one-second resolution, so two uploads started in the same second
     * share a key and the later flag replaces the earlier one.
     */
    private Map<String, String> resultMap;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up every @BindView id in it.
        setContentView(R.layout.activity_authenticationersonalngel);
        ButterKnife.bind(this);
        try {
            // Created here, not at declaration, so upload callbacks and ResultURL depend on
            // onCreate having run first.
            resultMap = new HashMap<String, String>();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Single click entry for the six bound views, dispatched on the view id.
     */
    @OnClick({R.id.item_head_back_return, R.id.item_head_back_submit, R.id.personalngel_occupation, R.id.personalngel_card, R.id.personalngel_frontID, R.id.personalngel_contraryID})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.item_head_back_return://返回
                    finish();
                    break;
                case R.id.item_head_back_submit://提交
                    try {

                        // A fresh bean on every tap, so nothing from an earlier attempt carries
                        // over.
                        identificationBean = new IdentificationBean();
                        // The same type 4 is passed to the result screen as "type".
                        identificationBean.setType(4);
                        // The user id comes from the "LOGIN_TOKEN" preferences file; submit
                        // separately reads "LOGIN_TOKEN" through SPUtils for the request.
                        SharedPreferences sp = getSharedPreferences("LOGIN_TOKEN", 0);
                        String userId = sp.getString("LOGIN_TOKEN", "");
                        identificationBean.setUserid(userId);
                        // Both ID sides are joined as "frontUrl;backUrl". If either is missing,
                        // the tap returns silently with nothing shown to the user.
                        if (front != null && contrary != null)
                            identificationBean.setIdcard(front + ";" + contrary);
                        else
                            return;
                        if (businessCard != null) {
                            identificationBean.setBusinesscard(businessCard);
                        } else
                            return;

                        // The asset range chosen in the picker must be non-empty. Position,
                        // industry, advtimes and name are sent as empty strings.
                        if (personalngelOccupationtxt.getText().length() > 0) {
                            identificationBean.setAssets(personalngelOccupationtxt.getText().toString());
                            identificationBean.setPosition("");
                            identificationBean.setIndustry("");
                            identificationBean.setAdvtimes("");
                            identificationBean.setName("");

                            // Serialised with fastjson and posted through a Message, so submit
                            // runs from handler.handleMessage rather than inside the click.
                            String data = JSON.toJSONString(identificationBean);
                            //交给handler提交
                            Message message = handler.obtainMessage();
                            message.what = REQUEST;
                            Bundle bundle = new Bundle();
                            bundle.putString("data", data);
                            message.setData(bundle);
                            message.sendToTarget();
                        } else
                            return;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // The picker's first-level index selects the label directly from financingList;
                // for example, options1 = 2 writes "1000-5000万" into personalngelOccupationtxt,
                // and that text is what submit later sends as assets.
                case R.id.personalngel_occupation://投资轮次
                    try {
                        ArrayList<String> financingList = new ArrayList<String>();
                        financingList.add("500万以下");
                        financingList.add("500-1000万");
                        financingList.add("1000-5000万");
                        financingList.add("5000万以上");
                        OptionsPickerView financingptions
                                = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                //返回的分别是三个级别的选中位置
                                personalngelOccupationtxt.setText(financingList.get(options1));
                            }
                        })
                                .setTitleText("投资轮次")
                                .setDividerColor(Color.BLACK)
                                .setTextColorCenter(Color.BLACK)
                                .setContentTextSize(20)
                                .build();
                        // The items must be set before show so the wheel has options to display.
                        financingptions.setPicker(financingList);
                        financingptions.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.personalngel_card://天使个人名片
                    try {
                        // flag has to be set before the dialog opens, because the upload callback
                        // reads it later to tag the result.
                        flag = "card";
                        initPop(view);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.personalngel_frontID://天使身份证正面
                    try {
                        flag = "id";
                        initPop(view);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.personalngel_contraryID://天使身份证反面
                    try {
                        flag = "contraryID";
                        initPop(view);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 选择照片，拍照
     */

    public void initPop(View view) {
        try {
            // Builds a bottom sheet with cancel, gallery and camera buttons. Each action button
            // starts its intent and then cancels the dialog.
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
            root.findViewById(R.id.pop_select_selectpic).setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View v) {
                    // Picks from external image storage; the selected item's URI comes back to
                    // onActivityResult under SELECTPIC.
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(intent, SELECTPIC);
                    mCameraDialog.cancel();
                }
            });
            root.findViewById(R.id.pop_select_photograph).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // No output URI is supplied, so the camera returns only a thumbnail Bitmap
                    // under the "data" extra, which the PHOTOCODE branch reads.
                    intent.setAction("android.media.action.IMAGE_CAPTURE");
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    startActivityForResult(intent, PHOTOCODE);

                    mCameraDialog.cancel();
                }
            });
            mCameraDialog.setContentView(root);
            Window dialogWindow = mCameraDialog.getWindow();
            // Pins the dialog to the bottom edge at the full screen width.
            dialogWindow.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
            lp.x = 0; // 新位置X坐标
            lp.y = 0; // 新位置Y坐标
            lp.width = (int) getResources().getDisplayMetrics().widthPixels; // 宽度
            // measure(0, 0) passes UNSPECIFIED specs, so the window height becomes the layout's
            // natural height.
            root.measure(0, 0);
            lp.height = root.getMeasuredHeight();

            lp.alpha = 9f; // 透明度
            dialogWindow.setAttributes(lp);
            mCameraDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results are ignored, leaving every slot as it was.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == SELECTPIC) {
                try {
                    Uri selectedImage = data.getData();
                    String[] filePathColumns = {MediaStore.Images.Media.DATA};
                    // Resolves the gallery URI to a file path through the DATA column. The cursor
                    // is closed once the path has been read.
                    final Cursor c = getContentResolver().query(selectedImage, filePathColumns, null, null, null);
                    c.moveToFirst();
                    int columnIndex = c.getColumnIndex(filePathColumns[0]);
                    final String pathName = c.getString(columnIndex);
                    c.close();
                    // The uploaded source is this original file path, pathName.
                    final File file = new File(pathName);
                    Luban.compress(this, file).setMaxSize(2048).setCompressFormat(Bitmap.CompressFormat.JPEG).putGear(4).asObservable();
                    // initOSS calls back Result with a ready OssService, and the upload starts
                    // only at that point.
                    ossUtil = new OssUtil(ossService, context, this);
                    ossUtil.initOSS(new OssUtil.OnItemClickListener() {
                        @Override
                        public void Result(OssService ossService) {
                            // The timestamp is taken when the callback runs. The remote key then
                            // gets a yyyyMMdd folder prefix, giving
                            // "<yyyyMMdd>/android<yyyyMMddHHmmss>.jpg".
                            String fileName = "/android" + getProjectName() + ".jpg";
                            // The flag is stored under the name without the folder prefix;
                            // ResultURL looks it up by the name it is given.
                            resultMap.put(fileName, flag);
                            ossService.asyncMultiPartUpload(getPacekageName() + fileName, pathName, ossUtil.getMultiPartCallback()
                                    .addCallback(new Runnable() {
                                        @Override
                                        public void run() {
                                            c.close();
                                        }
                                    }), new ProgressCallbackFactory<>().get());
                        }
                    }, this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == PHOTOCODE) {
                try {
                    // The camera thumbnail taken from the result extras.
                    Bitmap photo = (Bitmap) data.getExtras().get("data");
                    final String imgName = "android" + getProjectName();
                    // The string returned by saveMyBitmap is used as the local path for the
                    // upload.
                    final String s = ImageUtils.saveMyBitmap(imgName, photo);

                    ossUtil = new OssUtil(ossService, context, this);
                    ossUtil.initOSS(new OssUtil.OnItemClickListener() {
                        @Override
                        public void Result(OssService ossService) {
                            String fileName = "/android" + getProjectName() + ".jpg";
                            // Same keying as the gallery branch, so ResultURL treats camera and
                            // gallery uploads alike.
                            resultMap.put(fileName, flag);
                            ossService.asyncMultiPartUpload(getPacekageName() + fileName, s, ossUtil.getMultiPartCallback()
                                    .addCallback(new Runnable() {
                                        @Override
                                        public void run() {

                                        }
                                    }), new ProgressCallbackFactory<>().get());
                        }
                    }, this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    //上传进度
    public class ProgressCallbackFactory<T> {
        /**
         * Each call makes a new callback bound to ossUtil's UIDispatcher, so ossUtil must be set
         * when get is called.
         */
        public UIProgressCallback<T> get() {
            return new UIProgressCallback<T>(ossUtil.UIDispatcher) {
                @Override
                public void onProgress(T request, long currentSize, long totalSize) {
                    try {
                        // The multiplication by 100 is done before the division, so integer
                        // division does not truncate the result to 0; for example, 512 of 2048
                        // bytes gives 51200 / 2048 = 25. A totalSize of 0 throws
                        // ArithmeticException, which the catch absorbs.
                        final int progress = (int) (100 * currentSize / totalSize);
                        addCallback(new Runnable() {
                            @Override
                            public void run() {
                                //进度显示
                                LogUtil.e("进度: " + String.valueOf(progress));
                            }
                        });
                        // After queuing the log entry, the event is passed on to
                        // UIProgressCallback's own handling.
                        super.onProgress(request, currentSize, totalSize);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
        }
    }

    /**
     * 当前时间
     *
     * @return
     */
    public String getProjectName() {
        // Returns the current local time as yyyyMMddHHmmss, a 14-digit string that makes each
        // upload name unique only to the second.
        Date date = null;
        SimpleDateFormat sdf = null;
        try {
            date = new Date();
            sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sdf.format(date);
    }

    /***
     * 当前日期，用作上传目录
     *
     * @return
     */
    public String getPacekageName() {
        // Returns the current local date as yyyyMMdd; it is used as the folder part of every
        // upload key.
        Date date = null;
        SimpleDateFormat sdf = null;
        try {
            date = new Date();
            sdf = new SimpleDateFormat("yyyyMMdd");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sdf.format(date);
    }

    @Override
    public void ResultURL(ImageUPLoadEnums data, String url, String name) {
        Utils.getInstance().cancelLoading();
        try {

            if (data == ImageUPLoadEnums.SUCCESS) {
                // The flag recorded at upload start picks the slot that receives url and the row
                // that shows "上传完成". A name missing from resultMap throws NullPointerException,
                // which the outer catch absorbs, and no slot changes.
                if (resultMap.get(name).equals("card")) {
                    //解析result返回上传信息结果
                    businessCard = url;
                    personalngelIdContent.setText("上传完成");
                } else if (resultMap.get(name).equals("id")) {
                    personalngelFrontIDContent.setText("上传完成");
                    front = url;
                } else if (resultMap.get(name).equals("contraryID")) {
                    personalngelContraryIDContent.setText("上传完成");
                    contrary = url;
                }

            } else if (data == ImageUPLoadEnums.FAILURE) {
                //解析result返回上传信息结果
                LogUtil.e(url);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 提交
     */
    private Handler handler = new Handler() {
        // A Handler created without a Looper binds to the thread that built the activity, so
        // submit starts on that thread.
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data;
            switch (msg.what) {
                case REQUEST:
                    data = msg.getData();
                    String picdata = data.getString("data");
                    submit(picdata);
                    break;
            }
        }
    };

    /**
     * Shows the loading indicator, then posts picdata along with the stored token. The indicator
     * is cleared in both onError and onNext.
     */
    public void submit(String picdata) {
        try {
            Utils.getInstance().initLoading(this);
            // A new Retrofit is built for every submit. The scalars converter is registered first,
            // so String bodies pass through as raw text for the manual JSON parsing below.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(Path.ROOTURL)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            ConnectionInterface spaceInterface = retrofit.create(ConnectionInterface.class);
            String uuid = (String) SPUtils.get(this, "LOGIN_TOKEN", "");

            // The request runs on a new thread, and observeOn(AndroidSchedulers.mainThread())
            // delivers the result where the subscriber touches views and starts activities.
            spaceInterface.identification(picdata, uuid)
                    .subscribeOn(Schedulers.newThread())//请求在新的线程中执行
                    .observeOn(Schedulers.io())//请求完成后在io线程中执行
                    .doOnNext(new Action1<String>() {
                        @Override
                        public void call(String voucherBean) {

                        }
                    }).observeOn(AndroidSchedulers.mainThread())//最后在主线程中执行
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
                                int status = jsonObject.getInt("status");
                                // A 401 starts re-login, but execution goes on; the status is not
                                // 200, so no navigation follows.
                                if (status == 401) {
                                    ReLoginUtil.getInstance().login(context, "Token失效请重新登录");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // The same body is parsed a second time, now into a bean. Only status
                            // 200 leads on; any other status leaves the user on this screen with
                            // the loading indicator cleared.
                            InstitutionalInvestorsBean institutionalInvestorsBean = JSON.parseObject(s, InstitutionalInvestorsBean.class);
                            if (institutionalInvestorsBean.getStatus() == 200) {
                                Bundle bundle = new Bundle();
                                // The result screen receives the asset text as "name" along with
                                // the three image URLs, and this activity then finishes so Back
                                // does not return to the form.
                                Intent intent = new Intent(AuthenticationersonalngelPActivity.this, AuthenticationResultNotifyLoacationActivity.class);
                                bundle.putString("title", "个人天使申请");
                                bundle.putInt("type", 4);
                                bundle.putInt("status", 2);
                                bundle.putString("name", personalngelOccupationtxt.getText().toString());
                                bundle.putString("businessCard", businessCard);
                                bundle.putString("front", front);
                                bundle.putString("contrary", contrary);
                                LogUtil.e(businessCard + "==================" + front + "===========" + contrary);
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
}

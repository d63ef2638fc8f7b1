/*
 * Runs a franchise-project submission form: it restores a saved draft into the fields, lets the
 * user choose industry, money range, shop count and city from pickers, uploads three images to
 * OSS, and posts the completed form. On start it does four things. It parses province.json on a
 * worker thread to fill the city picker, fetches STS credentials to build ossService, checks the
 * user's type through submit(), and restores the draft. Each image upload records the current flag
 * in resultMap under its file name. ResultURL uses that entry to decide which of the three URL
 * fields receives the uploaded address. The submit action checks every field, lowercases the JSON
 * keys and sends the form; the save button only stores a draft.
 */
package com.obsalor.wbzc_application.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.model.CompleteMultipartUploadRequest;
import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.bean.ISTypeBean;
import com.obsalor.wbzc_application.bean.JoinSubmitSaveBean;
import com.obsalor.wbzc_application.bean.JsonBean;
import com.obsalor.wbzc_application.bean.ProjectSubmitBean;
import com.obsalor.wbzc_application.bean.ReturnDataNullBean;
import com.obsalor.wbzc_application.bean.STSTokenBean;
import com.obsalor.wbzc_application.enums.ImageUPLoadEnums;
import com.obsalor.wbzc_application.interfaces.OSSResultUrl;
import com.obsalor.wbzc_application.ossUtil.OssService;
import com.obsalor.wbzc_application.ossUtil.OssUtil;
import com.obsalor.wbzc_application.ossUtil.STSGetter;
import com.obsalor.wbzc_application.ossUtil.UIDispatcher;
import com.obsalor.wbzc_application.ossUtil.UIProgressCallback;
import com.obsalor.wbzc_application.retrofitInterface.ConnectionInterface;
import com.obsalor.wbzc_application.util.GetJsonDataUtil;
import com.obsalor.wbzc_application.util.ImageUtils;
import com.obsalor.wbzc_application.util.LogUtil;
import com.obsalor.wbzc_application.util.Luban;
import com.obsalor.wbzc_application.util.Path;
import com.obsalor.wbzc_application.util.ReLoginUtil;
import com.obsalor.wbzc_application.util.SPUtils;
import com.obsalor.wbzc_application.util.ToastUtil;
import com.obsalor.wbzc_application.util.Utils;
import com.obsalor.wbzc_application.view.ImageDisplayer;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Implements OSSResultUrl so the OssUtil created for each upload can report the finished object
 * URL back through ResultURL.
 */
public class JoinSubmibActivity extends BaseActivity implements OSSResultUrl {
    /**
     * Request codes for gallery picking and camera capture; onActivityResult compares requestCode
     * with them to choose how the image path or bitmap is obtained.
     */
    private static final int SELECTPIC = 100;
    private static final int REQ_THUMB_NAIL_CAPTURE = 101;
    /**
     * Passed to ossService.setCallbackAddress once the STS credentials have been received and the
     * service has been built.
     */
    private static final String callbackAddress = "http://oss-demo.aliyuncs.com:23450";
    @BindView(R.id.activity_edit_joinintrotitle)
    TextView activityEditJoinintrotitle;
    @BindView(R.id.activity_edit_conditiontitle)
    TextView activityEditConditiontitle;
    @BindView(R.id.activity_edit_advantagetitle)
    TextView activityEditAdvantagetitle;
    @BindView(R.id.activity_edit_companyNametitle)
    TextView activityEditCompanyNametitle;
    @BindView(R.id.activity_edit_digesttitle)
    TextView activityEditDigesttitle;
    @BindView(R.id.activity_edit_detailAddress)
    TextView activityEditDetailAddress;
    /**
     * Holds this activity as a Context and is passed to JoinSubmitSaveBean, ReLoginUtil and
     * OssUtil.
     */
    private Context context = JoinSubmibActivity.this;
    /**
     * Used both to build UpLoadingUrl and as the bucket handed to initOSS, so uploads and the
     * logged URL name the same bucket.
     */
    private String bucket = "example-bucket";
    private OssService ossService;
    /**
     * Bound to the main looper in init and given to every UIProgressCallback, so progress
     * callbacks are dispatched through the UI thread.
     */
    private UIDispatcher UIDispatcher;
    /**
     * Wraps an ImageView that is created in code and never added to the layout; it is handed to
     * OssService and also asked to resize the picked local file.
     */
    private ImageDisplayer ImageDisplayer;
    /**
     * Built in init as bucket + host + "/" + today's yyyyMMdd folder; each upload appends
     * "/android<timestamp>.jpg" to it to form getUpLoadingUrl.
     */
    private String UpLoadingUrl;
    private OssUtil ossUtil;
    /**
     * Maps an upload file name such as "/android" + yyyyMMddHHmmss + ".jpg" to the flag that was
     * active when the upload started; ResultURL reads it to route the returned URL.
     */
    private Map<String, String> resultMap;
    /**
     * Set by a click handler to one of three strings just before initPop opens, and copied into
     * resultMap when the upload begins.
     */
    private String flag;
    private Dialog mCameraDialog;
    /**
     * Keeps the subscription of the form post made in projectAdd.
     */
    private Subscription isTokenSubscribe;
    private static final String endpoint = Path.OSSENDPOINT;
    /**
     * 1-based index into shopCountLists: picker position 0 becomes 1. It is saved to the draft and
     * sent as the industry, and defaults to the first entry.
     */
    private int projectIndustry = 1;
    /*
     * @getUpLoadingUrl上传图片的url
     */
    private String getUpLoadingUrl;
    /*
     * @menu项目行业类型下拉菜单
     */
    private List<String> shopCountLists;
    /*
     * @joinProjectUrl上传的加盟图片的链接
     */
    private String joinProjectUrl;
    /*
     * @projectpublicityUrl上传的项目宣传图片的链接
     */
    private String projectpublicityUrl;
    /*
     * @companyLicenseUrl上传的图片的链接
     */
    private String companyLicenseUrl;
    /**
     * MSG_LOAD_DATA asks the handler to start the parsing thread, and the worker sends
     * MSG_LOAD_SUCCESS when the picker lists are ready.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;
    /**
     * Parallel lists for the city picker, filled by intiXMLAnalysis: options2Items.get(i) holds
     * the cities of province options1Items.get(i), and options3Items.get(i).get(c) holds the areas
     * of that city.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Becomes true only after the handler receives MSG_LOAD_SUCCESS, so city clicks do nothing
     * while province.json is still being parsed.
     */
    private boolean isLoaded = false;
    private Thread thread;
    /**
     * Receives both load messages. MSG_LOAD_DATA starts the parsing thread, and MSG_LOAD_SUCCESS
     * sets isLoaded back on the handler's thread rather than on the worker.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    case MSG_LOAD_DATA:
                        // The thread field is never reset, so parsing runs at most once for each
                        // activity instance, even if MSG_LOAD_DATA arrives again.
                        if (thread == null) {//如果已创建就不再重新创建子线程了
                            thread = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    intiXMLAnalysis();
                                }
                            });
                            thread.start();
                        }
                        break;
                    case MSG_LOAD_SUCCESS:
                        isLoaded = true;
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @BindView(R.id.item_head_back_return)
    LinearLayout itemHeadBackReturn;
    @BindView(R.id.item_head_back_submit)
    TextView itemHeadBackSubmit;
    @BindView(R.id.item_head_back_title)
    TextView itemHeadBackTitle;
    @BindView(R.id.joinsubmit_TvjoinProject)
    TextView joinsubmitTvjoinProject;
    @BindView(R.id.joinsubmit_Tvlicense)
    TextView joinsubmitTvlicense;
    @BindView(R.id.joinsubmit_projectPublicityTv)
    TextView joinsubmitProjectPublicityTv;
    @BindView(R.id.joinsubmit_projecttype)
    TextView joinsubmitProjecttype;
    @BindView(R.id.joinsubmit_shopCountTxt)
    TextView joinsubmitShopCountTxt;
    @BindView(R.id.joinsubmit_money_txt)
    TextView joinsubmitMoneyTxt;
    @BindView(R.id.joinsubmit_companyCityTxt)
    TextView joinsubmitCompanyCityTxt;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.joinsubmit_licenseLayout)
    LinearLayout joinsubmitLicenseLayout;
    @BindView(R.id.joinsubmit_projectName)
    EditText joinsubmitProjectName;
    @BindView(R.id.joinsubmit_shopCountLay)
    RelativeLayout joinsubmitShopCountLay;
    @BindView(R.id.joinsubmit_money_layout)
    RelativeLayout joinsubmitMoneyLayout;
    @BindView(R.id.joinsubmit_joinProjectLayout)
    LinearLayout joinsubmitJoinProjectLayout;
    @BindView(R.id.joinsubmit_projectPublicity_layout)
    LinearLayout joinsubmitProjectPublicityLayout;
    @BindView(R.id.joinsubmit_companyCity)
    LinearLayout joinsubmitCompanyCity;
    @BindView(R.id.activity_edit_detailAddressEdit)
    EditText activityEditDetailAddressEdit;
    @BindView(R.id.activity_edit_joinintro)
    EditText activityEditJoinintro;
    @BindView(R.id.activity_edit_advantage)
    EditText activityEditAdvantage;
    @BindView(R.id.activity_edit_condition)
    EditText activityEditCondition;
    @BindView(R.id.activity_edit_companyName)
    EditText activityEditCompanyName;
    @BindView(R.id.activity_edit_digest)
    EditText activityEditDigest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_joinsubmit);
        // Views must be bound before init, because init writes draft values and defaults into
        // them.
        ButterKnife.bind(this);
        try {
            // init runs before submit, inside one try block; an exception in init is only printed,
            // and the user-type check in submit is then skipped.
            init();
            submit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化
     */
    private void init() {
        // Created before any upload can start, because ResultURL looks every finished upload up in
        // this map.
        resultMap = new HashMap<>();
        // Parsing starts asynchronously through the handler, so the city picker becomes usable
        // later, once isLoaded is set.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
        // The date folder is computed once here, while each upload's object key computes it again
        // with getPacekageName.
        UpLoadingUrl = bucket + ".oss-cn-hangzhou.aliyuncs.com/" + getPacekageName();
        // Starts the credential request; ossService stays null until the response arrives. The
        // response is delivered on the main thread after init returns, so ImageDisplayer, created
        // a few lines below, is already set when initOSS receives it.
        getSTSToken();
        UIDispatcher = new UIDispatcher(Looper.getMainLooper());
        itemHeadBackTitle.setText("加盟商提交");
        ImageView imageView = new ImageView(this);
        ImageDisplayer = new ImageDisplayer(imageView);
        // Industry names in the order that defines their codes: position + 1 is the value stored
        // in projectIndustry.
        shopCountLists = new ArrayList<>();
        shopCountLists.add("互联网");
        shopCountLists.add("农业");
        shopCountLists.add("餐饮");
        shopCountLists.add("智能制造");
        shopCountLists.add("教育");
        shopCountLists.add("旅游");
        shopCountLists.add("健康医疗");
        shopCountLists.add("其他");

        /*
         * @调用取值函数，给控件赋值
         */
        joinsubmitShopCountTxt.setText("1-5");
        // Defaults shown when no draft exists; the draft checks below overwrite them.
        joinsubmitMoneyTxt.setText("5-10");
        joinsubmitCompanyCityTxt.setText("北京-北京");

        joinsubmitProjecttype.setText("互联网");
        // A saved type of 0 means no draft value. Any other value is 1-based, so a saved 3 shows
        // shopCountLists.get(2) and sets projectIndustry to 3.
        if (JoinSubmitSaveBean.getProjectTyp(context) != 0) {
            joinsubmitProjecttype.setText(shopCountLists.get(JoinSubmitSaveBean.getProjectTyp(context) - 1));
            projectIndustry = JoinSubmitSaveBean.getProjectTyp(context);
        }

        // Each draft field is restored only when its trimmed text is non-empty, so blank saved
        // values leave the defaults in place.
        if (JoinSubmitSaveBean.getProjectName(context).trim().length() > 0) {
            joinsubmitProjectName.setText(JoinSubmitSaveBean.getProjectName(context));
        }
        // Saved image URLs go straight back into the URL fields, which lets the form pass the
        // image checks at submit without uploading again; the status labels are not changed.
        if (JoinSubmitSaveBean.getProjectPublicityUrl(context).trim().length() > 0) {
            projectpublicityUrl = JoinSubmitSaveBean.getProjectPublicityUrl(context);

        }
        if (JoinSubmitSaveBean.getMoney(context).trim().length() > 0) {
            joinsubmitMoneyTxt.setText(JoinSubmitSaveBean.getMoney(context));

        }
        if (JoinSubmitSaveBean.getShopCountLay(context).trim().length() > 0) {
            joinsubmitShopCountTxt.setText(JoinSubmitSaveBean.getShopCountLay(context));

        }
        if (JoinSubmitSaveBean.getJoinintro(context).trim().length() > 0) {
            activityEditJoinintro.setText(JoinSubmitSaveBean.getJoinintro(context));

        }
        if (JoinSubmitSaveBean.getAdvantage(context).trim().length() > 0) {
            activityEditAdvantage.setText(JoinSubmitSaveBean.getAdvantage(context));

        }
        if (JoinSubmitSaveBean.getTvjoinProject(context).trim().length() > 0) {
            joinProjectUrl = JoinSubmitSaveBean.getTvjoinProject(context);

        }
        if (JoinSubmitSaveBean.getCondition(context).trim().length() > 0) {
            activityEditCondition.setText(JoinSubmitSaveBean.getCondition(context));

        }
        if (JoinSubmitSaveBean.getCompanyName(context).trim().length() > 0) {
            activityEditCompanyName.setText(JoinSubmitSaveBean.getCompanyName(context));

        }
        if (JoinSubmitSaveBean.getCity(context).trim().length() > 0) {
            joinsubmitCompanyCityTxt.setText(JoinSubmitSaveBean.getCity(context));

        }
        if (JoinSubmitSaveBean.getAddress(context).trim().length() > 0) {
            activityEditDetailAddressEdit.setText(JoinSubmitSaveBean.getAddress(context));

        }
        if (JoinSubmitSaveBean.getDigest(context).trim().length() > 0) {
            activityEditDigest.setText(JoinSubmitSaveBean.getDigest(context));

        }
        if (JoinSubmitSaveBean.getLicense(context).trim().length() > 0) {
            companyLicenseUrl = JoinSubmitSaveBean.getLicense(context);
        }
    }

    @OnClick({R.id.item_head_back_return, R.id.joinsubmit_btn, R.id.joinsubmit_projecttypeLayout, R.id.joinsubmit_companyCity, R.id.joinsubmit_money_layout, R.id.joinsubmit_licenseLayout, R.id.joinsubmit_joinProjectLayout, R.id.joinsubmit_projectPublicity_layout, R.id.joinsubmit_shopCountLay, R.id.item_head_back_submit})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.item_head_back_return:
                    // Hides the soft keyboard before the activity closes.
                    hintKbTwo();
                    finish();
                    break;
                case R.id.joinsubmit_btn:
                    // Saves a draft of every field without validating or sending anything; image
                    // URLs are stored as they are, including null when nothing was uploaded yet.
                    JoinSubmitSaveBean.setProjectTyp(projectIndustry, context);
                    JoinSubmitSaveBean.setProjectName(joinsubmitProjectName.getText().toString(), context);
                    JoinSubmitSaveBean.setProjectPublicityUrl(projectpublicityUrl, context);
                    JoinSubmitSaveBean.setMoney(joinsubmitMoneyTxt.getText().toString(), context);
                    JoinSubmitSaveBean.setShopCountLay(joinsubmitShopCountTxt.getText().toString(), context);
                    JoinSubmitSaveBean.setJoinintro(activityEditJoinintro.getText().toString(), context);
                    JoinSubmitSaveBean.setAdvantage(activityEditAdvantage.getText().toString(), context);
                    JoinSubmitSaveBean.setTvjoinProject(joinProjectUrl, context);
                    JoinSubmitSaveBean.setCondition(activityEditCondition.getText().toString(), context);
                    JoinSubmitSaveBean.setCompanyName(activityEditCompanyName.getText().toString(), context);
                    JoinSubmitSaveBean.setCity(joinsubmitCompanyCityTxt.getText().toString(), context);
                    JoinSubmitSaveBean.setAddress(activityEditDetailAddressEdit.getText().toString(), context);
                    JoinSubmitSaveBean.setDigest(activityEditDigest.getText().toString(), context);
                    JoinSubmitSaveBean.setLicense(companyLicenseUrl, context);
                    break;
                case R.id.joinsubmit_projecttypeLayout:
                    // Industry picker: the chosen position selects the label, and position + 1
                    // becomes projectIndustry; for example, position 2 gives the third name and
                    // code 3.
                    OptionsPickerView pvOptio = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            joinsubmitProjecttype.setText(shopCountLists.get(options1));
                            projectIndustry = options1 + 1;
                        }
                    }).setTitleText("项目店铺数量").setDividerColor(Color.BLACK)
                            .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                            .setContentTextSize(20)
                            .build();


                    pvOptio.setPicker(shopCountLists);
                    pvOptio.show();
                    break;
                case R.id.joinsubmit_projectPublicity_layout:
                    // The flag must be set before initPop, because the upload started from the
                    // dialog copies it into resultMap.
                    flag = "projectPublicity";
                    initPop(view);
                    break;
                case R.id.joinsubmit_money_layout:

                    // Money ranges offered by the picker; a selection only changes the label text,
                    // which is what the draft and the submit read.
                    final List<String> list = new ArrayList<>();
                    list.add("5-10");
                    list.add("10-15");
                    list.add("15-20");
                    list.add("20-30");
                    list.add("30以上");
                    OptionsPickerView optionsPickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            joinsubmitMoneyTxt.setText(list.get(options1));
                        }
                    }).setTitleText("项目启动资金").setDividerColor(Color.BLACK)
                            .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                            .setContentTextSize(20)
                            .build();

                    optionsPickerView.setPicker(list);
                    optionsPickerView.show();
                    break;
                case R.id.joinsubmit_shopCountLay:

                    // Shop-count ranges; as with money, only the label text is updated and later
                    // sent.
                    final List<String> shopCountList = new ArrayList<>();
                    shopCountList.add("1-5");
                    shopCountList.add("5-20");
                    shopCountList.add("20-50");
                    shopCountList.add("50-100");
                    shopCountList.add("100以上");
                    OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            joinsubmitShopCountTxt.setText(shopCountList.get(options1));
                        }
                    }).setTitleText("项目店铺数量").setDividerColor(Color.BLACK)
                            .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                            .setContentTextSize(20)
                            .build();

                    pvOptions.setPicker(shopCountList);
                    pvOptions.show();
                    break;
                case R.id.joinsubmit_joinProjectLayout:
                    /*
                     * @加盟介绍图片
                     */
                    flag = "joinsubmit_joinProjectLayout";
                    initPop(view);
                    break;

                case R.id.joinsubmit_companyCity:
                    /*
                     * @公司城市
                     */
                    if (isLoaded) {
                        ShowPickerView();
                    }
                    break;
                case R.id.joinsubmit_licenseLayout:
                    /*
                     * @营业执照
                     */
                    flag = "joinsubmit_licenseLayout";
                    initPop(view);
                    break;
                case R.id.item_head_back_submit:
                    /*
                     * @提交加盟项目
                     */
                    /*
                     *@获取token
                     */
                    SharedPreferences preferences = getSharedPreferences("LOGIN_TOKEN", MODE_PRIVATE);
                    // Builds the request body; userid is read from the "LOGIN_TOKEN" preference,
                    // with an empty string when it is absent.
                    ProjectSubmitBean paramBean = new ProjectSubmitBean();
                    paramBean.setUserid(preferences.getString("LOGIN_TOKEN", ""));

                    // Checks fields in form order and returns at the first failure with the same
                    // incomplete-information toast, so nothing is sent until every field passes.
                    if (joinsubmitProjectName.getText().toString().trim().length() > 0) {
                        paramBean.setProjectname(joinsubmitProjectName.getText().toString());
                    } else {
                        ToastUtil.showLongToastCenter("信息不完整，请重新填写");
                        return;
                    }
                    // Every submission from this screen uses project type 2, while the industry
                    // comes from the picker.
                    paramBean.setProjecttype(2);
                    paramBean.setIndustry(projectIndustry);
                    // Image fields are only checked for null: they are set by ResultURL after an
                    // upload or by the draft restore in init.
                    if (projectpublicityUrl != null) {
                        paramBean.setImageurl(projectpublicityUrl);
                    } else {
                        ToastUtil.showLongToastCenter("信息不完整，请重新填写");
                        return;
                    }
                    if (joinsubmitMoneyTxt.getText().toString().trim().length() > 0) {
                        paramBean.setMoneyrange(joinsubmitMoneyTxt.getText().toString());
                    } else {
                        ToastUtil.showLongToastCenter("信息不完整，请重新填写");
                        return;
                    }
                    if (joinsubmitShopCountTxt.getText().toString().trim().length() > 0) {
                        paramBean.setShopsrange(joinsubmitShopCountTxt.getText().toString());
                    } else {
                        ToastUtil.showLongToastCenter("信息不完整，请重新填写");
                        return;
                    }
                    if (activityEditJoinintro.getText().toString().trim().length() > 0) {
                        paramBean.setJoinintroduction(activityEditJoinintro.getText().toString());
                    } else {
                        ToastUtil.showLongToastCenter("信息不完整，请重新填写");
                        return;
                    }
                    if (activityEditAdvantage.getText().toString().trim().length() > 0) {
                        paramBean.setJoinAdvantage(activityEditAdvantage.getText().toString());
                    } else {
                        ToastUtil.showLongToastCenter("信息不完整，请重新填写");
                        return;
                    }
                    if (joinProjectUrl != null) {
                        paramBean.setJoinphotos(joinProjectUrl);
                    } else {
                        ToastUtil.showLongToastCenter("信息不完整，请重新填写");
                        return;
                    }
                    if (activityEditCondition.getText().toString().trim().length() > 0) {
                        paramBean.setJoincondition(activityEditCondition.getText().toString());
                    } else {
                        ToastUtil.showLongToastCenter("信息不完整，请重新填写");
                        return;
                    }
                    if (activityEditCompanyName.getText().toString().trim().length() > 0) {
                        paramBean.setCompany(activityEditCompanyName.getText().toString());
                    } else {
                        ToastUtil.showLongToastCenter("信息不完整，请重新填写");
                        return;
                    }
                    if (joinsubmitCompanyCityTxt.getText().toString().trim().length() > 0) {
                        paramBean.setCity(joinsubmitCompanyCityTxt.getText().toString());
                    } else {
                        ToastUtil.showLongToastCenter("信息不完整，请重新填写");
                        return;
                    }
                    if (activityEditDetailAddressEdit.getText().toString().trim().length() > 0) {
                        paramBean.setAddress(activityEditDetailAddressEdit.getText().toString());
                    } else {
                        ToastUtil.showLongToastCenter("信息不完整，请重新填写");
                        return;
                    }
                    if (activityEditDigest.getText().toString().trim().length() > 0) {
                        paramBean.setSummary(activityEditDigest.getText().toString());
                    } else {
                        ToastUtil.showLongToastCenter("信息不完整，请重新填写");
                        return;
                    }
                    if (companyLicenseUrl != null) {
                        paramBean.setLicense(companyLicenseUrl);
                    } else {
                        ToastUtil.showLongToastCenter("信息不完整，请重新填写");
                        return;
                    }
                    // Serialized with fastjson; the log shows the whole string lowercased, while
                    // projectAdd lowercases only the keys.
                    String s = JSON.toJSONString(paramBean);
                    LogUtil.e(s.toLowerCase());
                    projectAdd(s);

                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param SProjectAddBean
     * @提交审核申请
     */
    private void projectAdd(String SProjectAddBean) {

        // The scalars converter is registered first, so endpoints declared with String bodies and
        // responses use raw text instead of Gson.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Path.ROOTURL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())//添加Rx适配器
                .build();
        ConnectionInterface loginInterface = retrofit.create(ConnectionInterface.class);
        // Sends the body with lowercased keys, plus the token that SPUtils stores under
        // "LOGIN_TOKEN" (empty if missing); the response is handled on the main thread.
        isTokenSubscribe = loginInterface.AddProject(lowerCaseKeys(SProjectAddBean), (String) SPUtils.get(JoinSubmibActivity.this, "LOGIN_TOKEN", ""))
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext(new Action1<String>() {
                    @Override
                    public void call(String s) {

                    }
                })
                //把下面的代码执行再主线程
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e(e + "===========");
                        // Dismisses the loading indicator and shows the network toast only when
                        // the connection status reports 0; other errors are only logged.
                        Utils.getInstance().cancelLoading();
                        if (Utils.getInstance().getConnectStatus(JoinSubmibActivity.this) == 0) {
                            ToastUtil.showToastCenter("请检查网络连接");
                        }

                    }

                    @Override
                    public void onNext(String s) {
                        LogUtil.e(s);
                        Utils.getInstance().cancelLoading();

                        try {
                            // Status 401 starts the re-login flow, but the code still goes on to
                            // parse the body below.
                            JSONObject data = new JSONObject(s);
                            if (data.getInt("status") == 401) {
                                ReLoginUtil.getInstance().login(context, "Token失效请重新登录");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        ReturnDataNullBean s1 = JSON.parseObject(s, ReturnDataNullBean.class);
                        // Only status 200 shows the success toast and closes the screen; any other
                        // status leaves the form open without a message.
                        if (s1.getStatus() == 200) {
                            Toast.makeText(JoinSubmibActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }
                });

    }


    /**
     * Lowercases only the top-level keys and keeps every value as it is: {"joinAdvantage":"x"}
     * becomes {"joinadvantage":"x"}. Two keys that differ only in case end up as a single key, and
     * a later put replaces the earlier value.
     */
    private String lowerCaseKeys(String json) {
        com.alibaba.fastjson.JSONObject source = JSON.parseObject(json);
        com.alibaba.fastjson.JSONObject result = new com.alibaba.fastjson.JSONObject();
        for (Map.Entry<String, Object> entry : source.entrySet()) {
            result.put(entry.getKey().toLowerCase(), entry.getValue());
        }
        return result.toJSONString();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results are ignored, so the flag and the labels stay unchanged.
        if (resultCode == RESULT_OK && null != data) {
            if (requestCode == SELECTPIC) {
                Uri selectedImage = data.getData();
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                // Reads the file-system path of the picked image from the media store DATA column;
                // the cursor is closed in finally once the path has been read.
                Cursor c = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                final String imagePath;
                try {
                    c.moveToFirst();
                    int columnIndex = c.getColumnIndex(filePathColumn[0]);
                    imagePath = c.getString(columnIndex);
                } finally {
                    c.close();
                }
                File file = new File(imagePath);
                Luban.compress(this, file)
                        .setMaxSize(2048)                // limit the final image size（unit：Kb）
                        .setCompressFormat(Bitmap.CompressFormat.JPEG)   // set the compress format
                        .putGear(4)      // set the compress mode
                        .asObservable();
                try {
                    // File names are timestamps to the second, for example "/android" +
                    // yyyyMMddHHmmss + ".jpg"; getUpLoadingUrl is the full address this name would
                    // have under UpLoadingUrl.
                    String fileName = "/android" + getProjectName() + ".jpg";
                    /*
                     * @上传图片的url
                     */
                    getUpLoadingUrl = UpLoadingUrl + fileName;
                    /*
                     * @ 上传的实现代码
                     */
                    ImageDisplayer.autoResizeFromLocalFile(imagePath);
                    // A new OssUtil is built for each upload from the current ossService, which is
                    // null if the STS response has not arrived yet; initOSS then hands a service
                    // to the callback.
                    ossUtil = new OssUtil(ossService, context, this);
                    ossUtil.initOSS(new OssUtil.OnItemClickListener() {
                        @Override
                        public void Result(OssService ossService) {
                            // The same fileName value is used both as the resultMap key and inside
                            // the object key, so ResultURL can match the finished upload back to
                            // the flag.
                            String fileName = "/android" + getProjectName() + ".jpg";
                            resultMap.put(fileName, flag);
                            // The object key is today's yyyyMMdd folder followed by fileName, and
                            // the local source is the media store path read above.
                            ossService.asyncMultiPartUpload(getPacekageName() + fileName, imagePath, ossUtil.getMultiPartCallback()
                                    .addCallback(new Runnable() {
                                        @Override
                                        public void run() {
                                            c.close();
                                        }
                                    }), new ProgressCallbackFactory<CompleteMultipartUploadRequest>().get());
                        }
                    }, JoinSubmibActivity.this);


                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else if (requestCode == REQ_THUMB_NAIL_CAPTURE) {
                /* data是返回的intent，有数据 */
                Bitmap thumbBitmap = (Bitmap) data.getExtras().get("data");

                // The base name for the camera bitmap saved locally by ImageUtils; the returned
                // path is then uploaded.
                String fileName = "android" + getProjectName();
                /*  保存到本地
                 */
                final String s = ImageUtils.saveMyBitmap(fileName, thumbBitmap);
                // Same upload flow as the gallery branch, with the path of the saved bitmap as the
                // source.
                ossUtil = new OssUtil(ossService, context, this);
                ossUtil.initOSS(new OssUtil.OnItemClickListener() {
                    @Override
                    public void Result(OssService ossService) {
                        String fileName = "/android" + getProjectName() + ".jpg";
                        resultMap.put(fileName, flag);
                        ossService.asyncMultiPartUpload(getPacekageName() + fileName, s, ossUtil.getMultiPartCallback()
                                .addCallback(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Runs as an extra step on the multipart callback and
                                        // dismisses the loading indicator once this upload's
                                        // callback finishes.
                                        Utils.getInstance().cancelLoading();
                                    }
                                }), new ProgressCallbackFactory<CompleteMultipartUploadRequest>().get());
                    }
                }, JoinSubmibActivity.this);
            }
        }
    }

    /**
     * 城市选择框
     */
    private void ShowPickerView() {// 弹出选择器
        // City picker over the province and city levels; area data is built but not given to this
        // picker.
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Label is "province-city", for example province entry i and city c give
                // options1Items.get(i) text + "-" + options2Items.get(i).get(c).
                String tx = options1Items.get(options1).getPickerViewText()
                        + "-"
                        + options2Items.get(options1).get(options2);
                joinsubmitCompanyCityTxt.setText(tx);
            }
        })

                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();

        pvOptions.setPicker(options1Items, options2Items);//二级选择器
        pvOptions.show();
    }

    /**
     * Parses a JSON array and converts each element with Gson. If an exception occurs, the list
     * holds the elements converted before it, and it is empty when the text is not a JSON array.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    /**
     * Runs on the worker thread started by the handler and replaces options1Items with the parsed
     * provinces before building the nested lists.
     */
    private void intiXMLAnalysis() {
        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//获取assets目录下的json文件数据
        LogUtil.e(JsonData);
        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items = jsonBean;

        // For each province it adds exactly one city list and one area list, which keeps the three
        // lists aligned by index for the picker.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    City_AreaList.add("");
                } else {
                    for (int d = 0; d < jsonBean.get(i).getCityList().get(c).getArea().size(); d++) {//该城市对应地区所有数据
                        String AreaName = jsonBean.get(i).getCityList().get(c).getArea().get(d);

                        City_AreaList.add(AreaName);//添加该城市所有地区数据
                    }
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }


        // Tells the handler that the lists are complete; only then does isLoaded let the city
        // picker open.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * 获取STS凭证并初始化OSS
     */
    private void getSTSToken() {
        // Filled with key id, secret, security token and expiration in that order, then handed to
        // STSGetter through initOSS.
        final List<String> list = new ArrayList<>();
        // The loading indicator is dismissed in onError or when the status is 200.
        Utils.getInstance().initLoading(this);
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Path.ROOTURL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())//添加Rx适配器
                .build();
        ConnectionInterface spaceInterface = retrofit.create(ConnectionInterface.class);

        spaceInterface.getSTSToken((String) SPUtils.get(JoinSubmibActivity.this, "LOGIN_TOKEN", "")).subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext(new Action1<String>() {
                    @Override
                    public void call(String s) {

                    }
                })
                //把下面的代码执行再主线程
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Utils.getInstance().cancelLoading();
                        LogUtil.e(e + "=================================");
                    }

                    @Override
                    public void onNext(String s) {
                        try {
                            JSONObject data = new JSONObject(s);
                            // A 401 triggers re-login; parsing still continues after it.
                            if (data.getInt("status") == 401) {
                                ReLoginUtil.getInstance().login(context, "Token失效请重新登录");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        STSTokenBean s1 = JSON.parseObject(s, STSTokenBean.class);
                        // Only a 200 response builds ossService; until then uploads receive a null
                        // service from this activity.
                        if (s1.getStatus() == 200) {
                            Utils.getInstance().cancelLoading();
                            list.add(s1.getData().getAccessKeyId());
                            list.add(s1.getData().getAccessKeySecret());
                            list.add(s1.getData().getSecurityToken());
                            list.add(s1.getData().getExpiration());
                            ossService = initOSS(endpoint, bucket, ImageDisplayer, list);
                            ossService.setCallbackAddress(callbackAddress);
                        }

                    }
                });
    }

    /**
     * 底部弹窗
     *
     * @param view 选择图片
     */
    public void initPop(View view) {
        // Bottom dialog with cancel, gallery and camera actions; each action that starts a picker
        // also cancels the dialog.
        mCameraDialog = new Dialog(this, R.style.BottomDialog);
        LinearLayout root = (LinearLayout) LayoutInflater.from(this).inflate(
                R.layout.item_pop_selecpic, null);
        //初始化视图
        root.findViewById(R.id.pop_select_cancel).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCameraDialog.cancel();
                    }
                });
        root.findViewById(R.id.pop_select_selectpic).setOnClickListener(
                new View.OnClickListener() {

                    // 打开相册选择照片
                    @Override
                    public void onClick(View arg0) {
                        try {
                            /**
                             * 打开选择图片的界面
                             */
                            Intent intent = new Intent(Intent.ACTION_PICK,
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            //避免无法选择
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            // The result arrives in onActivityResult with SELECTPIC, which reads
                            // the path from the returned URI.
                            startActivityForResult(intent, SELECTPIC);
                            mCameraDialog.cancel();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
        // 拍照
        root.findViewById(R.id.pop_select_photograph).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        /*
                         * @判断是否有摄像头
                         */
                        PackageManager pm = getPackageManager();
                        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // A back or front camera is enough; without either the user gets an
                        // unsupported-feature toast.
                        if (!pm.hasSystemFeature(
                                PackageManager.FEATURE_CAMERA)
                                && !pm.hasSystemFeature(
                                PackageManager.FEATURE_CAMERA_FRONT)) {
                            // 没有摄像头
                            ToastUtil.showToastCenter("您的手机不支持此功能");
                        } else {
                            // 有摄像头
                            if (takePictureIntent.resolveActivity(getPackageManager()) == null) {
                                ToastUtil.showToastCenter("您的手机不支持此功能");
                            } else {

                                // No output URI is supplied, so the camera returns only a small
                                // bitmap in the "data" extra, which onActivityResult saves and
                                // uploads.
                                Intent pictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                JoinSubmibActivity.this.startActivityForResult(pictureIntent, REQ_THUMB_NAIL_CAPTURE);
                                mCameraDialog.cancel();
                            }
                        }
                    }
                });

        mCameraDialog.setContentView(root);
        Window dialogWindow = mCameraDialog.getWindow();
        // Pins the dialog to the bottom edge at screen width, with its height taken from the
        // inflated layout.
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        lp.width = (int) getResources().getDisplayMetrics().widthPixels; // 宽度
        // Measuring with unspecified specs gives the layout's natural height, which is then used
        // as the window height.
        root.measure(0, 0);
        lp.height = root.getMeasuredHeight();
        lp.alpha = 9f; // 透明度
        dialogWindow.setAttributes(lp);
        mCameraDialog.show();
    }

    /**
     * OSS初始化
     */
    public OssService initOSS(String endpoint, String bucket, ImageDisplayer imageDisplayer, final List<String> list) {
        // Credentials come from the STS values in list. Connections and sockets time out after 15
        // seconds, at most 5 requests run at once, and failures are retried up to 2 times.
        OSSCredentialProvider credentialProvider = new STSGetter(list);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(2);
        OSS oss = new OSSClient(getApplicationContext(), endpoint, credentialProvider, conf);
        return new OssService(oss, bucket, imageDisplayer);
    }

    /**
     * 根据当前时间生成文件名
     */
    private String getProjectName() {
        // Timestamp to the second, so two names produced within the same second are equal and
        // share one resultMap key.
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        return format.format(date);
    }

    /**
     * 获取当前日期
     */
    private String getPacekageName() {
        // Day stamp used as the folder part of upload keys and of UpLoadingUrl.
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        return format.format(date);
    }

    /**
     * 上传成功后返回地址
     */

    @Override
    public void ResultURL(ImageUPLoadEnums imageUPLoadEnums, String ossResultUrl, final String name) {
        LogUtil.e(ossResultUrl + "====================================" + name);
        // On success the flag stored for this file name chooses which URL field and status label
        // are updated; name must have been put into resultMap when the upload started.
        if (imageUPLoadEnums == ImageUPLoadEnums.SUCCESS) {

            // The flag for the franchise-introduction image sets joinProjectUrl, the publicity
            // flag sets projectpublicityUrl, and the license flag sets companyLicenseUrl.
            if (resultMap.get(name).equals("joinsubmit_joinProjectLayout")) {
                joinsubmitTvjoinProject.setText("上传完成");
                joinProjectUrl = ossResultUrl;
            } else if (resultMap.get(name).equals("projectPublicity")) {
                joinsubmitProjectPublicityTv.setText("上传完成");
                projectpublicityUrl = ossResultUrl;
            } else if (resultMap.get(name).equals("joinsubmit_licenseLayout")) {
                companyLicenseUrl = ossResultUrl;
                joinsubmitTvlicense.setText("上传完成");
            }
        } else if (imageUPLoadEnums == ImageUPLoadEnums.FAILURE) {

        }
    }


    /**
     * Creates progress callbacks bound to UIDispatcher, one for each upload.
     */
    private class ProgressCallbackFactory<T> {
        public UIProgressCallback<T> get() {
            return new UIProgressCallback<T>(UIDispatcher) {

                @Override
                public void onProgress(T request, long currentSize, long totalSize) {
                    // Integer percentage computed in long arithmetic before the cast: 512 of 2048
                    // bytes gives 100 * 512 / 2048 = 25.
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

    /*
     * @关闭软键盘
     */
    private void hintKbTwo() {
        // Hides the keyboard only when the input method is active and a focused view with a window
        // token exists.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }


    /**
     * Checks the user's type when the screen opens and closes the screen unless the type allows
     * it. With status 200, the data must be an integer of exactly four characters whose second
     * character is '2'. For example, 1203 passes, 1103 closes, and 12 closes because it is too
     * short. A non-200 response or an error leaves the form open.
     */
    public void submit() {
        Utils.getInstance().initLoading(this);
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Path.ROOTURL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())//添加Rx适配器
                .build();
        ConnectionInterface spaceInterface = retrofit.create(ConnectionInterface.class);
        spaceInterface.type((String) SPUtils.get(JoinSubmibActivity.this, "LOGIN_TOKEN", "")).subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext(new Action1<String>() {
                    @Override
                    public void call(String s) {

                    }
                })
                //把下面的代码执行再主线程
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Utils.getInstance().cancelLoading();
                        LogUtil.e(e + "");
                    }


                    @Override
                    public void onNext(String s) {
                        Utils.getInstance().cancelLoading();
                        LogUtil.e(s);
                        try {
                            JSONObject data = new JSONObject(s);
                            // A 401 starts re-login, and the status check below still runs.
                            if (data.getInt("status") == 401) {
                                ReLoginUtil.getInstance().login(context, "Token失效请重新登录");

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        ISTypeBean isTypeBean = JSON.parseObject(s, ISTypeBean.class);
                        if (isTypeBean.getStatus() == 200) {
                            // Non-integer data, as judged by isInteger, closes the screen with the
                            // approval toast.
                            if (!Utils.getInstance().isInteger(isTypeBean.getData() + "")) {
                                ToastUtil.showToastCenter("请先通过审核");
                                finish();
                                return;
                            }
                            char[] stringArr = (isTypeBean.getData() + "").toCharArray();
                            if (stringArr.length != 4) {
                                ToastUtil.showToastCenter("请先通过审核");
                                finish();
                                return;
                            }
                            // Reads the second character as a digit, for example '2' in "1203";
                            // any other digit closes the screen.
                            int typeDexi = Integer.parseInt(String.valueOf(stringArr[1]));
                            if (typeDexi != 2) {
                                ToastUtil.showToastCenter("请先通过审核");
                                finish();
                                return;
                            }
                        }
                    }
                });
    }
}

/*
 * Collects the details of a project (name, introduction, highlights, city, type, stage, financing
 * round, visibility, logo, publicity image and business-plan file) and posts them as JSON to the
 * server. Image and PDF files picked or captured through a bottom dialog are uploaded through
 * OssUtil/OssService, and the ResultURL callback stores each returned URL into the field that
 * matches the upload type recorded in resultMap. A background thread parses the bundled
 * province/city data and signals the main-thread handler, which sets isLoaded so the city picker
 * can open. When the intent carries a GetfoundmonthlyGBean.DataBean, its values pre-fill the form
 * and the stored codes, so an existing project can be edited and submitted again. The submit click
 * builds a CreateProjectBean only when the uploads and the name are present, and projectAdd sends
 * it and finishes the activity on a 200 status.
 */
package com.obsalor.wbzc_application.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.RequiresApi;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.bean.CreateProjectBean;
import com.obsalor.wbzc_application.bean.GetfoundmonthlyGBean;
import com.obsalor.wbzc_application.bean.JsonBean;
import com.obsalor.wbzc_application.bean.ReturnDataNullBean;
import com.obsalor.wbzc_application.enums.ImageUPLoadEnums;
import com.obsalor.wbzc_application.enums.LoadingType;
import com.obsalor.wbzc_application.interfaces.OSSResultUrl;
import com.obsalor.wbzc_application.ossUtil.OssService;
import com.obsalor.wbzc_application.ossUtil.OssUtil;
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

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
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
 * Implements OSSResultUrl so OssUtil can report each finished upload back through ResultURL.
 */
public class CreateProjectActivity extends BaseActivity implements OSSResultUrl {
    @BindView(R.id.createproject_companyName)
    EditText createprojectCompanyName;
    @BindView(R.id.createproject_teamName)
    EditText createprojectTeamName;
    @BindView(R.id.createproject_citySelect_txts)
    TextView createprojectCitySelectTxts;
    @BindView(R.id.createproject_citySelect_layout)
    LinearLayout createprojectCitySelectLayout;
    @BindView(R.id.createproject_addLogo)
    LinearLayout createprojectAddLogo;
    @BindView(R.id.createproject_TvaddLogo)
    TextView createprojectTvaddLogo;
    @BindView(R.id.createproject_addpublicity)
    LinearLayout createprojectAddpublicity;
    @BindView(R.id.createproject_Tvaddpublicity)
    TextView createprojectTvaddpublicity;
    @BindView(R.id.createproject_financingSection)
    LinearLayout createprojectFinancingSection;
    @BindView(R.id.createproject_TvfinancingSection)
    TextView createprojectTvfinancingSection;
    @BindView(R.id.createproject_projectSection)
    LinearLayout createprojectProjectSection;
    @BindView(R.id.createproject_TvprojectSection)
    TextView createprojectTvprojectSection;
    @BindView(R.id.createproject_permissionset)
    LinearLayout createprojectPermissionset;
    @BindView(R.id.createproject_permissionsetContent)
    TextView createprojectPermissionsetContent;
    @BindView(R.id.createproject_projectName)
    EditText createprojectProjectName;
    @BindView(R.id.createproject_addImage)
    ImageView createprojectAddImage;
    @BindView(R.id.item_head_back_return)
    LinearLayout itemHeadBackReturn;
    @BindView(R.id.item_head_back_title)
    TextView itemHeadBackTitle;
    @BindView(R.id.createproject_projectType)
    LinearLayout createprojectProjectType;
    @BindView(R.id.createproject_TvprojectType)
    TextView createprojectTvprojectType;

    /**
     * Request codes for startActivityForResult; onActivityResult tells the gallery, camera and PDF
     * results apart by these distinct values.
     */
    private static final int SELECTPIC = 100;//选择照片
    private static final int PHOTOCODE = 101;//照相

    private static final int REQUEST_CAMERA = 1;
    /**
     * Held so anonymous callbacks and Picasso can reach the activity without qualifying this.
     */
    private Context context = this;
    /**
     * Set once by the handler so repeated MSG_LOAD_DATA messages never start a second parsing
     * thread.
     */
    private Thread thread;
    /**
     * Written by the parsing thread and read by the city picker; options2Items.get(i) holds the
     * cities of province i.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();//省
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();//市
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();//县
    /**
     * Becomes true only when MSG_LOAD_SUCCESS arrives on the main thread; if parsing throws, it
     * stays false and the city row does nothing.
     */
    private boolean isLoaded = false;//是否加载完毕，(城市数据解析完成)


    /**
     * 融资阶段 1：种子轮，2：天使轮，3：A轮，4：B轮，5：C轮，6：D轮及以后
     * 开放权限 1.对所有人开放，2.只对认证投资人开放 3.仅对自己可见
     */
    final List<String> financingList = new ArrayList<>();//融资阶段
    /**
     * These four lists are filled in init(); each stored code is a 1-based position in its list,
     * so code 3 in SectionList means "正式发布".
     */
    final List<String> stringList = new ArrayList<>();//权限设置
    final List<String> ProjectList = new ArrayList<>();//项目类型
    final List<String> SectionList = new ArrayList<>();//项目阶段
    /**
     * Submitted as industry; the pickers write position + 1, so the default 1 selects the first
     * entry of ProjectList.
     */
    private int projectType = 1; //项目类型
    private int sectionPostion = 1;//融资阶段
    private int projectSection = 1;//项目阶段
    private int projectRange = 1;//开放权限
    /**
     * The three URLs start as null and the submit check needs all three non-null; uploads or
     * edit-mode pre-filling set them.
     */
    private String create_logoUrl;//项目Logo
    private String create_projectUrl;//项目宣传图片
    private String create_fileUrl;//项目文档
    private static final int READPDF = 102;
    private OssUtil ossUtil;
    /**
     * Maps each uploaded file name to the LoadingType name current at upload time, so ResultURL
     * knows which URL field a finished upload belongs to.
     */
    private Map<String, String> resultMap;
    private OssService ossService;
    /**
     * Set by the click that opens the picker dialog, then read inside the upload callback to tag
     * resultMap.
     */
    private LoadingType loadingType;
    /**
     * Kept so onDestroy can unsubscribe the submit request.
     */
    private Subscription subscribe;
    /**
     * Built on the main looper and handed to every progress callback made by
     * ProgressCallbackFactory.
     */
    private UIDispatcher UIDispatcher;
    /**
     * Extension of the file name reported by the latest successful upload, shared between
     * ResultURL calls and reset to "" after a PDF.
     */
    private String suffix;
    private Dialog mCameraDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_createproject);
        ButterKnife.bind(this);
        // The message is queued, so the parsing thread starts only after onCreate returns and the
        // main looper handles it.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
        UIDispatcher = new UIDispatcher(Looper.getMainLooper());
        // init() must run before initEvent(): initEvent indexes stringList, SectionList and
        // financingList, which are empty until init fills them.
        init();
        initEvent();
    }

    /**
     * 初始化数据
     */
    private void initEvent() {
        // Only NumberFormatException is caught, so a non-numeric stage or range stops the restore
        // at that step and later fields keep their defaults.
        try {
            Bundle bundle = this.getIntent().getExtras();
            if (bundle != null) {
                // No bundle or no "data" entry means create mode: the form keeps the defaults set
                // by init().
                GetfoundmonthlyGBean.DataBean dataBean = (GetfoundmonthlyGBean.DataBean) bundle.getSerializable("data");
                if (dataBean != null) {
                    List<String> projectList = new ArrayList<>();
                    projectList.add("互联网");
                    projectList.add("农业");
                    projectList.add("餐饮");
                    projectList.add("智能制造");
                    projectList.add("教育");
                    projectList.add("旅游");
                    projectList.add("健康医疗");
                    projectList.add("其他");
                    // The image is loaded only when the URL is non-null, non-empty and not the
                    // literal text "null".
                    if (dataBean.getProject().getImageurl() != null && dataBean.getProject().getImageurl().length() != 0 && !dataBean.getProject().getImageurl().equals("null")) {
                        Picasso.with(context)
                                .load(dataBean.getProject().getImageurl())
                                .placeholder(R.mipmap.icon_noimage)
                                .into(createprojectAddImage);
                    } else {
                        Picasso.with(context)
                                .load("null")
                                .placeholder(R.mipmap.icon_noimage)
                                .into(createprojectAddImage);
                    }
                    createprojectTvaddLogo.setText("重新上传");
                    createprojectProjectName.setText(isnull(dataBean.getProject().getProjectname()));
                    createprojectTvaddpublicity.setText("重新上传");
                    // String.valueOf turns a null object into "null", which isnull then maps to
                    // "", so a missing introduction shows an empty field.
                    createprojectCompanyName.setText(isnull(String.valueOf(dataBean.getProject().getIntroduction())));
                    createprojectTeamName.setText(isnull(String.valueOf(dataBean.getProject().getHighlights())));
                    createprojectCitySelectTxts.setText(isnull(dataBean.getProject().getCity()));
                    // Project type 0 counts as unset; any other code is 1-based, e.g. 3 gives
                    // projectList.get(2), "餐饮".
                    if (dataBean.getProject().getProjecttype() != 0) {
                        createprojectTvprojectType.setText(isnull(projectList.get(dataBean.getProject().getProjecttype() - 1)));
                    } else {
                        createprojectTvprojectType.setText("");
                    }
                    // Each of these three blocks reads the code as text: "" leaves the label
                    // blank, otherwise the code minus one indexes the list, e.g. openrange 2 shows
                    // "只对认证投资人开放"; codes must lie in 1..list size.
                    String openrange = isnull(String.valueOf(dataBean.getProject().getOpenrange()));
                    if (openrange.equals("")) {
                        createprojectPermissionsetContent.setText(openrange);
                    } else {
                        createprojectPermissionsetContent.setText(stringList.get((Integer.parseInt(String.valueOf(dataBean.getProject().getOpenrange()))) - 1));
                    }
                    String devstage = isnull(String.valueOf(dataBean.getProject().getDevstage()));
                    if (devstage.equals("")) {
                        createprojectTvprojectSection.setText(devstage);
                    } else {
                        createprojectTvprojectSection.setText(SectionList.get((Integer.parseInt(String.valueOf(dataBean.getProject().getDevstage()))) - 1));
                    }
                    String finstage = isnull(String.valueOf(dataBean.getProject().getFinstage()));
                    if (finstage.equals("")) {
                        createprojectTvfinancingSection.setText(finstage);
                    } else {
                        createprojectTvfinancingSection.setText(financingList.get((Integer.parseInt(String.valueOf(dataBean.getProject().getFinstage()))) - 1));
                    }
                    // isnull gives "" rather than null for missing values, so in edit mode the
                    // submit checks pass even without a fresh upload.
                    create_logoUrl = isnull(String.valueOf(dataBean.getProject().getLogourl()));//项目Logo
                    create_projectUrl = isnull(dataBean.getProject().getJoinphotos());//项目宣传图片
                    create_fileUrl = isnull(dataBean.getProject().getImageurl());//项目文档
                    // projectType and any stored stage or range codes are restored from the bean.
                    // A code that is not set keeps its initial 1 unless picked again.
                    projectType = dataBean.getProject().getProjecttype();
                    if (!finstage.equals("")) {
                        // Parsed from the same strings tested above, so the codes match the labels
                        // just shown.
                        sectionPostion = Integer.parseInt(finstage);
                    }
                    if (!devstage.equals("")) {
                        projectSection = Integer.parseInt(devstage);
                    }
                    if (!openrange.equals("")) {
                        projectRange = Integer.parseInt(openrange);
                    }
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns "" when s is null, empty or the text "null"; any other value comes back unchanged.
     */
    public String isnull(String s) {
        try {
            if (s != null && s.length() > 0 && !"null".equals(s)) {
            } else {
                s = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;
    }


    /**
     * Created during activity construction, so it runs on the thread that constructs the activity;
     * the parsing thread reports back here, which keeps isLoaded writes on that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA://json数据
                    // MSG_LOAD_DATA starts the parse thread at most once; MSG_LOAD_FAILED is
                    // accepted but changes nothing.
                    if (thread == null) {//如果已创建就不再重建子线程了
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 子线程中解析省市区数据
                                intiXMLAnalysis();
                            }
                        });
                        thread.start();
                    }
                    break;
                case MSG_LOAD_SUCCESS:
                    //解析成功
                    isLoaded = true;
                    break;
                case MSG_LOAD_FAILED:
                    break;
            }
        }
    };

    /**
     * 初始化数据
     */
    private void init() {
        try {
            // ossService is still null here; OssUtil.initOSS later hands a service to each upload
            // callback.
            ossUtil = new OssUtil(ossService, context, this);
            resultMap = new HashMap<String, String>();
            // These defaults match the initial codes: financing 1 is "种子轮" and project stage 1 is
            // "概念阶段".
            createprojectCitySelectTxts.setText("北京-北京");
            createprojectTvfinancingSection.setText("种子轮");
            createprojectTvprojectSection.setText("概念阶段");
            //融资阶段 1：种子轮，2：天使轮，3：A轮，4：B轮，5：C轮，6：D轮及以后
            financingList.add("种子轮");
            financingList.add("天使轮");
            financingList.add("A轮");
            financingList.add("B轮");
            financingList.add("C轮");
            financingList.add("D轮及以后");
            //开放权限 1.对所有人开放，2.只对认证投资人开放 3.仅对自己可见
            stringList.add("对所有人开放");
            stringList.add("只对认证投资人开放");
            stringList.add("仅对自己可见");

            ProjectList.add("互联网");
            ProjectList.add("农业");
            ProjectList.add("餐饮");
            ProjectList.add("智能制造");
            ProjectList.add("教育");
            ProjectList.add("旅游");
            ProjectList.add("健康医疗");
            ProjectList.add("其他");

            SectionList.add("概念阶段");
            SectionList.add("研发阶段");
            SectionList.add("正式发布");
            SectionList.add("已有用户");
            SectionList.add("已有收入");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
        *解析省市区数据*/
    public ArrayList<JsonBean> parseData(String result) {
        // Each array element is converted to a JsonBean on its own; if any step throws, the beans
        // collected so far are returned, and empty or invalid input yields an empty list.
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

    /*
     * 三级联动选择城市
     * */
    private void ShowPickerView() {
        try {
            // The picker is rebuilt on every call and fed only two levels, so the label is
            // province and city, e.g. options1 0 and option2 2 give the first province name, "-",
            // and its third city.
            OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {

                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    String tx = options1Items.get(options1).getPickerViewText()
                            + "-" + options2Items.get(options1).get(option2);
                    createprojectCitySelectTxts.setText(tx);
                }
            })
                    .setTitleText("城市选择")
                    .setDividerColor(Color.BLACK)
                    .setTextColorCenter(Color.BLACK)
                    .setContentTextSize(20)
                    .build();
            // Must run after parsing completes; the caller checks isLoaded first, so the lists are
            // fully built.
            pvOptions.setPicker(options1Items, options2Items);
            pvOptions.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 权限
     *
     * @return
     */
    private String checkPermission() {
        // Returns null only when both permissions are granted; otherwise one name or both names
        // joined by two spaces, e.g. "存储权限  相机权限".
        String str = null;
        try {
            PackageManager pm = getPackageManager();
            boolean permission = (PackageManager.PERMISSION_GRANTED ==
                    pm.checkPermission("android.permission.WRITE_EXTERNAL_STORAGE", getPackageName()));
            boolean permissionpr = (PackageManager.PERMISSION_GRANTED ==
                    pm.checkPermission("android.permission.CAMERA", getPackageName()));
            if (!permission) {
                str = "存储权限";
            }
            if (!permissionpr) {
                str = (str == null ? "" : str + "  ") + "相机权限";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * 弹框
     */
    public void initPop(boolean isSELECTPDF) {
        try {
            // A new dialog replaces mCameraDialog on every call; each button cancels the current
            // one after starting its picker.
            mCameraDialog = new Dialog(this, R.style.BottomDialog);
            LinearLayout root;
            /**
             * true 选择图片,false 选择PDF文件*/
            if (isSELECTPDF) {
                // The image layout has gallery, camera and cancel buttons; the PDF layout adds a
                // PDF button, whose listener is wired only in that case.
                root = (LinearLayout) LayoutInflater.from(this).inflate(
                        R.layout.item_pop_selecpic, null);
            } else {
                root = (LinearLayout) LayoutInflater.from(this).inflate(
                        R.layout.item_pop_selecfile_pdf, null);
            }
            root.findViewById(R.id.pop_select_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCameraDialog.cancel();
                }
            });
            root.findViewById(R.id.pop_select_selectpic).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(
                            Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivityForResult(intent, SELECTPIC);
                    mCameraDialog.cancel();
                }
            });
            root.findViewById(R.id.pop_select_photograph).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent imageCaptureIntent = new Intent();
                    imageCaptureIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                    imageCaptureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivityForResult(imageCaptureIntent, PHOTOCODE);
                    mCameraDialog.cancel();
                }
            });
            if (!isSELECTPDF) {
                root.findViewById(R.id.pop_select_selectpdf).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        intent.setType("application/pdf");
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        startActivityForResult(intent, READPDF);
                        mCameraDialog.cancel();
                    }
                });
            }
            mCameraDialog.setContentView(root);
            Window dialogWindow = mCameraDialog.getWindow();
            dialogWindow.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.x = 0;
            lp.y = 0;
            // Full screen width and the measured content height keep the dialog as a bottom sheet.
            lp.width = (int) getResources().getDisplayMetrics().widthPixels;
            root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            lp.height = root.getMeasuredHeight();
            lp.alpha = 9f;
            dialogWindow.setAttributes(lp);
            mCameraDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String imagePath;
        Cursor cursor = null;
        // -1 is Activity.RESULT_OK; cancelled pickers and captures change nothing.
        if (resultCode == -1) {
            try {
                /**相册选择完成*/
                if (requestCode == SELECTPIC) {
                    // The gallery Uri is resolved to a file path through the DATA column;
                    // moveToFirst assumes the query returned a row.
                    Uri selectedImage = data.getData();
                    String[] filePathColumns = {MediaStore.Images.Media.DATA};
                    cursor = this.getContentResolver().query(selectedImage, filePathColumns, null, null, null);
                    cursor.moveToFirst();
                    int columnIndex = cursor.getColumnIndex(filePathColumns[0]);
                    imagePath = cursor.getString(columnIndex);
                    final File file = new File(imagePath);
                    Luban.compress(this, file)
                            .setMaxSize(2048)
                            .setCompressFormat(Bitmap.CompressFormat.JPEG)
                            .putGear(4)
                            .asObservable();
                    ossUtil.initOSS(new OssUtil.OnItemClickListener() {
                        @Override
                        public void Result(OssService ossService) {
                            /**创建文件名*/
                            String fileName = "/android" + getProjectName() + ".jpg";
                            // Tagging before the upload starts lets ResultURL map the returned URL
                            // back to logo, publicity or detail image.
                            resultMap.put(fileName, loadingType.name());
                            ossService.asyncMultiPartUpload(getPacekageName() + fileName, imagePath, ossUtil.getMultiPartCallback().addCallback(new Runnable() {
                                @Override
                                public void run() {
                                }
                            }), new ProgressCallbackFactory<>().get());
                        }
                    }, this);
                } else if (requestCode == PHOTOCODE) {
                    // The camera intent carries no output Uri, so the result comes as the "data"
                    // bitmap extra, which is written to a file before uploading.
                    Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                    /**创建文件名*/
                    String fileName = "android" + getProjectName();
                    /**生成文件路径*/
                    final String s = ImageUtils.saveMyBitmap(fileName, bitmap);
                    // A new OssUtil replaces the one from init for this capture; later uploads use
                    // this newer instance.
                    ossUtil = new OssUtil(ossService, context, this);
                    ossUtil.initOSS(new OssUtil.OnItemClickListener() {
                        @Override
                        public void Result(OssService ossService) {
                            String fileName = "/android" + getProjectName() + ".jpg";
                            resultMap.put(fileName, loadingType.name());
                            ossService.asyncMultiPartUpload(getPacekageName() + fileName, s, ossUtil.getMultiPartCallback().addCallback(new Runnable() {
                                @Override
                                public void run() {
                                    // Only the camera upload cancels the loading indicator when
                                    // its multipart callback runs.
                                    Utils.getInstance().cancelLoading();
                                }
                            }), new ProgressCallbackFactory<>().get());
                        }
                    }, this);
                } else if (requestCode == READPDF) {
                    if (data != null) {
                        final Uri uri = data.getData();
                        /**获取文件路径与文件名*/
                        String path;
                        // Utils turns the content Uri into a file path, which both the extension
                        // check and the upload use.
                        path = Utils.getInstance().getPath(this, uri);
                        final File file = new File(path);
                        /**判断如果选择的是PDF文件就上传,否弹出提示*/
                        int index = file.getName().lastIndexOf(".");
                        String fileSuffix = file.getName().substring(index + 1, file.getName().length());
                        if (fileSuffix.equalsIgnoreCase("pdf")) {
                            ossUtil.initOSS(new OssUtil.OnItemClickListener() {
                                @Override
                                public void Result(OssService ossService) {
                                    // PDFs keep their own name as key, so ResultURL can detect
                                    // them by extension.
                                    String fileName = "/" + file.getName();
                                    resultMap.put(fileName, loadingType.name());
                                    ossService.asyncMultiPartUpload(getPacekageName() + fileName, path, ossUtil.getMultiPartCallback().addCallback(new Runnable() {
                                        @Override
                                        public void run() {
                                        }
                                    }), new ProgressCallbackFactory<>().get());
                                }
                            }, this);
                        } else {
                            ToastUtil.showToastCenter("请选择PDF文件");
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Closing in finally releases the gallery cursor even when reading the path or
                // starting the upload throws.
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
    }

    @OnClick({R.id.item_head_back_return, R.id.createproject_submit, R.id.createproject_addImage, R.id.createproject_addLogo,
            R.id.createproject_addpublicity, R.id.createproject_citySelect_layout, R.id.createproject_projectType, R.id.createproject_projectSection,
            R.id.createproject_financingSection, R.id.createproject_permissionset})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                /**返回*/
                case R.id.item_head_back_return:
                    try {
                        // The keyboard is hidden before finish so it does not stay open after the
                        // screen closes.
                        hintKbTwo();
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                /**提交*/
                case R.id.createproject_submit:
                    try {
                        CreateProjectBean bean = new CreateProjectBean();
                        // Each nested test must pass for the request to go out: file URL, logo
                        // URL, a name that is not blank after trimming, and publicity URL; the
                        // first missing one ends the click silently.
                        if (create_fileUrl != null) {
                            bean.setBusplan(create_fileUrl);//商业计划书
                            if (create_logoUrl != null) {
                                bean.setLogourl(create_logoUrl);//LOGO
                                if (createprojectProjectName.getText().toString().trim().length() > 0) {
                                    // The blank test trims, but the name is sent as typed with any
                                    // surrounding spaces.
                                    bean.setProjectname(createprojectProjectName.getText().toString());//项目名称
                                    if (create_projectUrl != null) {
                                        bean.setImageurl(create_projectUrl);//项目宣传
                                        if (createprojectCompanyName.getText() != null) {
                                            bean.setTitle(createprojectCompanyName.getText().toString());//项目简介
                                            if (createprojectTeamName.getText() != null) {
                                                bean.setHighlights(createprojectTeamName.getText().toString());//项目特色
                                                if (createprojectCitySelectTxts.getText() != null) {
                                                    bean.setCity(createprojectCitySelectTxts.getText().toString());
                                                    // The user id is the "LOGIN_TOKEN" preference, ""
                                                    // when absent.
                                                    bean.setUserid(getSharedPreferences("LOGIN_TOKEN", MODE_PRIVATE).getString("LOGIN_TOKEN", ""));
                                                    // The picker code travels as industry, while
                                                    // projecttype is always sent as 1.
                                                    bean.setIndustry(projectType);
                                                    bean.setFinstage(sectionPostion);
                                                    bean.setDevstage(projectSection);
                                                    bean.setOpenrange(projectRange);
                                                    bean.setProjecttype(1);
                                                    String jsonString = JSON.toJSONString(bean);
                                                    projectAdd(jsonString);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                /**上传项目详细*/
                case R.id.createproject_addImage:
                    try {
                        // Only the detail-image row checks permissions; checkPermission runs again
                        // to build the message naming what is missing.
                        if (checkPermission() == null) {//有权限
                            initPop(false);
                            // Setting loadingType after showing the dialog still works because the
                            // picker result arrives later, in onActivityResult.
                            loadingType = LoadingType.CREATE_FILE;
                        } else {
                            Toast.makeText(this, "开启权限 " + checkPermission(), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                /**上传LOGO*/
                case R.id.createproject_addLogo:
                    try {
                        loadingType = LoadingType.CREATE_LOGO;
                        initPop(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                /**上传宣传图片*/
                case R.id.createproject_addpublicity:
                    try {
                        loadingType = LoadingType.CREATE_PROJECT;
                        initPop(true);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                /**城市弹框*/
                case R.id.createproject_citySelect_layout:
                    try {
                        if (isLoaded) {
                            ShowPickerView();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                /**项目类型*/
                case R.id.createproject_projectType:
                    try {
                        OptionsPickerView projectpvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {

                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                // Picker positions are zero-based and stored codes 1-based, so the
                                // fourth entry "智能制造" stores 4.
                                projectType = options1 + 1;
                                createprojectTvprojectType.setText(ProjectList.get(options1));
                            }
                        })
                                .setTitleText("项目类型")
                                .setDividerColor(Color.BLACK)
                                .setTextColorCenter(Color.BLACK)
                                .setContentTextSize(20)
                                .build();
                        projectpvOptions.setPicker(ProjectList);
                        projectpvOptions.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
                /**项目阶段*/
                case R.id.createproject_projectSection:
                    try {
                        OptionsPickerView sectionOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {

                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                createprojectTvprojectSection.setText(SectionList.get(options1));
                                // E.g. choosing "已有用户" at position 3 stores projectSection 4.
                                projectSection = options1 + 1;
                            }
                        })
                                .setTitleText("项目阶段")
                                .setDividerColor(Color.BLACK)
                                .setTextColorCenter(Color.BLACK)
                                .setContentTextSize(20)
                                .build();
                        sectionOptions.setPicker(SectionList);
                        sectionOptions.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                /**融资阶段*/
                case R.id.createproject_financingSection:
                    try {
                        OptionsPickerView financingptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {

                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                createprojectTvfinancingSection.setText(financingList.get(options1));
                                // E.g. choosing "B轮" at position 3 stores sectionPostion 4, the
                                // code listed for the B round.
                                sectionPostion = options1 + 1;
                            }
                        })
                                .setTitleText("融资阶段")
                                .setDividerColor(Color.BLACK)
                                .setTextColorCenter(Color.BLACK)
                                .setContentTextSize(20)
                                .build();
                        financingptions.setPicker(financingList);
                        financingptions.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                /**权限设置*/
                case R.id.createproject_permissionset:
                    try {
                        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {

                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                // E.g. "仅对自己可见" at position 2 stores projectRange 3.
                                projectRange = options1 + 1;
                                createprojectPermissionsetContent.setText(stringList.get(options1));
                            }
                        })
                                .setTitleText("权限设置")
                                .setDividerColor(Color.BLACK)
                                .setTextColorCenter(Color.BLACK)
                                .setContentTextSize(20)
                                .build();
                        pvOptions.setPicker(stringList);
                        pvOptions.show();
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
     * url
     *
     * @param resultUrl
     */
    @Override
    public void ResultURL(ImageUPLoadEnums imageUPLoadEnums, String resultUrl, String fileName) {
        try {
            // Only SUCCESS updates state; a FAILURE leaves the labels and URLs untouched.
            if (imageUPLoadEnums == ImageUPLoadEnums.SUCCESS) {
                // suffix holds the extension of fileName, the upload that has just finished.
                Iterator<Map.Entry<String, String>> entries = resultMap.entrySet().iterator();//创建Iterator来遍历Map
                while (entries.hasNext()) {
                    Map.Entry<String, String> entry = entries.next();
                    String newName = fileName;
                    int index = newName.lastIndexOf(".");//获取最后一个"."的位置
                    suffix = newName.substring(index + 1, newName.length());
                }
                // A PDF always becomes the business plan and shows the PDF icon; other files are
                // routed by the LoadingType stored under their name.
                if (!suffix.equalsIgnoreCase("pdf")) {
                    // resultMap.get returns null when the name was never tagged, and the resulting
                    // exception is caught below, so that URL is dropped.
                    if (resultMap.get(fileName).equals(LoadingType.CREATE_LOGO.name())) {
                        createprojectTvaddLogo.setText("上传成功");
                        create_logoUrl = resultUrl;
                    } else if (resultMap.get(fileName).equals(LoadingType.CREATE_PROJECT.name())) {
                        createprojectTvaddpublicity.setText("上传成功");
                        create_projectUrl = resultUrl;
                    } else {
                        create_fileUrl = resultUrl;
                        Picasso.with(this)
                                .load(create_fileUrl)
                                .placeholder(R.mipmap.icon_noimage)
                                .into(createprojectAddImage);
                    }
                } else {
                    createprojectAddImage.setImageResource(R.mipmap.icon_pdfdoc);
                    create_fileUrl = resultUrl;
                    // Cleared so the next non-PDF result does not inherit the PDF extension.
                    suffix = "";
                }
            } else if (imageUPLoadEnums == ImageUPLoadEnums.FAILURE) {
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void projectAdd(String addNewsJson) {
        try {
            // The scalars converter is registered first so the String request and response pass
            // through as raw text, with Gson as fallback.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(Path.ROOTURL)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            ConnectionInterface loginInterface = retrofit.create(ConnectionInterface.class);
            // The token is sent alongside the JSON; the subscription is kept so onDestroy can
            // cancel a pending response.
            subscribe = loginInterface.AddProject(addNewsJson, (String) SPUtils.get(this, "LOGIN_TOKEN", ""))
                    // 该方法指定 subscribe() 时所在的线程
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(Schedulers.io())
                    .doOnNext(new Action1<String>() {
                        @Override
                        public void call(String data) {
                        }
                    })
                    // 切换到主线程处理结果
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<String>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            Utils.getInstance().cancelLoading();
                            // The network warning is shown only when the connection status is 0;
                            // other errors just dismiss the loading state.
                            int flag = Utils.getInstance().getConnectStatus(CreateProjectActivity.this);
                            if (flag == 0) {
                                ToastUtil.showToastCenter("请检查网络连接");
                            }
                        }

                        @Override
                        public void onNext(String data) {
                            Utils.getInstance().cancelLoading();
                            try {
                                JSONObject jsonObject = new JSONObject(data);
                                int status = jsonObject.getInt("status");
                                // A 401 triggers re-login, but parsing continues below, so the
                                // success check still runs on the same body.
                                if (status == 401) {
                                    ReLoginUtil.getInstance().login(context, "Token失效请重新登录");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            ReturnDataNullBean dataBean = JSON.parseObject(data, ReturnDataNullBean.class);
                            // Only status 200 returns RESULT_OK to the caller and closes the
                            // screen; any other status leaves the form open with no message.
                            if (dataBean.getStatus() == 200) {
                                Toast.makeText(CreateProjectActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent();
                                CreateProjectActivity.this.setResult(RESULT_OK, intent);
                                finish();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 根据当前的时间创建一个默认的照片名字
     *
     * @return
     */
    private String getProjectName() {
        // Formats the current time to second precision, e.g. 14 digits with no separators; used as
        // the unique part of upload file names.
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        return format.format(date);
    }

    /**
     * 根据当前的日期创建上传目录名
     *
     * @return
     */
    private String getPacekageName() {
        // Day-precision variant of the same format, used as the upload directory prefix.
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        return format.format(date);
    }

    private void intiXMLAnalysis() {
        try {
            // Runs on the worker thread; the file is read from assets and converted with Gson
            // through parseData.
            String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//获取assets目录下的json文件数据
            ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体
            /**
             * 添加省份
             * 添加城市
             * 添加地区*/
            options1Items = jsonBean;
            // Builds two lists parallel to options1Items: cities per province and, per city, its
            // areas, so every index pair lines up across levels.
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
                options2Items.add(CityList);
                options3Items.add(Province_AreaList);
            }
            // Sent only after all three levels are built; an exception skips it, leaving isLoaded
            // false.
            mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops onNext from toasting or calling finish after the activity is
        // destroyed.
        if (subscribe != null && !subscribe.isUnsubscribed()) {
            subscribe.unsubscribe();
        }
        super.onDestroy();
    }

    private void hintKbTwo() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Hides the keyboard only when the input method is active and a focused view has a window
        // token.
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Message codes for mHandler: start parsing, parsing succeeded, parsing failed.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;

    /**
     * Each get() builds a progress callback bound to the main-looper dispatcher, used by every
     * upload.
     */
    private class ProgressCallbackFactory<T> {
        public UIProgressCallback<T> get() {
            return new UIProgressCallback<T>(UIDispatcher) {
                @Override
                public void onProgress(T request, long currentSize, long totalSize) {
                    // Integer percentage, e.g. 512 of 2048 bytes gives 25; totalSize must be
                    // positive.
                    final int progress = (int) (100 * currentSize / totalSize);
                    // Logging is queued through addCallback before super.onProgress handles the
                    // same progress event.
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
}

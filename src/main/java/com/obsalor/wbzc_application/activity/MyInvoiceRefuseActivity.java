/*
 * Collects the fields of an invoice request, uploads its supporting images and posts the request
 * to the server. onCreate binds the views, sets the title and default content, then reads the
 * amount and order ids passed in by the caller. onViewClicked handles every tap: it switches
 * between the two invoice types, picks the content, opens the image source dialog and, on submit,
 * validates the fields, builds an ApplyIvoiceBean and hands its JSON to invoiceList. Images come
 * back through onActivityResult and are uploaded with OssUtil/OssService. ResultURL uses the slot
 * name kept in flag and resultMap to store each finished URL. invoiceList sends the request and
 * closes the screen when the server returns status 200.
 */
package com.obsalor.wbzc_application.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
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
import com.obsalor.wbzc_application.bean.ApplyIvoiceBean;
import com.obsalor.wbzc_application.bean.MyInvoiceRefuseResultBean;
import com.obsalor.wbzc_application.enums.ImageUPLoadEnums;
import com.obsalor.wbzc_application.interfaces.OSSResultUrl;
import com.obsalor.wbzc_application.ossUtil.OssService;
import com.obsalor.wbzc_application.ossUtil.OssUtil;
import com.obsalor.wbzc_application.ossUtil.UIProgressCallback;
import com.obsalor.wbzc_application.retrofitInterface.ConnectionInterface;
import com.obsalor.wbzc_application.util.Constants;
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
import java.util.List;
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
 * 申请发票界面
 * */

public class MyInvoiceRefuseActivity extends BaseActivity implements OSSResultUrl {

    /**
     * Request code for the gallery pick; onActivityResult compares against it to take the
     * MediaStore path branch.
     */
    private final int SELECTPIC = 100;

    /**
     * Request code for the camera capture; onActivityResult compares against it to take the
     * thumbnail bitmap branch.
     */
    private final int PHOTOCODE = 101;

    /**
     * Kept as a field so anonymous callbacks (loading dialog, re-login, upload setup) can reach
     * the activity without writing MyInvoiceRefuseActivity.this.
     */
    private Context context = this;

    /**
     * title
     */
    @BindView(R.id.item_head_back_title)
    TextView itemHeadBackTitle;

    /**
     * 返回键
     */
    @BindView(R.id.item_head_back_return)
    LinearLayout itemHeadBackReturn;

    /**
     * 左边普票
     * */
    @BindView(R.id.activity_myinvoicerefuse_selectlftbutton)
    Button activityMyinvoicerefuseSelectlftbutton;

    /**
     * 右边专票
     * */
    @BindView(R.id.activity_myinvoicerefuse_selectrightbutton)
    Button activityMyinvoicerefuseSelectrightbutton;

    /**
     * 判断选择哪一个 1 普票  2 专票
     * */
    private int type = 1;

    /**
     * Reassigned each time a type button is tapped, right before it is applied as a text colour;
     * its value is not used anywhere else.
     */
    private ColorStateList csl;//创建Color.XML里面的资源对象

    private Resources resource;

    /**
     * 用来装OrderID源的
     * */
    private ArrayList<String> orderIDList;

    /**
     * 公司抬头
     * */
    @BindView(R.id.myinvoicerefuse_title)
    EditText myinvoicerefuseTitle;

    /**
     * 金额
     * */
    @BindView(R.id.myinvoicerefuse_amount)
    EditText myinvoicerefuseAmount;

    /**
     * 收件人
     * */
    @BindView(R.id.myinvoicerefuse_receiver)
    EditText myinvoicerefuseReceiver;

    /**
     * 电话
     * */
    @BindView(R.id.myinvoicerefuse_phone)
    EditText myinvoicerefusePhone;

    /**
     * 详细地址
     * */
    @BindView(R.id.myinvoicerefuse_address)
    EditText myinvoicerefuseAddress;

    /***********************************************************
     * 专票所需要填写的信息
     * ********************************************************/

    /**
     * 税号
     * */
    @BindView(R.id.myinvoicerefuse_registrationNumber)
    EditText myinvoicerefuseRegistrationNumber;

    /**
     * 开户行
     * */
    @BindView(R.id.myinvoicerefuse_bankName)
    EditText myinvoicerefuseBankName;

    /**
     * 注册地址
     * */
    @BindView(R.id.myinvoicerefuse_businessAddress)
    EditText myinvoicerefuseBusinessAddress;

    /**
     * 注册电话
     * */
    @BindView(R.id.myinvoicerefuse_businessPhone)
    EditText myinvoicerefuseBusinessPhone;

    /**
     * 营业执照
     * */
    @BindView(R.id.myinvoicerefuse_licensetext)
    TextView myinvoicerefuseLicensetext;

    /**
     * 营业执照布局
     * */
    @BindView(R.id.myinvoicerefuse_licenseLayout)
    RelativeLayout myinvoicerefuseLicenseLayout;

    /**
     * 税务登记证
     * */
    @BindView(R.id.myinvoicerefuse_identifiertext)
    TextView myinvoicerefuseIdentifiertext;

    /**
     * 税务登记证布局
     * */
    @BindView(R.id.myinvoicerefuse_identifierLayout)
    RelativeLayout myinvoicerefuseIdentifierLayout;

    /**
     * 银行开户许可证
     * */
    @BindView(R.id.myinvoicerefuse_bankidentext)
    TextView myinvoicerefuseBankidentext;

    /**
     * 银行开户许可证布局
     * */
    @BindView(R.id.myinvoicerefuse_bankidenLayout)
    RelativeLayout myinvoicerefuseBankidenLayout;

    /**
     * 一般纳税人证明
     * */
    @BindView(R.id.myinvoicerefuse_faxtext)
    TextView myinvoicerefuseFaxtext;

    /**
     * 一般纳税人证明布局
     * */
    @BindView(R.id.myinvoicerefuse_faxLayout)
    RelativeLayout myinvoicerefuseFaxLayout;

    /**
     * 发票单
     * */
    @BindView(R.id.myinvoicerefuse_billtext)
    TextView myinvoicerefuseBilltext;

    /**
     * 发票单布局
     * */
    @BindView(R.id.myinvoicerefuse_billLayout)
    RelativeLayout myinvoicerefuseBillLayout;

    /**
     * 专票布局
     * */
    @BindView(R.id.myinvoicerefuse_professionalLayout)
    LinearLayout myinvoicerefuseProfessionalLayout;

    /**
     * 统一
     * */
    @BindView(R.id.activity_myinvoicerefuse_BtnUnify)
    Button activityMyinvoicerefuseBtnUnify;

    /**
     * 分开
     * */
    @BindView(R.id.activity_myinvoicerefuse_BtnDisperse)
    Button activityMyinvoicerefuseBtnDisperse;

    /**
     * OSS图片上传service
     */
    private OssService ossService;

    /**
     * OSS工具类
     */
    private OssUtil ossUtil;

    /**
     * Name of the image slot that the next picked or captured image belongs to, such as
     * "myinvoicerefuse_billLayout". It is set when a slot layout is tapped and read later inside
     * the OSS init callback, so it must still hold that slot when the upload starts.
     */
    private String flag;

    /**
     * Maps each upload's generated file name to the slot flag it was started for, so ResultURL can
     * tell which slot a finished upload fills.
     */
    private Map<String,String> resultMap;

    /**
     * 上传图片完成后的url
     */
    private String licenseLayoutURl;

    /**
     * Like licenseLayoutURl, this and the three URLs below stay null until ResultURL stores a
     * successful upload. The special invoice submit treats null as "not uploaded".
     */
    private String identifierLayoutURL;

    private String bankidenLayoutURL;

    private String faxLayoutURL;

    private String billLayoutURL;

    /**
     * 判断三证是否统一
     * */

    private boolean threeInOneflag = false;

    /**
     * 按钮
     * */
    @BindView(R.id.activity_myinvoicerefuse_sbumitbutton)
    Button activityMyinvoicerefuseSbumitbutton;

    /**
     * 发票内容
     * */
    @BindView(R.id.myinvoicerefuse_Tvcontent)
    TextView myinvoicerefuseTvcontent;

    @BindView(R.id.myinvoicerefuse_content)
    RelativeLayout myinvoicerefuseContent;

    @BindView(R.id.activity_myinvoicerefuse_button)
    LinearLayout activityMyinvoicerefuseButton;

    /**
     * Runs setContentView before ButterKnife.bind so the bound views exist, then calls init and
     * event in that order inside one try block.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_myinvoicerefuse);

        ButterKnife.bind(this);

        // Any exception from init or event is only printed. For example, if event fails part way,
        // the screen still opens but with an empty amount or order list.
        try {

            init();

            event();

        }catch (Exception e){

            e.printStackTrace();

        }

    }

    /**
     * Fills orderIDList and the amount field from the launching intent's extras. With no extras,
     * orderIDList stays empty and the amount field stays blank, so a later submit stops at the
     * "fill in all information" check.
     */
    private void event(){

        orderIDList = new ArrayList<>();

        //接收传过来的数据
        Bundle bundle = getIntent().getExtras();

        // When extras exist, the "list" extra must be present. Otherwise the log line below
        // throws, onCreate's catch ends event there, and no order ids are added.
        if(bundle !=null){

            // The amount is shown with a trailing "元". Submit strips exactly one last character
            // before parsing, so this suffix and that substring must change together.
            myinvoicerefuseAmount.setText(bundle.getDouble("account")+"元");

            LogUtil.e(bundle.getStringArrayList("list")+"============"+bundle.getStringArrayList("list").size());

            orderIDList.addAll(bundle.getStringArrayList("list"));

        }

    }

    /**
     * Creates resultMap before any upload can start and sets the default invoice content, which is
     * the first of the three picker options.
     */
    private void init(){

        resultMap = new HashMap<>();

        itemHeadBackTitle.setText("我的发票");

        //初始化 myinvoicerefuseTvcontent

        myinvoicerefuseTvcontent.setText("商业营业用房租赁服务");

    }

    /**
     * One handler serves every clickable view listed here, dispatched by view id. Resource lookup
     * errors and amount parse errors are caught at the end, so a failure leaves the screen open
     * with nothing sent.
     */
    @OnClick({R.id.item_head_back_return, R.id.activity_myinvoicerefuse_selectlftbutton,
            R.id.activity_myinvoicerefuse_selectrightbutton, R.id.myinvoicerefuse_content,R.id.activity_myinvoicerefuse_BtnDisperse,
    R.id.activity_myinvoicerefuse_BtnUnify, R.id.myinvoicerefuse_licenseLayout, R.id.myinvoicerefuse_identifierLayout, R.id.myinvoicerefuse_bankidenLayout,
    R.id.myinvoicerefuse_faxLayout, R.id.myinvoicerefuse_billLayout, R.id.activity_myinvoicerefuse_sbumitbutton})

    public void onViewClicked(View view) {
        // Only Resources.NotFoundException and NumberFormatException are caught here; any other
        // exception from a branch propagates.
        try {
            switch (view.getId()) {
                case R.id.item_head_back_return:
                    hintKbTwo();
                    finish();
                    break;
                // Type 1 selects the left (ordinary) invoice. It highlights the left button, greys
                // the right one and hides the extra fields and images that only type 2 needs.
                case R.id.activity_myinvoicerefuse_selectlftbutton:
                    type = 1;
                    activityMyinvoicerefuseSelectlftbutton.setBackground(getResources().getDrawable(R.mipmap.icon_myreceive_select));
                    resource = (Resources) getBaseContext().getResources();
                    csl = (ColorStateList) resource.getColorStateList(R.color.getpolicy_item_green);
                    activityMyinvoicerefuseSelectlftbutton.setTextColor(csl);

                    activityMyinvoicerefuseSelectrightbutton.setBackground(getResources().getDrawable(R.mipmap.icon_myreceive_unselect));
                    resource = (Resources) getBaseContext().getResources();
                    csl = (ColorStateList) resource.getColorStateList(R.color.withdraw_btn);
                    activityMyinvoicerefuseSelectrightbutton.setTextColor(csl);

                    // Hiding the layout does not clear what was typed or uploaded there; those
                    // values are still copied into the bean on submit.
                    myinvoicerefuseProfessionalLayout.setVisibility(View.GONE);

                    break;
                // Type 2 selects the right (special) invoice, the mirror image of the type 1
                // branch. It also shows the layout holding the tax, bank and image fields that
                // submit then requires.
                case R.id.activity_myinvoicerefuse_selectrightbutton:
                    type = 2;
                    activityMyinvoicerefuseSelectlftbutton.setBackground(getResources().getDrawable(R.mipmap.icon_myreceive_unselect));
                    resource = (Resources) getBaseContext().getResources();
                    csl = (ColorStateList) resource.getColorStateList(R.color.withdraw_btn);
                    activityMyinvoicerefuseSelectlftbutton.setTextColor(csl);

                    activityMyinvoicerefuseSelectrightbutton.setBackground(getResources().getDrawable(R.mipmap.icon_myreceive_select));
                    resource = (Resources) getBaseContext().getResources();
                    csl = (ColorStateList) resource.getColorStateList(R.color.getpolicy_item_green);
                    activityMyinvoicerefuseSelectrightbutton.setTextColor(csl);

                    myinvoicerefuseProfessionalLayout.setVisibility(View.VISIBLE);

                    break;
                // Shows a single-level picker of three fixed content strings. The selection
                // replaces the content TextView's text, which submit reads as the invoice content.
                case R.id.myinvoicerefuse_content:

                    List<String> list = new ArrayList<>();
                    list.add("商业营业用房租赁服务");
                    list.add("物业管理服务");
                    list.add("服务费");

                    // The listener indexes the same local list by options1, the first-level
                    // position. For example, choosing the second row gives options1 = 1 and sets
                    // "物业管理服务".
                    OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            //返回的分别是三个级别的选中位置

                            myinvoicerefuseTvcontent.setText(list.get(options1));

                        }
                    })
                            .setTitleText("发票内容")
                            .setDividerColor(Color.BLACK)
                            .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                            .setContentTextSize(20)
                            .build();

                    // setPicker must run before show so the wheel has its items; only one level is
                    // passed, so options2 and options3 carry no choice.
                    pvOptions.setPicker(list); //一级选择器
                    pvOptions.show();

                    break;
                // The Unify and Disperse buttons only set threeInOneflag and swap the highlight.
                // The flag is sent as the bean's uniform value, and no image requirement here
                // depends on it.
                case R.id.activity_myinvoicerefuse_BtnUnify:

                    threeInOneflag = true;

                    activityMyinvoicerefuseBtnUnify.setTextColor(getResources().getColor(R.color.getpolicy_item_green));

                    activityMyinvoicerefuseBtnUnify.setBackground(getResources().getDrawable(R.mipmap.icon_myreceive_select));



                    activityMyinvoicerefuseBtnDisperse.setTextColor(getResources().getColor(R.color.withdraw_btn));

                    activityMyinvoicerefuseBtnDisperse.setBackground(getResources().getDrawable(R.mipmap.icon_myreceive_unselect));

                    break;
                case R.id.activity_myinvoicerefuse_BtnDisperse:

                    threeInOneflag = false;

                    activityMyinvoicerefuseBtnDisperse.setTextColor(getResources().getColor(R.color.getpolicy_item_green));

                    activityMyinvoicerefuseBtnDisperse.setBackground(getResources().getDrawable(R.mipmap.icon_myreceive_select));

                    activityMyinvoicerefuseBtnUnify.setTextColor(getResources().getColor(R.color.withdraw_btn));

                    activityMyinvoicerefuseBtnUnify.setBackground(getResources().getDrawable(R.mipmap.icon_myreceive_unselect));

                    break;
                // Each image slot opens the same source dialog and records its slot name in flag.
                // The dialog only starts an activity, so setting flag after initPop, or before it
                // as in the bill case, has the same effect.
                case R.id.myinvoicerefuse_licenseLayout:

                    initPop(view);

                    flag = "myinvoicerefuse_licenseLayout";

                    break;
                case R.id.myinvoicerefuse_identifierLayout:

                    initPop(view);

                    flag = "myinvoicerefuse_identifierLayout";

                    break;
                case R.id.myinvoicerefuse_bankidenLayout:

                    initPop(view);

                    flag = "myinvoicerefuse_bankidenLayout";

                    break;
                case R.id.myinvoicerefuse_faxLayout:

                    initPop(view);

                    flag = "myinvoicerefuse_faxLayout";

                    break;
                case R.id.myinvoicerefuse_billLayout:

                    flag = "myinvoicerefuse_billLayout";

                    initPop(view);

                    break;
                // Checks fields in three stages: the five common fields, then for type 2 the four
                // text fields, then four uploaded image URLs. The first failing stage shows a
                // toast and nothing is sent.
                case R.id.activity_myinvoicerefuse_sbumitbutton:

                    //判断非专票的信息是否填写完整
                    if( 0 == myinvoicerefuseTitle.length() || 0 == myinvoicerefuseAmount.length() ||
                            0 == myinvoicerefuseReceiver.length() || 0 == myinvoicerefusePhone.length() ||
                            0 == myinvoicerefuseAddress.length() ){

                        ToastUtil.showToastCenter("请将信息填写完整");

                    }else {

                        //判断专票是否填写完整
                        if (type == 2) {

                            // Reached only when type is 2 and the common fields are filled; an
                            // empty tax number, bank, registered address or registered phone stops
                            // the submit here.
                            if (0 == myinvoicerefuseRegistrationNumber.length() ||
                                    0 == myinvoicerefuseBankName.length() || 0 == myinvoicerefuseBusinessAddress.length() ||
                                    0 == myinvoicerefuseBusinessPhone.length()) {

                                ToastUtil.showToastCenter("请将信息填写完整");

                            } else {

                                //判断专票所需的4个图片是否传全
                                if (null == identifierLayoutURL || null == bankidenLayoutURL || null == faxLayoutURL
                                        || null == billLayoutURL){

                                    // The four URLs checked are identifier, bank, fax and bill;
                                    // licenseLayoutURl is sent as it stands, including null.
                                    ToastUtil.showToastCenter("您有图片没有上传");

                                }else {

                                    //把信息都包括在一个Bean里面传给后台

                                    SharedPreferences prefs = getSharedPreferences("LOGIN_TOKEN",
                                            Context.MODE_PRIVATE);//读取
                                    // Reads the stored login token string and sends it as the
                                    // bean's userid; it falls back to "" when nothing was stored.
                                    String user_id = prefs.getString("LOGIN_TOKEN", "");//没存时为空

                                    ApplyIvoiceBean applyIvoiceBean = new ApplyIvoiceBean();

                                    // The same list object gathered in event is passed in, so the
                                    // JSON carries every order id received from the caller.
                                    applyIvoiceBean.setOrderids(orderIDList);

                                    applyIvoiceBean.setUserid(user_id);

                                    applyIvoiceBean.setTitle(myinvoicerefuseTitle.getText().toString());

                                    applyIvoiceBean.setContent(myinvoicerefuseTvcontent.getText().toString());

                                    //金额去掉末尾的"元"后换算成分
                                    double amount = Double.parseDouble(myinvoicerefuseAmount.getText().toString().
                                            substring(0,myinvoicerefuseAmount.getText().toString().length()-1)) * 100;

                                    // Converts yuan to fen. For example, "12.5元" becomes "12.5",
                                    // times 100 gives 1250.0, and Math.round gives 1250. Rounding
                                    // absorbs binary error such as 0.29 * 100 =
                                    // 28.999999999999996, which becomes 29. Text that is not a
                                    // number after the last character is removed throws
                                    // NumberFormatException, caught at the end of onViewClicked.
                                    applyIvoiceBean.setAmount((int) Math.round(amount));

                                    applyIvoiceBean.setType(type);

                                    applyIvoiceBean.setTaxnumber(myinvoicerefuseRegistrationNumber.getText().toString());

                                    applyIvoiceBean.setBankname(myinvoicerefuseBankName.getText().toString());

                                    applyIvoiceBean.setAddress(myinvoicerefuseBusinessAddress.getText().toString());

                                    applyIvoiceBean.setPhone(myinvoicerefuseBusinessPhone.getText().toString());

                                    applyIvoiceBean.setUniform(threeInOneflag);

                                    applyIvoiceBean.setLicenseurl(licenseLayoutURl);

                                    applyIvoiceBean.setIdentifierurl(identifierLayoutURL);

                                    applyIvoiceBean.setBankidenurl(bankidenLayoutURL);

                                    applyIvoiceBean.setFaxurl(faxLayoutURL);

                                    applyIvoiceBean.setBillurl(billLayoutURL);

                                    applyIvoiceBean.setName(myinvoicerefuseReceiver.getText().toString());

                                    applyIvoiceBean.setContactphone(myinvoicerefusePhone.getText().toString());

                                    applyIvoiceBean.setContactaddress(myinvoicerefuseAddress.getText().toString());

                                    // The bean is serialized with fastjson, and this JSON string
                                    // is the request body that invoiceList sends.
                                    String contrent = JSON.toJSONString(applyIvoiceBean);

                                    invoiceList(contrent);

                                }

                            }

                        } else {//普票不需要另填信息

                            // Type 1 needs no further checks: it builds the same bean as type 2,
                            // so the special fields go out as whatever text they hold (possibly
                            // empty) and the image URLs as they stand (possibly null).
                            String user_id = (String) this.getSharedPreferences("LOGIN_TOKEN",
                                    0).getString("LOGIN_TOKEN", "");

                            ApplyIvoiceBean applyIvoiceBean = new ApplyIvoiceBean();

                            applyIvoiceBean.setOrderids(orderIDList);

                            applyIvoiceBean.setUserid(user_id);

                            applyIvoiceBean.setTitle(myinvoicerefuseTitle.getText().toString());

                            applyIvoiceBean.setContent(myinvoicerefuseTvcontent.getText().toString());

                            //金额去掉末尾的"元"后换算成分
                            double amount = Double.parseDouble(myinvoicerefuseAmount.getText().toString().
                                    substring(0,myinvoicerefuseAmount.getText().toString().length()-1)) * 100;

                            applyIvoiceBean.setAmount((int) Math.round(amount));

                            applyIvoiceBean.setType(type);

                            applyIvoiceBean.setTaxnumber(myinvoicerefuseRegistrationNumber.getText().toString());

                            applyIvoiceBean.setBankname(myinvoicerefuseBankName.getText().toString());

                            applyIvoiceBean.setAddress(myinvoicerefuseBusinessAddress.getText().toString());

                            applyIvoiceBean.setPhone(myinvoicerefuseBusinessPhone.getText().toString());

                            applyIvoiceBean.setUniform(threeInOneflag);

                            applyIvoiceBean.setLicenseurl(licenseLayoutURl);

                            applyIvoiceBean.setIdentifierurl(identifierLayoutURL);

                            applyIvoiceBean.setBankidenurl(bankidenLayoutURL);

                            applyIvoiceBean.setFaxurl(faxLayoutURL);

                            applyIvoiceBean.setBillurl(billLayoutURL);

                            applyIvoiceBean.setName(myinvoicerefuseReceiver.getText().toString());

                            applyIvoiceBean.setContactphone(myinvoicerefusePhone.getText().toString());

                            applyIvoiceBean.setContactaddress(myinvoicerefuseAddress.getText().toString());

                            String contrent = JSON.toJSONString(applyIvoiceBean);

                            invoiceList(contrent);

                        }

                    }

                    break;
            }
        }catch (Resources.NotFoundException e){

            e.printStackTrace();

        }catch (NumberFormatException e){

            e.printStackTrace();

        }

    }


    /**
     * Shows the loading dialog, then posts the JSON through ConnectionInterface.applyInvoice with
     * the token from SPUtils. Every path that reaches onNext or onError closes the loading dialog.
     * Only a parsed status of 200 gives the success toast, the broadcast and finish; other
     * statuses only close the dialog.
     */
    private void invoiceList(final String params){

        Utils.getInstance().initLoading(context);

        // A Retrofit client is built for each call. The scalars converter comes before Gson so
        // that String request and response types are handled as raw text.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Path.ROOTURL)
                //增加返回值为String的支持
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();

        ConnectionInterface spaceInterface = retrofit.create(ConnectionInterface.class);

        // The header token comes from SPUtils under "LOGIN_TOKEN", with "" when nothing was saved.
        String token = (String) SPUtils.get(context, "LOGIN_TOKEN", "");

        this.getSharedPreferences("LOGIN_TOKEN",
                Context.MODE_PRIVATE).getString("LOGIN_TOKEN", "");

        // The request runs on a new thread and the callbacks are delivered on the Android main
        // thread. This lets onNext and onError touch views, show toasts and call finish.
        spaceInterface.applyInvoice(params, token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext(new Action1<String>() {
                    @Override
                    public void call(String space) {

                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {

                        // A network or HTTP failure ends up here: the dialog is closed and a
                        // generic network toast is shown, with no retry.
                        Utils.getInstance().cancelLoading();

                        LogUtil.e("" + throwable);

                        ToastUtil.showToastCenter("请检查网络连接");

                    }

                    @Override
                    public void onNext(String s) {

                        try {

                            // The dialog is closed first so it is dismissed whatever the body
                            // holds; the outer catch closes it again if parsing fails.
                            Utils.getInstance().cancelLoading();

                            LogUtil.e(s);


                            try {
                                // Only status 401 is acted on here, by starting re-login. A body
                                // that lacks "status" or is not JSON is logged, and processing
                                // continues to the bean parse below.
                                JSONObject jsonObject = new JSONObject(s);

                                int status = jsonObject.getInt("status");

                                if(status == 401) {

                                    ReLoginUtil.getInstance().login(context, "Token失效请重新登录");

                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }


                            MyInvoiceRefuseResultBean bean = JSON.parseObject(s, MyInvoiceRefuseResultBean
                                    .class);

                            // Only status 200 counts as success. Any other status, including 401
                            // after re-login starts, leaves the screen open with no further
                            // message.
                            if (bean.getStatus() == 200) {

                                ToastUtil.showToastCenter("发票申请信息发送成功");

                                //发送广播
                                Intent intents = new Intent(Constants.MYRECEIPTACTION);

                                // Sends the MYRECEIPTACTION broadcast before finishing so that
                                // receivers registered for it can react to the new application.
                                sendBroadcast(intents);

                                finish();

                            }

                        }catch (Exception e){

                            Utils.getInstance().cancelLoading();

                            e.printStackTrace();

                        }

                    }
                });

    }

    /**
     * Handles both image sources only when the result is RESULT_OK and data is non-null, so a
     * cancelled pick or capture does nothing. Each branch starts an OSS upload whose completion
     * arrives later in ResultURL.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK && data != null) {

            if (requestCode == SELECTPIC) {//相册取照

                try {
                    // Turns the picked content Uri into a file path by querying the MediaStore
                    // DATA column and reading its first row.
                    Uri selectedImage = data.getData();

                    String[] filePathColumns = {MediaStore.Images.Media.DATA};

                    final Cursor c = getContentResolver().query(selectedImage, filePathColumns, null, null, null);

                    final String filePath;

                    try {

                        // The cursor is closed in finally, so it is released even when moveToFirst
                        // finds no row or the column read throws; that exception is then caught by
                        // the outer catch.
                        c.moveToFirst();

                        final int columnIndex = c.getColumnIndex(filePathColumns[0]);

                        filePath = c.getString(columnIndex);

                    } finally {

                        c.close();

                    }

                    // Any failure from the query to here is only printed, so no upload starts and
                    // the slot text stays unchanged.
                    File file = new File(filePath);

                    // Sets up a Luban JPEG compression of the picked file (max size 2048, gear 4).
                    // The upload below still passes the original filePath.
                    Luban.compress(this, file)//传人要压缩的图片
                            .setMaxSize(2048)
                            .setCompressFormat(Bitmap.CompressFormat.JPEG)
                            .putGear(4)      //设定压缩档次
                            .asObservable();

                    // A new OssUtil is created for each image. The ProgressCallbackFactory built
                    // in the callback reads ossUtil.UIDispatcher, so this field must be assigned
                    // before that factory's get runs.
                    ossUtil = new OssUtil(ossService, context, this);

                    ossUtil.initOSS(new OssUtil.OnItemClickListener() {

                        @Override

                        public void Result(OssService ossService) {

                            // The file name is "/android" plus a 14-digit timestamp ending in
                            // seconds. The object key prepends an 8-digit day stamp, which groups
                            // uploads by day.
                            String fileName = "/android" + getProjectName() + ".jpg";//应该还有一个项目名称

                            // Records which slot this upload belongs to, using the flag value
                            // current when OSS init calls back, so ResultURL can route the URL to
                            // the right field.
                            resultMap.put(fileName, flag);

                            //封装的上传的方法
                            ossService.asyncMultiPartUpload(getPacekageName() + fileName, filePath, ossUtil.getMultiPartCallback()
                                    .addCallback(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The cursor is already closed once the path has been
                                            // read; closing it again here is harmless.
                                            c.close();
                                        }
                                    }), new ProgressCallbackFactory<>().get());

                        }

                    }, this);

                } catch (Exception e) {

                    e.printStackTrace();
                }

            } else if (requestCode == PHOTOCODE) {//拍照取照

                // The camera result is the thumbnail Bitmap in the "data" extra, not a full-size
                // file. It is saved through ImageUtils.saveMyBitmap, whose returned path is
                // uploaded.
                Bitmap thumbBitmap = (Bitmap) data.getExtras().get("data");

                String fileName = "android" + getProjectName();

                //fileName 文件名  bitmap 要保存的图片

                String s = ImageUtils.saveMyBitmap(fileName, thumbBitmap);

                // Same upload flow as the gallery branch: a new OssUtil, a timestamp name recorded
                // in resultMap with the current flag, and a day-stamped object key.
                ossUtil = new OssUtil(ossService, context, this);

                ossUtil.initOSS(new OssUtil.OnItemClickListener() {

                    @Override

                    public void Result(OssService ossService) {

                        String fileName = "/android" + getProjectName() + ".jpg";//应该还有一个项目名称

                        resultMap.put(fileName,flag);

                        //封装的上传的方法
                        ossService.asyncMultiPartUpload(getPacekageName() + fileName, s, ossUtil
                                .getMultiPartCallback()
                                .addCallback(new Runnable() {
                                    @Override public void run() {

                                        // The completion callback for a camera upload closes the
                                        // shared loading dialog.
                                        Utils.getInstance().cancelLoading();

                                    }
                                }), new ProgressCallbackFactory<>().get());

                    }

                }, this);

            }

        }

    }

    /**
     * Returns the current local time as yyyyMMddHHmmss, 14 digits down to the second. It is used
     * to build unique-looking upload file names.
     */
    public String getProjectName() {

        Date date = new Date();

        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");

        return format.format(date);

    }

    /**
     * Returns the current local date as yyyyMMdd, 8 digits. It is used as the leading part of the
     * OSS object key.
     */
    public String getPacekageName() {

        Date date = new Date();

        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");

        return format.format(date);

    }

    /**
     * Shows a bottom sheet dialog with three actions: cancel, pick from the gallery, or take a
     * photo. The two source actions start activities with SELECTPIC or PHOTOCODE and close the
     * dialog; the view argument is not used.
     */
    public void initPop(View view) {

        // The dialog is final so each click listener below can cancel it.
        final Dialog mCameraDialog = new android.app.Dialog(this, R.style.BottomDialog);

        //获得dialog的view:

        LinearLayout root = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_pop_selecpic, null);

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

                        android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                startActivityForResult(intent, SELECTPIC);

                mCameraDialog.cancel();

            }

        });

        root.findViewById(R.id.pop_select_photograph).setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {

                Intent intent = new Intent();

                intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);

                intent.addCategory(Intent.CATEGORY_DEFAULT);

                startActivityForResult(intent, PHOTOCODE);

                mCameraDialog.cancel();

            }

        });

        mCameraDialog.setContentView(root);

        Window dialogWindow = mCameraDialog.getWindow();

        // The window is pinned to the bottom with zero offsets and stretched to the full screen
        // width in pixels.
        dialogWindow.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams  lp = dialogWindow.getAttributes();

        lp.x = 0;

        lp.y = 0;

        lp.width = (int) getResources().getDisplayMetrics().widthPixels;

        // measure(0, 0) uses unspecified size specs, so getMeasuredHeight gives the layout's
        // natural height, which becomes the window height.
        root.measure(0, 0);

        lp.height = root.getMeasuredHeight();

        lp.alpha = 9f;

        dialogWindow.setAttributes(lp);

        mCameraDialog.show();

    }

    /**
     * Called when an upload finishes. Only SUCCESS is handled: the name is looked up in resultMap,
     * and the matching slot's text is set to "上传完成" and its URL field filled. Other results leave
     * every slot unchanged.
     */
    @Override
    public void ResultURL(ImageUPLoadEnums imageUPLoadEnums, String ossResultUrl, String name) {

        //上传成功后

        if (imageUPLoadEnums== ImageUPLoadEnums.SUCCESS){

            // Checks the stored flag against the five slot names in order. A flag matching none of
            // them leaves all URLs unchanged.
            if (resultMap.get(name).equals("myinvoicerefuse_licenseLayout")){

                myinvoicerefuseLicensetext.setText("上传完成");

                licenseLayoutURl = ossResultUrl;

            }else if (resultMap.get(name).equals("myinvoicerefuse_identifierLayout")){

                myinvoicerefuseIdentifiertext.setText("上传完成");

                identifierLayoutURL = ossResultUrl;

            }else if (resultMap.get(name).equals("myinvoicerefuse_bankidenLayout")){

                myinvoicerefuseBankidentext.setText("上传完成");

                bankidenLayoutURL = ossResultUrl;

            }else if (resultMap.get(name).equals("myinvoicerefuse_faxLayout")){

                myinvoicerefuseFaxtext.setText("上传完成");

                faxLayoutURL = ossResultUrl;

            }else if (resultMap.get(name).equals("myinvoicerefuse_billLayout")){

                myinvoicerefuseBilltext.setText("上传完成");

                billLayoutURL = ossResultUrl;

            }

        }

    }

    /**
     * Hides the soft keyboard before finishing. It only does so when the input method is active
     * and a focused view with a window token exists; otherwise nothing happens.
     */
    private void hintKbTwo() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.
                INPUT_METHOD_SERVICE);

        if (imm.isActive() && getCurrentFocus() != null) {

            if (getCurrentFocus().getWindowToken() != null) {

                //隐藏软键盘
                imm.hideSoftInputFromWindow(getCurrentFocus()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    //进度回调
    public class ProgressCallbackFactory<T> {

        /**
         * Builds a progress callback bound to ossUtil.UIDispatcher. ossUtil must already be
         * assigned, as it is in both onActivityResult branches before upload starts.
         */
        public UIProgressCallback<T> get() {

            return new UIProgressCallback<T>(ossUtil.UIDispatcher) {

                @Override

                public void onProgress(T request, long currentSize, long totalSize) {

                    // Percent is computed in long arithmetic before the cast. For example, 512 of
                    // 2048 bytes gives 100 * 512 / 2048 = 25.
                    final int progress = (int) (100 * currentSize / totalSize);

                    // The log line is queued with addCallback rather than run directly, so it runs
                    // when the parent UIProgressCallback dispatches through the UI dispatcher.
                    addCallback(new Runnable() {

                        @Override
                        public void run() {
                            LogUtil.e("进度: " + String.valueOf(progress));
                        }

                    });

                    // The parent call comes last so the log runnable queued above is already
                    // registered when the parent dispatches.
                    super.onProgress(request, currentSize, totalSize);

                }

            };

        }

    }

}

/*
 * Collects an institutional investor's certification form (organization name, position, investment
 * rounds, industries and a business-card image) and submits it as JSON. Position uses a wheel
 * picker, while rounds and industries use a bottom grid dialog whose joined selection is stored
 * only on confirm. The card image comes from the gallery or camera, goes to
 * OssService.asyncMultiPartUpload, and its URL reaches the activity through ResultURL. Submit
 * builds an IdentificationBean only when every field is set. It then posts it through Retrofit and
 * opens the result screen on status 200.
 */
package com.obsalor.wbzc_application.activity;

import android.app.Activity;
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
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.OptionsPickerView;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.adapter.IdentificationAdapter;
import com.obsalor.wbzc_application.base.DividerGridItemDecoration;
import com.obsalor.wbzc_application.bean.IdentificationBean;
import com.obsalor.wbzc_application.bean.InstitutionalInvestorsBean;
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
import com.obsalor.wbzc_application.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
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
 * @类描述：机构投资人
 * */

public class InstitutionalInvestorslActivity extends BaseActivity implements OSSResultUrl {
    @BindView(R.id.item_head_back_return)
    LinearLayout itemHeadBackReturn;
    @BindView(R.id.item_head_back_title)
    TextView itemHeadBackTitle;
    @BindView(R.id.item_head_back_submit)
    TextView itemHeadBackSubmit;
    @BindView(R.id.institutionalinvestorsl_name)
    RelativeLayout institutionalinvestorslName;
    @BindView(R.id.institutionalinvestorsl_title)
    TextView institutionalinvestorslTitle;
    @BindView(R.id.institutionalinvestorsl_position)
    RelativeLayout institutionalinvestorslPosition;
    /**
     * Shows the chosen position; its text is read again at submit and copied into the result
     * screen's bundle.
     */
    @BindView(R.id.institutionalinvestorsl_text)
    TextView institutionalinvestorslText;
    @BindView(R.id.institutionalinvestorsl_investment)
    RelativeLayout institutionalinvestorslInvestment;
    @BindView(R.id.institutionalinvestorsl_investment_txt)
    TextView institutionalinvestorslInvestmentTxt;
    @BindView(R.id.institutionalinvestorsl_round)
    RelativeLayout institutionalinvestorslRound;
    @BindView(R.id.institutionalinvestorsl_round_txt)
    TextView institutionalinvestorslRoundTxt;
    @BindView(R.id.institutionalinvestorsl_card)
    RelativeLayout institutionalinvestorslCard;
    /**
     * Label that switches to a completion message once ResultURL delivers the uploaded card URL.
     */
    @BindView(R.id.institutionalinvestorsl_upload)
    TextView institutionalinvestorslUpload;
    /**
     * Organization name typed by the user; submit requires it to be non-blank after trimming.
     */
    @BindView(R.id.institutionalinvestorsl_edit)
    EditText institutionalinvestorslEdit;

    /**
     * Request code for the camera intent, matched in onActivityResult to choose the bitmap-saving
     * branch.
     */
    private final int PHOTOCODE = 1;
    /**
     * Request code for the gallery pick, matched in onActivityResult to choose the MediaStore path
     * lookup.
     */
    private final int SELECTPIC = 2;
    /**
     * Semicolon-joined labels of the current grid selection, rebuilt on every item click and
     * copied into round or investment on confirm.
     */
    private StringBuilder reulst;
    private Context context;
    /**
     * Joined round labels, null until the round dialog is confirmed; submit stops while it is
     * null.
     */
    private String round;
    /**
     * Joined industry labels, null until the industry dialog is confirmed; submit stops while it
     * is null.
     */
    private String investment;
    private IdentificationBean identificationBean;
    private String name;
    private SparseBooleanArray itemChecked;
    private OssService ossService;
    private OssUtil ossUtil;
    /**
     * Uploaded business-card URL set by ResultURL; submit returns early while it is null, so the
     * upload must finish first.
     */
    private String url;

    /**
     * Stores the activity as its own Context for the anonymous listeners and Toasts, and gives
     * itemChecked a non-null start value.
     */
    public InstitutionalInvestorslActivity() {
        context = this;
        itemChecked = new SparseBooleanArray();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_institutionalinvestorsl);
        ButterKnife.bind(this);
        // Exceptions from init are printed, so the screen still opens if setup fails.
        try {
            init();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void init() {
        itemHeadBackTitle.setText("认证");

    }

    /**
     * One handler for the back, submit and field rows; the ids are resolved by the switch on
     * view.getId().
     */
    @OnClick({2131689751, 2131690040, 2131689695, 2131689697, 2131689699, 2131689701, 2131689703})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.institutionalinvestorsl_position:
                    final List<String> positionList = new ArrayList<>();
                    positionList.add("分析师");
                    positionList.add("投资助理");
                    positionList.add("投资经理");
                    positionList.add("投资总监");
                    positionList.add("副总裁");
                    positionList.add("合伙人");
                    positionList.add("创始人");
                    positionList.add("董事总经理");
                    // Selecting an option writes the chosen label straight into the position text
                    // view, indexed by options1 into positionList.
                    OptionsPickerView positionPicker = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            institutionalinvestorslText.setText(positionList.get(options1));
                        }
                    }).setTitleText("投资轮次").setDividerColor(Color.BLACK)//设置分割线的颜色
                            .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                            .setContentTextSize(20).build();
                    positionPicker.setPicker(positionList);
                    positionPicker.show();
                    break;
                // Rounds allow several choices through the grid dialog; flag false routes the
                // confirmed result into round.
                case R.id.institutionalinvestorsl_round:
                    List<String> lists = new ArrayList<>();
                    lists.add("种子轮");
                    lists.add("天使轮");
                    lists.add("Pre-A轮");
                    lists.add("A轮");
                    lists.add("A+轮");
                    lists.add("B轮");
                    lists.add("B+轮");
                    lists.add("C轮");
                    lists.add("C+轮");
                    lists.add("D轮");
                    lists.add("D+轮");
                    lists.add("E轮");
                    lists.add("F轮-上市前");
                    lists.add("IPO上市");
                    lists.add("IPO上市后");
                    lists.add("新三板");
                    lists.add("战略投资");
                    lists.add("不明确");
                    lists.add("其他");
                    identificationDialog(view, lists, "投资轮次", false);
                    break;
                // Industries use the same grid dialog; flag true routes the confirmed result into
                // investment.
                case R.id.institutionalinvestorsl_investment:
                    List<String> list = new ArrayList<>();
                    list.add("金融");
                    list.add("企业服务");
                    list.add("体育");
                    list.add("技术");
                    list.add("消费");
                    list.add("文化娱乐");
                    list.add("教育");
                    list.add("汽车交通");
                    list.add("房产家居");
                    list.add("医疗健康");
                    list.add("硬件");
                    list.add("社交网络");
                    list.add("旅游");
                    list.add("媒体营销");
                    list.add("工具软件");
                    list.add("电子商务");
                    list.add("不明确");
                    list.add("其他");
                    identificationDialog(view, list, "投资行业", true);
                    break;
                case R.id.institutionalinvestorsl_card:
                    initPop(view);
                    break;
                // The keyboard is hidden before finishing so it does not stay open over the
                // previous screen.
                case R.id.item_head_back_return:
                    hintKbTwo();
                    finish();
                    break;
                // Each guard below returns silently when its field is missing, in the order name,
                // round, industry, position, card URL, so nothing is sent until all are present.
                case R.id.item_head_back_submit:
                    identificationBean = new IdentificationBean();
                    // Only the blank check uses the trimmed text; the stored name keeps any
                    // surrounding spaces.
                    if (institutionalinvestorslEdit.getText().toString().trim().length() > 0) {
                        identificationBean.setName(institutionalinvestorslEdit.getText().toString());
                        name = institutionalinvestorslEdit.getText().toString();
                    } else {
                        return;
                    }
                    if (round != null) {
                        identificationBean.setAdvtimes(round);
                    } else {
                        return;
                    }
                    if (investment != null) {
                        identificationBean.setIndustry(investment);
                    } else {
                        return;
                    }
                    if (institutionalinvestorslText.getText() != null) {
                        identificationBean.setPosition(institutionalinvestorslText.getText().toString());
                    } else {
                        return;
                    }
                    if (url != null) {
                        identificationBean.setBusinesscard(url);
                    } else {
                        return;
                    }
                    // Type 3 marks this bean as the institutional-investor kind of certification.
                    identificationBean.setType(3);

                    // The user id is read from the private preferences file and key both named
                    // LOGIN_TOKEN, and an empty string is used if the key is absent.
                    SharedPreferences preferences = getSharedPreferences("LOGIN_TOKEN", Context.MODE_PRIVATE);
                    identificationBean.setUserid(preferences.getString("LOGIN_TOKEN", ""));

                    // The bean is serialized with fastjson, and the resulting JSON string is the
                    // raw body passed to submit.
                    String background = JSON.toJSONString(identificationBean);
                    submit(background);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /* *
     * 身份
     * */
    public void identificationDialog(View view, List<String> listDate, String title, boolean flag) {
        // Builds a bottom-anchored dialog holding a 4-column multi-select grid of listDate with
        // the given title; flag decides which field the confirmed result fills.
        Dialog mCameraDialog = new Dialog(this, R.style.BottomDialog);
        RelativeLayout root = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.dialog_identification, null);
        TextView dialog_identification_cancel = root.findViewById(R.id.dialog_identification_cancel);
        TextView textView = root.findViewById(R.id.dialog_identification_name);
        textView.setText(title);
        TextView dialog_identification_final = root.findViewById(R.id.dialog_identification_final);
        RecyclerView dialogIdentificationRecycle = root.findViewById(R.id.dialog_identification_recycle);
        //创建适配器
        final IdentificationAdapter identificationAdapter = new IdentificationAdapter(view.getContext(), listDate);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        dialogIdentificationRecycle.addItemDecoration(new DividerGridItemDecoration(4, 20, true));
        dialogIdentificationRecycle.setLayoutManager(gridLayoutManager);
        dialogIdentificationRecycle.setAdapter(identificationAdapter);
        // The adapter is already set, so this refresh only makes sure the grid draws the list
        // before the dialog is measured.
        identificationAdapter.notifyDataSetChanged();

        mCameraDialog.setContentView(root);
        Window dialogWindow = mCameraDialog.getWindow();
        // Width is set to the full screen width, and gravity keeps the dialog at the bottom edge.
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = getResources().getDisplayMetrics().widthPixels;
        // measure(0, 0) passes UNSPECIFIED specs, so the height becomes the layout's natural
        // content height.
        root.measure(0, 0);
        lp.height = root.getMeasuredHeight();
        lp.alpha = 9f;
        dialogWindow.setAttributes(lp);
        mCameraDialog.show();
        /* *
         * 事件
         * */
        event(mCameraDialog, identificationAdapter, dialog_identification_cancel, dialog_identification_final, flag);
    }

    /**
     * Wires the grid's item clicks and the cancel and confirm buttons; reulst is the state shared
     * between the click listener and the confirm handler.
     */
    private void event(final Dialog mCameraDialog, final IdentificationAdapter identificationAdapter, TextView dialog_identification_cancel, TextView dialog_identification_final, final boolean flag) {
        // Reset so confirming before any item click stores an empty string, not text from an
        // earlier dialog.
        reulst = new StringBuilder();
        identificationAdapter.setOnItemClickListener(new IdentificationAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(List<String> list) {
                // Rebuilt from scratch on each click because the adapter passes the full current
                // selection, not just the changed item.
                reulst = new StringBuilder();
                itemChecked = identificationAdapter.getItemChecked();
                for (int i = 0; i < itemChecked.size(); i++) {
                    LogUtil.e("" + itemChecked.get(i));
                }
                // Joins with ';' only between items, for example ["金融","教育","其他"] becomes
                // "金融;教育;其他", and an empty list gives "".
                for (int i = 0; i < list.size(); i++) {
                    if (i < list.size() - 1) {
                        reulst.append(list.get(i) + ";");
                    } else {
                        reulst.append(list.get(i));
                    }
                }
                // round or investment is stored only when the confirm button is pressed, together
                // with the label. Cancel closes the dialog without touching either field.
            }
        });
        dialog_identification_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCameraDialog.cancel();
            }
        });
        dialog_identification_final.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCameraDialog.cancel();
                // flag true fills investment and the industry label, false fills round and the
                // round label; reulst is cleared afterwards.
                if (flag) {
                    investment = reulst.toString();
                    institutionalinvestorslInvestmentTxt.setText(reulst.toString());
                    reulst.setLength(0);
                } else {
                    round = reulst.toString();
                    institutionalinvestorslRoundTxt.setText(reulst.toString());
                    reulst.setLength(0);
                }

            }
        });
    }

    /**
     * Shows a bottom dialog offering gallery pick, camera capture or cancel; each choice closes
     * the dialog, and results come back in onActivityResult.
     */
    public void initPop(View view) {
        Dialog mCameraDialog = new Dialog(this, R.style.BottomDialog);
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
                // ACTION_PICK on the external image store returns a content Uri, which is resolved
                // to a file path later.
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, SELECTPIC);
                mCameraDialog.cancel();
            }
        });
        root.findViewById(R.id.pop_select_photograph).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without EXTRA_OUTPUT the camera returns only a small bitmap in the "data" extra,
                // which the PHOTOCODE branch reads.
                Intent intent = new Intent();
                intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                /* 取得相片后返回本画面 */
                startActivityForResult(intent, PHOTOCODE);
                mCameraDialog.cancel();
            }
        });
        mCameraDialog.setContentView(root);
        Window dialogWindow = mCameraDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = getResources().getDisplayMetrics().widthPixels;
        root.measure(0, 0);
        lp.height = root.getMeasuredHeight();
        lp.alpha = 9f;
        dialogWindow.setAttributes(lp);
        mCameraDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The gallery pick and the camera photo are handled here. A cancelled pick matches no
        // branch.
        if (requestCode == SELECTPIC && resultCode == Activity.RESULT_OK && null != data) {
            Uri selectedImage = data.getData();
            // The MediaStore DATA column gives the file path that the upload call needs; a missing
            // cursor, empty result or null path ends handling.
            String[] filePathColumns = {MediaStore.Images.Media.DATA};
            Cursor c = getContentResolver().query(selectedImage, filePathColumns, null, null, null);
            if (c == null) {
                return;
            }
            if (!c.moveToFirst()) {
                c.close();
                return;
            }
            int columnIndex = c.getColumnIndex(filePathColumns[0]);
            final String imagePath = c.getString(columnIndex);
            if (imagePath == null) {
                c.close();
                return;
            }
            // The activity passes itself as the third argument; its ResultURL method receives the
            // uploaded URL.
            ossUtil = new OssUtil(ossService, context, this);
            ossUtil.initOSS(new OssUtil.OnItemClickListener() {
                @Override
                public void Result(OssService ossService) {
                    // The object key is a day folder plus "/android", a 14-digit yyyyMMddHHmmss
                    // stamp and ".jpg", so uploads in different seconds get different names.
                    String fileName = "/android" + getProjectName() + "." + "jpg";
                    ossService.asyncMultiPartUpload(getPacekageName() + fileName, imagePath, ossUtil.getMultiPartCallback()
                            .addCallback(new Runnable() {
                                @Override
                                public void run() {
                                    // The cursor is closed in the upload callback rather than
                                    // right after the path is read.
                                    c.close();
                                }
                            }), new ProgressCallbackFactory<>().get());
                }
            }, this);
        } else if (requestCode == PHOTOCODE && resultCode == Activity.RESULT_OK && null != data && data.getExtras() != null) {
            // Returns if the camera supplied no bitmap; otherwise the thumbnail must be written to
            // a file because the upload takes a file path.
            Bitmap photo = (Bitmap) data.getExtras().get("data");
            if (photo == null) {
                return;
            }
            // The JPEG is written at quality 100 into the app cache directory under the same
            // timestamp name used for the object key.
            File photoFile = new File(getCacheDir(), "android" + getProjectName() + ".jpg");
            try {
                FileOutputStream out = new FileOutputStream(photoFile);
                photo.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
                // If writing fails, no upload starts and url keeps its previous value.
                return;
            }
            final String photoPath = photoFile.getAbsolutePath();
            ossUtil = new OssUtil(ossService, context, this);
            ossUtil.initOSS(new OssUtil.OnItemClickListener() {
                @Override
                public void Result(OssService ossService) {
                    String fileName = "/android" + getProjectName() + "." + "jpg";
                    ossService.asyncMultiPartUpload(getPacekageName() + fileName, photoPath, ossUtil.getMultiPartCallback(), new ProgressCallbackFactory<>().get());
                }
            }, this);
        }
    }

    /**
     * Formats the current time as yyyyMMddHHmmss, giving a 14-character stamp used in file and
     * object names.
     */
    public String getProjectName() {
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        return format.format(date);
    }

    /**
     * Formats the current date as yyyyMMdd, used as the folder prefix of the object key.
     */
    public String getPacekageName() {
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        return format.format(date);
    }


    /**
     * Produces progress callbacks bound to ossUtil's UI dispatcher, so ossUtil must be assigned
     * before get() is called.
     */
    public class ProgressCallbackFactory<T> {
        public UIProgressCallback<T> get() {
            return new UIProgressCallback<T>(ossUtil.UIDispatcher) {
                @Override
                public void onProgress(T request, long currentSize, final long totalSize) {
                    // The product is computed in long before the cast, for example 512 of 2048
                    // bytes gives 25; a totalSize of 0 would throw ArithmeticException.
                    final int progress = (int) (100 * currentSize / totalSize);
                    addCallback(new Runnable() {
                        @Override
                        public void run() {
                            LogUtil.e("进度: " + String.valueOf(progress));
                        }
                    });
                    // The logging runnable is queued first, and then the base class handles
                    // dispatch.
                    super.onProgress(request, currentSize, totalSize);
                }
            };
        }
    }

    /**
     * Upload completion callback: it stores the URL that submit requires and updates the upload
     * label; the enum and name arguments are ignored.
     */
    @Override
    public void ResultURL(ImageUPLoadEnums imageUPLoadEnums, String ossResultUrl, String name) {
        institutionalinvestorslUpload.setText("上传完成");
        url = ossResultUrl;
    }

    /**
     * Posts the JSON form with the stored token and shows a loading indicator that both onError
     * and onNext dismiss.
     */
    public void submit(String param) {
        LogUtil.e(param + "===============================");
        Utils.getInstance().initLoading(this);
        // Scalars is registered before Gson, so a String response type is returned as the raw body
        // text.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Path.ROOTURL)
                .addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create()).build();
        ConnectionInterface spaceInterface = retrofit.create(ConnectionInterface.class);
        // The request runs on a new thread, and results are delivered on the main thread so the
        // Toast and activity start can touch the UI.
        spaceInterface.identification(param, (String) SPUtils.get(this, "LOGIN_TOKEN", ""))
                .subscribeOn(Schedulers.newThread()).observeOn(Schedulers.io()).doOnNext(new Action1<String>() {
            @Override
            public void call(String s) {

            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                Utils.getInstance().cancelLoading();
                Toast.makeText(context, "提交失败，请重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(String s) {
                Utils.getInstance().cancelLoading();
                try {
                    // A 401 status starts the re-login flow; a body without a status field just
                    // prints the JSONException.
                    JSONObject data = new JSONObject(s);
                    if (data.getInt("status") == 401) {
                        ReLoginUtil.getInstance().login(context, "Token失效请重新登录");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    // On status 200 the displayed values and card URL go to the result screen with
                    // status 2, and this activity finishes; other statuses leave the form open.
                    InstitutionalInvestorsBean institutionalInvestorsBean = JSON.parseObject(s, InstitutionalInvestorsBean.class);
                    if (institutionalInvestorsBean.getStatus() == 200) {
                        Intent intent = new Intent(InstitutionalInvestorslActivity.this, AuthenticationResultNotifyActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("organizationName", name);
                        bundle.putString("position", institutionalinvestorslText.getText().toString());
                        bundle.putString("investRound", institutionalinvestorslRoundTxt.getText().toString());
                        bundle.putString("industry", institutionalinvestorslInvestmentTxt.getText().toString());
                        bundle.putString("businessCard", url);
                        bundle.putInt("status", 2);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        finish();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Hides the soft keyboard only when the input method is active and a focused view with a
     * window token exists.
     */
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

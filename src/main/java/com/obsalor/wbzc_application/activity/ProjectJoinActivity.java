/*
 * Shows the detail page of one franchise project, picked by the "id" intent extra, and lets the
 * user open its texts, photos, questions, company page and chat, ask to join, and collect or
 * forward it. onCreate binds the views and calls getDetail. getDetail fetches the project through
 * Retrofit and RxJava, parses the JSON with fastjson, fills the views and caches the texts, photo
 * string, question map and whole detail bean in fields. The dialog, photo, question, company and
 * chat buttons read those fields, so they carry data only after a load succeeds. Joining goes
 * through startActivityForResult, and its return triggers getDetail again; userStatus posts a
 * collect or forward action and adjusts the counts on screen without a reload.
 */
package com.obsalor.wbzc_application.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.mobileim.conversation.EServiceContact;
import com.bumptech.glide.Glide;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.bean.ASKBean;
import com.obsalor.wbzc_application.bean.AliBean;
import com.obsalor.wbzc_application.bean.GetProjectJoinDetailBean;
import com.obsalor.wbzc_application.bean.ProjectJoinQuestionListBean;
import com.obsalor.wbzc_application.bean.ServiceFeedbackCommentBean;
import com.obsalor.wbzc_application.retrofitInterface.ConnectionInterface;
import com.obsalor.wbzc_application.util.LogUtil;
import com.obsalor.wbzc_application.util.Path;
import com.obsalor.wbzc_application.util.ReLoginUtil;
import com.obsalor.wbzc_application.util.SPUtils;
import com.obsalor.wbzc_application.util.ToastUtil;
import com.obsalor.wbzc_application.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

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
 * 项目加盟
 */

public class ProjectJoinActivity extends BaseActivity {

    /**
     * The views below are bound by ButterKnife.bind in onCreate, filled in getDetail, and for the
     * collect and forward counts also changed by userStatus.
     */
    @BindView(R.id.item_head_back_return)
    LinearLayout projectjointReturn;//返回
    /**
     * Holds the collect count as plain digits; userStatus parses this text back into an integer to
     * step it up or down.
     */
    @BindView(R.id.projectjoin_collectNum)
    TextView projectjoinCollectNum;//收藏数量
    @BindView(R.id.projectjoin_transpondNum)
    TextView projectjoinTranspondNum;//转发数量
    @BindView(R.id.projectjoin_pageNum)
    TextView projectjoinPageNum;//页面浏览总数
    @BindView(R.id.activity_startup_capital)
    TextView activityStartupCapital;//开店资金
    @BindView(R.id.activity_numberofstores)
    TextView activityNumberofstores;//开店数量
    @BindView(R.id.projectjoin_title)
    TextView projectjoinTitle;//项目标题
    @BindView(R.id.projectjoin_moneyrange)
    TextView projectjoinMoneyrange;//资金范围
    /**
     * getDetail reads this view's layout text and folds it into the money range when the range
     * ends in "以上", then hides the view.
     */
    @BindView(R.id.projectjoin_moneyrangeunit)
    TextView projectjoinMoneyrangeunit;//资金范围单位
    @BindView(R.id.projectjoin_shopsrange)
    TextView projectjoinShopsrange;//门店数量
    @BindView(R.id.projectjoin_shopsrangeunit)
    TextView projectjoinShopsrangeunit;//门店数量
    /**
     * Shows the first question of the project, or its content field when that question is stored
     * as JSON.
     */
    @BindView(R.id.projectjoin_ask)
    TextView projectjoinAsk;//我要去问
    /**
     * Shows the answer to the first question.
     */
    @BindView(R.id.projectjoin_question)
    TextView projectjoinQuestion;//问题
    @BindView(R.id.projectjoin_more)
    TextView projectjoinMore;//更多问题
    @BindView(R.id.projectjoin_address)
    TextView projectjoinAddress;//地址
    @BindView(R.id.projectjoin_projectImage)
    TextView projectjoinProjectImage;//图库
    @BindView(R.id.porjectjoin_companyLogo)
    ImageView porjectjoinCompanyLogo;//公司Logo
    @BindView(R.id.porjectjoin_companyDetail)
    LinearLayout porjectjoinCompanyDetail;//公司详情
    @BindView(R.id.projectjoin_bottom)
    LinearLayout projectjoinBottom;//底部按钮
    @BindView(R.id.projectjoin_image)
    ImageView projectjoinImage;
    @BindView(R.id.projectjoin_companyNameTV)
    TextView projectjoinCompanyNameTV;
    /**
     * Collect button; its icon switches between the collected and uncollected images in getDetail
     * and userStatus.
     */
    @BindView(R.id.imageView2)
    ImageView imageView2;
    /**
     * Forward button; a click sends action code 3 through userStatus.
     */
    @BindView(R.id.imageView3)
    ImageView imageView3;

    @BindView(R.id.projectjoin_joinintroduction)
    TextView projectjoinJoinintroduction;

    @BindView(R.id.projectjoin_joinadvantage)
    TextView projectjoinJoinadvantage;
    @BindView(R.id.projectjoin_joincondition)
    TextView projectjoinJoincondition;
    /**
     * Project id from the intent extra "id", 0 when the extra is absent; it is sent with every
     * request and passed to the ask and join screens.
     */
    private int id;
    /**
     * Cleared by each call to getDetail() that succeeds (a reload from onActivityResult is one such
     * call), which then adds the one map of all questions.
     */
    private List<Map<String, String>> questionList;
    /**
     * Carries questionList after getDetail stores it; the whole bean is handed to
     * ProjectAskActivity.
     */
    private ProjectJoinQuestionListBean projectJoinQuestionListBean;
    /**
     * Last parsed detail response, null until the first response arrives; passed to
     * CompanyDetailsActivity and read for the chat contact's user id.
     */
    private GetProjectJoinDetailBean getProjectJoinDetailBean;

    /**
     * Introduction text for its dialog; null until a load succeeds, which dialog() shows as empty
     * text.
     */
    private String joinintroductionContent;
    private String joinadvantage;
    private String joincondition;
    /**
     * Photo string handed as is to ProjectJoinImageDetailDialog; the photo button does nothing
     * while it is null or blank.
     */
    private String joinphotos;
    /**
     * Request code for the join screen; onActivityResult reloads the details when a result with
     * this code comes back.
     */
    private static final int RESULT = 100;
    /**
     * The activity itself, kept so that code inside anonymous listener and subscriber classes can
     * pass a Context where "this" would be the inner object.
     */
    private Context context = this;

    /**
     * Binding must come before getDetail because the response handler writes to the bound views.
     * The list and bean are created first so the handler can clear and fill them. Any exception in
     * setup is printed, and the activity stays open with whatever was reached.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_projectjoin);
        try {
            ButterKnife.bind(this);
            questionList = new ArrayList<>();
            projectJoinQuestionListBean = new ProjectJoinQuestionListBean();
            id = getIntent().getIntExtra("id", 0);
            getDetail();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads whenever the join screen returns with this request code, whatever its result
        // code, so counts and texts are refreshed.
        if (requestCode == RESULT) {
            getDetail();
        }

    }

    /**
     * One handler serves every clickable view. Most cases act only when isFastClick() returns
     * true; the join and chat cases skip that check. An exception in any case is caught and
     * printed, so the click simply has no effect. One example is reading the chat user id before
     * the detail has loaded.
     */
    @OnClick({R.id.item_head_back_return, R.id.projectjoin_joinintroduction, R.id.projectjoin_joinadvantage, R.id.projectjoin_joincondition, R.id.projectjoin_projectImage, R.id.projectjoin_more, R.id.projectjoin_request, R.id.porjectjoin_companyDetail, R.id.projectjoin_customer, R.id.imageView2, R.id.imageView3})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.item_head_back_return:
                    if (Utils.getInstance().isFastClick()) {
                        finish();
                    }
                    break;
                case R.id.projectjoin_joinintroduction:
                    if (Utils.getInstance().isFastClick()) {
                        // Shows the cached introduction; it is null before a load, which the
                        // dialog turns into empty text.
                        dialog("加盟简介", joinintroductionContent);
                    }
                    break;
                case R.id.projectjoin_joinadvantage:
                    if (Utils.getInstance().isFastClick()) {
                        dialog("加盟优势", joinadvantage);
                    }
                    break;
                case R.id.projectjoin_joincondition:
                    if (Utils.getInstance().isFastClick()) {
                        dialog("加盟条件", joincondition);
                    }
                    break;
                case R.id.projectjoin_projectImage:

                    // The photo screen opens only when the photo string holds more than
                    // whitespace.
                    if (joinphotos != null && joinphotos.trim().length() != 0) {
                        if (Utils.getInstance().isFastClick()) {
                            Intent intent = new Intent(this, ProjectJoinImageDetailDialog.class);
                            Bundle bundlea = new Bundle();
                            bundlea.putString("joinphotos", joinphotos);
                            intent.putExtras(bundlea);
                            startActivity(intent);
                        }
                    }
                    break;
                case R.id.projectjoin_more:
                    if (Utils.getInstance().isFastClick()) {
                        // The ask screen opens only when the bean's map list is non-null;
                        // getDetail sets it after a successful load.
                        if (projectJoinQuestionListBean != null && projectJoinQuestionListBean.getMapList() != null) {
                            if (projectJoinQuestionListBean.getMapList().size() >= 0 && projectJoinQuestionListBean.getMapList() != null) {
                                Bundle bundle = new Bundle();
                                Intent intents = new Intent(this, ProjectAskActivity.class);
                                // Passes the bean holding the single question map together with
                                // the project id.
                                bundle.putSerializable("map", projectJoinQuestionListBean);
                                bundle.putInt("id", id);
                                intents.putExtras(bundle);
                                startActivity(intents);
                            } else {
                                ToastUtil.showToastCenter("问答内容为空");
                            }
                        }
                    }

                    break;
                case R.id.projectjoin_request://我要加盟
                    Intent intentss = new Intent(context, ProjectJoinDialogActivity.class);
                    Bundle bundless = new Bundle();
                    bundless.putInt("id", id);
                    intentss.putExtras(bundless);
                    // Started for a result with RESULT, so returning from the join screen reaches
                    // onActivityResult and reloads the page.
                    startActivityForResult(intentss, RESULT);

                    break;
                case R.id.porjectjoin_companyDetail:
                    if (Utils.getInstance().isFastClick()) {
                        Intent intents = new Intent(this, CompanyDetailsActivity.class);
                        Bundle bundles = new Bundle();
                        // Passes the whole detail response, which is still null if nothing has
                        // loaded yet.
                        bundles.putSerializable("detail", getProjectJoinDetailBean);
                        intents.putExtras(bundles);
                        startActivity(intents);
                    }
                    break;
                case R.id.projectjoin_customer:
                    // The chat target is the project's user id from the loaded detail, turned into
                    // a String; the chat Intent comes from the IM kit that AliBean holds.
                    EServiceContact contact = new EServiceContact(String.valueOf(getProjectJoinDetailBean.getData().getData().getUserid()), 0);
                    Intent intent = AliBean.getmIMKit().getChattingActivityIntent(contact);
                    startActivity(intent);
                    break;
                case R.id.imageView2:
                    if (Utils.getInstance().isFastClick()) {
                        // Codes 2 and 3 are the cases userStatus switches on: 2 toggles the
                        // collect state, 3 records a forward.
                        userStatus(2);
                    }

                    break;
                case R.id.imageView3:
                    if (Utils.getInstance().isFastClick()) {
                        userStatus(3);
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void dialog(String titleName, String joinintroductionContents) {
        // Builds a new Dialog with the BottomDialog style on each call. Tapping the close layout
        // cancels it. Null or empty content shows empty text, and the match-parent layout params
        // make the inflated view fill the dialog window.
        final Dialog dialog = new Dialog(this, R.style.BottomDialog);
        View views = LayoutInflater.from(this).inflate(R.layout.item_joinintroduction_loadingdialog, null, false);
        TextView textView = (TextView) views.findViewById(R.id.dialog_joinintroduction_content);
        TextView title = (TextView) views.findViewById(R.id.dialog_joinintroduction_titles);
        RelativeLayout dialog_joinintroduction_finishLayout = (RelativeLayout) views.findViewById(R.id.dialog_joinintroduction_finishLayout);
        title.setText(titleName);
        dialog_joinintroduction_finishLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.cancel();
            }
        });
        if (joinintroductionContents != null && joinintroductionContents.length() > 0) {
            textView.setText(joinintroductionContents);
        } else {
            textView.setText("");
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        dialog.setContentView(views, layoutParams);
        dialog.show();
    }

    /**
     * @Description:请求数据
     */
    private void getDetail() {
        // The loading indicator shown here is cancelled in both onNext and onError; onCompleted
        // does nothing.
        Utils.getInstance().initLoading(this);
        // A new Retrofit is built on each call. The scalars converter is listed first, so a String
        // response is passed on raw, and Gson handles other types. The RxJava adapter lets the
        // interface return an Observable.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Path.ROOTURL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        ConnectionInterface spaceInterface = retrofit.create(ConnectionInterface.class);
        // The user id comes from the preferences file "LOGIN_TOKEN" (mode 0, private) under the
        // key "LOGIN_TOKEN", and the token comes through SPUtils under that same key.
        SharedPreferences shared = getSharedPreferences("LOGIN_TOKEN", 0);
        String userid = shared.getString("LOGIN_TOKEN", "");
        String token = (String) SPUtils.get(this, "LOGIN_TOKEN", "");
        // The request is subscribed on a new thread, hops to the io scheduler for an empty
        // doOnNext, then delivers on the main thread so the subscriber can touch views.
        spaceInterface.getProgecJoinDetailtList(id, userid, token).subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io()).doOnNext(new Action1<String>() {
            @Override
            public void call(String getProjectJoinDetailBean) {

            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Utils.getInstance().cancelLoading();
                    }

                    @Override
                    public void onNext(String data) {
                        Utils.getInstance().cancelLoading();
                        try {
                            // The status is read with org.json only to detect 401. A missing or
                            // non-integer status is printed and ignored. After a 401, processing
                            // still continues.
                            JSONObject jsonObject = new JSONObject(data);
                            int status2 = jsonObject.getInt("status");
                            if (status2 == 401) {
                                ReLoginUtil.getInstance().login(context, "Token失效请重新登录");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // One map carries every question/answer pair and is added to questionList
                        // once. A repeated question keeps only its last answer.
                        Map<String, String> map = new HashMap<>();
                        getProjectJoinDetailBean = JSON.parseObject(data, GetProjectJoinDetailBean.class);
                        // Views and cached fields change only when both the outer and nested
                        // status are 200 and both data levels are non-null; otherwise they keep
                        // their previous values.
                        if (getProjectJoinDetailBean.getStatus() == 200 && getProjectJoinDetailBean.getData() != null && getProjectJoinDetailBean.getData().getStatus() == 200 && getProjectJoinDetailBean.getData().getData() != null) {
                            //加载图片
                            Glide.with(ProjectJoinActivity.this).load(Utils.getInstance().isphotoUrlNull(getProjectJoinDetailBean.getData().getData().getImageurl())).into(projectjoinImage);

                            Glide.with(ProjectJoinActivity.this).load(Utils.getInstance().isphotoUrlNull(getProjectJoinDetailBean.getData().getData().getLicense())).into(porjectjoinCompanyLogo);
                            //设置收藏、转发、浏览数
                            projectjoinCollectNum.setText("" + getProjectJoinDetailBean.getData().getData().getUpsnum());
                            projectjoinTranspondNum.setText("" + getProjectJoinDetailBean.getData().getData().getForwardnum());
                            projectjoinPageNum.setText("" + String.valueOf(getProjectJoinDetailBean.getData().getData().getScannum()));
                            //设置标题
                            projectjoinTitle.setText(isNull("" + getProjectJoinDetailBean.getData().getData().getTitle()));
                            //设置投资范围
                            if (isNull("" + getProjectJoinDetailBean.getData().getData().getMoneyrange()).contains("以上")) {
                                //将"以上"去掉
                                String money = getProjectJoinDetailBean.getData().getData().getMoneyrange().replace("以上", "");
                                //加上单位
                                String moneyFinal = money + projectjoinMoneyrangeunit.getText().toString() + "以上";
                                //显示金额
                                projectjoinMoneyrange.setText(moneyFinal);
                                //隐藏单位
                                projectjoinMoneyrangeunit.setVisibility(View.GONE);
                            } else {
                                // A null, empty or literal "null" range hides the unit and leaves
                                // the range view with its layout text.
                                if (getProjectJoinDetailBean.getData().getData().getMoneyrange() == null || getProjectJoinDetailBean.getData().getData().getMoneyrange().equals("") || getProjectJoinDetailBean.getData().getData().getMoneyrange().equals("null") || getProjectJoinDetailBean.getData().getData().getMoneyrange().length() == 0) {
                                    //隐藏单位
                                    projectjoinMoneyrangeunit.setVisibility(View.GONE);
                                } else {
                                    projectjoinMoneyrange.setText(isNull("" + getProjectJoinDetailBean.getData().getData().getMoneyrange()));
                                }
                            }
                            //设置门店数量
                            if (isNull("" + getProjectJoinDetailBean.getData().getData().getShopsrange()).trim().length() == 0) {
                                projectjoinShopsrangeunit.setVisibility(View.GONE);

                            } else {
                                projectjoinShopsrange.setText(isNull("" + getProjectJoinDetailBean.getData().getData().getShopsrange()));
                            }
                            //设置我要去问
                            if (getProjectJoinDetailBean.getData().getData().getQuestions() != null && getProjectJoinDetailBean.getData().getData().getQuestions().size() > 0) {
                                // A first question containing "{" is parsed as an ASKBean and its
                                // content shown; any other question is shown as text.
                                if (getProjectJoinDetailBean.getData().getData().getQuestions().get(0).getQuestion().contains("{") && getProjectJoinDetailBean.getData().getData().getQuestions().get(0).getQuestion().contains("{")) {
                                    ASKBean askBean = JSON.parseObject(getProjectJoinDetailBean.getData().getData().getQuestions().get(0).getQuestion(), ASKBean.class);
                                    projectjoinAsk.setText(askBean.getContent());
                                } else {
                                    projectjoinAsk.setText(isNull("" + getProjectJoinDetailBean.getData().getData().getQuestions().get(0).getQuestion()));
                                }

                                projectjoinQuestion.setText(isNull("" + getProjectJoinDetailBean.getData().getData().getQuestions().get(0).getAnswer()));
                            }
                            //地址
                            projectjoinAddress.setText(isNull("" + getProjectJoinDetailBean.getData().getData().getAddress()));
                            projectjoinCompanyNameTV.setText(isNull("" + getProjectJoinDetailBean.getData().getData().getCompany()));

                            //收集所有问答
                            for (int i = 0; getProjectJoinDetailBean.getData().getData().getQuestions() != null && i < getProjectJoinDetailBean.getData().getData().getQuestions().size(); i++) {
                                map.put(getProjectJoinDetailBean.getData().getData().getQuestions().get(i).getQuestion(), isNull(getProjectJoinDetailBean.getData().getData().getQuestions().get(i).getAnswer()));
                            }
                            questionList.clear();
                            questionList.add(map);
                            //判断用户是否收藏
                            if (getProjectJoinDetailBean.getData().getData().isUps()) {
                                imageView2.setImageResource(R.mipmap.icon_projectjoin_iscollection);
                            }
                            projectJoinQuestionListBean.setMapList(questionList);

                            //设置加盟简介，加盟优势，加盟条件，加盟图片
                            joinintroductionContent = getProjectJoinDetailBean.getData().getData().getJoinintroduction();
                            joinadvantage = getProjectJoinDetailBean.getData().getData().getJoinadvantage();
                            joincondition = getProjectJoinDetailBean.getData().getData().getJoincondition();
                            joinphotos = getProjectJoinDetailBean.getData().getData().getJoinphotos();
                        }

                    }
                });
    }

    /**
     * 判断是否为空
     *
     * @param result
     * @return
     */
    private String isNull(Object result) {
        String data;
        // Returns String.valueOf(result) unless result is null or equals the string "null", in
        // which case it returns a single space. Callers pass "" + value, so a null value arrives
        // as "null" and comes back as " ", while "" is returned unchanged. Example: isNull("" +
        // null) gives " ", and isNull("abc") gives "abc".
        if (result != null && !result.equals("null")) {
            data = String.valueOf(result);
        } else {
            data = " ";
        }
        return data;
    }


    /**
     * Sends the project id, user id, the fixed value 2, the action code and the token.
     * onViewClicked calls it with code 2 for collect or 3 for forward. On success it updates the
     * counts shown, without reloading the page.
     */
    public void userStatus(int userStatus) {
        Utils.getInstance().initLoading(this);
        // Built the same way as in getDetail: scalars first so the response stays a raw String.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Path.ROOTURL).addConverterFactory
                (ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory
                .create()).addCallAdapterFactory(RxJavaCallAdapterFactory.create()).build();
        ConnectionInterface spaceInterface = retrofit.create(ConnectionInterface.class);
        SharedPreferences shared = getSharedPreferences("LOGIN_TOKEN", 0);
        String userid = shared.getString("LOGIN_TOKEN", "");
        String token = (String) SPUtils.get(this, "LOGIN_TOKEN", "");
        // Uses the same thread hops as getDetail, ending on the main thread before the subscriber
        // edits views.
        spaceInterface.userstatus(id, userid, 2, userStatus, token).subscribeOn(Schedulers.newThread()).observeOn(Schedulers
                .io()).doOnNext(new Action1<String>() {

            @Override
            public void call(String s) {
            }

        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new

                                                                       Subscriber<String>() {
                                                                           @Override
                                                                           public void onCompleted() {
                                                                           }

                                                                           @Override
                                                                           public void onError(Throwable throwable) {
                                                                               Utils.getInstance().cancelLoading();
                                                                               LogUtil.e(throwable.toString());
                                                                           }

                                                                           @Override
                                                                           public void onNext(String s) {
                                                                               LogUtil.e("" + s);
                                                                               Utils.getInstance().cancelLoading();
                                                                               // Checks for 401 as getDetail does. A missing status
                                                                               // is printed, and the fastjson parse below still
                                                                               // runs.
                                                                               try {
                                                                                   JSONObject jsonObject = new JSONObject(s);
                                                                                   int status2 = jsonObject.getInt("status");
                                                                                   if (status2 == 401) {
                                                                                       ReLoginUtil.getInstance().login(context, "Token失效请重新登录");
                                                                                   }
                                                                               } catch (JSONException e) {
                                                                                   e.printStackTrace();
                                                                               }
                                                                               ServiceFeedbackCommentBean bean = JSON.parseObject(s, ServiceFeedbackCommentBean.class);
                                                                               // On status 200 only codes 2 and 3 change the
                                                                               // screen; any other status shows the server's
                                                                               // message as a toast.
                                                                               if (bean.getStatus() == 200) {
                                                                                   switch (userStatus) {
                                                                                       case 2:
                                                                                           // The collect count is first rewritten as its parsed
                                                                                           // integer, so "05" becomes "5"; a blank count is set
                                                                                           // to "1".
                                                                                           if (projectjoinCollectNum.getText().toString() != null && projectjoinCollectNum.getText().toString().trim().length() > 0) {
                                                                                               int i = Integer.parseInt(projectjoinCollectNum.getText().toString());
                                                                                               projectjoinCollectNum.setText(i + "");
                                                                                           } else {
                                                                                               projectjoinCollectNum.setText("1");
                                                                                           }
                                                                                           // A message containing "取消" marks an uncollect. The
                                                                                           // count is decremented with a floor of 0, and the
                                                                                           // uncollected icon is shown. Otherwise the count
                                                                                           // goes up by one and the collected icon is shown.
                                                                                           // Example: "5" with no "取消" gives "6", while "1"
                                                                                           // with "取消" gives "0" because 1 - 1 is not above 0.
                                                                                           if (bean.getMsg().contains("取消")) {
                                                                                               String s2 = projectjoinCollectNum.getText().toString();
                                                                                               Pattern pattern = Pattern.compile("^[-+]?[0-9]+");
                                                                                               // matches() needs the whole text to be an optional
                                                                                               // sign followed by digits; a non-numeric count is
                                                                                               // left unchanged on the uncollect path.
                                                                                               if (pattern.matcher(s2).matches()) {
                                                                                                   if (Integer.parseInt(s2) - 1 > 0) {
                                                                                                       projectjoinCollectNum.setText("" + (Integer.parseInt(s2) - 1));
                                                                                                   } else {
                                                                                                       projectjoinCollectNum.setText("0");
                                                                                                   }

                                                                                               }
                                                                                               imageView2.setImageResource(R.mipmap.icon_projectjoin_collection);
                                                                                           } else {
                                                                                               String s2 = projectjoinCollectNum.getText().toString();
                                                                                               Pattern pattern = Pattern.compile("^[-+]?[0-9]+");
                                                                                               // On the collect path, a non-numeric count is
                                                                                               // replaced with "1".
                                                                                               if (pattern.matcher(s2).matches()) {
                                                                                                   projectjoinCollectNum.setText("" + (Integer.parseInt(s2) + 1));
                                                                                               } else {
                                                                                                   projectjoinCollectNum.setText("1");
                                                                                               }
                                                                                               imageView2.setImageResource(R.mipmap.icon_projectjoin_iscollection);
                                                                                           }

                                                                                           ToastUtil.showToastCenter(bean.getMsg());
                                                                                           break;
                                                                                       case 3:
                                                                                           // The forward count is rewritten as its parsed
                                                                                           // integer, or "1" when blank, and a fixed success
                                                                                           // toast is shown.
                                                                                           if (projectjoinTranspondNum.getText().toString() != null && projectjoinTranspondNum.getText().toString().trim().length() > 0) {
                                                                                               int num = Integer.parseInt(projectjoinTranspondNum.getText().toString());
                                                                                               projectjoinTranspondNum.setText(num + "");
                                                                                           } else {
                                                                                               projectjoinTranspondNum.setText("1");
                                                                                           }
                                                                                           ToastUtil.showToastCenter("转发成功");

                                                                                           break;
                                                                                   }
                                                                               } else {
                                                                                   ToastUtil.showToastCenter(bean.getMsg() + "");
                                                                               }

                                                                           }
                                                                       });

    }

}

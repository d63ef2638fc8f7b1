/*
 * Shows one project's detail screen and lets the user like it, forward it and open its business
 * plan. onCreate reads the project id, and getSpace fetches the detail as a JSON string off the
 * main thread. A 200 response is handed to the handler, which fills the header, summary, city,
 * stage, counters, tag list and like icon. The like, forward and business-plan buttons go through
 * onViewClicked, which calls start, forward or pdfdown. The id and pdfUrl fields carry state from
 * the detail response to those later calls.
 */
package com.obsalor.wbzc_application.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.adapter.ProjectDetailTagAdapter;
import com.obsalor.wbzc_application.bean.BpDetailBean;
import com.obsalor.wbzc_application.bean.ServiceFeedbackCommentBean;
import com.obsalor.wbzc_application.retrofitInterface.ConnectionInterface;
import com.obsalor.wbzc_application.util.GlideUtil;
import com.obsalor.wbzc_application.util.HttpDownloader;
import com.obsalor.wbzc_application.util.LogUtil;
import com.obsalor.wbzc_application.util.Path;
import com.obsalor.wbzc_application.util.ReLoginUtil;
import com.obsalor.wbzc_application.util.SPUtils;
import com.obsalor.wbzc_application.util.ToastUtil;
import com.obsalor.wbzc_application.util.Utils;
import com.obsalor.wbzc_application.view.CircleImage;
import com.obsalor.wbzc_application.view.ExpandableTextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Each network call builds its own Retrofit client from Path.ROOTURL with scalar, Gson and RxJava
 * adapters and reads the response as a raw String, which is then parsed twice: once with org.json
 * for the status field and once with fastjson into a bean.
 */
public class PrejectDetailActivity extends BaseActivity {

    /**
     * Message code the detail request posts to the handler when the server returns status 200; the
     * message carries the parsed BpDetailBean under the key "data".
     */
    private static final int NETWORK_SUCCESS = 101;

    /**
     * Second message code; the handler only swaps the like icon to its filled form for it and
     * leaves the count alone.
     */
    private static final int COLLECTION = 100;

    @BindView(R.id.item_head_back_return)
    LinearLayout projectdetailReturn;
    @BindView(R.id.BpDetail_image)
    CircleImage BpDetailImage;
    @BindView(R.id.BpDetail_TvProjectName)
    TextView BpDetailTvProjectName;
    @BindView(R.id.BpDetail_Tvsummary)
    TextView BpDetailTvsummary;
    @BindView(R.id.BpDetail_TvRecycleView)
    RecyclerView BpDetailTvRecycleView;
    @BindView(R.id.projectdetail_city)
    TextView projectdetailCity;
    @BindView(R.id.projectdetail_point)
    TextView projectdetailPoint;
    @BindView(R.id.projectdetail_finstage)
    TextView projectdetailFinstage;
    @BindView(R.id.projectdetail_heat)
    TextView projectdetailHeat;
    @BindView(R.id.projectdetail_forwardnum)
    TextView projectdetailForwardnum;
    @BindView(R.id.bottom)
    LinearLayout bottom;
    @BindView(R.id.projectdetail_expandabletext)
    ExpandableTextView projectdetailExpandabletext;
    @BindView(R.id.item_head_start)
    ImageView itemHeadStart;


    /**
     * Project id read from the launching intent in init; getSpace, start and forward all send it
     * as their first request argument, so init must run before any of them.
     */
    private int id;
    /**
     * Tag strings shown in the horizontal list; the handler appends to it and does not clear it
     * first.
     */
    private List<String> tagList;
    private ProjectDetailTagAdapter adapter;
    private Context context = this;
    /**
     * Business-plan address, set only when the detail response has a non-null busplan; while it is
     * null or blank the business-plan button opens JoinSubmibActivity.
     */
    private String pdfUrl;
    private List<Integer> integerList;


    /**
     * Created while the activity is constructed, so it binds to the main thread's Looper and every
     * view update below runs on the UI thread.
     */
    Handler handler = new Handler() {
        @SuppressLint("SetTextI18n")
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Any exception here, such as a null getData(), is printed and swallowed, so the views
            // already set keep their values and the rest stay as laid out.
            try {
                switch (msg.what) {
                    //成功返回数据
                    case NETWORK_SUCCESS:
                        Bundle data = msg.getData();
                        BpDetailBean bpDetailBean = (BpDetailBean) data.getSerializable("data");
                        // A missing highlight shows a single space; otherwise the value is turned
                        // into text by string concatenation.
                        if (bpDetailBean.getData().getHighlights() == null) {
                            BpDetailTvsummary.setText(" ");
                        } else {
                            BpDetailTvsummary.setText("" + bpDetailBean.getData().getHighlights());
                        }
                        BpDetailTvProjectName.setText(bpDetailBean.getData().getProjectname());
                        if (bpDetailBean.getData().getLogourl() == null) {
                            // Even with no logo a Glide request is still made with the shared
                            // GlideUtil options, so the image view goes through the same loading
                            // path either way.
                            Glide.with(PrejectDetailActivity.this).load("null")
                                    .apply(GlideUtil.getInstance().options()).into(BpDetailImage);
                        } else {
                            Glide.with(PrejectDetailActivity.this).load(bpDetailBean.getData().getLogourl()).apply(GlideUtil.getInstance().options())
                                    .into(BpDetailImage);
                        }

                        // When busplan is absent pdfUrl is left as it was.
                        if (bpDetailBean.getData().getBusplan() == "" || bpDetailBean.getData().getBusplan() == null) {

                        } else {
                            pdfUrl = bpDetailBean.getData().getBusplan();
                        }

                        if (bpDetailBean.getData().getIntroduction() != null) {
                            projectdetailExpandabletext.setText(String.valueOf(bpDetailBean.getData().getIntroduction()));
                        } else {
                            projectdetailExpandabletext.setText("");
                        }

                        // The separator dot is hidden when there is no usable city or when the
                        // stage is 0, so no dot is left hanging between an empty city and an empty
                        // stage.
                        projectdetailCity.setText("");
                        if (bpDetailBean.getData().getCity() == null || bpDetailBean.getData().getCity().length() == 0 || bpDetailBean.getData().getFinstage() == 0) {
                            projectdetailPoint.setVisibility(View.GONE);
                        }
                        if (bpDetailBean.getData().getCity() == null) {
                            projectdetailCity.setText(" ");
                            projectdetailPoint.setVisibility(View.GONE);
                        } else if (bpDetailBean.getData().getCity().contains("null")) {
                            projectdetailCity.setText(" ");
                            projectdetailPoint.setVisibility(View.GONE);
                        } else {
                            projectdetailCity.setText(bpDetailBean.getData().getCity());

                        }


                        // 融资阶段（1.种子轮，2.天使轮，3.A轮，4.B轮，5.C轮，6.D轮及以后）
                        projectdetailFinstage.setText(getFinstage(bpDetailBean.getData().getFinstage()));
                        // Like count comes straight from upsnum; start later parses this text to
                        // raise or lower it.
                        projectdetailHeat.setText(String.valueOf(bpDetailBean.getData().getUpsnum()));
                        // Shows one more than the server's scannum, for example a scannum of 4 is
                        // displayed as 5.
                        projectdetailForwardnum.setText(String.valueOf(bpDetailBean.getData().getScannum() + 1));

                        // Tags arrive as one ';'-separated string, for example "AI;Health" becomes
                        // two entries; a new adapter and horizontal layout manager are attached
                        // each time data arrives.
                        if (bpDetailBean.getData().getTags() != null) {
                            String[] split = ((String) bpDetailBean.getData().getTags()).split(";");
                            Collections.addAll(tagList, split);
                            for (int i = 0; i < tagList.size(); i++) {
                                LogUtil.e(tagList.get(i));
                            }

                            adapter = new ProjectDetailTagAdapter(PrejectDetailActivity.this, tagList);
                            LinearLayoutManager linearLayout = new LinearLayoutManager(PrejectDetailActivity.this);
                            linearLayout.setOrientation(LinearLayoutManager.HORIZONTAL);
                            BpDetailTvRecycleView.setLayoutManager(linearLayout);
                            BpDetailTvRecycleView.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        }
                        // A true isUps shows the filled icon; otherwise the icon from the layout
                        // stays.
                        if (bpDetailBean.getData().isUps()) {
                            itemHeadStart.setImageResource(R.mipmap.icon_projectdetail_isstart);
                        }
                        break;
                    // Unlike the like request's success path, this only changes the icon and
                    // leaves the count text untouched.
                    case COLLECTION:
                        itemHeadStart.setImageResource(R.mipmap.icon_projectdetail_isstart);
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Binds views with ButterKnife before init and getSpace, because the request callbacks write
     * to those bound fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_projectdetail);
        ButterKnife.bind(this);

        // If init throws, for example when the intent has no extras, the exception is printed and
        // getSpace is never called, so the screen stays empty.
        try {
            init();
            getSpace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the project detail; the loading indicator shown here is cleared in both onNext and
     * onError.
     */
    @SuppressLint("CheckResult")
    private void getSpace() {
        Utils.getInstance().initLoading(this);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Path.ROOTURL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        ConnectionInterface spaceInterface = retrofit.create(ConnectionInterface.class);
        // userid and the token argument are both read under the key "LOGIN_TOKEN", one from the
        // "LOGIN_TOKEN" preferences file and one through SPUtils.
        SharedPreferences mySharedPreferences = getSharedPreferences("LOGIN_TOKEN", Activity.MODE_PRIVATE);
        String userid = mySharedPreferences.getString("LOGIN_TOKEN", "");
        Observable<String> getProgecBpDetailtList = spaceInterface.getProgecBpDetailtList
                (id, userid, (String) SPUtils.get(this, "LOGIN_TOKEN", ""));

        // The request is subscribed on a new thread and its result is delivered on the Android
        // main thread, so the subscriber may touch views, although success is still routed through
        // the handler.
        getProgecBpDetailtList.subscribeOn(Schedulers.newThread())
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
                        // The loading indicator is cleared on failure and a message is shown;
                        // the detail views stay empty.
                        Utils.getInstance().cancelLoading();
                        LogUtil.e(throwable + "");
                        // A connection status of 0 gets the network-check message; any other
                        // failure gets the generic load-failed message.
                        if (Utils.getInstance().getConnectStatus(PrejectDetailActivity.this) == 0) {
                            ToastUtil.showToastCenter("请检查网络连接");
                        } else {
                            ToastUtil.showToastCenter("加载失败");
                        }
                    }

                    @Override
                    public void onNext(String result) {
                        LogUtil.e(result);
                        Utils.getInstance().cancelLoading();

                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            int status = jsonObject.getInt("status");
                            // A 401 only starts the re-login flow; parsing continues below, and
                            // since 401 is not 200 no message is posted.
                            if (status == 401) {
                                ReLoginUtil.getInstance().login(PrejectDetailActivity.this, "Token失效请重新登录");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // fastjson maps the whole response into BpDetailBean; only status 200
                        // reaches the handler, and any other status leaves the screen as it is.
                        BpDetailBean bpDetailBean = JSON.parseObject(result, BpDetailBean.class);
                        if (bpDetailBean.getStatus() == 200) {
                            Message message = handler.obtainMessage();
                            message.what = NETWORK_SUCCESS;
                            Bundle bundle = new Bundle();
                            // Passed as a Serializable in a Bundle; the handler casts it back to
                            // BpDetailBean under the same "data" key.
                            bundle.putSerializable("data", bpDetailBean);
                            message.setData(bundle);
                            message.sendToTarget();
                        }
                    }
                });
    }

    /**
     * Maps stage codes 1 to 6 to the labels listed in the comment at the handler, for example 3
     * gives "A轮"; 0 or any other value falls through the switch and returns null.
     */
    private String getFinstage(int mFinstage) {
        String stage = null;
        switch (mFinstage) {
            case 1:
                stage = "种子轮";
                break;
            case 2:
                stage = "天使轮";
                break;
            case 3:
                stage = "A轮";
                break;
            case 4:
                stage = "B轮";
                break;
            case 5:
                stage = "C轮";
                break;
            case 6:
                stage = "D轮及以后";
                break;
        }
        return stage;
    }

    /**
     * 点赞请求;
     */
    @SuppressLint("CheckResult")
    private void start() {

        // Same client setup and threading as getSpace; the id and the fourth argument 2 go to
        // userstatus, where forward sends 3 instead.
        Utils.getInstance().initLoading(this);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Path.ROOTURL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        ConnectionInterface spaceInterface = retrofit.create(ConnectionInterface.class);
        SharedPreferences sharedPreferences = getSharedPreferences("LOGIN_TOKEN", Activity.MODE_PRIVATE);
        String userid = sharedPreferences.getString("LOGIN_TOKEN", "");
        String loginToken = (String) SPUtils.get(this, "LOGIN_TOKEN", "");

        Observable<String> sitStartStauts = spaceInterface.userstatus(id, userid, 1, 2, loginToken);

        sitStartStauts.subscribeOn(Schedulers.newThread()).
                observeOn(Schedulers.io())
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
                    public void onError(Throwable e) {
                        // On failure only a lost connection is reported; other errors just clear
                        // the loading indicator and are logged.
                        Utils.getInstance().cancelLoading();
                        LogUtil.e(e + "");
                        if (Utils.getInstance().getConnectStatus(PrejectDetailActivity.this) == 0) {
                            ToastUtil.showToastCenter("请检查网络连接");
                        }
                    }

                    @Override
                    public void onNext(String s) {
                        Utils.getInstance().cancelLoading();
                        LogUtil.e(s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int status = jsonObject.getInt("status");
                            // A 401 asks the user to log in again, but the body is still parsed as
                            // a ServiceFeedbackCommentBean below.
                            if (status == 401) {
                                ReLoginUtil.getInstance().login(context, "Token失效请重新登录");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        ServiceFeedbackCommentBean serviceFeedbackCommentBean = JSON.parseObject(s, ServiceFeedbackCommentBean.class);
                        if (serviceFeedbackCommentBean.getStatus() == 200) {
                            // The server's message decides the direction of the toggle: a message
                            // containing "取消" means the like was withdrawn, so the icon reverts
                            // and the count drops; any other 200 message means a new like.
                            if (serviceFeedbackCommentBean.getMsg().contains("取消")) {
                                itemHeadStart.setImageResource(R.mipmap.icon_projectdetail_start);

                                String s1 = projectdetailHeat.getText().toString();
                                // Accepts an optional sign followed by digits only, so blank or
                                // other text is left unchanged; for example "12" becomes "11".
                                Pattern pattern = Pattern.compile("^[-+]?[0-9]+");
                                if (pattern.matcher(s1).matches()) {

                                    int i = Integer.parseInt(s1);
                                    projectdetailHeat.setText(""+(i-1));

                                }


                            } else {
                                itemHeadStart.setImageResource(R.mipmap.icon_projectdetail_isstart);
                                String s1 = projectdetailHeat.getText().toString();
                                // A blank count becomes "1"; otherwise the text is parsed and
                                // raised by one, for example "7" becomes "8".
                                if (s1 == null || s1.trim().length() <= 0) {
                                    projectdetailHeat.setText("1");
                                } else {
                                    projectdetailHeat.setText(String.valueOf((Integer.parseInt(s1) + 1)));
                                }
                            }
                            ToastUtil.showToastCenter(serviceFeedbackCommentBean.getMsg());
                        } else if (serviceFeedbackCommentBean.getStatus() == 201) {
                            ToastUtil.showToastCenter(serviceFeedbackCommentBean.getMsg());
                        }

                    }
                });

    }

    /**
     * 转发
     */
    @SuppressLint("CheckResult")
    private void forward() {
        // Forwards the project with the same request as start but with 3 as the fourth userstatus
        // argument; both user id and token come from SPUtils under "LOGIN_TOKEN".
        Utils.getInstance().initLoading(this);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Path.ROOTURL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        ConnectionInterface spaceInterface = retrofit.create(ConnectionInterface.class);

        String userid = (String) SPUtils.get(this, "LOGIN_TOKEN", "");
        String loginToken = (String) SPUtils.get(this, "LOGIN_TOKEN", "");

        Observable<String> sitStartStauts = spaceInterface.userstatus(id, userid, 1, 3, loginToken);
        sitStartStauts.subscribeOn(Schedulers.newThread()).
                observeOn(Schedulers.io())
                .doOnNext(s -> {

                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Utils.getInstance().cancelLoading();
                        LogUtil.e(e + "");
                        if (Utils.getInstance().getConnectStatus(PrejectDetailActivity.this) == 0) {
                            ToastUtil.showToastCenter("请检查网络连接");
                        }
                    }

                    @Override
                    public void onNext(String s) {
                        Utils.getInstance().cancelLoading();
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int status = jsonObject.getInt("status");
                            if (status == 401) {
                                ReLoginUtil.getInstance().login(context, "Token失效请重新登录");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        ServiceFeedbackCommentBean serviceFeedbackCommentBean = JSON.parseObject(s, ServiceFeedbackCommentBean.class);
                        // On 200 a fixed success toast is shown; the count view filled from
                        // scannum is not updated here.
                        if (serviceFeedbackCommentBean.getStatus() == 200) {
                            ToastUtil.showToastCenter("转发成功");

                        } else if (serviceFeedbackCommentBean.getStatus() == 201) {
                            ToastUtil.showToastCenter(serviceFeedbackCommentBean.getMsg());

                        }

                    }
                });

    }


    /**
     * Downloads the business plan on a plain background thread; downloadFiles returning -1 opens
     * JoinSubmibActivity, any other result opens BusplanActivity for the saved file.
     */
    private void pdfdown(String pdf_url, String name) {

        new Thread(new Runnable() {

            @Override
            public void run() {
                HttpDownloader httpDownloader = new HttpDownloader();
                //调用HttpDownloader类中的downloadFiles方法完成下载并保存
                int result = httpDownloader.downloadFiles(pdf_url, "58zc_pdf", name);
                LogUtil.e(result + "====================");
                if (result != -1) {
                    Bundle bundle = new Bundle();
                    Intent intent;
                    // The file type comes from the pdfUrl field rather than the pdf_url argument;
                    // text after the last dot equal to "jpg" gives state 1 and anything else,
                    // including "JPG" or "pdf", gives state 2.
                    if (pdfUrl.substring(pdfUrl.lastIndexOf(".") + 1, pdfUrl.length()).equals("jpg")) {
                        bundle.putInt("state", 1);
                        // The address is the relative path "58zc_pdf" plus the file name, matching
                        // the folder and name given to downloadFiles, so BusplanActivity can find
                        // the saved file.
                        bundle.putString("address", "58zc_pdf" + File.separator + name);
                        intent = new Intent(PrejectDetailActivity.this, BusplanActivity.class);
                        intent.putExtras(bundle);
                    } else {
                        bundle.putInt("state", 2);
                        bundle.putString("address", "58zc_pdf" + File.separator + name);
                        intent = new Intent(PrejectDetailActivity.this, BusplanActivity.class);
                        intent.putExtras(bundle);
                    }

                    startActivity(intent);

                } else {
                    Intent intent = new Intent(PrejectDetailActivity.this, JoinSubmibActivity.class);
                    startActivity(intent);
                }
                System.out.println("下载结果：" + result);
            }
        }).start();
    }

    private void init() {
        tagList = new ArrayList<>();
        // getExtras() with no extras throws here, and onCreate catches it; a missing "id" key
        // gives 0.
        id = getIntent().getExtras().getInt("id");
        integerList = new ArrayList<>();
    }

    /**
     * Routes the four header and body buttons; any exception from a handler is printed and
     * swallowed so a click never crashes the screen.
     */
    @OnClick({R.id.item_head_back_return, R.id.projectdetail_bp, R.id.item_head_start, R.id.item_head_forward})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.item_head_back_return:
                    finish();
                    break;
                case R.id.projectdetail_bp:
                    // With no business-plan address the user is sent to JoinSubmibActivity instead
                    // of downloading anything.
                    if (pdfUrl == null || pdfUrl.isEmpty() || pdfUrl.trim().length() <= 0) {
                        Intent intent = new Intent(this, JoinSubmibActivity.class);
                        startActivity(intent);
                    } else {
                        // The saved file name is everything after the last '/', for example
                        // "files/plan.pdf" gives "plan.pdf"; with no '/' the whole address is
                        // used.
                        String name = pdfUrl.substring(pdfUrl.lastIndexOf("/") + 1, pdfUrl.length());
                        // These two log lines only record the extension start index and the
                        // extension that pdfdown will check.
                        LogUtil.e(""+(pdfUrl.lastIndexOf(".") + 1));
                        LogUtil.e(pdfUrl.substring(pdfUrl.lastIndexOf(".") + 1, pdfUrl.length()));
                        pdfdown(pdfUrl, name);
                    }
                    break;
                case R.id.item_head_start:
                    start();
                    break;
                case R.id.item_head_forward:
                    forward();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

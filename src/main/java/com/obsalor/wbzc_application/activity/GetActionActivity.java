/*
 * Builds the activity-finding screen: a picture carousel, a horizontal row of type-1 items, and
 * vertical lists of type-2 and type-3 items, all filled from one list request. onCreate sets up
 * the lists and adapters, starts the request, and wires the taps and pull-to-refresh. activityList
 * fetches the JSON on background threads, parses it on the main thread and hands the bean to the
 * handler as a RESULT message. The handler empties every list and refills it by item type, so the
 * adapters, which hold the same list objects, redraw from the new contents. The latest bean is
 * also kept in a field so banner taps can look up their links.
 */
package com.obsalor.wbzc_application.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.adapter.GetActionClassAdapter;
import com.obsalor.wbzc_application.adapter.GetActionEliteAdapter;
import com.obsalor.wbzc_application.adapter.GetActionSalonAdapter;
import com.obsalor.wbzc_application.bean.ActivityListBean;
import com.obsalor.wbzc_application.bean.GetActionClassBean;
import com.obsalor.wbzc_application.bean.GetActionSalonBean;
import com.obsalor.wbzc_application.retrofitInterface.ConnectionInterface;
import com.obsalor.wbzc_application.util.DateUtil;
import com.obsalor.wbzc_application.util.GlideImageLoader;
import com.obsalor.wbzc_application.util.LogUtil;
import com.obsalor.wbzc_application.util.Path;
import com.obsalor.wbzc_application.util.ReLoginUtil;
import com.obsalor.wbzc_application.util.SPUtils;
import com.obsalor.wbzc_application.util.ToastUtil;
import com.obsalor.wbzc_application.util.Utils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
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

public class GetActionActivity extends BaseActivity {

    /**
     * These fields are assigned by the binding class when ButterKnife.bind runs in onCreate, and
     * they are null before that call.
     */
    @BindView(R.id.item_head_back_return)
    LinearLayout itemHeadBackReturn;
    @BindView(R.id.item_head_back_title)
    TextView itemHeadBackTitle;
    @BindView(R.id.activity_getaction_exhibition)
    Banner banner;
    @BindView(R.id.activity_getaction_elite)
    RecyclerView activityGetactionElite;
    @BindView(R.id.activity_getaction_class)
    RecyclerView activityGetactionClass;
    @BindView(R.id.activity_getaction_class_more)
    LinearLayout activityGetactionClassMore;
    @BindView(R.id.activity_getaction_salon)
    RecyclerView activityGetactionSalon;
    @BindView(R.id.activity_getaction_salon_more)
    LinearLayout activityGetactionSalonMore;
    @BindView(R.id.activity_getaction_train)
    RecyclerView activityGetactionTrain;
    @BindView(R.id.activity_getaction_train_more)
    LinearLayout activityGetactionTrainMore;

    /**
     * Four parallel lists describe the type-1 items: the cover, content, id and title are appended
     * together in the handler, so index i in each list refers to the same item. eliteList is also
     * the list the elite adapter displays.
     */
    private List<String> eliteList;
    private List<String> eliteContent;
    /**
     * Holds the banner picture addresses in response order. A banner tap uses its position in this
     * list to index the banners of activityListBean, so both must come from the same response.
     */
    private List<String> bannerList;
    /**
     * These backing lists are shared with the class and salon adapters. They are cleared and
     * refilled in place rather than replaced, because the adapters keep references to these exact
     * objects.
     */
    private List<GetActionClassBean> getActionClassBeanList;
    private List<GetActionSalonBean> getActionSalonBeanList;
    private List<Integer> eliteId;
    private List<String> titleString;
    private GetActionEliteAdapter getActionEliteAdapter;
    private GetActionClassAdapter getActionClassAdapter;
    private GetActionSalonAdapter getActionSalonAdapter;

    SwipeRefreshLayout activityGetactionRefresh;
    /**
     * These are the handler's message codes: REFRESH stops the pull-to-refresh spinner, and RESULT
     * carries a parsed response in its data bundle under the key data.
     */
    private static final int REFRESH = 100;
    private static final int RESULT = 101;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_getaction);
        ButterKnife.bind(this);
        // The steps run in this order because init creates the banner, id and title lists and
        // finds the refresh view, and the three init methods that follow create the adapters that
        // initClick and refresh use. All of this finishes before the request's result can reach
        // the handler, because that result is delivered on this same main thread. Any exception
        // skips the remaining steps and is only printed.
        try {
            // Shows the loading indicator; both onNext and onError of the request dismiss it.
            Utils.getInstance().initLoading(this);
            init();
            activityList();
            initElite();
            initClass();
            initSalon();
            initClick();
            refresh();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private void refresh() {
        // On a pull, every list is emptied and the adapters are notified at once, so no stale rows
        // remain, and then a new request starts. REFRESH is posted straight away, so the spinner
        // stops without waiting for the response, which arrives later as RESULT and refills the
        // lists.
        activityGetactionRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                bannerList.clear();
                eliteList.clear();
                eliteId.clear();
                titleString.clear();
                eliteContent.clear();
                getActionClassBeanList.clear();
                getActionSalonBeanList.clear();

                getActionSalonAdapter.notifyDataSetChanged();
                getActionClassAdapter.notifyDataSetChanged();
                getActionEliteAdapter.notifyDataSetChanged();

                activityList();
                handler.sendEmptyMessage(REFRESH);
            }
        });
    }


    /**
     * The handler is created while the activity is constructed on the main thread, so it uses the
     * main looper, and every message below is handled on the UI thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case REFRESH:
                    activityGetactionRefresh.setRefreshing(false);                 //消除
                    break;
                case RESULT:
                    // The bean was put in the bundle as a Serializable by onNext. A status other
                    // than 200 leaves the lists and the carousel as they were.
                    ActivityListBean activityListBean = (ActivityListBean) msg.getData().getSerializable("data");
                    if (activityListBean.getStatus() == 200) {
                        bannerList.clear();
                        eliteList.clear();
                        eliteId.clear();
                        titleString.clear();
                        eliteContent.clear();
                        getActionClassBeanList.clear();
                        getActionSalonBeanList.clear();
                        getActionSalonAdapter.notifyDataSetChanged();
                        getActionClassAdapter.notifyDataSetChanged();
                        getActionEliteAdapter.notifyDataSetChanged();
                        // Banners are optional: with none, bannerList stays empty and the carousel
                        // is still restarted, with an empty list.
                        if (activityListBean.getData().getBanners() != null && activityListBean.getData().getBanners().size() > 0) {
                            List<ActivityListBean.DataBean.BannersBean> bannersBeanList = activityListBean.getData().getBanners();
                            for (int i = 0; i < bannersBeanList.size(); i++) {
                                bannerList.add(bannersBeanList.get(i).getPicture());
                            }
                        }
                        baner(bannerList);
                        if (activityListBean.getData().getActivitys() != null && activityListBean.getData().getActivitys().size() > 0) {

                            List<ActivityListBean.DataBean.ActivitysBean> activitysBeenList = activityListBean.getData().getActivitys();
                            for (int i = 0; i < activitysBeenList.size(); i++) {
                                // Each item is sorted by its type. Type 1 goes to the horizontal
                                // row's four parallel lists, type 2 to the class list and type 3
                                // to the salon list, and any other type is dropped. Appending an
                                // empty string turns the content into a String, so a null content
                                // becomes the text null.
                                if (activitysBeenList.get(i).getType() == 1) {
                                    eliteList.add(activitysBeenList.get(i).getCover());
                                    eliteId.add(activitysBeenList.get(i).getActivityid());
                                    titleString.add(activitysBeenList.get(i).getTitle());
                                    eliteContent.add(activitysBeenList.get(i).getContent() + "");
                                }
                                if (activitysBeenList.get(i).getType() == 2) {
                                    GetActionClassBean getActionClassBean = new GetActionClassBean();
                                    getActionClassBean.setItem_getaction_class_imageURI(activitysBeenList.get(i).getCover());
                                    getActionClassBean.setItem_getaction_class_head(activitysBeenList.get(i).getTitle());
                                    getActionClassBean.setItem_getaction_class_content(activitysBeenList.get(i).getContent() + "");
                                    getActionClassBean.setItem_getaction_class_summary(activitysBeenList.get(i).getSummary());
                                    getActionClassBean.setItem_getaction_class_time(DateUtil.getDateTimeClass(activitysBeenList.get(i).getCreatetime()));
                                    getActionClassBean.setId(activitysBeenList.get(i).getActivityid());
                                    getActionClassBeanList.add(getActionClassBean);
                                }
                                if (activitysBeenList.get(i).getType() == 3) {
                                    GetActionSalonBean getActionClassBean = new GetActionSalonBean();
                                    getActionClassBean.setItem_getaction_class_imageURI(activitysBeenList.get(i).getCover());
                                    getActionClassBean.setItem_getaction_class_head(activitysBeenList.get(i).getTitle());
                                    getActionClassBean.setItem_getaction_class_content(activitysBeenList.get(i).getContent() + "");
                                    getActionClassBean.setItem_getaction_class_time(DateUtil.getDateTimeClass(activitysBeenList.get(i).getCreatetime()));
                                    getActionClassBean.setItem_getaction_class_summary(activitysBeenList.get(i).getSummary());
                                    getActionClassBean.setId(activitysBeenList.get(i).getActivityid());
                                    getActionSalonBeanList.add(getActionClassBean);
                                }
                            }
                            // The adapters are notified only after the whole loop, so each list
                            // redraws once. When the response has no activities this block is
                            // skipped, but onNext has already dismissed the loading indicator.
                            getActionSalonAdapter.notifyDataSetChanged();
                            getActionClassAdapter.notifyDataSetChanged();
                            getActionEliteAdapter.notifyDataSetChanged();
                            Utils.getInstance().cancelLoading();

                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Holds the most recent parsed response. Banner taps read their link and summary from it, so
     * it must match the response that bannerList was built from.
     */
    private ActivityListBean activityListBean;

    /**
     * 请求活动列表
     */
    public void activityList() {

        // A new Retrofit client is built on every call. Because the scalars converter is
        // registered first, the String response body reaches onNext as raw text and is parsed by
        // hand below.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Path.ROOTURL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        ConnectionInterface loginInterface = retrofit.create(ConnectionInterface.class);


        // Sends the saved login token with the request, or an empty string if none is stored. The
        // call runs on a new thread and the empty doOnNext step on an io thread. The subscriber
        // runs on the main thread, so the message and view work below happen on the UI thread.
        loginInterface.activityList((String) SPUtils.get(this, "LOGIN_TOKEN", ""))//在子线程耗时请求
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext(new Action1<String>() {
                    @Override
                    public void call(String loginCallback) {
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the loading indicator is dismissed, and a network toast
                        // appears only when getConnectStatus returns 0. The carousel is then
                        // started with whatever pictures bannerList already holds.
                        Utils.getInstance().cancelLoading();
                        if (Utils.getInstance().getConnectStatus(GetActionActivity.this) == 0) {
                            ToastUtil.showToastCenter("请检查网络连接");
                        }
                        baner(bannerList);
                    }

                    @Override
                    public void onNext(String s) {
                        Utils.getInstance().cancelLoading();

                        LogUtil.es(s);
                        JSONObject jsStr = null;
                        try {
                            // A status of 401 sends the user to log in again through ReLoginUtil,
                            // but the parsing and posting below still go ahead. A body that is not
                            // JSON only prints the exception at this step.
                            jsStr = new JSONObject(s);
                            int status = jsStr.getInt("status");
                            if (status == 401) {
                                ReLoginUtil.getInstance().login(GetActionActivity.this, "Token失效请重新登录");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // fastjson parses the same text into the bean, which is stored for banner
                        // taps and sent to the handler as a RESULT message. ActivityListBean has
                        // to be Serializable to go into the bundle.
                        activityListBean = JSON.parseObject(s, ActivityListBean.class);
                        Message message = handler.obtainMessage();
                        message.what = RESULT;             //发送信息类型
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", activityListBean);
                        message.setData(bundle);
                        message.sendToTarget();             //发送通信


                    }
                });
    }

    /**
     * 设置轮播
     *
     * @param bannerList 轮播图片集合
     */
    private void baner(List<String> bannerList) {
        //设置指示器位置
        banner.setIndicatorGravity(5);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(bannerList);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(1500);
        //设置指示器位置
        banner.setIndicatorGravity(6);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    /**
     * Attaches tap handlers to the three adapters and the banner. It must run after initElite,
     * initClass and initSalon, because the adapters are null before then. The lists are read at
     * tap time, so each tap sees their current contents.
     */
    private void initClick() {
        try {
            getActionEliteAdapter.setOnItemClickListener(new GetActionEliteAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int postion) {
                    // Opens the detail screen with the tapped item's title and id, plus the path
                    // activity/detail/ under the key name. The title and id come from the parallel
                    // lists at the same position the adapter reports.
                    Intent intent = new Intent(view.getContext(), TalkDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", titleString.get(postion));
                    bundle.putInt("id", eliteId.get(postion));
                    bundle.putString("name", "activity/detail/");
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });

            // The class and salon adapters take the listener type declared in
            // GetActionEliteAdapter. The same three extras are built from the bean at the tapped
            // position.
            getActionClassAdapter.setOnItemClickListener(new GetActionEliteAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int postion) {
                    Intent intent = new Intent(view.getContext(), TalkDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", getActionClassBeanList.get(postion).getItem_getaction_class_head());
                    bundle.putInt("id", getActionClassBeanList.get(postion).getId());
                    bundle.putString("name", "activity/detail/");
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });

            getActionSalonAdapter.setOnItemClickListener(new GetActionEliteAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int postion) {
                    Intent intent = new Intent(view.getContext(), TalkDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", getActionSalonBeanList.get(postion).getItem_getaction_class_head());
                    bundle.putInt("id", getActionSalonBeanList.get(postion).getId());
                    bundle.putString("name", "activity/detail/");
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });


            //banner监听器
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // A tap does something only when pictures are loaded. The position indexes the
                    // banners of the stored response, which bannerList was filled from in the same
                    // order, and a null link does nothing.
                    if (bannerList != null && bannerList.size() > 0) {
                        String linkUrl = activityListBean.getData().getBanners().get(position).getLinkurl();
                        if (linkUrl == null) {
                            return;
                        }
                        // An http or https link opens in WebViewActivity, with the banner summary
                        // as the title. Any other text is treated as a class name inside the app
                        // package and started directly; if that fails, the exception is only
                        // printed.
                        if (linkUrl.startsWith("http://") || linkUrl.startsWith("https://")) {
                            Intent intent = new Intent(GetActionActivity.this, WebViewActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("url", activityListBean.getData().getBanners().get(position).getLinkurl());
                            bundle.putString("title", activityListBean.getData().getBanners().get(position).getSummary());
                            intent.putExtras(bundle);
                            startActivity(intent);
                            overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
                        } else {


                            try {
                                Intent intent = new Intent();
                                intent.setClassName("com.obsalor.wbzc_application", linkUrl);
                                startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initTrain() {

    }

    /**
     * The adapter keeps the list created here, and the handler and refresh clear and refill that
     * same object, so the field must not be reassigned later.
     */
    private void initClass() {
        getActionClassBeanList = new ArrayList<>();
        getActionClassAdapter = new GetActionClassAdapter(this, getActionClassBeanList);
        activityGetactionClass.setLayoutManager(new LinearLayoutManager(this));
        activityGetactionClass.setAdapter(getActionClassAdapter);
        getActionClassAdapter.notifyDataSetChanged();
    }

    /**
     * Like initClass: the salon adapter holds this list object, which the handler refills with
     * type-3 items.
     */
    private void initSalon() {
        getActionSalonBeanList = new ArrayList<>();
        getActionSalonAdapter = new GetActionSalonAdapter(this, getActionSalonBeanList);
        activityGetactionSalon.setLayoutManager(new LinearLayoutManager(this));
        activityGetactionSalon.setAdapter(getActionSalonAdapter);
        getActionSalonAdapter.notifyDataSetChanged();
    }


    /**
     * The adapter receives only eliteList, the cover pictures, while taps take their titles and
     * ids from the parallel lists. The row scrolls horizontally.
     */
    private void initElite() {
        eliteList = new ArrayList<>();
        eliteContent = new ArrayList<>();
        getActionEliteAdapter = new GetActionEliteAdapter(this, eliteList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        activityGetactionElite.setLayoutManager(linearLayoutManager);
        activityGetactionElite.setAdapter(getActionEliteAdapter);
        getActionEliteAdapter.notifyDataSetChanged();
    }


    /**
     * Creates the id, title and banner lists that the handler and taps depend on, and finds the
     * refresh layout by id. It must run before refresh installs its listener.
     */
    private void init() {
        eliteId = new ArrayList<>();
        titleString = new ArrayList<>();
        activityGetactionRefresh = (SwipeRefreshLayout) findViewById(R.id.activity_getaction_refresh);
        itemHeadBackTitle.setText("找活动");
        bannerList = new ArrayList<>();
    }


    /**
     * Back closes the screen. Each more button opens TalkActivity with a value under the key type:
     * 2 and 3 match the type codes that sort items into the class and salon lists, and 4 is used
     * for the train section. A failure to start the screen is only printed.
     */
    @OnClick({R.id.item_head_back_return, R.id.activity_getaction_class_more, R.id.activity_getaction_salon_more, R.id.activity_getaction_train_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.item_head_back_return:
                finish();
                break;

            case R.id.activity_getaction_class_more:
                try {
                    Intent intent = new Intent(view.getContext(), TalkActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 2);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.activity_getaction_salon_more:
                try {
                    Intent intent = new Intent(view.getContext(), TalkActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 3);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.activity_getaction_train_more:
                try {
                    Intent intent = new Intent(view.getContext(), TalkActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 4);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}

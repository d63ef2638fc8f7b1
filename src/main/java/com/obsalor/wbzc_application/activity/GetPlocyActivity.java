/*
 * Shows a paged list of policies from the server under a looping image banner, with a button that
 * toggles the user's policy subscription. onCreate binds the views, builds the shared list and
 * adapter, wires the banner, item clicks, pull-to-refresh and scroll listeners, then requests page
 * 1 and sets the subscribe icon from stored state. activityClassifyList fetches page mpages with
 * the stored login token and appends converted rows to getPolicyBeanList, the same list the
 * adapter displays. mpages, totalPage and isLoading are shared between the refresh listener, the
 * scroll listener and the response handler. msubscribe flips the subscription flag kept in
 * HomeSaveBean, and every icon or spinner change is posted through handler.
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
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;
import com.squareup.picasso.Picasso;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.adapter.GetPolicyAdapter;
import com.obsalor.wbzc_application.adapter.MessageAdapter;
import com.obsalor.wbzc_application.bean.GetPolicyBean;
import com.obsalor.wbzc_application.bean.HomeSaveBean;
import com.obsalor.wbzc_application.bean.PolicyListBean;
import com.obsalor.wbzc_application.retrofitInterface.ConnectionInterface;
import com.obsalor.wbzc_application.util.LogUtil;
import com.obsalor.wbzc_application.util.Path;
import com.obsalor.wbzc_application.util.ReLoginUtil;
import com.obsalor.wbzc_application.util.SPUtils;
import com.obsalor.wbzc_application.util.ToastUtil;
import com.obsalor.wbzc_application.util.Utils;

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

/**
 * 政策展示界面
 * 页面可以显示政策信息、支持政策的详细查看以及政策订阅等操作
 */

public class GetPlocyActivity extends BaseActivity {
    /**
     * @mpages	列表的第一页从1开始
     * */
    private int mpages=1;
    /**
     * MSUBSCRIBER	订阅状态
     * UNMSUBSCRIBER	取消订阅状态
     * */
    private static final int MSUBSCRIBER = 101;
    private static final int UNMSUBSCRIBER = 102;
    /**
     * Message codes read by handler: REFRESH stops the pull-to-refresh spinner, and the two
     * subscription codes choose which icon plicySubscriptioniamage shows.
     */
    private static final int REFRESH = 100;
    /**
     * Set from data.total in each successful list response and compared with mpages to decide
     * whether another page may be requested.
     */
    private int totalPage;
    /**
     * @activityGetpolicyRecycle	RecyclerView（获得政策）
     * @itemHeadBackTitle	标题
     * @banner	图片滚动控件
     * @linearLayoutManager	线性布局
     * @list	轮播图图片资源集合
     * @adapter	适配数据
     * @getpolicySwiprefresh	滑动刷新
     * @itemHeadBackReturn	返回
     * @getProjectNetworkExcetion	网络异常
     * @getProjectNodata	数据为空
     * @lastVisibleItem	最后一个可见的item位置
     * @isLoading	判断是否加载
     * @getPolicyBeanList	获得政策信息集合（服务器）
     * */
    @BindView(R.id.activity_getpolicy_recycle)
    RecyclerView activityGetpolicyRecycle;
    @BindView(R.id.item_head_back_return)
    LinearLayout itemHeadBackReturn;
    @BindView(R.id.item_head_back_title)
    TextView itemHeadBackTitle;
    @BindView(R.id.banner)
    RollPagerView banner;
    /**
     * Drawable resource ids for the banner, filled in init and read by ImageLoopAdapter on demand,
     * so init has to run before the banner draws.
     */
    private List<Integer> list;
    private LinearLayoutManager linearLayoutManager;
    /**
     * The same list instance is handed to GetPolicyAdapter in init, so rows are shown by adding or
     * clearing this list and calling notifyDataSetChanged; assigning a new list here would detach
     * it from the adapter.
     */
    private List<GetPolicyBean> getPolicyBeanList;
    private GetPolicyAdapter adapter;
    @BindView(R.id.getpolicy_swiprefresh)
    SwipeRefreshLayout getpolicySwiprefresh;
    @BindView(R.id.getProject_nodata)
    LinearLayout getProjectNodata;
    @BindView(R.id.getProject_networkExcetion)
    LinearLayout getProjectNetworkExcetion;
    @BindView(R.id.plicy_subscriptioniamage)
    ImageView plicySubscriptioniamage;
    /**
     * Written in onScrolled and read in onScrollStateChanged to tell whether the last adapter row
     * is on screen.
     */
    int lastVisibleItem;
    /**
     * Blocks the next-page request while a load is pending or once the last page has arrived;
     * refresh and any response with more pages set it back to false.
     */
    boolean isLoading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: init creates list, adapter and linearLayoutManager, which initBanner,
        // initEvent and clickEvent then use. Any exception is only printed, so the screen stays
        // open in whatever state setup reached.
        try {
            setContentView(R.layout.activity_getpolicy);
            ButterKnife.bind(this);
            init();
            initBanner();
            initEvent();
            clickEvent();
            initRefresh();
            activityClassifyList();//获得政策信息
            initsubscrib();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Reads the stored subscription list: a first element of 1 posts the subscribed icon, any
     * other value the unsubscribed one, and a null list leaves the layout's default image.
     */
    private void initsubscrib() {
        if (HomeSaveBean.getSubscribeList(this)==null||HomeSaveBean.getSubscribeList(this).size()<0){

        }else {
            if (HomeSaveBean.getSubscribeList(this).get(0) == 1) {
                handler.sendEmptyMessage(MSUBSCRIBER);
            } else {
                handler.sendEmptyMessage(UNMSUBSCRIBER);
            }
        }
    }

    /**
     *@initRefresh	刷新方法
     * onRefresh	刷新实现方法
     * onScrollStateChanged	滚动到底部时加载更多
     */
    private void initRefresh(){
        // Pull-to-refresh empties the shared list, goes back to page 1, restores the list view and
        // hides both empty and error views before fetching again.
        getpolicySwiprefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Cleared so that the response to the fresh page 1 decides again whether more
                // pages can load.
                isLoading=false;
                if (getPolicyBeanList!=null) {
                    getPolicyBeanList.clear();
                    mpages = 1;
                    adapter.notifyDataSetChanged();
                    activityGetpolicyRecycle.setVisibility(View.VISIBLE);
                    getProjectNetworkExcetion.setVisibility(View.GONE);
                    getProjectNodata.setVisibility(View.GONE);
                    activityClassifyList();//获得政策信息
                    // Sent right after the request starts, so the spinner stops before the
                    // response arrives; the loading dialog opened by activityClassifyList stays
                    // until the response or error.
                    handler.sendEmptyMessage(REFRESH);
                }
            }
        });

        //滚动监听
        activityGetpolicyRecycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page only when scrolling has stopped, the last row is visible and
                // neither a page load nor a refresh is running. Example: with 10 rows,
                // lastVisibleItem 9 gives 9 + 1 == 10 and page 2 is requested.
                boolean isRefreshing= getpolicySwiprefresh.isRefreshing();
                // 判断是否滚动到底部
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount() && !isLoading && !isRefreshing) {
                    //加载更多功能的代码
                    isLoading = true;
                    // isLoading is set just before, so repeated idle events at the bottom do not
                    // request the same page twice while this one is in flight.
                    mpages += 1;
                    activityClassifyList();
                }

            }

            // Keeps lastVisibleItem current on every scroll step so the idle check above compares
            // against the newest position.
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //获取最后一个可见的ItemPosition
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });
    }
    /**
     * Feeds the looping banner from the local drawable ids in list; getRealCount reports the real
     * number of images, and getView builds a new cropped ImageView for each requested position.
     */
    private class ImageLoopAdapter extends LoopPagerAdapter {

        public ImageLoopAdapter(RollPagerView viewPager) {
            super(viewPager);
        }

        @Override
        public View getView(ViewGroup container, int position) {
            ImageView view = new ImageView(container.getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));


            // position is used directly as an index into list, so it has to lie between 0 and
            // getRealCount() - 1; Picasso shows icon_noimage until the drawable is loaded.
            Picasso.with(view.getContext()).load(list.get(position)).placeholder(R.mipmap.icon_noimage).into(view);

            return view;
        }

        @Override
        public int getRealCount() {
            return list.size();
        }
    }

    /**
     * initBanner	设置轮播图适配器
     */

    private void initBanner() {
        // The adapter keeps no copy of the images and reads list whenever a page is shown.
        ImageLoopAdapter imageLoopAdapter = new ImageLoopAdapter(banner);
        banner.setAdapter(imageLoopAdapter);
    }

    /**
     * init	初始化轮播图片
     * getText	标题
     * adapter	各个政策集合适配在一起
     * linearLayoutManager	线性布局
     */
    private void init() {
        // Two fixed banner images, so getRealCount returns 2.
        list = new ArrayList<>();
        list.add(R.mipmap.icon_policy_banner1);
        list.add(R.mipmap.icon_policy_banner2);
        itemHeadBackTitle.setText(getResources().getText(R.string.getplocy_title));
        getPolicyBeanList =new ArrayList<>();
        // The adapter shares this list with the activity; rows appear once they are added here and
        // notifyDataSetChanged is called.
        adapter=new GetPolicyAdapter(this, getPolicyBeanList);
        linearLayoutManager=new LinearLayoutManager(this);
    }
    /**
     * @initEvent	设置布局管理器和适配器
     */

    private void initEvent() {
        // Attaches the manager that the scroll listener later asks for the last visible position;
        // the list is still empty at this point.
        activityGetpolicyRecycle.setLayoutManager(linearLayoutManager);
        activityGetpolicyRecycle.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
    /**
     * 跳转详情
     * position	所属Id
     */

    private void clickEvent() {
        // position indexes getPolicyBeanList, so it has to match the adapter's rows. The detail
        // screen receives the policy id, the path prefix "policy/detail/" and the title as extras.
        adapter.setOnItemClickListener(new MessageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(view.getContext(), TalkDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("id", getPolicyBeanList.get(position).getId());
                bundle.putString("name", "policy/detail/");
                bundle.putString("title", getPolicyBeanList.get(position).getGetpolicy_title());
                intent.putExtras(bundle);
                startActivity(intent);

            }
        });
    }

    /**
     * ButterKnife routes clicks on the back view and on the subscription view here; back closes
     * the screen and subscription sends the toggle request.
     */
    @OnClick({R.id.item_head_back_return, R.id.plicy_subscription})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.item_head_back_return:
                finish();
                break;
            case R.id.plicy_subscription:
                msubscribe();
                break;
        }
    }

    /**
     * Always sends subscription(1, token); the request body does not change between subscribing
     * and unsubscribing. On status 200 the stored flag flips: a stored 1 becomes [0] with an
     * unsubscribe toast, while a stored 0 or a null list becomes [1] with a subscribe toast.
     */
    public void msubscribe(){
        // Resets the list and status views the same way a list request does, so an earlier error
        // or empty view is cleared before the call.
        activityGetpolicyRecycle.setVisibility(View.VISIBLE);
        getProjectNetworkExcetion.setVisibility(View.GONE);
        getProjectNodata.setVisibility(View.GONE);
        Utils.getInstance().initLoading(this);
        // A new Retrofit is built on each call. The scalars converter is added first, so a String
        // response type gets the raw body text instead of going through Gson.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Path.ROOTURL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        ConnectionInterface loginInterface = retrofit.create(ConnectionInterface.class);
        // The call runs on a new thread, the empty doOnNext runs on the io scheduler, and results
        // are delivered on the main thread so the subscriber can change views.
        loginInterface.subscription(1,(String)SPUtils.get(GetPlocyActivity.this,"LOGIN_TOKEN",""))
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext(new Action1<String>() {
                    @Override
                    public void call(String loginCallback) {

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())//在主线程中执行
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Closes the loading dialog and shows the toast only when getConnectStatus
                        // returns 0. The policy list is hidden behind the network-error view even
                        // though the failed call was the subscription request.
                        Utils.getInstance().cancelLoading();
                        if (Utils.getInstance().getConnectStatus(GetPlocyActivity.this) == 0) {
                            // 没有可用的网络
                            ToastUtil.showToastCenter("请检查网络连接");
                        }
                        activityGetpolicyRecycle.setVisibility(View.GONE);
                        getProjectNetworkExcetion.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(String s) {
                        try {
                            Utils.getInstance().cancelLoading();
                            LogUtil.e(s);
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                // A 401 status opens the re-login flow, and the code below still
                                // parses the same body for a 200 status.
                                if (jsonObject.getInt("status") == 401) {
                                    ReLoginUtil.getInstance().login(GetPlocyActivity.this, "Token失效请重新登录");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                if (jsonObject.getInt("status") == 200) {
                                    // A missing stored list counts as not subscribed, so a 200
                                    // response then stores [1] and shows the subscribed icon.
                                    if (HomeSaveBean.getSubscribeList(GetPlocyActivity.this) != null) {
                                        if (HomeSaveBean.getSubscribeList(GetPlocyActivity.this).get(0)==1){
                                            ToastUtil.showToastCenter("取消订阅成功");
                                            List<Integer> integers=new ArrayList<>();
                                            integers.add(0);
                                            HomeSaveBean.setSubscribeList(GetPlocyActivity.this,integers);
                                            handler.sendEmptyMessage(UNMSUBSCRIBER);
                                        }else {
                                            ToastUtil.showToastCenter("订阅成功");
                                            List<Integer> integers=new ArrayList<>();
                                            integers.add(1);
                                            HomeSaveBean.setSubscribeList(GetPlocyActivity.this,integers);
                                            handler.sendEmptyMessage(MSUBSCRIBER);
                                        }
                                    }else {
                                        ToastUtil.showToastCenter("订阅成功");
                                        List<Integer> integers=new ArrayList<>();
                                        integers.add(1);
                                        HomeSaveBean.setSubscribeList(GetPlocyActivity.this,integers);
                                        handler.sendEmptyMessage(MSUBSCRIBER);
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 刷新结束及更新订阅图标的handler
     */
    private Handler handler = new Handler(){
        // The handler is created while the activity is constructed on the main thread, so these
        // cases run on the UI thread whichever thread posts the message.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case REFRESH:
                    getpolicySwiprefresh.setRefreshing(false);
                    break;
                case MSUBSCRIBER:
                    plicySubscriptioniamage.setImageResource(R.mipmap.icon_truesubscribe);
                    break;
                case UNMSUBSCRIBER:
                    plicySubscriptioniamage.setImageResource(R.mipmap.icon_getpolicy_favorite_material);
                    break;
            }
        }
    };
    /**
     * @activityClassifyList	获得政策信息
     * Utils	封装util类
     * Interface	获得后台数据方法
     * onCompleted	获得全部信息
     * onError	错误信息
     * onNext	获得成功后的监听方法
     * policyList(mpages,(String)SPUtils.get(GetPlocyActivity.this,"LOGIN_TOKEN","")))	获得接口
     */
    public void activityClassifyList() {
        // Clears any earlier error or empty view and shows the loading dialog before requesting
        // page mpages with the stored login token.
        activityGetpolicyRecycle.setVisibility(View.VISIBLE);
        getProjectNetworkExcetion.setVisibility(View.GONE);
        getProjectNodata.setVisibility(View.GONE);
        Utils.getInstance().initLoading(GetPlocyActivity.this);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Path.ROOTURL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        ConnectionInterface loginInterface = retrofit.create(ConnectionInterface.class);
        loginInterface.policyList(mpages,(String)SPUtils.get(GetPlocyActivity.this,"LOGIN_TOKEN","")
            )
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext(new Action1<String>() {
                    @Override
                    public void call(String loginCallback) {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())//在主线程中执行
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Utils.getInstance().cancelLoading();
                        if (Utils.getInstance().getConnectStatus(GetPlocyActivity.this) == 0) {
                            // 没有可用的网络
                            ToastUtil.showToastCenter("请检查网络连接");
                        }
                        activityGetpolicyRecycle.setVisibility(View.GONE);
                        getProjectNetworkExcetion.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(String s) {
                        try {
                            Utils.getInstance().cancelLoading();
                            LogUtil.e(s);
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                if (jsonObject.getInt("status") == 401) {
                                    ReLoginUtil.getInstance().login(GetPlocyActivity.this, "Token失效请重新登录");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // fastjson parses the body into PolicyListBean; a parse failure or
                            // missing field ends in the outer catch, which only prints the
                            // exception.
                            PolicyListBean policyListBean = JSON.parseObject((String) s, PolicyListBean.class);
                            // A status other than 200 changes nothing beyond closing the dialog
                            // and the optional re-login, so the list keeps the rows it already
                            // had.
                            if (policyListBean.getStatus() == 200) {
                                if(policyListBean.getData()!=null){
                                    // The value in data.total becomes the page limit checked
                                    // below.
                                    totalPage=policyListBean.getData().getTotal();

                                    GetPolicyBean getPolicyBesans = null;
                                    List<PolicyListBean.DataBean.RowsBean> rows = policyListBean.getData().getRows();
                                    // Each row is converted into a GetPolicyBean and appended to
                                    // the shared list; content and tags go through string
                                    // concatenation, so any value, including null, becomes text.
                                    for (int i = 0; i < policyListBean.getData().getRows().size(); i++) {
                                        getPolicyBesans = new GetPolicyBean();
                                        getPolicyBesans.setGetpolicy_content("" + rows.get(i).getContent());
                                        getPolicyBesans.setGetpolicy_summary(rows.get(i).getSummary());
                                        getPolicyBesans.setGetpolicy_title(rows.get(i).getTitle());
                                        getPolicyBesans.setGetpolicy_label("" + rows.get(i).getTags());
                                        getPolicyBesans.setPolicyImageURl(rows.get(i).getCover());
                                        getPolicyBesans.setId(rows.get(i).getPolicyid());//获得政策信息id
                                        getPolicyBeanList.add(getPolicyBesans);
                                    }

                                    /** mpages 小于 总页数  */
                                    if (mpages < totalPage) {
                                        // Example: with totalPage 3, after page 2 mpages <
                                        // totalPage holds and isLoading becomes false, so the next
                                        // scroll to the bottom loads page 3; after page 3
                                        // isLoading stays true until a refresh.
                                        isLoading = false;
                                    } else {
                                        isLoading = true;
                                    }
                                    // The shared list grew above, so the adapter is told to redraw
                                    // it.
                                    adapter.notifyDataSetChanged();
                                }else{
                                    // A response with no data hides the list and shows the empty
                                    // view; rows from earlier pages stay in the list but are not
                                    // visible.
                                    activityGetpolicyRecycle.setVisibility(View.GONE);
                                    getProjectNodata.setVisibility(View.VISIBLE);
                                }

                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
    }
}

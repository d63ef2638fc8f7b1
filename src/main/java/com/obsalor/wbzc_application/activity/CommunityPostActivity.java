/*
 * Shows a paged list of community notices with pull-to-refresh and load-more on scroll. onCreate
 * calls init to create the row list, adapter and layout manager, then refresh to register the
 * swipe and scroll listeners, then activityClassifyList to fetch the current page, then event to
 * open a detail screen on item taps. Each fetch calls noticeList with pagePosition and the stored
 * login token and parses the JSON reply on the main thread. It appends one CommunityPostBean per
 * returned item to postBeenList and notifies the adapter. Pull-to-refresh clears the list and
 * resets the page to 1. Reaching the bottom advances the page unless an empty reply has set
 * isLoading.
 */
package com.obsalor.wbzc_application.activity;

import android.content.Context;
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
import com.obsalor.wbzc_application.adapter.CommnuityPostAdapter;
import com.obsalor.wbzc_application.adapter.MessageAdapter;
import com.obsalor.wbzc_application.bean.CommunityPostBean;
import com.obsalor.wbzc_application.bean.CommunityPostResultBean;
import com.obsalor.wbzc_application.retrofitInterface.ConnectionInterface;
import com.obsalor.wbzc_application.util.DateUtil;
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

public class CommunityPostActivity extends BaseActivity {

    @BindView(R.id.item_head_back_return)
    LinearLayout itemHeadBackReturn;
    @BindView(R.id.item_head_back_title)
    TextView itemHeadBackTitle;
    private Context context = this;
    @BindView(R.id.communityPost_swiprefresh)
    SwipeRefreshLayout communityPostSwiprefresh;
    @BindView(R.id.communityPost_noData)
    LinearLayout communityPostNoData;
    @BindView(R.id.post_recycleView)
    RecyclerView postRecycleView;
    /**
     * Rows currently displayed; init hands this same instance to the adapter, so responses append
     * here and then notify the adapter.
     */
    private List<CommunityPostBean> postBeenList;
    private CommnuityPostAdapter adapter;
    /**
     * Page number sent to noticeList; it starts at 0, pull-to-refresh sets it to 1, and load-more
     * turns 0 or 1 into 2, then 2 into 3.
     */
    private int pagePosition;
    /**
     * Holds only the most recent response's items.
     */
    private List<CommunityPostResultBean.DataBean> data;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Last visible adapter position, updated on every scroll and compared against the item count
     * when scrolling stops.
     */
    int lastVisibleItem;
    // 1.加载标志
    boolean isLoading = false;
    private static final int REFRESH = 100;

    /**
     * Created during construction, so it runs on the main thread. A REFRESH message stops the
     * swipe spinner; it is queued right after the request is issued, not when the reply arrives,
     * so the spinner can stop before new rows appear.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case REFRESH:
                    try {
                        //停止刷新动画
                        communityPostSwiprefresh.setRefreshing(false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commnuitypost);
        ButterKnife.bind(this);
        try {
            // init must come first: event() dereferences the adapter at once, and the fetch's
            // reply writes into the list init creates.
            init();
            refresh();
            activityClassifyList();
            event();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void event() {
        try {
            // The tapped position indexes postBeenList, so the detail screen gets that row's
            // notice text under a fixed title.
            adapter.setOnItemClickListener(new MessageAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int posion) {
                    Intent intent = new Intent(view.getContext(), TalkDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("content", postBeenList.get(posion).getPostMsg());
                    bundle.putString("title", "公告详情");
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void refresh() {
        try {
            communityPostSwiprefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Clearing isLoading lets paging resume after an earlier empty page; the old
                    // rows are removed and shown as gone before page 1 is fetched again.
                    isLoading = false;
                    if (postBeenList != null) {
                        postBeenList.clear();
                        pagePosition = 1;
                        adapter.notifyDataSetChanged();
                        activityClassifyList();
                        handler.sendEmptyMessage(REFRESH);
                    }
                }
            });

            postRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Load-more is skipped while a pull-to-refresh is still showing, so the two do
                    // not fetch pages at the same time.
                    boolean isRefreshNow = communityPostSwiprefresh.isRefreshing();
                    // 4.判断是否滚动到底部
                    if (newState == RecyclerView.SCROLL_STATE_IDLE
                            && (lastVisibleItem + 1) == adapter.getItemCount()
                            && !isLoading && !isRefreshNow) {

                        // page 0 and page 1 are both the first page, so the next page after 0 is 2.
                        pagePosition = Math.max(pagePosition, 1) + 1;
                        // Example: with 10 rows and lastVisibleItem 9, an idle scroll at
                        // pagePosition 2 requests page 3.
                        activityClassifyList();

                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // 3.获取最后一个可见的itemPosition
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void init() {
        try {
            itemHeadBackTitle.setText("社区公告 ");
            postBeenList = new ArrayList<>();
            // The adapter is constructed with the same list object that activityClassifyList
            // appends to.
            adapter = new CommnuityPostAdapter(postBeenList, this);
            linearLayoutManager = new LinearLayoutManager(this);
            postRecycleView.setLayoutManager(linearLayoutManager);
            postRecycleView.setAdapter(adapter);
            adapter.notifyDataSetChanged();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.item_head_back_return)
    public void onViewClicked() {
        finish();
    }



    /**
     * 获取公告列表
     */
    public void activityClassifyList() {
        // Each call builds a new Retrofit client and shows the loading dialog; onNext and onError
        // both dismiss it. The token comes from SPUtils under "LOGIN_TOKEN", defaulting to an
        // empty string, and the second argument is always 1.
        try {
            //加载提示框
            Utils.getInstance().initLoading(context);
            // 设置请求的地址
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(Path.ROOTURL)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();

            //获取接口
            ConnectionInterface loginInterface = retrofit.create(ConnectionInterface.class);
            //调用接口方法，返回 Observable

            loginInterface.noticeList(pagePosition, 1, (String) SPUtils.get(context, "LOGIN_TOKEN", ""))
                    //设置请求在新的异步线程类
                    .subscribeOn(Schedulers.newThread())
                    //切换到io线程
                    .observeOn(Schedulers.io())
                    //暂不处理
                    .doOnNext(new Action1<String>() {
                        @Override
                        public void call(String loginCallback) {
                        }
                    })
                    //在主线程中更新UI
                    .observeOn(AndroidSchedulers.mainThread())
                    //进行订阅
                    .subscribe(new Subscriber<String>() {
                        // Nothing is done on completion; all handling happens in onNext and
                        // onError.
                        @Override
                        public void onCompleted() {
                        }

                        //如果接口调用失败或者返回数据解析错误，会进到这个方法
                        @Override
                        public void onError(Throwable e) {
                            //关闭加载框
                            Utils.getInstance().cancelLoading();
                            //检查网络
                            if (Utils.getInstance().getConnectStatus(context) == 0) {
                                // A failure only produces a toast when the connection status is 0;
                                // any other failure just closes the dialog.
                                ToastUtil.showToastCenter("请检查网络连接");
                            }
                            //关闭加载框
                            Utils.getInstance().cancelLoading();
                        }

                        //接口调用成功，解析返回数据
                        @Override
                        public void onNext(String loginCallback) {
                            //关闭加载框
                            Utils.getInstance().cancelLoading();
                            LogUtil.e(loginCallback);
                            //Token失效时重新登录
                            try {
                                JSONObject jsonObject = new JSONObject(loginCallback);
                                // A 401 status starts re-login, but the method then goes on to
                                // parse the same body below.
                                if (jsonObject.getInt("status") == 401) {
                                    //重新登录
                                    ReLoginUtil.getInstance().login(context, "Token失效请重新登录");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            //解析数据
                            CommunityPostResultBean communityPostResultBean = JSON.parseObject(loginCallback, CommunityPostResultBean.class);
                            //判断状态码
                            if (communityPostResultBean.getStatus() == 200) {
                                //判断是否为空
                                if (communityPostResultBean.getData() == null || communityPostResultBean.getData().size() == 0) {
                                    // A null or empty page shows the no-data placeholder when no
                                    // rows are shown yet.
                                    if (postBeenList.size() == 0) {
                                        // The placeholder appears only when an empty or missing
                                        // page arrives while no rows are shown; a later empty page
                                        // after real rows leaves it alone.
                                        communityPostNoData.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    data = communityPostResultBean.getData();
                                    for (int i = 0; i < data.size(); i++) {
                                        CommunityPostBean postBean = new CommunityPostBean();
                                        // Each returned item becomes one row holding its
                                        // createtime formatted by DateUtil and its content,
                                        // appended in reply order after any rows already shown.
                                        postBean.setTime(DateUtil.getDateTimeClass(communityPostResultBean.getData().get(i).getCreatetime()));
                                        postBean.setPostMsg(communityPostResultBean.getData().get(i).getContent());
                                        postBeenList.add(postBean);
                                    }
                                    //刷新adapter内容
                                    adapter.notifyDataSetChanged();
                                }

                                // 2.判断是否最后一页
                                if (communityPostResultBean.getData() != null && communityPostResultBean.getData().size() == 0) {
                                    // Only a non-null empty array marks the end of the list; a
                                    // null data field leaves isLoading unchanged, so paging may
                                    // continue.
                                    isLoading = true;
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

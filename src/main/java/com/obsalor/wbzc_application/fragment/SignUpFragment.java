/*
 * Shows a paged list of activity entries fetched from the server, with pull-to-refresh and
 * load-more on scroll. onCreateView runs initDate, init, click and initEvent in that order. init
 * must come first because it creates the list and adapter the other steps use, and initEvent
 * issues the first request for page 1. The refresh and scroll listeners both call
 * activityClassifyList, whose response handler rebuilds or extends talkSiginUpBeanLisst and
 * switches between the list, the no-data view and the network-error view. The fields page and
 * isLoading are shared by the listeners and the response handler to decide which page to request
 * and whether more pages may load; tapping a row opens TalkDetailActivity.
 */
package com.obsalor.wbzc_application.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.activity.TalkDetailActivity;
import com.obsalor.wbzc_application.adapter.MessageAdapter;
import com.obsalor.wbzc_application.adapter.TalkSignUpAdapter;
import com.obsalor.wbzc_application.bean.TalkListBean;
import com.obsalor.wbzc_application.bean.TalkSiginUpBean;
import com.obsalor.wbzc_application.bean.TalkTypeBean;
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
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SignUpFragment extends Fragment {
    @BindView(R.id.talksignup_recycle)
    RecyclerView talksignupRecycle;
    @BindView(R.id.getProject_nodata)
    LinearLayout getProjectNodata;
    @BindView(R.id.getProject_networkExcetion)
    LinearLayout getProjectNetworkExcetion;
    /**
     * Position of the last item on screen, updated on every scroll and compared with the adapter
     * count to detect that the bottom was reached.
     */
    private int lastVisibleItem;
    private View mview;
    private LinearLayoutManager linearLayoutManager;
    Unbinder unbinder;
    private TalkSignUpAdapter talkSignUpAdapter;
    private List<TalkSiginUpBean> talkSiginUpBeanLisst;
    private int type;
    /**
     * Looked up by id in init rather than bound, so it is null if the layout has no R.id.refresh;
     * initEvent checks for that before adding the refresh listener.
     */
    SwipeRefreshLayout swiprefresh;
    /**
     * 1-based page number sent with each request; reset to 1 on refresh and incremented by one for
     * each load-more.
     */
    private int page = 1;
    /**
     * Set true once a 200 response brings no rows, which stops further load-more requests; cleared
     * at the start of every request and on refresh.
     */
    private boolean isLoading = false;
    private static final int REFRESH = 100;
    private Subscription subscription;

    /**
     * Bound to the looper of the thread that constructs the fragment; a REFRESH message only hides
     * the refresh spinner.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                switch (msg.what) {
                    case REFRESH:
                        swiprefresh.setRefreshing(false);
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mview = inflater.inflate(R.layout.fragment_talksignup, container, false);
        unbinder = ButterKnife.bind(this, mview);
        // Setup failures are only printed, so the inflated view is returned even if one of these
        // steps throws.
        try {
            initDate();
            init();
            click();
            initEvent();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mview;
    }

    /**
     * Loads the first page, then wires the two listeners that drive every later request.
     */
    private void initEvent() {
        activityClassifyList(type);
        if (swiprefresh != null) {
            //刷新数据
            swiprefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Refresh starts over: load-more is re-enabled and the next request asks for
                    // page 1, whose response also clears the list.
                    isLoading = false;
                    page = 1;
                    if (talkSiginUpBeanLisst != null) {
                        talkSiginUpBeanLisst.clear();
                        talkSignUpAdapter.notifyDataSetChanged();
                        activityClassifyList(type);
                        // The message is sent right after the request starts, so the spinner stops
                        // at once instead of when the data arrives.
                        handler.sendEmptyMessage(REFRESH);
                        // Hides both placeholders in case an earlier response showed the no-data
                        // view.
                        getProjectNodata.setVisibility(View.GONE);
                        getProjectNetworkExcetion.setVisibility(View.GONE);
                        talksignupRecycle.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
        if (talksignupRecycle != null) {
            //加载事件监听
            talksignupRecycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    boolean isRefreshing = swiprefresh.isRefreshing();
                    // item的总数-1=倒数第一个条目的索引,
                    // listView滑动到底部能够看到的是最后一个条目的索引
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == talkSignUpAdapter.getItemCount()) {
                        // No load while the last page came back empty or while a refresh is
                        // spinning; otherwise page 1 becomes 2, then 3, and so on.
                        if (!isLoading) {
                            if (!isRefreshing) {
                                page += 1;
                                activityClassifyList(type);
                            }

                        }
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();//获取当前屏幕最后一个Item的position
                }
            });
        }
    }

    private void click() {
        // position indexes talkSiginUpBeanLisst, the same list the adapter displays, so rows and
        // click targets stay aligned.
        talkSignUpAdapter.setOnItemClickListener(new MessageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(view.getContext(), TalkDetailActivity.class);
                Bundle bundle = new Bundle();
                LogUtil.e(talkSiginUpBeanLisst.get(position).getSiginUpTitle() + "=====================================");
                bundle.putString("title", talkSiginUpBeanLisst.get(position).getSiginUpTitle());
                bundle.putInt("id", talkSiginUpBeanLisst.get(position).getId());
                // The detail screen receives the title, the activity id and the fixed path segment
                // activity/detail/ in its extras.
                bundle.putString("name","activity/detail/");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * Reads the category from the arguments under key type; without arguments it keeps the default
     * 0.
     */
    private void initDate() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type", 0);
        }
    }

    /**
     * The adapter is given the list itself, so later code changes talkSiginUpBeanLisst directly
     * and calls notifyDataSetChanged instead of handing over new data.
     */
    private void init() {
        swiprefresh = (SwipeRefreshLayout) mview.findViewById(R.id.refresh);
        talkSiginUpBeanLisst = new ArrayList<>();
        talkSignUpAdapter = new TalkSignUpAdapter(talkSiginUpBeanLisst, mview.getContext());
        linearLayoutManager = new LinearLayoutManager(mview.getContext());
        talksignupRecycle.setLayoutManager(linearLayoutManager);
        talksignupRecycle.setAdapter(talkSignUpAdapter);
        talkSignUpAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops any pending request, then clears the bound views.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        unbinder.unbind();
    }

    /**
     * 分类获取活动
     */
    public void activityClassifyList(int type) {
        // Each new request clears isLoading; the response sets it again if this page is empty.
        isLoading = false;
        if (mview != null) {
            // Starts the loading indicator that cancelLoading ends in onError and at the end of
            // onNext.
            Utils.getInstance().initLoading(mview.getContext());
            // A new Retrofit client is built per call; the scalars converter is added first so the
            // String body reaches the subscriber as raw text.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(Path.ROOTURL)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            ConnectionInterface loginInterface = retrofit.create(ConnectionInterface.class);
            LogUtil.e(TalkTypeBean.getType() + "===============tttttype");
            // The query sends page, a fixed 1, the category from TalkTypeBean and the token stored
            // under LOGIN_TOKEN.
            subscription = loginInterface.activityClassifyList(page, 1, TalkTypeBean.getType(), (String) SPUtils.get(mview.getContext(), "LOGIN_TOKEN", ""))
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(Schedulers.io())
                    .doOnNext(new Action1<String>() {
                        @Override
                        public void call(String loginCallback) {

                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<String>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // On failure the list is shown with both placeholders hidden, and a
                            // toast appears only when Utils reports connection status 0.
                            Utils.getInstance().cancelLoading();
                            if (Utils.getInstance().getConnectStatus(mview.getContext()) == 0) {
                                ToastUtil.showToastCenter("请检查网络连接");
                            }
                            getProjectNodata.setVisibility(View.GONE);
                            getProjectNetworkExcetion.setVisibility(View.GONE);
                            talksignupRecycle.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onNext(String s) {
                            // A page-1 response replaces the list; later pages are appended.
                            if (talkSiginUpBeanLisst != null && page == 1) {
                                talkSiginUpBeanLisst.clear();
                            }
                            LogUtil.e(s);
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                // A 401 status starts re-login with a notice, but parsing below
                                // still continues.
                                if (jsonObject.getInt("status") == 401) {
                                    ReLoginUtil.getInstance().login(mview.getContext(), "Token失效请重新登录");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // Status 200: each data entry becomes one TalkSiginUpBean with
                            // content, summary, cover, formatted create time, title and activity
                            // id.
                            TalkListBean talkListBean = JSON.parseObject(s, TalkListBean.class);
                            if (talkListBean.getStatus() == 200) {
                                for (int i = 0; talkListBean.getData() != null && i < talkListBean.getData().size(); i++) {
                                    TalkSiginUpBean talkSiginUpBean = new TalkSiginUpBean();
                                    talkSiginUpBean.setSiginUpContent(talkListBean.getData().get(i).getContent());
                                    talkSiginUpBean.setSiginSummary(talkListBean.getData().get(i).getSummary());
                                    talkSiginUpBean.setSiginUpImageUrl(talkListBean.getData().get(i).getCover());
                                    talkSiginUpBean.setSiginUpTime(DateUtil.getDateTimeClass(talkListBean.getData().get(i).getCreatetime()));
                                    talkSiginUpBean.setSiginUpTitle(talkListBean.getData().get(i).getTitle());
                                    talkSiginUpBean.setId(talkListBean.getData().get(i).getActivityid());
                                    talkSiginUpBeanLisst.add(talkSiginUpBean);
                                }
                                // The no-data view appears only when both the response and the
                                // accumulated list are empty, so an empty later page keeps earlier
                                // rows on screen.
                                if (talkListBean.getData() == null && talkSiginUpBeanLisst.size() == 0) {
                                    getProjectNodata.setVisibility(View.VISIBLE);
                                    getProjectNetworkExcetion.setVisibility(View.GONE);
                                    talksignupRecycle.setVisibility(View.GONE);
                                } else if (talkListBean.getData().size() == 0 && talkSiginUpBeanLisst.size() == 0) {
                                    getProjectNodata.setVisibility(View.VISIBLE);
                                    getProjectNetworkExcetion.setVisibility(View.GONE);
                                    talksignupRecycle.setVisibility(View.GONE);
                                }
                                talkSignUpAdapter.notifyDataSetChanged();
                                // An empty or missing data array marks the end of paging; for
                                // example, page 3 returning no rows blocks page 4 until a refresh.
                                if (talkListBean.getData() == null || talkListBean.getData().size() == 0) {
                                    isLoading = true;
                                }
                            } else {
                                // Any other status shows the no-data view when it carries an empty
                                // data array.
                                if (talkListBean.getData().size() == 0) {
                                    getProjectNodata.setVisibility(View.VISIBLE);
                                    getProjectNetworkExcetion.setVisibility(View.GONE);
                                    talksignupRecycle.setVisibility(View.GONE);
                                }
                            }
                            Utils.getInstance().cancelLoading();
                        }
                    });

        }
    }


}

/*
 * Shows a paged list of repair items that reloads on a pull and loads the next page when the list
 * is scrolled to its end, and lets each row be rated. onCreateView sets everything up: init builds
 * the list, adapter and layout manager and starts the first load, click sends row taps to
 * evaluate, and refresh attaches the pull and scroll listeners. activityClassifyList appends each
 * reply's items to beanList, which is the same list the adapter shows, and page says which page to
 * ask for next. A successful rating leads to activityClassifyListResult, which reloads the rated
 * row's page and swaps that row in place.
 */
package com.obsalor.wbzc_application.fragment;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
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
import com.obsalor.wbzc_application.adapter.ServiceFeedbackEvaluatedAdapter;
import com.obsalor.wbzc_application.bean.ServiceFeedBackBean;
import com.obsalor.wbzc_application.bean.ServiceFeedbackCommentBean;
import com.obsalor.wbzc_application.bean.ServiceFeedbackEvaluatedBean;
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

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 功能丶用处：待评价
 */


public class ServiceFeedbackEvaluatedFragment extends Fragment {
    @BindView(R.id.servicefeedback_evaluate)
    RecyclerView servicefeedbackEvaluate;//我的服务主界面的RecyclerView
    @BindView(R.id.getProject_nodata)
    LinearLayout getProjectNodata;//暂无数据点击刷新
    @BindView(R.id.getProject_networkExcetion)
    LinearLayout getProjectNetworkExcetion;//网络异常点击刷新
    /**
     * Not bound by ButterKnife; init assigns it with findViewById, so it stays null until init has
     * run, and the handler checks for that.
     */
    SwipeRefreshLayout servicefeedbackprocessingRefresh;//刷新
    Unbinder unbinder;
    /**
     * Holds the list requests so that onDestroyView can unsubscribe them; the rating request in
     * evaluate is not added here.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();
    View view;
    /**
     * The same instance is handed to the adapter through setData, so clearing, appending or
     * replacing items here changes what the adapter shows once it is notified or given the list
     * again.
     */
    private List<ServiceFeedBackBean> beanList;//数据集
    private LinearLayoutManager linearLayoutManager;//RecyclerView设置
    private ServiceFeedbackEvaluatedAdapter adapter;//RecyclerView的适配器
    /**
     * Starts at 1, is raised by the scroll listener, set back to 1 by a pull refresh and lowered
     * again when a load fails.
     */
    private int page = 1;//主页的数据页码
    /**
     * The number of rows on the first page, which a full page holds. activityClassifyListResult
     * uses it to find the page that holds a row.
     */
    private int pageSize;
    /**
     * Only message code the handler acts on: it stops the swipe spinner.
     */
    private static final int REFRESH = 100;//下拉刷新
    /**
     * Set in onScrolled and compared with the adapter's item count when scrolling stops.
     */
    int lastVisibleItem;//RecyclerView已显示最后一条位置
    /**
     * While true, the scroll listener asks for no further page.
     */
    boolean isLoading = false;//判断是否显示正在加载页面布局
    //创建并绑定视图
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        try {
            // Inflated first because init and click look up views and build the adapter from this
            // view's context.
            view = inflater.inflate(R.layout.fragment_servicefeedbackevaluated, container, false);
            //初始化数据
            init();
            // Must run after init, which creates the adapter that click uses; an exception in any
            // step skips the rest, and the view is returned as far as it was built.
            click();
            // Fills the two placeholder layouts, which only the binding sets; the first request's
            // callbacks are posted to the main thread and so arrive after this method returns and
            // the fields are set.
            unbinder = ButterKnife.bind(this, view);
            // Attaches the pull and scroll listeners once the views exist.
            refresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }
    //设置下拉刷新
    private void refresh() {
        try {
            servicefeedbackprocessingRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Clears the shown rows before the reload so that page 1 is not appended after
                    // the old rows.
                    if (beanList != null) {
                        beanList.clear();
                        adapter.notifyDataSetChanged();
                    }
                    page = 1;
                    getProjectNetworkExcetion.setVisibility(View.GONE);
                    getProjectNodata.setVisibility(View.GONE);
                    servicefeedbackEvaluate.setVisibility(View.VISIBLE);
                    // Stops the spinner at once instead of waiting for the reply; onNext and
                    // onError send the same message again.
                    handler.sendEmptyMessage(REFRESH);
                    activityClassifyList();

                }
            });
            //设置查看数据（上滑操作）
            servicefeedbackEvaluate.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    //下拉刷新中
                    boolean refreshing = servicefeedbackprocessingRefresh.isRefreshing();
                    // Loads more only when scrolling has stopped, the last row is visible, nothing
                    // is loading and no pull refresh is running. Example: with 10 rows and
                    // lastVisibleItem 9, 9 + 1 equals 10, so page becomes 2 and page 2 is
                    // requested.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount() && !isLoading && !refreshing) {
                        page = page + 1;
                        activityClassifyList();
                    }


                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                    super.onScrolled(recyclerView, dx, dy);
                    // Kept for onScrollStateChanged, which runs when scrolling stops.
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //点击事件
    private void click() {
        adapter.setOnItemClickListener(new ServiceFeedbackEvaluatedAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(boolean flag, View view, int position) {
                // position indexes beanList, so the tapped row's repairid goes along with the
                // adapter's flag as the attitude.
                evaluate(position,beanList.get(position).getRepairid(),flag);

            }
        });
    }
    //初始化数据
    private void init() {
        try {
            // Found by id here because init runs before ButterKnife.bind.
            servicefeedbackprocessingRefresh = (SwipeRefreshLayout) view.findViewById(R.id.servicefeedbackprocessing_refresh);
            beanList = new ArrayList<>();
            adapter = new ServiceFeedbackEvaluatedAdapter(view.getContext());
            servicefeedbackEvaluate = (RecyclerView) view.findViewById(R.id.servicefeedback_evaluate);
            linearLayoutManager = new LinearLayoutManager(view.getContext());
            servicefeedbackEvaluate.setLayoutManager(linearLayoutManager);
            // Gives the adapter the list that every later load appends to.
            adapter.setData(beanList);
            servicefeedbackEvaluate.setAdapter(adapter);
            //访问网络
            activityClassifyList();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }
    //访问网络
    public void activityClassifyList() {
        try {
            // Shows the loading dialog; both onNext and onError cancel it.
            Utils.getInstance().initLoading(view.getContext());
            // A new Retrofit is built on each call; Retrofit tries converters in the order added,
            // so the scalars converter comes first and the String body is returned as raw text.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(Path.ROOTURL)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            ConnectionInterface loginInterface = retrofit.create(ConnectionInterface.class);
            SharedPreferences wbzcLOGIN_token = view.getContext().getSharedPreferences("LOGIN_TOKEN", Context.MODE_PRIVATE);
            // Sends the page, the value 2, the token stored under LOGIN_TOKEN in the LOGIN_TOKEN
            // preferences file and the token SPUtils keeps under that key, each defaulting to an
            // empty string.
            Observable<String> call = loginInterface.repairList(page, 2, wbzcLOGIN_token.getString("LOGIN_TOKEN", ""), (String) SPUtils.get(view.getContext(), "LOGIN_TOKEN", ""));
            // Runs the request on a new thread; the last observeOn decides the delivery thread, so
            // the callbacks run on the main thread and may touch views.
            subscriptions.add(call.subscribeOn(Schedulers.newThread())
                    .observeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<String>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // Stops the swipe spinner on failure too. A failed page is asked for
                            // again on the next load more.
                            handler.sendEmptyMessage(REFRESH);
                            // Example: a load more raises page from 2 to 3, the request fails,
                            // page drops back to 2, and the next load more raises it to 3 again.
                            if (page > 1) {
                                page--;
                            }
                            Utils.getInstance().cancelLoading();
                            int outNet = Utils.getInstance().getConnectStatus(view.getContext());
                            // The toast appears only when getConnectStatus returns 0, but the
                            // network error layout below is shown either way.
                            if (outNet == 0) {
                                ToastUtil.showToastCenter("请检查网络连接");
                            }
                            // Hides the list behind the network error layout even when rows were
                            // already loaded.
                            getProjectNetworkExcetion.setVisibility(View.VISIBLE);
                            getProjectNodata.setVisibility(View.GONE);
                            servicefeedbackEvaluate.setVisibility(View.GONE);
                            Utils.getInstance().cancelLoading();


                        }

                        @Override
                        public void onNext(String s) {
                            // The spinner and the loading dialog are stopped before the reply is
                            // read, so they stop even if parsing fails.
                            handler.sendEmptyMessage(REFRESH);
                            Utils.getInstance().cancelLoading();
                            LogUtil.e(s);
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                int status = jsonObject.getInt("status");
                                // A 401 starts a new login but does not stop the rest of this
                                // method; a reply that is not JSON or has no status only prints
                                // the exception.
                                if (status == 401) {
                                    ReLoginUtil.getInstance().login(view.getContext(), "Token失效请重新登录");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // Parsed again with fastjson into the bean that holds the status and
                            // the item list.
                            ServiceFeedbackEvaluatedBean serviceFeedbackEvaluatedBean = JSON.parseObject(s, ServiceFeedbackEvaluatedBean.class);
                            if (serviceFeedbackEvaluatedBean.getStatus() == 200) {
                                // A missing data list counts as zero items.
                                int size = serviceFeedbackEvaluatedBean.getData() == null ? 0 : serviceFeedbackEvaluatedBean.getData().size();
                                // Only a non-empty page 1 sets pageSize, so an empty first page
                                // leaves the earlier value.
                                if (page == 1 && size > 0) {
                                    pageSize = size;
                                }
                                // Turns each reply element into a row bean and appends it, so
                                // later pages follow earlier ones.
                                for (int i = 0; i < size; i++) {
                                    ServiceFeedBackBean serviceFeedBackBean = new ServiceFeedBackBean();
                                    serviceFeedBackBean.setTitleName(serviceFeedbackEvaluatedBean.getData().get(i).getType());
                                    serviceFeedBackBean.setStatus(serviceFeedbackEvaluatedBean.getData().get(i).getStatus());
                                    serviceFeedBackBean.setConductor(serviceFeedbackEvaluatedBean.getData().get(i).getLinkname());
                                    serviceFeedBackBean.setContentImage(serviceFeedbackEvaluatedBean.getData().get(i).getImageurl());
                                    serviceFeedBackBean.setTime(DateUtil.createformatDate(serviceFeedbackEvaluatedBean.getData().get(i).getCreatetime()));
                                    serviceFeedBackBean.setTvcontent(serviceFeedbackEvaluatedBean.getData().get(i).getContent());
                                    serviceFeedBackBean.setRepairid(serviceFeedbackEvaluatedBean.getData().get(i).getRepairid());
                                    serviceFeedBackBean.setAttitude(serviceFeedbackEvaluatedBean.getData().get(i).getAttitude());
                                    beanList.add(serviceFeedBackBean);
                                }
                                LogUtil.e(beanList.size()+"=====================================");
                                // Both branches show the no-data layout only when the list is
                                // still empty, so a later page with no items leaves the loaded
                                // rows showing.
                                if (serviceFeedbackEvaluatedBean.getData() == null && beanList.size() == 0) {
                                    getProjectNetworkExcetion.setVisibility(View.GONE);
                                    getProjectNodata.setVisibility(View.VISIBLE);
                                    servicefeedbackEvaluate.setVisibility(View.GONE);
                                } else if (serviceFeedbackEvaluatedBean.getData() != null && serviceFeedbackEvaluatedBean.getData().size() == 0 && beanList.size() == 0) {
                                    getProjectNetworkExcetion.setVisibility(View.GONE);
                                    getProjectNodata.setVisibility(View.VISIBLE);
                                    servicefeedbackEvaluate.setVisibility(View.GONE);
                                }
                            } else {
                                // When the status is not 200, the no-data layout appears only if
                                // nothing has been loaded yet.
                                if (beanList.size() == 0) {
                                    getProjectNetworkExcetion.setVisibility(View.GONE);
                                    getProjectNodata.setVisibility(View.VISIBLE);
                                    servicefeedbackEvaluate.setVisibility(View.GONE);
                                }
                            }
                            // Passes the list to the adapter so it shows the appended rows.
                            adapter.setData(beanList);

                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Created with no looper argument, so it runs messages on the thread that constructs the
     * fragment.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                switch (msg.what) {
                    case REFRESH:
                        // Null until init has found the swipe layout.
                        if (servicefeedbackprocessingRefresh != null) {
                            servicefeedbackprocessingRefresh.setRefreshing(false);
                        }
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };
    /**
     * Sends a rating for one row and, on a 200 status, refreshes that row from the server.
     */
    public void evaluate(final int position, int repairid, boolean attitude) {
        Utils.getInstance().initLoading(view.getContext());
        try {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(Path.ROOTURL)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            ConnectionInterface loginInterface = retrofit.create(ConnectionInterface.class);
            SharedPreferences wbzcLOGIN_token = view.getContext().getSharedPreferences("LOGIN_TOKEN", Context.MODE_PRIVATE);
            // This request sends the row's repairid, the chosen attitude and only the token kept
            // by SPUtils.
            Observable<String> call = loginInterface.repairevaluate(repairid,attitude, (String) SPUtils.get(view.getContext(), "LOGIN_TOKEN", ""));
            // This subscription is not kept in subscriptions, so onDestroyView does not cancel it.
            call.subscribeOn(Schedulers.newThread())
                    .observeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<String>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable throwable) {
                            Utils.getInstance().cancelLoading();
                            int outNet = Utils.getInstance().getConnectStatus(view.getContext());
                            // Tells no connection apart from any other failure; the list itself is
                            // left unchanged.
                            if (outNet == 0) {
                                ToastUtil.showToastCenter("请检查网络连接");
                            } else {
                                ToastUtil.showToastCenter("连接超时请检查网络连接");
                            }
                            Utils.getInstance().cancelLoading();
                        }

                        @Override
                        public void onNext(String s) {
                            LogUtil.e(s);
                            Utils.getInstance().cancelLoading();
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                int status = jsonObject.getInt("status");
                                if (status == 401) {
                                    ReLoginUtil.getInstance().login(view.getContext(), "Token失效请重新登录");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            ServiceFeedbackCommentBean serviceFeedbackCommentBean = com.alibaba.fastjson.JSONObject.parseObject(s, ServiceFeedbackCommentBean.class);
                            // The row is only reloaded when the rating call returns status 200.
                            if(serviceFeedbackCommentBean.getStatus()==200){
                                adapter.notifyItemChanged(position);
                                activityClassifyListResult(position);
                            }

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Reloads the page that holds the row at position and replaces that row with the reply's
     * element of the same repairid, so the list size stays the same.
     */
    public void activityClassifyListResult(final int position) {
        try {
            Utils.getInstance().initLoading(view.getContext());
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(Path.ROOTURL)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            ConnectionInterface loginInterface = retrofit.create(ConnectionInterface.class);
            SharedPreferences wbzcLOGIN_token = view.getContext().getSharedPreferences("LOGIN_TOKEN", Context.MODE_PRIVATE);
            // Works out the page that holds the row. Example: with pageSize 10 and position 23, 23
            // / 10 + 1 = 3, and page 3 holds rows 20 to 29. When pageSize is still 0, the current
            // page is used instead.
            Observable<String> call = loginInterface.repairList(pageSize > 0 ? position / pageSize + 1 : page, 2, wbzcLOGIN_token.getString("LOGIN_TOKEN", ""), (String) SPUtils.get(view.getContext(), "LOGIN_TOKEN", ""));
            subscriptions.add(call.subscribeOn(Schedulers.newThread())
                    .observeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<String>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // A failure only hides the dialog and may show a toast; the row keeps
                            // its old data.
                            Utils.getInstance().cancelLoading();
                            int outNet = Utils.getInstance().getConnectStatus(view.getContext());
                            if (outNet == 0) {
                                ToastUtil.showToastCenter("请检查网络连接");
                            }
                            Utils.getInstance().cancelLoading();


                        }

                        @Override
                        public void onNext(String s) {
                            Utils.getInstance().cancelLoading();
                            LogUtil.e(s);
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                int status = jsonObject.getInt("status");
                                if (status == 401) {
                                    ReLoginUtil.getInstance().login(view.getContext(), "Token失效请重新登录");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            ServiceFeedbackEvaluatedBean serviceFeedbackEvaluatedBean = JSON.parseObject(s, ServiceFeedbackEvaluatedBean.class);
                            // The reply's element with the row's repairid; -1 when the reply
                            // does not hold it.
                            int index = -1;
                            // The loop does not stop at a match, so the last element with the same
                            // repairid wins; a missing data list leaves index at -1.
                            for (int i = 0; serviceFeedbackEvaluatedBean.getData() != null && i < serviceFeedbackEvaluatedBean.getData().size(); i++) {
                                if (serviceFeedbackEvaluatedBean.getData().get(i).getRepairid() == beanList.get(position).getRepairid()) {
                                    index = i;
                                }
                            }
                            // Removing and then inserting at the same position keeps the row's
                            // place and the list's size.
                            if (serviceFeedbackEvaluatedBean.getStatus() == 200 && index >= 0) {
                                beanList.remove(position);
                                ServiceFeedBackBean serviceFeedBackBean = new ServiceFeedBackBean();
                                serviceFeedBackBean.setTitleName(serviceFeedbackEvaluatedBean.getData().get(index).getType());
                                serviceFeedBackBean.setStatus(serviceFeedbackEvaluatedBean.getData().get(index).getStatus());
                                serviceFeedBackBean.setConductor(serviceFeedbackEvaluatedBean.getData().get(index).getLinkname());
                                serviceFeedBackBean.setContentImage(serviceFeedbackEvaluatedBean.getData().get(index).getImageurl());
                                serviceFeedBackBean.setTime(DateUtil.createformatDate(serviceFeedbackEvaluatedBean.getData().get(index).getCreatetime()));
                                serviceFeedBackBean.setTvcontent(serviceFeedbackEvaluatedBean.getData().get(index).getContent());
                                serviceFeedBackBean.setRepairid(serviceFeedbackEvaluatedBean.getData().get(index).getRepairid());
                                serviceFeedBackBean.setAttitude(serviceFeedbackEvaluatedBean.getData().get(index).getAttitude());
                                beanList.add(position, serviceFeedBackBean);
                            }
                            // Hands the list back so the replaced row is redrawn.
                            adapter.setData(beanList);
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribes pending list requests so their callbacks no longer touch this view; clear
        // keeps the composite usable when a new view is created.
        subscriptions.clear();
        // Sets the three bound view fields back to null.
        unbinder.unbind();
    }
}

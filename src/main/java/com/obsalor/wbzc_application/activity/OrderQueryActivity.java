/*
 * Order list screen: it pages through the user's orders from the server and shows them in a
 * RecyclerView, with swipe-to-refresh and loading more on scroll. event() requests page
 * pagePosition, and onNext parses the JSON with fastjson and hands the bean in a Bundle to the
 * main-thread Handler. The handler turns each order into an OrderQueryBean row and appends it to
 * orderQueryBeanList, the list the adapter shares. A swipe clears that list and restarts at page
 * 1, while reaching the last row when scrolling stops advances pagePosition and calls event()
 * again; getDuring, isNull and payStatus turn raw fields into display text.
 */
package com.obsalor.wbzc_application.activity;

import android.content.Context;
import android.content.SharedPreferences;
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
import com.obsalor.wbzc_application.adapter.OrderQueryAdapter;
import com.obsalor.wbzc_application.bean.MyOrderQueryBean;
import com.obsalor.wbzc_application.bean.OrderQueryBean;
import com.obsalor.wbzc_application.retrofitInterface.ConnectionInterface;
import com.obsalor.wbzc_application.util.LogUtil;
import com.obsalor.wbzc_application.util.Path;
import com.obsalor.wbzc_application.util.ReLoginUtil;
import com.obsalor.wbzc_application.util.SPUtils;
import com.obsalor.wbzc_application.util.Utils;

import java.text.SimpleDateFormat;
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
 * 订单查询页
 */

public class OrderQueryActivity extends BaseActivity {

    @BindView(R.id.item_head_back_return)
    LinearLayout itemHeadBackReturn;
    @BindView(R.id.item_head_back_title)
    TextView itemHeadBackTitle;
    @BindView(R.id.getProject_nodata)
    LinearLayout getProjectNodata;
    @BindView(R.id.getProject_networkExcetion)
    LinearLayout getProjectNetworkExcetion;
    @BindView(R.id.order_swipeRefresh)
    SwipeRefreshLayout orderSwipeRefresh;
    @BindView(R.id.orderQuery_recycleView)
    RecyclerView orderQueryRecycleView;

    private OrderQueryAdapter orderQueryAdapter;
    /**
     * This is the same list instance the adapter receives in init, so rows are added, and cleared
     * on refresh, in place and then shown with notifyDataSetChanged.
     */
    private List<OrderQueryBean> orderQueryBeanList;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Position of the last row on screen, updated on every scroll callback and compared with the
     * item count to detect the bottom.
     */
    private int lastVisibleItem;
    /**
     * Page number sent with getOrderList. It starts at the int default 0, is set to 1 on refresh
     * and is advanced by the scroll listener.
     */
    private int pagePosition;

    private static final int RESULT_SUCCESS = 101;
    private static final int REFRESH = 100;

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                switch (msg.what) {
                    case RESULT_SUCCESS:
                        // The bean arrives through the Bundle built in onNext; if it is null, the
                        // next call throws and the catch prints the exception.
                        MyOrderQueryBean myOrderQueryBean = (MyOrderQueryBean) msg.getData().getSerializable("data");
                        if (myOrderQueryBean.getStatus() == 200) {
                            // Each server item is copied into a new row. The null check sits in
                            // the loop condition, so null data adds nothing, and the adapter is
                            // notified after every single row.
                            for (int i = 0; myOrderQueryBean.getData() != null && i < myOrderQueryBean.getData().size(); i++) {
                                OrderQueryBean orderQueryBean = new OrderQueryBean();
                                // Time fields go through getDuring. The other fields get a ""
                                // prefix, so a null value becomes the text "null", which isNull
                                // turns into a single space.
                                orderQueryBean.setOrderQuery_duration(getDuring(myOrderQueryBean.getData().get(i).getOrderbegintime(), myOrderQueryBean.getData().get(i).getOrderendtime()));
                                orderQueryBean.setOrderQuery_orderContent(isNull("" + myOrderQueryBean.getData().get(i).getContent()));
                                orderQueryBean.setOrderQuery_orderNumberId(isNull("" + myOrderQueryBean.getData().get(i).getOrderid()));
                                orderQueryBean.setOrderQuery_orderStatus(isNull("" + payStatus(myOrderQueryBean.getData().get(i).getStatus())));
                                orderQueryBean.setOrderQuery_price(isNull("" + myOrderQueryBean.getData().get(i).getLastamount()));
                                orderQueryBean.setOrderQuery_ProjectName(isNull("" + myOrderQueryBean.getData().get(i).getSpacename()));
                                orderQueryBeanList.add(orderQueryBean);
                                orderQueryAdapter.notifyDataSetChanged();
                            }
                            if (myOrderQueryBean.getData() != null && myOrderQueryBean.getData().size() > 0) {
                                isLoading = false;
                            }
                            // The empty view appears only when this page brought no items (data
                            // null or empty) and no rows are already listed, so an empty later
                            // page keeps the earlier rows visible. A non-200 status changes
                            // neither the rows nor the views.
                            if (myOrderQueryBean.getData() == null && orderQueryBeanList.size() == 0) {
                                getProjectNodata.setVisibility(View.VISIBLE);
                                getProjectNetworkExcetion.setVisibility(View.GONE);
                                orderQueryRecycleView.setVisibility(View.GONE);
                            } else if (myOrderQueryBean.getData() != null && myOrderQueryBean.getData().size() == 0 && orderQueryBeanList.size() == 0) {
                                getProjectNodata.setVisibility(View.VISIBLE);
                                getProjectNetworkExcetion.setVisibility(View.GONE);
                                orderQueryRecycleView.setVisibility(View.GONE);
                            }
                        }
                        break;
                    case REFRESH:
                        // Stops the swipe spinner. This message is sent after every response and
                        // also right after a swipe starts.
                        orderSwipeRefresh.setRefreshing(false);
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    boolean isLoading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orderquery);
        ButterKnife.bind(this);
        try {
            // init has to create the list and adapter before event() and refresh(), because the
            // handler and the listeners use them. The first request goes out with pagePosition 0.
            init();
            event();
            refresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void refresh() {
        orderSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (orderQueryBeanList != null) {
                    // A swipe switches back to the list view, empties the rows and restarts at
                    // page 1 before it reloads.
                    getProjectNodata.setVisibility(View.GONE);
                    getProjectNetworkExcetion.setVisibility(View.GONE);
                    orderQueryRecycleView.setVisibility(View.VISIBLE);
                    orderQueryBeanList.clear();
                    pagePosition = 1;
                    orderQueryAdapter.notifyDataSetChanged();
                    event();

                    // The spinner is stopped right away instead of when the reload returns; onNext
                    // sends REFRESH again when the response arrives.
                    handler.sendEmptyMessage(REFRESH);
                }
            }
        });

        orderQueryRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                boolean onRefresh = orderSwipeRefresh.isRefreshing();
                //上拉刷新
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem + 1 == orderQueryAdapter.getItemCount() && isLoading == false && !onRefresh) {
                    isLoading = true;
                    // page 0 and page 1 are both the first page, so the next page after 0 is 2.
                    pagePosition = Math.max(pagePosition, 1) + 1;
                    event();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //获取到屏幕显示的最后item的position
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });
    }

    private void event() {
        isLoading = false;
        // Every call shows the loading indicator, and onNext and onError cancel it.
        Utils.getInstance().initLoading(this);
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Path.ROOTURL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        ConnectionInterface spaceInterface = retrofit.create(ConnectionInterface.class);
        // Two token values are sent: one read directly from the "LOGIN_TOKEN" preferences file and
        // one read through SPUtils, each with an empty-string default.
        SharedPreferences sp = getSharedPreferences("LOGIN_TOKEN", Context.MODE_PRIVATE);
        String token_data = sp.getString("LOGIN_TOKEN", "");
        String token = (String) SPUtils.get(OrderQueryActivity.this, "LOGIN_TOKEN", "");
        spaceInterface.getOrderList(pagePosition, token_data, token)
                .subscribeOn(Schedulers.newThread())//请求在新的线程中执行
                .observeOn(Schedulers.io())         //请求完成后在io线程中执行
                .doOnNext(new Action1<String>() {
                    @Override
                    public void call(String s) {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())        //最后在主线程中执行
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Utils.getInstance().cancelLoading();
                        // A failed request replaces the list with the network-error view; this
                        // path sends no REFRESH message.
                        getProjectNodata.setVisibility(View.GONE);
                        getProjectNetworkExcetion.setVisibility(View.VISIBLE);
                        orderQueryRecycleView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNext(String response) {
                        LogUtil.e(response);
                        Utils.getInstance().cancelLoading();
                        try {
                            JSONObject object = new JSONObject(response);
                            // A 401 starts re-login, but the response is still parsed and posted
                            // below, so the handler receives it with that status and adds no rows.
                            if (object.getInt("status") == 401) {
                                ReLoginUtil.getInstance().login(OrderQueryActivity.this, "Token失效请重新登录");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The bean is passed to the handler as a Serializable in a Bundle under
                        // "data", and sendToTarget queues it to the handler the Message came from.
                        MyOrderQueryBean myOrderQueryBean = JSON.parseObject(response, MyOrderQueryBean.class);
                        Message message = handler.obtainMessage();
                        message.what = RESULT_SUCCESS;
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", myOrderQueryBean);
                        message.setData(bundle);
                        message.sendToTarget();

                        // This is queued after RESULT_SUCCESS on the same handler, so the spinner
                        // stops after the rows have been added.
                        handler.sendEmptyMessage(REFRESH);
                    }
                });
    }

    /**
     * 返回"开始日期-结束日期"，任一时间为空时返回空串
     */
    private String getDuring(Object orderBeginTime, Object orderEndTime) {
        // 设置时间格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        // If either time is missing, as null or as the text "null", the result is an empty string
        // rather than half a range.
        if (orderBeginTime == null || orderEndTime == null || orderBeginTime.equals("null") || orderEndTime.equals("null")) {
            return "";
        }
        // Both values are read as epoch milliseconds from their string form. A value that is not a
        // whole number makes parseLong throw, and the handler's catch prints it and skips the rest
        // of that page.
        String beginTime = sdf.format(Long.parseLong(String.valueOf(orderBeginTime)));// 开始时间
        String endTime = sdf.format(Long.parseLong(String.valueOf(orderEndTime)));// 结束时间
        return beginTime + "-" + endTime;
    }

    /**
     * 判断数据是否为null
     */
    private String isNull(String data) {
        // Returns a single space, not an empty string, for null, "null" or empty input; any other
        // text, including whitespace, is returned as it is.
        if (data == null || data.equals("null") || data.length() == 0) {
            return " ";
        } else {
            return data;
        }
    }

    private void init() {
        itemHeadBackTitle.setText("订单查询");
        orderQueryBeanList = new ArrayList<>();
        orderQueryAdapter = new OrderQueryAdapter(orderQueryBeanList, this);
        linearLayoutManager = new LinearLayoutManager(this);
        orderQueryRecycleView.setLayoutManager(linearLayoutManager);
        orderQueryRecycleView.setAdapter(orderQueryAdapter);
        orderQueryAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.item_head_back_return)
    public void onViewClicked() {
        finish();
    }

    //1已完成，其他为进行中
    public String payStatus(int status) {
        String orderStatus;
        // Only an exact match on 1 counts as completed; 0, negative numbers and every other code
        // read as in progress.
        if (status == 1) {
            orderStatus = "已完成";
        } else {
            orderStatus = "进行中";
        }
        return orderStatus;
    }
}

/*
 * Shows a paged list of coupons fetched from the server, with pull-to-refresh and load-more on
 * scroll. onCreate binds the views, init builds the list and adapter and asks for page 1, and
 * swipfresh wires up the refresh and scroll listeners. Every request goes through
 * activityClassifyListResult. It reads the shared page counter, turns each result into a
 * CouponBean, appends it to couponBeanList on the main thread and notifies couponAdapter. The page
 * counter, the isLoading flag and the list are shared by the listeners and the response callbacks,
 * and a refresh resets all three before asking for page 1 again.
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
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.adapter.CouponAdapter;
import com.obsalor.wbzc_application.bean.CouponBean;
import com.obsalor.wbzc_application.bean.CouponResultBean;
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
import rx.schedulers.Schedulers;

public class CouponListActivity extends BaseActivity {


    @BindView(R.id.item_head_back_title)
    TextView itemHeadBackTitle;
    @BindView(R.id.getProject_nodata)
    LinearLayout getProjectNodata;
    @BindView(R.id.getProject_networkExcetion)
    LinearLayout getProjectNetworkExcetion;
    @BindView(R.id.myreceipt_recycleview)
    RecyclerView myreceiptRecycleview;
    /**
     * Pages start at 1. The counter goes up before a load-more request, goes down when that
     * request fails, and goes back to 1 on refresh.
     */
    private int page = 1;
    private LinearLayoutManager linearLayoutManager;
    private CouponAdapter couponAdapter;

    private List<CouponBean> couponBeanList;
    private static final int TYPE = 0;
    /**
     * Set in onScrolled and read in onScrollStateChanged to tell whether the last row is on
     * screen.
     */
    int lastVisibleItem;
    /**
     * While true, scrolling to the end asks for no more pages. It is set when the server returns
     * null data, when the first page comes back empty, or when building the request throws; only a
     * pull-to-refresh clears it again.
     */
    boolean isLoading = false;
    Unbinder unbinder;
    //下拉刷新
    SwipeRefreshLayout fragmentNeighborCompanyRefresh;
    private static final int REFRESH = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_couponlist);
        // Binding must happen before init, because init writes to bound views such as
        // itemHeadBackTitle and myreceiptRecycleview.
        ButterKnife.bind(this);
        init();
        // Runs after init because the refresh layout and the layout manager are created there;
        // called earlier, setOnRefreshListener would hit a null layout and the caught exception
        // would leave refresh unwired.
        swipfresh();
    }

    private void swipfresh() {
        try {
            fragmentNeighborCompanyRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // The list is null only if init threw before creating it, and in that case
                    // refresh does nothing.
                    if (couponBeanList != null) {
                        // Old coupons are cleared first because responses append to the list;
                        // without this, a refresh would repeat every row.
                        couponBeanList.clear();
                        couponAdapter.notifyDataSetChanged();
                        page = 1;
                        isLoading = false;
                        myreceiptRecycleview.setVisibility(View.VISIBLE);
                        getProjectNetworkExcetion.setVisibility(View.GONE);

                        getProjectNodata.setVisibility(View.GONE);
                        activityClassifyListResult();
                        // The spinner stops as soon as the request is sent, because the REFRESH
                        // message only calls setRefreshing(false) and does not wait for the
                        // response.
                        handler.sendEmptyMessage(REFRESH);
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        myreceiptRecycleview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                try {
                    boolean refreshing = fragmentNeighborCompanyRefresh.isRefreshing();
                    // Loads more only when scrolling stops with the last row visible. For example,
                    // with 10 items and lastVisibleItem 9, 9 + 1 == 10 matches the item count.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItem + 1) == couponAdapter.getItemCount()) {
                        if (!isLoading) {
                            if (!refreshing) {
                                // The page is raised before the request; onError lowers it again,
                                // so the same page is asked for on the next scroll.
                                page = page + 1;
                                activityClassifyListResult();
                            }
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                try {
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                } catch (Exception e) {

                    e.printStackTrace();
                }

            }
        });

    }

    private void init() {

        try {
            //初始化下拉刷新
            fragmentNeighborCompanyRefresh = (SwipeRefreshLayout) findViewById(R.id.fragment_neighbor_company_refresh);
            itemHeadBackTitle.setText("优惠券");
            //获取优惠券的数据
            couponBeanList = new ArrayList<>();
            couponAdapter = new CouponAdapter(couponBeanList, this);
            linearLayoutManager = new LinearLayoutManager(this);
            myreceiptRecycleview.setLayoutManager(linearLayoutManager);
            myreceiptRecycleview.setAdapter(couponAdapter);
            couponAdapter.notifyDataSetChanged();
            //请求优惠券列表
            activityClassifyListResult();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     * 获取优惠券列表
     *
     * */
    public void activityClassifyListResult() {
        try {

            // The loading indicator is cancelled in both onNext and onError, but not when the
            // request build throws.
            Utils.getInstance().initLoading(this);
            // The scalars converter is added first, so the String response body arrives as raw
            // text, which onNext parses itself.
            Retrofit retrofit = new Retrofit.Builder().baseUrl(Path.ROOTURL)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();

            ConnectionInterface loginInterface = retrofit.create(ConnectionInterface.class);
            SharedPreferences sharedPreferences = getSharedPreferences("LOGIN_TOKEN", Context.MODE_PRIVATE);
            String UserId = sharedPreferences.getString("LOGIN_TOKEN", "");
            // The second argument is the string stored under "LOGIN_TOKEN" in the "LOGIN_TOKEN"
            // preferences file, and the fourth is the value SPUtils returns for that same key.
            loginInterface.discountcouponList(page, UserId, 0, (String) SPUtils.get(CouponListActivity.this, "LOGIN_TOKEN", ""))
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<String>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable throwable) {
                    Utils.getInstance().cancelLoading();
                    // The failed page is undone, for example from 3 back to 2, so the next scroll
                    // to the end requests page 3 again; page 1 is never lowered.
                    if (page > 1) {
                        page = page - 1;
                    }
                    // A connect status of 0 shows the check-network toast, and any other value
                    // shows the timeout toast.
                    if (Utils.getInstance().getConnectStatus(CouponListActivity.this) == 0) {
                        ToastUtil.showToastCenter("请检查网络连接");
                    } else {
                        ToastUtil.showToastCenter("连接超时请检查网络连接");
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
                        // A 401 starts re-login but does not return, so parsing carries on; with
                        // any status other than 200 the list is left unchanged.
                        if (status == 401) {
                            ReLoginUtil.getInstance().login(CouponListActivity.this, "Token失效请重新登录");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The same text is parsed a second time, with fastjson, into the typed result
                    // bean.
                    CouponResultBean couponResultBean = JSON.parseObject(s, CouponResultBean.class);
                    if (couponResultBean.getStatus() == 200) {
                        List<CouponResultBean.DataBean> data = couponResultBean.getData();
                        if (data != null) {
                            for (int i = 0; i < data.size(); i++) {
                                CouponResultBean.DataBean dataBean = data.get(i);
                                CouponBean _couponBean = new CouponBean();
                                _couponBean.setLogo(R.mipmap.icon_logo);
                                _couponBean.setPrice(String.valueOf(dataBean.getAmount()));
                                String Btime = DateUtil.getDateTimeClass(dataBean.getBegintime());
                                String Etime = DateUtil.getDateTimeClass(dataBean.getEndtime());
                                // The shown range is the two formatted times joined by a hyphen,
                                // in the form "begin-end".
                                String Time = Btime + "-" + Etime;
                                _couponBean.setTime(Time);
                                _couponBean.setContent(dataBean.getSummary());
                                _couponBean.setTitle(dataBean.getName());
                                _couponBean.setStatus(dataBean.getStatus());
                                // Appended rather than replaced, so the list builds up page by
                                // page until a refresh clears it.
                                couponBeanList.add(_couponBean);

                            }
                            if (data == null && couponBeanList.size() == 0) {
                                getProjectNodata.setVisibility(View.VISIBLE);
                                myreceiptRecycleview.setVisibility(View.GONE);
                                isLoading = true;
                            } else {
                                // An empty page with an empty list shows the no-data view and
                                // stops load-more. An empty later page leaves isLoading false, so
                                // scrolling to the end again asks for the next page number.
                                if (data.size() == 0 && couponBeanList.size() == 0) {
                                    getProjectNodata.setVisibility(View.VISIBLE);
                                    myreceiptRecycleview.setVisibility(View.GONE);
                                    isLoading = true;
                                }
                            }

                        } else {
                            // Null data from a 200 response stops all further load-more.
                            isLoading = true;
                        }
                        couponAdapter.notifyDataSetChanged();
                    }

                }
            });
        } catch (Exception e) {
            // If building or subscribing throws, load-more is blocked until a refresh.
            isLoading = true;
            e.printStackTrace();
        }
    }

    @OnClick(R.id.item_head_back_return)
    public void onViewClicked() {
        finish();
    }

    /**
     * The Handler is created while the activity is being built, which happens on the main thread,
     * so setRefreshing runs on the UI thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case REFRESH:    //下拉刷新
                    try {
                        if (fragmentNeighborCompanyRefresh != null) {

                            fragmentNeighborCompanyRefresh.setRefreshing(false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }

        }
    };
}

/*
 * Shows the user's invoice-application records in a paged list that supports pull-to-refresh and
 * load-more. onCreateView binds the views and calls init, which builds the list and adapter and
 * fetches page 1. invoiceList requests one page using the stored login token and record type 1,
 * then turns each returned entry into a display bean on the main thread. Two lists grow in step:
 * list feeds the adapter, and ordersBeans holds the raw entries that a tap sends to
 * MyInvoiceAuditActivity. Refresh clears both lists and resets page to 1, scrolling to the last
 * row requests page + 1, and isLoading stops paging once a page returns no data.
 */
package com.obsalor.wbzc_application.fragment;

import android.app.Fragment;
import android.content.Context;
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
import com.obsalor.wbzc_application.activity.MyInvoiceAuditActivity;
import com.obsalor.wbzc_application.adapter.MyReceiptApplicationRecordAdapter;
import com.obsalor.wbzc_application.bean.BillapplyingBean;
import com.obsalor.wbzc_application.bean.MyReceiptApplicationRecordBean;
import com.obsalor.wbzc_application.retrofitInterface.ConnectionInterface;
import com.obsalor.wbzc_application.util.DateUtil;
import com.obsalor.wbzc_application.util.LogUtil;
import com.obsalor.wbzc_application.util.Path;
import com.obsalor.wbzc_application.util.ReLoginUtil;
import com.obsalor.wbzc_application.util.SPUtils;
import com.obsalor.wbzc_application.util.Utils;

import java.io.Serializable;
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
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 发票申请记录
 *
 */
public class MyreceiptApplicationRecordFragment extends Fragment {

    View view;
    Unbinder unbinder;
    //记录，图片，时间
    @BindView(R.id.fragment_myreceiptapplicationrecord_recycleView)
    RecyclerView fragmentMyreceiptapplicationrecordRecycleView;
    private MyReceiptApplicationRecordAdapter myReceiptApplicationRecordAdapter;

    /**
     * Rows shown by the adapter. The adapter receives this instance, and the code only clears it
     * or appends to it in place.
     */
    private List<MyReceiptApplicationRecordBean> list;
    /**
     * Raw entries kept parallel to list: each response appends to both in the same loop, and
     * refresh clears both, so index i in one matches index i in the other, which the click handler
     * relies on.
     */
    private ArrayList<BillapplyingBean.DataBean> ordersBeans;
    //记录类型 该fragment传入的是1
    private static final int TYPE=1;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Index of the last visible row, updated on every scroll callback and compared with the item
     * count to detect the bottom of the list.
     */
    int lastVisibleItem;
    //添加一个page
    private int page=1;

    @BindView(R.id.getProject_nodata)
    LinearLayout getProjectNodata;//无记录
    @BindView(R.id.getProject_networkExcetion)
    LinearLayout getProjectNetworkExcetion;//网络错误
    @BindView(R.id.swiprefresh)
    SwipeRefreshLayout swiprefresh;
    /**
     * True means no further pages: it is set when a response has an empty or null data list, and
     * it blocks load-more until a pull-to-refresh sets it back to false.
     */
    boolean isLoading=false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_myreceiptapplicationrecord, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Any exception during setup is only printed, so the view is still returned even if the
        // list was not fully set up.
        try {
            init();
            initData();
            click();
            swiprefresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    private void swiprefresh() {
        swiprefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isLoading = false;
                // Acts only once init has created the lists. It clears both lists together, resets
                // the page and the end flag, restores the list view, hides the empty and error
                // panels, then fetches page 1.
                if(list != null) {
                    list.clear();
                    ordersBeans.clear();
                    page = 1;
                    isLoading = false;
                    myReceiptApplicationRecordAdapter.notifyDataSetChanged();
                    getProjectNetworkExcetion.setVisibility(View.GONE);
                    fragmentMyreceiptapplicationrecordRecycleView.setVisibility(View.VISIBLE);
                    getProjectNodata.setVisibility(View.GONE);
                    invoiceList();
                    // The REFRESH message stops the spinner straight away, without waiting for the
                    // request started just above to finish.
                    handler.sendEmptyMessage(REFRESH);
                }
            }
        });
        //上拉加载
        fragmentMyreceiptapplicationrecordRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Load-more is skipped while a pull-to-refresh is in progress, so the two never
                // request pages at the same time.
                boolean refreshing = swiprefresh.isRefreshing();
                //滑到底部时翻页
                if(newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem + 1 == myReceiptApplicationRecordAdapter.getItemCount()&&  !isLoading
                        && !refreshing){
                    // Fires when scrolling stops on the last row. With 10 rows shown,
                    // lastVisibleItem 9 gives 9 + 1 == 10, so page goes from 1 to 2 and the next
                    // page is requested and appended.
                    page = page +1;
                    invoiceList();
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView,dx,dy);
                //获取角标
                lastVisibleItem=linearLayoutManager.findLastVisibleItemPosition();
            }
        });
    }

    private static final int REFRESH = 100;
    /**
     * Only the REFRESH message is handled: it stops the pull-to-refresh spinner, and it skips that
     * call if the binding has already been cleared.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                switch (msg.what) {
                    //下拉刷新
                    case REFRESH:
                        if(swiprefresh != null) {
                            swiprefresh.setRefreshing(false);
                        }
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    //初始化
    private void init() {
        list = new ArrayList<>();
        ordersBeans = new ArrayList<>();

        linearLayoutManager = new LinearLayoutManager(view.getContext());
        myReceiptApplicationRecordAdapter = new MyReceiptApplicationRecordAdapter(list,view.getContext());
        fragmentMyreceiptapplicationrecordRecycleView.setLayoutManager(linearLayoutManager);
        fragmentMyreceiptapplicationrecordRecycleView.setAdapter(myReceiptApplicationRecordAdapter);

        myReceiptApplicationRecordAdapter.notifyDataSetChanged();
        // First request at setup, while page is still 1; this is the only place the initial data
        // is loaded.
        invoiceList();
    }
    //初始化数据
    private void initData() {

    }

    //点击事件
    private void click() {
        myReceiptApplicationRecordAdapter.setOnItemClickListener(new MyReceiptApplicationRecordAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                //跳转审核界面
                if(list != null){
                    // Passes the raw entry at the tapped position under the key "data", not the
                    // display bean, so it depends on ordersBeans and list staying index-aligned.
                    Intent intent = new Intent(v.getContext(), MyInvoiceAuditActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", (Serializable) ordersBeans.get(position));
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }

        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields. The null checks in the handler and in onError guard against
        // callbacks that arrive after this.
        unbinder.unbind();
    }


    /**
     * @类说明：开发票申请列表
     */
    private void invoiceList() {
        // Shows the shared loading indicator, which onError and onNext each cancel. The scalars
        // converter is registered before Gson, so the String-typed response arrives as raw text
        // and is parsed by hand below.
        Utils.getInstance().initLoading(view.getContext());
        //创建Retrofit
        Retrofit retrofit = new Retrofit.Builder()
                //设置网络请求BaseUrl地址
                .baseUrl(Path.ROOTURL)
                //设置数据解析器
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                //支持RxJava
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        //获取接口对象
        ConnectionInterface spaceInterface = retrofit.create(ConnectionInterface.class);
        // The token comes from SPUtils under the key LOGIN_TOKEN and defaults to an empty string
        // when absent.
        String token = (String) SPUtils.get(view.getContext(), "LOGIN_TOKEN", "");

        String userId = view.getContext().getSharedPreferences("LOGIN_TOKEN", Context.MODE_PRIVATE).getString("LOGIN_TOKEN", "");
        // The request sends the page number, the LOGIN_TOKEN value from the private preferences
        // file, record type 1 and the token. It runs on a new thread and is delivered on the main
        // thread.
        Observable<String> update = spaceInterface.invoiceAppluList(page, view.getContext().getSharedPreferences("LOGIN_TOKEN", Context.MODE_PRIVATE).getString("LOGIN_TOKEN", ""), TYPE, token);

        //订阅
        update.subscribeOn(Schedulers.newThread())

                .observeOn(Schedulers.io())

                .doOnNext(new Action1<String>() {
                    @Override
                    public void call(String space) {

                    }
                })

                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // network_exception
                        Utils.getInstance().cancelLoading();
                        LogUtil.e(e + "");
                        // These checks skip the panel switch if the view was unbound before the
                        // failure arrived.
                        if (getProjectNetworkExcetion != null && fragmentMyreceiptapplicationrecordRecycleView != null){
                            getProjectNetworkExcetion.setVisibility(View.VISIBLE);
                            fragmentMyreceiptapplicationrecordRecycleView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onNext(String s) {

                        try {
                            Utils.getInstance().cancelLoading();
                            LogUtil.e(s);
                            try {
                                // The status is read from the raw JSON first so that a 401
                                // triggers re-login. A JSON error here is only printed, and
                                // processing continues.
                                JSONObject statusJson = new JSONObject(s);
                                int status = statusJson.getInt("status");
                                if(status == 401){
                                    ReLoginUtil.getInstance().login(view.getContext(), "Token失效请重新登录");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            BillapplyingBean billapplyingBean;
                            billapplyingBean = JSON.parseObject(s, BillapplyingBean.class);
                            // Only status 200 changes the list. Any other status leaves the list
                            // as it was, with the loading indicator already cancelled.
                            if (billapplyingBean.getStatus() == 200) {
                                if(billapplyingBean.getData() != null){
                                    for (int i = 0; i < billapplyingBean.getData().size(); i++) {
                                        BillapplyingBean.DataBean billapplyingBean_bean = billapplyingBean.getData().get(i);
                                        MyReceiptApplicationRecordBean bean = new MyReceiptApplicationRecordBean();
                                        // Each entry becomes a display bean holding its content,
                                        // its formatted creation time, its amount as text and its
                                        // status.
                                        bean.setMyreceipt_applicationRecord_commodity(billapplyingBean_bean.getContent());
                                        //时间格式化
                                        bean.setMyreceipt_applicationRecord_time(DateUtil.createformatDate_sprit(billapplyingBean_bean.getCreatetime()));
                                        bean.setMyreceipt_applicationRecord_price(String.valueOf(billapplyingBean_bean.getAmount()));
                                        bean.setMyreceipt_applicationRecord_ImageStatus(billapplyingBean_bean.getStatus());
                                        list.add(bean);
                                        ordersBeans.add(billapplyingBean_bean);
                                    }
                                    // An empty page appends nothing and sets the end flag, so
                                    // later scrolls to the bottom request no more pages. The
                                    // no-data panel is shown only for a null data list.
                                    if(billapplyingBean.getData().size() == 0){
                                        isLoading = true;
                                    }
                                    myReceiptApplicationRecordAdapter.notifyDataSetChanged();
                                }else{
                                    // A null data list also ends paging and swaps the list for the
                                    // no-data panel.
                                    isLoading = true;
                                    fragmentMyreceiptapplicationrecordRecycleView.setVisibility(View.GONE);
                                    getProjectNodata.setVisibility(View.VISIBLE);
                                }
                            }
                        } catch (Exception e) {
                            // Any exception while parsing or filling the list hides the list and
                            // shows the network-error panel.
                            Utils.getInstance().cancelLoading();
                            e.printStackTrace();
                            getProjectNetworkExcetion.setVisibility(View.VISIBLE);
                            fragmentMyreceiptapplicationrecordRecycleView.setVisibility(View.GONE);
                        }
                    }
                });}
    }

/*
 * Shows a paged list of invoice applications in a RecyclerView, loaded from a server through
 * Retrofit and RxJava. It switches between the list, a no-data panel and a network-error panel.
 * onCreateView binds the views, init() builds the list and adapter, initData() fetches page 1, and
 * refresh() wires pull-to-refresh and scroll-to-end paging. Every fetch goes through
 * invoiceList(), which shares the page counter, the backing list and the isLoading flag with both
 * listeners. A pull resets page to 1 and clears the list, and reaching the last row moves to the
 * next page.
 */
package com.obsalor.wbzc_application.fragment;

import android.app.Fragment;
import android.content.Context;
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
import com.obsalor.wbzc_application.adapter.MyReceiptopenInvoiceAdapter;
import com.obsalor.wbzc_application.bean.BillapplyingBean;
import com.obsalor.wbzc_application.bean.MyReceiptOpenInvoiceBean;
import com.obsalor.wbzc_application.retrofitInterface.ConnectionInterface;
import com.obsalor.wbzc_application.util.DateUtil;
import com.obsalor.wbzc_application.util.LogUtil;
import com.obsalor.wbzc_application.util.Path;
import com.obsalor.wbzc_application.util.ReLoginUtil;
import com.obsalor.wbzc_application.util.SPUtils;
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
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MyreceiptOpenInvoiceFragment extends Fragment {
    @BindView(R.id.fragment_myreceiptopeninvoice_recycleView)
    RecyclerView fragmentMyreceiptopeninvoiceRecycleView;

    private MyReceiptopenInvoiceAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    private List<MyReceiptOpenInvoiceBean> invoiceBeansList;
    /**
     * Updated on every scroll by onScrolled and compared with the adapter's row count to detect
     * that the end is shown.
     */
    private int lastVisibleItem;
    /**
     * 1-based page number sent with each request; incremented on scroll-to-end, reset to 1 on
     * pull.
     */
    private int page = 1;
    /**
     * Constant sent as the type argument of every list request.
     */
    private static final int TYPE = 2;
    Unbinder unbinder;
    View view;
    @BindView(R.id.getProject_nodata)
    LinearLayout getProjectNodata;
    @BindView(R.id.getProject_networkExcetion)
    LinearLayout getProjectNetworkExcetion;
    /**
     * Looked up with findViewById in init() rather than bound by ButterKnife, so it stays null
     * until init() runs.
     */
    SwipeRefreshLayout swiprefresh;
    /**
     * Message code the handler treats as "stop the refresh spinner".
     */
    private static final int REFRESH = 100;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_myreceiptopeninvoice, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The order matters. init() must run first, because invoiceList() appends to the list and
        // notifies the adapter it creates, and refresh() uses the swiprefresh it finds. Any
        // exception is printed and the view is still returned.
        try {
            init();
            initData();
            refresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    private void refresh() {
        if (getProjectNetworkExcetion!=null&&getProjectNetworkExcetion!=null&&getProjectNodata!=null){
            getProjectNetworkExcetion.setVisibility(View.GONE);
            getProjectNodata.setVisibility(View.GONE);
            fragmentMyreceiptopeninvoiceRecycleView.setVisibility(View.VISIBLE);
        }
        // A pull clears the rows and reloads from page 1. It does nothing until init() has created
        // the list, or while a page request is still pending.
        swiprefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (invoiceBeansList != null && !isLoading) {
                   invoiceBeansList.clear();
                    adapter.notifyDataSetChanged();
                    page = 1;
                   invoiceList();
                    // The message hides the spinner on the next main-loop pass, while the page
                    // request is still pending.
                    handler.sendEmptyMessage(REFRESH);
                } else {
                    swiprefresh.setRefreshing(false);
                }
            }
        });
        fragmentMyreceiptopeninvoiceRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                boolean refreshing = swiprefresh.isRefreshing();
                // Example: with 10 rows the last visible index is 9, so 9 + 1 == 10 and an idle
                // scroll loads the next page. This happens only when no request is pending and no
                // pull refresh is running.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItem + 1) == adapter.getItemCount() && !isLoading && !refreshing){
                    page++;
                    invoiceList();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Recorded on each scroll so that the idle check above uses the latest position.
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });
    }

    private void init() {
        swiprefresh = (SwipeRefreshLayout) view.findViewById(R.id.swiprefresh);
        linearLayoutManager = new LinearLayoutManager(view.getContext());
         invoiceBeansList = new ArrayList<>();
        adapter = new MyReceiptopenInvoiceAdapter(invoiceBeansList, view.getContext());
        fragmentMyreceiptopeninvoiceRecycleView.setLayoutManager(linearLayoutManager);
        fragmentMyreceiptopeninvoiceRecycleView.setAdapter(adapter);
        // The list is still empty here; rows appear when invoiceList()'s response arrives.
        adapter.notifyDataSetChanged();

    }

    private void initData() {
        invoiceList();
    }
    /**
     * Set true before each request and back to false in onError and onNext; both listeners check
     * it to avoid overlapping requests.
     */
    boolean isLoading=false;
    /**
     * Tied to the looper of the thread that creates the fragment. Only REFRESH is acted on, and
     * exceptions are printed.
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
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * 查询发票列表
     */
    private void invoiceList() {
        // Shows a loading indicator that onError and onNext cancel.
        Utils.getInstance().initLoading(view.getContext());
        // The scalars converter is listed first, so String responses arrive as raw text, which the
        // callbacks parse themselves.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Path.ROOTURL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        ConnectionInterface spaceInterface = retrofit.create(ConnectionInterface.class);
        String token = (String) SPUtils.get(view.getContext(), "LOGIN_TOKEN", "");
        view.getContext().getSharedPreferences("LOGIN_TOKEN", Context.MODE_PRIVATE).getString("LOGIN_TOKEN", "");
        // Sends the page, a token read from the "LOGIN_TOKEN" preferences file (empty by default),
        // TYPE, and the token read through SPUtils.
        Observable<String> stringObservable = spaceInterface.invoiceAppluList(page,
                view.getContext().getSharedPreferences("LOGIN_TOKEN", Context.MODE_PRIVATE).getString("LOGIN_TOKEN", ""), TYPE,token);

        // Raised before subscribing, so a scroll or pull that arrives while this request is
        // pending is ignored.
        isLoading = true;
        // The request runs on a new thread and the result is delivered on the main thread, so the
        // callbacks can touch views and the adapter; the doOnNext step does nothing.
        stringObservable.subscribeOn(Schedulers.newThread())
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
                    public void onError(Throwable throwable) {
                        Utils.getInstance().cancelLoading();
                        isLoading = false;
                        LogUtil.e(throwable + "");
                        // These views are nulled by unbind(), so the checks cover a response that
                        // arrives after onDestroyView.
                        if (getProjectNetworkExcetion!=null&&fragmentMyreceiptopeninvoiceRecycleView!=null){
                            getProjectNetworkExcetion.setVisibility(View.VISIBLE);
                            fragmentMyreceiptopeninvoiceRecycleView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onNext(String s) {
                        isLoading = false;
                        // A successful response first restores the list and hides both panels.
                        if (getProjectNetworkExcetion!=null && getProjectNodata!=null && fragmentMyreceiptopeninvoiceRecycleView!=null){
                            getProjectNetworkExcetion.setVisibility(View.GONE);
                            getProjectNodata.setVisibility(View.GONE);
                            fragmentMyreceiptopeninvoiceRecycleView.setVisibility(View.VISIBLE);
                        }
                        try {
                            Utils.getInstance().cancelLoading();
                            LogUtil.e(s);
                            try {
                                // The status is read separately with org.json. A 401 asks the user
                                // to log in again; a parse failure is only printed, and processing
                                // goes on to the bean parse below.
                                JSONObject obj = new JSONObject(s);
                                int code = obj.getInt("status");
                                if(code==401){
                                    ReLoginUtil.getInstance().login(view.getContext(),"Token失效请重新登录");
                                }
                            } catch (JSONException e){
                                e.printStackTrace();
                            }

                                // fastjson maps the same text to a BillapplyingBean. Rows are
                                // appended only for status 200 with non-null data. A status other
                                // than 200 changes nothing further.
                                BillapplyingBean billapplyingBean = (BillapplyingBean) JSON.parseObject(s, BillapplyingBean.class);
                                if (billapplyingBean.getStatus() == 200)
                                    if (billapplyingBean.getData() != null) {
                                    for (int i = 0; i < billapplyingBean.getData().size(); i++) {
                                        BillapplyingBean.DataBean dataBean = billapplyingBean.getData().get(i);
                                        MyReceiptOpenInvoiceBean myReceiptOpenInvoiceBean = new MyReceiptOpenInvoiceBean();
                                        // Each row gets the amount as text, createtime formatted
                                        // by DateUtil, and content as its title. Rows are
                                        // appended, so pages accumulate.
                                        myReceiptOpenInvoiceBean.setMyreceiptopeninvoice_price(String.valueOf(dataBean.getAmount()));
                                        myReceiptOpenInvoiceBean.setMyreceiptopeninvoice_time(DateUtil.createformatDate_sprit(dataBean.getCreatetime()));
                                        myReceiptOpenInvoiceBean.setMyreceiptopeninvoice_title(dataBean.getContent());
                                        invoiceBeansList.add(myReceiptOpenInvoiceBean);
                                    }
                                    adapter.notifyDataSetChanged();
                                    // An empty page leaves the existing rows shown.
                                    if (billapplyingBean.getData().size()==0){
                                        isLoading=false;
                                    }
                                } else {
                                    isLoading=false;
                                    getProjectNodata.setVisibility(View.VISIBLE);
                                    fragmentMyreceiptopeninvoiceRecycleView.setVisibility(View.GONE);
                                }

                        } catch (Exception e) {
                            // Any failure in parsing or building rows hides the loading indicator
                            // and is printed; the list keeps what it had.
                            Utils.getInstance().cancelLoading();
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound fields, which is why the response callbacks check them for
        // null.
        unbinder.unbind();
    }
}

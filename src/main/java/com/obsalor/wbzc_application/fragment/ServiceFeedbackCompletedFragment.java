/*
 * Shows a paged, pull-to-refresh list of completed service-feedback entries fetched from the
 * server. onCreateView inflates the layout and calls init, which wires the RecyclerView to an
 * adapter over beanList and requests the first page. It then calls refresh, which attaches the
 * swipe and scroll listeners, and finally lets ButterKnife bind the empty-state views.
 * activityClassifyList sends one request for the current page and, back on the main thread,
 * appends the rows to beanList or switches to the no-data or network-error view. The page counter,
 * beanList and adapter are shared between the listeners and the request callbacks, and
 * onDestroyView cancels the latest request and releases the bindings.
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
import com.obsalor.wbzc_application.adapter.ServiceFeedbackCompletedAdapter;
import com.obsalor.wbzc_application.bean.ProcessingPostitBean;
import com.obsalor.wbzc_application.bean.ServiceFeedbackResulstBean;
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
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ServiceFeedbackCompletedFragment extends Fragment {

    /**
     * Inflated root; activityClassifyList takes its Context for loading, preferences and
     * connectivity checks, so it must be set before any request.
     */
    View view;

    @BindView(R.id.fragment_completes_recycle)
    RecyclerView fragmentCompleteRecycle;
    Unbinder unbinder;
    @BindView(R.id.getProject_nodata)
    LinearLayout getProjectNodata;
    @BindView(R.id.getProject_networkExcetion)
    LinearLayout getProjectNetworkExcetion;
    /**
     * The same list instance is handed to the adapter, so adding or clearing here followed by
     * notifyDataSetChanged is how the RecyclerView is updated.
     */
    private List<ProcessingPostitBean> beanList;
    private ServiceFeedbackCompletedAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Adapter position of the last visible row, refreshed on every scroll and read when scrolling
     * stops.
     */
    int lastVisibleItem;
    SwipeRefreshLayout servicefeedbackprocessingRefresh;
    private static final int REFRESH = 100;
    /**
     * One-based page sent with each request; a swipe resets it to 1 and reaching the list end adds
     * 1.
     */
    private int page = 1;
    /**
     * Part of the load-more guard, which fires only while this is false.
     */
    boolean isLoading = false;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment returns the view itself.
        view = inflater.inflate(R.layout.fragment_servicefeedbackcompleted, container, false);
        try {
            // init must run before refresh, because the listeners there use the RecyclerView,
            // adapter and layout manager that init creates.
            init();
            refresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Binding comes after init, but the request callbacks that use the bound empty-state views
        // are delivered later on the main thread, after this method has returned.
        unbinder1 = ButterKnife.bind(this, view);
        return view;
    }

    private void refresh() {
        if (servicefeedbackprocessingRefresh != null) {
            servicefeedbackprocessingRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // A swipe drops every loaded row and starts again from page 1, with the list
                    // visible and both empty-state views hidden.
                    beanList.clear();
                    adapter.notifyDataSetChanged();
                    page = 1;
                    getProjectNetworkExcetion.setVisibility(View.GONE);
                    getProjectNodata.setVisibility(View.GONE);
                    fragmentCompleteRecycle.setVisibility(View.VISIBLE);
                    if (beanList != null) {
                        beanList.clear();
                    }
                    if (servicefeedbackprocessingRefresh != null) {
                        // The spinner is stopped at once; the request below runs with the separate
                        // loading indicator instead.
                        servicefeedbackprocessingRefresh.setRefreshing(false);
                    }
                    activityClassifyList();
                }
            });
        }
        fragmentCompleteRecycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                boolean refreshing = servicefeedbackprocessingRefresh.isRefreshing();
                // Loads the next page only when scrolling has stopped on the last row. For
                // example, with 10 items and the last visible index at 9, 9 + 1 == 10, so page
                // goes from 1 to 2.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItem + 1 == adapter.getItemCount()) && !isLoading && !refreshing) {
                    page = page + 1;
                    activityClassifyList();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Recorded here because onScrollStateChanged receives no position.
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });
    }

    // Stops the pull-to-refresh indicator once a request has finished
    private Handler handler = new Handler() {
        // Only REFRESH is handled; any other message is ignored.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            try {
                switch (what) {
                    case REFRESH:
                        if (servicefeedbackprocessingRefresh != null)
                            servicefeedbackprocessingRefresh.setRefreshing(false);
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private void init() {
        // Looked up by id rather than bound, so the null checks in refresh and the handler cover
        // layouts that lack this view.
        servicefeedbackprocessingRefresh = (SwipeRefreshLayout) view.findViewById(R.id.servicefeedbackprocessing_refreshs);
        fragmentCompleteRecycle = (RecyclerView) view.findViewById(R.id.fragment_completes_recycle);
        beanList = new ArrayList<ProcessingPostitBean>();
        adapter = new ServiceFeedbackCompletedAdapter(beanList, view.getContext());
        linearLayoutManager = new LinearLayoutManager(view.getContext());
        fragmentCompleteRecycle.setLayoutManager(linearLayoutManager);
        fragmentCompleteRecycle.setAdapter(adapter);
        activityClassifyList();
    }

    public void activityClassifyList() {
        // Shows the loading indicator, which both callbacks cancel.
        Utils.getInstance().initLoading(view.getContext());
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Path.ROOTURL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        ConnectionInterface loginInterface = retrofit.create(ConnectionInterface.class);
        SharedPreferences token = view.getContext().getSharedPreferences("LOGIN_TOKEN", Context.MODE_PRIVATE);
        String token1 = token.getString("LOGIN_TOKEN", "");

        // The token is read twice under the same key, once directly from SharedPreferences and
        // once through SPUtils, and both values are sent. The current page and the literal 3 are
        // passed as well.
        Observable<String> login = loginInterface.repairList(page, 3, token1, (String) SPUtils.get(view.getContext(), "LOGIN_TOKEN", ""));
        // The network call runs on a new thread and the subscriber runs on the main thread, so the
        // callbacks can touch views. The latest request is kept so onDestroyView can cancel it.
        subscription = login.subscribeOn(Schedulers.newThread())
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
                        handler.sendEmptyMessage(REFRESH);
                        Utils.getInstance().cancelLoading();
                        // A toast is shown only when the connectivity check returns 0, but the
                        // network-error view replaces the list for every error.
                        if (Utils.getInstance().getConnectStatus(view.getContext()) == 0) {
                            ToastUtil.showToastCenter("请检查网络连接");
                        }
                        Utils.getInstance().cancelLoading();
                        getProjectNetworkExcetion.setVisibility(View.VISIBLE);
                        getProjectNodata.setVisibility(View.GONE);
                        fragmentCompleteRecycle.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNext(String s) {
                        handler.sendEmptyMessage(REFRESH);
                        Utils.getInstance().cancelLoading();
                        LogUtil.e(s);
                        try {
                            // The status is read with org.json first so a 401 can start re-login;
                            // a 401 then also falls into the non-200 branch below and shows the
                            // no-data view.
                            int status1 = new JSONObject(s).getInt("status");
                            if (status1 == 401) {
                                ReLoginUtil.getInstance().login(view.getContext(), "Token失效请重新登录");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        ServiceFeedbackResulstBean serviceFeedbackResulstBean = JSON.parseObject(s, ServiceFeedbackResulstBean.class);
                        // On status 200 each entry is mapped to a row and appended, so successive
                        // pages accumulate in beanList.
                        if (serviceFeedbackResulstBean.getStatus() == 200) {
                            List<ServiceFeedbackResulstBean.DataBean> data = serviceFeedbackResulstBean.getData();
                            for (int i = 0; data != null && i < serviceFeedbackResulstBean.getData().size(); i++) {
                                ProcessingPostitBean processingPostitBean = new ProcessingPostitBean();
                                processingPostitBean.setProcessingpostit_complaint_image(null);
                                processingPostitBean.setProcessingpostit_complaint_word(data.get(i).getContent());
                                processingPostitBean.setProcessingpostit_complaint_image(data.get(i).getImageurl());
                                processingPostitBean.setProcessingpostit_handle_name(data.get(i).getReceivename() + "");
                                // The creation time is formatted by DateUtil before it is stored
                                // as the handled time.
                                processingPostitBean.setProcessingpostit_handle_time(DateUtil.getDateTimeClass(data.get(i).getCreatetime()));
                                processingPostitBean.setProcessingpostit_type(data.get(i).getType());
                                processingPostitBean.setProcessingpostit_type_status(data.get(i).getStatus());
                                beanList.add(processingPostitBean);
                            }
                            adapter.notifyDataSetChanged();
                            // The no-data view appears only when the server sent no data array and
                            // nothing has been loaded yet; an empty array leaves the list in
                            // place.
                            if (data == null && beanList.size() == 0) {
                                getProjectNetworkExcetion.setVisibility(View.GONE);
                                getProjectNodata.setVisibility(View.VISIBLE);
                                fragmentCompleteRecycle.setVisibility(View.GONE);
                            } else {
                                if ((data != null && data.size() == 0 && beanList.size() == 0)) {
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            getProjectNetworkExcetion.setVisibility(View.GONE);
                            getProjectNodata.setVisibility(View.VISIBLE);
                            fragmentCompleteRecycle.setVisibility(View.GONE);
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribing stops a late response from updating views after they are gone; only the
        // most recent request is held.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        // Clears the ButterKnife-bound fields; unbind cannot be called twice on the same binding.
        unbinder1.unbind();
    }

    Unbinder unbinder1;
    private Subscription subscription;

}

/*
 * Shows a paged list of in-progress reports and repair requests in a RecyclerView, loaded from the
 * server through Retrofit and RxJava. onCreateView binds the views, init sets up the list, adapter
 * and layout manager and requests page 1, and refresh wires pull-to-refresh and scroll-to-end
 * paging. Every load goes through activityClassifyList, which sends the shared page counter,
 * appends parsed items to beanList and switches between the list, no-data and network-error
 * panels. The two buttons open RepairActivity for a result, and on return the list is cleared and
 * reloaded from page 1. A Handler message stops the refresh spinner after each load starts or
 * ends.
 */
package com.obsalor.wbzc_application.fragment;

import android.app.Fragment;
import android.content.Intent;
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
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.activity.RepairActivity;
import com.obsalor.wbzc_application.adapter.ProcessingPostitAdapter;
import com.obsalor.wbzc_application.bean.ProcessingPostitBean;
import com.obsalor.wbzc_application.bean.ServiceFeedbackResulstBean;
import com.obsalor.wbzc_application.retrofitInterface.ConnectionInterface;
import com.obsalor.wbzc_application.util.DateUtil;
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

/**
 * <p>
 * 功能描述:服务回访处进行中的数据类型展示--报事、报修等 <br>
 */

public class ServiceFeedbackProcessingFragment extends Fragment {
    /**
     * Root of the inflated layout; activityClassifyList uses its context for the loading dialog,
     * the preferences, the connectivity check and re-login.
     */
    View view;
    Unbinder unbinder;
    /**
     * Holds only the latest request, because each activityClassifyList call overwrites it, so
     * onDestroyView can cancel only that one.
     */
    private Subscription subscription;

    private LinearLayoutManager linearLayoutManager;
    private ProcessingPostitAdapter adapter;
    /**
     * Backing list shared with the adapter; it is cleared and appended in place, never replaced,
     * so the adapter always sees the current items.
     */
    private List<ProcessingPostitBean> beanList;
    /**
     * Page sent with each request: it starts at 1, is reset to 1 on pull-to-refresh or on return
     * from RepairActivity, and is raised by one when the list is scrolled to its end.
     */
    private int page = 1;
    boolean isLoading = false;      //判断是否处于加载更多
    /**
     * Adapter position of the last visible row, updated on every scroll and compared with the item
     * count to detect the end of the list.
     */
    int lastVisibleItem;
    /**
     * Message code the handler treats as "stop the pull-to-refresh spinner".
     */
    private static final int REFRESH = 100;

    @BindView(R.id.servicefeedbackprocessing_recycleview)
    RecyclerView servicefeedbackprocessingFrameLayout;
    @BindView(R.id.getProject_nodata)
    LinearLayout getProjectNodata;
    @BindView(R.id.getProject_networkExcetion)
    LinearLayout getProjectNetworkExcetion;
    @BindView(R.id.servicefeedbackprocessing_postit)
    LinearLayout servicefeedbackprocessingPostit;
    @BindView(R.id.servicefeedbackprocessing_repair)
    LinearLayout servicefeedbackprocessingRepair;

    //报修、报事提交之后刷新
    private static final int REPORT = 101;
    /**
     * Request codes passed to startActivityForResult; either one makes onActivityResult reload the
     * list.
     */
    private static final int REPAIR = 102;
    //更新时的刷新
    SwipeRefreshLayout servicefeedbackprocessingRefresh;

    //结束刷新动画
    private Handler handler = new Handler() {
        // The refresh view is null-checked because the message can arrive when that field was
        // never set.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                switch (msg.what) {
                    case REFRESH:
                        if (servicefeedbackprocessingRefresh != null) {
                            servicefeedbackprocessingRefresh.setRefreshing(false);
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

    // 功能描述： 处理接收回传数据
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {
            // Only the request code is checked, not resultCode, so the list reloads even when
            // RepairActivity returns without a result.
            if (requestCode == REPORT || requestCode == REPAIR) {
                getProjectNetworkExcetion.setVisibility(View.GONE);
                getProjectNodata.setVisibility(View.GONE);
                servicefeedbackprocessingFrameLayout.setVisibility(View.VISIBLE);
                // beanList is still null if init never ran; when it exists, the adapter is
                // notified so the cleared rows vanish before the new request.
                if (beanList != null) {
                    beanList.clear();
                    adapter.notifyDataSetChanged();
                }

                // Must be reset before the request, since activityClassifyList reads page when it
                // builds the call.
                page = 1;

                activityClassifyList();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_servicefeedbackprocessing, container, false);
        // Binding has to come before init, which uses the bound RecyclerView and the panel fields.
        unbinder = ButterKnife.bind(this, view);

        try {
            init();

            refresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    // 功能描述： 下拉刷新与加载更多
    private void refresh(){
        //刷新
        if (servicefeedbackprocessingRefresh!= null){
            // Clears the list and resets the page before loading; the REFRESH message is sent at
            // once, so the spinner stops immediately and the loading dialog shows progress
            // instead.
            servicefeedbackprocessingRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    beanList.clear();
                    page = 1;
                    adapter.notifyDataSetChanged();
                    handler.sendEmptyMessage(REFRESH);

                    getProjectNetworkExcetion.setVisibility(View.GONE);
                    getProjectNodata.setVisibility(View.GONE);
                    servicefeedbackprocessingFrameLayout.setVisibility(View.VISIBLE);

                    activityClassifyList();
                }
            });
        }


        servicefeedbackprocessingFrameLayout.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A new page is not requested while a pull-to-refresh is in progress, so the two
                // loads cannot both change page.
                boolean isRefreshing = servicefeedbackprocessingRefresh.isRefreshing();
                // For example, with 10 items the last row has position 9, so 9 + 1 == 10 and, once
                // scrolling stops, page moves from 1 to 2 and the next page is appended.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount() && !isLoading && !isRefreshing) {
                    //加载更多
                    page += 1;

                    activityClassifyList();
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });
    }

    private void init() {
        // The refresh view is not bound by ButterKnife and is looked up here, so it is set only
        // after init runs.
        servicefeedbackprocessingRefresh = (SwipeRefreshLayout) view.findViewById(R.id.servicefeedbackprocessing_refresh);

        // The null checks keep the existing list, adapter and layout manager when the view is
        // recreated on the same fragment instance, so loaded rows are kept.
        if (beanList == null) {
            beanList = new ArrayList<>();
        }

        if (adapter == null) {
            adapter = new ProcessingPostitAdapter(beanList, view.getContext());
        }

        if (linearLayoutManager == null) {
            linearLayoutManager = new LinearLayoutManager(view.getContext());
        }
        servicefeedbackprocessingFrameLayout.setLayoutManager(linearLayoutManager);

        servicefeedbackprocessingFrameLayout.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        //发送网络请求，获取数据
        activityClassifyList();

    }

    // 功能描述： ButterKnife解绑定
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (subscription != null) {
            subscription.unsubscribe();
        }
        unbinder.unbind();
    }

    @OnClick({R.id.servicefeedbackprocessing_postit, R.id.servicefeedbackprocessing_repair})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.servicefeedbackprocessing_postit:
                servicefeedbackprocessingPostit.setBackground(getResources().getDrawable(R.drawable.layouyt_servicecallback_shadow));
                servicefeedbackprocessingRepair.setBackgroundColor(getResources().getColor(R.color.colorWrite));

                Intent postit = new Intent(view.getContext(), RepairActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                postit.putExtras(bundle);
                startActivityForResult(postit, REPORT);
                break;
            case R.id.servicefeedbackprocessing_repair:
                servicefeedbackprocessingPostit.setBackgroundColor(getResources().getColor(R.color.colorWrite));
                servicefeedbackprocessingRepair.setBackground(getResources().getDrawable(R.drawable.layouyt_servicecallback_shadow));

                Intent repair = new Intent(view.getContext(), RepairActivity.class);
                Bundle b = new Bundle();
                b.putInt("type", 2);
                repair.putExtras(b);
                startActivityForResult(repair, REPAIR);
                break;
        }
    }

    //获取报修报事类型数据
    public void activityClassifyList() {
        // Opens a loading dialog that both onError and onNext close.
        Utils.getInstance().initLoading(view.getContext());
        // A new Retrofit instance is built on every load; the scalars converter is added first so
        // the response reaches the subscriber as a raw String.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Path.ROOTURL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();

        ConnectionInterface loginInterface = retrofit.create(ConnectionInterface.class);

        // The token is read twice under the same key, once from the "LOGIN_TOKEN" preferences file
        // and once through SPUtils, and both values are passed with the page and the constant 1.
        SharedPreferences sharedPreferences = view.getContext().getSharedPreferences("LOGIN_TOKEN", 0);
        // The call runs on a new thread and results are observed on the main thread, which the
        // subscriber needs because it changes views; the doOnNext step does nothing.
        subscription = loginInterface.repairList(page, 1, sharedPreferences.getString("LOGIN_TOKEN", ""), (String) SPUtils.get(view.getContext(), "LOGIN_TOKEN", "")).subscribeOn(Schedulers.newThread()).observeOn(Schedulers.io()).doOnNext(new Action1<String>() {
            @Override
            public void call(String loginCallback) {

            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                handler.sendEmptyMessage(REFRESH);
                Utils.getInstance().cancelLoading();
                // The error panel is shown only when the connection status is 0; any other failure
                // leaves the list and panels as they were.
                if (Utils.getInstance().getConnectStatus(view.getContext()) == 0) {
                    //对网络断开的相应
                    ToastUtil.showToastCenter("请检查网络连接");
                    getProjectNetworkExcetion.setVisibility(View.VISIBLE);
                    getProjectNodata.setVisibility(View.GONE);
                    servicefeedbackprocessingFrameLayout.setVisibility(View.GONE);
                }
                Utils.getInstance().cancelLoading();
            }

            @Override
            public void onNext(String s) {
                handler.sendEmptyMessage(REFRESH);
                try {
                    // A 401 status starts re-login, but parsing still goes on; a 401 is not 200,
                    // so the else branch below can show the no-data panel.
                    JSONObject jsonObject = new JSONObject(s);
                    if(jsonObject.getInt("status") == 401){
                        ReLoginUtil.getInstance().login(view.getContext(),"Token失效请重新登录");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                ServiceFeedbackResulstBean resulstBean = JSON.parseObject(s, ServiceFeedbackResulstBean.class);

                // Only a 200 status appends items; page is not rolled back for other statuses.
                if (resulstBean.getStatus() == 200) {
                    List<ServiceFeedbackResulstBean.DataBean> projectList = resulstBean.getData();

                    // The loop condition also guards against a null data list, so a missing list
                    // just adds nothing.
                    for (int i = 0; projectList != null && i < projectList.size(); i++) {

                        ProcessingPostitBean bean = new ProcessingPostitBean();
                        bean.setProcessingpostit_complaint_image(null);
                        bean.setProcessingpostit_complaint_word(projectList.get(i).getContent());
                        // Overwrites the null image set two lines above with the server's image
                        // URL.
                        bean.setProcessingpostit_complaint_image(projectList.get(i).getImageurl());
                        bean.setProcessingpostit_handle_name(String.valueOf(projectList.get(i).getReceivename()));
                        bean.setProcessingpostit_handle_time(DateUtil.getDateTimeClass(projectList.get(i).getCreatetime()));
                        bean.setProcessingpostit_type(projectList.get(i).getType());
                        bean.setProcessingpostit_type_status(projectList.get(i).getStatus());

                        beanList.add(bean);

                        // The adapter is notified once per appended item.
                        adapter.notifyDataSetChanged();
                    }

                    //判断是否为空的
                    if (resulstBean.getData() == null && beanList.size() == 0) {
                        //该页面为空
                        getProjectNetworkExcetion.setVisibility(View.GONE);
                        // The no-data panel appears only while beanList is still empty, so an
                        // empty later page leaves earlier pages visible.
                        getProjectNodata.setVisibility(View.VISIBLE);
                        servicefeedbackprocessingFrameLayout.setVisibility(View.GONE);
                    } else if (resulstBean.getData() != null && resulstBean.getData().size() == 0 && beanList.size() == 0) {
                        //该页面为空
                        getProjectNetworkExcetion.setVisibility(View.GONE);
                        getProjectNodata.setVisibility(View.VISIBLE);
                        servicefeedbackprocessingFrameLayout.setVisibility(View.GONE);
                    }

                } else {
                    // Non-200 responses, including 401, show the no-data panel only when nothing
                    // has been loaded yet.
                    if (beanList.size() == 0) {
                        //该页面为空
                        getProjectNetworkExcetion.setVisibility(View.GONE);
                        getProjectNodata.setVisibility(View.VISIBLE);
                        servicefeedbackprocessingFrameLayout.setVisibility(View.GONE);
                    }
                }


                // The dialog is closed after the rows are added and the panels updated.
                Utils.getInstance().cancelLoading();
            }
        });
    }
}

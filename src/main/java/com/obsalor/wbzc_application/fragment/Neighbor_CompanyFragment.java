/*
 * Shows a three-column grid of nearby companies fetched from the server, with a loading dialog,
 * swipe-to-refresh and fallback panels for network failure and empty results. onCreateView binds
 * the views, init starts the first fetch and wires the grid, and swiprefresh hooks the pull
 * gesture to a new fetch. getList sends the stored login token through Retrofit and RxJava. Its
 * subscriber runs on the main thread and turns each returned company into a list entry for the
 * adapter, while the full response items stay in data for the click handler. The handler ends the
 * refresh spinner after a fixed delay, separately from the subscriber's own calls.
 */
package com.obsalor.wbzc_application.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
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
import com.obsalor.wbzc_application.activity.NeighborCompanyDialog;
import com.obsalor.wbzc_application.adapter.MessageAdapter;
import com.obsalor.wbzc_application.adapter.NeighborCompanyAdapter;
import com.obsalor.wbzc_application.bean.NeighborCompanyBean;
import com.obsalor.wbzc_application.bean.NeighborCompanyListBean;
import com.obsalor.wbzc_application.retrofitInterface.ConnectionInterface;
import com.obsalor.wbzc_application.util.LogUtil;
import com.obsalor.wbzc_application.util.Path;
import com.obsalor.wbzc_application.util.ReLoginUtil;
import com.obsalor.wbzc_application.util.SPUtils;
import com.obsalor.wbzc_application.util.ToastUtil;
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
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class Neighbor_CompanyFragment extends Fragment {
    /**
     * Number of grid columns given to the GridLayoutManager in init.
     */
    private final int COLUMN = 3;
    @BindView(R.id.fragment_neighbor_company_recycle)
    RecyclerView fragmentNeighborCompanyRecycle;
    Unbinder unbinder;
    @BindView(R.id.getProject_networkExcetion)
    LinearLayout getProjectNetworkExcetion;
    @BindView(R.id.getProject_nodata)
    LinearLayout getProjectNodata;
    /**
     * Not annotated for binding, so it stays null until init looks it up with findViewById;
     * swiprefresh and the subscriber callbacks rely on that lookup having run.
     */
    SwipeRefreshLayout fragmentNeighborCompanyRefresh;
    private View view;
    /**
     * Display entries (id and logo) shown by the adapter; filled from each response and cleared
     * before a manual refresh.
     */
    private List<NeighborCompanyListBean> list;
    private GridLayoutManager gridLayoutManager;
    private NeighborCompanyAdapter neighborCompanyAdapter;
    /**
     * Raw response items from the last successful fetch; the click handler reads it by grid
     * position, relying on list being filled in the same order.
     */
    private List<NeighborCompanyBean.DataBean> data;
    private NeighborCompanyBean neighborCompanyBean;
    /**
     * Handle of the current request; getList cancels the previous one before starting another, and
     * onDestroyView cancels it when the view goes away.
     */
    private Subscription subscription;
    /**
     * Message code the handler treats as "stop the refresh spinner".
     */
    private static final int REFRESH = 100;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_neighbor_company, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Setup errors are printed and the inflated view is still returned, so the fragment shows
        // even if wiring fails part way.
        try {
            init();
            swiprefresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    private void swiprefresh() {
        fragmentNeighborCompanyRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // list is null only before init has created it; otherwise the grid is emptied
                // first so the new response is not appended to the old entries.
                if (list != null) {
                    list.clear();
                    neighborCompanyAdapter.notifyDataSetChanged();
                    getList();
                    getProjectNetworkExcetion.setVisibility(View.GONE);
                    getProjectNodata.setVisibility(View.GONE);
                    fragmentNeighborCompanyRecycle.setVisibility(View.VISIBLE);
                    // Stops the spinner after 3000 ms even if the request is still pending; the
                    // subscriber also stops it when a result or error arrives.
                    handler.sendEmptyMessageDelayed(REFRESH, 3000);
                }
            }
        });
    }


    private void init() {
        // Starts the request before the list and adapter exist; the result is delivered later on
        // the main thread, after init has finished creating them.
        getList();
        list = new ArrayList<>();
        fragmentNeighborCompanyRefresh = (SwipeRefreshLayout) view.findViewById(R.id.fragment_neighbor_company_refresh);
        neighborCompanyAdapter = new NeighborCompanyAdapter(view.getContext(), list);
        gridLayoutManager = new GridLayoutManager(view.getContext(), COLUMN);
        fragmentNeighborCompanyRecycle.setLayoutManager(gridLayoutManager);
        fragmentNeighborCompanyRecycle.setAdapter(neighborCompanyAdapter);
        neighborCompanyAdapter.notifyDataSetChanged();
        // The adapter takes MessageAdapter's listener type.
        neighborCompanyAdapter.setOnItemClickListener(new MessageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // Passes the full response item for the tapped position to the detail screen under
                // the key companyDetail; the cast requires that item type to be Serializable.
                bundle.putSerializable("companyDetail", (Serializable) data.get(position));
                intent.setClass(view.getContext(), NeighborCompanyDialog.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * Main-thread handler that reacts only to REFRESH, by turning the spinner off; other codes are
     * ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                switch (msg.what) {
                    case REFRESH:
                        // The null check covers a delayed message arriving when the layout was
                        // never looked up.
                        if (fragmentNeighborCompanyRefresh != null) {
                            fragmentNeighborCompanyRefresh.setRefreshing(false);
                        }
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A request is cancelled only if it is still running, and only then is the loading dialog
        // closed, since onNext and onError close it themselves.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            Utils.getInstance().cancelLoading();//关闭加载框
        }
        // Clears the bound view fields; after this they are null, so nothing should touch them
        // once the view is destroyed.
        unbinder.unbind();
    }

    /**
     * Resets the panels to show the grid, opens the loading dialog and requests the company list
     * with the saved token; results are appended to list rather than replacing it, so callers that
     * want a fresh grid clear list first.
     */
    public void getList() {
        fragmentNeighborCompanyRecycle.setVisibility(View.VISIBLE);
        getProjectNetworkExcetion.setVisibility(View.GONE);
        getProjectNodata.setVisibility(View.GONE);
        Utils.getInstance().initLoading(view.getContext());//显示加载框
        //retrofit动态路径配置
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Path.ROOTURL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        //生成接口对象
        ConnectionInterface loginInterface = retrofit.create(ConnectionInterface.class);

        //token
        String LOGIN_TOKEN = (String) SPUtils.get(view.getContext(), "LOGIN_TOKEN", "");

        Observable<String> observable = loginInterface.companyList(LOGIN_TOKEN);
        // Cancels any earlier request so that two responses cannot both append to list.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        // The request runs on a new thread and the result is delivered on the main thread, where
        // the views can be touched; the step on the io scheduler does nothing with the value.
        subscription = observable.subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext(new Action1<String>() {
                    @Override
                    public void call(String loginCallback) {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {//用户接收观察者发出的事件  onNext() , onCompleted() , onError()
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Utils.getInstance().cancelLoading();//关闭加载框
                        fragmentNeighborCompanyRefresh.setRefreshing(false);
                        // A status of 0 from getConnectStatus triggers the check-network toast;
                        // the error panel is shown either way.
                        int connectStatus = Utils.getInstance().getConnectStatus(view.getContext());
                        if (connectStatus == 0) {
                            ToastUtil.showToastCenter("请检查网络连接");
                        }
                        getProjectNetworkExcetion.setVisibility(View.VISIBLE);
                        fragmentNeighborCompanyRecycle.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNext(String s) {
                        LogUtil.e(s);
                        Utils.getInstance().cancelLoading();//关闭加载框
                        // A 401 in the status field sends the user to log in again; parsing still
                        // continues below, and a body that is not JSON is only logged here.
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(s);
                            if (jsonObject.getInt("status") == 401) {
                                ReLoginUtil.getInstance().login(view.getContext(), "Token失效请重新登录");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        fragmentNeighborCompanyRefresh.setRefreshing(false);

                        //解析公司列表
                        neighborCompanyBean = JSON.parseObject(s, NeighborCompanyBean.class);

                        // Only status 200 changes the grid; other statuses leave the list and
                        // panels as they were, apart from the spinner.
                        if (neighborCompanyBean.getStatus() == 200) {
                            if (neighborCompanyBean.getData() != null) {
                                // Example: three companies in data give three entries with the
                                // matching id and logo URL, appended after any entries already in
                                // list.
                                for (int i = 0; i < neighborCompanyBean.getData().size(); i++) {
                                    data = neighborCompanyBean.getData();
                                    NeighborCompanyListBean bean = new NeighborCompanyListBean();

                                    bean.setCompanyId(data.get(i).getCompanyid());
                                    bean.setCompanyLogo(data.get(i).getLogourl());
                                    list.add(bean);
                                }
                                neighborCompanyAdapter.notifyDataSetChanged();
                                // An empty array shows the no-data panel; a missing data field
                                // does the same in the else branch.
                                if (neighborCompanyBean.getData().size() == 0) {
                                    getProjectNodata.setVisibility(View.VISIBLE);
                                    fragmentNeighborCompanyRecycle.setVisibility(View.GONE);
                                }

                            } else {
                                getProjectNodata.setVisibility(View.VISIBLE);
                                fragmentNeighborCompanyRecycle.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }
}

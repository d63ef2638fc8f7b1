/*
 * Shows a pull-to-refresh list of items fetched from the server's Collection call with a first
 * argument of 1, and opens PrejectDetailActivity for a tapped row. onCreateView binds the views,
 * builds the adapter over a shared list, starts the first load and installs the refresh listener.
 * activityClassifyList fetches a raw JSON string through Retrofit and RxJava and forwards every
 * parsed ProjectObservationBean to the handler. The handler checks the status itself: with 200 it
 * turns each entry into a MineProjectBean and appends it to the list the adapter reads, and with
 * any other status it shows the no-data panel. onDestroyView cancels the request and clears the
 * bindings.
 */
package com.obsalor.wbzc_application.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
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
import com.obsalor.wbzc_application.activity.PrejectDetailActivity;
import com.obsalor.wbzc_application.adapter.MineProjectAdapter;
import com.obsalor.wbzc_application.bean.MineProjectBean;
import com.obsalor.wbzc_application.bean.ProjectObservationBean;
import com.obsalor.wbzc_application.retrofitInterface.ConnectionInterface;
import com.obsalor.wbzc_application.util.DateUtil;
import com.obsalor.wbzc_application.util.LogUtil;
import com.obsalor.wbzc_application.util.Path;
import com.obsalor.wbzc_application.util.SPUtils;
import com.obsalor.wbzc_application.util.ToastUtil;
import com.obsalor.wbzc_application.util.Utils;

import java.util.ArrayList;
import java.util.List;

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
 * 项目观察
 */

public class MineProjectObservationFragment extends Fragment {
    /**
     * Message code that links onNext to the handler; it is the only code the handler acts on.
     */
    private static final int RESULT = 100;
    private View view;
    @BindView(R.id.mineproject_recycleView)
    RecyclerView mineprojectRecycleView;
    /**
     * The same instance is given to the adapter, so appending here and calling
     * notifyDataSetChanged updates the rows; the refresh listener clears it and the handler
     * appends to it.
     */
    private List<MineProjectBean> list;
    private MineProjectAdapter adapter;
    Unbinder unbinder;
    /**
     * Holds only the latest request, since each load overwrites it.
     */
    private Subscription subscription;
    @BindView(R.id.getProject_nodata)
    LinearLayout getProjectNodata;
    @BindView(R.id.getProject_networkExcetion)
    LinearLayout getProjectNetworkExcetion;
    @BindView(R.id.item_project_refresh)
    SwipeRefreshLayout itemProjectRefresh;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_mineorijectobservation, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Setup exceptions are printed and the view is still returned.
        try {
            init();
            // Runs after init because it uses the adapter and list that init creates.
            initEvent();
            refresh();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return view;
    }

    private void refresh() {
        itemProjectRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing first keeps a reload from duplicating rows, because the handler only
                // appends.
                list.clear();
                adapter.notifyDataSetChanged();
                getProjectNodata.setVisibility(View.GONE);
                getProjectNetworkExcetion.setVisibility(View.GONE);
                mineprojectRecycleView.setVisibility(View.VISIBLE);
                activityClassifyList();
            }
        });
    }

    private void init() {
        list = new ArrayList<MineProjectBean>();
        adapter = new MineProjectAdapter(list, view.getContext());
        mineprojectRecycleView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        mineprojectRecycleView.setAdapter(adapter);
    }

    private void initEvent() {
        activityClassifyList();
        adapter.setOnItemClickListener(new MineProjectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(view.getContext(), PrejectDetailActivity.class);
                Bundle bundle = new Bundle();
                // The adapter position indexes directly into list, so the two must stay in step.
                bundle.putInt("id", list.get(position).getId());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    public void activityClassifyList() {
        Utils.getInstance().initLoading(view.getContext());
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Path.ROOTURL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        ConnectionInterface loginInterface = retrofit.create(ConnectionInterface.class);
        // Sends the login token stored under LOGIN_TOKEN in shared preferences along with the
        // request.
        rx.Observable<String> observable = loginInterface.Collection(1, (String) SPUtils.get(view.getContext(), "LOGIN_TOKEN", ""));
        // The request runs on a new thread, and the subscriber callbacks run on the Android main
        // thread so they can update views.
        subscription = observable.subscribeOn(Schedulers.newThread())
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
                        // On failure the refresh spinner and loading indicator stop; the
                        // network-error panel replaces the list only when getConnectStatus returns
                        // 0.
                        itemProjectRefresh.setRefreshing(false);
                        LogUtil.e(throwable+"====================");
                        Utils.getInstance().cancelLoading();
                        if (Utils.getInstance().getConnectStatus(view.getContext()) == 0) {
                            ToastUtil.showToastCenter("请检查网络连接");
                            getProjectNodata.setVisibility(View.GONE);
                            getProjectNetworkExcetion.setVisibility(View.VISIBLE);
                            mineprojectRecycleView.setVisibility(View.GONE);
                        }
                        Utils.getInstance().cancelLoading();
                    }

                    @Override
                    public void onNext(String s) {
                        itemProjectRefresh.setRefreshing(false);
                        LogUtil.e(s);
                        Utils.getInstance().cancelLoading();
                        // Every parsed response is forwarded, whatever its status, and the handler
                        // decides what to show.
                        ProjectObservationBean projectObservationBean = JSON.parseObject(s, ProjectObservationBean.class);
                        // The bean travels as a Serializable in the message Bundle and is
                        // processed later on the handler's thread.
                        Message message = handler.obtainMessage();
                        message.what = RESULT;
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", projectObservationBean);
                        message.setData(bundle);
                        message.sendToTarget();
                    }
                });
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                switch (msg.what) {
                    case RESULT:
                        Bundle data = msg.getData();
                        ProjectObservationBean projectObservationBean = (ProjectObservationBean) data.getSerializable("data");
                        // A status other than 200 goes to the else branch below, which hides the
                        // list and shows the no-data panel.
                        if (projectObservationBean.getStatus() == 200) {
                            List<ProjectObservationBean.DataBean> listData = projectObservationBean.getData();
                            // The null check in the loop condition lets a missing data array add
                            // no rows.
                            for (int i = 0; listData != null && i < listData.size(); i++) {
                                ProjectObservationBean.DataBean dataBean = listData.get(i);
                                MineProjectBean mineProjectBean = new MineProjectBean();
                                // A null name becomes "null" through concatenation, which isnull
                                // maps to ""; for example, a null projectname gives an empty
                                // title.
                                mineProjectBean.setTitle(isnull(dataBean.getProjectname() + ""));
                                mineProjectBean.setTime(isnull(DateUtil.getDateTimeClass(dataBean.getCreatetime())));
                                mineProjectBean.setImageUrl(isnull(dataBean.getImageurl()));
                                // Highlights are not passed through isnull, so the content may be
                                // null.
                                mineProjectBean.setContent(dataBean.getHighlights());
                                mineProjectBean.setCompanyName(isnull(dataBean.getTitle() + ""));
                                mineProjectBean.setId(dataBean.getId());
                                list.add(mineProjectBean);
                            }
                            // Shows the no-data panel only when the list is still empty, for
                            // example after a refresh that returned a data array of size 0; when
                            // rows exist, the visibility set by refresh is kept.
                            if (listData == null && list.size() == 0) {
                                getProjectNodata.setVisibility(View.VISIBLE);
                                getProjectNetworkExcetion.setVisibility(View.GONE);
                                mineprojectRecycleView.setVisibility(View.GONE);
                            } else if (listData.size() == 0 && list.size() == 0) {
                                getProjectNodata.setVisibility(View.VISIBLE);
                                getProjectNetworkExcetion.setVisibility(View.GONE);
                                mineprojectRecycleView.setVisibility(View.GONE);
                            }
                            // One notification after all rows are appended redraws the list once
                            // per response.
                            adapter.notifyDataSetChanged();
                        } else {
                            getProjectNodata.setVisibility(View.VISIBLE);
                            getProjectNetworkExcetion.setVisibility(View.GONE);
                            mineprojectRecycleView.setVisibility(View.GONE);
                        }
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Maps null, empty and the literal text "null" to an empty string and returns anything else
     * unchanged; for example, "null" gives "".
     */
    public String isnull(String result) {
        if (result == null || result.length() <= 0 || "null".equals(result)) {
            result = "";
            return result;
        } else {
            return result;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling the request stops its callbacks from reaching views that unbind is about to
        // set to null.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        unbinder.unbind();
    }
}

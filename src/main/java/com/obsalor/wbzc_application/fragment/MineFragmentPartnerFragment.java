/*
 * Shows a pull-to-refresh list of items fetched from the server's Collection call with a first
 * argument of 2, and opens ProjectJoinActivity for a tapped row. onCreateView binds the views,
 * builds the adapter over a shared list, starts the first load and then installs the refresh
 * listener. activityClassifyList fetches a raw JSON string through Retrofit and RxJava, sends the
 * user to login again when the status is 401, and passes a parsed ProjectObservationBean with
 * status 200 to the handler. The handler turns each entry into a MineProjectBean, appends it to
 * the list the adapter reads, and switches between the list, the no-data panel and the
 * network-error panel. onDestroyView cancels the request, drops queued results and clears the
 * bindings, in that order.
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
import com.obsalor.wbzc_application.activity.ProjectJoinActivity;
import com.obsalor.wbzc_application.adapter.MineProjectAdapter;
import com.obsalor.wbzc_application.bean.MineProjectBean;
import com.obsalor.wbzc_application.bean.ProjectObservationBean;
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

/**
 * 我的关注合伙人
 */

public class MineFragmentPartnerFragment extends Fragment {
    /**
     * Message code that links onNext to the handler; it is the only code the handler acts on, and
     * onDestroyView removes queued messages by this value.
     */
    private static final int RESULT = 100;
    @BindView(R.id.item_project_recycle)
    RecyclerView itemProjectRecycle;
    private View view;
    /**
     * The same instance is handed to the adapter, so appending here and calling
     * notifyDataSetChanged is enough to update the rows; the handler only appends and the refresh
     * listener only clears.
     */
    private List<MineProjectBean> list;
    private MineProjectAdapter adapter;
    Unbinder unbinder;
    @BindView(R.id.getProject_nodata)
    LinearLayout getProjectNodata;
    @BindView(R.id.getProject_networkExcetion)
    LinearLayout getProjectNetworkExcetion;
    @BindView(R.id.item_project_refresh)
    SwipeRefreshLayout itemProjectRefresh;
    /**
     * Holds only the most recent request, because each call to activityClassifyList overwrites it;
     * onDestroyView cancels that one.
     */
    private Subscription subscription;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_minefragmentpartner, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Any exception during setup is printed and the view is still returned, possibly only
        // partly set up.
        try {
            // init must run first because initEvent loads data into the list and registers a click
            // listener on the adapter, both of which init creates.
            init();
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
                // The list is cleared before reloading because the handler appends rather than
                // replaces; without this, each pull would add a second copy of every row.
                list.clear();
                adapter.notifyDataSetChanged();
                getProjectNodata.setVisibility(View.GONE);
                getProjectNetworkExcetion.setVisibility(View.GONE);
                // Panels are reset to show the list, so a later empty or failed response can
                // switch them again.
                itemProjectRecycle.setVisibility(View.VISIBLE);
                activityClassifyList();
            }
        });
    }

    private void init() {
        list = new ArrayList<MineProjectBean>();
        adapter = new MineProjectAdapter(list, view.getContext());
        itemProjectRecycle.setLayoutManager(new LinearLayoutManager(view.getContext()));
        itemProjectRecycle.setAdapter(adapter);
    }

    private void initEvent() {
        activityClassifyList();
        adapter.setOnItemClickListener(new MineProjectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(view.getContext(), ProjectJoinActivity.class);
                Bundle bundle = new Bundle();
                // The adapter position indexes straight into list, so the list and the adapter
                // must stay in step for the id to match the tapped row.
                bundle.putInt("id", list.get(position).getId());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    public void activityClassifyList() {
        // Shows a loading indicator; both onError and onNext cancel it.
        Utils.getInstance().initLoading(view.getContext());
        // The scalars converter is added before Gson, so the String return type receives the raw
        // response body that onNext parses by hand.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Path.ROOTURL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        ConnectionInterface loginInterface = retrofit.create(ConnectionInterface.class);
        // Sends the login token stored under LOGIN_TOKEN in shared preferences along with the
        // request.
        rx.Observable<String> observable = loginInterface.Collection(2, (String) SPUtils.get(view.getContext(), "LOGIN_TOKEN", ""));
        // The request runs on a new thread, and the subscriber callbacks are moved to the Android
        // main thread so they can touch views.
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
                        // On failure the spinner and loading indicator stop; the network-error
                        // panel replaces the list only when getConnectStatus returns 0, otherwise
                        // the views stay as they were.
                        itemProjectRefresh.setRefreshing(false);
                        Utils.getInstance().cancelLoading();
                        if (Utils.getInstance().getConnectStatus(view.getContext()) == 0) {
                            ToastUtil.showToastCenter("请检查网络连接");
                            getProjectNodata.setVisibility(View.GONE);
                            getProjectNetworkExcetion.setVisibility(View.VISIBLE);
                            itemProjectRecycle.setVisibility(View.GONE);
                        }
                        Utils.getInstance().cancelLoading();
                    }

                    @Override
                    public void onNext(String s) {
                        itemProjectRefresh.setRefreshing(false);
                        Utils.getInstance().cancelLoading();
                        LogUtil.e(s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // A 401 status starts the re-login flow; a string that is not valid
                            // JSON only prints the exception, and processing still carries on to
                            // the parse below.
                            if (jsonObject.getInt("status") == 401) {
                                ReLoginUtil.getInstance().login(view.getContext(),"Token失效请重新登录");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Only a status of 200 reaches the handler; any other status leaves the
                        // current views unchanged.
                        ProjectObservationBean projectObservationBean = JSON.parseObject(s, ProjectObservationBean.class);
                        if (projectObservationBean.getStatus() == 200) {
                            // The bean travels in the message's Bundle as a Serializable and is
                            // handled later on the handler's thread rather than inside this
                            // callback.
                            Message message = handler.obtainMessage();
                            message.what = RESULT;
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", projectObservationBean);
                            message.setData(bundle);
                            message.sendToTarget();
                        }
                    }
                });
    }

    /**
     * Converts a forwarded ProjectObservationBean into list rows and sets which of the three views
     * is visible.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                switch (msg.what) {
                    case RESULT:
                        Bundle data = msg.getData();
                        final ProjectObservationBean projectObservationBean = (ProjectObservationBean) data.getSerializable("data");
                        if (projectObservationBean.getStatus() == 200) {
                            List<ProjectObservationBean.DataBean> listData = projectObservationBean.getData();
                            // The null check in the loop condition means a missing data array adds
                            // no rows instead of failing.
                            for (int i = 0; listData != null && i < listData.size(); i++) {
                                ProjectObservationBean.DataBean dataBean = listData.get(i);
                                MineProjectBean mineProjectBean = new MineProjectBean();
                                // Concatenating with an empty string turns a null name into the
                                // text "null", which isnull then maps to an empty string; for
                                // example, a null projectname gives a title of "".
                                mineProjectBean.setTitle(isnull(dataBean.getProjectname() + ""));
                                mineProjectBean.setTime(isnull(DateUtil.getDateTimeClass(dataBean.getCreatetime())));
                                mineProjectBean.setImageUrl(isnull(dataBean.getImageurl()));
                                // Highlights are passed through as they are, so the content may be
                                // null.
                                mineProjectBean.setContent(dataBean.getHighlights());
                                mineProjectBean.setCompanyName(isnull(dataBean.getTitle() + ""));
                                mineProjectBean.setId(dataBean.getId());
                                list.add(mineProjectBean);
                            }
                            if (listData == null) {
                                getProjectNodata.setVisibility(View.VISIBLE);
                                getProjectNetworkExcetion.setVisibility(View.GONE);
                                itemProjectRecycle.setVisibility(View.GONE);
                            }
                            // Shows the no-data panel when nothing was received and the list is
                            // still empty, for example a data array of size 0 right after a
                            // refresh; when rows were added, the visibility set by refresh is
                            // kept.
                            if (listData == null && list.size() == 0) {
                                getProjectNodata.setVisibility(View.VISIBLE);
                                getProjectNetworkExcetion.setVisibility(View.GONE);
                                itemProjectRecycle.setVisibility(View.GONE);
                            } else if (listData.size() == 0 && list.size() == 0) {
                                getProjectNodata.setVisibility(View.VISIBLE);
                                getProjectNetworkExcetion.setVisibility(View.GONE);
                                itemProjectRecycle.setVisibility(View.GONE);
                            }
                            // Notifies after all rows are appended, so the adapter redraws once
                            // per response.
                            adapter.notifyDataSetChanged();
                        } else {
                            getProjectNodata.setVisibility(View.VISIBLE);
                            getProjectNetworkExcetion.setVisibility(View.GONE);
                            itemProjectRecycle.setVisibility(View.GONE);
                        }
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Returns an empty string for null, empty or the literal text "null", and otherwise returns
     * the input unchanged; for example, "null" gives "" and "Alpha" gives "Alpha".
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
        // Cancelling the request and removing queued RESULT messages stops callbacks from touching
        // views after unbind sets them to null, which is why unbind comes last.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        handler.removeMessages(RESULT);
        unbinder.unbind();
    }
}

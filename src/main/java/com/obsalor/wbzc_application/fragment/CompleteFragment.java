/*
 * Shows a paged list of activities fetched from the server for one type, with pull-to-refresh and
 * load-more on scroll. onCreateView inflates the layout and binds views, init wires the
 * RecyclerView and its item clicks, and intData reads the "type" argument, loads page 1 and
 * installs the refresh and scroll listeners. activityClassifyList issues each request and, on the
 * main thread, converts the response into TalkCompleteBean rows in the list the adapter also
 * holds, then switches between the list, no-data and network-error panels. The fields page and
 * isLoading are shared by the listeners and the response handler and decide which page is
 * requested next and whether paging may continue.
 */
package com.obsalor.wbzc_application.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.activity.TalkDetailActivity;
import com.obsalor.wbzc_application.adapter.TalkCompleteAdapter;
import com.obsalor.wbzc_application.bean.TalkCompleteBean;
import com.obsalor.wbzc_application.bean.TalkListBean;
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

public class CompleteFragment extends Fragment {
    @BindView(R.id.fragment_complete_recycle)
    RecyclerView fragmentCompleteRecycle;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.getProject_nodata)
    LinearLayout getProjectNodata;
    @BindView(R.id.getProject_networkExcetion)
    LinearLayout getProjectNetworkExcetion;
    /**
     * Read from the "type" argument, 0 when absent, and sent with every request.
     */
    private int type;
    private static final int REFRESH = 100;
    /**
     * Looked up by id in init rather than bound by ButterKnife, so it is null until init runs.
     */
    SwipeRefreshLayout swiprefresh;
    private View view;
    private List<TalkCompleteBean> talkCompleteBeanList;
    private TalkCompleteAdapter talkCompleteAdapter;
    /**
     * Updated on every scroll and compared with the adapter's item count to detect that the end of
     * the list is visible.
     */
    private int lastVisibleItem;
    /**
     * 1-based; refresh resets it to 1, reaching the end adds 1, and a response for page 1 replaces
     * the list instead of appending.
     */
    private int page = 1;
    private LinearLayoutManager linearLayoutManager;
    /**
     * True only after a response brings no data; it blocks further load-more until a refresh or
     * the next request resets it.
     */
    private boolean isLoading = false;
    /**
     * Holds only the most recent request, which onDestroyView unsubscribes so its callbacks do not
     * touch released views.
     */
    private Subscription subscription;
    /**
     * Only REFRESH is handled; it stops the refresh spinner, with a null check in case init never
     * set swiprefresh.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                switch (msg.what) {
                    case REFRESH:
                        if (swiprefresh != null) {
                            swiprefresh.setRefreshing(false);
                        }
                        break;

                    default:
                        break;
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_complete, container, false);
        unbinder = ButterKnife.bind(this, view);
        // init must run first because intData uses swiprefresh, the adapter and the layout manager
        // it creates; a failure in either is only printed and the view is still returned.
        try {
            init();
            intData();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return view;
    }

    private void intData() {
        Bundle b = getArguments();
        if (b != null) {
            type = b.getInt("type", 0);
        }
        // Initial load; page is still 1 here.
        activityClassifyList(type);
        swiprefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isLoading = false;
                page = 1;
                // Clearing and notifying first removes the old rows at once, before the new page 1
                // arrives.
                if (talkCompleteBeanList != null) {
                    talkCompleteBeanList.clear();
                    talkCompleteAdapter.notifyDataSetChanged();
                    activityClassifyList(type);
                    // The queued message stops the spinner on the next message loop pass, right
                    // after the request is issued and not when its response comes back.
                    handler.sendEmptyMessage(REFRESH);
                    getProjectNodata.setVisibility(View.GONE);
                    getProjectNetworkExcetion.setVisibility(View.GONE);
                    fragmentCompleteRecycle.setVisibility(View.VISIBLE);
                }
            }
        });
        fragmentCompleteRecycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                boolean refreshing = swiprefresh.isRefreshing();
                //没有滑动并且滑动的位置等于最后的位置
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == talkCompleteAdapter.getItemCount()) {
                    //正在加载或刷新时不再翻页
                    if (!isLoading && !refreshing) {
                        // The page number is advanced before the request and is not rolled back if
                        // it fails.
                        page = page + 1;
                        activityClassifyList(type);
                    }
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
        swiprefresh = (SwipeRefreshLayout) view.findViewById(R.id.swiprefresh);
        linearLayoutManager = new LinearLayoutManager(view.getContext());
        // This same list instance is handed to the adapter; the response handler mutates it and
        // then notifies the adapter.
        talkCompleteBeanList = new ArrayList<>();
        talkCompleteAdapter = new TalkCompleteAdapter(talkCompleteBeanList, view.getContext());
        fragmentCompleteRecycle.setLayoutManager(linearLayoutManager);
        fragmentCompleteRecycle.setAdapter(talkCompleteAdapter);
        talkCompleteAdapter.notifyDataSetChanged();
        talkCompleteAdapter.setOnItemClickListener(new TalkCompleteAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(view.getContext(), TalkDetailActivity.class);
                Bundle bundle = new Bundle();
                // The position indexes the shared list, so it matches the row the adapter shows.
                bundle.putInt("id", talkCompleteBeanList.get(position).getId());
                bundle.putString("name", "activity/detail/");
                bundle.putString("title", talkCompleteBeanList.get(position).getCompleteTitle());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null when no request has been made yet.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        // Runs after unsubscribing, so no pending callback can reach the bound views once they are
        // set to null.
        unbinder.unbind();

    }

    /**
     * Requests one page of activities for type, with the saved LOGIN_TOKEN or "" if none is saved.
     * Page 1 replaces the list contents; later pages are appended to them.
     */
    public void activityClassifyList(int type) {
        // Every request clears the no-more-data flag; onNext sets it again if this page is empty.
        isLoading = false;
        // The loading indicator is cancelled in onError and at the end of onNext, not in
        // onCompleted.
        Utils.getInstance().initLoading(view.getContext());
        // A new Retrofit client is built per call; the scalars converter is registered first so
        // the response body arrives as a raw String.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Path.ROOTURL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        ConnectionInterface loginInterface = retrofit.create(ConnectionInterface.class);
        // The token falls back to "" when none is saved; the subscriber below runs on the main
        // thread because it updates views.
        subscription = loginInterface.activityClassifyList(page, 2, type, (String) SPUtils.get(view.getContext(), "LOGIN_TOKEN", ""))
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext(new Action1<String>() {
                    @Override
                    public void call(String loginCallback) {
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("58talk", e + "=================");
                        Utils.getInstance().cancelLoading();
                        // A connection status of 0 shows the network-error panel with a toast; any
                        // other status shows the no-data panel.
                        if (Utils.getInstance().getConnectStatus(view.getContext()) == 0) {
                            ToastUtil.showToastCenter("请检查网络连接");
                            getProjectNodata.setVisibility(View.GONE);
                            getProjectNetworkExcetion.setVisibility(View.VISIBLE);
                            fragmentCompleteRecycle.setVisibility(View.GONE);
                        } else {
                            getProjectNodata.setVisibility(View.VISIBLE);
                            getProjectNetworkExcetion.setVisibility(View.GONE);
                            fragmentCompleteRecycle.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onNext(String s) {
                        // Runs for the initial load as well as for refresh, so page 1 never
                        // appends to old rows.
                        if (talkCompleteBeanList != null && page == 1) {
                            // Page 1 replaces the list; later pages are appended.
                            talkCompleteBeanList.clear();
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // A 401 status starts re-login but parsing still continues; a body
                            // that is not a JSON object is only printed here.
                            if(jsonObject.getInt("status")==401){
                                ReLoginUtil.getInstance().login(view.getContext(),"Token失效请重新登录");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        LogUtil.e(s);
                        TalkListBean talkListBean = JSON.parseObject(s, TalkListBean.class);
                        if (talkListBean.getStatus() == 200) {
                            // The null check sits in the loop condition, so a response without
                            // data adds no rows.
                            for (int i = 0; talkListBean.getData() != null && i < talkListBean.getData().size(); i++) {
                                TalkCompleteBean talkSiginUpBean = new TalkCompleteBean();
                                talkSiginUpBean.setCompleteContent(talkListBean.getData().get(i).getContent());
                                talkSiginUpBean.setCompleteSummary(talkListBean.getData().get(i).getSummary());
                                talkSiginUpBean.setCompleteImageUrl(talkListBean.getData().get(i).getCover());
                                talkSiginUpBean.setCompleteTime(DateUtil.getDateTimeClass(talkListBean.getData().get(i).getCreatetime()));
                                talkSiginUpBean.setCompleteTitle(talkListBean.getData().get(i).getTitle());
                                // The activityid becomes the row id that the item click passes on
                                // as "id".
                                talkSiginUpBean.setId(talkListBean.getData().get(i).getActivityid());
                                talkCompleteBeanList.add(talkSiginUpBean);
                            }
                            // The no-data panel appears only when the whole list is empty; for
                            // example, an empty page 3 after 20 loaded rows leaves the list
                            // visible. The second branch reaches getData().size() only when data
                            // is non-null, because null data with an empty list is caught here
                            // first.
                            if (talkCompleteBeanList.size() == 0 && talkListBean.getData() == null) {
                                getProjectNodata.setVisibility(View.VISIBLE);
                                getProjectNetworkExcetion.setVisibility(View.GONE);
                                fragmentCompleteRecycle.setVisibility(View.GONE);
                            } else if (talkCompleteBeanList.size() == 0 && talkListBean.getData().size() == 0) {
                                getProjectNodata.setVisibility(View.VISIBLE);
                                getProjectNetworkExcetion.setVisibility(View.GONE);
                                fragmentCompleteRecycle.setVisibility(View.GONE);
                            }
                            talkCompleteAdapter.notifyDataSetChanged();
                        } else {
                            // A non-200 status only shows the no-data panel when nothing is
                            // already listed.
                            if (talkCompleteBeanList.size() == 0) {
                                getProjectNodata.setVisibility(View.VISIBLE);
                                getProjectNetworkExcetion.setVisibility(View.GONE);
                                fragmentCompleteRecycle.setVisibility(View.GONE);
                            }
                        }
                        // An empty or missing page marks the end of the data, so scrolling stops
                        // requesting pages until the next refresh.
                        if (talkListBean.getData() == null || talkListBean.getData().size() == 0) {
                            isLoading = true;
                        }
                        Utils.getInstance().cancelLoading();
                    }
                });
    }

}

/*
 * Shows a paged, scrollable feed of neighborhood posts, lets the user like a post, and refreshes
 * that post's liker names in place. getList fetches one page through a Retrofit/RxJava call, turns
 * each server record into a Neighbor_NeighborBean and appends it to lists, which the adapter shows
 * directly. A new request starts page 1 again after a pull-to-refresh or a broadcast on
 * Constants.ACTION, and scrolling to the last row starts the next page. A like goes through
 * popWindow, then listOperations, then getItemList, and the Handler applies the updated names on
 * the main thread. The fields page, lists, isLoading and flagindex are shared state between these
 * callbacks.
 */
package com.obsalor.wbzc_application.fragment;

import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.activity.NeighborImageDetailDialog;
import com.obsalor.wbzc_application.adapter.Neighbor_NeighborAdapter;
import com.obsalor.wbzc_application.bean.NeighborListBean;
import com.obsalor.wbzc_application.bean.Neighbor_NeighborBean;
import com.obsalor.wbzc_application.bean.Neighbor_neighborBeans;
import com.obsalor.wbzc_application.retrofitInterface.ConnectionInterface;
import com.obsalor.wbzc_application.util.Constants;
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

// 邻里等不分fragment
public class Neighbor_NeighborFragment extends Fragment {

    /**
     * ButterKnife fills these views in onCreateView and clears them in onDestroyView, so a
     * callback that arrives after unbind would see null views.
     */
    @BindView(R.id.fragment_neighbor_neighbor_recycle)
    RecyclerView fragmentNeighborNeighborRecycle;
    @BindView(R.id.getProject_nodata)
    LinearLayout getProjectNodata;
    @BindView(R.id.fragment_swipe)
    SwipeRefreshLayout fragmentSwipe;
    @BindView(R.id.getProject_networkExcetion)
    LinearLayout getProjectNetworkExcetion;

    /**
     * Kept so onScrolled can read the last visible position. It also lets the scroll listener
     * compare that position with the adapter's item count.
     */
    private LinearLayoutManager linearLayoutManager;
    private List<String> listBeans;
    private View rootView;
    Unbinder unbinder;
    private List<Neighbor_NeighborBean> lists;
    public Neighbor_NeighborAdapter neighbor_neighborAdapter;
    /**
     * A flag passed from the swipe-refresh listener to getList, which clears lists on its next
     * call and resets the flag.
     */
    private boolean refreshstatus;
    /**
     * Adapter position of the last visible row, updated on every onScrolled call and read when
     * scrolling stops.
     */
    private int lastVisibleItem;
    /**
     * One-based page number sent to the server. Scrolling increments it and refresh or broadcast
     * sets it to 1. A failed or empty later page decrements it so the same number is asked for
     * again.
     */
    private Integer page = new Integer(1);
    /**
     * The number of posts on the first page, which a full page holds. getItemList uses it to find
     * the page that holds a post.
     */
    private int pageSize;
    private static final int REFRESH = 100;
    private static final int MESSAGEUPDATE = 101;
    /**
     * Set to true just before a scroll-triggered page load. getList sets it back to false when
     * the response or the error arrives.
     */
    boolean isLoading = false;
    /**
     * Holds only the latest list request, so getList and onDestroyView can cancel it before a
     * newer one or before the views go away.
     */
    private Subscription listSubscription;
    /**
     * Index in lists of the row whose liker names are being refreshed. getItemList sets it and the
     * MESSAGEUPDATE branch of the handler reads it.
     */
    private int flagindex;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_neighbor_neighbor, container, false);
        // The views must be bound before init, which configures the RecyclerView, and before
        // refresh, which attaches listeners to it.
        unbinder = ButterKnife.bind(this, rootView);
        // The order matters: init creates lists and the adapter, which initEvent, refresh and the
        // first getList use. Any exception is printed and the view is still returned.
        try {
            init();
            initEvent();
            refresh();
            broad();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With arguments present, page 1 is requested again, replacing the request already
        // made by initEvent. lists is null here only if init threw.
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (lists != null) {
                page = 1;
                neighbor_neighborAdapter.notifyDataSetChanged();
                getList();
                handler.sendEmptyMessage(REFRESH);
            }
        }
        return rootView;
    }

    /**
     * Reloads from page 1 whenever a broadcast matching Constants.ACTION arrives. lists is cleared
     * here directly, so stale rows vanish before the response arrives.
     */
    BroadcastReceiver mBroadcastReceivers = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (lists != null) {
                lists.clear();
                page = 1;
                neighbor_neighborAdapter.notifyDataSetChanged();
                getProjectNodata.setVisibility(View.GONE);
                getProjectNetworkExcetion.setVisibility(View.GONE);
                fragmentNeighborNeighborRecycle.setVisibility(View.VISIBLE);
                getList();
                handler.sendEmptyMessage(REFRESH);
            }
        }
    };

    //监听刷新
    private void broad() {
        IntentFilter filter = new IntentFilter(Constants.ACTION);
        // Registered on the root view's context, and onDestroyView unregisters it from the same
        // context.
        rootView.getContext().registerReceiver(mBroadcastReceivers, filter);
    }

    private void refresh() {
        // On pull-down, refreshstatus makes getList clear lists before the request goes out. The
        // REFRESH message sent right after stops the spinner without waiting for the response.
        fragmentSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (lists != null) {
                    page = 1;
                    refreshstatus = true;
                    neighbor_neighborAdapter.notifyDataSetChanged();
                    getProjectNodata.setVisibility(View.GONE);
                    getProjectNetworkExcetion.setVisibility(View.GONE);
                    fragmentNeighborNeighborRecycle.setVisibility(View.VISIBLE);
                    getList();
                    handler.sendEmptyMessage(REFRESH);
                }
            }
        });
        // Loads the next page when scrolling stops on the last row. For example, with 20 items, a
        // last visible position of 19 matches 19 + 1 == 20.
        fragmentNeighborNeighborRecycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //判断非刷新状态的时候，滚动到底部加载
                boolean b = fragmentSwipe.isRefreshing();
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == neighbor_neighborAdapter.getItemCount()) {
                    // isLoading stops a second request while one page is pending. The isRefreshing
                    // check stops a page load during a pull-to-refresh.
                    if (!isLoading && !b) {
                        isLoading = true;
                        // The page is advanced before the request. getList's error and
                        // empty-response paths undo this step.
                        page++;
                        getList();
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
        listBeans = new ArrayList<>();
        lists = new ArrayList<>();
        linearLayoutManager = new LinearLayoutManager(rootView.getContext());
        neighbor_neighborAdapter = new Neighbor_NeighborAdapter(rootView.getContext(), lists);
        fragmentNeighborNeighborRecycle.setLayoutManager(linearLayoutManager);
        fragmentNeighborNeighborRecycle.setAdapter(neighbor_neighborAdapter);
        // Keeps up to 1024 off-screen row views cached instead of rebinding them while scrolling.
        fragmentNeighborNeighborRecycle.setItemViewCacheSize(1024);
        neighbor_neighborAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels a pending list request so its callbacks don't touch views that unbind is about
        // to clear. The loading indicator it opened is also closed.
        if (listSubscription != null && !listSubscription.isUnsubscribed()) {
            listSubscription.unsubscribe();
            Utils.getInstance().cancelLoading();
        }
        unbinder.unbind();
        rootView.getContext().unregisterReceiver(mBroadcastReceivers);
    }

    private void initEvent() {
        getList();
        // Tapping a row opens the like popup anchored at the tapped view, with type 1 and that
        // row's nid.
        neighbor_neighborAdapter.setOnItemClickListener(new Neighbor_NeighborAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                String nid = lists.get(position).getNid();
                popWindow(view, 1, nid);
            }
        });
        neighbor_neighborAdapter.setOnItemClickListeners(new Neighbor_NeighborAdapter.OnItemClickListeners() {
            @Override
            public void onItemClick(int position) {
                // isFastClick gates the image dialog so repeated taps don't open several. Rows
                // without an image URL open nothing.
                if (lists.get(position).getItem_neighbor_imgURL() != null && Utils.getInstance().isFastClick()) {
                    Intent intent1 = new Intent(rootView.getContext(), NeighborImageDetailDialog.class);
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("joinphotos", lists.get(position).getItem_neighbor_imgURL());
                    intent1.putExtras(bundle1);
                    startActivity(intent1);
                }
            }
        });
    }

    /**
     * Built without a Looper argument, so it runs on the looper of the thread that constructs the
     * fragment. Messages from the Rx callbacks are handled there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                switch (msg.what) {
                    case REFRESH:
                        // The null check covers a REFRESH message delivered after ButterKnife has
                        // unbound the views.
                        if (fragmentSwipe != null) {
                            fragmentSwipe.setRefreshing(false);
                        }
                        break;
                    case MESSAGEUPDATE:
                        // arg1 indexes the server response's data, and flagindex indexes lists.
                        // Names are joined without a trailing comma, for example "a,b". Any
                        // exception, such as a stale index, is caught and printed.
                        if(msg.getData()!=null) {
                            NeighborListBean neighborList = (NeighborListBean) msg.getData().getSerializable("data");
                            // The whole response arrives through the Bundle, and msg.arg1 picks
                            // the matching post out of its data list.
                            List<NeighborListBean.DataBean.UpsusersBean> upsusers = neighborList.getData().get(msg.arg1).getUpsusers();
                            String like = "";
                            for (int i = 0; i < upsusers.size(); i++) {
                                like += (i == 0 ? "" : ",") + upsusers.get(i).getName();
                            }
                            Neighbor_NeighborBean neighbor_neighborBean = lists.get(flagindex);
                            neighbor_neighborBean.setLikeName(like);
                            neighbor_neighborAdapter.notifyItemChanged(flagindex);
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

    public void getList() {
        // Clearing happens when the request is made, not when the response arrives, so the list is
        // empty while the refresh is pending.
        if (refreshstatus) {
            lists.clear();
            refreshstatus = false;
        }
        // Only one list request is live at a time. Cancelling the old one stops a slow earlier
        // page from adding its rows after a newer request.
        if (listSubscription != null && !listSubscription.isUnsubscribed()) {
            listSubscription.unsubscribe();
            Utils.getInstance().cancelLoading();
        }
        Utils.getInstance().initLoading(rootView.getContext());
        // A Retrofit is built on each call. The scalars converter is added first, so String
        // responses arrive as raw text for the two JSON parsers below.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Path.ROOTURL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create()).build();
        ConnectionInterface loginInterface = retrofit.create(ConnectionInterface.class);
        SharedPreferences preferences = rootView.getContext().getSharedPreferences("LOGIN_TOKEN", 0);
        // Both header values are read under the same key, "LOGIN_TOKEN": one from the
        // SharedPreferences file of that name, the other through SPUtils.
        Observable observable = loginInterface.neighborList(page, preferences.getString("LOGIN_TOKEN", ""), (String) SPUtils.get(rootView.getContext(), "LOGIN_TOKEN", ""));
        // The request runs on a new thread and passes through an empty doOnNext on the io
        // scheduler. It is delivered on the main thread, so the callbacks may change views.
        listSubscription = observable.subscribeOn(Schedulers.newThread()).observeOn(Schedulers.io()).doOnNext(new Action1() {
            @Override
            public void call(Object o) {

            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        isLoading = false;
                        // This undoes the scroll's page++ so the next scroll asks for the same
                        // page again. Page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                        Utils.getInstance().cancelLoading();
                        // The toast and the network-exception layout appear only when Utils
                        // reports connect status 0. Any other failure is silent apart from the
                        // reset state.
                        if (Utils.getInstance().getConnectStatus(rootView.getContext()) == 0) {
                            ToastUtil.showToastCenter("请检查网络连接");
                            getProjectNetworkExcetion.setVisibility(View.VISIBLE);
                            fragmentNeighborNeighborRecycle.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onNext(String s) {
                        isLoading = false;
                        // Every response, whatever its status, stops the refresh spinner, hides
                        // the placeholder layouts and closes the loading indicator before parsing.
                        handler.sendEmptyMessage(REFRESH);
                        fragmentNeighborNeighborRecycle.setVisibility(View.VISIBLE);
                        getProjectNetworkExcetion.setVisibility(View.GONE);
                        getProjectNodata.setVisibility(View.GONE);
                        Utils.getInstance().cancelLoading();
                        JSONObject jsonObject = null;
                        try {
                            // A status of 401 only starts ReLoginUtil's login with a message.
                            // Parsing below still goes on with the same body.
                            jsonObject = new JSONObject(s);
                            int status = jsonObject.getInt("status");
                            if (status == 401) {
                                ReLoginUtil.getInstance().login(rootView.getContext(), "Token失效请重新登录");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The body is parsed a second time with fastjson into NeighborListBean,
                        // which holds the status and the records.
                        NeighborListBean neighborList = JSON.parseObject(s, NeighborListBean.class);
                        // Example: page 3 returns no records, so page drops to 2 and the next
                        // scroll asks for page 3 again. A non-200 status on a later page is undone
                        // the same way.
                        if ((neighborList.getStatus() != 200 || neighborList.getData() == null || neighborList.getData().size() == 0) && page > 1) {
                            page--;
                        }
                        if (neighborList.getStatus() == 200) {
                            if (neighborList.getData() != null) {
                                // pageSize is taken only from a non-empty first page. getItemList
                                // later divides by it to find which page a row is on.
                                if (page == 1 && neighborList.getData().size() > 0) {
                                    pageSize = neighborList.getData().size();
                                }
                                // Records are appended in server order, so the index in lists
                                // equals the index across the pages loaded so far.
                                for (int i = 0; i < neighborList.getData().size(); i++) {
                                    listBeans.add(neighborList.getData().get(i).getNid());
                                    Neighbor_NeighborBean neighbor_neighborBean = new Neighbor_NeighborBean();
                                    neighbor_neighborBean.setItem_neighbor_avatarURL(neighborList.getData().get(i).getAvatar());
                                    neighbor_neighborBean.setItem_neighbor_imgURL(neighborList.getData().get(i).getImagesinfo());
                                    neighbor_neighborBean.setItem_neighbor_message(neighborList.getData().get(i).getWordinfo());
                                    neighbor_neighborBean.setItem_neighbor_time(DateUtil.getSpaceTime(neighborList.getData().get(i).getCreatetime()));
                                    List<NeighborListBean.DataBean.UpsusersBean> upsusers = neighborList.getData().get(i).getUpsusers();
                                    String like = "";
                                    // Joins the liker names with commas and no trailing comma, for
                                    // example ["a","b","c"] gives "a,b,c".
                                    for (int j = 0; j < upsusers.size(); j++) {
                                        if (j != upsusers.size() - 1) {
                                            like += upsusers.get(j).getName() + ",";
                                        } else
                                            like += upsusers.get(j).getName();
                                    }
                                    // A blank joined string, such as one made only of empty names,
                                    // is stored as "".
                                    if (like.trim().length() == 0) {
                                        neighbor_neighborBean.setLikeName("");
                                    } else
                                        neighbor_neighborBean.setLikeName(like);
                                    neighbor_neighborBean.setItem_neighbor_username(neighborList.getData().get(i).getName());
                                    neighbor_neighborBean.setNid(neighborList.getData().get(i).getNid());
                                    lists.add(neighbor_neighborBean);
                                }
                                LogUtil.e(lists.toString());
                                neighbor_neighborAdapter.notifyDataSetChanged();
                                // The no-data layout shows only when this page is empty and
                                // nothing was loaded before. An empty later page keeps the rows
                                // that are already shown.
                                if (neighborList.getData().size() == 0 && lists.size() == 0) {
                                    getProjectNodata.setVisibility(View.VISIBLE);
                                    fragmentNeighborNeighborRecycle.setVisibility(View.GONE);
                                }
                                if (neighborList.getData().size() > 0 && neighborList.getData() != null) {
                                    isLoading = false;
                                }
                            } else {
                                // A 200 response with null data shows the no-data layout only when
                                // nothing is loaded yet.
                                if (lists.size() == 0) {
                                    getProjectNodata.setVisibility(View.VISIBLE);
                                    fragmentNeighborNeighborRecycle.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                });
    }

    // 点赞和取消点赞
    public void listOperations(final int type, final String nid) {
        // Sends a like request for one post. On success it refetches only that post's page through
        // getItemList, not the whole feed. The only caller, popWindow, passes the type it was
        // given, which initEvent sets to 1.
        isLoading = false;
        Utils.getInstance().initLoading(rootView.getContext());
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Path.ROOTURL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create()).build();
        ConnectionInterface loginInterface = retrofit.create(ConnectionInterface.class);
        SharedPreferences preferences = rootView.getContext().getSharedPreferences("LOGIN_TOKEN", 0);
        String token = preferences.getString("LOGIN_TOKEN", "");
        String userid = (String) SPUtils.get(rootView.getContext(), "LOGIN_TOKEN", "");
        // Takes the same two stored values as getList, passing them as token and userid alongside
        // the type and nid.
        Observable observable = loginInterface.likeOperation(type, nid, token, userid);
        observable.subscribeOn(Schedulers.newThread()).observeOn(Schedulers.io()).doOnNext(new Action1() {
            @Override
            public void call(Object o) {

            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Utils.getInstance().cancelLoading();
                        LogUtil.e(e + "");
                        if (Utils.getInstance().getConnectStatus(rootView.getContext()) == 0) {
                            ToastUtil.showToastCenter("请检查网络连接");
                        }
                        Utils.getInstance().cancelLoading();
                    }

                    @Override
                    public void onNext(String s) {
                        Utils.getInstance().cancelLoading();
                        LogUtil.e(s);
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(s);
                            int status = jsonObject.getInt("status");
                            if (status == 401) {
                                ReLoginUtil.getInstance().login(rootView.getContext(), "Token失效请重新登录");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        Neighbor_neighborBeans neighbor_neighborBeans = JSON.parseObject(s, Neighbor_neighborBeans.class);
                        // Status 100 shows a toast and 200 starts the single-row refresh. Any
                        // other status is ignored after the 401 check above.
                        if (neighbor_neighborBeans.getStatus() == 100) { //已经点赞
                            ToastUtil.showToastCenter("您已经点过赞");
                        } else if (neighbor_neighborBeans.getStatus() == 200) {
                            getItemList(nid);
                        }
                    }
                });

    }

    private void popWindow(View view, final int type, final String nid) {
        // Builds a fresh popup on each tap. Its like button sends the request and closes the
        // popup.
        View v2 = LayoutInflater.from(rootView.getContext()).inflate(R.layout.item_neighbor_pop, null);
        final PopupWindow popupWindow = new PopupWindow(v2, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        LinearLayout neighbtor_like = (LinearLayout) v2.findViewById(R.id.neighbtor_like);
        neighbtor_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listOperations(type, nid);
                popupWindow.dismiss();
            }
        });
        // Measures the content with unspecified size specs before the fixed width and height from
        // the dimension resources are applied.
        v2.measure(0, 0);
        popupWindow.setWidth(getResources().getDimensionPixelOffset(R.dimen.neighbor_popWindow_width));
        popupWindow.setHeight(getResources().getDimensionPixelOffset(R.dimen.neighbor_popWindow_height));
        popupWindow.setContentView(v2);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        // A non-null background together with setOutsideTouchable lets a touch outside the popup
        // dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        if (!popupWindow.isShowing()) {
            // The popup sits left of the anchor: x is the anchor's screen x minus the popup width,
            // and y is its top minus half its height. Example: an anchor at (600, 900) with height
            // 80 and a popup 300 wide gives (300, 860).
            popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, location[0] - popupWindow.getWidth(), location[1] - view.getHeight() / 2);
        } else {
            popupWindow.dismiss();
        }
    }

    /**
     * Refetches the page that holds the row at flagindex, finds nid in the response and posts the
     * new liker names for that row.
     */
    public void getItemList(final String nid) {
        // Scans all rows, so the last row with a matching nid wins. If none matches, flagindex
        // keeps its earlier value.
        for (int i = 0; i < lists.size(); i++) {
            if (lists != null && lists.get(i).getNid().equals(nid)) {
                if (lists.get(i) != null && lists.get(i).getNid() != null) {
                    flagindex = i;
                }
            }
        }
        Utils.getInstance().initLoading(rootView.getContext());
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Path.ROOTURL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create()).build();
        ConnectionInterface loginInterface = retrofit.create(ConnectionInterface.class);
        SharedPreferences preferences = rootView.getContext().getSharedPreferences("LOGIN_TOKEN", 0);
        // Example: pageSize 10 and flagindex 23 give page 23 / 10 + 1 = 3. Before any non-empty
        // first page, pageSize is 0 and the current page is used.
        Observable observable = loginInterface.neighborList(pageSize > 0 ? flagindex / pageSize + 1 : page, preferences.getString("LOGIN_TOKEN", ""), (String) SPUtils.get(rootView.getContext(), "LOGIN_TOKEN", ""));
        observable.subscribeOn(Schedulers.newThread()).observeOn(Schedulers.io()).doOnNext(new Action1() {
            @Override
            public void call(Object o) {

            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e(e + "======");
                        Utils.getInstance().cancelLoading();
                        if (Utils.getInstance().getConnectStatus(rootView.getContext()) == 0) {
                            ToastUtil.showToastCenter("请检查网络连接");
                        }
                    }

                    @Override
                    public void onNext(String s) {
                        Utils.getInstance().cancelLoading();
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(s);
                            int status = jsonObject.getInt("status");
                            if (status == 401) {
                                ReLoginUtil.getInstance().login(rootView.getContext(), "Token失效请重新登录");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Only a 200 response with records is used. Errors and other statuses
                        // leave the row's names unchanged.
                        NeighborListBean neighborList = JSON.parseObject(s, NeighborListBean.class);
                        if (neighborList.getStatus() == 200) {
                            if (neighborList.getData() != null && neighborList.getData().size() > 0) {
                                List<NeighborListBean.DataBean> data = neighborList.getData();
                                for (int i = 0; i < data.size(); i++) {
                                    // Each record whose nid matches posts a MESSAGEUPDATE carrying
                                    // its index in this response, so the update is applied on the
                                    // handler's thread.
                                    if (data.get(i).getNid().equals(nid)) {
                                        Message message = handler.obtainMessage();
                                        message.what = MESSAGEUPDATE;
                                        message.arg1 = i;
                                        Bundle bundle = new Bundle();
                                        // putSerializable hands the whole parsed response to the
                                        // handler, which casts it back to NeighborListBean.
                                        bundle.putSerializable("data", neighborList);
                                        message.setData(bundle);
                                        message.sendToTarget();
                                    }
                                }
                            }
                        }
                    }
                });
    }
}

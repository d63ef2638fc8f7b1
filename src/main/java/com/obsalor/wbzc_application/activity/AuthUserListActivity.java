/*
 * Shows a paged list of entries fetched through checkattention, each with a follow toggle. getList
 * runs the request off the main thread and, on status 200, posts the parsed GetFundsDetail to
 * handler with a message code and an id in arg1. NEWDATA with arg1 0 appends rows, and with a
 * nonzero id it updates that row's follow flag. A follow tap calls attention, which on success
 * posts TOAST and LOOK. LOOK finds the tapped row's page from pageSize and refetches only that
 * page. page, pageSize and organizationList are shared by these paths and read or written only on
 * the main thread.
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

import com.alibaba.fastjson.JSON;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.adapter.InvestorListAdapter;
import com.obsalor.wbzc_application.bean.GetFoundsBtnBean;
import com.obsalor.wbzc_application.bean.GetFundsDetail;
import com.obsalor.wbzc_application.bean.InvertorListBean;
import com.obsalor.wbzc_application.retrofitInterface.ConnectionInterface;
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
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AuthUserListActivity extends BaseActivity{

    @BindView(R.id.authuserList_RecycleView)
    RecyclerView authuserListRecycleView;
    @BindView(R.id.authuserList_refresh)
    SwipeRefreshLayout authuserListRefresh;
    private InvestorListAdapter adapter;
    @BindView(R.id.item_head_back_title)
    TextView itemHeadBackTitle;
    @BindView(R.id.getProject_nodata)
    LinearLayout getProjectNodata;
    @BindView(R.id.getProject_networkExcetion)
    LinearLayout getProjectNetworkExcetion;


    LinearLayoutManager linearLayoutManager;
    /**
     * Updated on every scroll movement and compared with the item count to detect that the end of
     * the list is showing.
     */
    int lastVisibleItem;
    private static final int REFRESH = 100;
    private static final int NEWDATA = 101;
    private static final int LOOK=102;
    private static final int TOAST=103;
    private static final int OUTFIT = 104;
    private int type;
    /**
     * The page the list has loaded up to. Each opening of the screen starts again at 1, and
     * onRefresh resets it to 1.
     */
    private int page = 1;
    /**
     * The number of rows on the first page, which a full page holds. LOOK uses it to find the page
     * that holds a row.
     */
    private int pageSize;
    boolean isLoading = false;
    /**
     * The same list object is given to the adapter, so rows added or changed here show after a
     * notify call.
     */
    private List<InvertorListBean> organizationList;

    /**
     * The messages are handled in the order they are posted. An exception in any case is printed
     * and that message is dropped.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                switch (msg.what) {
                    // onRefresh sends this right after starting the request, so the spinner stops
                    // before the answer arrives.
                    case REFRESH:
                        try {
                            authuserListRefresh.setRefreshing(false);//关闭SwipeRefresh下拉刷新
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case NEWDATA:
                        // getList stores the parsed response as a Serializable under "data".
                        GetFundsDetail dataBean = (GetFundsDetail) msg.getData().getSerializable("data");
                        List<GetFundsDetail.DataBean> data = dataBean.getData();
                        // LOOK fetched the page that holds the tapped row. The response entry
                        // with the tapped id updates the row with the same id.
                        if (msg.arg1 != 0) {
                            if (data.size() > 0) {
                                for (int i = 0; i < data.size(); i++) {
                                    if (data.get(i).getId() == msg.arg1) {
                                        GetFundsDetail.DataBean bean = data.get(i);
                                        // Every row with the matching id is updated and notified
                                        // on its own, so the rest of the list keeps its state.
                                        for (int r = 0; r < organizationList.size(); r++) {
                                            if (organizationList.get(r).getId() == msg.arg1) {
                                                organizationList.get(r).setFocus(bean.isFocus());
                                                adapter.notifyItemChanged(r);
                                            }
                                        }
                                    }

                                }
                            } else {
                                if (organizationList.size() == 0) {
                                    getProjectNodata.setVisibility(View.VISIBLE);
                                    getProjectNetworkExcetion.setVisibility(View.GONE);
                                    authuserListRecycleView.setVisibility(View.GONE);
                                }
                            }


                        } else if (msg.arg1 == 0) {
                            if (data.size() > 0) {
                                // Only the first page sets the page size. For example, 10 rows on
                                // page 1 gives pageSize 10, and later pages leave it as it is.
                                if (page == 1) {
                                    pageSize = data.size();
                                }
                                for (int i = 0; i < data.size(); i++) {
                                    GetFundsDetail.DataBean bean = data.get(i);
                                    InvertorListBean invertorListBean = new InvertorListBean();
                                    invertorListBean.setId(bean.getId());
                                    invertorListBean.setIndustry(bean.getIndustry());
                                    invertorListBean.setPosition(bean.getPosition());
                                    invertorListBean.setInverstorNick(bean.getName());
                                    invertorListBean.setInverstorImageurl(bean.getAvatar());
                                    invertorListBean.setFocus(bean.isFocus());
                                    organizationList.add(invertorListBean);
                                }
                                adapter.notifyDataSetChanged();
                            } else {
                                if (organizationList.size() == 0) {
                                    getProjectNodata.setVisibility(View.VISIBLE);
                                    getProjectNetworkExcetion.setVisibility(View.GONE);
                                    authuserListRecycleView.setVisibility(View.GONE);
                                }
                            }
                        }

                        break;
                    case LOOK:
                        // Refetches the page that holds the tapped row, with its id, so NEWDATA
                        // updates follow state in place instead of appending. The loaded page is
                        // kept for paging.
                        int loaded = page;
                        // If the row is not found, or pageSize is still 0, page 1 is refetched.
                        page = 1;
                        for (int r = 0; r < organizationList.size() && pageSize > 0; r++) {
                            if (organizationList.get(r).getId() == msg.arg1) {
                                // Example: with pageSize 10, a row at index 23 gives 23 / 10 + 1 =
                                // page 3.
                                page = r / pageSize + 1;
                            }
                        }
                        getList(NEWDATA,msg.arg1);
                        // getList reads page while it builds the request, before it returns, so
                        // restoring the value at once cannot change the request.
                        page = loaded;
                        break;
                    case TOAST:
                        Bundle data1 = msg.getData();
                        // A missing bundle or message text shows no toast.
                        if (data1 != null) {
                            String msg1 = data1.getString("data");
                            if (msg1 != null) {
                                ToastUtil.showToastCenter(msg1);
                            }

                        }
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authuserlist);
        ButterKnife.bind(this);
        // init uses the bound view fields, so it must run after bind.
        init();
    }

    private void init() {
        try {
            organizationList = new ArrayList<>();
            adapter = new InvestorListAdapter(this, organizationList);
            adapter.notifyDataSetChanged();
            linearLayoutManager = new LinearLayoutManager(this);
            authuserListRecycleView.setLayoutManager(linearLayoutManager);
            authuserListRecycleView.setAdapter(adapter);
            // Starts the first load. page is 1 at this point.
            getList(NEWDATA, 0);
            itemHeadBackTitle.setText("投资机构");
            // 下拉刷新--SwipeRefreshLayout
            authuserListRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    organizationList.clear();
                    //refresh加载新数据之前先清空一遍数据
                    adapter.notifyDataSetChanged();
                    // The matching cancelLoading runs in getList's onNext or onError.
                    Utils.getInstance().initLoading(AuthUserListActivity.this);
                    page = 1;
                    getList(NEWDATA, 0);
                    handler.sendEmptyMessage(REFRESH);
                }
            });
            //上拉滚动的监听
            authuserListRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    boolean refreshing = authuserListRefresh.isRefreshing();
                    // Example: with 10 rows, lastVisibleItem 9 gives 9 + 1 == 10. Once scrolling
                    // stops and no refresh is running, page 2 is requested.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount() && !isLoading && !refreshing) {
                        // 加载更多
                        page++;
                        getList(NEWDATA, 0);
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        //关注按钮的回调
        adapter.setOnItemClickListener(new InvestorListAdapter.OnItemClickListener() {
            // The adapter passes the row position and the entry id. Only the id is used.
            @Override
            public void onItemClick(int posiition, int id) {
               // The LOOK refetch is sent once the follow request has answered.
               attention(id);
            }
        });

    }

    /**
     * Toggles follow for userId on the server. On status 200 it shows the server's msg as a toast
     * and posts LOOK, which refetches the tapped row's page.
     */
    private void attention(final int userId) {
        try {
            Runtime.getRuntime().maxMemory();
            // A Retrofit instance is built on each call. The scalars converter is added first, so
            // a String response comes back as raw text for the JSON parsing below.
            Retrofit retrofit = new Retrofit.Builder().baseUrl(Path.ROOTURL)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    // 添加Rx适配器
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();

            //创建接口对象
            ConnectionInterface loginInterface = retrofit.create(ConnectionInterface.class);
            // The same key is read twice, once straight from the LOGIN_TOKEN preferences file and
            // once through SPUtils. Both values are passed to the call, and each is empty when
            // absent.
            SharedPreferences sharedPreferences = getSharedPreferences("LOGIN_TOKEN", Context.MODE_PRIVATE);
            // The request runs on a new thread. The last observeOn moves the subscriber to the
            // main thread, so it can touch views and the handler.
            loginInterface.attention(userId,sharedPreferences.getString("LOGIN_TOKEN", ""),(String) SPUtils.get(this,"LOGIN_TOKEN","")).
                    subscribeOn(Schedulers.newThread())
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
                            unsubscribe();
                            Utils.getInstance().cancelLoading();
                            // The network toast appears only when getConnectStatus returns 0.
                            // Otherwise the failure is silent.
                            if (Utils.getInstance().getConnectStatus(AuthUserListActivity.this) == 0) {
                                ToastUtil.showToastCenter("请检查网络连接");
                            }
                        }

                        @Override
                        public void onNext(String s) {
                            LogUtil.e(s);
                            Utils.getInstance().cancelLoading();
                            try {
                                //主要判断Token是否过期
                                JSONObject jsonObject = new JSONObject(s);
                                // A 401 starts the re-login flow, but handling goes on, and the
                                // same response is still parsed below and checked for 200.
                                if (jsonObject.getInt("status") == 401) {
                                    ReLoginUtil.getInstance().login(AuthUserListActivity.this, "Token失效请重新登录");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            GetFoundsBtnBean getFoundsBtnBean = JSON.parseObject(s, GetFoundsBtnBean.class);

                            // Any other status posts nothing, so no toast appears and the list
                            // stays unchanged.
                            if (getFoundsBtnBean.getStatus() == 200) {
                                Message message = handler.obtainMessage();
                                Bundle bundle = new Bundle();
                                bundle.putString("data", getFoundsBtnBean.getMsg());
                                message.setData(bundle);
                                // TOAST is posted before LOOK, so the server message is shown
                                // before the refetch starts.
                                message.what = TOAST;
                                message.sendToTarget();
                                Message look = handler.obtainMessage();
                                look.what = LOOK;
                                // The id tells LOOK which row's page to fetch, and tells NEWDATA
                                // which row to update.
                                look.arg1 = userId;
                                look.sendToTarget();
                            }

                        }
                    });
        } catch (Exception r) {
            r.printStackTrace();
        }
    }

    /**
     * Requests the page held in the page field. On status 200 it posts the parsed response with
     * what set to code and arg1 set to id. Callers pass NEWDATA with 0 to append a page, or
     * NEWDATA with a row id, as LOOK does, to update that row. Any other status posts nothing.
     */
    public void getList(final int code,final int id) {
        try {
            Retrofit retrofit = new Retrofit.Builder().baseUrl(Path.ROOTURL)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    // 添加Rx适配器
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();

            //创建接口对象
            ConnectionInterface loginInterface = retrofit.create(ConnectionInterface.class);
            SharedPreferences sharedPreferences = getSharedPreferences("LOGIN_TOKEN", Context.MODE_PRIVATE);
            LogUtil.e(page+"====="+type);
            // page is the page field. The 3 is passed to checkattention as it stands.
            loginInterface.checkattention(page,3,sharedPreferences.getString("LOGIN_TOKEN", ""),(String) SPUtils.get(this,"LOGIN_TOKEN","")).
                    subscribeOn(Schedulers.newThread())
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
                            Utils.getInstance().cancelLoading();
                            if (Utils.getInstance().getConnectStatus(AuthUserListActivity.this) == 0) {
                                ToastUtil.showToastCenter("请检查网络连接");
                                getProjectNodata.setVisibility(View.GONE);
                                getProjectNetworkExcetion.setVisibility(View.VISIBLE);
                                authuserListRecycleView.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onNext(String s) {
                            LogUtil.e(s);
                            Utils.getInstance().cancelLoading();
                            // An answer brings the list back after an offline error hid it.
                            authuserListRecycleView.setVisibility(View.VISIBLE);
                            getProjectNetworkExcetion.setVisibility(View.GONE);
                            try {
                                //主要判断Token是否过期
                                JSONObject jsonObject = new JSONObject(s);
                                if (jsonObject.getInt("status") == 401) {
                                    ReLoginUtil.getInstance().login(AuthUserListActivity.this, "Token失效请重新登录");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // The full response is parsed again here, separately from the
                            // status-only check above.
                            GetFundsDetail authUserListBean = JSON.parseObject(s, GetFundsDetail.class);

                            if (authUserListBean.getStatus() == 200) {
                                Message message = handler.obtainMessage();
                                message.what = code;
                                // The id is echoed back, so the handler can tell an in-place
                                // update from an append.
                                message.arg1=id;
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("data", authUserListBean);
                                message.setData(bundle);
                                message.sendToTarget();
                            }

                        }
                    });
        } catch (Exception r) {
            r.printStackTrace();
        }
    }

    @OnClick(R.id.item_head_back_return)
    public void onViewClicked() {
        try{
            finish();
        }catch (Exception e){
            e.printStackTrace();
        }
    }


}

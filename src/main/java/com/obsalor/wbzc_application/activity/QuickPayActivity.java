/*
 * Shows a list of products grouped into sections by product type, loaded page by page from a
 * server, and opens a detail screen when one is tapped. onCreate binds the views and then runs
 * four steps in order: init sets the titles, creates the layout manager and sends the first
 * request; initEvent creates the shared section list and its adapter; click wires item taps;
 * refresh wires pull-to-refresh and end-of-list paging. Each request sends the current `page` and
 * the stored login token. Its response is delivered on the main thread, and the products in it are
 * merged by type into payBeanList, the same list the adapter displays. isLoading stops further
 * page requests after a page with no products arrives, and a pull-to-refresh clears it and starts
 * again from page 1.
 */
package com.obsalor.wbzc_application.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.adapter.QuickPayAdapter;
import com.obsalor.wbzc_application.bean.QuickPayHeadBean;
import com.obsalor.wbzc_application.bean.QuicklyPayProjectListBean;
import com.obsalor.wbzc_application.retrofitInterface.ConnectionInterface;
import com.obsalor.wbzc_application.util.LogUtil;
import com.obsalor.wbzc_application.util.Path;
import com.obsalor.wbzc_application.util.ReLoginUtil;
import com.obsalor.wbzc_application.util.SPUtils;
import com.obsalor.wbzc_application.util.ToastUtil;
import com.obsalor.wbzc_application.util.Utils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QuickPayActivity extends BaseActivity {

    @BindView(R.id.quickPay_recycle)
    RecyclerView quickPayRecycle;
    @BindView(R.id.quickPay_MoneyName)
    TextView quickPayMoneyName;
    @BindView(R.id.quickPay_Money)
    TextView quickPayMoney;
    @BindView(R.id.quickPay_btn)
    Button quickPayBtn;
    @BindView(R.id.quickPay_bottom)
    RelativeLayout quickPayBottom;
    @BindView(R.id.item_head_back_return)
    LinearLayout itemHeadBackReturn;
    @BindView(R.id.item_head_back_title)
    TextView itemHeadBackTitle;
    @BindView(R.id.quickPay_noData)
    LinearLayout quickPayNoData;
    @BindView(R.id.quickPay_networkExcetion)
    LinearLayout quickPayNetworkExcetion;
    @BindView(R.id.quickPay_refresh)
    SwipeRefreshLayout quickPayRefresh;
    /**
     * Held as the activity itself and passed to the adapter, the loading indicator, preference
     * reads and the connection check.
     */
    private Context context = this;
    private QuickPayAdapter quickPayAdapter;
    /**
     * One entry per product type, each holding a title and that type's products; the adapter is
     * given this same list through setData.
     */
    private ArrayList<QuickPayHeadBean.TagsEntity> payBeanList;
    /**
     * The page number sent with each request: it starts at 1, the end-of-list scroll raises it by
     * one, and pull-to-refresh sets it back to 1.
     */
    private int page = 1;
    private static final int AMOUNT = 100;
    private static final int REFRESH = 101;
    /**
     * Set during the merge loop in onNext to record whether the current product's type matched an
     * existing section.
     */
    private boolean flag = false;
    /**
     * A REFRESH message hides the pull-to-refresh spinner. The listener sends it right after
     * starting the request, so the spinner stops at once and not when the response arrives.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                switch (msg.what) {
                    case REFRESH:
                        quickPayRefresh.setRefreshing(false);
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    private LinearLayoutManager linearLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quickpay);
        ButterKnife.bind(this);
        // Any exception during setup is printed and swallowed, so the screen stays open with
        // whatever part of the setup finished.
        try {
            // init must run before initEvent, because initEvent hands the list the layout manager
            // that init creates. The request sent here is answered on the main thread only after
            // onCreate returns, so payBeanList exists by the time the response is merged.
            init();
            initEvent();
            initEvent();
            // click registers on quickPayAdapter, so it must follow initEvent; the adapter in use
            // is the one created by the last initEvent call.
            click();
            refresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void refresh() {
        quickPayRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clears the stop flag so that paging can start again after the first page
                // reloads.
                isLoading=false;
                if(payBeanList != null){
                    // The old rows are cleared and the adapter is notified before the new request,
                    // so stale sections never mix with the reloaded page 1.
                    payBeanList.clear();
                    page = 1;
                    quickPayAdapter.notifyDataSetChanged();
                    quickPayNetworkExcetion.setVisibility(View.GONE);
                    quickPayNoData.setVisibility(View.GONE);
                    quickPayRecycle.setVisibility(View.VISIBLE);
                    activityClassifyListResult();
                    // Sent straight after the request starts, which hides the spinner without
                    // waiting for the response.
                    handler.sendEmptyMessage(REFRESH);
                }
            }
        });
        quickPayRecycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Checked so that a swipe-to-load cannot fire while a pull-to-refresh reload is
                // running.
                boolean isRefreshing = quickPayRefresh.isRefreshing();
                // This fires only when scrolling has stopped with the last item visible and no
                // load or refresh is running. It advances page and requests it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem + 1 == quickPayAdapter.getItemCount() && !isLoading
                        && !isRefreshing) {
                    page = page + 1;
                    activityClassifyListResult();
                }
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Kept current on every scroll so the idle check compares with the latest
                // position. For example, with 5 adapter items and position 4 visible, 4 + 1 == 5
                // and the next page is requested.
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });
    }
    /**
     * Becomes true only after a status-200 response with no products; each request and each
     * pull-to-refresh set it back to false.
     */
    boolean isLoading=false;
    /**
     * Builds an empty section list and an adapter that shares it, then attaches both to the
     * RecyclerView.
     */
    private void initEvent() {
        payBeanList = new ArrayList<>();
        quickPayAdapter = new QuickPayAdapter(context);
        quickPayAdapter.setData(payBeanList);
        quickPayRecycle.setAdapter(quickPayAdapter);
        // Uses the manager made in init; the scroll listener reads its last visible position.
        quickPayRecycle.setLayoutManager(linearLayoutManager);
    }

    private void init() {
        quickPayMoneyName.setText("快捷支付");
        itemHeadBackTitle.setText("快捷支付");
        linearLayoutManager = new LinearLayoutManager(this);
        // Requests page 1 before the adapter exists; the result is handled later on the main
        // thread.
        activityClassifyListResult();
    }


    /**
     * The back header closes the screen; a click on the pay button matches a case that does
     * nothing.
     */
    @OnClick({R.id.item_head_back_return, R.id.quickPay_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.item_head_back_return:
                finish();
                break;
            case R.id.quickPay_btn:
                break;
        }
    }

    /**
     * Last fully or partly visible adapter position, updated by onScrolled; it starts at 0.
     */
    int lastVisibleItem;

    private void click() {
        quickPayAdapter.setOnItemClickListener(new QuickPayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(QuickPayHeadBean.TagsEntity.TagInfo tagInfo) {
                Intent intent = new Intent(QuickPayActivity.this,QuickPayDetailActivity.class);
                Bundle bundle = new Bundle();
                // The tapped product is passed to QuickPayDetailActivity as a Serializable extra
                // under the key "data".
                bundle.putSerializable("data",tagInfo);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }
    /**
     * Requests the current page and merges the products into payBeanList. A new Retrofit client is
     * built on each call. The scalars converter is added first, so the String response body comes
     * back as raw text for the two JSON parsers below.
     */
    public void activityClassifyListResult() {
        try {
            isLoading=false;
            // Shows a loading indicator; both onNext and onError cancel it.
            Utils.getInstance().initLoading(context);
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(Path.ROOTURL)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            ConnectionInterface loginInterface = retrofit.create(ConnectionInterface.class);
            // The token is read from preferences and defaults to "" when none is stored.
            loginInterface.quicklyProductList(page,(String)SPUtils.get(context,"LOGIN_TOKEN", ""))
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<String>() {
                        @Override
                        public void onCompleted() {
                        }
                        @Override
                        public void onError(Throwable throwable) {
                            Utils.getInstance().cancelLoading();
                            // When getConnectStatus reports 0, only a toast is shown; for any
                            // other value the network-error panel also replaces the list.
                            if(Utils.getInstance().getConnectStatus(context) == 0){
                                ToastUtil.showToastCenter("请检查网络连接");
                            }else{
                                quickPayNetworkExcetion.setVisibility(View.VISIBLE);
                                quickPayNoData.setVisibility(View.GONE);
                                quickPayRecycle.setVisibility(View.GONE);
                                ToastUtil.showToastCenter("连接超时请检查网络连接");
                            }
                            Utils.getInstance().cancelLoading();
                        }
                        @Override
                        public void onNext(String s) {
                            Utils.getInstance().cancelLoading();
                            LogUtil.e(s);
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                // A 401 status starts the re-login flow, but handling goes on
                                // below. A body that is not JSON is printed here and still passed
                                // to the fastjson parse.
                                if (jsonObject.getInt("status") == 401) {
                                    ReLoginUtil.getInstance().login(QuickPayActivity.this, "Token失效请重新登录");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            final QuicklyPayProjectListBean bean = JSON.parseObject(s, QuicklyPayProjectListBean.class);
                            // Only a status of 200 changes the list or the panels; other statuses
                            // leave the screen as it was.
                            if (bean.getStatus()==200) {
                                if(bean.getData() != null && bean.getData().size() != 0){
                                    if(bean.getData() != null) {
                                        if(bean.getData().size() == 0)
                                        isLoading = true;
                                        if(bean.getData().size() > 0){
                                            // Group the products into sections by their type
                                            for (int i = 0; i < bean.getData().size(); i++) {
                                                QuicklyPayProjectListBean.DataBean dataBean = bean.getData().get(i);
                                                // The first product on an empty list starts the
                                                // first section, so no search is needed.
                                                if(payBeanList.size() == 0){
                                                    ArrayList<QuickPayHeadBean.TagsEntity.TagInfo> allTagsLists = new ArrayList<>();
                                                    QuickPayHeadBean.TagsEntity tagsEntity = new QuickPayHeadBean.TagsEntity();
                                                    QuickPayHeadBean.TagsEntity.TagInfo tagInfo = new QuickPayHeadBean.TagsEntity.TagInfo();
                                                    tagsEntity.setTitle(dataBean.getType());
                                                    tagInfo.setImageQuickContentUrl(dataBean.getPicture());
                                                    tagInfo.setProductid(dataBean.getProductid());
                                                    tagInfo.settVquickContent_info(dataBean.getRemark());
                                                    tagInfo.settVquickContent_title(dataBean.getName());
                                                    tagInfo.settVquickContent_price(dataBean.getPrice());
                                                    allTagsLists.add(tagInfo);
                                                    tagsEntity.setTagInfoList(allTagsLists);
                                                    payBeanList.add(tagsEntity);
                                                    quickPayAdapter.setData(payBeanList);
                                                }else {
                                                    flag = false;
                                                    // Sections are matched by type title. For products
                                                    // of types A, B, A on an empty list, A is created
                                                    // and B is appended, giving [A, B]. The second A
                                                    // matches at j = 0, so its product joins A's list
                                                    // and A is rebuilt at the end, giving [B, A].
                                                    for (int j = 0; j < payBeanList.size(); j++) {
                                                        if(payBeanList.get(j).getTitle().equals(dataBean.getType())){
                                                            flag = true;
                                                            // The matched section's existing product list is
                                                            // extended in place and then wrapped in a new entity
                                                            // with the same title.
                                                            ArrayList<QuickPayHeadBean.TagsEntity.TagInfo> tagInfoList = payBeanList.get(j).getTagInfoList();
                                                            QuickPayHeadBean.TagsEntity.TagInfo tagInfo = new QuickPayHeadBean.TagsEntity.TagInfo();
                                                            QuickPayHeadBean.TagsEntity tagsEntity = new QuickPayHeadBean.TagsEntity();
                                                            tagInfo.setImageQuickContentUrl(dataBean.getPicture());
                                                            tagInfo.setProductid(dataBean.getProductid());
                                                            tagInfo.settVquickContent_info(dataBean.getRemark());
                                                            tagInfo.settVquickContent_price(dataBean.getPrice());
                                                            tagInfo.settVquickContent_title(dataBean.getName());
                                                            tagInfoList.add(tagInfo);
                                                            tagsEntity.setTitle(dataBean.getType());
                                                            tagsEntity.setTagInfoList(tagInfoList);
                                                            // Removing and re-adding moves the section that just
                                                            // grew to the end of the list.
                                                            payBeanList.remove(j);
                                                            payBeanList.add(tagsEntity);
                                                            quickPayAdapter.setData(payBeanList);
                                                            // Stops at the first match. A new section is created
                                                            // only when no title matches, so each type has at
                                                            // most one section.
                                                            break;
                                                        }
                                                    }
                                                    // No section has this type yet, so a new one holding
                                                    // just this product is appended.
                                                    if(!flag){
                                                        ArrayList<QuickPayHeadBean.TagsEntity.TagInfo> allTagsLists = new ArrayList<>();
                                                        QuickPayHeadBean.TagsEntity tagsEntity = new QuickPayHeadBean.TagsEntity();
                                                        QuickPayHeadBean.TagsEntity.TagInfo tagInfo = new QuickPayHeadBean.TagsEntity.TagInfo();
                                                        tagsEntity.setTitle(dataBean.getType());
                                                        tagInfo.setImageQuickContentUrl(dataBean.getPicture());
                                                        tagInfo.setProductid(dataBean.getProductid());
                                                        tagInfo.settVquickContent_title(dataBean.getName());
                                                        tagInfo.settVquickContent_info(dataBean.getRemark());
                                                        tagInfo.settVquickContent_price(dataBean.getPrice());
                                                        allTagsLists.add(tagInfo);
                                                        tagsEntity.setTagInfoList(allTagsLists);
                                                        payBeanList.add(tagsEntity);
                                                        quickPayAdapter.setData(payBeanList);
                                                    }
                                                }
                                            }
                                        }
                                    }else {
                                        isLoading=true;
                                        quickPayNoData.setVisibility(View.VISIBLE);
                                        quickPayNetworkExcetion.setVisibility(View.GONE);
                                        quickPayRecycle.setVisibility(View.GONE);
                                    }
                                }else {
                                    // An empty later page ends paging and keeps the shown rows.
                                    isLoading = true;
                                    // When nothing has been loaded yet, the no-data panel replaces
                                    // the list.
                                    if (payBeanList.size() == 0) {
                                        quickPayNoData.setVisibility(View.VISIBLE);
                                        quickPayNetworkExcetion.setVisibility(View.GONE);
                                        quickPayRecycle.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Shows a paged list of service providers of one type and opens a detail screen for a tapped row.
 * init reads the title and type from the intent, wires the adapter and requests page 1; event adds
 * the row-click, pull-to-refresh and scroll-to-bottom listeners. getStartViceList fetches the page
 * in pagePosition and, on the main thread, either shows the no-data or network-error view or fills
 * two parallel lists: serviceDataList with the raw response items and humanResouceBeanList with
 * display rows for the adapter. Refresh resets to page 1, and scrolling to the last row advances
 * pagePosition before fetching.
 */
package com.obsalor.wbzc_application.activity;

import android.content.Intent;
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
import com.obsalor.wbzc_application.adapter.HumanResouceAdapter;
import com.obsalor.wbzc_application.bean.GetSerViceListBean;
import com.obsalor.wbzc_application.bean.HumanResouceBean;
import com.obsalor.wbzc_application.retrofitInterface.ConnectionInterface;
import com.obsalor.wbzc_application.util.LogUtil;
import com.obsalor.wbzc_application.util.Path;
import com.obsalor.wbzc_application.util.ReLoginUtil;
import com.obsalor.wbzc_application.util.SPUtils;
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

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HumanResourcesActivity extends BaseActivity {

    @BindView(R.id.item_head_back_return)
    LinearLayout itemHeadBackReturn;
    @BindView(R.id.item_head_back_title)
    TextView itemHeadBackTitle;
    @BindView(R.id.humanresource_recycleview)
    RecyclerView humanresourceRecycleview;
    @BindView(R.id.detail_swiprefresh)
    SwipeRefreshLayout detailSwiprefresh;
    @BindView(R.id.getProject_nodata)
    LinearLayout getProjectNodata;
    @BindView(R.id.getProject_networkExcetion)
    LinearLayout getProjectNetworkExcetion;
    /**
     * Renders humanResouceBeanList, the same list object this class clears and appends to, so each
     * change is followed by notifyDataSetChanged.
     */
    private HumanResouceAdapter humanResouceAdapter;
    private List<HumanResouceBean> humanResouceBeanList;
    /**
     * Created with the activity on the main thread, so messages run there; REFRESH stops the
     * pull-to-refresh spinner.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case REFRESH:
                    detailSwiprefresh.setRefreshing(false);
                    break;
            }
        }
    };
    private static final int REFRESH = 100;
    /**
     * Set when a scroll-triggered load starts and reset on refresh, at the start of each request
     * and after a non-empty page; the scroll listener loads only while it is false.
     */
    boolean isLoading = false;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Index of the last row on screen, updated on every scroll so the idle check can tell whether
     * the end of the list is visible.
     */
    int lastVisibleItem;
    /**
     * One-based page number sent with each request; the value 1 also selects the
     * replace-instead-of-append path in onNext.
     */
    private int pagePosition = 1;
    /**
     * Provider category from the intent extras, sent unchanged with every page request.
     */
    private int type;
    /**
     * Raw response items in display order, the source of the Serializable extra handed to the
     * detail screen.
     */
    private List<Object> serviceDataList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_humanresources);
        ButterKnife.bind(this);
        try {
            // If init throws, for example when the intent carries no extras, event is skipped and
            // no listeners are attached; the exception is only printed.
            init();
            event();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    private void init() {
        Bundle bundle = getIntent().getExtras();
        // getExtras returns null when the starter attached none, and getInt yields 0 for a missing
        // "type" key.
        itemHeadBackTitle.setText(bundle.getString("title"));
        type = bundle.getInt("type");
        humanResouceBeanList = new ArrayList<>();
        humanResouceAdapter = new HumanResouceAdapter(this,humanResouceBeanList);
        linearLayoutManager = new LinearLayoutManager(this);
        humanresourceRecycleview.setLayoutManager(linearLayoutManager);
        humanresourceRecycleview.setAdapter(humanResouceAdapter);
        humanResouceAdapter.notifyDataSetChanged();
        // Fetches the first page at start, since pagePosition still holds its initial 1.
        getStartViceList();
    }

    private void event() {
        humanResouceAdapter.setOnItemClickListener(new HumanResouceAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(HumanResourcesActivity.this,ServiceProviderrootActivity.class);
                Bundle bundle = new Bundle();
                // position indexes the accumulated response data. This matches the rows
                // because they are built one-to-one from that data.
                bundle.putSerializable("humanResouceBeanList",(Serializable) serviceDataList.get(position));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        detailSwiprefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh clears the rows and resets to page 1 before fetching, so onNext takes
                // the first-page path and replaces the data.
                isLoading = false;
                if (humanResouceBeanList != null) {
                    humanResouceBeanList.clear();
                    pagePosition = 1;
                    humanResouceAdapter.notifyDataSetChanged();
                    getStartViceList();
                    // The REFRESH message is sent right after the request is issued, so the
                    // spinner stops when the handler runs rather than when the response arrives.
                    handler.sendEmptyMessage(REFRESH);
                }
            }
        });
        humanresourceRecycleview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                boolean reff = detailSwiprefresh.isRefreshing();
                // Loads the next page only when scrolling has stopped, the last row is visible, no
                // load is flagged and no refresh is running. Example: with 10 rows and
                // lastVisibleItem 9, 9 + 1 == 10 and page 2 is requested; with lastVisibleItem 8
                // nothing happens.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == humanResouceAdapter
                        .getItemCount() && !isLoading && !reff) {
                    isLoading = true;
                    pagePosition = pagePosition + 1;
                    getStartViceList();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });

    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @OnClick(R.id.item_head_back_return)
    public void onViewClicked() {
        finish();
    }

    /**
     * 获取服务商列表
     */
    private GetSerViceListBean getSerViceListBean;

    public void getStartViceList() {
        // Resets the flag at the start of every request, including one the scroll listener has
        // just flagged.
        isLoading = false;
        // Shows a loading indicator that onError and onNext dismiss; onCompleted leaves it alone.
        Utils.getInstance().initLoading(this);
        // A new Retrofit instance is built per request; the scalars converter is registered first
        // so the String response arrives as raw text for the parsing in onNext.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Path.ROOTURL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        ConnectionInterface spaceInterface = retrofit.create(ConnectionInterface.class);
        // Sends the stored login token with the page number and type. The last observeOn decides
        // delivery, so every subscriber callback runs on the main thread and may touch views.
        spaceInterface.getServiceList(pagePosition, type, (String) SPUtils.get(this, "LOGIN_TOKEN", ""))
                .subscribeOn(Schedulers.newThread())//请求在新的线程中执行
                .observeOn(Schedulers.io())//请求完成后在io线程中执行
                .observeOn(AndroidSchedulers.mainThread())//最后在主线程中执行
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only the network-error view stays visible, whatever page was
                        // requested, so rows from earlier pages are hidden too.
                        Utils.getInstance().cancelLoading();
                        getProjectNodata.setVisibility(View.GONE);
                        getProjectNetworkExcetion.setVisibility(View.VISIBLE);
                        humanresourceRecycleview.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNext(String s) {
                        LogUtil.e(s + "========================================");
                        Utils.getInstance().cancelLoading();
                        try {
                            // A first pass with org.json only checks for status 401 to start
                            // re-login; a parse failure here is printed and the fastjson parse
                            // below still runs.
                            JSONObject obj = new JSONObject(s);
                            int status = obj.getInt("status");
                            if (status == 401) {
                                ReLoginUtil.getInstance().login(HumanResourcesActivity.this, "Token失效请重新登录");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        getSerViceListBean = JSON.parseObject(s, GetSerViceListBean.class);
                        // Only status 200 changes the views; any other status leaves them as they
                        // were, apart from dismissing the loading indicator.
                        if (getSerViceListBean.getStatus() == 200) {
                            // An empty first page shows the no-data view; an empty later page
                            // takes the else path, keeps the list visible and appends nothing.
                            if (getSerViceListBean.getData().isEmpty() && pagePosition == 1) {
                                getProjectNodata.setVisibility(View.VISIBLE);
                                getProjectNetworkExcetion.setVisibility(View.GONE);
                                humanresourceRecycleview.setVisibility(View.GONE);
                            } else {
                                // The first page replaces the rows; later pages append to them.
                                getProjectNodata.setVisibility(View.GONE);
                                getProjectNetworkExcetion.setVisibility(View.GONE);
                                humanresourceRecycleview.setVisibility(View.VISIBLE);
                                if (pagePosition == 1) {
                                    humanResouceBeanList.clear();
                                    serviceDataList.clear();
                                }
                                serviceDataList.addAll(getSerViceListBean.getData());
                                humanResouceAdapter.notifyDataSetChanged();
                                // Each response item becomes one display row holding company name,
                                // forward count, logo URL, introduction and scan count, with both
                                // counts turned into text.
                                for (int i = 0; i < getSerViceListBean.getData().size(); i++) {
                                    HumanResouceBean humanResouceBean = new HumanResouceBean();
                                    humanResouceBean.setHuman_resouces_companyName(getSerViceListBean.getData().get(i).getCname());
                                    humanResouceBean.setHumanresource_message_text(String.valueOf(getSerViceListBean.getData().get(i).getForwardnum()));
                                    humanResouceBean.setHuman_resouces_imageUrl(getSerViceListBean.getData().get(i).getLogoimage());
                                    humanResouceBean.setHuman_resouces_introduction(getSerViceListBean.getData().get(i).getIntroduction());
                                    humanResouceBean.setHumanresource_eye_text(String.valueOf(getSerViceListBean.getData().get(i).getScannum()));
                                    humanResouceBeanList.add(humanResouceBean);
                                    humanResouceAdapter.notifyDataSetChanged();
                                }
                                // A non-empty page resets the flag so the next scroll to the
                                // bottom can fetch another page.
                                if (getSerViceListBean.getData().size() > 0) {
                                    isLoading = false;
                                }
                            }
                        }
                    }
                });
    }

}

/*
 * Shows the orders that have no invoice yet as a paged list split into time-group sections. The
 * user ticks orders, sees their running total, and the "next" button passes the ticked order ids
 * and that total to MyInvoiceRefuseActivity. invoiceList fetches one page as raw text through
 * Retrofit and RxJava, parses it with fastjson, and posts it to the handler as a RESULT message.
 * The handler merges the orders into tagsEntityList, the same list the adapter displays.
 * Pull-to-refresh and a Constants.MYRECEIPTACTION broadcast both reset pagePosition, isLoading,
 * the selection and the total, then reload page 1; scrolling idle onto the last row loads the next
 * page. init must run first, because initEvent and refresh use the adapter and lists it creates.
 */
package com.obsalor.wbzc_application.fragment;

import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.activity.MyInvoiceRefuseActivity;
import com.obsalor.wbzc_application.activity.WebViewActivity;
import com.obsalor.wbzc_application.adapter.MyReceiptNoinvoiceAdapter;
import com.obsalor.wbzc_application.bean.InvoiceBean;
import com.obsalor.wbzc_application.bean.NoInvoiceListBean;
import com.obsalor.wbzc_application.retrofitInterface.ConnectionInterface;
import com.obsalor.wbzc_application.util.Constants;
import com.obsalor.wbzc_application.util.DateUtil;
import com.obsalor.wbzc_application.util.LogUtil;
import com.obsalor.wbzc_application.util.Path;
import com.obsalor.wbzc_application.util.ReLoginUtil;
import com.obsalor.wbzc_application.util.SPUtils;
import com.obsalor.wbzc_application.util.ToastUtil;
import com.obsalor.wbzc_application.util.Utils;
import com.obsalor.wbzc_application.view.SectionedSpanSizeLookup;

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

public class MyreceiptNoinvoiceFragment extends Fragment {

    Unbinder unbinder;
    @BindView(R.id.fragment_myreceiptnoinvoice_notice_horn)
    ImageView fragmentMyreceiptnoinvoiceNoticeHorn;
    @BindView(R.id.fragment_myreceiptnoinvoice_notice_word)
    TextView fragmentMyreceiptnoinvoiceNoticeWord;
    @BindView(R.id.fragment_myreceiptnoinvoice_notice_finish)
    ImageView fragmentMyreceiptnoinvoiceNoticeFinish;
    @BindView(R.id.myreceipt_price)
    TextView myreceiptPrice;
    /**
     * Message codes for the handler: PRICECOUNT shows the selected total, REFRESH stops the swipe
     * spinner, and RESULT carries a parsed page.
     */
    private static final int PRICECOUNT = 100;
    private static final int REFRESH = 101;

    @BindView(R.id.fragment_myreceipt_fragment)
    RecyclerView fragmentMyreceiptFragment;
    private GridLayoutManager manager;
    private MyReceiptNoinvoiceAdapter adapter;
    View view;
    private String url;
    private static final int RESULT = 102;
    /**
     * Each item click adds the clicked order id here, or removes it on untick. The list goes to MyInvoiceRefuseActivity
     * as "list".
     */
    private ArrayList<String> orderIdList;
    /**
     * Sections of the list, each a timegroup holding its TagInfo rows. The same list object is
     * handed to the adapter through setData, so clearing it and calling notifyDataSetChanged
     * empties what is shown.
     */
    private ArrayList<InvoiceBean.TagsEntity> tagsEntityList;
    @BindView(R.id.fragment_myreceiptnoinvoice_layout)
    RelativeLayout fragmentMyreceiptnoinvoiceLayout;

    private MbroadCast mbroadCast;
    private IntentFilter intentFilter;
    @BindView(R.id.noinvoice_swipeRefresh)
    SwipeRefreshLayout noinvoiceSwipeRefresh;
    @BindView(R.id.getProject_nodata)
    LinearLayout getProjectNodata;
    @BindView(R.id.getProject_networkExcetion)
    LinearLayout getProjectNetworkExcetion;
    /**
     * 为 true 时不再加载更多
     */
    boolean isLoading = false;
    /**
     * 最后一个可见 item 的位置
     */
    int lastVisibleItem;
    /**
     * 当前页码
     **/
    private int pagePosition = 1;
    /**
     * Set to true while merging one order when an existing section with the same timegroup took
     * the row. It is reset to false after each order so the next order searches afresh.
     */
    private boolean flag = false;
    /**
     * The Handler is built without a looper argument, so it runs on the looper of the thread that
     * constructs the fragment. The try/catch around the switch keeps a malformed page from
     * escaping handleMessage.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try{
            switch (msg.what) {

                case PRICECOUNT:
                    Bundle bundles = msg.getData();
                    double datas = bundles.getDouble("data");
                    // The total is written as String.valueOf(double), e.g. 12.5 + 3 shows "15.5".
                    // The next button later parses this text back with Double.parseDouble.
                    myreceiptPrice.setText(String.valueOf(datas));
                    break;
                case REFRESH:
                    // REFRESH is sent right after invoiceList starts its request, so the spinner
                    // stops at once while the Utils loading dialog covers the wait.
                    noinvoiceSwipeRefresh.setRefreshing(false);
                    break;
                case RESULT:
                    Bundle bundle = msg.getData();
                    NoInvoiceListBean noInvoiceListBean = (NoInvoiceListBean) bundle.getSerializable("data");
                    if (noInvoiceListBean.getStatus() == 200) {
                        if (noInvoiceListBean.getData() != null) {
                            if (noInvoiceListBean.getData().getNotice() != null) {
                                if (noInvoiceListBean.getData().getNotice().getContent() != null) {
                                    // Kept for the banner click, which opens WebViewActivity with
                                    // this value as "url".
                                    url = noInvoiceListBean.getData().getNotice().getContent();
                                    if (fragmentMyreceiptnoinvoiceLayout != null) {
                                        fragmentMyreceiptnoinvoiceLayout.setVisibility(View.VISIBLE);
                                    }
                                    // The banner stays visible only when the notice has content
                                    // and a title that is non-null, not the literal text "null",
                                    // and non-empty; every other case hides it.
                                    if (noInvoiceListBean.getData().getNotice().getTitle() != null && !"null".equals(noInvoiceListBean.getData().getNotice().getTitle())) {

                                        if (noInvoiceListBean.getData().getNotice().getTitle().length() != 0) {
                                            fragmentMyreceiptnoinvoiceNoticeWord.setText(noInvoiceListBean.getData().getNotice().getTitle());
                                        } else {
                                            fragmentMyreceiptnoinvoiceLayout.setVisibility(View.GONE);
                                        }
                                    } else {
                                        fragmentMyreceiptnoinvoiceLayout.setVisibility(View.GONE);
                                    }

                                } else {
                                    fragmentMyreceiptnoinvoiceLayout.setVisibility(View.GONE);
                                }
                            } else {
                                fragmentMyreceiptnoinvoiceLayout.setVisibility(View.GONE);
                            }
                            // No orders means nothing more to load: isLoading blocks further
                            // paging, and the no-data view replaces the list only when no rows
                            // are shown yet.
                            if (noInvoiceListBean.getData().getOrders().size() <= 0) {
                                isLoading = true;
                                if (tagsEntityList.size() == 0) {
                                    getProjectNodata.setVisibility(View.VISIBLE);
                                    fragmentMyreceiptFragment.setVisibility(View.GONE);
                                }

                            } else {
                                // Index of the section currently compared in the search loop
                                // below.
                                int monthCount = 0;
                                List<NoInvoiceListBean.DataBean.OrdersBean> orders = noInvoiceListBean.getData().getOrders();
                                // For each order: with no sections yet, it starts the first
                                // section. Otherwise it searches for a section whose timegroup
                                // equals this order's group from DateUtil.getDateTimeClass. A
                                // match appends the row and moves that section to the end; no
                                // match appends a new section holding just this row.
                                for (int i = 0; i < noInvoiceListBean.getData().getOrders().size(); i++) {
                                    NoInvoiceListBean.DataBean.OrdersBean ordersBean = orders.get(i);
                                    ArrayList<InvoiceBean.TagsEntity.TagInfo> tag;
                                    if (tagsEntityList.size() == 0) {
                                        tag = new ArrayList<InvoiceBean.TagsEntity.TagInfo>();
                                        InvoiceBean.TagsEntity tagsEntity = new InvoiceBean.TagsEntity();
                                        InvoiceBean.TagsEntity.TagInfo tagInfo = new InvoiceBean.TagsEntity.TagInfo();
                                        tagsEntity.setTimegroup(DateUtil.getDateTimeClass(ordersBean.getOrderbegintime()));
                                        // Only a positive begin time is formatted; zero or a
                                        // negative value gives an empty time string.
                                        if (ordersBean.getOrderbegintime() > 0) {
                                            tagInfo.setTime(DateUtil.createformatDate(ordersBean.getOrderbegintime()));
                                        } else {
                                            tagInfo.setTime("");
                                        }
                                        // A null lastamount concatenates to the text "null", which
                                        // isnull maps to "", so the row then carries an empty
                                        // price.
                                        if (ordersBean.getLastamount() != null && isnull("" + ordersBean.getLastamount()).trim().length() != 0) {
                                            tagInfo.setPrice(isnull("" + ordersBean.getLastamount()));
                                        } else {
                                            tagInfo.setPrice(isnull("" + ordersBean.getLastamount()));
                                        }

                                        // Rows start unticked; ticks come only from the adapter's
                                        // click callback.
                                        tagInfo.setCheck(false);
                                        tagInfo.setOrderId(ordersBean.getOrderid());
                                        tagInfo.setCentent(isnull(ordersBean.getContent()));
                                        tag.add(tagInfo);
                                        tagsEntity.setTagInfoList(tag);
                                        tagsEntityList.add(tagsEntity);
                                        adapter.setData(tagsEntityList);
                                    } else {
                                        for (int j = 0; j < tagsEntityList.size(); j++) {
                                            monthCount = j;
                                            // Sections are matched by timegroup using equals,
                                            // against the group computed from this order's begin
                                            // time.
                                            if (tagsEntityList.get(monthCount).timegroup.equals(DateUtil.getDateTimeClass(ordersBean.getOrderbegintime()))) {
                                                flag = true;
                                                InvoiceBean.TagsEntity tagsEntity = new InvoiceBean.TagsEntity();
                                                InvoiceBean.TagsEntity.TagInfo tagInfo = new InvoiceBean.TagsEntity.TagInfo();
                                                tagsEntity.setTimegroup(DateUtil.getDateTimeClass(ordersBean.getOrderbegintime()));
                                                if (ordersBean.getOrderbegintime() > 0) {
                                                    tagInfo.setTime(DateUtil.createformatDate(ordersBean.getOrderbegintime()));
                                                } else {
                                                    tagInfo.setTime("");
                                                }
                                                tagInfo.setPrice(isnull("" + ordersBean.getLastamount()));
                                                tagInfo.setCheck(false);
                                                tagInfo.setOrderId(ordersBean.getOrderid());
                                                tagInfo.setCentent(isnull(ordersBean.getContent()));
                                                // The matched section's existing row list is reused,
                                                // so the new TagsEntity wraps the same rows plus
                                                // this one.
                                                ArrayList<InvoiceBean.TagsEntity.TagInfo> tagInfoList = tagsEntityList.get(monthCount).getTagInfoList();
                                                tagInfoList.add(tagInfo);
                                                tagsEntity.setTagInfoList(tagInfoList);
                                                // Removing the section at monthCount and appending
                                                // its replacement moves the group to the end. For
                                                // example, with sections [A, B] and an order in A,
                                                // the result is [B, A], with A holding one more row.
                                                tagsEntityList.remove(monthCount);
                                                tagsEntityList.add(tagsEntity);
                                                // 分组已移到末尾，停止查找以免重复添加
                                                adapter.setData(tagsEntityList);
                                                break;
                                            }
                                            adapter.setData(tagsEntityList);
                                        }
                                        // No section matched during the search, so this order
                                        // opens a new section at the end.
                                        if (!flag) {
                                            tag = new ArrayList<InvoiceBean.TagsEntity.TagInfo>();
                                            InvoiceBean.TagsEntity tagsEntity = new InvoiceBean.TagsEntity();
                                            InvoiceBean.TagsEntity.TagInfo tagInfo = new InvoiceBean.TagsEntity.TagInfo();
                                            tagsEntity.setTimegroup(DateUtil.getDateTimeClass(ordersBean.getOrderbegintime()));
                                            if (ordersBean.getOrderbegintime() > 0) {
                                                tagInfo.setTime(DateUtil.createformatDate(ordersBean.getOrderbegintime()));
                                            } else {
                                                tagInfo.setTime("");
                                            }
                                            tagInfo.setPrice(isnull("" + ordersBean.getLastamount()));
                                            tagInfo.setCheck(false);
                                            tagInfo.setOrderId(ordersBean.getOrderid());
                                            tagInfo.setCentent(isnull(ordersBean.getContent()));
                                            tag.add(tagInfo);
                                            tagsEntity.setTagInfoList(tag);
                                            tagsEntityList.add(tagsEntity);
                                            adapter.setData(tagsEntityList);
                                        }
                                        // Cleared here so a match for one order does not stop the
                                        // next order from opening its own section.
                                        flag = false;
                                    }

                                }
                            }

                        } else {
                            // A response without a data object also stops paging and shows the
                            // no-data view in place of the list.
                            isLoading = true;
                            getProjectNodata.setVisibility(View.VISIBLE);
                            fragmentMyreceiptFragment.setVisibility(View.GONE);

                        }

                    } else {
                        getProjectNodata.setVisibility(View.VISIBLE);
                        fragmentMyreceiptFragment.setVisibility(View.GONE);
                        getProjectNetworkExcetion.setVisibility(View.GONE);
                    }
                    break;
            }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    };


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the container adds the view itself.
        view = inflater.inflate(R.layout.fragment_myreceiptnoinvoice, container,false);
        unbinder = ButterKnife.bind(this, view);
        // init has to come first: initEvent sets the listener on the adapter that init creates,
        // and refresh uses the manager and lists that init creates.
        try{
        init();
        initEvent();
        refresh();
        }catch (Exception e){
            e.printStackTrace();
        }
        return view;
    }

    private void refresh() {

        // Pull-to-refresh resets paging, the selection and the total, then reloads page 1.
        noinvoiceSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The list is created in init, so this check only skips the reset if init did not
                // run.
                if (tagsEntityList != null) {
                    tagsEntityList.clear();
                    orderIdList.clear();
                    myreceiptPrice.setText("");
                    pagePosition = 1;
                    isLoading = false;
                    // Called after clear so the adapter, which holds this same list, drops all
                    // rows before the new page arrives.
                    adapter.notifyDataSetChanged();
                    getProjectNetworkExcetion.setVisibility(View.GONE);
                    fragmentMyreceiptFragment.setVisibility(View.VISIBLE);
                    getProjectNodata.setVisibility(View.GONE);
                    invoiceList();
                    // Stops the spinner straight away rather than waiting for the response.
                    handler.sendEmptyMessage(REFRESH);

                }
            }
        });

        fragmentMyreceiptFragment.addOnScrollListener(new RecyclerView.OnScrollListener() {
            /**
             * 在这个方法中监听是否滑动到最后一个item，达到加载更多、
             * @param recyclerView
             * @param newState
             */
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                boolean isRefreshing = noinvoiceSwipeRefresh.isRefreshing();
              /* 停止滚动且最后一个item可见
                &&未在下拉刷新
              */
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount() && !isLoading && !isRefreshing) {
                    // Incremented before the request because invoiceList reads pagePosition to
                    // choose the page.
                    pagePosition++;
                    invoiceList();

                }
            }

            /**
             * 记录最后一个可见item的位置
             * @param recyclerView
             * @param dx
             * @param dy
             */
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Cached on every scroll so onScrollStateChanged can compare it with the item
                // count once scrolling goes idle.
                lastVisibleItem = manager.findLastVisibleItemPosition();
            }
        });
    }

    private void initEvent() {

        try {
            // The adapter passes s, the price strings of the ticked rows, and orderI, the id of
            // the clicked order.
            adapter.setOnItemClickListener(new MyReceiptNoinvoiceAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(ArrayList<String> s, int position,final String orderI) {
                    if (s != null) {
                        // The total is rebuilt from the whole list on each click rather than
                        // adjusted. For example, ["12.5", "", "3"] gives 15.5, because null or
                        // blank entries are skipped.
                        double count = 0.0;
                        for (int i = 0; i < s.size(); i++) {
                            if (s.get(i) != null && s.get(i).trim().length() > 0) {
                                count = count + Double.parseDouble(s.get(i));
                            }
                        }
                        // An id already present is removed (untick); otherwise it is added (tick).
                        // The same order therefore never appears twice, and two clicks leave it
                        // out.
                        if (!orderIdList.remove(orderI)) orderIdList.add(orderI);
                        // The total reaches the TextView through a PRICECOUNT message instead of
                        // being set here.
                        Message message = handler.obtainMessage();
                        message.what = PRICECOUNT;
                        Bundle bundle = new Bundle();
                        bundle.putDouble("data", count);
                        message.setData(bundle);
                        message.sendToTarget();
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void init() {
        orderIdList = new ArrayList<>();
        tagsEntityList = new ArrayList<InvoiceBean.TagsEntity>();
        adapter = new MyReceiptNoinvoiceAdapter(view.getContext());
        // Span count 1 gives a single column. SectionedSpanSizeLookup asks the adapter for the
        // span size of each position.
        manager = new GridLayoutManager(view.getContext(), 1);
        manager.setSpanSizeLookup(new SectionedSpanSizeLookup(adapter, manager));
        fragmentMyreceiptFragment.setLayoutManager(manager);
        fragmentMyreceiptFragment.setAdapter(adapter);
        // The first request uses pagePosition 1, its starting value.
        invoiceList();
        intentFilter = new IntentFilter();
        intentFilter.addAction(Constants.MYRECEIPTACTION);
        mbroadCast = new MbroadCast();
        // Registered on the view's context. onDestroyView unregisters it on that same context, so
        // the pair spans the view's lifetime.
        view.getContext().registerReceiver(mbroadCast, intentFilter);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView. Later callbacks that touch these
        // views guard against them being null.
        unbinder.unbind();
        view.getContext().unregisterReceiver(mbroadCast);

    }

    /**
     * Receiving Constants.MYRECEIPTACTION performs the same reset and page-1 reload as
     * pull-to-refresh.
     */
    class MbroadCast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (tagsEntityList != null) {
                tagsEntityList.clear();
                orderIdList.clear();
                myreceiptPrice.setText("");
                pagePosition = 1;
                isLoading = false;
                adapter.notifyDataSetChanged();
                getProjectNetworkExcetion.setVisibility(View.GONE);
                fragmentMyreceiptFragment.setVisibility(View.VISIBLE);
                getProjectNodata.setVisibility(View.GONE);
                invoiceList();
                handler.sendEmptyMessage(REFRESH);

            }
        }
    }


    /**
     * ButterKnife routes clicks on these four ids here. The horn id has no case and falls to
     * default, where nothing happens.
     */
    @OnClick({R.id.fragment_myreceiptnoinvoice_layout, R.id.fragment_myreceiptnoinvoice_notice_finish, R.id.fragment_myreceipt_nextbutton, R.id.fragment_myreceiptnoinvoice_notice_horn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping the banner opens WebViewActivity with the notice content stored by the
            // RESULT handling.
            case R.id.fragment_myreceiptnoinvoice_layout:
                Intent intents = new Intent(view.getContext(), WebViewActivity.class);
                Bundle bundles = new Bundle();
                bundles.putString("url", url);
                intents.putExtras(bundles);
                startActivity(intents);
                break;
            case R.id.fragment_myreceiptnoinvoice_notice_finish:
                fragmentMyreceiptnoinvoiceLayout.setVisibility(View.GONE);
                break;
            case R.id.fragment_myreceipt_nextbutton:
                // Proceeds only when the adapter reports at least one selected item; otherwise a
                // centered toast is shown.
                if (adapter.getSelectedItem().size()>0) {
                    Intent intent = new Intent(view.getContext(), MyInvoiceRefuseActivity.class);
                    Bundle bundle = new Bundle();
                    // The total is read back from the TextView, e.g. "15.5" becomes 15.5.
                    bundle.putDouble("account", Double.parseDouble(myreceiptPrice.getText().toString()));
                    // Passes the ids gathered by the click toggling, in the order they were
                    // ticked.
                    bundle.putStringArrayList("list", orderIdList);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }else{
                    ToastUtil.showToastCenter("请选择订单");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shows the loading dialog, builds a Retrofit client on each call, and requests page
     * pagePosition.
     */
    private void invoiceList() {
        Utils.getInstance().initLoading(view.getContext());

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Path.ROOTURL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();

        ConnectionInterface spaceInterface = retrofit.create(ConnectionInterface.class);
        // The token is read through SPUtils with key "LOGIN_TOKEN". userId is read from the
        // SharedPreferences file named "LOGIN_TOKEN" under that same key.
        String token = (String) SPUtils.get(view.getContext(), "LOGIN_TOKEN", "");
        SharedPreferences sharedPreferences = view.getContext().getSharedPreferences("LOGIN_TOKEN", Context.MODE_PRIVATE);
        String userId = sharedPreferences.getString("LOGIN_TOKEN", "");
        Log.e("TAG", pagePosition + "");
        // The request runs on a new thread. The doOnNext step on the io scheduler does nothing.
        // Results and errors are delivered on the Android main thread.
        spaceInterface.NoinvoiceList(pagePosition, userId, token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext(new Action1<String>() {
                    @Override
                    public void call(String space) {

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A failed request dismisses the loading dialog and swaps the list for the
                        // network-error view, if the views are still bound.
                        Utils.getInstance().cancelLoading();
                        LogUtil.e(throwable + "");
                        if (getProjectNetworkExcetion != null && fragmentMyreceiptFragment != null) {
                            getProjectNetworkExcetion.setVisibility(View.VISIBLE);
                            fragmentMyreceiptFragment.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onNext(String s) {
                        Log.e("ssssm,", s);
                        try {
                            Utils.getInstance().cancelLoading();
                            try {
                                // Status is first read with org.json. A 401 starts re-login, but
                                // parsing still continues below.
                                JSONObject jsonObject = new JSONObject(s);
                                int status1 = jsonObject.getInt("status");
                                if (status1 == 401) {
                                    ReLoginUtil.getInstance().login(view.getContext(), "Token失效请重新登录");
                                }

                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }
                            // A status of 200 is handed to the handler as a Serializable bundle
                            // under "data". Any other status hides the banner and shows the
                            // no-data view.
                            NoInvoiceListBean noInvoiceListBean = JSON.parseObject(s, NoInvoiceListBean.class);
                            if (noInvoiceListBean.getStatus() == 200) {
                                Bundle bundle = new Bundle();
                                Message message = handler.obtainMessage();
                                message.what = RESULT;
                                bundle.putSerializable("data", noInvoiceListBean);
                                message.setData(bundle);
                                message.sendToTarget();

                            } else {
                                fragmentMyreceiptnoinvoiceLayout.setVisibility(View.GONE);
                                getProjectNodata.setVisibility(View.VISIBLE);
                                fragmentMyreceiptFragment.setVisibility(View.GONE);
                            }

                        } catch (Exception e) {
                            // Any failure in parsing or dispatch, such as text that is not JSON,
                            // shows the network-error view.
                            e.printStackTrace();
                            if (getProjectNetworkExcetion != null && fragmentMyreceiptFragment != null) {
                                getProjectNetworkExcetion.setVisibility(View.VISIBLE);
                                fragmentMyreceiptFragment.setVisibility(View.GONE);
                            }
                        }

                    }
                });

    }

    /**
     * Returns "" for null, for blank text, or for the literal "null". Any other value comes back
     * unchanged and untrimmed, so " 5 " stays " 5 ".
     */
    public String isnull(String ss) {
        if (ss == null || ss.trim().length() == 0 || ss.equals("null")) {
            return "";
        }
        return ss;
    }


}

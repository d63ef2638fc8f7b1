/*
 * Shows a horizontal list of venues fetched from the server, with a detail fragment for the chosen
 * venue in the frame below it. onCreate reads an optional shared price, creates the parallel lists
 * and the adapter, starts the fetch, and then attaches the click listener. Each response is parsed
 * twice: once to load a fragment for the first returned venue, and again on the main thread to
 * append each shown venue to title, list, location, banids and spaceId at the same index. A tap
 * records titlePosition and swaps in a fragment built from that index. The fragment reports a
 * count back through SendMessageValue, which relabels the selected row.
 */
package com.obsalor.wbzc_application.activity;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.adapter.VenuesAdapter;
import com.obsalor.wbzc_application.bean.GetunionSpace;
import com.obsalor.wbzc_application.bean.VenuesBean;
import com.obsalor.wbzc_application.fragment.VenuesXJFragment;
import com.obsalor.wbzc_application.retrofitInterface.ConnectionInterface;
import com.obsalor.wbzc_application.util.Path;
import com.obsalor.wbzc_application.util.ReLoginUtil;
import com.obsalor.wbzc_application.util.SPUtils;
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

public class VenuesActivity extends BaseActivity implements VenuesXJFragment.CallBackValue {
    @BindView(R.id.item_head_back_return)
    LinearLayout itemHeadBackReturn;

    @BindView(R.id.item_head_back_title)
    TextView itemHeadBackTitle;
    @BindView(R.id.venues_recycleview)
    RecyclerView venuesRecycleview;
    @BindView(R.id.venues_framelayout)
    FrameLayout venuesFramelayout;
    /**
     * 场馆适配器
     */
    private VenuesAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * 场馆实体类集合
     */
    private List<VenuesBean> list;
    private FragmentManager fm;
    private FragmentTransaction ft;
    /**
     * rxjava的取消订阅
     */
    private Subscription subscribe;
    /**
     * 当前选中的场馆位置
     */
    private int titlePosition;
    /**
     * 场馆标题集合
     */
    private List<String> title;
    /**
     * 场馆Id集合
     */
    private List<Integer> spaceId;
    /**
     * 场馆的banId集合
     */
    private List<Integer> banids;
    /**
     * 场馆地址集合
     */
    private List<String> location;
    /**
     * 分享传递过来的价格
     */
    private String currentPrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_venues);
        ButterKnife.bind(this);
        // The order matters: initAdapter creates the lists that the response handler in initSpace
        // appends to, and initEvent needs the adapter. Any exception is only printed, which leaves
        // the screen partly set up.
        try {
            init();
            initAdapter();
            initSpace();
            initEvent();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化数据
     */
    private void init() {
        Bundle bundle = getIntent().getExtras();
        if (bundle!=null){
            // currentPrice stays null when the intent has no extras, and it is passed on unchanged
            // as "price" to every fragment this screen creates.
            currentPrice = bundle.getString("Sharedprice");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // subscribe is still null if setup threw before initSpace assigned it. Unsubscribing stops
        // later callbacks from reaching this destroyed activity.
        if (subscribe != null) {
            subscribe.unsubscribe();
        }
    }

    /**
     * 获取场馆集合
     */
    private void initSpace() {
        Utils.getInstance().initLoading(this);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Path.ROOTURL)
                .addConverterFactory(ScalarsConverterFactory.create()) //添加标量转换工厂，第一步添加
                .addConverterFactory(GsonConverterFactory.create()) //添加json转换工厂
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())//添加rxjava到adapter工厂
                .build();
        ConnectionInterface spaceInterface = retrofit.create(ConnectionInterface.class);
        // The token is read from preferences under LOGIN_TOKEN, defaulting to an empty string. The
        // request runs on a new thread, doOnNext runs on the io scheduler, and the Subscriber runs
        // on the main thread.
        subscribe = spaceInterface.getSpaces((String) SPUtils.get(this, "LOGIN_TOKEN", ""))
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext(new Action1<String>() {
                    @Override
                    public void call(String o) {
                        final GetunionSpace space = JSON.parseObject(o, GetunionSpace.class);
                        // When the status is not 200, only the fragment loading is skipped; the
                        // same body still reaches onNext.
                        if (space.getStatus() != 200) {
                            return;
                        }
                        //开始装载调用页面
                        fm = getFragmentManager();
                        ft = fm.beginTransaction();
                        VenuesXJFragment venuesXJFragment = new VenuesXJFragment();
                        Bundle bundle = new Bundle();
                        //第一个场馆的banId
                        bundle.putInt("bandId", space.getData().get(0).getBans().get(0).getBanid());
                        bundle.putString("spacename", space.getData().get(0).getSpacename());
                        bundle.putString("spacelocation", space.getData().get(0).getSpacelocation());
                        bundle.putInt("spaceId", space.getData().get(0).getSpaceid());
                        /**
                         * 传递过来的价格分享过来的价格
                         */
                        bundle.putString("price",currentPrice);
                        venuesXJFragment.setArguments(bundle);
                        ft.replace(R.id.venues_framelayout, venuesXJFragment);
                        ft.commit();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error, only the loading indicator is dismissed, so the list stays
                        // empty.
                        Utils.getInstance().cancelLoading();
                    }

                    @Override
                    public void onNext(String o) {
                        Utils.getInstance().cancelLoading();
                        //登陆过期处理
                        try {
                            JSONObject object = new JSONObject(o);
                            // A 401 status starts re-login, and parsing then continues. Since the
                            // status is not 200, no rows are added. A body without an integer
                            // status only prints the JSONException.
                            if (object.getInt("status") == 401) {
                                ReLoginUtil.getInstance().login(VenuesActivity.this, "Token失效请重新登录");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        GetunionSpace space = JSON.parseObject(o, GetunionSpace.class);
                        if (space.getStatus() == 200) {
                            // Skipped venues are left out of all five lists, so the lists stay
                            // aligned. For example, with three venues where the second name
                            // contains the marker, two rows appear, and position 1 refers to the
                            // third server entry in every list.
                            for (int i = 0; i < space.getData().size(); i++) {
                                //筹建中的场馆不显示，其余集合与列表位置保持一致
                                if (space.getData().get(i).getSpacename().contains("筹建中")) {
                                    continue;
                                }
                                VenuesBean venuesBean = new VenuesBean();
                                venuesBean.setVenues_title(space.getData().get(i).getSpacename());
                                venuesBean.setVenues_account("");
                                title.add(space.getData().get(i).getSpacename());
                                list.add(venuesBean);
                                //场馆地址的集合
                                location.add(space.getData().get(i).getSpacelocation());
                                // Only the first ban of each venue is kept, matching what the
                                // initial fragment receives.
                                banids.add(space.getData().get(i).getBans().get(0).getBanid());
                                //场馆的ID
                                spaceId.add(space.getData().get(i).getSpaceid());

                            }
                            // The adapter holds this same list instance, so notifying it is enough
                            // to show the appended rows.
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        spaceId = new ArrayList<>();
        location = new ArrayList<>();
        title = new ArrayList<>();
        list = new ArrayList<>();
        banids = new ArrayList<>();
        itemHeadBackTitle.setText("订活动场地");
        // The adapter gets a reference to list rather than a copy of its contents. Later appends
        // and replacements show up once notifyDataSetChanged is called.
        adapter = new VenuesAdapter(list, VenuesActivity.this);
        linearLayoutManager = new LinearLayoutManager(VenuesActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        venuesRecycleview.setLayoutManager(linearLayoutManager);
        venuesRecycleview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * 处理适配器的事件
     */
    private void initEvent() {
        adapter.setOnItemClickListener(new VenuesAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                titlePosition = position;
                //变色去颜色
                for (int i = 0; i < venuesRecycleview.getChildCount(); i++) {
                    View v = venuesRecycleview.getChildAt(i);
                    VenuesAdapter.VenuesViewHold viewHolder = (VenuesAdapter.VenuesViewHold) venuesRecycleview.getChildViewHolder(v);
                    viewHolder.venues_title.setTextColor(getResources().getColor(R.color.getpolicy_item_light));
                    viewHolder.venues_account.setTextColor(getResources().getColor(R.color.getpolicy_item_light));
                }
                //变色
                View vs = linearLayoutManager.findViewByPosition(position);
                VenuesAdapter.VenuesViewHold viewHolder = (VenuesAdapter.VenuesViewHold) venuesRecycleview.getChildViewHolder(vs);
                viewHolder.venues_title.setTextColor(getResources().getColor(R.color.getpolicy_item_dark));
                viewHolder.venues_account.setTextColor(getResources().getColor(R.color.getpolicy_item_dark));
                //跳转fragment需要的值
                fm = getFragmentManager();
                ft = fm.beginTransaction();
                VenuesXJFragment venuesXJFragment = new VenuesXJFragment();
                Bundle bundle = new Bundle();
                // position indexes every parallel list. This works because onNext appends to all
                // of them in the same loop pass.
                bundle.putInt("bandId", banids.get(position));
                bundle.putString("spacename", list.get(position).getVenues_title());
                bundle.putString("spacelocation", location.get(position));
                //场馆Id
                bundle.putInt("spaceId", spaceId.get(position));
                /**
                 * 传递过来的价格分享过来的价格
                 */
                bundle.putString("price",currentPrice);
                venuesXJFragment.setArguments(bundle);
                ft.replace(R.id.venues_framelayout, venuesXJFragment);
                ft.commit();

            }
        });
    }


    @OnClick(R.id.item_head_back_return)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void SendMessageValue(int strValue) {
        // The row at titlePosition is rebuilt with its original name from title plus a count
        // suffix. For example, strValue 5 gives "(剩余5)". titlePosition is 0 until the first tap.
        VenuesBean venuesBean = new VenuesBean();
        venuesBean.setVenues_title(title.get(titlePosition));
        venuesBean.setVenues_account("(剩余" + strValue + ")");
        // Removing and then inserting at the same index keeps the list's size and order, so only
        // that one row changes.
        list.remove(titlePosition);
        list.add(titlePosition, venuesBean);
        adapter.notifyDataSetChanged();
    }
}

/*
 * Shows a horizontal list of spaces from the server and, in a frame below it, a XiangjiangFragment
 * for one space. onCreate sets up the list, puts a fragment without arguments into the frame,
 * starts the spaces request and registers the item click handler. When the response arrives,
 * doOnNext swaps in a fragment for the first kept space, and onNext appends each kept space to
 * reserveList and to four parallel lists. A list click uses its position to index those parallel
 * lists and build a new fragment. onDestroy cancels the request subscription.
 */
package com.obsalor.wbzc_application.activity;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.res.Resources;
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
import com.obsalor.wbzc_application.adapter.ReservementAdapter;
import com.obsalor.wbzc_application.bean.GetunionSpace;
import com.obsalor.wbzc_application.bean.ReservementBean;
import com.obsalor.wbzc_application.fragment.XiangjiangFragment;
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

public class ReserveMeetActivity extends BaseActivity implements XiangjiangFragment.CallBackValue {
    @BindView(R.id.item_head_back_return)
    LinearLayout itemHeadBackReturn;
    @BindView(R.id.item_head_back_title)
    TextView itemHeadBackTitle;
    @BindView(R.id.reservemeetDemoRecycleViewId)
    RecyclerView reservemeetDemoRecycleViewId;
    @BindView(R.id.reservemeet_frame_content)
    FrameLayout reservemeetFrameContent;
    /**
     * Reused for every fragment swap: the initial one, the one in doOnNext and one per list click.
     */
    private FragmentManager fm;
    private FragmentTransaction ft;
    private List<ReservementBean> reserveList;
    /**
     * bandId, spaceName, spaceLocation and spaceId are parallel: entry i in each one, and in
     * reserveList, describe the same kept space, which matches adapter position i.
     */
    private List<Integer> bandId;
    private List<String> spaceName = new ArrayList<>();
    private List<String> spaceLocation = new ArrayList<>();
    private List<Integer> spaceId = new ArrayList<>();
    private ReservementAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    private int indexposition;
    private String title;
    private Context context = this;
    private Subscription spaceSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reservemeet);
        ButterKnife.bind(this);
        // A failure in one init step skips the steps after it and is only printed; for example, if
        // initTitle throws, no request is made and no click handler is set.
        try {
            initTitle();
            // This fragment gets no arguments and fills the frame until doOnNext replaces it.
            initFrament();
            initSpace();
            initDataTitle();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initFrament() {
        fm = getFragmentManager();
        ft = fm.beginTransaction();
        XiangjiangFragment xiangjiangFragmentDemo = new XiangjiangFragment();
        ft.replace(R.id.reservemeet_frame_content, xiangjiangFragmentDemo);
        ft.commit();
    }

    private void initTitle() {
        itemHeadBackTitle.setText("订会议室");
        reserveList = new ArrayList<>();
        bandId = new ArrayList<>();
        // The adapter shares reserveList, which is still empty here; onNext appends to it later.
        adapter = new ReservementAdapter(reserveList, this);
        linearLayoutManager = new LinearLayoutManager(this);//创建布局管理
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);//设置为水平布局
        reservemeetDemoRecycleViewId.setLayoutManager(linearLayoutManager);
        reservemeetDemoRecycleViewId.setAdapter(adapter);//给RycyleView设置适配器
        adapter.notifyDataSetChanged();
    }

    private void initSpace() {
        // The loading indicator started here is closed in onError or onNext.
        Utils.getInstance().initLoading(context);
        // The scalars converter is registered before Gson, so a String response is returned as raw
        // text, which both doOnNext and onNext parse themselves.
        final Retrofit retrofit = new Retrofit.Builder().
                baseUrl(Path.ROOTURL).
                addConverterFactory(ScalarsConverterFactory.create()).
                addConverterFactory(GsonConverterFactory.create()).
                addCallAdapterFactory(RxJavaCallAdapterFactory.create()).
                build();
        ConnectionInterface spaceInterface = retrofit.create(ConnectionInterface.class);
        // The token is read from shared preferences under LOGIN_TOKEN; the request runs on a new
        // thread and its results are delivered on the main thread.
        spaceSubscription = spaceInterface.getSpaces((String)SPUtils.get(this,"LOGIN_TOKEN","") )
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1<String>() {
                    @Override
                    public void call(String data) {
                        // Runs before onNext, on the main thread. It shows the first ban of the
                        // first space that onNext's filter keeps. A kept space without bans
                        // throws here, and the error goes to onError.
                        GetunionSpace s = JSON.parseObject(data, GetunionSpace.class);
                        // Example: for spaces [A (marked), B, C] the loop stops at first = 1, so
                        // B's values go into the fragment; if every space is marked, first equals
                        // the size and the frame is not changed.
                        int first = 0;
                        while (first < s.getData().size() && s.getData().get(first).getSpacename().contains("筹建中")) {
                            first++;
                        }
                        if (first == s.getData().size()) {
                            return;
                        }
                        fm = getFragmentManager();
                        ft = fm.beginTransaction();
                        XiangjiangFragment xiangjiangFragmentDemo = new XiangjiangFragment();
                        Bundle bundle = new Bundle();
                        bundle.putInt("banid", s.getData().get(first).getBans().get(0).getBanid());
                        // Under "str" goes the ban's space id, while "spaceId" holds the space's
                        // own id; the click handler passes "index" instead of "str".
                        bundle.putInt("str", s.getData().get(first).getBans().get(0).getSpaceid());
                        bundle.putString("spaceName", s.getData().get(first).getSpacename());
                        bundle.putString("spaceLocation", s.getData().get(first).getSpacelocation());
                        bundle.putInt("spaceId", s.getData().get(first).getSpaceid());
                        xiangjiangFragmentDemo.setArguments(bundle);
                        ft.replace(R.id.reservemeet_frame_content, xiangjiangFragmentDemo);
                        ft.commit();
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
                    }

                    @Override
                    public void onNext(String data) {
                        Utils.getInstance().cancelLoading();
                        try {
                            // A response without a "status" key throws JSONException, which is
                            // printed; parsing below runs anyway, including after a 401 has
                            // started the re-login.
                            JSONObject resultData = new JSONObject(data);
                            int status = resultData.getInt("status");
                            if (status == 401) {
                                ReLoginUtil.getInstance().login(context, "Token失效请重新登录");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        GetunionSpace s = JSON.parseObject(data, GetunionSpace.class);
                        // Example: for [A (marked), B, C], B and C land at index 0 and 1 in all
                        // five lists, and title ends as C's name.
                        for (int i = 0; i < s.getData().size(); i++) {
                            // spaces still under construction are skipped
                            if (!s.getData().get(i).getSpacename().contains("筹建中")) {
                                title = s.getData().get(i).getSpacename();
                                // Only the first ban of each space is recorded, so the fragment
                                // for a space always starts from that ban.
                                bandId.add(s.getData().get(i).getBans().get(0).getBanid());
                                spaceName.add(s.getData().get(i).getSpacename());
                                spaceLocation.add(s.getData().get(i).getSpacelocation());
                                spaceId.add(s.getData().get(i).getSpaceid());
                                ReservementBean reservementBean = new ReservementBean();
                                reservementBean.setReservemeet_title(spaceName.get(spaceName.size() - 1));
                                reservementBean.setReservemeet_account("");
                                reserveList.add(reservementBean);
                                // Called after each append with the same list object, so the
                                // adapter updates once per kept space.
                                adapter.setData(reserveList);
                            }
                        }
                    }
                });
    }

    private void initDataTitle() {
        adapter.setOnItemClickListener(new ReservementAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The adapter is told the position first; the fragment built next reads the
                // parallel lists at that same position.
                adapter.check(position);
                try {
                    fm = getFragmentManager();
                    ft = fm.beginTransaction();
                    XiangjiangFragment xiangjiangFragmentDemo = new XiangjiangFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("banid", bandId.get(position));
                    bundle.putString("spaceName", spaceName.get(position));
                    bundle.putString("spaceLocation", spaceLocation.get(position));
                    bundle.putInt("spaceId", spaceId.get(position));
                    bundle.putInt("index", position);
                    xiangjiangFragmentDemo.setArguments(bundle);
                    ft.replace(R.id.reservemeet_frame_content, xiangjiangFragmentDemo);
                    ft.commit();

                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @OnClick(R.id.item_head_back_return)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The null check covers an onCreate in which an earlier init step threw before initSpace
        // ran.
        if (spaceSubscription != null) {
            spaceSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void SendMessageValue(int surplus, int index) {
    }
}

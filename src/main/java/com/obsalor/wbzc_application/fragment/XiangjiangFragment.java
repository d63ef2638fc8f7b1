/*
 * Runs a meeting-room booking screen with a three-column grid of rooms loaded from the server, a
 * horizontal strip of the next seven days, a frame that hosts an hour-picking child fragment, and
 * a button that opens SubmitOrderActivity. onCreateView calls the setup methods in an order they
 * depend on: initSelectTime fills the day labels and timestamps that initEvent turns into date
 * items, init creates the child fragment that initFragment later shows, and initSelectDate needs
 * the date adapter built by initEvent. getprice and getRoomDetail each run one network request and
 * update views on the main thread. The fields targetList, dataCheckPosition, RoomName, roomIds and
 * price carry the user's choices and the server data into onViewClicked, which builds the order
 * extras.
 */
package com.obsalor.wbzc_application.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.activity.SubmitOrderActivity;
import com.obsalor.wbzc_application.adapter.XiangjiangDateAdapter;
import com.obsalor.wbzc_application.adapter.XiangjiangMeetingRoomAdapter;
import com.obsalor.wbzc_application.bean.GeetRoomBean;
import com.obsalor.wbzc_application.bean.GetProjectPrice;
import com.obsalor.wbzc_application.bean.XiangjiangDateBean;
import com.obsalor.wbzc_application.bean.XiangjiangMeetingRoomBean;
import com.obsalor.wbzc_application.retrofitInterface.ConnectionInterface;
import com.obsalor.wbzc_application.util.DateUtil;
import com.obsalor.wbzc_application.util.LogUtil;
import com.obsalor.wbzc_application.util.Path;
import com.obsalor.wbzc_application.util.ReLoginUtil;
import com.obsalor.wbzc_application.util.SPUtils;
import com.obsalor.wbzc_application.util.ToastUtil;
import com.obsalor.wbzc_application.util.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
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
 * The hosting activity is cast to CallBackValue in onAttach and is told through it when the room
 * list has arrived.
 */
public class XiangjiangFragment extends Fragment {


    /**
     * The same code is sent as the room-type filter in getRooms and as roomType in the order
     * extras, so listed rooms and ordered rooms share one type.
     */
    private static final int ROOMTYPE_METTING = 3;
    @BindView(R.id.xiangjiang_meetingRoom_recycle)
    RecyclerView xiangjiangMeetingRoomRecycle;
    @BindView(R.id.xiangjiang_DateSelect_recycle)
    RecyclerView xiangjiangDateSelectRecycle;
    @BindView(R.id.xiangjiang_timeSelect_total)
    TextView xiangjiangTimeSelectTotal;
    @BindView(R.id.xiangjiang_timebtn_frameLayout)
    FrameLayout xiangjiangTimebtnFrameLayout;
    @BindView(R.id.fragment_xiangjiang_layout)
    LinearLayout fragmentXiangjiangLayout;
    View view;
    Unbinder unbinder;
    private XiangjiangMeetingRoomAdapter adapter;
    private List<XiangjiangMeetingRoomBean> beanList;
    private XiangjiangDateAdapter xiangjiangDateAdapter;
    private List<XiangjiangDateBean> xiangjiangDateBeanLiist;
    private List<String> selectData;
    private long target;
    private XiangjiangTimeBtnFragment xiangjiangTimeBtnFragment;
    /**
     * Epoch milliseconds for each of the seven shown days, index-aligned with selectData and with
     * positions in the date strip; dataCheckPosition indexes into it.
     */
    private List<Long> targetList = new ArrayList<>();
    private Bundle bundle;
    private String spacename;
    private int bandId;
    private String spacelocation;
    /**
     * Stays 0, which is today, until a date item is clicked.
     */
    private int dataCheckPosition;
    private int spaceId;
    private String price;
    private Subscription subscribe;
    private Subscription priceSubscribe;
    /**
     * RoomName and roomIds default to the first loaded room and are overwritten by clicks in the
     * room grid.
     */
    private String RoomName;
    private int roomIds;
    private int index;
    private CallBackValue callBackValue;
    /**
     * Shared by initSelectDate and initFragment, and each of them opens a new transaction before
     * it replaces the time-button frame.
     */
    FragmentTransaction ft;
    FragmentManager fm;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // 返回一个View对象，fragment的布局
        view = inflater.inflate(R.layout.fragment_xiangjiang, container, false);
        // Binding must happen before the setup calls below because they use the bound views; the
        // Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        // Any exception thrown during setup is only printed, and the view is returned however far
        // setup got.
        try {
            getprice();
            initSelectTime();
            init();
            initEvent();
            initSelectDate();
            getRoomDetail();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return view;
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        try {
            // If the activity does not implement CallBackValue, the ClassCastException is caught
            // and callBackValue keeps its previous value.
            callBackValue = (CallBackValue) getActivity();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * getRoomDetail calls SendMessageValue with type 0 and the index read from the arguments once
     * a room response has been handled.
     */
    public interface CallBackValue {
        public void SendMessageValue(int type, int index);
    }
    private void init() {
        // This instance is shown by initFragment after rooms load; initSelectDate replaces it with
        // a new one on every date click.
        xiangjiangTimeBtnFragment = new XiangjiangTimeBtnFragment();
        Date date = new Date();
        target = date.getTime();
        // Keys that are missing, or a null bundle, leave bandId, spaceId and index at 0 and the
        // strings at null.
        bundle = getArguments();
        if (bundle != null) {
            bandId = bundle.getInt("banid");
            spacename = bundle.getString("spaceName");
            spacelocation = bundle.getString("spaceLocation");
            spaceId = bundle.getInt("spaceId");
            index=bundle.getInt("index");
        }
        beanList = new ArrayList<>();
        // The adapter holds beanList itself, so getRoomDetail only has to add to beanList and call
        // notifyDataSetChanged.
        adapter = new XiangjiangMeetingRoomAdapter(view.getContext(), beanList);

        //注册layoutManager
        GridLayoutManager linearLayoutManager = new GridLayoutManager(view.getContext(), 3);

        //给recycleview设置layoutManager
        xiangjiangMeetingRoomRecycle.setLayoutManager(linearLayoutManager);
        xiangjiangMeetingRoomRecycle.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        adapter.setOnItemClickListener(new XiangjiangMeetingRoomAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int postiion, XiangjiangMeetingRoomBean bean, String meetingRoomName, int roomId) {
                // check marks the clicked cell in the adapter, and the stored name and id are
                // later used for the order and for the next time-button fragment.
                adapter.check(postiion);
                RoomName = meetingRoomName;
                roomIds = roomId;
            }
        });
    }

    private void initSelectTime() {
        selectData = new ArrayList<>();
        targetList.clear();
        Date date = new Date();
        //显示一周的日期
        for (int i = 0; i < 7; i++) {
            // All days share the current clock time, shifted by whole days. The offset is computed
            // in int: at i = 6 it is 518,400,000 ms, well inside int range, and is then added to
            // the long timestamp.
            String data = DateUtil.parse(date.getTime() + i * 24 * 3600 * 1000);
            selectData.add(data);
            targetList.add(date.getTime() + i * 24 * 3600 * 1000);
        }
    }


    private void initEvent() {
        xiangjiangDateBeanLiist = new ArrayList<>();
        xiangjiangDateAdapter = new XiangjiangDateAdapter(view.getContext(), xiangjiangDateBeanLiist);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(view.getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        xiangjiangDateSelectRecycle.setLayoutManager(linearLayoutManager);
        xiangjiangDateSelectRecycle.setAdapter(xiangjiangDateAdapter);

        // Each day item gets the fixed label "150元", and the adapter is notified after every item
        // is added.
        for (int i = 0; i < selectData.size(); i++) {
            XiangjiangDateBean xiangjiangDateBean = new XiangjiangDateBean();
            xiangjiangDateBean.setPrice("150元");
            xiangjiangDateBean.setSelect_date(selectData.get(i));
            xiangjiangDateBeanLiist.add(xiangjiangDateBean);
            xiangjiangDateAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribing stops the pending responses from touching views that unbind is about to
        // release.
        if (subscribe != null) {
            subscribe.unsubscribe();
        }
        if (priceSubscribe != null) {
            priceSubscribe.unsubscribe();
        }
        Utils.getInstance().cancelLoading();
        unbinder.unbind();
    }

    @OnClick(R.id.xiangjiang_timeSelect_btn)
    public void onViewClicked() {
        try {

            // getDuringTime returns the Integer slot indices picked in the child fragment; an
            // empty or null list shows the "请选择" toast instead of an order.
            if (xiangjiangTimeBtnFragment.getDuringTime() != null && xiangjiangTimeBtnFragment.getDuringTime().size() > 0) {
                if (xiangjiangTimeBtnFragment.getDuringTime() != null && xiangjiangTimeBtnFragment.getDuringTime().size() > 0) {

                    //选择的最大值和最小值---时间段
                    Integer max = Collections.max(xiangjiangTimeBtnFragment.getDuringTime());
                    Integer min = Collections.min(xiangjiangTimeBtnFragment.getDuringTime());

                    LogUtil.e(DateUtil.getDateYear(targetList.get(dataCheckPosition)) + (max + 8) + ":00:00");
                    LogUtil.e(DateUtil.getDateYear(targetList.get(dataCheckPosition)) + (min + 8) + ":00:00");
                    String minhour;
                    String maxhour;

                    // Slots 0 and 1 give hours 8 and 9, which need a leading zero. For example,
                    // min 0 and max 3 give "08" and "11", min 1 and max 1 give "09" and "09", and
                    // min 2 and max 4 give "10" and "12".
                    if (min < 2) {
                        minhour = "0" + (min + 8);
                        if (max != min && max >= 2) {
                            maxhour = String.valueOf(max + 8);
                        } else {
                            maxhour = "0" + (max + 8);
                        }
                    } else {

                        minhour = String.valueOf(min + 8);
                        maxhour = String.valueOf(max + 8);
                    }


                    // Both ends use the day at dataCheckPosition, so the range never spans two
                    // days; DateUtil.StrToData below turns each string into the long that is sent
                    // as an extra.
                    String startTime = DateUtil.getDateYear(targetList.get(dataCheckPosition)) + " " + minhour + ":00:00";
                    String endTime = DateUtil.getDateYear(targetList.get(dataCheckPosition)) + " " + maxhour + ":00:00";

                    Intent intent = new Intent(view.getContext(), SubmitOrderActivity.class);
                    Bundle bundle = new Bundle();
                    // price is set only by a getprice response with status 200. A non-numeric
                    // value throws NumberFormatException and a missing one NullPointerException,
                    // both caught below, and no order screen opens. "150" is passed on as "150.0".
                    LogUtil.e("======pricep-----" + String.valueOf(Double.parseDouble(price)));
                    bundle.putString("price", String.valueOf(Double.parseDouble(price)));

                    //小区名字
                    bundle.putString("community", spacename);
                    //开始时间
                    bundle.putLong("startTime", DateUtil.StrToData(startTime));
                    //结束时间
                    bundle.putLong("endTime", DateUtil.StrToData(endTime));
                    //楼宇ID
                    bundle.putInt("bandId", bandId);
                    //几个房间
                    bundle.putInt("count", 1);
                    //房间ID
                    bundle.putInt("roomId", roomIds);
                    //房间类型
                    bundle.putInt("roomType", ROOMTYPE_METTING);
                    intent.putExtras(bundle);
                    view.getContext().startActivity(intent);
                } else {
                    ToastUtil.showToastCenter("请选择");
                }
            } else {
                ToastUtil.showToastCenter("请选择");
            }

        } catch (NumberFormatException | NullPointerException e) {
            e.printStackTrace();
        }
    }


    /**
     * 获取价格
     */
    public void getprice() {
        // The loading indicator is dismissed in both onNext and onError.
        Utils.getInstance().initLoading(view.getContext());
        // The scalars converter is registered first so the String responses arrive as raw body
        // text; this builder also sets the app client from Utils.genericClient.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Path.ROOTURL)
                .addConverterFactory(ScalarsConverterFactory.create())
                // 使用 Gson 作为转换工具
                .addConverterFactory(GsonConverterFactory.create())
                .client(Utils.genericClient(view.getContext()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        // 创建实例
        ConnectionInterface spaceInterface = retrofit.create(ConnectionInterface.class);
        // 得到 Observable
        // noinspection ResultOfMethodCallIgnored
        priceSubscribe = spaceInterface.getPrice(((String) SPUtils.get(view.getContext(), "LOGIN_TOKEN", "")))
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext(new Action1<String>() {
                    @Override
                    public void call(String s) {

                    }
                })
                //回到主线程中去—请求响应的回调
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Utils.getInstance().cancelLoading();
                        LogUtil.e(throwable + "==========throwable==========================================");
                        // The network toast appears only when getConnectStatus returns 0; other
                        // errors are just logged.
                        int connectStatus = Utils.getInstance().getConnectStatus(view.getContext());
                        if (connectStatus == 0) {
                            ToastUtil.showToastCenter("请检查网络连接");
                        }
                    }

                    @Override
                    public void onNext(String data) {
                        LogUtil.e(data + "====================data================================");
                        // The body is parsed twice: fastjson fills GetProjectPrice, and org.json
                        // reads status to send a 401 to the relogin flow. Processing continues
                        // after a 401, but price is only taken on 200.
                        GetProjectPrice s = JSON.parseObject(data, GetProjectPrice.class);
                        Utils.getInstance().cancelLoading();
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            int status = jsonObject.getInt("status");
                            if (status == 401) {
                                ReLoginUtil.getInstance().login(view.getContext(),"Token失效请重新登录");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // The raw meetingprice string is both shown and stored; onViewClicked
                        // parses it to a double.
                        if (s.getStatus() == 200) {
                            price = s.getData().getMeetingprice();
                            xiangjiangTimeSelectTotal.setText(price);
                        }
                    }
                });

    }

    /**
     * 日历点击事件
     */
    private void initSelectDate() {
        xiangjiangDateAdapter.setOnItemClickListener(new XiangjiangDateAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A new fragment is created on each click so that its arguments carry the clicked
                // day's timestamp and the room currently selected.
                xiangjiangTimeBtnFragment = new XiangjiangTimeBtnFragment();
                dataCheckPosition = position;
                xiangjiangDateAdapter.check(position);

                fm = getFragmentManager();
                ft = fm.beginTransaction();

                Bundle bundle = new Bundle();
                bundle.putLong("target", targetList.get(position));

                bundle.putString("roomName", RoomName);

                bundle.putInt("bandId", bandId);
                bundle.putString("spacename", spacename);
                bundle.putString("spacelocation", spacelocation);
                bundle.putInt("spaceId", spaceId);
                xiangjiangTimeBtnFragment.setArguments(bundle);

                ft.replace(R.id.xiangjiang_timebtn_frameLayout, xiangjiangTimeBtnFragment);
                ft.commit();
            }
        });

    }

    public void getRoomDetail() {
        Utils.getInstance().initLoading(view.getContext());
        // Unlike getprice, this builder sets no client, so Retrofit uses its default OkHttp
        // client.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Path.ROOTURL)
                .addConverterFactory(ScalarsConverterFactory.create())
                // 使用 Gson 作为转换工具
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        // 创建实例
        ConnectionInterface spaceInterface = retrofit.create(ConnectionInterface.class);
        // 得到 Observable
        // noinspection ResultOfMethodCallIgnored
        LogUtil.e("" + bandId + "=====");
        // The rooms are requested for the building id taken from the arguments, the meeting type
        // code, and the stored token.
        subscribe = spaceInterface.getRooms(bandId, ROOMTYPE_METTING, ((String) SPUtils.get(view.getContext(), "LOGIN_TOKEN", "")))
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext(new Action1<String>() {
                    @Override
                    public void call(String geetRoomBean) {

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
                        int connectStatus = Utils.getInstance().getConnectStatus(view.getContext());
                        if (connectStatus == 0) {
                            ToastUtil.showToastCenter("请检查网络连接");
                        }
                    }

                    @Override
                    public void onNext(String data) {
                        Utils.getInstance().cancelLoading();
                        LogUtil.e(data);
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            int status = jsonObject.getInt("status");

                            if (status == 401) {

                                ReLoginUtil.getInstance().login(view.getContext(),"Token失效请重新登录");
                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        GeetRoomBean getRoomBean = JSON.parseObject(data, GeetRoomBean.class);
                        Utils.getInstance().cancelLoading();
                        // An empty floor list hides the layout with INVISIBLE, which keeps its
                        // space; any rooms make it visible again.
                        if (getRoomBean.getData().getFloorRooms().size() <= 0) {
                            fragmentXiangjiangLayout.setVisibility(View.INVISIBLE);
                        } else {
                            fragmentXiangjiangLayout.setVisibility(View.VISIBLE);
                        }
                        // Rooms from every floor are appended to the shared beanList, so the grid
                        // shows all floors as one flat list. roomIds takes the first room only
                        // when beanList held nothing before this response. RoomName is reset to
                        // the first item after each floor, and initFragment runs once per floor.
                        for (int i = 0; i < getRoomBean.getData().getFloorRooms().size(); i++) {
                            List<XiangjiangMeetingRoomBean> beanLiist = new ArrayList<>();
                            XiangjiangMeetingRoomAdapter adapter1 = new XiangjiangMeetingRoomAdapter(view.getContext(), beanLiist);
                            for (int j = 0; j < getRoomBean.getData().getFloorRooms().get(i).getRooms().size(); j++) {
                                XiangjiangMeetingRoomBean bean = new XiangjiangMeetingRoomBean();
                                bean.setMeetingRoomImageUrl((String) getRoomBean.getData().getFloorRooms().get(i).getRooms().get(j).getRemark());
                                bean.setMeetingRoomName(getRoomBean.getData().getFloorRooms().get(i).getRooms().get(j).getRoomname());
                                bean.setMeetingRoomNomalName(getRoomBean.getData().getFloorRooms().get(i).getRooms().get(j).getRoomname());
                                bean.setRoomId(getRoomBean.getData().getFloorRooms().get(i).getRooms().get(j).getRoomid());

                                beanList.add(bean);
                                if (beanList.size() == 1) {
                                    roomIds = getRoomBean.getData().getFloorRooms().get(i).getRooms().get(j).getRoomid();
                                }
                                beanLiist.add(bean);
                                adapter1.notifyDataSetChanged();
                                LogUtil.e("" + getRoomBean.getData().getFloorRooms().get(i).getBanid() + getRoomBean.getData().getFloorRooms().get(i).getRooms().get(j).getRoomid() + "");
                            }
                            if (!beanList.isEmpty()) {
                                RoomName = beanList.get(0).getMeetingRoomName();
                            }

                            adapter.notifyDataSetChanged();
                            initFragment();
                        }

                        // The host is notified even when no floors were returned.
                        callBackValue.SendMessageValue(0,index);
                    }

                });

    }


    /**
     * Shows the time-button fragment created in init for the first day, today, together with the
     * current default room name; it runs after rooms load so that RoomName is set.
     */
    private void initFragment() {
        fm = getFragmentManager();
        ft = fm.beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putLong("target", targetList.get(0));
        bundle.putString("roomName", RoomName);

        bundle.putInt("bandId", bandId);
        bundle.putString("spacename", spacename);
        bundle.putString("spacelocation", spacelocation);
        bundle.putInt("spaceId", spaceId);
        xiangjiangTimeBtnFragment.setArguments(bundle);

        ft.replace(R.id.xiangjiang_timebtn_frameLayout, xiangjiangTimeBtnFragment);
        ft.commit();

    }

}

/*
 * Shows one space's bookable rooms and its price table, both loaded from the server, and lets the
 * user pick one room to book. onCreateView binds the views, then init reads the space ids and
 * names from the fragment arguments and builds both adapters. Every onResume clears the room
 * selection, cancels pending requests and fetches the rooms and prices again. Room results fill
 * list and roomIds in step, so an index in one names the same room in the other, and the available
 * count is pushed to the host activity through CallBackValue. The book button passes the chosen
 * room, its id and the fetched prices on to SubmitSubscribeActivity.
 */
package com.obsalor.wbzc_application.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.activity.SubmitSubscribeActivity;
import com.obsalor.wbzc_application.adapter.VenuesXJFieldAdapter;
import com.obsalor.wbzc_application.adapter.VenuesXJPriceAdapter;
import com.obsalor.wbzc_application.bean.GetAreaBean;
import com.obsalor.wbzc_application.bean.ReserveActivityBean;
import com.obsalor.wbzc_application.bean.VenuesXJFieldBean;
import com.obsalor.wbzc_application.bean.VenuesXJPriceBean;
import com.obsalor.wbzc_application.retrofitInterface.ConnectionInterface;
import com.obsalor.wbzc_application.util.LogUtil;
import com.obsalor.wbzc_application.util.Path;
import com.obsalor.wbzc_application.util.ReLoginUtil;
import com.obsalor.wbzc_application.util.SPUtils;
import com.obsalor.wbzc_application.util.ToastUtil;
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
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class VenuesXJFragment extends Fragment {
    @BindView(R.id.venues_xj_fieldRecycle)
    RecyclerView venuesXjFieldRecycle;
    @BindView(R.id.venues_xj_priceRecycle)
    RecyclerView venuesXjPriceRecycle;
    @BindView(R.id.venues_xj_button)
    Button venuesXjButton;
    /**
     * Returned by ButterKnife.bind in onCreateView and used in onDestroyView to null the bound
     * views.
     */
    Unbinder unbinder;
    private VenuesXJFieldAdapter adapter;//活动场地适配器
    private VenuesXJPriceAdapter venuesPriceAdapter;
    private List<VenuesXJFieldBean> list;
    private List<VenuesXJPriceBean> priceBeanList;
    /**
     * Root view; besides the adapters, the network callbacks use its context for the loader, the
     * token lookup and re-login.
     */
    View view;
    @BindView(R.id.venuesxj_layout)
    ScrollView venuesxjLayout;
    @BindView(R.id.venues_content)
    TextView venuesContent;
    /**
     * Handle for the room request, kept so onResume and onDestroyView can cancel a response still
     * in flight.
     */
    private Subscription subscribe;
    private Subscription areaSubscribe;
    /**
     * Read from the fragment arguments in init; bandId is sent with the room request and spaceId
     * with the area request, and both are forwarded to the booking screen.
     */
    private int bandId;
    private String SpaceName;
    private String spacelocation;
    private int spaceId;
    /**
     * Fees from the area response, in the same order as priceBeanList, passed on to the booking
     * screen as an integer list.
     */
    private ArrayList<Integer> priceList;
    /**
     * The host activity, cast in onAttach; it receives the room count values.
     */
    private CallBackValue callBackValue;
    /**
     * Available count from the last successful room response; it stays 0 until one arrives and is
     * not reset on resume.
     */
    private int count;
    /**
     * Server room ids, one per entry in list and at the same index.
     */
    private List<Integer> roomIds;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_venuesxj, container, false);
        // Bind before init, since init configures the bound RecyclerViews.
        unbinder = ButterKnife.bind(this, view);
        // init must come before initEvent, which registers a listener on the adapter that init
        // creates.
        init();
        initEvent();
        return view;
    }

    private void initEvent() {
        adapter.setOnItemClickListener(new VenuesXJFieldAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A room with reserve status 1 is refused with a toast, and the current check is
                // left as it was.
                if (list.get(position).getReserveStatus()==1){
                    ToastUtil.showToastCenter("已经被预定,具体情况请与工作人员联系");
                    return;
                }else {
                    //选中position以前的数量
                    callBackValue.SendMessageValue(count - 1);
                    // After one less than the available count is reported (for example, 3
                    // available sends 2), the clicked position becomes the adapter's checked item,
                    // which onViewClicked reads later.
                    adapter.check(position);
                }
            }
        });
    }


    @Override
    public void onResume() {

        super.onResume();
        // The room list is cleared on every resume because getRoomDetail appends to it; the check
        // is dropped with it, and requests still pending from the last resume are cancelled.
        list.clear();
        roomIds.clear();
        adapter.check(-1);
        if (subscribe != null) {
            subscribe.unsubscribe();
        }
        if (areaSubscribe != null) {
            areaSubscribe.unsubscribe();
        }
        // Both requests start here rather than in onCreateView, so returning to this screen always
        // reloads the rooms and the prices.
        getRoomDetail();//场地信息
        initPriceData();

    }

    private void init() {
        roomIds = new ArrayList<>();
        // Nested scrolling is off so the price list moves with the enclosing ScrollView instead of
        // scrolling on its own.
        venuesXjPriceRecycle.setNestedScrollingEnabled(false);
        // The fragment must be created with an arguments Bundle holding bandId, spacename,
        // spacelocation and spaceId; for a missing key getInt gives 0 and getString gives null.
        Bundle bundle = getArguments();
        bandId = bundle.getInt("bandId");
        SpaceName = bundle.getString("spacename");
        spacelocation = bundle.getString("spacelocation");
        spaceId = bundle.getInt("spaceId");

        priceList = new ArrayList<>();

        //活动场地
        list = new ArrayList<>();
        adapter = new VenuesXJFieldAdapter(list, view.getContext());
        // Rooms are laid out two per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(view.getContext(), 2);
        venuesXjFieldRecycle.setLayoutManager(gridLayoutManager);
        venuesXjFieldRecycle.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        //费用
        priceBeanList = new ArrayList<>();
        venuesPriceAdapter = new VenuesXJPriceAdapter(priceBeanList, view.getContext());
        venuesXjPriceRecycle.setLayoutManager(new LinearLayoutManager(view.getContext()));
        venuesXjPriceRecycle.setAdapter(venuesPriceAdapter);

    }

    //费用数据
    private void initPriceData() {
        getArear();
    }

    //场地
    public void getRoomDetail() {
        // Shows the loading indicator; both onNext and onError cancel it.
        Utils.getInstance().initLoading(view.getContext());
        // A new Retrofit client is built on each call. The scalars converter is registered before
        // Gson, so the String response arrives as the raw body and is parsed by hand in onNext.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Path.ROOTURL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        ConnectionInterface spaceInterface = retrofit.create(ConnectionInterface.class);
        // The token is read from stored preferences under LOGIN_TOKEN. The request is subscribed
        // on a new thread and its results are delivered on the main thread, so the callbacks can
        // update views and adapters.
        subscribe = spaceInterface.getReserveRoom(bandId, 4, (String) SPUtils.get(view.getContext(), "LOGIN_TOKEN", ""))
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
                        // The toast appears only when getConnectStatus returns 0; for any other
                        // value the failure just closes the loader.
                        if (Utils.getInstance().getConnectStatus(view.getContext()) == 0) {
                            ToastUtil.showToastCenter("请检查网络连接");
                        }
                    }

                    @Override
                    public void onNext(String data) {
                        LogUtil.e(data);
                        JSONObject object;
                        try {
                            // The status is read with org.json first. A 401 starts re-login, but
                            // processing goes on and the body is still parsed below; a body that
                            // is not JSON only prints a stack trace here.
                            object = new JSONObject(data);
                            int status = object.getInt("status");
                            if (status == 401) {
                                ReLoginUtil.getInstance().login(view.getContext(), "Token失效请重新登录");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Parsed a second time, with fastjson, into the typed bean that carries
                        // the room data.
                        ReserveActivityBean  getRoomBean = JSON.parseObject(data, ReserveActivityBean.class);
                        Utils.getInstance().cancelLoading();
                        //场地信息
                            if (getRoomBean.getStatus() == 200) {
                                // Rooms from all floors are flattened in order into list and
                                // roomIds together. For example, floors with 3 and 2 rooms give
                                // five entries: index 3 is the second floor's first room, and
                                // roomIds at index 3 is its id.
                                for (int i = 0; i < getRoomBean.getData().getFloorRooms().size(); i++) {
                                    for (int j = 0; j < getRoomBean.getData().getFloorRooms().get(i).getRooms().size(); j++) {
                                        VenuesXJFieldBean venuesFieldBean = new VenuesXJFieldBean();
                                        // The room's remark is stored as the item's image value.
                                        venuesFieldBean.setItem_venues_image(getRoomBean.getData().getFloorRooms().get(i).getRooms().get(j).getRemark());
                                        venuesFieldBean.setItem_venues_name(getRoomBean.getData().getFloorRooms().get(i).getRooms().get(j).getRoomname());
                                        venuesFieldBean.setReserveStatus(getRoomBean.getData().getFloorRooms().get(i).getRooms().get(j).getStatus());
                                        list.add(venuesFieldBean);
                                        roomIds.add(getRoomBean.getData().getFloorRooms().get(i).getRooms().get(j).getRoomid());
                                        adapter.notifyDataSetChanged();
                                        // Visibility is set only when at least one room is added.
                                        venuesxjLayout.setVisibility(View.VISIBLE);
                                    }
                                }
                                // The available count is taken from the response and sent to the
                                // host activity after the rooms are in place.
                                count = getRoomBean.getData().getAvailable();
                                //可选数量
                                callBackValue.SendMessageValue(count);
                            }
                    }
                });
    }

    @OnClick(R.id.venues_xj_button)
    public void onViewClicked() {
        // The checked position must index list. A position of -1, which every resume sets, or a
        // position past a reloaded shorter list stops here with a prompt.
        if (list.size() <= adapter.getCheckedItemPosition() || adapter.getCheckedItemPosition() < 0) {
            ToastUtil.showToastCenter("请选择活动场地");
            return;
        }
        String room = list.get(adapter.getCheckedItemPosition()).getItem_venues_name();

        // The space name and location come from the arguments and the room name from the response;
        // if any of them is null or empty, booking stops.
        if (SpaceName == null || SpaceName.isEmpty() || spacelocation == null || spacelocation.isEmpty() || room == null || room.isEmpty()) {
            ToastUtil.showToastCenter("请选择活动场地");
            return;
        }

        Intent intent = new Intent(view.getContext(), SubmitSubscribeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("SpaceName", SpaceName);
        bundle.putString("spacelocation", spacelocation);
        bundle.putString("room", room);
        bundle.putInt("spaceId", spaceId);
        bundle.putInt("bandId", bandId);
        bundle.putIntegerArrayList("price", priceList);
        // Because roomIds parallels list, the checked position yields that room's server id; the
        // position itself is also sent under roomIdsbyusages.
        bundle.putInt("roomIds", roomIds.get(adapter.getCheckedItemPosition()));
        bundle.putInt("roomIdsbyusages",adapter.getCheckedItemPosition());
        // priceBeanList is created as an ArrayList in init, and ArrayList is Serializable, so the
        // cast holds.
        bundle.putSerializable("priceBeanList", (Serializable) priceBeanList);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void getArear() {
        Utils.getInstance().initLoading(view.getContext());
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Path.ROOTURL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        ConnectionInterface spaceInterface = retrofit.create(ConnectionInterface.class);
        // This request has its own subscription field. onDestroyView unsubscribes both requests.
        areaSubscribe = spaceInterface.getArea(spaceId, (String) SPUtils.get(view.getContext(), "LOGIN_TOKEN", ""))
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
                        Utils.getInstance().cancelLoading();
                        if (Utils.getInstance().getConnectStatus(view.getContext()) == 0) {
                            ToastUtil.showToastCenter("请检查网络连接");
                        }
                    }

                    @Override
                    public void onNext(String data) {
                        JSONObject object;
                        try {
                            // Same 401 check as the room request; parsing continues afterwards.
                            object = new JSONObject(data);
                            int status = object.getInt("status");
                            if (status == 401) {
                                ReLoginUtil.getInstance().login(view.getContext(), "Token失效请重新登录");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        GetAreaBean getAreaBean = JSON.parseObject(data, GetAreaBean.class);
                        // The summary and price rows change only for a 200 response with data;
                        // otherwise the previous summary and rows stay.
                        if (getAreaBean.getStatus() == 200 && getAreaBean.getData() != null) {
                            venuesContent.setText(getAreaBean.getData().getSummary());
                            List<GetAreaBean.DataBean.IntroduceBean> introduce = getAreaBean.getData().getIntroduce();
                            if (introduce != null) {
                                // Both lists are cleared together so that priceList keeps one fee
                                // per row of priceBeanList. For example, a response with 4
                                // introduce entries leaves exactly 4 in each, even after several
                                // resumes.
                                if (priceBeanList.size() > 0) {
                                    priceBeanList.clear();
                                    priceList.clear();
                                }
                                for (int i = 0; i < introduce.size(); i++) {
                                    VenuesXJPriceBean bean = new VenuesXJPriceBean();
                                    bean.setVenues_capacity(introduce.get(i).getContain());
                                    // The fee is kept as text for display and as an integer in
                                    // priceList.
                                    bean.setVenues_cost(String.valueOf(introduce.get(i).getFee()));
                                    bean.setVenues_field(introduce.get(i).getSite());
                                    priceList.add(introduce.get(i).getFee());
                                    priceBeanList.add(bean);
                                }
                                venuesPriceAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement CallBackValue, or this cast throws ClassCastException
        // when the fragment attaches.
        callBackValue = (CallBackValue) getActivity();
    }

    /**
     * Implemented by the host activity to receive the room count: the available count after each
     * room load, and one less after a room is picked.
     */
    public interface CallBackValue {
        public void SendMessageValue(int msg);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields. The two requests are also unsubscribed so that their
        // callbacks, which touch these views, do not run after the view is gone.
        unbinder.unbind();
        if (subscribe != null) {
            subscribe.unsubscribe();
        }
        if (areaSubscribe != null) {
            areaSubscribe.unsubscribe();
        }
    }
}

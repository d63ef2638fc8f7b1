/*
 * A room-picking screen fills a floor label column and one room row per floor from the server,
 * then reports the user's choice to the host Activity. The arguments are read once when the view
 * is created. Each resume rebuilds the lists and adapters and starts a spaces request; a 200
 * status there chains into a rooms request that fills the lists. A room tap reports a preview, and
 * the confirm button sends the final choice, both through CallBackValue, which the hosting
 * Activity must implement. One Subscription field tracks the current request and is cancelled when
 * the view is destroyed.
 */
package com.obsalor.wbzc_application.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.adapter.SelectSeatLayoutAdapter;
import com.obsalor.wbzc_application.adapter.SelectSeatLineAdapter;
import com.obsalor.wbzc_application.adapter.SelectSeatRootLayoutAdapter;
import com.obsalor.wbzc_application.bean.GeetRoomBean;
import com.obsalor.wbzc_application.bean.SeatDetailBean;
import com.obsalor.wbzc_application.bean.SelectSeatRoomResult;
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
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SelectSeatFragment extends Fragment {


    @BindView(R.id.activity_selectseat_line)
    RecyclerView activitySelectseatLine;
    @BindView(R.id.activity_selectseat_seat)
    RecyclerView activitySelectseatSeat;
    @BindView(R.id.activity_selectSeat_flag)
    LinearLayout activitySelectSeatFlag;
    @BindView(R.id.activity_selectSeatbtnLayout)
    LinearLayout activitySelectSeatbtnLayout;
    @BindView(R.id.activity_selectSeatContext_text)
    TextView activitySelectSeatContextText;
    Unbinder unbinder;
    /**
     * Floors from the latest rooms response; they are read from the last index to the first when
     * the rows are built.
     */
    private List<GeetRoomBean.DataBean.FloorRoomsBean> floorRoomsBeans;
    /**
     * One row adapter per floor, in the same order as the labels in listLine; the root adapter
     * renders this list.
     */
    private List<SelectSeatLayoutAdapter> list;
    /**
     * Floor labels counted down from the floor count to 1, so 3 floors give 3, 2, 1.
     */
    private List<Integer> listLine;
    private SelectSeatLineAdapter lineadapter;
    /**
     * Room from the last tap; it stays null until a tap, and the confirm button checks for that.
     */
    private SeatDetailBean btnseatDetailBean;
    private SelectSeatRootLayoutAdapter selectSeatRootLayoutAdapter;
    /**
     * Host Activity cast in onAttach; every report of a preview or a selection goes through it.
     */
    private CallBackValue callBackValue;
    /**
     * Available count taken from the rooms response at the last tap; it stays 0 until a room is
     * tapped.
     */
    private int btnsurplus;
    View view;
    /**
     * Holds whichever request is current: initSpace cancels the previous one, and getRoomDetail
     * replaces it with the rooms request.
     */
    private Subscription subscribe;
    private int type;
    private int spaceId;
    private int bandId;
    /**
     * Space name from the "spaceName" argument, forwarded with each selection.
     */
    private String community;
    /**
     * roomId and roomType are copied from the last tapped room so the confirm button can resend
     * them.
     */
    private int roomId;
    private int roomType;
    private Bundle bundle;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_selectseat, container, false);
        // Views are bound before init so the fields exist. Any exception from init is printed and
        // swallowed, so the view is still returned.
        unbinder = ButterKnife.bind(this, view);
        try {
            init();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    private void init() {
        // Bundle.getInt returns 0 for a missing key. getArguments returns null when no arguments
        // were set, and the resulting exception ends in the catch in onCreateView.
        bundle = getArguments();
        spaceId = bundle.getInt("str");
        type = bundle.getInt("type");
        bandId = bundle.getInt("bandId");
        community = bundle.getString("spaceName");
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Runs on every resume, so coming back to the screen always reloads the rooms.
            initEvent();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initEvent() {
        // New lists and adapters on each run, so reloading starts from empty rows instead of
        // appending to the previous floors.
        list = new ArrayList<>();
        selectSeatRootLayoutAdapter = new SelectSeatRootLayoutAdapter(list, view.getContext());
        activitySelectseatSeat.setAdapter(selectSeatRootLayoutAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(view.getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        activitySelectseatSeat.setLayoutManager(linearLayoutManager);
        listLine = new ArrayList<>();
        lineadapter = new SelectSeatLineAdapter(listLine, view.getContext());
        activitySelectseatLine.setLayoutManager(new LinearLayoutManager(view.getContext()));
        activitySelectseatLine.setAdapter(lineadapter);
        lineadapter.notifyDataSetChanged();
        initSpace();
    }

    private void initSpace() {
        // Cancels a request still in flight so that two responses cannot both chain into
        // getRoomDetail.
        if (subscribe != null) {
            subscribe.unsubscribe();
        }
        // The loading indicator is closed in onNext or onError, or in onCompleted when no rooms
        // request followed.
        Utils.getInstance().initLoading(view.getContext());
        // The scalars converter is registered first, so String responses reach the callbacks as
        // raw text.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Path.ROOTURL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        ConnectionInterface space = retrofit.create(ConnectionInterface.class);
        // The token is read from SPUtils under "LOGIN_TOKEN", with an empty default. The request
        // runs on a new thread and results are delivered on the main thread, so the callbacks can
        // touch views.
        subscribe = space.getSpaces((String) SPUtils.get(view.getContext(), "LOGIN_TOKEN", ""))
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext(new Action1<String>() {
                    @Override
                    public void call(String string) {

                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    // Set when onNext chains into getRoomDetail, so onCompleted does not close the
                    // loading indicator that the second request has just opened.
                    private boolean roomRequested;

                    @Override
                    public void onCompleted() {
                        if (!roomRequested) {
                            Utils.getInstance().cancelLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Utils.getInstance().cancelLoading();
                        LogUtil.e("throwable=" + throwable);
                    }

                    @Override
                    public void onNext(String street) {
                        Utils.getInstance().cancelLoading();
                        try {
                            // A 401 status starts the re-login prompt, but parsing below still
                            // runs. A body that is not a JSON object is only printed.
                            if (new JSONObject(street).getInt("status") == 401) {
                                ReLoginUtil.getInstance().login(view.getContext(), "Token失效请重新登录");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        SelectSeatRoomResult selectSeatRoomResult = JSON.parseObject(street, SelectSeatRoomResult.class);
                        // Only a 200 status moves on to loading rooms; the rest of this response
                        // is not read.
                        if (selectSeatRoomResult.getStatus() == 200) {
                            roomRequested = true;
                            getRoomDetail();
                        }
                    }
                });
    }

    public void getRoomDetail() {
        Utils.getInstance().initLoading(view.getContext());
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Path.ROOTURL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        ConnectionInterface space = retrofit.create(ConnectionInterface.class);
        // Rooms are requested for the bandId and type arguments, with the same token and threading
        // as the spaces call.
        subscribe = space.getRooms(bandId, type, (String) SPUtils.get(view.getContext(), "LOGIN_TOKEN", ""))
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext(new Action1<String>() {
                    @Override
                    public void call(String geetRoomBean) {

                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Utils.getInstance().cancelLoading();
                        // The network toast appears only when getConnectStatus returns 0. Any
                        // other error just closes the loading indicator.
                        if (Utils.getInstance().getConnectStatus(view.getContext()) == 0) {
                            ToastUtil.showToastCenter("请检查网络连接");
                        }
                    }

                    @Override
                    public void onNext(String s) {
                        Utils.getInstance().cancelLoading();
                        try {
                            if (new JSONObject(s).getInt("status") == 401) {
                                ReLoginUtil.getInstance().login(view.getContext(), "Token失效请重新登录");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        final GeetRoomBean getRoomBean = JSON.parseObject(s, GeetRoomBean.class);
                        if (getRoomBean.getStatus() == 200) {
                            floorRoomsBeans = getRoomBean.getData().getFloorRooms();
                            if (floorRoomsBeans != null && floorRoomsBeans.size() > 0) {
                                // Labels count down from the floor count. For example, 4 floors
                                // add 4, 3, 2, 1 to the list that initEvent emptied.
                                for (int j = floorRoomsBeans.size(); j > 0; j--) {
                                    listLine.add(j);
                                }
                            }
                            lineadapter.notifyDataSetChanged();
                            if (floorRoomsBeans != null) {
                                // Walking from the last index pairs each row with its label: with
                                // 4 floors, row 0 is built from index 3 and labelled 4.
                                for (int i = floorRoomsBeans.size() - 1; i >= 0; i--) {
                                    // Each floor gets its own room list and adapter. Every room
                                    // becomes a SeatDetailBean carrying the floor's id and remark,
                                    // plus the room's id, status, type and name.
                                    final List<SeatDetailBean> stringList = new ArrayList<>();
                                    final SelectSeatLayoutAdapter selectSeatLayoutAdapter = new SelectSeatLayoutAdapter(stringList, view.getContext());
                                    if (floorRoomsBeans.get(i).getRooms() != null) {
                                        for (int j = 0; j < floorRoomsBeans.get(i).getRooms().size(); j++) {
                                            SeatDetailBean seatDetailBean = new SeatDetailBean();
                                            seatDetailBean.setFloorid(floorRoomsBeans.get(i).getFloorid());
                                            seatDetailBean.setRemark(floorRoomsBeans.get(i).getRemark());
                                            seatDetailBean.setRoomid(floorRoomsBeans.get(i).getRooms().get(j).getRoomid());
                                            seatDetailBean.setStatus(floorRoomsBeans.get(i).getRooms().get(j).getStatus());
                                            seatDetailBean.setType(floorRoomsBeans.get(i).getRooms().get(j).getType());
                                            seatDetailBean.setRoomname(floorRoomsBeans.get(i).getRooms().get(j).getRoomname());
                                            stringList.add(seatDetailBean);
                                            selectSeatLayoutAdapter.notifyDataSetChanged();
                                        }
                                    }
                                    // Reports the available count with no room and click false,
                                    // once for each floor, which resets the host's display before
                                    // any tap.
                                    callBackValue.SendMessageValue(null, getRoomBean.getData().getAvailable(), null, 0, 0, 0, false);
                                    list.add(selectSeatLayoutAdapter);
                                    selectSeatRootLayoutAdapter.notifyDataSetChanged();
                                    // The listener is registered inside the floor loop, once per
                                    // floor, on the single root adapter.
                                    selectSeatRootLayoutAdapter.setOnItemClickListener(new SelectSeatRootLayoutAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(SeatDetailBean seatDetailBean) {
                                            btnseatDetailBean = seatDetailBean;
                                            btnsurplus = getRoomBean.getData().getAvailable();
                                            // The preview reports one fewer available room than
                                            // the response gave, so an available count of 5 is
                                            // shown as 4, with click false.
                                            callBackValue.SendMessageValue(btnseatDetailBean, btnsurplus - 1, community, seatDetailBean.getRoomid(), bandId, seatDetailBean.getType(), false);
                                            // Shows the tapped room's name in the select_seat
                                            // format string.
                                            activitySelectSeatContextText.setText(String.format(getResources().getString(R.string.select_seat), seatDetailBean.getRoomname()));
                                            roomId = seatDetailBean.getRoomid();
                                            roomType = seatDetailBean.getType();
                                        }
                                    });
                                }
                            }
                        }
                    }
                });
    }

    @OnClick(R.id.fragment_selectSeatBtn)
    public void onViewClicked() {
        // Confirms only after a tap and while the stored count is above 0. It sends the full
        // count, for example 5 rather than the preview's 4, with click true.
        if (btnsurplus > 0 && btnseatDetailBean != null) {
            callBackValue.SendMessageValue(btnseatDetailBean, btnsurplus, community, roomId, bandId, roomType, true);
        } else {
            Toast.makeText(view.getContext(), "请选择房间", Toast.LENGTH_SHORT).show();
        }
    }


    //定义回调接口用于Fragment向Activity传值
    public interface CallBackValue {
        /**
         * Called with a null room, a 0 id and click false for a reset, with the tapped room and
         * click false for a preview, and with click true when the button confirms.
         */
        void SendMessageValue(SeatDetailBean seatnumber, int surplus, String community, int roomId, int bandId, int type, boolean click);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the host Activity does not implement CallBackValue.
        callBackValue = (CallBackValue) getActivity();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The request is cancelled after unbinding, so a late response is not delivered to
        // callbacks that would use the cleared views.
        unbinder.unbind();
        if (subscribe != null) {
            subscribe.unsubscribe();
        }
    }
}

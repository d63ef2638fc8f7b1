/*
 * Shows a five-column grid of fifteen time slots, one hour apart, for one room and records which
 * hours the user picks. onCreateView builds the grid. It then reads the arguments and, when a day
 * and band id are present, requests that room's orders for the day through Retrofit and RxJava,
 * rebuilding the slots on a successful reply. Adapter clicks copy the picked hours into
 * resultList, which callers read through getDuringTime. The request subscription and its loading
 * dialog are released in onDestroyView.
 */
package com.obsalor.wbzc_application.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.adapter.XiangjiangTimeSelectAdapter;
import com.obsalor.wbzc_application.bean.QueryRoomBean;
import com.obsalor.wbzc_application.bean.XiangjiangTimeSelectBean;
import com.obsalor.wbzc_application.retrofitInterface.ConnectionInterface;
import com.obsalor.wbzc_application.util.DateUtil;
import com.obsalor.wbzc_application.util.Path;
import com.obsalor.wbzc_application.util.ReLoginUtil;
import com.obsalor.wbzc_application.util.SPUtils;
import com.obsalor.wbzc_application.util.ToastUtil;
import com.obsalor.wbzc_application.util.Utils;

import java.text.SimpleDateFormat;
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

public class XiangjiangTimeBtnFragment extends Fragment {
    private View view;
    Unbinder unbinder;
    @BindView(R.id.fragment_xiangjiangtimebtn_recycle)
    RecyclerView fragmentXiangjiangtimebtnRecycle;
    private XiangjiangTimeSelectAdapter xiangjiangTimeSelectAdapter;
    /**
     * Hours from the latest valid click; filled only by the adapter listener.
     */
    private List<Integer> resultList;
    private List<XiangjiangTimeSelectBean> timeSelectBeansList;
    /**
     * Day to query, as epoch milliseconds from the "target" argument; sent to the server formatted
     * as yyyy-MM-dd.
     */
    private Long target;
    private int bandId;
    private String spacename;
    private String RoomName;
    private String spacelocation;
    private int spaceId;
    /**
     * These three lists are created once per view and only appended to by the reply handler, so
     * they accumulate across replies.
     */
    private List<Integer> startTime;
    private List<Integer> endTime;
    private List<Integer> count;
    /**
     * Kept so onDestroyView can cancel a request still in flight.
     */
    private Subscription querySubscription;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        // Any failure while inflating, binding or starting the query is only printed, so the
        // method can return a view with an empty grid, or null if inflation itself failed.
        try {
            view = inflater.inflate(R.layout.fragment_xiangjiangtimebtn, container, false);
            unbinder = ButterKnife.bind(this, view);
            // Created before init because init may start the query whose reply handler appends to
            // these lists.
            startTime = new ArrayList<>();
            endTime = new ArrayList<>();
            count = new ArrayList<>();

            // init must run first: it creates timeSelectBeansList and the adapter that initTimeBtn
            // fills and attaches its listener to.
            init();
            initTimeBtn();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling here keeps onNext and onError from running against a destroyed view, and
        // closes the loading dialog that the cancelled request would otherwise have closed.
        if (querySubscription != null && !querySubscription.isUnsubscribed()) {
            querySubscription.unsubscribe();
            Utils.getInstance().cancelLoading();
        }
        // Clears the ButterKnife-bound RecyclerView field; a second unbind throws
        // IllegalStateException.
        unbinder.unbind();
    }
    private void init(){
        resultList=new ArrayList<>();
        Bundle args = getArguments();
        timeSelectBeansList=new ArrayList<>();
        xiangjiangTimeSelectAdapter=new XiangjiangTimeSelectAdapter(view.getContext(),timeSelectBeansList);
        // Five columns, so the fifteen slots fill three rows.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(view.getContext(),5);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        fragmentXiangjiangtimebtnRecycle.setLayoutManager(gridLayoutManager);
        fragmentXiangjiangtimebtnRecycle.setAdapter(xiangjiangTimeSelectAdapter);
        xiangjiangTimeSelectAdapter.notifyDataSetChanged();
        // Bundle getters return 0 for missing keys, so the query runs only when both the day and
        // the band id were supplied and non-zero.
        if (args!=null){
            target= args.getLong("target");
            RoomName= args.getString("roomName");
            bandId= args.getInt("bandId");
            spacename= args.getString("spacename");
            spacelocation= args.getString("spacelocation");
            spaceId= args.getInt("spaceId");
            if (target!=0&&bandId!=0){
                QueryRoom();
            }
        }
    }

    private void QueryRoom(){
        // The dialog is closed in onNext, onError or onDestroyView; onCompleted does nothing.
        Utils.getInstance().initLoading(view.getContext());
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Path.ROOTURL)
                .addConverterFactory(ScalarsConverterFactory.create()) //解析器
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        ConnectionInterface spaceInterface = retrofit.create(ConnectionInterface.class);
        // Keeps only the text after the first '室', e.g. "A室203" gives "203"; if the character is
        // absent, indexOf returns -1, num becomes 0 and the whole name is sent.
        int num=RoomName.indexOf("室")+1;
        String substring = RoomName.substring(num, RoomName.length());
        // Sends the band id, the fixed value 3, the trimmed room name, the day as yyyy-MM-dd and
        // the stored login token (an empty string if none is stored).
        querySubscription = spaceInterface.QueryOrder(bandId,
                3,
                substring,
                getDate(target),
                (String) SPUtils.get(view.getContext(),"LOGIN_TOKEN",""))
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext(new Action1<String>() {
                              @Override
                              public void call(String geetRoomBean) {
                              }
                          }

                ).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Utils.getInstance().cancelLoading();
                        // Toasts only when Utils reports connection status 0; any other error just
                        // closes the dialog.
                        if (Utils.getInstance().getConnectStatus(view.getContext())==0){
                            ToastUtil.showToastCenter("请检查网络连接");
                        }
                    }

                    @Override
                    public void onNext(String s) {
                        Utils.getInstance().cancelLoading();
                        try {
                            JSONObject json = new JSONObject(s);
                            // A 401 status starts a new login, but processing still continues
                            // below; a reply that is not a JSON object only prints the exception
                            // here.
                            if (json.getInt("status") == 401) {
                                //token验证失败
                                ReLoginUtil.getInstance().login(view.getContext(),
                                        "Token失效请重新登录");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        QueryRoomBean getRoomBean = JSON.parseObject(s,QueryRoomBean.class);
                        // Slots are rebuilt only for status 200 with at least one order; otherwise
                        // the grid from initTimeBtn stays as it is.
                        if (getRoomBean.getStatus()==200&&getRoomBean.getData()!=null&&getRoomBean.getData().size()>0){
                            timeSelectBeansList.clear();
                            for (int i = 0; i < getRoomBean.getData().size(); i++) {
                                // Each order's start and end millis are formatted to an hour of
                                // day and parsed back to an int; every hour in [start, end) goes
                                // into count, so an order from 09:00 to 11:00 adds 9 and 10.
                                startTime.add(Integer.parseInt(getTime(getRoomBean.getData().get(i).getStarttime())));
                                endTime.add(Integer.parseInt(getTime(getRoomBean.getData().get(i).getEndtime())));
                                for (int j = startTime.get(i); j < endTime.get(i); j++) {
                                    count.add(j);
                                }
                            }
                            // These are the same fifteen slots as in initTimeBtn: i runs 0,
                            // 3,600,000 … 50,400,000 ms, which is 14 one-hour steps plus the
                            // start. The list was cleared above, so the slots are not doubled.
                            for (long i = 0; i <=50400000L; i = i + 60 * 60 * 1000) {
                                XiangjiangTimeSelectBean xiangjiangTimeSelectBean = new XiangjiangTimeSelectBean();
                                xiangjiangTimeSelectBean.setSelectTime(DateUtil.parseDay(i));
                                timeSelectBeansList.add(xiangjiangTimeSelectBean);
                            }
                            xiangjiangTimeSelectAdapter.notifyDataSetChanged();

                        }

                    }
                });
    }
    /**
     * Returns the live list, not a copy, so later clicks change what a caller already holds; it
     * stays empty until the first non-empty pick.
     */
    public List<Integer> getDuringTime(){
        return resultList;
    }
    private void initTimeBtn() {
        // 50,400,000 ms is 14 hours, so the loop adds fifteen beans, for i = 0 through 14 hours.
        for (long i = 0; i <=50400000L; i = i + 60 * 60 * 1000) {
            XiangjiangTimeSelectBean xiangjiangTimeSelectBean = new XiangjiangTimeSelectBean();
            xiangjiangTimeSelectBean.setSelectTime(DateUtil.parseDay(i));
            timeSelectBeansList.add(xiangjiangTimeSelectBean);
        }
        xiangjiangTimeSelectAdapter.notifyDataSetChanged();
        xiangjiangTimeSelectAdapter.setOnItemClickListener(new XiangjiangTimeSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, List<Integer> timeInt) {
                // A non-empty pick replaces the previous selection entirely; an empty or null one
                // shows a prompt and keeps the old selection.
                if (timeInt!=null&&timeInt.size()>0){
                    if (resultList!=null){
                        resultList.clear();
                    }
                    resultList.addAll(timeInt);
                }else {
                    ToastUtil.showToastCenter("请选择");
                }
            }
        });
    }
    /**
     * Formats epoch milliseconds as yyyy-MM-dd in the default time zone, building a new formatter
     * on each call.
     */
    public  String getDate(long s) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String msStr = format.format(s);
        return msStr;
    }
    /**
     * Two-digit 24-hour hour of day in the default time zone, e.g. 14:30 gives "14", which the
     * reply handler parses to an int.
     */
    public  String getTime(long s) {
        SimpleDateFormat format = new SimpleDateFormat("HH");
        String msStr = format.format(s);
        return msStr;
    }



}

/*
 * Runs a venue booking form: the opening extras supply the space name, location, room text and
 * ids, and the form adds start and end dates, a purpose from a fixed list, a company name and
 * remarks. ShonViewClicked handles every click. The date pickers set orderStartTime/orderEndTime
 * and the millisecond fields, and the submit branch checks those before it builds a JSON order
 * body for RequestOrder. RequestOrder posts the body with the stored login token, and on status
 * 200 saves the returned order id and date range in the "PAYORDERID" preferences. The pending
 * request is held in subscribe and cancelled in onDestroy.
 */
package com.obsalor.wbzc_application.activity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.bean.OrderBean;
import com.obsalor.wbzc_application.bean.VenuesXJPriceBean;
import com.obsalor.wbzc_application.retrofitInterface.ConnectionInterface;
import com.obsalor.wbzc_application.util.DateUtil;
import com.obsalor.wbzc_application.util.LogUtil;
import com.obsalor.wbzc_application.util.Path;
import com.obsalor.wbzc_application.util.ReLoginUtil;
import com.obsalor.wbzc_application.util.SPUtils;
import com.obsalor.wbzc_application.util.ToastUtil;
import com.obsalor.wbzc_application.util.Utils;
import com.obsalor.wbzc_application.view.DataPickerDialog;
import com.obsalor.wbzc_application.view.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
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

public class SubmitSubscribeActivity extends BaseActivity {

    @BindView(R.id.item_head_back_return)
    LinearLayout itemHeadBackReturn;
    @BindView(R.id.item_head_back_title)
    TextView itemHeadBackTitle;
    @BindView(R.id.submitsubscribe_communityText)
    TextView submitsubscribeCommunityText;
    @BindView(R.id.submitsubscribe_areaaddressText)
    TextView submitsubscribeAreaaddressText;
    @BindView(R.id.submitsubscribe_areaText)
    TextView submitsubscribeAreaText;
    @BindView(R.id.submitsubscribe_areaLayout)
    LinearLayout submitsubscribeAreaLayout;
    @BindView(R.id.submitsubscribe_startTimeText)
    TextView submitsubscribeStartTimeText;
    @BindView(R.id.submitsubscribe_endTimeText)
    TextView submitsubscribeEndTimeText;
    @BindView(R.id.submitsubscribe_purposeText)
    TextView submitsubscribePurposeText;
    @BindView(R.id.submitsubscribe_purposeLayout)
    LinearLayout submitsubscribePurposeLayout;
    @BindView(R.id.submitsubscribe_companyEdit)
    EditText submitsubscribeCompanyEdit;
    @BindView(R.id.submitsubscribe_remarksEdit)
    EditText submitsubscribeRemarksEdit;
    @BindView(R.id.submitsubscribe_btn)
    Button submitsubscribeBtn;
    /**
     * Room text from the extras, shown in the area field and sent as the order's "content".
     */
    private String room;
    private int spaceId;
    private int bandId;
    /**
     * Sent as the "roomids" value, converted to a string.
     */
    private int roomIds;
    private int roomIdsbyusages;
    /**
     * Shown as the community text and sent as "spacename".
     */
    private String SpaceName;
    private String spacelocation;
    private List<VenuesXJPriceBean> priceBeanList;
    private String startTime;
    private String endTime;
    /**
     * Milliseconds of the picked start date; it stays 0 until a date is picked, and 0 blocks
     * submission.
     */
    private long getStartTime;
    /**
     * Milliseconds of the picked end date, with the same 0-means-unpicked rule as getStartTime.
     */
    private long getEndTime;
    private Dialog chooseDialog;
    private Dialog useSiteDialog;
    /**
     * Purpose options filled by initEvent; the purpose picker's position indexes straight into
     * this list.
     */
    private List<String> usesiteList;
    private List<String> roomIdsbyusageslist;
    private IWXAPI api;
    /**
     * Latest order request; onDestroy unsubscribes it so a late response does not reach a finished
     * screen.
     */
    private Subscription subscribe;
    /**
     * Dates as yyyy-MM-dd strings, converted by DateUtil.getTime for the body and joined with "-"
     * when saved after success.
     */
    private String orderStartTime, orderEndTime;
    private int index = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submitsubscribe);
        // Binding must happen before initData and initEvent, because both write to the bound
        // views.
        ButterKnife.bind(this);
        // Any setup exception is only printed, so the screen still opens with whatever fields were
        // filled before the failure.
        try {
            initData();
            initEvent();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (subscribe != null) {
            subscribe.unsubscribe();
        }
    }

    /**
     * Without extras, the string fields stay null, the ids stay 0 and the area text keeps its
     * layout value.
     */
    private void initData() {
        itemHeadBackTitle.setText("提交预约");
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        roomIdsbyusageslist = new ArrayList<>();
        usesiteList = new ArrayList<>();
        Bundle myIntent = getIntent().getExtras();
        if (myIntent != null) {
            SpaceName = myIntent.getString("SpaceName");
            spacelocation = myIntent.getString("spacelocation");
            room = myIntent.getString("room");
            spaceId = myIntent.getInt("spaceId");
            bandId = myIntent.getInt("bandId");
            roomIds = myIntent.getInt("roomIds");
            roomIdsbyusages = myIntent.getInt("roomIdsbyusages");
            // Unchecked cast of the serialized extra; a missing key leaves priceBeanList null.
            priceBeanList = (List<VenuesXJPriceBean>) myIntent.getSerializable("priceBeanList");
            submitsubscribeAreaText.setText(room);
        }

    }

    /**
     * Depends on initData having run, because it shows SpaceName and spacelocation. It also
     * presets the purpose to the first option, so the remark has a purpose even if the picker is
     * never opened.
     */
    private void initEvent() {
        submitsubscribeCommunityText.setText(SpaceName);
        submitsubscribeAreaaddressText.setText(spacelocation);
        usesiteList.add("讲座");
        usesiteList.add("发布会");
        usesiteList.add("路演");
        usesiteList.add("沙龙交流");
        submitsubscribePurposeText.setText("讲座");
    }

    /**
     * Shows the loading indicator, then builds a Retrofit client. The scalars converter is
     * registered before Gson, so the String response arrives as the raw body text. The token comes
     * from SPUtils under "LOGIN_TOKEN", with "" as the default.
     */
    public void RequestOrder(String obj) {
        Utils.getInstance().initLoading(this);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Path.ROOTURL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        ConnectionInterface spaceInterface = retrofit.create(ConnectionInterface.class);
        // The call is made on a new thread, and the result moves to the main thread so that the
        // toasts and preference writes run there.
        subscribe = spaceInterface.getOrder(obj
                , ((String) SPUtils.get(this,
                        "LOGIN_TOKEN", ""))
        ).subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext(new Action1<String>() {
                    @Override
                    public void call(String s) {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Loading is dismissed on both the error and success paths.
                        Utils.getInstance().cancelLoading();

                        LogUtil.e(e + "");

                        // With connection status 0 the user is asked to check the network; other
                        // failures report that the booking failed.
                        if (Utils.getInstance().getConnectStatus(SubmitSubscribeActivity.this) == 0) {
                            ToastUtil.showToastCenter("请检查网络连接");
                        } else {
                            ToastUtil.showToastCenter("预约失败");
                        }

                    }

                    @Override
                    public void onNext(String Response) {
                        Utils.getInstance().cancelLoading();
                        try {
                            // This first parse only looks for status 401 to start re-login. A JSON
                            // error is printed, and processing goes on to the second parse below.
                            JSONObject mJsonObject = new JSONObject(Response);
                            int status = mJsonObject.getInt("status");

                            if (status == 401) {
                                ReLoginUtil.getInstance().login(SubmitSubscribeActivity.this,"Token失效请重新登录");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // The body is parsed again into OrderBean. A 401 also lands in the else
                        // branch, so the failure toast appears after the re-login prompt.
                        OrderBean space = JSON.parseObject(Response, OrderBean.class);
                        LogUtil.e(Response);
                        // Only status 200 stores the order; any other status reports that the
                        // booking failed.
                        if (space.getStatus() == 200) {
                            ToastUtil.showToastCenter("预约成功");

                            // The order is kept in its own preferences file named "PAYORDERID".
                            // The time entry has the form yyyy-MM-dd-yyyy-MM-dd, built from the
                            // two order dates.
                            final String LOGIN_TOKEN = "PAYORDERID";
                            SharedPreferences settings;
                            settings = getSharedPreferences(LOGIN_TOKEN, 0);

                            SharedPreferences.Editor edit = settings.edit();

                            edit.putString("PAYORDERID", space.getData().getOrderid());
                            edit.putString("PAYORDERID_TIME", orderStartTime + "-" + orderEndTime);

                            // commit writes synchronously, so the saved order is on disk before
                            // the callback returns.
                            edit.commit();
                        } else {
                            ToastUtil.showToastCenter("预约失败");
                        }
                    }
                });
    }


    @OnClick({R.id.item_head_back_return, R.id.submitsubscribe_btn, R.id.submitsubscribe_startTimeText, R.id.submitsubscribe_endTimeText, R.id.submitsubscribe_purposeLayout})
    public void ShonViewClicked(View v) {
        try {
            switch (v.getId()) {
                case R.id.item_head_back_return:
                    hintKbTwo();
                    finish();
                    break;

                case R.id.submitsubscribe_btn:
                    try {
                        // These order fields are sent as fixed values: type 0, roomtype 4, bond,
                        // tax, station price and last amount 0, and station count 1.
                        int type = 0;
                        int roomtype = 4;

                        int bond = 0;
                        int tax = 0;
                        int stationnum = 1;
                        int stationprice = 0;
                        int lastamount = 0;

                        // Blocks submission when the company name is blank after trimming, or when
                        // either date has not been picked (its millis is still 0).
                        if (
                                submitsubscribeStartTimeText.getText().toString() == null ||
                                        submitsubscribeEndTimeText.getText().toString() == null ||
                                        submitsubscribeCompanyEdit.getText().toString() == null ||
                                        submitsubscribeCompanyEdit.getText().toString().trim().length() == 0
                                ||
                                        getEndTime == 0 || getStartTime == 0) {
                            ToastUtil.showToastCenter("请将信息填写完整");
                            return;
                        }

                        // Equal start and end dates pass this check, so a single-day booking with
                        // the same date on both sides is accepted; only an end before the start is
                        // rejected.
                        if (DateUtil.getTime(orderEndTime) < DateUtil.getTime(orderStartTime)){
                            ToastUtil.showToastCenter("时间区间有误");
                            return;
                        }

                        // The user id is read straight from a preferences file named "LOGIN_TOKEN"
                        // under the key "LOGIN_TOKEN", with "" when it is absent.
                        final String LOGIN_TOKEN = "LOGIN_TOKEN";
                        SharedPreferences settings;
                        settings = this.getSharedPreferences(LOGIN_TOKEN, 0);
                        JSONObject jsonObject = new JSONObject();

                        jsonObject.put("userid", settings.getString(LOGIN_TOKEN, ""));
                        jsonObject.put("banid", bandId);
                        jsonObject.put("type", type);
                        jsonObject.put("roomids", String.valueOf(roomIds));
                        jsonObject.put("roomtype", roomtype);
                        jsonObject.put("spacename", SpaceName);

                        jsonObject.put("bond", bond);
                        jsonObject.put("tax", tax);
                        // Both order times are whatever DateUtil.getTime returns for the
                        // yyyy-MM-dd strings picked below.
                        jsonObject.put("orderbegintime", DateUtil.getTime(orderStartTime));
                        jsonObject.put("orderendtime", DateUtil.getTime(orderEndTime));

                        jsonObject.put("stationnum", stationnum);
                        jsonObject.put("stationprice", stationprice);
                        jsonObject.put("content", room);
                        jsonObject.put("lastamount", lastamount);

                        if (submitsubscribeCompanyEdit == null) {
                            submitsubscribeCompanyEdit.setText("");
                        }
                        if (submitsubscribeRemarksEdit == null) {
                            submitsubscribeRemarksEdit.setText("");
                        }
                        // The remark joins purpose and remarks with ";". For example, purpose "讲座"
                        // and remarks "abc" give "讲座;abc".
                        jsonObject.put("remark", submitsubscribePurposeText.getText() + ";" + submitsubscribeRemarksEdit.getText());
                        jsonObject.put("customername", submitsubscribeCompanyEdit.getText());
                        RequestOrder(jsonObject.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.submitsubscribe_startTimeText:
                    // The picker shows only year, month and day (the first three type flags) and
                    // opens at today. Picking a date sets the displayed text, orderStartTime and
                    // getStartTime.
                    TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            submitsubscribeStartTimeText.setText(getDate(date));
                            // Appends the current clock time, from getTime, to the picked date.
                            startTime = getDate(date) + getTime();
                            orderStartTime = getDate(date);
                            getStartTime = date.getTime();
                        }
                    }, "开始日期")

                            .setLabel("年", "月", "日", "", "", "")
                            .setType(new boolean[]{true, true, true, false, false, false})
                            .build();
                    pvTime.setDate(Calendar.getInstance());
                    pvTime.show();
                    break;
                case R.id.submitsubscribe_endTimeText:
                    // Mirrors the start picker but fills the end fields.
                    TimePickerView pvTime1 = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            submitsubscribeEndTimeText.setText(getDate(date));
                            getEndTime = date.getTime();
                            endTime = getDate(date) + getTime();
                            orderEndTime = getDate(date);

                        }
                    }, "结束日期")

                            .setLabel("年", "月", "日", "", "", "")
                            .setType(new boolean[]{true, true, true, false, false, false})
                            .build();
                    pvTime1.setDate(Calendar.getInstance());
                    pvTime1.show();
                    break;

                case R.id.submitsubscribe_purposeLayout:
                    // 数据选择器
                    DataPickerDialog.Builder builder1 = new DataPickerDialog.Builder(this);
                    // The list is rebuilt on each open and always preselects index 0, whatever
                    // purpose is currently shown.
                    useSiteDialog = builder1
                            // 设置数据
                            .setData(usesiteList)
                            // 设置默认选中的项
                            .setSelection(0)
                            .setTitle("取消")
                            .setOnDataSelectedListener(new DataPickerDialog.OnDataSelectedListener() {
                                public void onDataSelected(String itemValue, int position) {
                                    submitsubscribePurposeText.setText(usesiteList.get(position));
                                }

                                public void onCancel() {
                                }
                            }).create();
                    useSiteDialog.show();
                    break;

                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The format begins with a space, so appending the result to a getDate string gives
     * "yyyy-MM-dd HH:mm:ss".
     */
    private String getTime() {
        Date dt = new Date();
        SimpleDateFormat matter1 = new SimpleDateFormat(" HH:mm:ss");
        String str = matter1.format(dt);  //取时间
        return str;
    }

    //日期
    private String getDate(Date date) {
        // Formats a date as yyyy-MM-dd in the default time zone.
        SimpleDateFormat matter1 = new SimpleDateFormat("yyyy-MM-dd");
        String str = matter1.format(date);
        return str;
    }

    /**
     * 隐藏所有输入法
     */
    private void hintKbTwo() {
        // Hides the keyboard only when an input method is active and the focused view has a window
        // token. The back branch calls this before finish so the keyboard does not stay open.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

}

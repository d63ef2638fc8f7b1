/*
 * Collects the inputs for an office order and hands them to the order screen. A room pick comes
 * back through onActivityResult, which resets the price and starts a two-step lookup. First the
 * space list maps the picked building id to a space id, then the space detail supplies the monthly
 * price. next() accepts the order only once a room, both dates and that price are present, counts
 * whole months between the dates and passes everything on in a Bundle. The subscribe field holds
 * the latest request so onDestroy can cut it off.
 */
package com.obsalor.wbzc_application.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.bean.EntrepreneurialCommunityDetailBean;
import com.obsalor.wbzc_application.bean.GetunionSpace;
import com.obsalor.wbzc_application.retrofitInterface.ConnectionInterface;
import com.obsalor.wbzc_application.util.DateUtil;
import com.obsalor.wbzc_application.util.Path;
import com.obsalor.wbzc_application.util.ReLoginUtil;
import com.obsalor.wbzc_application.util.SPUtils;
import com.obsalor.wbzc_application.util.ToastUtil;
import com.obsalor.wbzc_application.util.Utils;
import com.obsalor.wbzc_application.view.QuantityView;
import com.obsalor.wbzc_application.view.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Office booking (extras "title", "name", "type": 1 shared desk, 2 independent office): the room
 * row opens SelectSeatActivity with the same type; the room it picks (result code 100) is shown
 * with its space's monthly price for the type (space/detail). The user picks the period and, for
 * shared desks, the number of desks (an office is one); 下一步 opens SubmitOrderActivity with the
 * price of one desk for the whole period.
 */
public class JointOfficeActivity extends BaseActivity {

    /**
     * Request code for the seat picker; onActivityResult acts only on this code together with
     * result code 100.
     */
    private static final int SELECT_SEAT = 1;

    @BindView(R.id.item_head_back_title)
    TextView itemHeadBackTitle;
    @BindView(R.id.jointoffice_name)
    TextView jointofficeName;
    @BindView(R.id.jointoffice_room)
    TextView jointofficeRoom;
    @BindView(R.id.jointoffice_community)
    TextView jointofficeCommunity;
    @BindView(R.id.jointoffice_price)
    TextView jointofficePrice;
    @BindView(R.id.jointoffice_startTimeText)
    TextView jointofficeStartTimeText;
    @BindView(R.id.jointoffice_endTimeText)
    TextView jointofficeEndTimeText;
    @BindView(R.id.jointoffice_countLayout)
    LinearLayout jointofficeCountLayout;
    @BindView(R.id.jointoffice_count)
    QuantityView jointofficeCount;
    /**
     * Read from the extra and 1 when absent; it decides which count the order sends and which of
     * the two prices getPrice keeps.
     */
    private int type;
    /**
     * Community name from the pick, shown on screen and forwarded unchanged.
     */
    private String community;
    /**
     * Stays 0 until a pick returns a room, and next() treats 0 as no room chosen.
     */
    private int roomId;
    /**
     * Building id from the pick; getSpaceId matches it against each space's bans to find the space
     * whose price applies.
     */
    private int bandId;
    /**
     * Falls back to type when the pick does not carry it.
     */
    private int roomType;
    // 元/月, from space/detail; null until it arrives
    private String price;
    /**
     * Only the most recent request is kept, since getPrice overwrites the one getSpaceId stored.
     */
    private Subscription subscribe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jointoffice);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        itemHeadBackTitle.setText(intent.getStringExtra("title"));
        jointofficeName.setText(intent.getStringExtra("name"));
        type = intent.getIntExtra("type", 1);
        // Any value other than 1 hides the count row, and next() then sends a count of 1 whatever
        // the hidden view holds.
        if (type != 1) {
            jointofficeCountLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (subscribe != null) {
            subscribe.unsubscribe();
        }
    }

    @OnClick({R.id.item_head_back_return, R.id.jointoffice_selectLayout, R.id.jointoffice_startTimeText,
            R.id.jointoffice_endTimeText, R.id.jointoffice_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.item_head_back_return:
                finish();
                break;
            case R.id.jointoffice_selectLayout:
                Intent intent = new Intent(this, SelectSeatActivity.class);
                intent.putExtra("type", type);
                startActivityForResult(intent, SELECT_SEAT);
                break;
            case R.id.jointoffice_startTimeText:
                pickDate(jointofficeStartTimeText, "开始日期");
                break;
            case R.id.jointoffice_endTimeText:
                pickDate(jointofficeEndTimeText, "结束日期");
                break;
            case R.id.jointoffice_btn:
                next();
                break;
        }
    }

    /**
     * Both date fields share this picker. It shows only year, month and day columns and opens on
     * today. The chosen day is written into the field as yyyy-MM-dd, the text that next() later
     * hands to DateUtil.getTime.
     */
    private void pickDate(final TextView field, String title) {
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                field.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
            }
        }, title)
                .setLabel("年", "月", "日", "", "", "")
                .setType(new boolean[]{true, true, true, false, false, false})
                .build();
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    private void next() {
        // Checked first, so a missing room is reported before missing dates or price.
        if (roomId == 0) {
            ToastUtil.showToastCenter("请选择房间");
            return;
        }
        // day starts; 0 while a date is not picked
        long startTime = DateUtil.getTime(jointofficeStartTimeText.getText().toString());
        long endTime = DateUtil.getTime(jointofficeEndTimeText.getText().toString());
        // price stays null while a lookup is pending or when no space matched the building, so
        // this also blocks an order placed before the price arrives.
        if (startTime == 0 || endTime == 0 || price == null) {
            ToastUtil.showToastCenter("请将信息填写完整");
            return;
        }
        // Only a reversed range is rejected; equal days pass and are charged as one month by the
        // loop below.
        if (endTime < startTime) {
            ToastUtil.showToastCenter("时间区间有误");
            return;
        }
        // months the period runs into: a started month counts whole, at least one
        int months = 0;
        Calendar calendar = Calendar.getInstance();
        // Each pass adds the month count to the original start instead of to the previous result,
        // because Calendar clamps a 31st to a shorter month's last day and repeated additions
        // would drift earlier. Example: start on the 10th of a month and end on the 10th two
        // months later. Start plus 1 month is before the end and start plus 2 months equals it, so
        // months is 2. Ending on the 11th instead needs a third pass and gives 3.
        do {
            months++;
            calendar.setTimeInMillis(startTime);
            calendar.add(Calendar.MONTH, months);
        } while (calendar.getTimeInMillis() < endTime);
        Intent intent = new Intent(this, SubmitOrderActivity.class);
        Bundle bundle = new Bundle();
        // one desk (or the office) for the whole period; SubmitOrderActivity multiplies by count
        bundle.putString("price", String.valueOf(Double.parseDouble(price) * months));
        bundle.putString("community", community);
        bundle.putLong("startTime", startTime);
        bundle.putLong("endTime", endTime);
        bundle.putInt("bandId", bandId);
        // The QuantityView is read only for shared desks; an office always counts as 1.
        bundle.putInt("count", type == 1 ? jointofficeCount.getQuantity() : 1);
        bundle.putInt("roomId", roomId);
        bundle.putInt("roomType", roomType);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other result code leaves the previous room and price as they
        // were.
        if (requestCode == SELECT_SEAT && resultCode == 100 && data != null) {
            community = data.getStringExtra("community");
            roomId = data.getIntExtra("roomId", 0);
            bandId = data.getIntExtra("bandId", 0);
            roomType = data.getIntExtra("roomType", type);
            jointofficeRoom.setText(data.getStringExtra("roomName"));
            jointofficeCommunity.setText(community);
            // Clearing the old price before the lookup keeps next() from sending the previous
            // room's price while the new one loads.
            price = null;
            jointofficePrice.setText("");
            getSpaceId();
        }
    }

    /**
     * A fresh Retrofit is built for each request. The scalars converter is added first, so
     * String-typed responses arrive as the raw body text that the subscribers parse themselves.
     */
    private ConnectionInterface connection() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Path.ROOTURL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        return retrofit.create(ConnectionInterface.class);
    }

    /**
     * The pick names the building (bandId); its space comes from the space list.
     */
    private void getSpaceId() {
        Utils.getInstance().initLoading(this);
        // The token comes from shared preferences and is empty when none is stored. The request
        // runs on a new thread and its callbacks on the main thread, so they may touch the views.
        subscribe = connection().getSpaces((String) SPUtils.get(this, "LOGIN_TOKEN", ""))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Errors close the loading dialog. The network hint appears only when
                        // getConnectStatus returns 0; otherwise the failure shows nothing and
                        // price stays null.
                        Utils.getInstance().cancelLoading();
                        if (Utils.getInstance().getConnectStatus(JointOfficeActivity.this) == 0) {
                            ToastUtil.showToastCenter("请检查网络连接");
                        }
                    }

                    @Override
                    public void onNext(String s) {
                        Utils.getInstance().cancelLoading();
                        // A 401 body has already sent the user to login, so it is not parsed
                        // further.
                        if (isTokenExpired(s)) {
                            return;
                        }
                        GetunionSpace space = JSON.parseObject(s, GetunionSpace.class);
                        // The scan stops at the first ban whose id equals bandId. With no match or
                        // a non-200 status nothing follows, so price stays null and next() keeps
                        // asking for complete information.
                        if (space.getStatus() == 200) {
                            for (GetunionSpace.DataBean dataBean : space.getData()) {
                                for (GetunionSpace.DataBean.BansBean ban : dataBean.getBans()) {
                                    if (ban.getBanid() == bandId) {
                                        getPrice(ban.getSpaceid());
                                        return;
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 获取价格: the space's monthly price of this type (共享办公 sharedprice, 独立办公 independentprice).
     */
    private void getPrice(int spaceId) {
        Utils.getInstance().initLoading(this);
        // Overwrites subscribe, so onDestroy now stops this detail request instead of the list
        // request.
        subscribe = connection().getSpaceDetail(spaceId, (String) SPUtils.get(this, "LOGIN_TOKEN", ""))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Utils.getInstance().cancelLoading();
                        if (Utils.getInstance().getConnectStatus(JointOfficeActivity.this) == 0) {
                            ToastUtil.showToastCenter("请检查网络连接");
                        }
                    }

                    @Override
                    public void onNext(String s) {
                        Utils.getInstance().cancelLoading();
                        if (isTokenExpired(s)) {
                            return;
                        }
                        EntrepreneurialCommunityDetailBean bean = JSON.parseObject(s, EntrepreneurialCommunityDetailBean.class);
                        // Only a 200 status with data updates the price; otherwise the label stays
                        // as emptied in onActivityResult.
                        if (bean.getStatus() == 200 && bean.getData() != null) {
                            EntrepreneurialCommunityDetailBean.DataBean.PricesBean prices = bean.getData().getPrices();
                            // Kept as the server's string; next() parses it only when the order is
                            // placed.
                            price = type == 1 ? prices.getSharedprice() : prices.getIndependentprice();
                            jointofficePrice.setText(price + "元/月");
                        }
                    }
                });
    }

    /**
     * Returns true only for a JSON body whose status is 401, after starting re-login. A body that
     * is not JSON or lacks a status field is logged and counted as valid, so the caller goes on to
     * parse it.
     */
    private boolean isTokenExpired(String s) {
        try {
            if (new JSONObject(s).getInt("status") == 401) {
                ReLoginUtil.getInstance().login(this, "Token失效请重新登录");
                return true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }
}

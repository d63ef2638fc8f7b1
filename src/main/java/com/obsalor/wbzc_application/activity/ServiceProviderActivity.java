/*
 * Shows one service provider's details, fetched by the id passed in the launching intent, and
 * reports browse, consult and share actions back to the server. onCreate binds the views, queues a
 * membership check on the main-thread handler, builds the empty tag list and adapter, then starts
 * the detail request. Each network call builds its own Retrofit client, runs the request on a new
 * thread and handles the reply on the main thread. The detail reply fills the views, stores the
 * provider id in the id field and sends a browse record, and later consult and share clicks reuse
 * that stored id. The membership reply sets the status flag that the member button reads.
 */
package com.obsalor.wbzc_application.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.squareup.picasso.Picasso;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.adapter.ServiceProviderRCLableAdapter;
import com.obsalor.wbzc_application.bean.ServiceProviderBean;
import com.obsalor.wbzc_application.bean.ViPBean;
import com.obsalor.wbzc_application.retrofitInterface.ConnectionInterface;
import com.obsalor.wbzc_application.util.LogUtil;
import com.obsalor.wbzc_application.util.Path;
import com.obsalor.wbzc_application.util.ReLoginUtil;
import com.obsalor.wbzc_application.util.SPUtils;
import com.obsalor.wbzc_application.util.ToastUtil;
import com.obsalor.wbzc_application.util.Utils;

import java.util.ArrayList;
import java.util.Calendar;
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
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 服务商界面
 */
public class ServiceProviderActivity extends BaseActivity {


    /**
     * Fields like this one are filled by ButterKnife.bind in onCreate, so they are null before
     * that call, and each id must exist in activity_serviceprovider.
     */
    @BindView(R.id.item_head_back_title)
    TextView itemHeadBackTitle;
    @BindView(R.id.serviceprovider_RCLable)
    RecyclerView serviceproviderRCLable;

    @BindView(R.id.item_head_back_return)
    LinearLayout itemHeadBackReturn;
    /**
     * The adapter and list share one list instance: the detail reply appends tags to list and then
     * calls notifyDataSetChanged, so list must not be replaced after init.
     */
    private ServiceProviderRCLableAdapter adapter;
    private List<String> list;
    /**
     * Starts false (no membership data means not a member), so until isMember's reply arrives the
     * member button shows the toast. The reply sets it true when the first data entry ends today or
     * later.
     */
    private boolean status = false;
    @BindView(R.id.item_head_back_share)
    ImageView itemHeadBackShare;
    @BindView(R.id.serviceprovider_browse)
    TextView serviceproviderBrowse;
    @BindView(R.id.serviceprovider_collect)
    TextView serviceproviderCollect;
    @BindView(R.id.activity_serviceprovider_btn)
    Button activityServiceproviderBtn;
    @BindView(R.id.serviceprovider_image)
    ImageView serviceproviderImage;
    @BindView(R.id.serviceprovider_companyName)
    TextView serviceproviderCompanyName;
    @BindView(R.id.serviceprovider_abstract)
    TextView serviceproviderAbstract;
    @BindView(R.id.serviceprovider_name)
    TextView serviceproviderName;
    @BindView(R.id.serviceprovider_website)
    TextView serviceproviderWebsite;
    @BindView(R.id.serviceprovider_address)
    TextView serviceproviderAddress;
    @BindView(R.id.serviceprovider_discountdes)
    TextView serviceprovider;
    /**
     * Provider id taken from the detail reply; it stays 0 until that reply arrives, so a consult
     * or share click before then sends id 0.
     */
    private int id;
    /**
     * Message code whose handling runs isMember.
     */
    private static final int ISMEMBER = 100;
    private int servicesId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_serviceprovider);
        ButterKnife.bind(this);
        // The message is queued, so isMember runs after onCreate returns, on the main looper this
        // handler was created on.
        handler.sendEmptyMessage(ISMEMBER);
        // If the intent has no extras, getExtras returns null and event throws; the catch prints
        // it, and no detail request is made.
        try {
            init();
            event();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void event() {
        // This local id shadows the field, which is set only from the detail reply; an id of 0,
        // which is also what getInt returns when the key is absent, skips the request.
        int id = getIntent().getExtras().getInt("id");
        if (id!=0){
            getList(id);
        }
    }


    /**
     * The adapter holds this list, so tags added to it later appear after notifyDataSetChanged.
     */
    private void init() {
        list = new ArrayList<>();
        adapter = new ServiceProviderRCLableAdapter(this, list);
        serviceproviderRCLable.setAdapter(adapter);
    }

    /**
     * Each case matches one of the four view ids given clicks here; any other id falls through the
     * switch.
     */
    @OnClick({R.id.item_head_back_return, R.id.activity_serviceprovider_btn, R.id.serviceprovider_start, R.id.item_head_back_share})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.item_head_back_return:
                    finish();
                    break;
                case R.id.activity_serviceprovider_btn:
                    // Reads the flag written by isMember's reply; before that reply, or after a
                    // failed request, it is false and the toast shows.
                    if (status == false) {
                        ToastUtil.showToastCenter("目前您还不是会员");
                    } else {
                        startActivity(new Intent(this, MemberCentreActivity.class));
                    }
                    break;
                case R.id.serviceprovider_start:
                    // Sends action code 2 with the id stored by the detail reply.
                    userStatus(2,id);
                    break;
                case R.id.item_head_back_share:
                    userStatus(3,id);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Created during construction on the main thread, so handleMessage runs there; only ISMEMBER
     * is handled.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case ISMEMBER:
                    isMember();
                    break;
            }
        }
    };

    /**
     * 判断是否为会员
     */
    private void isMember() {
        // A new Retrofit client is built per call; the scalars converter is added before Gson so a
        // String return type is read as the raw reply text.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Path.ROOTURL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        ConnectionInterface loginInterface = retrofit.create(ConnectionInterface.class);
        SharedPreferences sp = getSharedPreferences("LOGIN_TOKEN", Context.MODE_PRIVATE);
        // The token is sent twice: once read from the LOGIN_TOKEN preferences file and once
        // through SPUtils under the same key, each with an empty-string default.
        loginInterface.isMeber(sp.getString("LOGIN_TOKEN", ""), (String) SPUtils.get(ServiceProviderActivity.this, "LOGIN_TOKEN", ""))
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io()).doOnNext(new Action1<String>() {
            @Override
            public void call(String loginCallback) {

            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                // The error path calls cancelLoading and leaves status unchanged, so the member
                // button keeps showing the toast.
                Utils.getInstance().cancelLoading();
            }

            @Override
            public void onNext(String s) {
                try {
                    LogUtil.e(s);
                    try {
                        // A 401 status sends the user to log in again; a JSON error here is
                        // printed and the ViPBean parse below still runs.
                        JSONObject jsonObject = new JSONObject(s);
                        // This int is scoped to the inner try, so the assignments further down
                        // write the activity's status field, not this local.
                        int status = jsonObject.getInt("status");
                        if (status == 401) {
                            ReLoginUtil.getInstance().login(ServiceProviderActivity.this, "Token失效请重新登录");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    ViPBean viPBean = JSON.parseObject(s, ViPBean.class);
                    if (viPBean.getStatus() == 200) {
                        // Hour, minute and second are set to zero to get the start of today in the
                        // device time zone.
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(new Date());
                        calendar.set(Calendar.HOUR_OF_DAY, 0);
                        calendar.set(Calendar.MINUTE, 0);
                        calendar.set(Calendar.SECOND, 0);
                        Date zero = calendar.getTime();
                        if (viPBean.getStatus() == 200) {
                            if (viPBean.getData() != null) {
                                // Only the first data entry is checked, and its endtime is
                                // compared with epoch milliseconds. Example: if today's start is
                                // 1000, an endtime of 999 gives false, while 1000 or more gives
                                // true. An empty data list throws in get(0) and the outer catch
                                // keeps the previous value.
                                if (zero.getTime() > viPBean.getData().get(0).getEndtime()) {
                                    status = false;
                                } else {
                                    status = true;
                                }

                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * userstatus 1-浏览，2-咨询，3-分享
     * @param userStatus
     * @param id
     */

    public void userStatus(final int userStatus, int id) {
        // Records one action for the given provider; per the javadoc, code 1 is browse, 2 consult
        // and 3 share.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Path.ROOTURL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        final ConnectionInterface spaceInterface = retrofit.create(ConnectionInterface.class);
        SharedPreferences sp = getSharedPreferences("LOGIN_TOKEN", Context.MODE_PRIVATE);
        // The third argument is a fixed 3 on every call; only the id and the action code vary, and
        // the token is sent from the same two sources as in isMember.
        spaceInterface.userstatus(id, sp.getString("LOGIN_TOKEN", ""), 3, userStatus, (String) SPUtils.get(ServiceProviderActivity.this, "LOGIN_TOKEN", "")).subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io()).doOnNext(new Action1<String>() {
            @Override
            public void call(String s) {
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                LogUtil.e(throwable.toString());
            }

            @Override
            public void onNext(String s) {
                // The reply is only logged, and errors are only logged in onError, so a failed
                // record changes nothing on screen.
                LogUtil.e(s + "========================================");
                switch (userStatus) {
                    case 2:
                        break;
                    case 3:
                        break;
                }
            }
        });
    }
    /**
     * Fetches the detail for one provider; the id becomes part of the base URL, which Retrofit
     * requires to end with a slash, so servicesListDetail resolves relative to it.
     */
    public void getList(int id) {
        LogUtil.e(Path.ROOTURL + "user/services/" + id + "/" + "==================================");
        // The loading dialog shown here is dismissed in both onNext and onError.
        Utils.getInstance().initLoading(ServiceProviderActivity.this);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Path.ROOTURL + "user/services/" + id + "/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        final ConnectionInterface spaceInterface = retrofit.create(ConnectionInterface.class);
        getSharedPreferences("LOGIN_TOKEN", Context.MODE_PRIVATE);
        spaceInterface.servicesListDetail((String) SPUtils.get(ServiceProviderActivity.this, "LOGIN_TOKEN", "")).subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io()).doOnNext(new Action1<String>() {
            @Override
            public void call(String s) {

            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                LogUtil.e(throwable.toString());
                Utils.getInstance().cancelLoading();
            }

            @Override
            public void onNext(String s) {
                Utils.getInstance().cancelLoading();
                LogUtil.e(s);
                ServiceProviderBean serviceProviderBean = JSON.parseObject(s, ServiceProviderBean.class);
                // Only a status of 200 fills the views; any other status leaves the layout as
                // inflated and sends no browse record.
                if (serviceProviderBean.getStatus() == 200) {
                    ServiceProviderBean.DataBean banner = serviceProviderBean.getData();
                    itemHeadBackTitle.setText(banner.getCname());
                    //logoiamge
                    Picasso.with(ServiceProviderActivity.this).load(banner.getLogoimage()).
                            placeholder(R.mipmap.icon_noimage).into(serviceproviderImage);
                    if (banner.getTags() != null) {
                        if (banner.getTags() != null) {
                            // Tags arrive as one semicolon-separated string; for example
                            // "design;print" becomes two labels, and split drops trailing empty
                            // pieces, so "design;" gives one.
                            String str = banner.getTags() + "";
                            String[] split = str.split(";");
                            Collections.addAll(list, split);
                        }
                        // The horizontal layout manager is set only when tags exist.
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ServiceProviderActivity.this);
                        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        serviceproviderRCLable.setLayoutManager(linearLayoutManager);
                        adapter.notifyDataSetChanged();
                    }
                    serviceproviderCompanyName.setText(banner.getCname());
                    serviceproviderAbstract.setText(banner.getIntroduction());
                    serviceproviderName.setText(banner.getName());
                    serviceproviderWebsite.setText(banner.getWebsite());
                    serviceproviderAddress.setText(String.valueOf(banner.getAddress()));
                    // The browse count is shown one higher than the server value; for example,
                    // scannum 41 shows 42.
                    serviceproviderBrowse.setText(String.valueOf(banner.getScannum() + 1));
                    serviceproviderCollect.setText(String.valueOf(banner.getForwardnum()));
                    serviceprovider.setText(banner.getDiscountdes());
                    // Stored for later consult and share clicks; a browse (code 1) is then
                    // recorded for this provider.
                    ServiceProviderActivity.this.id = banner.getId();
                    userStatus(1, banner.getId());
                }
            }
        });
    }
}

/*
 * Shows a service provider's details from a data bean passed in the launching intent, without
 * fetching them, and reports browse, consult and share actions to the server. init builds the tag
 * list and adapter, reads the bean, fills the views, stores the provider id and records a browse.
 * Consult and share clicks later send that stored id. Each report builds its own Retrofit client,
 * runs the request on a new thread and logs the reply on the main thread.
 */
package com.obsalor.wbzc_application.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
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

import com.squareup.picasso.Picasso;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.adapter.ServiceProviderRCLableAdapter;
import com.obsalor.wbzc_application.bean.GetSerViceListBean;
import com.obsalor.wbzc_application.retrofitInterface.ConnectionInterface;
import com.obsalor.wbzc_application.util.LogUtil;
import com.obsalor.wbzc_application.util.Path;
import com.obsalor.wbzc_application.util.SPUtils;
import com.obsalor.wbzc_application.util.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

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
public class ServiceProviderrootActivity extends BaseActivity {


    /**
     * Filled by ButterKnife.bind in onCreate; the ids must exist in activity_serviceprovider, the
     * same layout ServiceProviderActivity uses.
     */
    @BindView(R.id.item_head_back_title)
    TextView itemHeadBackTitle;
    @BindView(R.id.serviceprovider_RCLable)
    RecyclerView serviceproviderRCLable;

    @BindView(R.id.item_head_back_return)
    LinearLayout itemHeadBackReturn;
    /**
     * The list is shared with the adapter, so tags are appended to it rather than replacing it.
     */
    private ServiceProviderRCLableAdapter adapter;
    private List<String> list;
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
     * Set from the bean in init; it stays 0 if the bean is missing or init fails before this
     * point, and clicks then send 0.
     */
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //页面初始化
        setContentView(R.layout.activity_serviceprovider);
        // Binding must come before init, which writes to the bound views.
        ButterKnife.bind(this);
        init();
        iniEvent();
    }


    private void iniEvent() {

    }

    /**
     * 初始化
     */
    private void init() {
        list = new ArrayList<>();
        adapter = new ServiceProviderRCLableAdapter(this, list);
        serviceproviderRCLable.setAdapter(adapter);
        try {
            Intent intent = getIntent();
            Bundle bundle = intent.getExtras();
            // The bean arrives serialized under the key "humanResouceBeanList". Missing extras
            // throw here and the catch leaves the screen unfilled, while a missing key gives null
            // and skips the fill.
            GetSerViceListBean.DataBean dataBean = (GetSerViceListBean.DataBean) bundle.getSerializable("humanResouceBeanList");
            if (dataBean != null) {
                itemHeadBackTitle.setText(dataBean.getCname());
                //logoiamge
                Picasso.with(ServiceProviderrootActivity.this).load(dataBean.getLogoimage()).
                        placeholder(R.mipmap.icon_noimage).into(serviceproviderImage);
                if (dataBean.getTags() != null) {
                    // Semicolon-separated tags; for example "design;print" becomes two labels, and
                    // split drops trailing empty pieces.
                    String str = dataBean.getTags();
                    String[] split = str.split(";");
                    Collections.addAll(list, split);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ServiceProviderrootActivity.this);
                    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    serviceproviderRCLable.setLayoutManager(linearLayoutManager);
                    adapter.notifyDataSetChanged();
                }
                serviceproviderAbstract.setText(dataBean.getIntroduction());
                serviceproviderName.setText(dataBean.getName());
                serviceproviderWebsite.setText(dataBean.getWebsite());
                serviceproviderAddress.setText(String.valueOf(dataBean.getAddress()));
                // The browse count is shown exactly as received, unlike ServiceProviderActivity,
                // which adds one.
                serviceproviderBrowse.setText(String.valueOf(dataBean.getScannum()));
                serviceproviderCollect.setText(String.valueOf(dataBean.getForwardnum()));
                serviceprovider.setText(dataBean.getDiscountdes());
                id = dataBean.getId();
                // Records a browse (code 1) for this provider once the views are filled.
                userStatus(1, dataBean.getId());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.item_head_back_return, R.id.activity_serviceprovider_btn, R.id.serviceprovider_start, R.id.item_head_back_share})
    public void onViewClicked(View view) {
        // Not wrapped in a try, so an exception here propagates, unlike in
        // ServiceProviderActivity.
        switch (view.getId()) {
            case R.id.item_head_back_return:
                finish();
                break;
            case R.id.activity_serviceprovider_btn:
                // The member button always shows the toast and then opens MemberCentreActivity; no
                // membership check happens on this screen.
                ToastUtil.showToastCenter("目前您还不是会员");
                startActivity(new Intent(ServiceProviderrootActivity.this, MemberCentreActivity.class));
                break;
            case R.id.serviceprovider_start:
                userStatus(2, id);
                break;
            case R.id.item_head_back_share:
                userStatus(3, id);
                break;
        }
    }

    /**
     * userstatus 1-浏览，2-咨询，3-分享
     * @param userStatus
     * @param id
     */

    public void userStatus(final int userStatus, int id) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Path.ROOTURL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        final ConnectionInterface spaceInterface = retrofit.create(ConnectionInterface.class);
        SharedPreferences sp = getSharedPreferences("LOGIN_TOKEN", Context.MODE_PRIVATE);
        // Same request as in ServiceProviderActivity: the id, the token from two sources, a fixed
        // 3 and the action code.
        spaceInterface.userstatus(id, sp.getString("LOGIN_TOKEN", ""), 3, userStatus, (String) SPUtils.get(ServiceProviderrootActivity.this, "LOGIN_TOKEN", "")).subscribeOn(Schedulers.newThread())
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
                // record is invisible to the user.
                LogUtil.e(s + "");
                switch (userStatus) {
                    case 2:
                        break;
                    case 3:
                        break;
                }
            }
        });
    }
}

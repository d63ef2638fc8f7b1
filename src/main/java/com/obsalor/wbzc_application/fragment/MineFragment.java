/*
 * Builds the profile tab. onCreateView inflates and binds the layout, then runs initUser, inti and
 * refresh in that order. initUser fills the name and avatar from cached preferences and starts the
 * membership request. inti builds the three-item link row and registers the broadcast receiver.
 * refresh wires pull-to-refresh, and it needs mineRefresh, which only inti assigns. The membership
 * request can also be started by a pull or a broadcast, and it paints the status label when a
 * valid membership comes back. Every method takes its Context from the inflated root kept in view.
 */
package com.obsalor.wbzc_application.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.activity.AuthenticationActivity;
import com.obsalor.wbzc_application.activity.CountryServiceActivity;
import com.obsalor.wbzc_application.activity.CouponListActivity;
import com.obsalor.wbzc_application.activity.CustomerServiceActivity;
import com.obsalor.wbzc_application.activity.HelpCallbackDetailActivity;
import com.obsalor.wbzc_application.activity.IInitiatedTheProjectActivity;
import com.obsalor.wbzc_application.activity.MemberCentreActivity;
import com.obsalor.wbzc_application.activity.MyFirmActivity;
import com.obsalor.wbzc_application.activity.MyFirmMemberActivity;
import com.obsalor.wbzc_application.activity.MyReceiptActivity;
import com.obsalor.wbzc_application.activity.MyWalletActivity;
import com.obsalor.wbzc_application.activity.OrderQueryActivity;
import com.obsalor.wbzc_application.activity.ParticipationProjectMineActivity;
import com.obsalor.wbzc_application.activity.SettingActivity;
import com.obsalor.wbzc_application.activity.WebViewActivity;
import com.obsalor.wbzc_application.adapter.MinefamilyAdapter;
import com.obsalor.wbzc_application.bean.HomeSaveBean;
import com.obsalor.wbzc_application.bean.MaubfamilyBean;
import com.obsalor.wbzc_application.bean.ViPBean;
import com.obsalor.wbzc_application.retrofitInterface.ConnectionInterface;
import com.obsalor.wbzc_application.util.Constants;
import com.obsalor.wbzc_application.util.GlideUtil;
import com.obsalor.wbzc_application.util.LogUtil;
import com.obsalor.wbzc_application.util.Path;
import com.obsalor.wbzc_application.util.ReLoginUtil;
import com.obsalor.wbzc_application.util.SPUtils;
import com.obsalor.wbzc_application.util.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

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

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Profile tab: shows the cached nickname and avatar, a horizontal row of three web links, and a
 * membership label that is set by a server check, run again on refresh and on a broadcast.
 */
public class MineFragment extends Fragment {
    /**
     * Set in onCreateView and released in onDestroyView, so bound views must not be touched after
     * onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Root of the inflated layout. It is the Context source for prefs, Glide, the request and the
     * receiver, and onDestroy still reads it after onDestroyView.
     */
    private View view;
    @BindView(R.id.mian_username)
    TextView mianUsername;
    @BindView(R.id.mian_userstatuss)
    TextView mianUserstatuss;
    @BindView(R.id.mian_userstatussLayout)
    LinearLayout mianUserstatussLayout;
    @BindView(R.id.mine_app)
    RecyclerView minApp;
    /**
     * Parallel to beanList by index: clicking adapter position i opens urlList.get(i), so both
     * lists must be filled in the same order.
     */
    private List<String> urlList;


    /**
     * The adapter holds this same list object, so items added here need notifyDataSetChanged to
     * show.
     */
    private List<MaubfamilyBean> beanList;
    private MinefamilyAdapter minefamilyAdapter;
    @BindView(R.id.profile_image)
    CircleImageView profileImage;
    /**
     * Kept so inti can unregister a receiver from an earlier view before registering a new one,
     * and so onDestroy can unregister it.
     */
    private MbroadCast mbroadCast;
    private IntentFilter intentFilter;
    @BindView(R.id.mine_authentication)
    RelativeLayout mineAuthentication;
    @BindView(R.id.mine_myOrder)
    LinearLayout mineMyOrder;
    @BindView(R.id.mine_myWallet)
    LinearLayout mineMyWallet;
    @BindView(R.id.mine_supporterCenter)
    LinearLayout mineSupporterCenter;
    @BindView(R.id.mine_sponsorCenter)
    LinearLayout mineSponsorCenter;
    @BindView(R.id.mine_myFirm)
    LinearLayout mineMyFirm;
    @BindView(R.id.mine_communityService)
    LinearLayout mineCommunityService;
    @BindView(R.id.mine_invoiceDetail)
    LinearLayout mineInvoiceDetail;
    @BindView(R.id.mine_invitationCode)
    LinearLayout mineInvitationCode;
    @BindView(R.id.mine_memberCenter)
    LinearLayout mineMemberCenter;
    @BindView(R.id.mine_customerCenter)
    LinearLayout mineCustomerCenter;
    @BindView(R.id.mine_helpCenter)
    LinearLayout mineHelpCenter;

    /**
     * Not bound by ButterKnife; inti looks it up by id, so it stays null until inti runs.
     */
    SwipeRefreshLayout mineRefresh;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        view = inflater.inflate(R.layout.framgent_mine, container, false);
        // Binding must come before the init calls, since they use the bound views.
        unbinder = ButterKnife.bind(this, view);
        // A single try block: if initUser throws, inti and refresh are skipped, leaving no
        // adapter, no receiver and no refresh listener.
        try {
            initUser();
            inti();
            refresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    /**
     * Must run after inti, because mineRefresh is null before it.
     */
    private void refresh() {
        mineRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The request is asynchronous, so the refresh spinner is stopped by the message
                // below right away, not when the response arrives.
                isMember();
                handler.sendEmptyMessage(REFRESH);
            }
        });
    }

    /**
     * The only message code handleMessage acts on; other codes are ignored.
     */
    private static final int REFRESH = 100;
    /**
     * A Handler built without a Looper posts to the Looper of the thread that constructs the
     * fragment, which is where the spinner is stopped.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                switch (msg.what) {
                    case REFRESH:
                        // Guards against a message handled before inti has looked up the layout.
                        if (mineRefresh != null) {
                            mineRefresh.setRefreshing(false);
                        }
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private void inti() {
        // The view is looked up here, not bound, which is why refresh has to follow inti.
        mineRefresh = (SwipeRefreshLayout)view.findViewById(R.id.mine_refresh);
        urlList = new ArrayList<String>();
        beanList = new ArrayList<>();
        minefamilyAdapter = new MinefamilyAdapter(view.getContext(), beanList);
        minApp.setAdapter(minefamilyAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(view.getContext());
        // Lays the link row out in one horizontal line.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        minApp.setLayoutManager(linearLayoutManager);
        // The three items are built out of list order; what counts is the add order below.
        MaubfamilyBean maubfamilyBean1 = new MaubfamilyBean(R.mipmap.icon_58zhongchuang, "58众创");
        MaubfamilyBean maubfamilyBean = new MaubfamilyBean(R.mipmap.icon_city58, "58同城");
        MaubfamilyBean maubfamilyBean2 = new MaubfamilyBean(R.mipmap.icon_home58, "58到家");

        urlList.add("http://www.58.vc/");
        urlList.add("http://m.58.com/cs/");
        urlList.add("https://m.daojia.com/cs/");

        // Add order fixes the index pairing with urlList: index 0 opens the first URL added above,
        // index 1 the second, index 2 the third.
        beanList.add(maubfamilyBean1);
        beanList.add(maubfamilyBean);
        beanList.add(maubfamilyBean2);
        minefamilyAdapter.notifyDataSetChanged();
        minefamilyAdapter.setOnItemClickListener(new MinefamilyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Uses the clicked item's context. The page address goes in the bundle under the
                // key "url".
                Intent intent = new Intent(view.getContext(), WebViewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("url", urlList.get(position));
                intent.putExtras(bundle);
                startActivity(intent);


            }
        });
        intentFilter = new IntentFilter();
        intentFilter.addAction(Constants.MAINACTIVITYCTION);
        // If onCreateView runs again after the view was rebuilt, the old receiver is removed
        // first, so only one receiver is registered at a time.
        if (mbroadCast != null) {
            view.getContext().unregisterReceiver(mbroadCast);
        }
        mbroadCast = new MbroadCast();
        // Registered on the view's Context for the MAINACTIVITYCTION action; each broadcast starts
        // a new membership request.
        view.getContext().registerReceiver(mbroadCast, intentFilter);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in inti. onDestroyView does not unregister, so broadcasts
        // still start requests between onDestroyView and onDestroy.
        view.getContext().unregisterReceiver(mbroadCast);
    }

    private void initUser() {
        // The name and avatar come from the "UserDetail" preferences, not from the server.
        SharedPreferences sp = view.getContext().getSharedPreferences("UserDetail",
                view.getContext().MODE_PRIVATE);
        String nickName = sp.getString("nickName", "");
        // When no avatar is stored, the literal "null" is passed to Utils.isphotoUrlNull, whose
        // result is what Glide loads.
        String headUrl = sp.getString("headUrl", "null");
        Glide.with(view.getContext()).load(Utils.getInstance().isphotoUrlNull(headUrl)).apply(GlideUtil.getInstance().options()).into(profileImage);
        mianUsername.setText(nickName);
        // Starts the request. Until a successful response arrives, the status label keeps whatever
        // text the layout gives it.
        isMember();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * One handler for all thirteen clickable rows; ButterKnife routes each click here by view id.
     */
    @OnClick({R.id.mian_setting, R.id.mine_authentication, R.id.mine_myOrder, R.id.mine_myWallet, R.id.mine_supporterCenter, R.id.mine_sponsorCenter, R.id.mine_myFirm, R.id.mine_communityService, R.id.mine_invoiceDetail, R.id.mine_invitationCode, R.id.mine_memberCenter, R.id.mine_customerCenter, R.id.mine_helpCenter})
    public void onViewClicked(View view) {
        // The parameter shadows the view field, so each Intent takes its Context from the clicked
        // row.
        switch (view.getId()) {
            case R.id.mian_setting:
                startActivity(new Intent(view.getContext(), SettingActivity.class));
                break;
            case R.id.mine_authentication:
                startActivity(new Intent(view.getContext(), AuthenticationActivity.class));
                break;
            case R.id.mine_myOrder:
                startActivity(new Intent(view.getContext(), OrderQueryActivity.class));
                break;
            case R.id.mine_myWallet:
                startActivity(new Intent(view.getContext(), MyWalletActivity.class));
                break;
            case R.id.mine_supporterCenter://参与
                startActivity(new Intent(view.getContext(), ParticipationProjectMineActivity.class));
                break;
            case R.id.mine_sponsorCenter:
                //发起
                startActivity(new Intent(view.getContext(), IInitiatedTheProjectActivity.class));
                break;
            case R.id.mine_myFirm:
                //我的公司
                boolean b = HomeSaveBean.getHasCompany(view.getContext());
                if (b) {
                    Intent intent = new Intent(view.getContext(), MyFirmMemberActivity.class);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(view.getContext(), MyFirmActivity.class));
                }
                break;
            case R.id.mine_communityService://社区服务
                startActivity(new Intent(view.getContext(), CountryServiceActivity.class));
                break;
            case R.id.mine_invoiceDetail:
                //发票
                startActivity(new Intent(view.getContext(), MyReceiptActivity.class));
                break;
            case R.id.mine_invitationCode:
                //优惠劵
                startActivity(new Intent(view.getContext(), CouponListActivity.class));
                break;

            case R.id.mine_memberCenter: {
                //会员中心
                Intent intent = new Intent(view.getContext(), MemberCentreActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.mine_customerCenter: {
                //我的客服
                Intent intent = new Intent(view.getContext(), CustomerServiceActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.mine_helpCenter: {
                //帮助中心
                Intent intent = new Intent(view.getContext(), HelpCallbackDetailActivity.class);
                startActivity(intent);
                break;
            }
        }


    }

    // Queries the membership status and marks the user as a member while it is still valid today
    private void isMember() {

        // A new client is built on every call. Retrofit uses the first converter that accepts a
        // type, so with Scalars listed before Gson, the String reply arrives as raw text.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Path.ROOTURL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        ConnectionInterface loginInterface = retrofit.create(ConnectionInterface.class);
        // Two tokens are sent: one from the "LOGIN_TOKEN" preferences file and one from SPUtils
        // under the same key. Both default to "" when missing.
        SharedPreferences sp = view.getContext().getSharedPreferences("LOGIN_TOKEN", view.getContext().MODE_PRIVATE);
        String sptoken = sp.getString("LOGIN_TOKEN", "");
        String token = (String) SPUtils.get(view.getContext(), "LOGIN_TOKEN", "");
        Observable<String> loginBeanObservable = loginInterface.isMeber(sptoken, token);
        // The request runs on a new thread. doOnNext moves to the io scheduler and does nothing,
        // and the subscriber moves to the main thread because it touches views.
        loginBeanObservable.subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext(new Action1<String>() {
                    @Override
                    public void call(String loginCallback) {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // On failure only the loading indicator is hidden; the label is left as it
                        // was.
                        Utils.getInstance().cancelLoading();


                    }

                    @Override
                    public void onNext(String s) {
                        try {
                            LogUtil.e(s);
                            Utils.getInstance().cancelLoading();
                            try {
                                // A first pass with org.json only looks for status 401. A
                                // JSONException here is logged and parsing carries on below.
                                JSONObject jsonObject = new JSONObject(s);
                                int status = jsonObject.getInt("status");
                                if (status == 401) {
                                    // A 401 sends the user to log in again, but the parse below
                                    // still runs.
                                    ReLoginUtil.getInstance().login(view.getContext(), "Token失效请重新登录");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // If the reply is not valid JSON for ViPBean, this throws and the
                            // outer catch ends the callback.
                            ViPBean viPBean = JSON.parseObject(s, ViPBean.class);
                            if (viPBean.getStatus() == 200) {
                                // The cutoff is today's midnight in local time. The millisecond
                                // field is not cleared: at 15:42:10.250 the cutoff becomes
                                // 00:00:00.250 today.
                                Calendar calendar = Calendar.getInstance();
                                calendar.setTime(new Date());
                                calendar.set(Calendar.HOUR_OF_DAY, 0);
                                calendar.set(Calendar.MINUTE, 0);
                                calendar.set(Calendar.SECOND, 0);
                                Date zero = calendar.getTime();
                                // Only the first entry of the data list is checked. An empty list
                                // makes get(0) throw, and the outer catch swallows it.
                                if (viPBean.getStatus() == 200 && viPBean.getData() != null) {
                                    // Example: with an end time later today or on any later day,
                                    // the end time is at least the cutoff, so the label turns to
                                    // member. An end time of yesterday leaves it unchanged.
                                    if (zero.getTime() <= viPBean.getData().get(0).getEndtime()) {

                                        // The vertical gradient runs from member_word at the top
                                        // to member_title at the label's current height, with edge
                                        // colours clamped past the ends.
                                        mianUserstatuss.getPaint().setShader(
                                                new LinearGradient(
                                                        0,
                                                        0,
                                                        0,
                                                        mianUserstatuss.getHeight(),
                                                        getResources().getColor(R.color.member_word),
                                                        getResources().getColor(R.color.member_title),
                                                        Shader.TileMode.CLAMP));
                                        // The text is set only here and never reset, so a later
                                        // failed or expired check leaves the member text and
                                        // gradient in place.
                                        mianUserstatuss.setText("会员用户");

                                    }


                                }
                            }




                        } catch (Exception e) {
                            // Any exception in the callback, including a null view or a missing
                            // field, is only printed.
                            e.printStackTrace();
                        }


                    }
                });

    }

    /**
     * Handles the main-activity broadcast, sent when a membership order is placed (not yet paid), by
     * checking the membership with the server again.
     */
    class MbroadCast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Runs the same membership request as a pull-to-refresh, without the spinner message.
            isMember();
        }
    }

}

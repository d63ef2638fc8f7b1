/*
 * Shows one company's member screen. onCreate binds the views, sets up the member list and
 * context, then starts searchFirm, which requests the company data over Retrofit using the stored
 * login token. The response is handled on the main thread: a 401 status sends the user to log in
 * again. A 200 status fills in the logo, company name and member count, and hands the collected
 * members to initPraises, which stacks one round portrait per member into the pile layout. The
 * subscription is kept so that onDestroy can cancel a request still in flight.
 */
package com.obsalor.wbzc_application.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.bean.FirmDetailBean;
import com.obsalor.wbzc_application.retrofitInterface.ConnectionInterface;
import com.obsalor.wbzc_application.util.GlideUtil;
import com.obsalor.wbzc_application.util.LogUtil;
import com.obsalor.wbzc_application.util.Path;
import com.obsalor.wbzc_application.util.ReLoginUtil;
import com.obsalor.wbzc_application.util.SPUtils;
import com.obsalor.wbzc_application.util.ToastUtil;
import com.obsalor.wbzc_application.util.Utils;
import com.obsalor.wbzc_application.view.CircleImageViews;
import com.obsalor.wbzc_application.view.PileLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MyFirmMemberActivity extends BaseActivity {
    @BindView(R.id.pile_layout)
    PileLayout pileLayout;
    @BindView(R.id.myfirmmember_image)
    ImageView myfirmmemberImage;
    @BindView(R.id.myfirmmember_firmName)
    TextView myfirmmemberFirmName;
    @BindView(R.id.myfirm_num)
    TextView myfirmNum;
    /**
     * Set in init; searchFirm and its callbacks use it for the preference read, the network status
     * check and the Glide loads.
     */
    private Context context;
    /**
     * Collects members across responses and is what initPraises draws from, so it must exist
     * before searchFirm runs.
     */
    private List<FirmDetailBean.DataBean.PersonsBean> personsList;
    private Subscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myfirmmember);
        ButterKnife.bind(this);
        // init has to come first, because searchFirm reads the token through context and its
        // callback appends to personsList. Any exception from either call is printed and the
        // screen stays as laid out.
        try {
            init();
            searchFirm();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void init() {
        personsList = new ArrayList<>();
        context = this;
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onNext or onError from reaching the views of a destroyed activity.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }


    @OnClick({R.id.item_head_back_return, R.id.myfirmjoinList_settting})
    public void onViewClicked(View view) {
        try {
            // Only the back control has an action; any other bound id, including the settings one,
            // reaches default and nothing happens.
            switch (view.getId()) {
                case R.id.item_head_back_return:
                    finish();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
        查询单个公司信息
         */
    public void searchFirm() {
        // The loading indicator is cancelled in onNext and onError only, because onCompleted is
        // empty.
        Utils.getInstance().initLoading(this);
        // The scalars converter is registered before Gson so that a String return type is
        // delivered as the raw response body, which onNext then parses itself.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Path.ROOTURL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        ConnectionInterface spaceInterface = retrofit.create(ConnectionInterface.class);
        // When no token is stored this yields an empty string, and that is still sent with the
        // request.
        String token = (String) SPUtils.get(context, "LOGIN_TOKEN", "");
        Observable<String> observable = spaceInterface.frimstaff(0, token);
        // The call runs off the main thread; the final observeOn switches back to the main thread
        // because the subscriber updates views.
        subscription = observable.subscribeOn(Schedulers.newThread())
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
                        Utils.getInstance().cancelLoading();
                        LogUtil.e("" + e);

                        // The network prompt appears only when the connection status reads 0;
                        // other errors are just logged.
                        if (Utils.getInstance().getConnectStatus(context) == 0) {
                            ToastUtil.showToastCenter("请检查网络连接");
                        }
                    }

                    @Override
                    public void onNext(String s) {
                        Utils.getInstance().cancelLoading();
                        LogUtil.e(s);
                        try {
                            // This first parse only checks the status for 401; a JSONException is
                            // printed and processing continues to the fastjson parse below.
                            JSONObject jsonObject = new JSONObject(s);
                            if (jsonObject.getInt("status") == 401) { // 使用登錄，跳轉到登錄界面
                                ReLoginUtil.getInstance().login(context, "Token失效请重新登录");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // This also runs after a 401 redirect, but the views are filled only when
                        // the status is exactly 200, so a 401 response updates nothing here.
                        FirmDetailBean firmDetailBean = JSON.parseObject(s, FirmDetailBean.class);
                        if (firmDetailBean.getStatus() == 200) {
                            FirmDetailBean.DataBean dataBean = firmDetailBean.getData();
                            List<FirmDetailBean.DataBean.PersonsBean> persons = firmDetailBean.getData().getPersons();
                            // Members are appended rather than replaced, so a second successful
                            // response would repeat the earlier members in the list passed to
                            // initPraises.
                            personsList.addAll(persons);

                            // A null logo and a whitespace-only logo both load the literal string
                            // "null" with the same Glide options as a real logo.
                            if (dataBean.getLogourl() != null) {
                                if (dataBean.getLogourl().trim().length() > 0) {
                                    Glide.with(context)
                                            .load(Utils.getInstance().isphotoUrlNull(dataBean.getLogourl()))
                                            .apply(GlideUtil.getInstance().options())
                                            .into(myfirmmemberImage);
                                } else {
                                    Glide.with(context)
                                            .load("null")
                                            .apply(GlideUtil.getInstance().options())
                                            .into(myfirmmemberImage);
                                }
                            } else {
                                Glide.with(context)
                                        .load("null")
                                        .apply(GlideUtil.getInstance().options())
                                        .into(myfirmmemberImage);
                            }

                            myfirmmemberFirmName.setText(dataBean.getCompanyname());
                            initPraises(personsList);
                            // The count comes from this response's persons, not from the
                            // accumulated personsList.
                            myfirmNum.setText(persons.size() + "");
                        }
                    }
                });
    }

    /**
     * Adds views without clearing pileLayout first, so every call appends a full set; for three
     * members, three portraits are added after any already present.
     */
    public void initPraises(List<FirmDetailBean.DataBean.PersonsBean> personsList) {
        //inflate imageviews
        LayoutInflater inflater = LayoutInflater.from(this);
        for (int i = 0; i < personsList.size(); i++) {
            // Inflating with pileLayout as the parent but attachToRoot false gives the view that
            // parent's layout params; the view is attached explicitly on the next lines.
            CircleImageViews imageView = (CircleImageViews) inflater.inflate(
                    R.layout.item_myfirmmember_portrait, pileLayout, false);
            // Portraits load with no extra Glide options, unlike the company logo.
            Glide.with(this).load(personsList.get(i).getHeadimgurl()).into(imageView);
            pileLayout.addView(imageView);
        }
    }
}

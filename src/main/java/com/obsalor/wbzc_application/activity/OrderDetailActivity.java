/*
 * Order detail screen: it shows an order's id, time and price read from the "PAYORDERID"
 * preferences file, then asks the server for that order's payment status. init starts the dots
 * progress bar and isPay sends the request. The Subscription that isPay stores is unsubscribed in
 * onDestroy, so the callbacks stop once the screen is gone.
 */
package com.obsalor.wbzc_application.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.bean.CheckPayStatusBean;
import com.obsalor.wbzc_application.retrofitInterface.ConnectionInterface;
import com.obsalor.wbzc_application.util.Path;
import com.obsalor.wbzc_application.util.SPUtils;
import com.obsalor.wbzc_application.view.DotsProgressBar;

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
 *  订单详情
 */

public class OrderDetailActivity extends BaseActivity {

    @BindView(R.id.item_head_back_return)
    LinearLayout itemHeadBackReturn;
    @BindView(R.id.item_head_back_title)
    TextView itemHeadBackTitle;
    @BindView(R.id.orderid_price)
    TextView orderidPrice;
    @BindView(R.id.orderid_time)
    TextView orderidTime;
    @BindView(R.id.orderid_number)
    TextView orderidNumber;
    @BindView(R.id.dots_progress_bar_one)
    DotsProgressBar dotsProgressBarOne;

    /**
     * Kept only so onDestroy can unsubscribe the pending status request; it stays null if isPay
     * threw before subscribing.
     */
    private Subscription isTokenSubscribe;
    private String time;
    private boolean pay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orderdetail);
        // Views must be bound before init starts the bar and isPay writes the text fields; any
        // exception is printed and the screen stays open.
        ButterKnife.bind(this);
        try {
            init();
            isPay();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    private void init() {
        // The animation keeps running until onNext fills the bar. onError hides the bar and tells
        // the user the request failed.
        dotsProgressBarOne.startForward();
        itemHeadBackTitle.setText("订单详情");
    }

    @OnClick(R.id.item_head_back_return)
    public void onViewClicked() {
        finish();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing means a late response is no longer delivered to onNext or onError after
        // the activity is destroyed.
        if (isTokenSubscribe != null) {
            isTokenSubscribe.unsubscribe();
        }
    }
    public boolean isPay(){
        //判断支付状态
        SharedPreferences sp=getSharedPreferences("PAYORDERID",Context.MODE_PRIVATE);
        // All three values default to an empty string, so when nothing is saved the labels are
        // blank and the request is sent with an empty order id.
        String orderid=sp.getString("PAYORDERID","");
        time=sp.getString("PAYORDERID_TIME","");
        String price=sp.getString("PAYORDERID_PRICE","");
        orderidPrice.setText(price);
        orderidTime.setText(time);
        orderidNumber.setText(orderid);

        // Gson converts the CheckPayStatusBean result type, because Scalars only handles strings
        // and primitive types.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Path.ROOTURL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        ConnectionInterface loginInterface = retrofit.create(ConnectionInterface.class);
        // The login token is read through SPUtils with an empty-string default and sent with the
        // order id. The final observeOn delivers the callbacks on the main thread, which lets them
        // change the progress bar and show the toast.
        isTokenSubscribe = loginInterface.isPay(orderid, (String)SPUtils.get(OrderDetailActivity.this, "LOGIN_TOKEN", ""))
                .subscribeOn(Schedulers.newThread())//请求在新的线程中执行
                .observeOn(Schedulers.io())         //请求完成后在io线程中执行
                .doOnNext(new Action1<CheckPayStatusBean>() {
                    @Override
                    public void call(CheckPayStatusBean s) {

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())        //最后在主线程中执行
                .subscribe(new Subscriber<CheckPayStatusBean>() {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        dotsProgressBarOne.setVisibility(View.INVISIBLE);
                        Toast.makeText(OrderDetailActivity.this, "获取支付状态失败", Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onNext(CheckPayStatusBean response) {
                        // Only status 200 with data 0 fills the bar. Any other status or data
                        // value leaves it animating and shows no message.
                        if(response.getStatus()==200){
                            if(response.getData()==0){
                                dotsProgressBarOne.FullProgress();
                            }
                        }
                    }
                });
        return pay;
    }
}

/*
 * Shows a wallet screen with a transaction list and two buttons that open recharge and withdraw
 * screens. onCreate binds the views, and init builds the list, the adapter and the recycler and
 * makes the no-data panel visible. initEventData then appends one entry and refreshes the adapter.
 * init leaves the recycler GONE, so the appended entry is held in the list but not displayed.
 */
package com.obsalor.wbzc_application.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.adapter.MyWalletTransactionDetailsAdapter;
import com.obsalor.wbzc_application.bean.MyWalletTransactionDetailsBean;

import java.util.ArrayList;
import java.util.List;

public class MyWalletActivity extends BaseActivity {
    @BindView(R.id.item_head_back_return)
    LinearLayout itemHeadBackReturn;
    @BindView(R.id.item_head_back_title)
    TextView itemHeadBackTitle;
    @BindView(R.id.item_mywallet_recycle)
    RecyclerView itemMywalletRecycle;
    @BindView(R.id.wallet_Linear_recharge)
    LinearLayout walletLinearRecharge;
    @BindView(R.id.wallet_Linear_withdraw)
    LinearLayout walletLinearWithdraw;
    @BindView(R.id.getProject_nodata)
    LinearLayout getProjectNodata;
    @BindView(R.id.getProject_networkExcetion)
    LinearLayout getProjectNetworkExcetion;
    /**
     * The adapter is built over this same list object, so adding to list and then notifying the
     * adapter is how rows reach the recycler.
     */
    private MyWalletTransactionDetailsAdapter myWalletTransactionDetailsAdapter;
    private List<MyWalletTransactionDetailsBean> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mywallet);
        ButterKnife.bind(this);
        try {
            // init has to run first because it creates the list and adapter that initEventData
            // uses; in the reverse order a NullPointerException would be caught and printed below.
            init();
            initEventData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initEventData() {
        MyWalletTransactionDetailsBean myWalletTransactionDetailsBean=new MyWalletTransactionDetailsBean();
        // Every field of the added entry is set to an empty string.
        myWalletTransactionDetailsBean.setItem_mywallet_money("");
        myWalletTransactionDetailsBean.setItem_mywallet_status("");
        myWalletTransactionDetailsBean.setItem_mywallet_time("");
        list.add(myWalletTransactionDetailsBean);
        // Tells the adapter its backing list changed, so the recycler rebinds all of its rows.
        myWalletTransactionDetailsAdapter.notifyDataSetChanged();
    }

    private void init() {
        itemHeadBackTitle.setText("我的钱包");
        list = new ArrayList<>();
        myWalletTransactionDetailsAdapter = new MyWalletTransactionDetailsAdapter(list, MyWalletActivity.this);
        itemMywalletRecycle.setLayoutManager(new LinearLayoutManager(MyWalletActivity.this));
        itemMywalletRecycle.setAdapter(myWalletTransactionDetailsAdapter);
        // Starting visibility: only the no-data panel shows, while the network-error panel and the
        // list are GONE and take no layout space.
        getProjectNodata.setVisibility(View.VISIBLE);
        itemMywalletRecycle.setVisibility(View.GONE);
        getProjectNetworkExcetion.setVisibility(View.GONE);
    }

    /**
     * Recharge and withdraw each start a new activity on top of this one, so pressing back returns
     * here; only the back arrow finishes this screen.
     */
    @OnClick({R.id.item_head_back_return, R.id.wallet_Linear_recharge, R.id.wallet_Linear_withdraw})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.item_head_back_return:
                    finish();
                    break;
                case R.id.wallet_Linear_recharge:
                    startActivity(new Intent(this, RechargeActivity.class));
                    break;
                case R.id.wallet_Linear_withdraw:
                    startActivity(new Intent(this, WithdrawActivity.class));
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

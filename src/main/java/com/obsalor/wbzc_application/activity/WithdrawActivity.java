/*
 * Withdraw screen: onCreate sets the layout, binds the header view through ButterKnife and writes
 * a fixed title, and a tap on the back-return view closes the activity.
 */
package com.obsalor.wbzc_application.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obsalor.wbzc_application.R;

/**
 * Withdraw page of the wallet: only its title, like the recharge page.
 */
public class WithdrawActivity extends BaseActivity {

    @BindView(R.id.item_head_back_title)
    TextView itemHeadBackTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        // Binding must follow setContentView because the views are looked up in the window's
        // content; before this line itemHeadBackTitle is null.
        ButterKnife.bind(this);
        itemHeadBackTitle.setText("提现");
    }

    @OnClick(R.id.item_head_back_return)
    public void onViewClicked() {
        // Closing the activity is all the back-return tap does.
        finish();
    }
}

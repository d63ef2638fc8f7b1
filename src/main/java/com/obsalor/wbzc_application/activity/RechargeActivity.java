/*
 * Shows a recharge screen with WeChat and Alipay choices: onCreate binds the views and init sets
 * the header title. The click handler finishes the activity on back and does nothing else for the
 * payment check boxes and rows.
 */
package com.obsalor.wbzc_application.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obsalor.wbzc_application.R;

public class RechargeActivity extends BaseActivity {



    @BindView(R.id.item_head_back_title)
    TextView itemHeadBackTitle;
    @BindView(R.id.item_head_back_return)
    LinearLayout itemHeadBackReturn;
    @BindView(R.id.recharge_check_weixin)
    CheckBox rechargeCheckWeixin;
    @BindView(R.id.recharge_layout_weixin)
    RelativeLayout rechargeLayoutWeixin;
    @BindView(R.id.recharge_check_alipay)
    CheckBox rechargeCheckAlipay;
    @BindView(R.id.recharge_layout_alipay)
    RelativeLayout rechargeLayoutAlipay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        ButterKnife.bind(this);
        // Exceptions from init are printed and swallowed so the screen still appears.
        try {
            init();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    private void init() {
        itemHeadBackTitle.setText("充值");
    }

    /**
     * All five views route here, but only back has an effect; the check boxes still toggle through
     * their own click handling before this runs.
     */
    @OnClick({R.id.item_head_back_return, R.id.recharge_check_weixin, R.id.recharge_layout_weixin, R.id.recharge_check_alipay, R.id.recharge_layout_alipay})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.item_head_back_return:
                    finish();
                    break;
                case R.id.recharge_check_weixin:
                    break;
                case R.id.recharge_layout_weixin:
                    break;
                case R.id.recharge_check_alipay:
                    break;
                case R.id.recharge_layout_alipay:
                    break;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}

/*
 * Shows the outcome of a membership payment. On first creation the texts are copied from the
 * static MemberPayResultBean, and then its time, phone, order number and price are reset. On
 * recreation the texts come back from the instance state written by onSaveInstanceState, because
 * the bean has already been cleared.
 */
package com.obsalor.wbzc_application.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.bean.MemberPayResultBean;

public class MemberPayResultActivity extends BaseActivity {

    @BindView(R.id.item_head_back_title)
    TextView itemHeadBackTitle;
    @BindView(R.id.activity_memberapplyresult_time)
    TextView activityMemberapplyresultTime;
    @BindView(R.id.activity_memberapplyresult_price)
    TextView activityMemberapplyresultPrice;
    @BindView(R.id.activity_memberapplyresult_phoneNumber)
    TextView activityMemberapplyresultPhoneNumber;
    @BindView(R.id.activity_memberapplyresult_num)
    TextView activityMemberapplyresultNum;
    @BindView(R.id.activity_memberapplyresult_title)
    TextView activityMemberapplyresultTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_memberapplyresult);
        ButterKnife.bind(this);

        try {
            itemHeadBackTitle.setText("支付结果");
            // savedInstanceState is null only on a fresh start; after a configuration change or a
            // process restore it holds the texts saved in onSaveInstanceState.
            if (savedInstanceState == null) {
                init();
                // Clearing after reading means a later opening without fresh payment data shows
                // empty fields and a price of 0.0; the title is not reset.
                MemberPayResultBean.setTime("");
                MemberPayResultBean.setPhone("");
                MemberPayResultBean.setOrdernum("");
                MemberPayResultBean.setPrice(0.0);
            } else {
                activityMemberapplyresultTime.setText(savedInstanceState.getCharSequence("time"));
                activityMemberapplyresultPrice.setText(savedInstanceState.getCharSequence("price"));
                activityMemberapplyresultPhoneNumber.setText(savedInstanceState.getCharSequence("phone"));
                activityMemberapplyresultNum.setText(savedInstanceState.getCharSequence("ordernum"));
                activityMemberapplyresultTitle.setText(savedInstanceState.getCharSequence("title"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void init() {
        activityMemberapplyresultTime.setText(MemberPayResultBean.getTime());
        // The price is a double, so 98 is shown as "98.0".
        activityMemberapplyresultPrice.setText(MemberPayResultBean.getPrice() + "");
        activityMemberapplyresultPhoneNumber.setText(MemberPayResultBean.getPhone());
        activityMemberapplyresultNum.setText(MemberPayResultBean.getOrdernum());
        activityMemberapplyresultTitle.setText(MemberPayResultBean.getTitle());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the getCharSequence calls in onCreate, or the restored fields come
        // back empty.
        outState.putCharSequence("time", activityMemberapplyresultTime.getText());
        outState.putCharSequence("price", activityMemberapplyresultPrice.getText());
        outState.putCharSequence("phone", activityMemberapplyresultPhoneNumber.getText());
        outState.putCharSequence("ordernum", activityMemberapplyresultNum.getText());
        outState.putCharSequence("title", activityMemberapplyresultTitle.getText());
    }

    /**
     * Only the back header is wired here, and it closes the screen.
     */
    @OnClick({R.id.item_head_back_return})
    public void onViewClicked() {
        finish();
    }
}

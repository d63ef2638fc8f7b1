/*
 * Shows the invoice screen with a back header and two buttons, sets the header title, and closes
 * itself when the back row is tapped.
 */
package com.obsalor.wbzc_application.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obsalor.wbzc_application.R;

public class InvoicingActivity extends BaseActivity {
    @BindView(R.id.item_head_back_return)
    LinearLayout itemHeadBackReturn;
    @BindView(R.id.item_head_back_title)
    TextView itemHeadBackTitle;
    @BindView(R.id.activity_myinvoicerefuse_selectlftbutton)
    Button activityMyinvoicerefuseSelectlftbutton;
    @BindView(R.id.activity_myinvoicerefuse_selectrightbutton)
    Button activityMyinvoicerefuseSelectrightbutton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoicing);
        // Binding must follow setContentView so the views exist. init() must come after binding
        // because the title field is null until then.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        itemHeadBackTitle.setText("我的发票");
    }

    @OnClick(R.id.item_head_back_return)
    public void onViewClicked() {
        finish();
    }
}

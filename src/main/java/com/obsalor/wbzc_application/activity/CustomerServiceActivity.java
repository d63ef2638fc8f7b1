/*
 * Shows a customer-service screen that sets a fixed header title and closes itself when the
 * header's back control is tapped. ButterKnife binds the title view and the click handler in
 * onCreate, before init() runs.
 */
package com.obsalor.wbzc_application.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obsalor.wbzc_application.R;

public class CustomerServiceActivity extends BaseActivity {

    @BindView(R.id.item_head_back_title)
    TextView itemHeadBackTitle;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customerservice);
        // Binding has to follow setContentView, because the ids are looked up in the content that
        // was just set.
        ButterKnife.bind(this);
        // Any exception from init() is only printed, so the screen stays open, possibly without
        // its title.
        try {
            init();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void init() {
        itemHeadBackTitle.setText("客服服务");


    }




    /**
     * The handler takes no View argument because only the back control is routed here.
     */
    @OnClick(R.id.item_head_back_return)
    public void onViewClicked() {
        finish();

    }


}

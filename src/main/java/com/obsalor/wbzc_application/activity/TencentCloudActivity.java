/*
 * Shows a settings header with a title, a submit label tinted by a color state list, and a bound
 * SwitchView. Only the back button has a click handler, and it closes the screen. init runs after
 * bind because it writes to the bound header views.
 */
package com.obsalor.wbzc_application.activity;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.view.SwitchView;

public class TencentCloudActivity extends BaseActivity {

    @BindView(R.id.item_head_back_return)
    LinearLayout itemHeadBackReturn;
    @BindView(R.id.item_head_back_title)
    TextView itemHeadBackTitle;
    @BindView(R.id.item_head_back_submit)
    TextView itemHeadBackSubmit;
    @BindView(R.id.createproject_projectDevelop)
    SwitchView createprojectProjectDevelop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tencentcloud);
        ButterKnife.bind(this);
        try {
            init();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void init() {
        itemHeadBackTitle.setText("腾讯云服务");
        itemHeadBackSubmit.setText("保存");
        // A ColorStateList lets the label's color follow its pressed and enabled states, unlike a
        // single color.
        ColorStateList csl = getBaseContext().getResources().getColorStateList(R.color.getpolicy_item_light);
        if (csl != null) {
            itemHeadBackSubmit.setTextColor(csl);
        }
    }

    @OnClick({R.id.item_head_back_return})
    public void onViewClicked(View view) {
        // Only the back id is registered through @OnClick, so no other id reaches this switch.
        switch (view.getId()) {
            case R.id.item_head_back_return:
                this.finish();
                break;
        }
    }
}

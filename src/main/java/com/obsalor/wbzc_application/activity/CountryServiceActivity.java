/*
 * Shows the community service menu: onCreate sets the layout, binds the annotated views and puts
 * the header title in place. One click handler then sends each of the four menu entries to its own
 * activity, and the header's back view closes this screen. Every action sits in a try/catch that
 * only prints the stack trace, so if an activity fails to start the user simply stays here.
 */
package com.obsalor.wbzc_application.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obsalor.wbzc_application.R;

/**
 * 便民服务
 */
public class CountryServiceActivity extends BaseActivity {

    @BindView(R.id.item_head_back_return)
    LinearLayout itemHeadBackReturn;
    @BindView(R.id.item_head_back_title)
    TextView itemHeadBackTitle;
    @BindView(R.id.country_notice)
    TextView countryNotice;
    @BindView(R.id.country_repair)
    TextView countryRepair;
    @BindView(R.id.country_pay)
    TextView countryPay;
    @BindView(R.id.country_team)
    TextView countryTeam;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_countryservice);
        // Must follow setContentView, because the annotated views are looked up in the layout that
        // was just set.
        ButterKnife.bind(this);
        try {
            init();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void init() {
        // The title comes from a string resource rather than a literal.
        itemHeadBackTitle.setText(R.string.community_title);
    }

    /**
     * All five ids share this handler and are told apart by getId; an id listed here with no case
     * below would be ignored.
     */
    @OnClick({R.id.item_head_back_return, R.id.country_notice, R.id.country_repair, R.id.country_pay,R.id.country_team})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.item_head_back_return:
                try {
                    // Closing the activity returns to whichever screen started it.
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.country_notice:
                try {
                    // Each menu entry opens a new screen on top of this one, so back returns here.
                    startActivity(new Intent(CountryServiceActivity.this, CommunityPostActivity.class));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.country_repair:
                try {
                    startActivity(new Intent(CountryServiceActivity.this, ServiceFeedbackActivity.class));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.country_pay:
                try {
                    startActivity(new Intent(CountryServiceActivity.this, QuickPayActivity.class));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.country_team:
                try {
                    startActivity(new Intent(CountryServiceActivity.this, CountryTeamActivity.class));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}

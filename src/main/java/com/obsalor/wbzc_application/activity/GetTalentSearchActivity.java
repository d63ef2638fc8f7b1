/*
 * Shows the talent search layout, binds the search field and the cancel text through ButterKnife,
 * and closes the screen when cancel is tapped.
 */
package com.obsalor.wbzc_application.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obsalor.wbzc_application.R;

/**
 * Talent search bar: a search field and a cancel button that closes the screen.
 */
public class GetTalentSearchActivity extends BaseActivity {

    @BindView(R.id.activity_edit_search)
    EditText activityEditSearch;
    @BindView(R.id.activity_tv_cancel)
    TextView activityTvCancel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gettalentsearch);
        // Must follow setContentView so that the bound ids exist in the window.
        ButterKnife.bind(this);
    }

    /**
     * finish ends only this screen; BaseActivity.onDestroy then removes it from ActivityCollector.
     */
    @OnClick(R.id.activity_tv_cancel)
    public void onViewClicked() {
        finish();
    }
}

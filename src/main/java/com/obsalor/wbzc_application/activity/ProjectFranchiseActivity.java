/*
 * Project screen that only calls the base onCreate and sets no content view.
 */
package com.obsalor.wbzc_application.activity;

import android.os.Bundle;

/**
 * 项目_加盟指南
 */

public class ProjectFranchiseActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}

package com.obsalor.wbzc_application.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.obsalor.wbzc_application.base.ActivityCollector;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the app's screens: registers each screen with ActivityCollector while it lives, and keeps
 * the list of company-joining screens that clearActivity closes together.
 */
public class BaseActivity extends FragmentActivity {

    /**
     * Screens of the join-a-company flow (MyFirmActivity, JoinFirmSearchActivity,
     * MyFirmJoinActivity), closed at once when the join request has been answered.
     */
    private static List<BaseActivity> activityList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCollector.addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        activityList.remove(this);
        ActivityCollector.removeActivity(this);
    }

    public void addactivity(BaseActivity activity) {
        activityList.add(activity);
    }

    public void clearActivity() {
        for (BaseActivity activity : new ArrayList<>(activityList)) {
            activity.finish();
        }
        activityList.clear();
    }
}

package com.obsalor.wbzc_application.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The screens that are open, so they can be closed together (sign-out, token expiry, forced
 * update).
 */
public class ActivityCollector {
    private static final List<Activity> activities = new ArrayList<>();
    /** Set by finishAllNoLogin: the sign-in screen opened next outlives the closing screens' finishAll. */
    private static boolean signingIn;

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public static void finishAll() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (signingIn && activity.getClass().getSimpleName().equals("LoginActivity")) {
                continue;
            }
            if (!activity.isFinishing()) {
                activity.finish();
            }
            activities.remove(activity);
        }
        signingIn = false;
    }

    /** Closes every screen except the sign-in screen. */
    public static void finishAllNoLogin() {
        signingIn = true;
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.getClass().getSimpleName().equals("LoginActivity") && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}

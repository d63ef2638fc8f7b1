/*
 * Shows toasts through the application context, so callers need no screen; the three public
 * methods differ only in duration (short or long) and in whether show() centres the toast, with
 * zero offsets, instead of the default position.
 */
package com.obsalor.wbzc_application.util;

import android.view.Gravity;
import android.widget.Toast;

import com.obsalor.wbzc_application.ZcApplication;

/**
 * Toasts shown through the application context.
 */
public class ToastUtil {

    public static void showToastCenter(String msg) {
        show(msg, Toast.LENGTH_SHORT, true);
    }

    public static void showLongToastCenter(String msg) {
        show(msg, Toast.LENGTH_LONG, true);
    }

    public static void showShortToast(String msg) {
        show(msg, Toast.LENGTH_SHORT, false);
    }

    private static void show(String msg, int duration, boolean center) {
        Toast toast = Toast.makeText(ZcApplication.getAppContext(), msg, duration);
        if (center) {
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        toast.show();
    }
}

/*
 * Holds one static quick-pay flag, false at start, shared by all code that reads or sets it.
 */
package com.obsalor.wbzc_application.bean;

public class PayResultTypeBean {
    public static boolean quickPayStatus = false;

    public static boolean isQuickPayStatus() {
        return quickPayStatus;
    }

    public static void setQuickPayStatus(boolean quickPayStatus) {
        PayResultTypeBean.quickPayStatus = quickPayStatus;
    }
}

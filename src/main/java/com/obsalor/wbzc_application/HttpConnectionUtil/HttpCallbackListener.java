/*
 * Two-outcome callback: onFinish takes a string and returns a boolean, while onError takes an
 * exception.
 */
package com.obsalor.wbzc_application.HttpConnectionUtil;

public interface HttpCallbackListener {
    public boolean onFinish(String jsonString);
    public void onError(Exception e);
}

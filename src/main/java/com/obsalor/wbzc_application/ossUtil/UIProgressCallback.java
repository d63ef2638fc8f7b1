/*
 * Forwards OSS upload progress to a UIDispatcher: every onProgress call posts the same
 * CallbackGroup, filled through chainable addCallback calls, as a UI_MESSAGE and ignores the byte
 * counts. Nothing is posted without a dispatcher, and exceptions while posting are printed, not
 * rethrown.
 */
package com.obsalor.wbzc_application.ossUtil;

import android.util.Log;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;

public class UIProgressCallback<T> implements OSSProgressCallback<T> {

    private UIDispatcher UIDispatcher;
    
    private CallbackGroup callback=new CallbackGroup();

    
    public UIProgressCallback(UIDispatcher UIDispatcher) {
        this.UIDispatcher=UIDispatcher;
    }
    
    public UIProgressCallback<T> addCallback(Runnable r){
        callback.add(r);
        return this;
    }
    
    @Override
    public void onProgress(T request, long currentSize, long totalSize) {
        try{
            Log.d("UIProgressCallback","Run");
            if(UIDispatcher!=null){
                this.UIDispatcher.obtainMessage(UIDispatcher.UI_MESSAGE,callback).sendToTarget();
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

}

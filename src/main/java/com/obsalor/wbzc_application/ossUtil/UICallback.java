package com.obsalor.wbzc_application.ossUtil;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;

/**
 * Completion of an upload: runs the added success or failure runnables on the dispatcher's
 * thread.
 */
public class UICallback<Request, Result> {
    private final UIDispatcher dispatcher;
    private final CallbackGroup success = new CallbackGroup();
    private final CallbackGroup failure = new CallbackGroup();

    public UICallback(UIDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    /** Runs r when the upload ends, whether it succeeded or failed. */
    public UICallback<Request, Result> addCallback(Runnable r) {
        return addCallback(r, r);
    }

    public UICallback<Request, Result> addCallback(Runnable onSuccess, Runnable onFailure) {
        success.add(onSuccess);
        failure.add(onFailure);
        return this;
    }

    public void onSuccess(Request request, Result result) {
        dispatcher.obtainMessage(UIDispatcher.UI_MESSAGE, success).sendToTarget();
    }

    public void onFailure(Request request, ClientException clientException, ServiceException serviceException) {
        dispatcher.obtainMessage(UIDispatcher.UI_MESSAGE, failure).sendToTarget();
    }
}

/*
 * Finds the fragment's two placeholder layouts and its list view by id when constructed, failing
 * if a view is missing or of the wrong type, and sets those fields back to null in unbind. The
 * fragment keeps this as its Unbinder and calls unbind from onDestroyView.
 */
package com.obsalor.wbzc_application.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsalor.wbzc_application.R;

public class ServiceFeedbackEvaluatedFragment_ViewBinding implements Unbinder {
  private ServiceFeedbackEvaluatedFragment target;

  @UiThread
  public ServiceFeedbackEvaluatedFragment_ViewBinding(ServiceFeedbackEvaluatedFragment target,
      View source) {
    this.target = target;

    target.getProjectNodata = Utils.findRequiredViewAsType(source, R.id.getProject_nodata, "field 'getProjectNodata'", LinearLayout.class);
    target.getProjectNetworkExcetion = Utils.findRequiredViewAsType(source, R.id.getProject_networkExcetion, "field 'getProjectNetworkExcetion'", LinearLayout.class);
    target.servicefeedbackEvaluate = Utils.findRequiredViewAsType(source, R.id.servicefeedback_evaluate, "field 'servicefeedbackEvaluate'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceFeedbackEvaluatedFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.getProjectNodata = null;
    target.getProjectNetworkExcetion = null;
    target.servicefeedbackEvaluate = null;
  }
}

/*
 * Implements the ButterKnife view binding for ServiceFeedbackCompletedFragment: the constructor
 * looks up the RecyclerView and both empty-state layouts in the given root and assigns them to the
 * fragment's fields, and unbind nulls those fields again.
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

public class ServiceFeedbackCompletedFragment_ViewBinding implements Unbinder {
  private ServiceFeedbackCompletedFragment target;

  @UiThread
  public ServiceFeedbackCompletedFragment_ViewBinding(ServiceFeedbackCompletedFragment target,
      View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a mismatched view type fails here at bind time.
    target.fragmentCompleteRecycle = Utils.findRequiredViewAsType(source, R.id.fragment_completes_recycle, "field 'fragmentCompleteRecycle'", RecyclerView.class);
    target.getProjectNodata = Utils.findRequiredViewAsType(source, R.id.getProject_nodata, "field 'getProjectNodata'", LinearLayout.class);
    target.getProjectNetworkExcetion = Utils.findRequiredViewAsType(source, R.id.getProject_networkExcetion, "field 'getProjectNetworkExcetion'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceFeedbackCompletedFragment target = this.target;
    // The target is cleared on the first unbind, so a second call throws instead of touching the
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentCompleteRecycle = null;
    target.getProjectNodata = null;
    target.getProjectNetworkExcetion = null;
  }
}

/*
 * Binds and clears the three views CompleteFragment marks with @BindView: the constructor finds
 * each required id under source and assigns it to the fragment's field, and unbind sets those
 * fields back to null.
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

public class CompleteFragment_ViewBinding implements Unbinder {
  private CompleteFragment target;

  @UiThread
  public CompleteFragment_ViewBinding(CompleteFragment target, View source) {
    this.target = target;

    target.fragmentCompleteRecycle = Utils.findRequiredViewAsType(source, R.id.fragment_complete_recycle, "field 'fragmentCompleteRecycle'", RecyclerView.class);
    target.getProjectNodata = Utils.findRequiredViewAsType(source, R.id.getProject_nodata, "field 'getProjectNodata'", LinearLayout.class);
    target.getProjectNetworkExcetion = Utils.findRequiredViewAsType(source, R.id.getProject_networkExcetion, "field 'getProjectNetworkExcetion'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompleteFragment target = this.target;
    // The target is cleared before the fields, so a second unbind call fails with this exception
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentCompleteRecycle = null;
    target.getProjectNodata = null;
    target.getProjectNetworkExcetion = null;
  }
}

/*
 * Binds the four views of MineProjectObservationFragment by id and clears them on unbind. The
 * constructor finds each view in the inflated layout and assigns it to the fragment's field,
 * failing if an id is missing or has the wrong type. unbind nulls those fields and the stored
 * target, and it throws if called again.
 */
package com.obsalor.wbzc_application.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsalor.wbzc_application.R;

public class MineProjectObservationFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which lets a repeated unbind be detected.
   */
  private MineProjectObservationFragment target;

  @UiThread
  public MineProjectObservationFragment_ViewBinding(MineProjectObservationFragment target,
      View source) {
    this.target = target;

    // Each lookup requires the id to be present in the source view with the given class; the
    // quoted field name appears in the error raised otherwise.
    target.mineprojectRecycleView = Utils.findRequiredViewAsType(source, R.id.mineproject_recycleView, "field 'mineprojectRecycleView'", RecyclerView.class);
    target.getProjectNodata = Utils.findRequiredViewAsType(source, R.id.getProject_nodata, "field 'getProjectNodata'", LinearLayout.class);
    target.getProjectNetworkExcetion = Utils.findRequiredViewAsType(source, R.id.getProject_networkExcetion, "field 'getProjectNetworkExcetion'", LinearLayout.class);
    target.itemProjectRefresh = Utils.findRequiredViewAsType(source, R.id.item_project_refresh, "field 'itemProjectRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineProjectObservationFragment target = this.target;
    // A second unbind finds no target and throws rather than clearing fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null releases the fragment's references to the destroyed view tree.
    target.mineprojectRecycleView = null;
    target.getProjectNodata = null;
    target.getProjectNetworkExcetion = null;
    target.itemProjectRefresh = null;
  }
}

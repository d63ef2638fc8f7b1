/*
 * Binds the four views of MineFragmentPartnerFragment by id and clears them again on unbind. The
 * constructor looks up each view in the inflated layout and stores it in the fragment's field,
 * failing if an id is missing or of the wrong type. unbind nulls those fields and the stored
 * target, and it throws if called a second time.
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

public class MineFragmentPartnerFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private MineFragmentPartnerFragment target;

  @UiThread
  public MineFragmentPartnerFragment_ViewBinding(MineFragmentPartnerFragment target, View source) {
    this.target = target;

    // Each lookup requires the id to exist in the source view and to have the stated class; the
    // quoted field name appears in the error message when it does not.
    target.itemProjectRecycle = Utils.findRequiredViewAsType(source, R.id.item_project_recycle, "field 'itemProjectRecycle'", RecyclerView.class);
    target.getProjectNodata = Utils.findRequiredViewAsType(source, R.id.getProject_nodata, "field 'getProjectNodata'", LinearLayout.class);
    target.getProjectNetworkExcetion = Utils.findRequiredViewAsType(source, R.id.getProject_networkExcetion, "field 'getProjectNetworkExcetion'", LinearLayout.class);
    target.itemProjectRefresh = Utils.findRequiredViewAsType(source, R.id.item_project_refresh, "field 'itemProjectRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragmentPartnerFragment target = this.target;
    // A second call finds the target already cleared and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the fragment from keeping references to the destroyed views.
    target.itemProjectRecycle = null;
    target.getProjectNodata = null;
    target.getProjectNetworkExcetion = null;
    target.itemProjectRefresh = null;
  }
}

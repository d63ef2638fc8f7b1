/*
 * Connects the fragment's annotated fields to views in the inflated layout and clears them again
 * on unbind.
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

public class Neighbor_CompanyFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the bindings as cleared.
   */
  private Neighbor_CompanyFragment target;

  @UiThread
  public Neighbor_CompanyFragment_ViewBinding(Neighbor_CompanyFragment target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is missing or the view has a
    // different type.
    target.fragmentNeighborCompanyRecycle = Utils.findRequiredViewAsType(source, R.id.fragment_neighbor_company_recycle, "field 'fragmentNeighborCompanyRecycle'", RecyclerView.class);
    target.getProjectNodata = Utils.findRequiredViewAsType(source, R.id.getProject_nodata, "field 'getProjectNodata'", LinearLayout.class);
    target.getProjectNetworkExcetion = Utils.findRequiredViewAsType(source, R.id.getProject_networkExcetion, "field 'getProjectNetworkExcetion'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Neighbor_CompanyFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentNeighborCompanyRecycle = null;
    target.getProjectNodata = null;
    target.getProjectNetworkExcetion = null;
  }
}

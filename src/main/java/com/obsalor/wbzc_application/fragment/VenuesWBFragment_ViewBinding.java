/*
 * Binds the venue fragment's two lists and its button to the views with matching ids in an
 * inflated layout, and clears those fields again on unbind. The constructor does the lookups, so
 * it must run after the layout is inflated; ButterKnife's findRequiredViewAsType throws if a view
 * is missing or is of another type.
 */
package com.obsalor.wbzc_application.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsalor.wbzc_application.R;

public class VenuesWBFragment_ViewBinding implements Unbinder {
  private VenuesWBFragment target;

  @UiThread
  public VenuesWBFragment_ViewBinding(VenuesWBFragment target, View source) {
    this.target = target;

    target.venuesWbFieldRecycle = Utils.findRequiredViewAsType(source, R.id.venues_wb_fieldRecycle, "field 'venuesWbFieldRecycle'", RecyclerView.class);
    target.venuesWbPriceRecycle = Utils.findRequiredViewAsType(source, R.id.venues_wb_priceRecycle, "field 'venuesWbPriceRecycle'", RecyclerView.class);
    target.venuesWbButton = Utils.findRequiredViewAsType(source, R.id.venues_wb_button, "field 'venuesWbButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VenuesWBFragment target = this.target;
    // Unbinding twice is rejected: target is nulled on the first call, so a second call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.venuesWbFieldRecycle = null;
    target.venuesWbPriceRecycle = null;
    target.venuesWbButton = null;
  }
}

/*
 * Connects VenuesHKFragment to its layout: the constructor looks up three required views by id in
 * source and stores them in the fragment's fields, and unbind later clears those fields and this
 * object's reference to the fragment.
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

public class VenuesHKFragment_ViewBinding implements Unbinder {
  private VenuesHKFragment target;

  @UiThread
  public VenuesHKFragment_ViewBinding(VenuesHKFragment target, View source) {
    this.target = target;

    target.venuesHkFieldRecycle = Utils.findRequiredViewAsType(source, R.id.venues_hk_fieldRecycle, "field 'venuesHkFieldRecycle'", RecyclerView.class);
    target.venuesHkPriceRecycle = Utils.findRequiredViewAsType(source, R.id.venues_hk_priceRecycle, "field 'venuesHkPriceRecycle'", RecyclerView.class);
    target.venuesHkButton = Utils.findRequiredViewAsType(source, R.id.venues_hk_button, "field 'venuesHkButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VenuesHKFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.venuesHkFieldRecycle = null;
    target.venuesHkPriceRecycle = null;
    target.venuesHkButton = null;
  }
}

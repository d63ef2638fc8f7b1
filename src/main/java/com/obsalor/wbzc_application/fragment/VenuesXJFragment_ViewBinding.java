/*
 * Connects the bookable-venue fragment's view fields to the views in its inflated layout and
 * routes the book button's clicks to onViewClicked. The constructor looks up each required view by
 * id, failing if one is missing or of another type, and keeps the button so unbind can detach its
 * listener. unbind clears the fragment's fields and may run only once.
 */
package com.obsalor.wbzc_application.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsalor.wbzc_application.R;

public class VenuesXJFragment_ViewBinding implements Unbinder {
  private VenuesXJFragment target;

  /**
   * Kept only so that unbind can remove the click listener set on the button.
   */
  private View venuesXjButtonView;

  @UiThread
  public VenuesXJFragment_ViewBinding(final VenuesXJFragment target, View source) {
    this.target = target;

    target.venuesXjFieldRecycle = Utils.findRequiredViewAsType(source, R.id.venues_xj_fieldRecycle, "field 'venuesXjFieldRecycle'", RecyclerView.class);
    target.venuesXjPriceRecycle = Utils.findRequiredViewAsType(source, R.id.venues_xj_priceRecycle, "field 'venuesXjPriceRecycle'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.venues_xj_button, "field 'venuesXjButton' and method 'onViewClicked'");
    target.venuesXjButton = Utils.castView(view, R.id.venues_xj_button, "field 'venuesXjButton'", Button.class);
    venuesXjButtonView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread has
    // finished handling the first, so a fast double tap does not open the booking screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.venuesxjLayout = Utils.findRequiredViewAsType(source, R.id.venuesxj_layout, "field 'venuesxjLayout'", ScrollView.class);
    target.venuesContent = Utils.findRequiredViewAsType(source, R.id.venues_content, "field 'venuesContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VenuesXJFragment target = this.target;
    // A second unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.venuesXjFieldRecycle = null;
    target.venuesXjPriceRecycle = null;
    target.venuesXjButton = null;
    target.venuesxjLayout = null;
    target.venuesContent = null;

    // Detaching the listener keeps the button from calling onViewClicked on a fragment whose view
    // fields have been cleared.
    venuesXjButtonView.setOnClickListener(null);
    venuesXjButtonView = null;
  }
}

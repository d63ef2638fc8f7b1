/*
 * Assigns the activity's four view fields from views found under a root view, and routes clicks on
 * the back row to onViewClicked. The one-argument constructor uses the window's decor view as that
 * root. unbind clears the fields and the click listener.
 */
package com.obsalor.wbzc_application.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsalor.wbzc_application.R;

public class VenuesActivity_ViewBinding implements Unbinder {
  private VenuesActivity target;

  private View itemHeadBackReturnView;

  @UiThread
  public VenuesActivity_ViewBinding(VenuesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VenuesActivity_ViewBinding(final VenuesActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.item_head_back_return, "field 'itemHeadBackReturn' and method 'onViewClicked'");
    target.itemHeadBackReturn = Utils.castView(view, R.id.item_head_back_return, "field 'itemHeadBackReturn'", LinearLayout.class);
    // The view is kept here so unbind can remove its listener after the target reference is
    // cleared.
    itemHeadBackReturnView = view;
    // The debouncing listener ignores rapid repeated clicks before calling finish through
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.itemHeadBackTitle = Utils.findRequiredViewAsType(source, R.id.item_head_back_title, "field 'itemHeadBackTitle'", TextView.class);
    target.venuesRecycleview = Utils.findRequiredViewAsType(source, R.id.venues_recycleview, "field 'venuesRecycleview'", RecyclerView.class);
    target.venuesFramelayout = Utils.findRequiredViewAsType(source, R.id.venues_framelayout, "field 'venuesFramelayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VenuesActivity target = this.target;
    // A second call to unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemHeadBackReturn = null;
    target.itemHeadBackTitle = null;
    target.venuesRecycleview = null;
    target.venuesFramelayout = null;

    itemHeadBackReturnView.setOnClickListener(null);
    itemHeadBackReturnView = null;
  }
}

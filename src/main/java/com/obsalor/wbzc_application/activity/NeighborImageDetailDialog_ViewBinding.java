/*
 * Connects NeighborImageDetailDialog's single RecyclerView to its field, looking it up from the
 * decor view or a given root, and nulls the field on unbind.
 */
package com.obsalor.wbzc_application.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsalor.wbzc_application.R;

public class NeighborImageDetailDialog_ViewBinding implements Unbinder {
  private NeighborImageDetailDialog target;

  @UiThread
  public NeighborImageDetailDialog_ViewBinding(NeighborImageDetailDialog target) {
    // Requires the content view to be set already, because lookups start at the window's decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NeighborImageDetailDialog_ViewBinding(NeighborImageDetailDialog target, View source) {
    this.target = target;

    target.dialogImageRecycleview = Utils.findRequiredViewAsType(source, R.id.dialog_imageRecycleview, "field 'dialogImageRecycleview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NeighborImageDetailDialog target = this.target;
    // A second unbind throws IllegalStateException instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogImageRecycleview = null;
  }
}

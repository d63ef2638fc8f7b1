/*
 * Binds the title TextView and the RecyclerView into GetSpaceActivity and sends back-row clicks to
 * its onViewClicked(). unbind nulls those fields, removes the listener and clears the target. It
 * throws if it is called again.
 */
package com.obsalor.wbzc_application.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsalor.wbzc_application.R;

public class GetSpaceActivity_ViewBinding implements Unbinder {
  private GetSpaceActivity target;

  private View itemHeadBackReturnView;

  @UiThread
  public GetSpaceActivity_ViewBinding(GetSpaceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetSpaceActivity_ViewBinding(final GetSpaceActivity target, View source) {
    this.target = target;

    View view;
    target.itemHeadBackTitle = Utils.findRequiredViewAsType(source, R.id.item_head_back_title, "field 'itemHeadBackTitle'", TextView.class);
    target.getSpceRecycleView = Utils.findRequiredViewAsType(source, R.id.getSpce_recycleView, "field 'getSpceRecycleView'", RecyclerView.class);
    // The back row has no field in the activity, so the view is kept only here so that unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.item_head_back_return, "method 'onViewClicked'");
    itemHeadBackReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GetSpaceActivity target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemHeadBackTitle = null;
    target.getSpceRecycleView = null;

    itemHeadBackReturnView.setOnClickListener(null);
    itemHeadBackReturnView = null;
  }
}

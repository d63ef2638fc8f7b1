/*
 * Wires an OrderQueryActivity to its views. The constructor looks up each required view under a
 * source view and stores it in the activity's fields. It also attaches a debounced click listener
 * to the back-return header, which calls the activity's no-argument onViewClicked. unbind undoes
 * this once: it nulls every field and detaches the listener so the activity and its views are no
 * longer held.
 */
package com.obsalor.wbzc_application.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsalor.wbzc_application.R;

public class OrderQueryActivity_ViewBinding implements Unbinder {
  private OrderQueryActivity target;

  private View view7f090042;

  @UiThread
  public OrderQueryActivity_ViewBinding(OrderQueryActivity target) {
    // With no source given, lookups start from the window's decor view, so the activity's content
    // view must already be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderQueryActivity_ViewBinding(final OrderQueryActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.item_head_back_return, "field 'itemHeadBackReturn' and method 'onViewClicked'");
    target.itemHeadBackReturn = Utils.castView(view, R.id.item_head_back_return, "field 'itemHeadBackReturn'", LinearLayout.class);
    // Kept so unbind can remove the listener later; the activity field holds the same view but is
    // cleared separately.
    view7f090042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.itemHeadBackTitle = Utils.findRequiredViewAsType(source, R.id.item_head_back_title, "field 'itemHeadBackTitle'", TextView.class);
    target.orderQueryRecycleView = Utils.findRequiredViewAsType(source, R.id.orderQuery_recycleView, "field 'orderQueryRecycleView'", RecyclerView.class);
    target.orderSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.order_swipeRefresh, "field 'orderSwipeRefresh'", SwipeRefreshLayout.class);
    target.getProjectNodata = Utils.findRequiredViewAsType(source, R.id.getProject_nodata, "field 'getProjectNodata'", LinearLayout.class);
    target.getProjectNetworkExcetion = Utils.findRequiredViewAsType(source, R.id.getProject_networkExcetion, "field 'getProjectNetworkExcetion'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderQueryActivity target = this.target;
    // A second unbind call fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemHeadBackReturn = null;
    target.itemHeadBackTitle = null;
    target.orderQueryRecycleView = null;
    target.orderSwipeRefresh = null;
    target.getProjectNodata = null;
    target.getProjectNetworkExcetion = null;

    // Detaching the listener drops the anonymous class's reference to the target activity, which
    // it captured when it was created.
    view7f090042.setOnClickListener(null);
    view7f090042 = null;
  }
}

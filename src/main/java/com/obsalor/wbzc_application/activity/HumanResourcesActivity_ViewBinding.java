/*
 * Binds HumanResourcesActivity's views by id under a root view, casting each to its field's type,
 * and routes clicks on the back button to the activity's no-argument onViewClicked. unbind clears
 * the activity's fields and the click listener. It may run only once, since a second call finds
 * target already null and throws IllegalStateException.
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

public class HumanResourcesActivity_ViewBinding implements Unbinder {
  private HumanResourcesActivity target;

  private View itemHeadBackReturnView;

  @UiThread
  public HumanResourcesActivity_ViewBinding(HumanResourcesActivity target) {
    // Uses the window decor view as the lookup root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HumanResourcesActivity_ViewBinding(final HumanResourcesActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes this lookup throw with the quoted description, so renaming the back
    // button's id breaks binding at once.
    view = Utils.findRequiredView(source, R.id.item_head_back_return, "field 'itemHeadBackReturn' and method 'onViewClicked'");
    target.itemHeadBackReturn = Utils.castView(view, R.id.item_head_back_return, "field 'itemHeadBackReturn'", LinearLayout.class);
    itemHeadBackReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because the handler takes no arguments.
        target.onViewClicked();
      }
    });
    target.itemHeadBackTitle = Utils.findRequiredViewAsType(source, R.id.item_head_back_title, "field 'itemHeadBackTitle'", TextView.class);
    target.humanresourceRecycleview = Utils.findRequiredViewAsType(source, R.id.humanresource_recycleview, "field 'humanresourceRecycleview'", RecyclerView.class);
    target.detailSwiprefresh = Utils.findRequiredViewAsType(source, R.id.detail_swiprefresh, "field 'detailSwiprefresh'", SwipeRefreshLayout.class);
    target.getProjectNodata = Utils.findRequiredViewAsType(source, R.id.getProject_nodata, "field 'getProjectNodata'", LinearLayout.class);
    target.getProjectNetworkExcetion = Utils.findRequiredViewAsType(source, R.id.getProject_networkExcetion, "field 'getProjectNetworkExcetion'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HumanResourcesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemHeadBackReturn = null;
    target.itemHeadBackTitle = null;
    target.humanresourceRecycleview = null;
    target.detailSwiprefresh = null;
    target.getProjectNodata = null;
    target.getProjectNetworkExcetion = null;

    // Removing the listener releases the anonymous class's reference to the activity before the
    // view reference itself is dropped.
    itemHeadBackReturnView.setOnClickListener(null);
    itemHeadBackReturnView = null;
  }
}

/*
 * Connects CouponListActivity's annotated fields and back-button click to views found under a
 * source view, and releases them again on unbind. The one-argument constructor uses the activity
 * window's decor view as the source. The two-argument constructor looks up each required view,
 * which fails if an id is missing or has another type, and keeps the back view so unbind can clear
 * its listener.
 */
package com.obsalor.wbzc_application.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsalor.wbzc_application.R;

public class CouponListActivity_ViewBinding implements Unbinder {
  private CouponListActivity target;

  private View itemHeadBackReturnView;

  @UiThread
  public CouponListActivity_ViewBinding(CouponListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponListActivity_ViewBinding(final CouponListActivity target, View source) {
    this.target = target;

    View view;
    target.itemHeadBackTitle = Utils.findRequiredViewAsType(source, R.id.item_head_back_title, "field 'itemHeadBackTitle'", TextView.class);
    target.myreceiptRecycleview = Utils.findRequiredViewAsType(source, R.id.myreceipt_recycleview, "field 'myreceiptRecycleview'", RecyclerView.class);
    target.getProjectNodata = Utils.findRequiredViewAsType(source, R.id.getProject_nodata, "field 'getProjectNodata'", LinearLayout.class);
    target.getProjectNetworkExcetion = Utils.findRequiredViewAsType(source, R.id.getProject_networkExcetion, "field 'getProjectNetworkExcetion'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.item_head_back_return, "method 'onViewClicked'");
    itemHeadBackReturnView = view;
    // Uses ButterKnife's debouncing listener, so rapid repeated taps on back call onViewClicked
    // only once.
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
    CouponListActivity target = this.target;
    // Clearing target before the fields are nulled means a second unbind call throws instead of
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemHeadBackTitle = null;
    target.myreceiptRecycleview = null;
    target.getProjectNodata = null;
    target.getProjectNetworkExcetion = null;

    itemHeadBackReturnView.setOnClickListener(null);
    itemHeadBackReturnView = null;
  }
}

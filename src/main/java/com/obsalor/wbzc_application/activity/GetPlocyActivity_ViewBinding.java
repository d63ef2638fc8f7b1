/*
 * Connects GetPlocyActivity's annotated fields to views found under a root view and sends clicks
 * on the back view and on the subscription view to its onViewClicked method. The two-argument
 * constructor looks up every view, and unbind clears those fields and removes both click
 * listeners. unbind can run only once per binding.
 */
package com.obsalor.wbzc_application.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.rollviewpager.RollPagerView;
import com.obsalor.wbzc_application.R;

public class GetPlocyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second call to unbind is detected.
   */
  private GetPlocyActivity target;

  /**
   * Holds the back-return view so unbind can remove its click listener.
   */
  private View view2131689751;

  /**
   * The subscription view is kept only here, because the activity has no field for it and only
   * needs its click.
   */
  private View view2131689809;

  @UiThread
  public GetPlocyActivity_ViewBinding(GetPlocyActivity target) {
    // Uses the window's decor view as the root, so every id below is searched for in the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetPlocyActivity_ViewBinding(final GetPlocyActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the error raised when the view is missing or has
    // another type.
    target.activityGetpolicyRecycle = Utils.findRequiredViewAsType(source, R.id.activity_getpolicy_recycle, "field 'activityGetpolicyRecycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.item_head_back_return, "field 'itemHeadBackReturn' and method 'onViewClicked'");
    target.itemHeadBackReturn = Utils.castView(view, R.id.item_head_back_return, "field 'itemHeadBackReturn'", LinearLayout.class);
    view2131689751 = view;
    // The debouncing listener filters rapid repeated clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.itemHeadBackTitle = Utils.findRequiredViewAsType(source, R.id.item_head_back_title, "field 'itemHeadBackTitle'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", RollPagerView.class);
    target.getpolicySwiprefresh = Utils.findRequiredViewAsType(source, R.id.getpolicy_swiprefresh, "field 'getpolicySwiprefresh'", SwipeRefreshLayout.class);
    target.getProjectNodata = Utils.findRequiredViewAsType(source, R.id.getProject_nodata, "field 'getProjectNodata'", LinearLayout.class);
    target.getProjectNetworkExcetion = Utils.findRequiredViewAsType(source, R.id.getProject_networkExcetion, "field 'getProjectNetworkExcetion'", LinearLayout.class);
    target.plicySubscriptioniamage = Utils.findRequiredViewAsType(source, R.id.plicy_subscriptioniamage, "field 'plicySubscriptioniamage'", ImageView.class);
    // Looked up only to attach the click listener; nothing on the activity receives this view.
    view = Utils.findRequiredView(source, R.id.plicy_subscription, "method 'onViewClicked'");
    view2131689809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GetPlocyActivity target = this.target;
    // A second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the view fields means the activity no longer refers to the views after unbinding.
    target.activityGetpolicyRecycle = null;
    target.itemHeadBackReturn = null;
    target.itemHeadBackTitle = null;
    target.banner = null;
    target.getpolicySwiprefresh = null;
    target.getProjectNodata = null;
    target.getProjectNetworkExcetion = null;
    target.plicySubscriptioniamage = null;

    // The listeners are removed so the views no longer call back into the activity.
    view2131689751.setOnClickListener(null);
    view2131689751 = null;
    view2131689809.setOnClickListener(null);
    view2131689809 = null;
  }
}

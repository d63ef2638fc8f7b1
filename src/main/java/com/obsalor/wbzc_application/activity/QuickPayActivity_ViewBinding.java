/*
 * Links QuickPayActivity's annotated view fields to views found by id under a root view, and
 * routes clicks on the pay button and the back header to onViewClicked; unbind reverses both. The
 * one-argument constructor uses the window's decor view as the root. Clicks pass through
 * DebouncingOnClickListener, which ignores rapid repeat clicks.
 */
package com.obsalor.wbzc_application.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsalor.wbzc_application.R;

public class QuickPayActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind then throws.
   */
  private QuickPayActivity target;

  /**
   * Kept so that unbind can remove this view's click listener.
   */
  private View view2131690113;

  private View view2131689751;

  @UiThread
  public QuickPayActivity_ViewBinding(QuickPayActivity target) {
    // The decor view covers the whole content tree, so this must run after setContentView, as
    // onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuickPayActivity_ViewBinding(final QuickPayActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type, and the message names the field.
    target.quickPayRecycle = Utils.findRequiredViewAsType(source, R.id.quickPay_recycle, "field 'quickPayRecycle'", RecyclerView.class);
    target.quickPayMoneyName = Utils.findRequiredViewAsType(source, R.id.quickPay_MoneyName, "field 'quickPayMoneyName'", TextView.class);
    target.quickPayMoney = Utils.findRequiredViewAsType(source, R.id.quickPay_Money, "field 'quickPayMoney'", TextView.class);
    // Looked up as a plain View and then cast, because the same view serves as both a field and a
    // click source.
    view = Utils.findRequiredView(source, R.id.quickPay_btn, "field 'quickPayBtn' and method 'onViewClicked'");
    target.quickPayBtn = Utils.castView(view, R.id.quickPay_btn, "field 'quickPayBtn'", Button.class);
    view2131690113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards to onViewClicked, which chooses the action by view id.
        target.onViewClicked(p0);
      }
    });
    target.quickPayBottom = Utils.findRequiredViewAsType(source, R.id.quickPay_bottom, "field 'quickPayBottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.item_head_back_return, "field 'itemHeadBackReturn' and method 'onViewClicked'");
    target.itemHeadBackReturn = Utils.castView(view, R.id.item_head_back_return, "field 'itemHeadBackReturn'", LinearLayout.class);
    view2131689751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.itemHeadBackTitle = Utils.findRequiredViewAsType(source, R.id.item_head_back_title, "field 'itemHeadBackTitle'", TextView.class);
    target.quickPayNoData = Utils.findRequiredViewAsType(source, R.id.quickPay_noData, "field 'quickPayNoData'", LinearLayout.class);
    target.quickPayNetworkExcetion = Utils.findRequiredViewAsType(source, R.id.quickPay_networkExcetion, "field 'quickPayNetworkExcetion'", LinearLayout.class);
    target.quickPayRefresh = Utils.findRequiredViewAsType(source, R.id.quickPay_refresh, "field 'quickPayRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call fails the check above.
    this.target = null;

    target.quickPayRecycle = null;
    target.quickPayMoneyName = null;
    target.quickPayMoney = null;
    target.quickPayBtn = null;
    target.quickPayBottom = null;
    target.itemHeadBackReturn = null;
    target.itemHeadBackTitle = null;
    target.quickPayNoData = null;
    target.quickPayNetworkExcetion = null;
    target.quickPayRefresh = null;

    // Removing the listeners means the views no longer hold listeners that reference the activity.
    view2131690113.setOnClickListener(null);
    view2131690113 = null;
    view2131689751.setOnClickListener(null);
    view2131689751 = null;
  }
}

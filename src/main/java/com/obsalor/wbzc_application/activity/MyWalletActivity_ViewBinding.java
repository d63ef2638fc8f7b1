/*
 * Binds MyWalletActivity's fields to its layout and forwards clicks on three of them to
 * onViewClicked. The constructor looks up each required view by id and type and fails at bind
 * time, naming the field, if one is missing. It also stores the three clickable views. unbind may
 * be called once: it clears all seven target fields, then removes and drops the stored listeners.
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

public class MyWalletActivity_ViewBinding implements Unbinder {
  private MyWalletActivity target;

  /**
   * The three clickable views are held here so unbind can detach their listeners after the
   * target's fields are nulled.
   */
  private View view2131689751;

  private View view2131690029;

  private View view2131690030;

  @UiThread
  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    this.target = target;

    View view;
    // A view that needs a listener is looked up with findRequiredView and cast in a separate step,
    // because the same View is kept for the listener. A view without a listener is found and cast
    // in one step with findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.item_head_back_return, "field 'itemHeadBackReturn' and method 'onViewClicked'");
    target.itemHeadBackReturn = Utils.castView(view, R.id.item_head_back_return, "field 'itemHeadBackReturn'", LinearLayout.class);
    view2131689751 = view;
    // Each anonymous listener captures the final target, so it keeps a reference to the activity
    // until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.itemHeadBackTitle = Utils.findRequiredViewAsType(source, R.id.item_head_back_title, "field 'itemHeadBackTitle'", TextView.class);
    // Bound as a RecyclerView; the activity gives it a layout manager and an adapter after
    // binding.
    target.itemMywalletRecycle = Utils.findRequiredViewAsType(source, R.id.item_mywallet_recycle, "field 'itemMywalletRecycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.wallet_Linear_recharge, "field 'walletLinearRecharge' and method 'onViewClicked'");
    target.walletLinearRecharge = Utils.castView(view, R.id.wallet_Linear_recharge, "field 'walletLinearRecharge'", LinearLayout.class);
    view2131690029 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wallet_Linear_withdraw, "field 'walletLinearWithdraw' and method 'onViewClicked'");
    target.walletLinearWithdraw = Utils.castView(view, R.id.wallet_Linear_withdraw, "field 'walletLinearWithdraw'", LinearLayout.class);
    view2131690030 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.getProjectNodata = Utils.findRequiredViewAsType(source, R.id.getProject_nodata, "field 'getProjectNodata'", LinearLayout.class);
    target.getProjectNetworkExcetion = Utils.findRequiredViewAsType(source, R.id.getProject_networkExcetion, "field 'getProjectNetworkExcetion'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWalletActivity target = this.target;
    // A repeated unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemHeadBackReturn = null;
    target.itemHeadBackTitle = null;
    target.itemMywalletRecycle = null;
    target.walletLinearRecharge = null;
    target.walletLinearWithdraw = null;
    target.getProjectNodata = null;
    target.getProjectNetworkExcetion = null;

    // The target's fields are null by now, so the listeners are removed through the stored
    // references.
    view2131689751.setOnClickListener(null);
    view2131689751 = null;
    view2131690029.setOnClickListener(null);
    view2131690029 = null;
    view2131690030.setOnClickListener(null);
    view2131690030 = null;
  }
}

/*
 * Connects OrderDetailActivity to its layout by filling six fields, among them a DotsProgressBar,
 * and making the header return view call the activity's no-argument onViewClicked. The return view
 * is both an activity field and a private reference, so unbind can remove its listener after
 * nulling the field. unbind works once per binding.
 */
package com.obsalor.wbzc_application.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.view.DotsProgressBar;

/**
 * ButterKnife binding for OrderDetailActivity, in the generated shape of butterknife 8.8.1.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailActivity target;

  private View viewItemHeadBackReturn;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // The decor view is the lookup root, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Required lookup first, then castView to LinearLayout for the field; either step throws
    // IllegalStateException naming the field if it fails.
    view = Utils.findRequiredView(source, R.id.item_head_back_return, "field 'itemHeadBackReturn' and method 'onViewClicked'");
    target.itemHeadBackReturn = Utils.castView(view, R.id.item_head_back_return, "field 'itemHeadBackReturn'", LinearLayout.class);
    viewItemHeadBackReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the handler takes no argument; the debouncing
        // listener lets a quick second tap through only after clicks are re-enabled.
        target.onViewClicked();
      }
    });
    target.itemHeadBackTitle = Utils.findRequiredViewAsType(source, R.id.item_head_back_title, "field 'itemHeadBackTitle'", TextView.class);
    target.orderidPrice = Utils.findRequiredViewAsType(source, R.id.orderid_price, "field 'orderidPrice'", TextView.class);
    target.orderidTime = Utils.findRequiredViewAsType(source, R.id.orderid_time, "field 'orderidTime'", TextView.class);
    target.orderidNumber = Utils.findRequiredViewAsType(source, R.id.orderid_number, "field 'orderidNumber'", TextView.class);
    // The lookup also checks that the view is a DotsProgressBar and fails at bind time if it is
    // not.
    target.dotsProgressBarOne = Utils.findRequiredViewAsType(source, R.id.dots_progress_bar_one, "field 'dotsProgressBarOne'", DotsProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemHeadBackReturn = null;
    target.itemHeadBackTitle = null;
    target.orderidPrice = null;
    target.orderidTime = null;
    target.orderidNumber = null;
    target.dotsProgressBarOne = null;

    // Uses the private reference, since the activity's own field was nulled just above.
    viewItemHeadBackReturn.setOnClickListener(null);
    viewItemHeadBackReturn = null;
  }
}

/*
 * Binds WithdrawActivity. The header title becomes the activity's field, and the back-return view
 * is given a debounced listener that calls the parameterless onViewClicked(). unbind() nulls the
 * field and detaches that listener, and it works only once.
 */
package com.obsalor.wbzc_application.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsalor.wbzc_application.R;

/**
 * ButterKnife binding for WithdrawActivity, in the generated shape of butterknife 8.8.1.
 */
public class WithdrawActivity_ViewBinding implements Unbinder {
  private WithdrawActivity target;

  /**
   * The activity has no field for the back view, so this reference is what unbind uses to remove
   * its listener.
   */
  private View viewItemHeadBackReturn;

  @UiThread
  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    // The decor view is the root, so this must come after setContentView or the required lookups
    // throw IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View view;
    target.itemHeadBackTitle = Utils.findRequiredViewAsType(source, R.id.item_head_back_title, "field 'itemHeadBackTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_head_back_return, "method 'onViewClicked'");
    viewItemHeadBackReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Invokes onViewClicked() with no argument, which matches the handler's declared signature
        // in WithdrawActivity.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawActivity target = this.target;
    // A repeat unbind throws here, since the first call set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemHeadBackTitle = null;

    viewItemHeadBackReturn.setOnClickListener(null);
    viewItemHeadBackReturn = null;
  }
}

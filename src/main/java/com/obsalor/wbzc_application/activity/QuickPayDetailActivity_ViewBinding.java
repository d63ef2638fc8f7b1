/*
 * Wires QuickPayDetailActivity to its layout: the constructor looks up six views into the
 * activity's fields and puts debounced click listeners on the back and pay views, both calling
 * onViewClicked. unbind clears those fields and listeners, and it may run only once.
 */
package com.obsalor.wbzc_application.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.view.QuantityView;

public class QuickPayDetailActivity_ViewBinding implements Unbinder {
  private QuickPayDetailActivity target;

  private View view2131689751;

  private View view2131690117;

  @UiThread
  public QuickPayDetailActivity_ViewBinding(QuickPayDetailActivity target) {
    // The decor view is the lookup root, so the content view must already be set, as onCreate does
    // before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuickPayDetailActivity_ViewBinding(final QuickPayDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.itemHeadBackTitle = Utils.findRequiredViewAsType(source, R.id.item_head_back_title, "field 'itemHeadBackTitle'", TextView.class);
    target.membersubmitName = Utils.findRequiredViewAsType(source, R.id.membersubmit_name, "field 'membersubmitName'", EditText.class);
    target.membersubmitPhone = Utils.findRequiredViewAsType(source, R.id.membersubmit_phone, "field 'membersubmitPhone'", EditText.class);
    target.quickpayProjectName = Utils.findRequiredViewAsType(source, R.id.quickpay_projectName, "field 'quickpayProjectName'", TextView.class);
    target.quickpayProjectCount = Utils.findRequiredViewAsType(source, R.id.quickpay_projectCount, "field 'quickpayProjectCount'", QuantityView.class);
    target.quickpayProjectAccount = Utils.findRequiredViewAsType(source, R.id.quickpay_projectAccount, "field 'quickpayProjectAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_head_back_return, "method 'onViewClicked'");
    view2131689751 = view;
    // DebouncingOnClickListener ignores rapid repeated clicks, so a double tap on pay does not
    // post two orders at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.quickpay_projectPay, "method 'onViewClicked'");
    view2131690117 = view;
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
    QuickPayDetailActivity target = this.target;
    // target is nulled below, so a second unbind fails here instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemHeadBackTitle = null;
    target.membersubmitName = null;
    target.membersubmitPhone = null;
    target.quickpayProjectName = null;
    target.quickpayProjectCount = null;
    target.quickpayProjectAccount = null;

    view2131689751.setOnClickListener(null);
    view2131689751 = null;
    view2131690117.setOnClickListener(null);
    view2131690117 = null;
  }
}

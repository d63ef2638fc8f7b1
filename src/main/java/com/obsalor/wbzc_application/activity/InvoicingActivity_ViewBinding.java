/*
 * Fills the invoice activity's four view fields from its window and wires the back row's click to
 * the activity's no-argument onViewClicked(). The constructor must run after the activity's
 * content is set, and unbind() clears the fields and the listener and may be called only once.
 */
package com.obsalor.wbzc_application.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsalor.wbzc_application.R;

public class InvoicingActivity_ViewBinding implements Unbinder {
  private InvoicingActivity target;

  /**
   * Keeps the back row so unbind() can detach its listener after the target field is nulled.
   */
  private View view2131689751;

  @UiThread
  public InvoicingActivity_ViewBinding(InvoicingActivity target) {
    // Uses the decor view as root, so all four ids must already be in the content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoicingActivity_ViewBinding(final InvoicingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.item_head_back_return, "field 'itemHeadBackReturn' and method 'onViewClicked'");
    target.itemHeadBackReturn = Utils.castView(view, R.id.item_head_back_return, "field 'itemHeadBackReturn'", LinearLayout.class);
    view2131689751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no argument because only this one view is clickable here.
        target.onViewClicked();
      }
    });
    target.itemHeadBackTitle = Utils.findRequiredViewAsType(source, R.id.item_head_back_title, "field 'itemHeadBackTitle'", TextView.class);
    // Both buttons are bound with no listener, so taps on them do nothing through this binding.
    target.activityMyinvoicerefuseSelectlftbutton = Utils.findRequiredViewAsType(source, R.id.activity_myinvoicerefuse_selectlftbutton, "field 'activityMyinvoicerefuseSelectlftbutton'", Button.class);
    target.activityMyinvoicerefuseSelectrightbutton = Utils.findRequiredViewAsType(source, R.id.activity_myinvoicerefuse_selectrightbutton, "field 'activityMyinvoicerefuseSelectrightbutton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoicingActivity target = this.target;
    // A second unbind() finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemHeadBackReturn = null;
    target.itemHeadBackTitle = null;
    target.activityMyinvoicerefuseSelectlftbutton = null;
    target.activityMyinvoicerefuseSelectrightbutton = null;

    // Detaching the listener drops its reference to the activity.
    view2131689751.setOnClickListener(null);
    view2131689751 = null;
  }
}

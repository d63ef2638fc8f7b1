/*
 * Connects MyReceiptActivity's annotated fields to views in its layout and sends clicks on four of
 * those views to onViewClicked. The constructor runs once per bind and fills each field by id. It
 * fails with the quoted description if a required view is missing or has the wrong type, and keeps
 * each clickable view in a private field. unbind reverses this by nulling every target field and
 * detaching each stored listener, and it may run only once.
 */
package com.obsalor.wbzc_application.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsalor.wbzc_application.R;

public class MyReceiptActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and set to null there, which is how a second unbind is detected.
   */
  private MyReceiptActivity target;

  /**
   * Each of these View fields keeps one clickable view, so unbind can still reach it to remove its
   * listener after the target's own fields are cleared.
   */
  private View view2131689751;

  private View view2131690019;

  private View view2131690022;

  private View view2131690025;

  @UiThread
  public MyReceiptActivity_ViewBinding(MyReceiptActivity target) {
    // The decor view is the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyReceiptActivity_ViewBinding(final MyReceiptActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is absent, and castView then
    // checks the class. A layout that changes this view to another type therefore fails at bind
    // time, not at first use.
    view = Utils.findRequiredView(source, R.id.item_head_back_return, "field 'itemHeadBackReturn' and method 'onViewClicked'");
    target.itemHeadBackReturn = Utils.castView(view, R.id.item_head_back_return, "field 'itemHeadBackReturn'", LinearLayout.class);
    view2131689751 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick forwards the view to
    // the activity's single handler, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.itemHeadBackTitle = Utils.findRequiredViewAsType(source, R.id.item_head_back_title, "field 'itemHeadBackTitle'", TextView.class);
    // The indicator lines are bound as plain View because only their visibility is ever changed.
    target.myreceiptNoinvoiceView = Utils.findRequiredView(source, R.id.myreceipt_noinvoice_view, "field 'myreceiptNoinvoiceView'");
    view = Utils.findRequiredView(source, R.id.myreceipt_noinvoice, "field 'myreceiptNoinvoice' and method 'onViewClicked'");
    target.myreceiptNoinvoice = Utils.castView(view, R.id.myreceipt_noinvoice, "field 'myreceiptNoinvoice'", RelativeLayout.class);
    view2131690019 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myreceiptApplicationRecordView = Utils.findRequiredView(source, R.id.myreceipt_applicationRecord_view, "field 'myreceiptApplicationRecordView'");
    view = Utils.findRequiredView(source, R.id.myreceipt_applicationRecord, "field 'myreceiptApplicationRecord' and method 'onViewClicked'");
    target.myreceiptApplicationRecord = Utils.castView(view, R.id.myreceipt_applicationRecord, "field 'myreceiptApplicationRecord'", RelativeLayout.class);
    view2131690022 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myreceiptOpenInvoiceView = Utils.findRequiredView(source, R.id.myreceipt_openInvoice_view, "field 'myreceiptOpenInvoiceView'");
    view = Utils.findRequiredView(source, R.id.myreceipt_openInvoice, "field 'myreceiptOpenInvoice' and method 'onViewClicked'");
    target.myreceiptOpenInvoice = Utils.castView(view, R.id.myreceipt_openInvoice, "field 'myreceiptOpenInvoice'", RelativeLayout.class);
    view2131690025 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The frame layout is bound as a field although the activity addresses it only by id in its
    // fragment transactions.
    target.myreceiptFrameLayout = Utils.findRequiredViewAsType(source, R.id.myreceipt_frameLayout, "field 'myreceiptFrameLayout'", FrameLayout.class);
    target.myreceiptNoinvoiceWord = Utils.findRequiredViewAsType(source, R.id.myreceipt_noinvoice_word, "field 'myreceiptNoinvoiceWord'", TextView.class);
    target.myreceiptApplicationRecordWord = Utils.findRequiredViewAsType(source, R.id.myreceipt_applicationRecord_word, "field 'myreceiptApplicationRecordWord'", TextView.class);
    target.myreceiptOpenInvoiceWord = Utils.findRequiredViewAsType(source, R.id.myreceipt_openInvoice_word, "field 'myreceiptOpenInvoiceWord'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the target's fields can still be cleared after this.target is nulled.
    MyReceiptActivity target = this.target;
    // A second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemHeadBackReturn = null;
    target.itemHeadBackTitle = null;
    target.myreceiptNoinvoiceView = null;
    target.myreceiptNoinvoice = null;
    target.myreceiptApplicationRecordView = null;
    target.myreceiptApplicationRecord = null;
    target.myreceiptOpenInvoiceView = null;
    target.myreceiptOpenInvoice = null;
    target.myreceiptFrameLayout = null;
    target.myreceiptNoinvoiceWord = null;
    target.myreceiptApplicationRecordWord = null;
    target.myreceiptOpenInvoiceWord = null;

    // The stored references are used here because the target's fields were nulled above. Removing
    // the listeners stops these views from pointing back at the activity through the anonymous
    // classes.
    view2131689751.setOnClickListener(null);
    view2131689751 = null;
    view2131690019.setOnClickListener(null);
    view2131690019 = null;
    view2131690022.setOnClickListener(null);
    view2131690022 = null;
    view2131690025.setOnClickListener(null);
    view2131690025 = null;
  }
}

/*
 * Binds MyInvoiceAuditActivity's fields to the views in its layout and routes clicks from the back
 * control and the detail row to the activity's onViewClicked. Those two views are both stored in
 * activity fields and given debounced listeners. Each of them is therefore looked up once and then
 * cast to its declared type, and its reference is also kept here so that unbind can remove the
 * listener. unbind nulls every activity field and may run only once.
 */
package com.obsalor.wbzc_application.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsalor.wbzc_application.R;

public class MyInvoiceAuditActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; its null state marks the binding as already released.
   */
  private MyInvoiceAuditActivity target;

  /**
   * Kept only so that unbind can detach this view's click listener.
   */
  private View view2131689751;

  private View view2131689990;

  @UiThread
  public MyInvoiceAuditActivity_ViewBinding(MyInvoiceAuditActivity target) {
    // The decor view is the lookup root, so this must run after setContentView or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInvoiceAuditActivity_ViewBinding(final MyInvoiceAuditActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the click binding, and the description names both
    // so that a missing id is reported for each use.
    view = Utils.findRequiredView(source, R.id.item_head_back_return, "field 'itemHeadBackReturn' and method 'onViewClicked'");
    // castView throws an exception naming the field if the view is not a LinearLayout.
    target.itemHeadBackReturn = Utils.castView(view, R.id.item_head_back_return, "field 'itemHeadBackReturn'", LinearLayout.class);
    view2131689751 = view;
    // Debouncing drops repeated taps in quick succession before one reaches onViewClicked, which
    // tells the controls apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each required lookup throws, naming the field, if the id is missing or the view type
    // differs, so layout mismatches show up at bind time.
    target.itemHeadBackTitle = Utils.findRequiredViewAsType(source, R.id.item_head_back_title, "field 'itemHeadBackTitle'", TextView.class);
    target.myinvoiceauditOrderStatus = Utils.findRequiredViewAsType(source, R.id.myinvoiceaudit_orderStatus, "field 'myinvoiceauditOrderStatus'", TextView.class);
    target.myinvoiceauditInvoiceTitle = Utils.findRequiredViewAsType(source, R.id.myinvoiceaudit_invoiceTitle, "field 'myinvoiceauditInvoiceTitle'", TextView.class);
    target.myinvoiceauditInvoiceContent = Utils.findRequiredViewAsType(source, R.id.myinvoiceaudit_invoiceContent, "field 'myinvoiceauditInvoiceContent'", TextView.class);
    target.myinvoiceauditInvoiceSum = Utils.findRequiredViewAsType(source, R.id.myinvoiceaudit_invoiceSum, "field 'myinvoiceauditInvoiceSum'", TextView.class);
    target.myinvoiceauditInvoiceType = Utils.findRequiredViewAsType(source, R.id.myinvoiceaudit_invoiceType, "field 'myinvoiceauditInvoiceType'", TextView.class);
    target.myinvoiceauditInvoiceTime = Utils.findRequiredViewAsType(source, R.id.myinvoiceaudit_invoiceTime, "field 'myinvoiceauditInvoiceTime'", TextView.class);
    target.myinvoiceauditTaxpayerID = Utils.findRequiredViewAsType(source, R.id.myinvoiceaudit_TaxpayerID, "field 'myinvoiceauditTaxpayerID'", TextView.class);
    target.myinvoiceauditBankAccount = Utils.findRequiredViewAsType(source, R.id.myinvoiceaudit_bankAccount, "field 'myinvoiceauditBankAccount'", TextView.class);
    target.myinvoiceauditBankName = Utils.findRequiredViewAsType(source, R.id.myinvoiceaudit_bankName, "field 'myinvoiceauditBankName'", TextView.class);
    target.myinvoiceauditBankAddress = Utils.findRequiredViewAsType(source, R.id.myinvoiceaudit_bankAddress, "field 'myinvoiceauditBankAddress'", TextView.class);
    target.myinvoiceauditBankPhone = Utils.findRequiredViewAsType(source, R.id.myinvoiceaudit_bankPhone, "field 'myinvoiceauditBankPhone'", TextView.class);
    target.myinvoiceauditRecipients = Utils.findRequiredViewAsType(source, R.id.myinvoiceaudit_recipients, "field 'myinvoiceauditRecipients'", TextView.class);
    target.myinvoiceauditConsigneeAddress = Utils.findRequiredViewAsType(source, R.id.myinvoiceaudit_consigneeAddress, "field 'myinvoiceauditConsigneeAddress'", TextView.class);
    target.myinvoiceauditOrderQuantity = Utils.findRequiredViewAsType(source, R.id.myinvoiceaudit_orderQuantity, "field 'myinvoiceauditOrderQuantity'", TextView.class);
    // Follows the same pattern as the back control: the detail row is both a RelativeLayout field
    // and a click source.
    view = Utils.findRequiredView(source, R.id.myinvoiceaudit_detailLayout, "field 'myinvoiceauditDetailLayout' and method 'onViewClicked'");
    target.myinvoiceauditDetailLayout = Utils.castView(view, R.id.myinvoiceaudit_detailLayout, "field 'myinvoiceauditDetailLayout'", RelativeLayout.class);
    view2131689990 = view;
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
    MyInvoiceAuditActivity target = this.target;
    // A second unbind throws instead of clearing state that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemHeadBackReturn = null;
    target.itemHeadBackTitle = null;
    target.myinvoiceauditOrderStatus = null;
    target.myinvoiceauditInvoiceTitle = null;
    target.myinvoiceauditInvoiceContent = null;
    target.myinvoiceauditInvoiceSum = null;
    target.myinvoiceauditInvoiceType = null;
    target.myinvoiceauditInvoiceTime = null;
    target.myinvoiceauditTaxpayerID = null;
    target.myinvoiceauditBankAccount = null;
    target.myinvoiceauditBankName = null;
    target.myinvoiceauditBankAddress = null;
    target.myinvoiceauditBankPhone = null;
    target.myinvoiceauditRecipients = null;
    target.myinvoiceauditConsigneeAddress = null;
    target.myinvoiceauditOrderQuantity = null;
    target.myinvoiceauditDetailLayout = null;

    // Removing the listeners drops the reference to the activity that these views hold through the
    // anonymous classes.
    view2131689751.setOnClickListener(null);
    view2131689751 = null;
    view2131689990.setOnClickListener(null);
    view2131689990 = null;
  }
}

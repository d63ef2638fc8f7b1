/*
 * Connects MyInvoiceAuditDetailActivity to its layout by filling the title TextView and the
 * RecyclerView, and by calling finish through onViewClicked when the header return view is tapped.
 * unbind undoes both and throws if it runs twice.
 */
package com.obsalor.wbzc_application.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsalor.wbzc_application.R;

/**
 * ButterKnife binding for MyInvoiceAuditDetailActivity, in the generated shape of butterknife 8.8.1.
 */
public class MyInvoiceAuditDetailActivity_ViewBinding implements Unbinder {
  private MyInvoiceAuditDetailActivity target;

  private View viewItemHeadBackReturn;

  @UiThread
  public MyInvoiceAuditDetailActivity_ViewBinding(MyInvoiceAuditDetailActivity target) {
    // Uses the decor view as the lookup root, so the activity must have set its content view
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInvoiceAuditDetailActivity_ViewBinding(final MyInvoiceAuditDetailActivity target, View source) {
    this.target = target;

    View view;
    target.itemHeadBackTitle = Utils.findRequiredViewAsType(source, R.id.item_head_back_title, "field 'itemHeadBackTitle'", TextView.class);
    target.myinvoiceauditdetailRecycle = Utils.findRequiredViewAsType(source, R.id.myinvoiceauditdetail_recycle, "field 'myinvoiceauditdetailRecycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.item_head_back_return, "method 'onViewClicked'");
    viewItemHeadBackReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not forwarded because the activity's handler has no parameter; a
        // fast second tap is dropped by the debouncing listener.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInvoiceAuditDetailActivity target = this.target;
    // target is nulled right after this check, so only the first unbind gets past it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemHeadBackTitle = null;
    target.myinvoiceauditdetailRecycle = null;

    // Removing the listener frees the anonymous class that captured the activity.
    viewItemHeadBackReturn.setOnClickListener(null);
    viewItemHeadBackReturn = null;
  }
}

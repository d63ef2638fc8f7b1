/*
 * Binds three views of MyreceiptOpenInvoiceFragment's layout to its fields and sets no click
 * handlers. The constructor finds each view by id in the source tree and casts it to the field's
 * type. unbind() nulls the same three fields, which is why the fragment's response callbacks
 * null-check them.
 */
package com.obsalor.wbzc_application.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsalor.wbzc_application.R;

public class MyreceiptOpenInvoiceFragment_ViewBinding implements Unbinder {
  private MyreceiptOpenInvoiceFragment target;

  @UiThread
  public MyreceiptOpenInvoiceFragment_ViewBinding(MyreceiptOpenInvoiceFragment target,
      View source) {
    this.target = target;

    target.fragmentMyreceiptopeninvoiceRecycleView = Utils.findRequiredViewAsType(source, R.id.fragment_myreceiptopeninvoice_recycleView, "field 'fragmentMyreceiptopeninvoiceRecycleView'", RecyclerView.class);
    target.getProjectNodata = Utils.findRequiredViewAsType(source, R.id.getProject_nodata, "field 'getProjectNodata'", LinearLayout.class);
    target.getProjectNetworkExcetion = Utils.findRequiredViewAsType(source, R.id.getProject_networkExcetion, "field 'getProjectNetworkExcetion'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyreceiptOpenInvoiceFragment target = this.target;
    // target is cleared before the fields, so a second unbind() fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentMyreceiptopeninvoiceRecycleView = null;
    target.getProjectNodata = null;
    target.getProjectNetworkExcetion = null;
  }
}

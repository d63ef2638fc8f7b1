/*
 * Binds AttestationImageDetailDialog's three view fields by id from a root view, and routes clicks
 * on dialog_imageLayout to its onViewClicked. unbind reverses both and may run only once.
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

public class AttestationImageDetailDialog_ViewBinding implements Unbinder {
  private AttestationImageDetailDialog target;

  private View view2131690751;

  @UiThread
  public AttestationImageDetailDialog_ViewBinding(AttestationImageDetailDialog target) {
    // With only the activity given, its window's decor view is the root the views are searched in.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttestationImageDetailDialog_ViewBinding(final AttestationImageDetailDialog target,
      View source) {
    this.target = target;

    View view;
    target.dialogImageRecycleview = Utils.findRequiredViewAsType(source, R.id.dialog_imageRecycleview, "field 'dialogImageRecycleview'", RecyclerView.class);
    target.dialogImagecurrentNum = Utils.findRequiredViewAsType(source, R.id.dialog_imagecurrentNum, "field 'dialogImagecurrentNum'", TextView.class);
    target.dialogImageamount = Utils.findRequiredViewAsType(source, R.id.dialog_imageamount, "field 'dialogImageamount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_imageLayout, "method 'onViewClicked'");
    // The clicked view is kept so unbind can remove its listener.
    view2131690751 = view;
    // ButterKnife's debouncing listener drops a click that arrives right after another one, so
    // finish is not asked for twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AttestationImageDetailDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind hits the check above and throws.
    this.target = null;

    target.dialogImageRecycleview = null;
    target.dialogImagecurrentNum = null;
    target.dialogImageamount = null;

    view2131690751.setOnClickListener(null);
    view2131690751 = null;
  }
}

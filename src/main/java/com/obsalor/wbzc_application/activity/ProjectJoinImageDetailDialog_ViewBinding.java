/*
 * Binds the three annotated view fields of ProjectJoinImageDetailDialog to views in its layout and
 * clears them again on unbind.
 */
package com.obsalor.wbzc_application.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsalor.wbzc_application.R;

public class ProjectJoinImageDetailDialog_ViewBinding implements Unbinder {
  private ProjectJoinImageDetailDialog target;

  @UiThread
  public ProjectJoinImageDetailDialog_ViewBinding(ProjectJoinImageDetailDialog target) {
    // With no explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectJoinImageDetailDialog_ViewBinding(ProjectJoinImageDetailDialog target, View source
  ) {
    this.target = target;

    // Each lookup is required: a missing view or one of another type fails with an exception
    // naming the field from the description string.
    target.dialogImageRecycleview = Utils.findRequiredViewAsType(source, R.id.dialog_imageRecycleview, "field 'dialogImageRecycleview'", RecyclerView.class);
    target.dialogImagecurrentNum = Utils.findRequiredViewAsType(source, R.id.dialog_imagecurrentNum, "field 'dialogImagecurrentNum'", TextView.class);
    target.dialogImageamount = Utils.findRequiredViewAsType(source, R.id.dialog_imageamount, "field 'dialogImageamount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectJoinImageDetailDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind call hits the check above and throws
    // IllegalStateException.
    this.target = null;

    target.dialogImageRecycleview = null;
    target.dialogImagecurrentNum = null;
    target.dialogImageamount = null;
  }
}

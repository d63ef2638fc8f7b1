/*
 * Binds TencentCloudActivity's back container, title, submit label and SwitchView from its layout.
 * Only the back container gets a click listener, which calls onViewClicked. Lookups go through
 * findRequiredView, so any missing id fails at construction. unbind nulls the four fields and
 * detaches that listener, and throws if called twice.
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
import com.obsalor.wbzc_application.view.SwitchView;

public class TencentCloudActivity_ViewBinding implements Unbinder {
  private TencentCloudActivity target;

  private View itemHeadBackReturnView;

  @UiThread
  public TencentCloudActivity_ViewBinding(TencentCloudActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TencentCloudActivity_ViewBinding(final TencentCloudActivity target, View source) {
    this.target = target;

    View view;
    // The back container is both a field and a click source, so it is fetched once, cast, and
    // stored again for unbind.
    view = Utils.findRequiredView(source, R.id.item_head_back_return, "field 'itemHeadBackReturn' and method 'onViewClicked'");
    target.itemHeadBackReturn = Utils.castView(view, R.id.item_head_back_return, "field 'itemHeadBackReturn'", LinearLayout.class);
    itemHeadBackReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.itemHeadBackTitle = Utils.findRequiredViewAsType(source, R.id.item_head_back_title, "field 'itemHeadBackTitle'", TextView.class);
    target.itemHeadBackSubmit = Utils.findRequiredViewAsType(source, R.id.item_head_back_submit, "field 'itemHeadBackSubmit'", TextView.class);
    // The SwitchView is only assigned here. No listener is attached to it.
    target.createprojectProjectDevelop = Utils.findRequiredViewAsType(source, R.id.createproject_projectDevelop, "field 'createprojectProjectDevelop'", SwitchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TencentCloudActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemHeadBackReturn = null;
    target.itemHeadBackTitle = null;
    target.itemHeadBackSubmit = null;
    target.createprojectProjectDevelop = null;

    // Only this view had a listener, so it is the only one detached.
    itemHeadBackReturnView.setOnClickListener(null);
    itemHeadBackReturnView = null;
  }
}

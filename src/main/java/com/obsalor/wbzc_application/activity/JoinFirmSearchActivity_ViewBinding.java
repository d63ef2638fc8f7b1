/*
 * Binds JoinFirmSearchActivity's search box and result list to its fields and makes the back row
 * call the activity's parameterless onViewClicked; unbind releases both fields and the listener,
 * once.
 */
package com.obsalor.wbzc_application.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsalor.wbzc_application.R;

/**
 * ButterKnife binding for JoinFirmSearchActivity, in the generated shape of butterknife 8.8.1.
 */
public class JoinFirmSearchActivity_ViewBinding implements Unbinder {
  private JoinFirmSearchActivity target;

  private View viewItemHeadBackReturn;

  @UiThread
  public JoinFirmSearchActivity_ViewBinding(JoinFirmSearchActivity target) {
    // Searches from the window's decor view, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JoinFirmSearchActivity_ViewBinding(final JoinFirmSearchActivity target, View source) {
    this.target = target;

    View view;
    target.joinfirmsearchEdit = Utils.findRequiredViewAsType(source, R.id.joinfirmsearchEdit, "field 'joinfirmsearchEdit'", EditText.class);
    target.joinfirmsearchResultRecycle = Utils.findRequiredViewAsType(source, R.id.joinfirmsearchResultRecycle, "field 'joinfirmsearchResultRecycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.item_head_back_return, "method 'onViewClicked'");
    viewItemHeadBackReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is dropped here because the activity's handler takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinFirmSearchActivity target = this.target;
    // A second unbind throws, since the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.joinfirmsearchEdit = null;
    target.joinfirmsearchResultRecycle = null;

    // Clearing the listener removes the anonymous class's reference to the activity.
    viewItemHeadBackReturn.setOnClickListener(null);
    viewItemHeadBackReturn = null;
  }
}

/*
 * Binds GetTalentSearchActivity's search box and cancel text to its fields and sends cancel clicks
 * to onViewClicked. unbind nulls both fields, removes the cancel listener, and throws if called
 * again after the bindings were cleared.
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

public class GetTalentSearchActivity_ViewBinding implements Unbinder {
  private GetTalentSearchActivity target;

  private View activityTvCancelView;

  @UiThread
  public GetTalentSearchActivity_ViewBinding(GetTalentSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetTalentSearchActivity_ViewBinding(GetTalentSearchActivity target, View source) {
    this.target = target;

    target.activityEditSearch = Utils.findRequiredViewAsType(source, R.id.activity_edit_search, "field 'activityEditSearch'", EditText.class);
    // The cancel view is kept in activityTvCancelView so unbind can remove the debounced click
    // listener set on it.
    View view = Utils.findRequiredView(source, R.id.activity_tv_cancel, "field 'activityTvCancel' and method 'onViewClicked'");
    target.activityTvCancel = Utils.castView(view, R.id.activity_tv_cancel, "field 'activityTvCancel'", TextView.class);
    activityTvCancelView = view;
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
    GetTalentSearchActivity target = this.target;
    // A repeated unbind throws here, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityEditSearch = null;
    target.activityTvCancel = null;

    activityTvCancelView.setOnClickListener(null);
    activityTvCancelView = null;
  }
}

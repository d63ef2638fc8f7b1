/*
 * Binds LoginActivity's video view and its clickable layout, which is both stored in a field and
 * wired to the activity's parameterless onViewClicked; unbind releases them once.
 */
package com.obsalor.wbzc_application.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.view.CustomVideoView;

/**
 * ButterKnife binding for LoginActivity, in the generated shape of butterknife 8.8.1.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View viewActivityLoginLayoutClick;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.videoview = Utils.findRequiredViewAsType(source, R.id.videoview, "field 'videoview'", CustomVideoView.class);
    // One lookup serves both the field and the listener. findRequiredView fails when the id is
    // missing, and castView then fails if the view is not a LinearLayout, each with
    // IllegalStateException.
    view = Utils.findRequiredView(source, R.id.activity_login_layoutClick, "field 'activityLoginLayoutClick' and method 'onViewClicked'");
    target.activityLoginLayoutClick = Utils.castView(view, R.id.activity_login_layoutClick, "field 'activityLoginLayoutClick'", LinearLayout.class);
    viewActivityLoginLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No view is forwarded, as the handler has no parameter.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoview = null;
    target.activityLoginLayoutClick = null;

    // Detaching the listener ends the view's hold on the released activity.
    viewActivityLoginLayoutClick.setOnClickListener(null);
    viewActivityLoginLayoutClick = null;
  }
}

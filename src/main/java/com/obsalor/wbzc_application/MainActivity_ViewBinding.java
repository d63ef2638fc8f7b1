/*
 * Wires MainActivity's content frame and its three radio buttons (rbHome, rbMessage, rbMine) to
 * the activity's fields and routes their clicks to onViewClicked(View). The constructor must run
 * after the activity's layout is set. unbind undoes every field and listener and may be called
 * only once.
 */
package com.obsalor.wbzc_application;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * ButterKnife binding for MainActivity, in the generated shape of butterknife 8.8.1.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Listener-holding views are kept here so that unbind can detach their listeners after it has
   * already nulled the matching activity fields.
   */
  private View viewRbHome;

  private View viewRbMessage;

  private View viewRbMine;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searches the window's decor view, so every bound id must already be in the activity's
    // content when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.mainFrameLayoutContext = Utils.findRequiredViewAsType(source, R.id.main_FrameLayout_context, "field 'mainFrameLayoutContext'", FrameLayout.class);
    // The description string is what the failure message names if the id is missing from source or
    // has the wrong type.
    view = Utils.findRequiredView(source, R.id.rbHome, "field 'rbHome' and method 'onViewClicked'");
    target.rbHome = Utils.castView(view, R.id.rbHome, "field 'rbHome'", RadioButton.class);
    viewRbHome = view;
    // The debouncing listener ignores further clicks on any debounced view until the main thread
    // runs the re-enable it posts, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbMessage, "field 'rbMessage' and method 'onViewClicked'");
    target.rbMessage = Utils.castView(view, R.id.rbMessage, "field 'rbMessage'", RadioButton.class);
    viewRbMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbMine, "field 'rbMine' and method 'onViewClicked'");
    target.rbMine = Utils.castView(view, R.id.rbMine, "field 'rbMine'", RadioButton.class);
    viewRbMine = view;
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
    MainActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainFrameLayoutContext = null;
    target.rbHome = null;
    target.rbMessage = null;
    target.rbMine = null;

    // Removing the listeners drops the anonymous classes that captured the activity.
    viewRbHome.setOnClickListener(null);
    viewRbHome = null;
    viewRbMessage.setOnClickListener(null);
    viewRbMessage = null;
    viewRbMine.setOnClickListener(null);
    viewRbMine = null;
  }
}

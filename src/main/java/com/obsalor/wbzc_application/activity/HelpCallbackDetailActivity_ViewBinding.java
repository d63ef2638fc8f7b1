/*
 * Binds HelpCallbackDetailActivity's title and routes clicks on five views (back, help_home,
 * help_message, help_mine, help_submit) to onViewClicked(View). Only the title becomes an activity
 * field, and the five clickable views live only in this binding. unbind clears that one field and
 * then the five listeners.
 */
package com.obsalor.wbzc_application.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsalor.wbzc_application.R;

/**
 * ButterKnife binding for HelpCallbackDetailActivity, in the generated shape of butterknife 8.8.1.
 */
public class HelpCallbackDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind checks it and sets it to null.
   */
  private HelpCallbackDetailActivity target;

  /**
   * These references are the only way to reach the clickable views, since the activity has no
   * fields for them.
   */
  private View viewItemHeadBackReturn;

  private View viewHelpHome;

  private View viewHelpMessage;

  private View viewHelpMine;

  private View viewHelpSubmit;

  @UiThread
  public HelpCallbackDetailActivity_ViewBinding(HelpCallbackDetailActivity target) {
    // The layout must already be set, because every lookup searches the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpCallbackDetailActivity_ViewBinding(final HelpCallbackDetailActivity target, View source) {
    this.target = target;

    View view;
    // The title is the only view copied into the activity; it gets no listener, so one call finds
    // and casts it.
    target.itemHeadBackTitle = Utils.findRequiredViewAsType(source, R.id.item_head_back_title, "field 'itemHeadBackTitle'", TextView.class);
    // Bound only for its click, so the view is never cast and any widget type works.
    view = Utils.findRequiredView(source, R.id.item_head_back_return, "method 'onViewClicked'");
    viewItemHeadBackReturn = view;
    // Debounced: a second tap before the posted re-enable runs is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The five sources share one handler, which has only the passed view to tell them apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.help_home, "method 'onViewClicked'");
    viewHelpHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.help_message, "method 'onViewClicked'");
    viewHelpMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.help_mine, "method 'onViewClicked'");
    viewHelpMine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.help_submit, "method 'onViewClicked'");
    viewHelpSubmit = view;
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
    HelpCallbackDetailActivity target = this.target;
    // Unbinding twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemHeadBackTitle = null;

    // The listeners are removed through this binding's fields, because no activity field holds
    // these views.
    viewItemHeadBackReturn.setOnClickListener(null);
    viewItemHeadBackReturn = null;
    viewHelpHome.setOnClickListener(null);
    viewHelpHome = null;
    viewHelpMessage.setOnClickListener(null);
    viewHelpMessage = null;
    viewHelpMine.setOnClickListener(null);
    viewHelpMine = null;
    // Removing the last listener releases the final captured reference to the activity.
    viewHelpSubmit.setOnClickListener(null);
    viewHelpSubmit = null;
  }
}

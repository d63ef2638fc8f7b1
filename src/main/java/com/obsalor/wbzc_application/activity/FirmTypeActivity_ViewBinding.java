/*
 * Binds FirmTypeActivity's RecyclerView, title and submit text, and sends clicks on submit and on
 * the back view to onViewClicked(View). Submit is kept both in an activity field and in
 * viewItemHeadBackSubmit, while the back view is kept only here. unbind nulls three fields and
 * removes both listeners.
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
 * ButterKnife binding for FirmTypeActivity, in the generated shape of butterknife 8.8.1.
 */
public class FirmTypeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind checks and clears it.
   */
  private FirmTypeActivity target;

  private View viewItemHeadBackSubmit;

  private View viewItemHeadBackReturn;

  @UiThread
  public FirmTypeActivity_ViewBinding(FirmTypeActivity target) {
    // The decor view holds the whole window, so this needs setContentView to have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FirmTypeActivity_ViewBinding(final FirmTypeActivity target, View source) {
    this.target = target;

    View view;
    // The view at this id must be the support library RecyclerView, or the cast fails at bind
    // time.
    target.firmtypeRecycleview = Utils.findRequiredViewAsType(source, R.id.firmtype_recycleview, "field 'firmtypeRecycleview'", RecyclerView.class);
    target.itemHeadBackTitle = Utils.findRequiredViewAsType(source, R.id.item_head_back_title, "field 'itemHeadBackTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_head_back_submit, "field 'itemHeadBackSubmit' and method 'onViewClicked'");
    target.itemHeadBackSubmit = Utils.castView(view, R.id.item_head_back_submit, "field 'itemHeadBackSubmit'", TextView.class);
    viewItemHeadBackSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners share one handler, which gets the clicked view to tell submit from back.
        target.onViewClicked(p0);
      }
    });
    // The back view is bound only for its click, so it has no activity field.
    view = Utils.findRequiredView(source, R.id.item_head_back_return, "method 'onViewClicked'");
    viewItemHeadBackReturn = view;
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
    FirmTypeActivity target = this.target;
    // A second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firmtypeRecycleview = null;
    target.itemHeadBackTitle = null;
    target.itemHeadBackSubmit = null;

    // Removing both listeners drops their captured reference to the activity.
    viewItemHeadBackSubmit.setOnClickListener(null);
    viewItemHeadBackSubmit = null;
    viewItemHeadBackReturn.setOnClickListener(null);
    viewItemHeadBackReturn = null;
  }
}

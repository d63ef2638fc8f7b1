/*
 * Binds SelectSeatActivity. The back-return layout is stored and made clickable, the title text
 * and the seat RecyclerView are stored only, and activity_selectseat_space is found just to
 * forward clicks. Both listeners call onViewClicked(View) with the tapped view. unbind() nulls the
 * three activity fields, then detaches the two listeners through references the binding keeps.
 */
package com.obsalor.wbzc_application.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsalor.wbzc_application.R;

/**
 * ButterKnife binding for SelectSeatActivity, in the generated shape of butterknife 8.8.1.
 */
public class SelectSeatActivity_ViewBinding implements Unbinder {
  private SelectSeatActivity target;

  /**
   * Held so unbind can detach the listener after the activity's field has been nulled.
   */
  private View viewItemHeadBackReturn;

  private View viewActivitySelectseatSpace;

  @UiThread
  public SelectSeatActivity_ViewBinding(SelectSeatActivity target) {
    // The decor view must already hold the content layout, otherwise the required lookups throw
    // IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectSeatActivity_ViewBinding(final SelectSeatActivity target, View source) {
    this.target = target;

    View view;
    // Found untyped first, so the same view can be cast into the field and also given the
    // listener.
    view = Utils.findRequiredView(source, R.id.item_head_back_return, "field 'itemHeadBackReturn' and method 'onViewClicked'");
    target.itemHeadBackReturn = Utils.castView(view, R.id.item_head_back_return, "field 'itemHeadBackReturn'", LinearLayout.class);
    viewItemHeadBackReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.itemHeadBackTitle = Utils.findRequiredViewAsType(source, R.id.item_head_back_title, "field 'itemHeadBackTitle'", TextView.class);
    target.activitySelectseatRecycleView = Utils.findRequiredViewAsType(source, R.id.activity_selectseatRecycleView, "field 'activitySelectseatRecycleView'", RecyclerView.class);
    // The activity has no field for this view; only the binding's reference lets unbind remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.activity_selectseat_space, "method 'onViewClicked'");
    viewActivitySelectseatSpace = view;
    // The debouncing listener swallows a click that arrives in the same main-thread pass as an
    // earlier one, so only the first tap reaches onViewClicked.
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
    SelectSeatActivity target = this.target;
    // A repeat unbind throws, because the first call nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemHeadBackReturn = null;
    target.itemHeadBackTitle = null;
    target.activitySelectseatRecycleView = null;

    viewItemHeadBackReturn.setOnClickListener(null);
    viewItemHeadBackReturn = null;
    viewActivitySelectseatSpace.setOnClickListener(null);
    viewActivitySelectseatSpace = null;
  }
}

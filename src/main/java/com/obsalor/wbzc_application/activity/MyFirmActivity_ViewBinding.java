/*
 * Connects MyFirmActivity to its layout by storing three looked-up views in the activity's fields
 * and routing clicks on three other views to the activity's onViewClicked. Those three clickable
 * views are kept only in private fields, so unbind can later detach their listeners. unbind nulls
 * the activity's fields, removes the listeners, and works once per binding.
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
 * ButterKnife binding for MyFirmActivity, in the generated shape of butterknife 8.8.1.
 */
public class MyFirmActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null value here means the binding was
   * already released.
   */
  private MyFirmActivity target;

  private View viewItemHeadBackReturn;

  private View viewActivityJoinfirmLayout;

  private View viewActivityCreatefirmLayout;

  @UiThread
  public MyFirmActivity_ViewBinding(MyFirmActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFirmActivity_ViewBinding(final MyFirmActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException when the id is missing from the layout or the view
    // has another type; the quoted text names the field in that message.
    target.itemHeadBackTitle = Utils.findRequiredViewAsType(source, R.id.item_head_back_title, "field 'itemHeadBackTitle'", TextView.class);
    target.myfirmRecycleLayout = Utils.findRequiredViewAsType(source, R.id.myfirm_recycleLayout, "field 'myfirmRecycleLayout'", RecyclerView.class);
    target.myfirmNodata = Utils.findRequiredViewAsType(source, R.id.myfirm_nodata, "field 'myfirmNodata'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.item_head_back_return, "method 'onViewClicked'");
    viewItemHeadBackReturn = view;
    // The debouncing listener ignores a click that comes before the main thread has enabled clicks
    // again, so a fast double tap calls onViewClicked once. The clicked view is passed on, so one
    // handler serves all three views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_joinfirmLayout, "method 'onViewClicked'");
    viewActivityJoinfirmLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_createfirmLayout, "method 'onViewClicked'");
    viewActivityCreatefirmLayout = view;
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
    MyFirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemHeadBackTitle = null;
    target.myfirmRecycleLayout = null;
    target.myfirmNodata = null;

    // Removing the listeners lets go of the anonymous classes that capture the activity, so these
    // views stop holding a reference to it.
    viewItemHeadBackReturn.setOnClickListener(null);
    viewItemHeadBackReturn = null;
    viewActivityJoinfirmLayout.setOnClickListener(null);
    viewActivityJoinfirmLayout = null;
    viewActivityCreatefirmLayout.setOnClickListener(null);
    viewActivityCreatefirmLayout = null;
  }
}

/*
 * Connects the fragment's annotated fields and its click method to the views of its inflated
 * layout. The constructor finds each required view by id, casts it to the field type, stores it in
 * the target, and gives both buttons debounced click listeners that forward to onViewClicked.
 * unbind clears those fields and listeners; calling it twice throws IllegalStateException because
 * target is already null.
 */
package com.obsalor.wbzc_application.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsalor.wbzc_application.R;

public class ServiceFeedbackProcessingFragment_ViewBinding implements Unbinder {
  private ServiceFeedbackProcessingFragment target;

  /**
   * Kept so unbind can remove the click listeners from the same views.
   */
  private View servicefeedbackprocessingPostitView;
  private View servicefeedbackprocessingRepairView;

  @UiThread
  public ServiceFeedbackProcessingFragment_ViewBinding(final ServiceFeedbackProcessingFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message naming the field and method when the id is not in the
    // layout.
    view = Utils.findRequiredView(source, R.id.servicefeedbackprocessing_postit, "field 'servicefeedbackprocessingPostit' and method 'onViewClicked'");
    target.servicefeedbackprocessingPostit = Utils.castView(view, R.id.servicefeedbackprocessing_postit, "field 'servicefeedbackprocessingPostit'", LinearLayout.class);
    servicefeedbackprocessingPostitView = view;
    // DebouncingOnClickListener ignores rapid repeated clicks, so one tap starts only one
    // RepairActivity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.servicefeedbackprocessing_repair, "field 'servicefeedbackprocessingRepair' and method 'onViewClicked'");
    target.servicefeedbackprocessingRepair = Utils.castView(view, R.id.servicefeedbackprocessing_repair, "field 'servicefeedbackprocessingRepair'", LinearLayout.class);
    servicefeedbackprocessingRepairView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.servicefeedbackprocessingFrameLayout = Utils.findRequiredViewAsType(source, R.id.servicefeedbackprocessing_recycleview, "field 'servicefeedbackprocessingFrameLayout'", RecyclerView.class);
    target.getProjectNodata = Utils.findRequiredViewAsType(source, R.id.getProject_nodata, "field 'getProjectNodata'", LinearLayout.class);
    target.getProjectNetworkExcetion = Utils.findRequiredViewAsType(source, R.id.getProject_networkExcetion, "field 'getProjectNetworkExcetion'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceFeedbackProcessingFragment target = this.target;
    // target set to null marks the bindings as cleared, so a second unbind reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.servicefeedbackprocessingPostit = null;
    target.servicefeedbackprocessingRepair = null;
    target.servicefeedbackprocessingFrameLayout = null;
    target.getProjectNodata = null;
    target.getProjectNetworkExcetion = null;

    servicefeedbackprocessingPostitView.setOnClickListener(null);
    servicefeedbackprocessingPostitView = null;
    servicefeedbackprocessingRepairView.setOnClickListener(null);
    servicefeedbackprocessingRepairView = null;
  }
}

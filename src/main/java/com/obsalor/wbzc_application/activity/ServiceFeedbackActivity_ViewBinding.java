/*
 * Connects ServiceFeedbackActivity's annotated fields and click handler to the views of its
 * layout. The constructor looks up each view by id under a root view and casts it to the field's
 * type. It gives the back button and the three tab headers a debouncing listener that forwards the
 * click to onViewClicked. unbind reverses this by clearing the fields and listeners, and it may be
 * called once per binding.
 */
package com.obsalor.wbzc_application.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsalor.wbzc_application.R;

public class ServiceFeedbackActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks a binding already released.
   */
  private ServiceFeedbackActivity target;

  /**
   * References to the four clickable views, kept only so unbind can remove their listeners.
   */
  private View itemHeadBackReturnView;
  private View servicefeedbackProcessingView;
  private View servicefeedbackEvaluatedView;
  private View servicefeedbackCompletedView;

  @UiThread
  public ServiceFeedbackActivity_ViewBinding(ServiceFeedbackActivity target) {
    // With only the activity given, the window's decor view is used as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceFeedbackActivity_ViewBinding(final ServiceFeedbackActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is not under source, so a layout
    // missing one of these views cannot be bound.
    view = Utils.findRequiredView(source, R.id.item_head_back_return, "field 'itemHeadBackReturn' and method 'onViewClicked'");
    target.itemHeadBackReturn = Utils.castView(view, R.id.item_head_back_return, "field 'itemHeadBackReturn'", LinearLayout.class);
    itemHeadBackReturnView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has run its re-enable
    // step after the last one, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.itemHeadBackTitle = Utils.findRequiredViewAsType(source, R.id.item_head_back_title, "field 'itemHeadBackTitle'", TextView.class);
    // The indicator views are plain View fields, so no cast is needed.
    target.servicefeedbackViewProcessing = Utils.findRequiredView(source, R.id.servicefeedback_view_processing, "field 'servicefeedbackViewProcessing'");
    view = Utils.findRequiredView(source, R.id.servicefeedback_processing, "field 'servicefeedbackProcessing' and method 'onViewClicked'");
    target.servicefeedbackProcessing = Utils.castView(view, R.id.servicefeedback_processing, "field 'servicefeedbackProcessing'", RelativeLayout.class);
    servicefeedbackProcessingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.servicefeedbackViewEvaluated = Utils.findRequiredView(source, R.id.servicefeedback_view_evaluated, "field 'servicefeedbackViewEvaluated'");
    view = Utils.findRequiredView(source, R.id.servicefeedback_evaluated, "field 'servicefeedbackEvaluated' and method 'onViewClicked'");
    target.servicefeedbackEvaluated = Utils.castView(view, R.id.servicefeedback_evaluated, "field 'servicefeedbackEvaluated'", RelativeLayout.class);
    servicefeedbackEvaluatedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.servicefeedbackViewCompleted = Utils.findRequiredView(source, R.id.servicefeedback_view_completed, "field 'servicefeedbackViewCompleted'");
    view = Utils.findRequiredView(source, R.id.servicefeedback_completed, "field 'servicefeedbackCompleted' and method 'onViewClicked'");
    target.servicefeedbackCompleted = Utils.castView(view, R.id.servicefeedback_completed, "field 'servicefeedbackCompleted'", RelativeLayout.class);
    servicefeedbackCompletedView = view;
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
    ServiceFeedbackActivity target = this.target;
    // A second call throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemHeadBackReturn = null;
    target.itemHeadBackTitle = null;
    target.servicefeedbackViewProcessing = null;
    target.servicefeedbackProcessing = null;
    target.servicefeedbackViewEvaluated = null;
    target.servicefeedbackEvaluated = null;
    target.servicefeedbackViewCompleted = null;
    target.servicefeedbackCompleted = null;

    // Removing the listeners keeps the views from holding references to the activity through the
    // forwarding callbacks.
    itemHeadBackReturnView.setOnClickListener(null);
    itemHeadBackReturnView = null;
    servicefeedbackProcessingView.setOnClickListener(null);
    servicefeedbackProcessingView = null;
    servicefeedbackEvaluatedView.setOnClickListener(null);
    servicefeedbackEvaluatedView = null;
    servicefeedbackCompletedView.setOnClickListener(null);
    servicefeedbackCompletedView = null;
  }
}

/*
 * Binds IInitiatedTheProjectActivity's annotated fields to views found by id and routes clicks on
 * three views to its onViewClicked. The constructor looks up every view in the source view and
 * wires its listeners. unbind reverses this once, clearing the activity's fields and the stored
 * click views.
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

public class IInitiatedTheProjectActivity_ViewBinding implements Unbinder {
  private IInitiatedTheProjectActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View viewItemHeadBackReturn;

  private View viewIinitiatedUploadPlan;

  private View viewIinitiatedPartner;

  @UiThread
  public IInitiatedTheProjectActivity_ViewBinding(IInitiatedTheProjectActivity target) {
    // Uses the window's decor view as the root, so it must be called after setContentView or the
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IInitiatedTheProjectActivity_ViewBinding(IInitiatedTheProjectActivity target, View source
      ) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is absent from the layout;
    // castView then checks the type.
    view = Utils.findRequiredView(source, R.id.item_head_back_return, "field 'itemHeadBackReturn' and method 'onViewClicked'");
    target.itemHeadBackReturn = Utils.castView(view, R.id.item_head_back_return, "field 'itemHeadBackReturn'", LinearLayout.class);
    viewItemHeadBackReturn = view;
    // DebouncingOnClickListener drops rapid repeat taps before forwarding the click to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
    target.itemHeadBackTitle = Utils.findRequiredViewAsType(source, R.id.item_head_back_title, "field 'itemHeadBackTitle'", TextView.class);
    target.iinitiatedRecycleView = Utils.findRequiredViewAsType(source, R.id.iinitiated_recycleView, "field 'iinitiatedRecycleView'", RecyclerView.class);
    target.getProjectNodata = Utils.findRequiredViewAsType(source, R.id.getProject_nodata, "field 'getProjectNodata'", LinearLayout.class);
    target.getProjectNetworkExcetion = Utils.findRequiredViewAsType(source, R.id.getProject_networkExcetion, "field 'getProjectNetworkExcetion'", LinearLayout.class);
    // This view has a click handler but no field, so only the listener and the stored reference
    // are set.
    view = Utils.findRequiredView(source, R.id.iinitiated_UploadPlan, "method 'onViewClicked'");
    viewIinitiatedUploadPlan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iinitiated_partner, "method 'onViewClicked'");
    viewIinitiatedPartner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IInitiatedTheProjectActivity target = this.target;
    // A second unbind call throws, because the target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemHeadBackReturn = null;
    target.itemHeadBackTitle = null;
    target.iinitiatedRecycleView = null;
    target.getProjectNodata = null;
    target.getProjectNetworkExcetion = null;

    // Removing the listeners stops the views from holding on to the activity through the anonymous
    // click classes.
    viewItemHeadBackReturn.setOnClickListener(null);
    viewItemHeadBackReturn = null;
    viewIinitiatedUploadPlan.setOnClickListener(null);
    viewIinitiatedUploadPlan = null;
    viewIinitiatedPartner.setOnClickListener(null);
    viewIinitiatedPartner = null;
  }
}

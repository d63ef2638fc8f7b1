/*
 * Binds RepairActivity's annotated view fields to views found under a root view, and sends clicks
 * on the back row and the submit button to onViewClicked through debouncing listeners. unbind
 * clears those fields and listeners, and it may run only once per binding.
 */
package com.obsalor.wbzc_application.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsalor.wbzc_application.R;

public class RepairActivity_ViewBinding implements Unbinder {
  private RepairActivity target;

  private View itemHeadBackReturnView;
  private View repairBtnView;

  @UiThread
  public RepairActivity_ViewBinding(RepairActivity target) {
    // Uses the activity window's decor view as the root to search for views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairActivity_ViewBinding(final RepairActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description names both the field and the
    // click method for that error.
    view = Utils.findRequiredView(source, R.id.item_head_back_return, "field 'itemHeadBackReturn' and method 'onViewClicked'");
    target.itemHeadBackReturn = Utils.castView(view, R.id.item_head_back_return, "field 'itemHeadBackReturn'", LinearLayout.class);
    itemHeadBackReturnView = view;
    // The debouncing listener drops rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.itemHeadBackTitle = Utils.findRequiredViewAsType(source, R.id.item_head_back_title, "field 'itemHeadBackTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.repair_btn, "field 'repairBtn' and method 'onViewClicked'");
    target.repairBtn = Utils.castView(view, R.id.repair_btn, "field 'repairBtn'", Button.class);
    repairBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityRepairGrid = Utils.findRequiredViewAsType(source, R.id.activity_repair_grid, "field 'activityRepairGrid'", GridView.class);
    target.repairName = Utils.findRequiredViewAsType(source, R.id.repair_name, "field 'repairName'", EditText.class);
    target.repairPhone = Utils.findRequiredViewAsType(source, R.id.repair_phone, "field 'repairPhone'", EditText.class);
    target.activityRepairMessage = Utils.findRequiredViewAsType(source, R.id.activity_repair_message, "field 'activityRepairMessage'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairActivity target = this.target;
    // target is set to null first, so a second unbind call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemHeadBackReturn = null;
    target.itemHeadBackTitle = null;
    target.repairBtn = null;
    target.activityRepairGrid = null;
    target.repairName = null;
    target.repairPhone = null;
    target.activityRepairMessage = null;

    // Removing the listeners stops the views from keeping a reference to the activity after
    // unbinding.
    itemHeadBackReturnView.setOnClickListener(null);
    itemHeadBackReturnView = null;
    repairBtnView.setOnClickListener(null);
    repairBtnView = null;
  }
}

/*
 * Connects JointOfficeActivity to its layout. Nine required views are stored in the activity's
 * fields. Five views get debounced listeners that all pass the tapped view to onViewClicked(View),
 * whose switch on the id picks the action. unbind nulls the fields and removes the listeners, and
 * may run only once.
 */
package com.obsalor.wbzc_application.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.view.QuantityView;

/**
 * ButterKnife binding for JointOfficeActivity, in the generated shape of butterknife 8.8.1.
 */
public class JointOfficeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind relies on it.
   */
  private JointOfficeActivity target;

  private View viewItemHeadBackReturn;

  private View viewJointofficeSelectLayout;

  private View viewJointofficeStartTimeText;

  private View viewJointofficeEndTimeText;

  private View viewJointofficeBtn;

  @UiThread
  public JointOfficeActivity_ViewBinding(JointOfficeActivity target) {
    // ButterKnife.bind(this) in onCreate reaches this class through the decor view, so
    // setContentView must have run before it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JointOfficeActivity_ViewBinding(final JointOfficeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field if the id is missing or has
    // another view class. jointofficeCount must be a QuantityView because next() reads its
    // quantity.
    target.itemHeadBackTitle = Utils.findRequiredViewAsType(source, R.id.item_head_back_title, "field 'itemHeadBackTitle'", TextView.class);
    target.jointofficeName = Utils.findRequiredViewAsType(source, R.id.jointoffice_name, "field 'jointofficeName'", TextView.class);
    target.jointofficeRoom = Utils.findRequiredViewAsType(source, R.id.jointoffice_room, "field 'jointofficeRoom'", TextView.class);
    target.jointofficeCommunity = Utils.findRequiredViewAsType(source, R.id.jointoffice_community, "field 'jointofficeCommunity'", TextView.class);
    target.jointofficePrice = Utils.findRequiredViewAsType(source, R.id.jointoffice_price, "field 'jointofficePrice'", TextView.class);
    target.jointofficeStartTimeText = Utils.findRequiredViewAsType(source, R.id.jointoffice_startTimeText, "field 'jointofficeStartTimeText'", TextView.class);
    target.jointofficeEndTimeText = Utils.findRequiredViewAsType(source, R.id.jointoffice_endTimeText, "field 'jointofficeEndTimeText'", TextView.class);
    target.jointofficeCountLayout = Utils.findRequiredViewAsType(source, R.id.jointoffice_countLayout, "field 'jointofficeCountLayout'", LinearLayout.class);
    target.jointofficeCount = Utils.findRequiredViewAsType(source, R.id.jointoffice_count, "field 'jointofficeCount'", QuantityView.class);
    // Click-only views are found with findRequiredView and kept in their own fields, only so
    // unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.item_head_back_return, "method 'onViewClicked'");
    viewItemHeadBackReturn = view;
    // Debounced: a tap arriving before the main thread re-enables clicks is dropped, and the flag
    // is shared across all five listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jointoffice_selectLayout, "method 'onViewClicked'");
    viewJointofficeSelectLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The date texts are plain TextViews acting as buttons; their taps reach pickDate through the
    // same handler.
    view = Utils.findRequiredView(source, R.id.jointoffice_startTimeText, "method 'onViewClicked'");
    viewJointofficeStartTimeText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jointoffice_endTimeText, "method 'onViewClicked'");
    viewJointofficeEndTimeText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jointoffice_btn, "method 'onViewClicked'");
    viewJointofficeBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards the same way, so an id wired here but missing from the
        // activity's switch does nothing.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JointOfficeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second call fail at the check above.
    this.target = null;

    target.itemHeadBackTitle = null;
    target.jointofficeName = null;
    target.jointofficeRoom = null;
    target.jointofficeCommunity = null;
    target.jointofficePrice = null;
    target.jointofficeStartTimeText = null;
    target.jointofficeEndTimeText = null;
    target.jointofficeCountLayout = null;
    target.jointofficeCount = null;

    // Removing the listeners drops the references they hold to the activity through the captured
    // target.
    viewItemHeadBackReturn.setOnClickListener(null);
    viewItemHeadBackReturn = null;
    viewJointofficeSelectLayout.setOnClickListener(null);
    viewJointofficeSelectLayout = null;
    viewJointofficeStartTimeText.setOnClickListener(null);
    viewJointofficeStartTimeText = null;
    viewJointofficeEndTimeText.setOnClickListener(null);
    viewJointofficeEndTimeText = null;
    viewJointofficeBtn.setOnClickListener(null);
    viewJointofficeBtn = null;
  }
}

/*
 * Binds the member pay result screen's text views to fields of a MemberPayResultActivity and wires
 * its back-return view to that activity's onViewClicked. unbind undoes both. The one-argument
 * constructor searches the activity's window decor view, while the two-argument constructor does
 * the lookups against any given root. unbind works once only: it nulls the stored target first, so
 * a second call throws.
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

public class MemberPayResultActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the activity; it becomes null after unbind, and that null is how
   * a repeated unbind is detected.
   */
  private MemberPayResultActivity target;

  /**
   * Remembered so unbind can remove the click listener it installs below.
   */
  private View itemHeadBackReturnView;

  @UiThread
  public MemberPayResultActivity_ViewBinding(MemberPayResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberPayResultActivity_ViewBinding(final MemberPayResultActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails, quoting the field name, if the layout lacks the id or the view
    // is not a TextView, so layout ids and field types must stay in step.
    target.itemHeadBackTitle = Utils.findRequiredViewAsType(source, R.id.item_head_back_title, "field 'itemHeadBackTitle'", TextView.class);
    target.activityMemberapplyresultTime = Utils.findRequiredViewAsType(source, R.id.activity_memberapplyresult_time, "field 'activityMemberapplyresultTime'", TextView.class);
    target.activityMemberapplyresultPrice = Utils.findRequiredViewAsType(source, R.id.activity_memberapplyresult_price, "field 'activityMemberapplyresultPrice'", TextView.class);
    target.activityMemberapplyresultPhoneNumber = Utils.findRequiredViewAsType(source, R.id.activity_memberapplyresult_phoneNumber, "field 'activityMemberapplyresultPhoneNumber'", TextView.class);
    target.activityMemberapplyresultNum = Utils.findRequiredViewAsType(source, R.id.activity_memberapplyresult_num, "field 'activityMemberapplyresultNum'", TextView.class);
    target.activityMemberapplyresultTitle = Utils.findRequiredViewAsType(source, R.id.activity_memberapplyresult_title, "field 'activityMemberapplyresultTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_head_back_return, "method 'onViewClicked'");
    itemHeadBackReturnView = view;
    // The debouncing listener drops rapid repeat taps, so one burst of clicks reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberPayResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a second unbind call hits the check above.
    this.target = null;

    target.itemHeadBackTitle = null;
    target.activityMemberapplyresultTime = null;
    target.activityMemberapplyresultPrice = null;
    target.activityMemberapplyresultPhoneNumber = null;
    target.activityMemberapplyresultNum = null;
    target.activityMemberapplyresultTitle = null;

    // Detaching the listener stops the view from holding the anonymous listener, which refers to
    // the target.
    itemHeadBackReturnView.setOnClickListener(null);
    itemHeadBackReturnView = null;
  }
}

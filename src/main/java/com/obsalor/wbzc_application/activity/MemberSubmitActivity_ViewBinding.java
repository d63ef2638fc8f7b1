/*
 * Connects the fields of a MemberSubmitActivity to views found under a root view, and clears them
 * again. The constructor looks up each required view by id and casts it to the field's type. For
 * eight clickable views it also installs a listener that forwards the click to the activity's
 * onViewClicked, and keeps those eight views in this object's own fields. unbind may run only once
 * after construction: it nulls the activity's fields, then uses the kept views to remove their
 * listeners.
 */
package com.obsalor.wbzc_application.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsalor.wbzc_application.R;

/**
 * Implements Unbinder so the activity can release every bound view and click listener through one
 * unbind call.
 */
public class MemberSubmitActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind reads it to detect a second call and throw.
   */
  private MemberSubmitActivity target;

  /**
   * This and the seven fields below keep the clickable views themselves, because unbind has
   * already nulled the activity's fields by the time it removes the listeners.
   */
  private View view2131689751;

  private View view2131689949;

  private View view2131689945;

  private View view2131689954;

  private View view2131689950;

  private View view2131689959;

  private View view2131689955;

  private View view2131689960;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups find nothing and fail.
   */
  @UiThread
  public MemberSubmitActivity_ViewBinding(MemberSubmitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: a missing id or a view of the wrong class stops binding with an
   * exception whose message includes the quoted field description.
   */
  @UiThread
  public MemberSubmitActivity_ViewBinding(final MemberSubmitActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are found untyped first, so the same View can be cast into the field, stored
    // for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.item_head_back_return, "field 'itemHeadBackReturn' and method 'onViewClicked'");
    target.itemHeadBackReturn = Utils.castView(view, R.id.item_head_back_return, "field 'itemHeadBackReturn'", LinearLayout.class);
    view2131689751 = view;
    // The debouncing listener drops further clicks on any debounced view until the main thread
    // runs the re-enable step it posts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same onViewClicked, so the activity must tell them apart by
        // the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    // Display-only views get a typed lookup in one step and no listener, so nothing about them is
    // kept for unbind.
    target.itemHeadBackTitle = Utils.findRequiredViewAsType(source, R.id.item_head_back_title, "field 'itemHeadBackTitle'", TextView.class);
    target.membersubmitUnit = Utils.findRequiredViewAsType(source, R.id.membersubmit_unit, "field 'membersubmitUnit'", TextView.class);
    target.membersubmitMonthPrice = Utils.findRequiredViewAsType(source, R.id.membersubmit_monthPrice, "field 'membersubmitMonthPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.membersubmit_monthCheck, "field 'membersubmitMonthCheck' and method 'onViewClicked'");
    target.membersubmitMonthCheck = Utils.castView(view, R.id.membersubmit_monthCheck, "field 'membersubmitMonthCheck'", CheckBox.class);
    view2131689949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.membersubmitMonth = Utils.findRequiredViewAsType(source, R.id.membersubmit_month, "field 'membersubmitMonth'", LinearLayout.class);
    // The whole row around the month check box is clickable too, so the activity gets clicks from
    // both the box and its row for the same option; the half and year options repeat this pairing.
    view = Utils.findRequiredView(source, R.id.membersubmit_monthLayout, "field 'membersubmitMonthLayout' and method 'onViewClicked'");
    target.membersubmitMonthLayout = Utils.castView(view, R.id.membersubmit_monthLayout, "field 'membersubmitMonthLayout'", RelativeLayout.class);
    view2131689945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.membersubmitHalfUnit = Utils.findRequiredViewAsType(source, R.id.membersubmit_halfUnit, "field 'membersubmitHalfUnit'", TextView.class);
    target.membersubmitHalfPrice = Utils.findRequiredViewAsType(source, R.id.membersubmit_halfPrice, "field 'membersubmitHalfPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.membersubmit_halfCheck, "field 'membersubmitHalfCheck' and method 'onViewClicked'");
    target.membersubmitHalfCheck = Utils.castView(view, R.id.membersubmit_halfCheck, "field 'membersubmitHalfCheck'", CheckBox.class);
    view2131689954 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.membersubmitHalf = Utils.findRequiredViewAsType(source, R.id.membersubmit_half, "field 'membersubmitHalf'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.membersubmit_halfLayout, "field 'membersubmitHalfLayout' and method 'onViewClicked'");
    target.membersubmitHalfLayout = Utils.castView(view, R.id.membersubmit_halfLayout, "field 'membersubmitHalfLayout'", RelativeLayout.class);
    view2131689950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.membersubmitYearUnit = Utils.findRequiredViewAsType(source, R.id.membersubmit_yearUnit, "field 'membersubmitYearUnit'", TextView.class);
    target.membersubmitYearPrice = Utils.findRequiredViewAsType(source, R.id.membersubmit_yearPrice, "field 'membersubmitYearPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.membersubmit_yearCheck, "field 'membersubmitYearCheck' and method 'onViewClicked'");
    target.membersubmitYearCheck = Utils.castView(view, R.id.membersubmit_yearCheck, "field 'membersubmitYearCheck'", CheckBox.class);
    view2131689959 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.membersubmitYear = Utils.findRequiredViewAsType(source, R.id.membersubmit_year, "field 'membersubmitYear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.membersubmit_yearLayout, "field 'membersubmitYearLayout' and method 'onViewClicked'");
    target.membersubmitYearLayout = Utils.castView(view, R.id.membersubmit_yearLayout, "field 'membersubmitYearLayout'", RelativeLayout.class);
    view2131689955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two text inputs, phone here and name below, are bound without listeners.
    target.membersubmitPhone = Utils.findRequiredViewAsType(source, R.id.membersubmit_phone, "field 'membersubmitPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.membersubmit_payBtn, "field 'membersubmitPayBtn' and method 'onViewClicked'");
    target.membersubmitPayBtn = Utils.castView(view, R.id.membersubmit_payBtn, "field 'membersubmitPayBtn'", Button.class);
    view2131689960 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.membersubmitName = Utils.findRequiredViewAsType(source, R.id.membersubmit_name, "field 'membersubmitName'", EditText.class);
  }

  /**
   * Copies target to a local and nulls the field first, so a second call hits the null check and
   * throws instead of clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    MemberSubmitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected with the layout even if the activity
    // object outlives it.
    target.itemHeadBackReturn = null;
    target.itemHeadBackTitle = null;
    target.membersubmitUnit = null;
    target.membersubmitMonthPrice = null;
    target.membersubmitMonthCheck = null;
    target.membersubmitMonth = null;
    target.membersubmitMonthLayout = null;
    target.membersubmitHalfUnit = null;
    target.membersubmitHalfPrice = null;
    target.membersubmitHalfCheck = null;
    target.membersubmitHalf = null;
    target.membersubmitHalfLayout = null;
    target.membersubmitYearUnit = null;
    target.membersubmitYearPrice = null;
    target.membersubmitYearCheck = null;
    target.membersubmitYear = null;
    target.membersubmitYearLayout = null;
    target.membersubmitPhone = null;
    target.membersubmitPayBtn = null;
    target.membersubmitName = null;

    // Each listener is an anonymous class holding the activity, so clearing it on the kept view
    // stops the view from referring back to the activity; the field is nulled afterward.
    view2131689751.setOnClickListener(null);
    view2131689751 = null;
    view2131689949.setOnClickListener(null);
    view2131689949 = null;
    view2131689945.setOnClickListener(null);
    view2131689945 = null;
    view2131689954.setOnClickListener(null);
    view2131689954 = null;
    view2131689950.setOnClickListener(null);
    view2131689950 = null;
    view2131689959.setOnClickListener(null);
    view2131689959 = null;
    view2131689955.setOnClickListener(null);
    view2131689955 = null;
    view2131689960.setOnClickListener(null);
    view2131689960 = null;
  }
}

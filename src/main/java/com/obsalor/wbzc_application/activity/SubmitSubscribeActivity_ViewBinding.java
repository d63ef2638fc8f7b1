/*
 * Connects SubmitSubscribeActivity's annotated view fields to views looked up under a root view,
 * and sends clicks on five views to ShonViewClicked. Each clickable view is also held in its own
 * field, so unbind can detach its listener, and unbind then nulls every field it set. The
 * one-argument constructor uses the window's decor view as the root, so the content view must
 * already be set; onCreate calls setContentView before binding.
 */
package com.obsalor.wbzc_application.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsalor.wbzc_application.R;

public class SubmitSubscribeActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null marks the bindings as already
   * cleared.
   */
  private SubmitSubscribeActivity target;

  /**
   * Each of these fields keeps one clicked view so its listener can be removed in unbind.
   */
  private View view2131689751;

  private View view2131690183;

  private View view2131690184;

  private View view2131690185;

  private View view2131690178;

  @UiThread
  public SubmitSubscribeActivity_ViewBinding(SubmitSubscribeActivity target) {
    // Looks views up from the decor view, which holds the whole content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitSubscribeActivity_ViewBinding(final SubmitSubscribeActivity target, View source) {
    this.target = target;

    View view;
    // A view that is required but missing fails binding. The description string names the field
    // and method for that error message.
    view = Utils.findRequiredView(source, R.id.item_head_back_return, "field 'itemHeadBackReturn' and method 'ShonViewClicked'");
    target.itemHeadBackReturn = Utils.castView(view, R.id.item_head_back_return, "field 'itemHeadBackReturn'", LinearLayout.class);
    view2131689751 = view;
    // The debouncing listener drops extra clicks that arrive before the current one has been
    // released, so a quick double tap calls ShonViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ShonViewClicked(p0);
      }
    });
    // Views without click handling are found and cast in one step, with no listener and no kept
    // reference.
    target.itemHeadBackTitle = Utils.findRequiredViewAsType(source, R.id.item_head_back_title, "field 'itemHeadBackTitle'", TextView.class);
    target.submitsubscribeCommunityText = Utils.findRequiredViewAsType(source, R.id.submitsubscribe_communityText, "field 'submitsubscribeCommunityText'", TextView.class);
    target.submitsubscribeAreaaddressText = Utils.findRequiredViewAsType(source, R.id.submitsubscribe_areaaddressText, "field 'submitsubscribeAreaaddressText'", TextView.class);
    target.submitsubscribeAreaText = Utils.findRequiredViewAsType(source, R.id.submitsubscribe_areaText, "field 'submitsubscribeAreaText'", TextView.class);
    target.submitsubscribeAreaLayout = Utils.findRequiredViewAsType(source, R.id.submitsubscribe_areaLayout, "field 'submitsubscribeAreaLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.submitsubscribe_startTimeText, "field 'submitsubscribeStartTimeText' and method 'ShonViewClicked'");
    target.submitsubscribeStartTimeText = Utils.castView(view, R.id.submitsubscribe_startTimeText, "field 'submitsubscribeStartTimeText'", TextView.class);
    view2131690183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ShonViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submitsubscribe_endTimeText, "field 'submitsubscribeEndTimeText' and method 'ShonViewClicked'");
    target.submitsubscribeEndTimeText = Utils.castView(view, R.id.submitsubscribe_endTimeText, "field 'submitsubscribeEndTimeText'", TextView.class);
    view2131690184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ShonViewClicked(p0);
      }
    });
    target.submitsubscribePurposeText = Utils.findRequiredViewAsType(source, R.id.submitsubscribe_purposeText, "field 'submitsubscribePurposeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submitsubscribe_purposeLayout, "field 'submitsubscribePurposeLayout' and method 'ShonViewClicked'");
    target.submitsubscribePurposeLayout = Utils.castView(view, R.id.submitsubscribe_purposeLayout, "field 'submitsubscribePurposeLayout'", LinearLayout.class);
    view2131690185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ShonViewClicked(p0);
      }
    });
    target.submitsubscribeCompanyEdit = Utils.findRequiredViewAsType(source, R.id.submitsubscribe_companyEdit, "field 'submitsubscribeCompanyEdit'", EditText.class);
    target.submitsubscribeRemarksEdit = Utils.findRequiredViewAsType(source, R.id.submitsubscribe_remarksEdit, "field 'submitsubscribeRemarksEdit'", EditText.class);
    // The submit button is bound last, with the same lookup-cast-listener sequence as the other
    // clickable views.
    view = Utils.findRequiredView(source, R.id.submitsubscribe_btn, "field 'submitsubscribeBtn' and method 'ShonViewClicked'");
    target.submitsubscribeBtn = Utils.castView(view, R.id.submitsubscribe_btn, "field 'submitsubscribeBtn'", Button.class);
    view2131690178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ShonViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitSubscribeActivity target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any activity code that reads the view fields gets null.
    target.itemHeadBackReturn = null;
    target.itemHeadBackTitle = null;
    target.submitsubscribeCommunityText = null;
    target.submitsubscribeAreaaddressText = null;
    target.submitsubscribeAreaText = null;
    target.submitsubscribeAreaLayout = null;
    target.submitsubscribeStartTimeText = null;
    target.submitsubscribeEndTimeText = null;
    target.submitsubscribePurposeText = null;
    target.submitsubscribePurposeLayout = null;
    target.submitsubscribeCompanyEdit = null;
    target.submitsubscribeRemarksEdit = null;
    target.submitsubscribeBtn = null;

    // Detaching the listeners stops the views from calling back into the activity after unbinding.
    view2131689751.setOnClickListener(null);
    view2131689751 = null;
    view2131690183.setOnClickListener(null);
    view2131690183 = null;
    view2131690184.setOnClickListener(null);
    view2131690184 = null;
    view2131690185.setOnClickListener(null);
    view2131690185 = null;
    view2131690178.setOnClickListener(null);
    view2131690178 = null;
  }
}

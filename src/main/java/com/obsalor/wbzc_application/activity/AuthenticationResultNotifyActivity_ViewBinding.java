/*
 * Connects AuthenticationResultNotifyActivity to its layout: each bound field is looked up by id
 * under a root view and type-checked, and the upload label and the back button get click listeners
 * that forward to onViewClicked. unbind reverses this by clearing every field and both listeners,
 * and it may run only once per binding.
 */
package com.obsalor.wbzc_application.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsalor.wbzc_application.R;

public class AuthenticationResultNotifyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind throws.
   */
  private AuthenticationResultNotifyActivity target;

  /**
   * This view and the back-button view are kept only so unbind can remove their listeners.
   */
  private View institutionalinvestorslUploadView;

  private View itemHeadBackReturnView;

  /**
   * Uses the window's decor view as the root, so it must run after setContentView has inflated the
   * layout.
   */
  @UiThread
  public AuthenticationResultNotifyActivity_ViewBinding(
      AuthenticationResultNotifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticationResultNotifyActivity_ViewBinding(
      final AuthenticationResultNotifyActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException when the id is missing or the view has another type; the quoted
    // description names the field in that message.
    target.itemHeadBackTitle = Utils.findRequiredViewAsType(source, R.id.item_head_back_title, "field 'itemHeadBackTitle'", TextView.class);
    target.itemHeadBackSubmit = Utils.findRequiredViewAsType(source, R.id.item_head_back_submit, "field 'itemHeadBackSubmit'", TextView.class);
    target.institutionalinvestorslTitle = Utils.findRequiredViewAsType(source, R.id.institutionalinvestorsl_title, "field 'institutionalinvestorslTitle'", TextView.class);
    target.institutionalinvestorslEdit = Utils.findRequiredViewAsType(source, R.id.institutionalinvestorsl_edit, "field 'institutionalinvestorslEdit'", TextView.class);
    target.institutionalinvestorslName = Utils.findRequiredViewAsType(source, R.id.institutionalinvestorsl_name, "field 'institutionalinvestorslName'", RelativeLayout.class);
    target.institutionalinvestorslText = Utils.findRequiredViewAsType(source, R.id.institutionalinvestorsl_text, "field 'institutionalinvestorslText'", TextView.class);
    target.institutionalinvestorslPosition = Utils.findRequiredViewAsType(source, R.id.institutionalinvestorsl_position, "field 'institutionalinvestorslPosition'", RelativeLayout.class);
    target.institutionalinvestorslRoundTxt = Utils.findRequiredViewAsType(source, R.id.institutionalinvestorsl_round_txt, "field 'institutionalinvestorslRoundTxt'", TextView.class);
    target.institutionalinvestorslRound = Utils.findRequiredViewAsType(source, R.id.institutionalinvestorsl_round, "field 'institutionalinvestorslRound'", RelativeLayout.class);
    target.institutionalinvestorslInvestmentTxt = Utils.findRequiredViewAsType(source, R.id.institutionalinvestorsl_investment_txt, "field 'institutionalinvestorslInvestmentTxt'", TextView.class);
    target.institutionalinvestorslInvestment = Utils.findRequiredViewAsType(source, R.id.institutionalinvestorsl_investment, "field 'institutionalinvestorslInvestment'", RelativeLayout.class);
    // Looked up as a plain View first because it is both a field and a click target; castView then
    // checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.institutionalinvestorsl_upload, "field 'institutionalinvestorslUpload' and method 'onViewClicked'");
    target.institutionalinvestorslUpload = Utils.castView(view, R.id.institutionalinvestorsl_upload, "field 'institutionalinvestorslUpload'", TextView.class);
    institutionalinvestorslUploadView = view;
    // Drops clicks that repeat in quick succession, then passes the clicked view to onViewClicked,
    // which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.institutionalinvestorslCard = Utils.findRequiredViewAsType(source, R.id.institutionalinvestorsl_card, "field 'institutionalinvestorslCard'", RelativeLayout.class);
    // The back button is only a click target, so no field is assigned from it.
    view = Utils.findRequiredView(source, R.id.item_head_back_return, "method 'onViewClicked'");
    itemHeadBackReturnView = view;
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
    AuthenticationResultNotifyActivity target = this.target;
    // Guards against unbinding twice; target is cleared before the fields so that the guard holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemHeadBackTitle = null;
    target.itemHeadBackSubmit = null;
    target.institutionalinvestorslTitle = null;
    target.institutionalinvestorslEdit = null;
    target.institutionalinvestorslName = null;
    target.institutionalinvestorslText = null;
    target.institutionalinvestorslPosition = null;
    target.institutionalinvestorslRoundTxt = null;
    target.institutionalinvestorslRound = null;
    target.institutionalinvestorslInvestmentTxt = null;
    target.institutionalinvestorslInvestment = null;
    target.institutionalinvestorslUpload = null;
    target.institutionalinvestorslCard = null;

    // Removing the listeners drops their references to the activity, so the views no longer hold
    // it.
    institutionalinvestorslUploadView.setOnClickListener(null);
    institutionalinvestorslUploadView = null;
    itemHeadBackReturnView.setOnClickListener(null);
    itemHeadBackReturnView = null;
  }
}

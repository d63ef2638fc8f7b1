/*
 * Links the organisation result activity's annotated fields to the views of its layout and routes
 * two of them to its click handler. Construction finds each required id under the decor view or a
 * given root, checks its class and assigns it to the activity. The back control and the card row
 * each get a debouncing listener that calls onViewClicked. Those two views are kept here so unbind
 * can detach their listeners after nulling the activity's fields; unbind succeeds only once.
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

public class AuthenticationResultNotifyOrganizationActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this object fills; unbind nulls it and treats an already-null value as a
   * second call.
   */
  private AuthenticationResultNotifyOrganizationActivity target;

  /**
   * The two clickable views are held here so their listeners can still be removed after the
   * activity's own references are cleared.
   */
  private View itemHeadBackReturnView;
  private View institutionalinvestorslCardView;

  @UiThread
  public AuthenticationResultNotifyOrganizationActivity_ViewBinding(
      AuthenticationResultNotifyOrganizationActivity target) {
    // Searching from the decor view only works after the activity has called setContentView;
    // otherwise the first required id is reported missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticationResultNotifyOrganizationActivity_ViewBinding(
      final AuthenticationResultNotifyOrganizationActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class makes findRequiredView or castView throw
    // IllegalStateException with this description, so layout mismatches surface when binding, not
    // later.
    view = Utils.findRequiredView(source, R.id.item_head_back_return, "field 'itemHeadBackReturn' and method 'onViewClicked'");
    target.itemHeadBackReturn = Utils.castView(view, R.id.item_head_back_return, "field 'itemHeadBackReturn'", LinearLayout.class);
    itemHeadBackReturnView = view;
    // The debouncing listener ignores a tap that comes before the message posted by the previous
    // accepted tap has run, so a quick double tap on back or on the card is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through unchanged, and onViewClicked switches on its id to
        // choose between finishing and opening the card image.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_head_back_title, "field 'itemHeadBackTitle'");
    target.itemHeadBackTitle = Utils.castView(view, R.id.item_head_back_title, "field 'itemHeadBackTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_head_back_submit, "field 'itemHeadBackSubmit'");
    target.itemHeadBackSubmit = Utils.castView(view, R.id.item_head_back_submit, "field 'itemHeadBackSubmit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.institutionalinvestorsl_title, "field 'institutionalinvestorslTitle'");
    target.institutionalinvestorslTitle = Utils.castView(view, R.id.institutionalinvestorsl_title, "field 'institutionalinvestorslTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.institutionalinvestorsl_edit, "field 'institutionalinvestorslEdit'");
    target.institutionalinvestorslEdit = Utils.castView(view, R.id.institutionalinvestorsl_edit, "field 'institutionalinvestorslEdit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.institutionalinvestorsl_name, "field 'institutionalinvestorslName'");
    target.institutionalinvestorslName = Utils.castView(view, R.id.institutionalinvestorsl_name, "field 'institutionalinvestorslName'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.institutionalinvestorsl_text, "field 'institutionalinvestorslText'");
    target.institutionalinvestorslText = Utils.castView(view, R.id.institutionalinvestorsl_text, "field 'institutionalinvestorslText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.institutionalinvestorsl_position, "field 'institutionalinvestorslPosition'");
    target.institutionalinvestorslPosition = Utils.castView(view, R.id.institutionalinvestorsl_position, "field 'institutionalinvestorslPosition'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.institutionalinvestorsl_round_txt, "field 'institutionalinvestorslRoundTxt'");
    target.institutionalinvestorslRoundTxt = Utils.castView(view, R.id.institutionalinvestorsl_round_txt, "field 'institutionalinvestorslRoundTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.institutionalinvestorsl_round, "field 'institutionalinvestorslRound'");
    target.institutionalinvestorslRound = Utils.castView(view, R.id.institutionalinvestorsl_round, "field 'institutionalinvestorslRound'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.institutionalinvestorsl_investment_txt, "field 'institutionalinvestorslInvestmentTxt'");
    target.institutionalinvestorslInvestmentTxt = Utils.castView(view, R.id.institutionalinvestorsl_investment_txt, "field 'institutionalinvestorslInvestmentTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.institutionalinvestorsl_investment, "field 'institutionalinvestorslInvestment'");
    target.institutionalinvestorslInvestment = Utils.castView(view, R.id.institutionalinvestorsl_investment, "field 'institutionalinvestorslInvestment'", RelativeLayout.class);
    // This text view is bound as a field only; the listener goes on the enclosing card row below,
    // so taps anywhere in that row, the text included, reach the handler.
    view = Utils.findRequiredView(source, R.id.institutionalinvestorsl_upload, "field 'institutionalinvestorslUpload'");
    target.institutionalinvestorslUpload = Utils.castView(view, R.id.institutionalinvestorsl_upload, "field 'institutionalinvestorslUpload'", TextView.class);
    // The card row is both stored on the activity and kept locally, because it is one of the two
    // views whose listener unbind must remove.
    view = Utils.findRequiredView(source, R.id.institutionalinvestorsl_card, "field 'institutionalinvestorslCard' and method 'onViewClicked'");
    target.institutionalinvestorslCard = Utils.castView(view, R.id.institutionalinvestorsl_card, "field 'institutionalinvestorslCard'", RelativeLayout.class);
    institutionalinvestorslCardView = view;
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
    // The target is read into a local before the field is cleared, so the later steps can still
    // reach the activity's fields.
    AuthenticationResultNotifyOrganizationActivity target = this.target;
    // A repeated unbind stops here with an exception, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this every bound field on the activity is null, and any later use of them in the
    // activity throws NullPointerException, or reaches its catch block where one exists.
    target.itemHeadBackReturn = null;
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

    // Detaching the listeners means no pending or later tap on these two views can call back into
    // the unbound activity; the local references are then dropped.
    itemHeadBackReturnView.setOnClickListener(null);
    itemHeadBackReturnView = null;
    institutionalinvestorslCardView.setOnClickListener(null);
    institutionalinvestorslCardView = null;
  }
}

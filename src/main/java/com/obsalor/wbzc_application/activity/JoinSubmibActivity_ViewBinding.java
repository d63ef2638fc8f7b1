/*
 * Binds JoinSubmibActivity's view fields to the views with matching ids under a source view, and
 * sends clicks on ten of those views to the activity's onViewClicked(View). The constructor finds
 * each view, casts it to the field's type and stores it on the target. For a clickable view it
 * also keeps the view in a field of its own and attaches a debouncing listener. unbind undoes this
 * once: it clears every target field, detaches each stored listener and drops the stored views,
 * and a second call throws.
 */
package com.obsalor.wbzc_application.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsalor.wbzc_application.R;

public class JoinSubmibActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is null after unbind, which is how a repeated unbind is detected.
   */
  private JoinSubmibActivity target;

  /**
   * Views kept only so that unbind can remove their click listeners. Two of them, the project type
   * layout and the submit button, have no matching field on the target.
   */
  private View joinsubmitJoinProjectLayoutView;
  private View joinsubmitCompanyCityView;
  private View joinsubmitLicenseLayoutView;
  private View itemHeadBackSubmitView;
  private View item_head_back_returnView;
  private View joinsubmitMoneyLayoutView;
  private View joinsubmitProjectPublicityLayoutView;
  private View joinsubmitShopCountLayView;
  private View joinsubmitProjecttypeLayoutView;
  private View joinsubmitBtnView;

  @UiThread
  public JoinSubmibActivity_ViewBinding(JoinSubmibActivity target) {
    // When only the activity is given, lookups start at the window's decor view, so any view in
    // the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JoinSubmibActivity_ViewBinding(final JoinSubmibActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: found as a plain View first, then cast for the field, then
    // given the listener.
    View view;
    // findRequiredViewAsType fails when the id is absent or the view is not of the named type. The
    // quoted text names the field in that error.
    target.joinsubmitProjectName = Utils.findRequiredViewAsType(source, R.id.joinsubmit_projectName, "field 'joinsubmitProjectName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.joinsubmit_joinProjectLayout, "field 'joinsubmitJoinProjectLayout' and method 'onViewClicked'");
    target.joinsubmitJoinProjectLayout = Utils.castView(view, R.id.joinsubmit_joinProjectLayout, "field 'joinsubmitJoinProjectLayout'", LinearLayout.class);
    joinsubmitJoinProjectLayoutView = view;
    // Each listener passes the clicked view to the same onViewClicked method, so the activity must
    // tell the views apart from that argument. DebouncingOnClickListener keeps a quick double tap
    // from running it twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.joinsubmit_companyCity, "field 'joinsubmitCompanyCity' and method 'onViewClicked'");
    target.joinsubmitCompanyCity = Utils.castView(view, R.id.joinsubmit_companyCity, "field 'joinsubmitCompanyCity'", LinearLayout.class);
    joinsubmitCompanyCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.joinsubmit_licenseLayout, "field 'joinsubmitLicenseLayout' and method 'onViewClicked'");
    target.joinsubmitLicenseLayout = Utils.castView(view, R.id.joinsubmit_licenseLayout, "field 'joinsubmitLicenseLayout'", LinearLayout.class);
    joinsubmitLicenseLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The header submit text is a TextView but is clickable like the layout rows.
    view = Utils.findRequiredView(source, R.id.item_head_back_submit, "field 'itemHeadBackSubmit' and method 'onViewClicked'");
    target.itemHeadBackSubmit = Utils.castView(view, R.id.item_head_back_submit, "field 'itemHeadBackSubmit'", TextView.class);
    itemHeadBackSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only fields with no listener are looked up and cast in one step.
    target.joinsubmitProjecttype = Utils.findRequiredViewAsType(source, R.id.joinsubmit_projecttype, "field 'joinsubmitProjecttype'", TextView.class);
    target.joinsubmitShopCountTxt = Utils.findRequiredViewAsType(source, R.id.joinsubmit_shopCountTxt, "field 'joinsubmitShopCountTxt'", TextView.class);
    target.joinsubmitCompanyCityTxt = Utils.findRequiredViewAsType(source, R.id.joinsubmit_companyCityTxt, "field 'joinsubmitCompanyCityTxt'", TextView.class);
    target.joinsubmitProjectPublicityTv = Utils.findRequiredViewAsType(source, R.id.joinsubmit_projectPublicityTv, "field 'joinsubmitProjectPublicityTv'", TextView.class);
    target.joinsubmitTvjoinProject = Utils.findRequiredViewAsType(source, R.id.joinsubmit_TvjoinProject, "field 'joinsubmitTvjoinProject'", TextView.class);
    target.joinsubmitTvlicense = Utils.findRequiredViewAsType(source, R.id.joinsubmit_Tvlicense, "field 'joinsubmitTvlicense'", TextView.class);
    // The back-return header layout shares onViewClicked with the form rows, so leaving the screen
    // also goes through that method.
    view = Utils.findRequiredView(source, R.id.item_head_back_return, "field 'itemHeadBackReturn' and method 'onViewClicked'");
    target.itemHeadBackReturn = Utils.castView(view, R.id.item_head_back_return, "field 'itemHeadBackReturn'", LinearLayout.class);
    item_head_back_returnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.itemHeadBackTitle = Utils.findRequiredViewAsType(source, R.id.item_head_back_title, "field 'itemHeadBackTitle'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.joinsubmitMoneyTxt = Utils.findRequiredViewAsType(source, R.id.joinsubmit_money_txt, "field 'joinsubmitMoneyTxt'", TextView.class);
    // This row is a RelativeLayout, unlike most of the clickable rows, so the cast type must match
    // the element in the layout.
    view = Utils.findRequiredView(source, R.id.joinsubmit_money_layout, "field 'joinsubmitMoneyLayout' and method 'onViewClicked'");
    target.joinsubmitMoneyLayout = Utils.castView(view, R.id.joinsubmit_money_layout, "field 'joinsubmitMoneyLayout'", RelativeLayout.class);
    joinsubmitMoneyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityEditJoinintrotitle = Utils.findRequiredViewAsType(source, R.id.activity_edit_joinintrotitle, "field 'activityEditJoinintrotitle'", TextView.class);
    target.activityEditJoinintro = Utils.findRequiredViewAsType(source, R.id.activity_edit_joinintro, "field 'activityEditJoinintro'", EditText.class);
    target.activityEditAdvantagetitle = Utils.findRequiredViewAsType(source, R.id.activity_edit_advantagetitle, "field 'activityEditAdvantagetitle'", TextView.class);
    target.activityEditAdvantage = Utils.findRequiredViewAsType(source, R.id.activity_edit_advantage, "field 'activityEditAdvantage'", EditText.class);
    target.activityEditConditiontitle = Utils.findRequiredViewAsType(source, R.id.activity_edit_conditiontitle, "field 'activityEditConditiontitle'", TextView.class);
    target.activityEditCondition = Utils.findRequiredViewAsType(source, R.id.activity_edit_condition, "field 'activityEditCondition'", EditText.class);
    target.activityEditCompanyNametitle = Utils.findRequiredViewAsType(source, R.id.activity_edit_companyNametitle, "field 'activityEditCompanyNametitle'", TextView.class);
    target.activityEditCompanyName = Utils.findRequiredViewAsType(source, R.id.activity_edit_companyName, "field 'activityEditCompanyName'", EditText.class);
    target.activityEditDetailAddress = Utils.findRequiredViewAsType(source, R.id.activity_edit_detailAddress, "field 'activityEditDetailAddress'", TextView.class);
    target.activityEditDetailAddressEdit = Utils.findRequiredViewAsType(source, R.id.activity_edit_detailAddressEdit, "field 'activityEditDetailAddressEdit'", EditText.class);
    target.activityEditDigesttitle = Utils.findRequiredViewAsType(source, R.id.activity_edit_digesttitle, "field 'activityEditDigesttitle'", TextView.class);
    target.activityEditDigest = Utils.findRequiredViewAsType(source, R.id.activity_edit_digest, "field 'activityEditDigest'", EditText.class);
    // Each lookup stands alone, so reordering them changes only which missing view is reported
    // first.
    view = Utils.findRequiredView(source, R.id.joinsubmit_projectPublicity_layout, "field 'joinsubmitProjectPublicityLayout' and method 'onViewClicked'");
    target.joinsubmitProjectPublicityLayout = Utils.castView(view, R.id.joinsubmit_projectPublicity_layout, "field 'joinsubmitProjectPublicityLayout'", LinearLayout.class);
    joinsubmitProjectPublicityLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.joinsubmit_shopCountLay, "field 'joinsubmitShopCountLay' and method 'onViewClicked'");
    target.joinsubmitShopCountLay = Utils.castView(view, R.id.joinsubmit_shopCountLay, "field 'joinsubmitShopCountLay'", RelativeLayout.class);
    joinsubmitShopCountLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound only for its click. The description names just the method, so a missing view is
    // reported against onViewClicked.
    view = Utils.findRequiredView(source, R.id.joinsubmit_projecttypeLayout, "method 'onViewClicked'");
    joinsubmitProjecttypeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.joinsubmit_btn, "method 'onViewClicked'");
    joinsubmitBtnView = view;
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
    // Copied to a local before the field is cleared so that the target's fields can still be
    // reached below.
    JoinSubmibActivity target = this.target;
    // A second call fails at once instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the target's view fields drops the activity's references to the layout's views.
    target.joinsubmitProjectName = null;
    target.joinsubmitJoinProjectLayout = null;
    target.joinsubmitCompanyCity = null;
    target.joinsubmitLicenseLayout = null;
    target.itemHeadBackSubmit = null;
    target.joinsubmitProjecttype = null;
    target.joinsubmitShopCountTxt = null;
    target.joinsubmitCompanyCityTxt = null;
    target.joinsubmitProjectPublicityTv = null;
    target.joinsubmitTvjoinProject = null;
    target.joinsubmitTvlicense = null;
    target.itemHeadBackReturn = null;
    target.itemHeadBackTitle = null;
    target.text = null;
    target.joinsubmitMoneyTxt = null;
    target.joinsubmitMoneyLayout = null;
    target.activityEditJoinintrotitle = null;
    target.activityEditJoinintro = null;
    target.activityEditAdvantagetitle = null;
    target.activityEditAdvantage = null;
    target.activityEditConditiontitle = null;
    target.activityEditCondition = null;
    target.activityEditCompanyNametitle = null;
    target.activityEditCompanyName = null;
    target.activityEditDetailAddress = null;
    target.activityEditDetailAddressEdit = null;
    target.activityEditDigesttitle = null;
    target.activityEditDigest = null;
    target.joinsubmitProjectPublicityLayout = null;
    target.joinsubmitShopCountLay = null;

    // Each stored view loses its listener before its reference is dropped, so the listener no
    // longer ties the view to the target.
    joinsubmitJoinProjectLayoutView.setOnClickListener(null);
    joinsubmitJoinProjectLayoutView = null;
    joinsubmitCompanyCityView.setOnClickListener(null);
    joinsubmitCompanyCityView = null;
    joinsubmitLicenseLayoutView.setOnClickListener(null);
    joinsubmitLicenseLayoutView = null;
    itemHeadBackSubmitView.setOnClickListener(null);
    itemHeadBackSubmitView = null;
    item_head_back_returnView.setOnClickListener(null);
    item_head_back_returnView = null;
    joinsubmitMoneyLayoutView.setOnClickListener(null);
    joinsubmitMoneyLayoutView = null;
    joinsubmitProjectPublicityLayoutView.setOnClickListener(null);
    joinsubmitProjectPublicityLayoutView = null;
    joinsubmitShopCountLayView.setOnClickListener(null);
    joinsubmitShopCountLayView = null;
    joinsubmitProjecttypeLayoutView.setOnClickListener(null);
    joinsubmitProjecttypeLayoutView = null;
    // The submit button is bound last and released last, and its field is the final one set to
    // null.
    joinsubmitBtnView.setOnClickListener(null);
    joinsubmitBtnView = null;
  }
}

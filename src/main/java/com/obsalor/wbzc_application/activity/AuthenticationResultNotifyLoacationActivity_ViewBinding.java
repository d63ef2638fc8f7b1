/*
 * Connects the activity's annotated view fields and its click handler to the views of its layout.
 * The one-argument constructor searches from the activity window's decor view. The two-argument
 * constructor looks up each id, checks its type, stores it on the activity, and gives the four
 * clickable ids a listener that calls onViewClicked. Those four views are also kept here, so
 * unbind can remove their listeners after it has cleared the activity's fields. unbind works once;
 * a second call throws.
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

public class AuthenticationResultNotifyLoacationActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in; unbind sets it to null and uses that null as its guard against
   * running twice.
   */
  private AuthenticationResultNotifyLoacationActivity target;

  /**
   * The views that receive click listeners are kept here, apart from the activity's fields, so
   * unbind can still reach them after it has nulled those fields.
   */
  private View institutionalinvestorslUploadView;
  private View institutionalinvestorslFrontuploadView;
  private View institutionalinvestorslContraryUploadView;
  private View itemHeadBackReturnView;

  @UiThread
  public AuthenticationResultNotifyLoacationActivity_ViewBinding(
      AuthenticationResultNotifyLoacationActivity target) {
    // The decor view is the window root, so this constructor only finds the views once
    // setContentView has run; before that every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticationResultNotifyLoacationActivity_ViewBinding(
      final AuthenticationResultNotifyLoacationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field when the id is missing from
    // the tree, and castView throws when the view is not of the stated class. A layout change that
    // drops or retypes an id therefore fails at bind time, not at first use.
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
    // The description names both the field and the handler method, so an error for this id points
    // to both places that rely on it.
    view = Utils.findRequiredView(source, R.id.institutionalinvestorsl_upload, "field 'institutionalinvestorslUpload' and method 'onViewClicked'");
    target.institutionalinvestorslUpload = Utils.castView(view, R.id.institutionalinvestorsl_upload, "field 'institutionalinvestorslUpload'", TextView.class);
    institutionalinvestorslUploadView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before a message posted
    // by the previous accepted click has run. Its flag is shared by all such listeners, so a fast
    // double tap across two of these rows opens only one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, and onViewClicked tells the four rows apart only by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.institutionalinvestorsl_card, "field 'institutionalinvestorslCard'");
    target.institutionalinvestorslCard = Utils.castView(view, R.id.institutionalinvestorsl_card, "field 'institutionalinvestorslCard'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.institutionalinvestorsl_frontupload, "field 'institutionalinvestorslFrontupload' and method 'onViewClicked'");
    target.institutionalinvestorslFrontupload = Utils.castView(view, R.id.institutionalinvestorsl_frontupload, "field 'institutionalinvestorslFrontupload'", TextView.class);
    institutionalinvestorslFrontuploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.institutionalinvestorsl_frontIDcard, "field 'institutionalinvestorslFrontIDcard'");
    target.institutionalinvestorslFrontIDcard = Utils.castView(view, R.id.institutionalinvestorsl_frontIDcard, "field 'institutionalinvestorslFrontIDcard'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.institutionalinvestorsl_contraryUpload, "field 'institutionalinvestorslContraryUpload' and method 'onViewClicked'");
    target.institutionalinvestorslContraryUpload = Utils.castView(view, R.id.institutionalinvestorsl_contraryUpload, "field 'institutionalinvestorslContraryUpload'", TextView.class);
    institutionalinvestorslContraryUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.institutionalinvestorsl_contraryIdCard, "field 'institutionalinvestorslContraryIdCard'");
    target.institutionalinvestorslContraryIdCard = Utils.castView(view, R.id.institutionalinvestorsl_contraryIdCard, "field 'institutionalinvestorslContraryIdCard'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.item_head_back_return, "field 'itemHeadBackReturn' and method 'onViewClicked'");
    target.itemHeadBackReturn = Utils.castView(view, R.id.item_head_back_return, "field 'itemHeadBackReturn'", LinearLayout.class);
    itemHeadBackReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup is independent of the others, so their order only decides which missing id is
    // reported first.
    view = Utils.findRequiredView(source, R.id.institutionalinvestorsl_cardName, "field 'institutionalinvestorslCardName'");
    target.institutionalinvestorslCardName = Utils.castView(view, R.id.institutionalinvestorsl_cardName, "field 'institutionalinvestorslCardName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the method clear this.target first and still null out the activity's
    // fields through it.
    AuthenticationResultNotifyLoacationActivity target = this.target;
    // A second unbind, or an unbind after the target was cleared, fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point every bound view field on the activity is null, so code in the activity
    // that touches them afterwards throws NullPointerException, or reaches its catch block where
    // one exists.
    target.itemHeadBackTitle = null;
    target.itemHeadBackSubmit = null;
    target.institutionalinvestorslTitle = null;
    target.institutionalinvestorslEdit = null;
    target.institutionalinvestorslName = null;
    target.institutionalinvestorslUpload = null;
    target.institutionalinvestorslCard = null;
    target.institutionalinvestorslFrontupload = null;
    target.institutionalinvestorslFrontIDcard = null;
    target.institutionalinvestorslContraryUpload = null;
    target.institutionalinvestorslContraryIdCard = null;
    target.itemHeadBackReturn = null;
    target.institutionalinvestorslCardName = null;

    // Listeners are removed before the references are dropped, so these views can no longer call
    // onViewClicked on a screen that has been unbound.
    institutionalinvestorslUploadView.setOnClickListener(null);
    institutionalinvestorslUploadView = null;
    institutionalinvestorslFrontuploadView.setOnClickListener(null);
    institutionalinvestorslFrontuploadView = null;
    institutionalinvestorslContraryUploadView.setOnClickListener(null);
    institutionalinvestorslContraryUploadView = null;
    itemHeadBackReturnView.setOnClickListener(null);
    itemHeadBackReturnView = null;
  }
}

/*
 * Binds RequestServicerActivity's view fields to views found under one root view, and sends clicks
 * on four of those views to the activity's onViewClicked(View). The constructor looks up each id,
 * stores the result in the matching target field, and keeps the four clickable views in its own
 * fields. unbind later clears the target fields and detaches those listeners. unbind may run only
 * once: it clears target first, so a second call finds null and throws.
 */
package com.obsalor.wbzc_application.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsalor.wbzc_application.R;

public class RequestServicerActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here is how a repeated unbind is detected.
   */
  private RequestServicerActivity target;

  /**
   * This field and the three below keep the views that received click listeners, so unbind can
   * still reach them after the target's fields have been nulled.
   */
  private View view2131689751;

  private View view2131690127;

  private View view2131690141;

  private View view2131690129;

  @UiThread
  public RequestServicerActivity_ViewBinding(RequestServicerActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window;
    // setContentView must already have run or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RequestServicerActivity_ViewBinding(final RequestServicerActivity target, View source) {
    this.target = target;

    View view;
    target.itemHeadBackTitle = Utils.findRequiredViewAsType(source, R.id.item_head_back_title, "field 'itemHeadBackTitle'", TextView.class);
    // The description names both the field and the method, so a lookup failure for this id points
    // at both of its uses.
    view = Utils.findRequiredView(source, R.id.item_head_back_return, "field 'itemHeadBackReturn' and method 'onViewClicked'");
    target.itemHeadBackReturn = Utils.castView(view, R.id.item_head_back_return, "field 'itemHeadBackReturn'", LinearLayout.class);
    view2131689751 = view;
    // Each of the four listeners forwards the clicked view to the same onViewClicked(View), so the
    // activity must switch on the view id to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.facilitator_selectFacilitatorType, "field 'facilitatorSelectFacilitatorType' and method 'onViewClicked'");
    target.facilitatorSelectFacilitatorType = Utils.castView(view, R.id.facilitator_selectFacilitatorType, "field 'facilitatorSelectFacilitatorType'", RelativeLayout.class);
    view2131690127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields with no click handler are looked up and cast in one call; a missing view or a wrong
    // type fails here, before any later field is bound.
    target.facilitatorCompanyName = Utils.findRequiredViewAsType(source, R.id.facilitator_companyName, "field 'facilitatorCompanyName'", EditText.class);
    target.facilitatorAbbreviation = Utils.findRequiredViewAsType(source, R.id.facilitator_abbreviation, "field 'facilitatorAbbreviation'", EditText.class);
    target.facilitatorContentdescription = Utils.findRequiredViewAsType(source, R.id.facilitator_contentdescription, "field 'facilitatorContentdescription'", EditText.class);
    target.facilitatorCompanyAddressTitle = Utils.findRequiredViewAsType(source, R.id.facilitator_companyAddressTitle, "field 'facilitatorCompanyAddressTitle'", TextView.class);
    target.facilitatorCompanyAddressTitleEdit = Utils.findRequiredViewAsType(source, R.id.facilitator_companyAddressTitleEdit, "field 'facilitatorCompanyAddressTitleEdit'", EditText.class);
    target.facilitatorLinkmanName = Utils.findRequiredViewAsType(source, R.id.facilitator_linkmanName, "field 'facilitatorLinkmanName'", EditText.class);
    target.facilitatorContactnumber = Utils.findRequiredViewAsType(source, R.id.facilitator_contactnumber, "field 'facilitatorContactnumber'", EditText.class);
    target.facilitatorCompanyDetailAddress = Utils.findRequiredViewAsType(source, R.id.facilitator_companyDetailAddress, "field 'facilitatorCompanyDetailAddress'", EditText.class);
    target.facilitatorContent = Utils.findRequiredViewAsType(source, R.id.facilitator_content, "field 'facilitatorContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.facilitator_btn, "field 'facilitatorBtn' and method 'onViewClicked'");
    target.facilitatorBtn = Utils.castView(view, R.id.facilitator_btn, "field 'facilitatorBtn'", Button.class);
    view2131690141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    target.facilitatorSelectFacilitatorTypeName = Utils.findRequiredViewAsType(source, R.id.facilitator_selectFacilitatorTypeName, "field 'facilitatorSelectFacilitatorTypeName'", TextView.class);
    target.facilitatorUploadLogotxt = Utils.findRequiredViewAsType(source, R.id.facilitator_uploadLogotxt, "field 'facilitatorUploadLogotxt'", TextView.class);
    target.facilitatorContentnum = Utils.findRequiredViewAsType(source, R.id.facilitator_contentnum, "field 'facilitatorContentnum'", TextView.class);
    // This view has no field on the target and is looked up only to attach the click handler, so
    // its description mentions only the method.
    view = Utils.findRequiredView(source, R.id.facilitator_uploadLogoLyaout, "method 'onViewClicked'");
    view2131690129 = view;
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
    RequestServicerActivity target = this.target;
    // Any later call throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so an exception further down still leaves this binding
    // marked as unbound.
    this.target = null;

    target.itemHeadBackTitle = null;
    target.itemHeadBackReturn = null;
    target.facilitatorSelectFacilitatorType = null;
    target.facilitatorCompanyName = null;
    target.facilitatorAbbreviation = null;
    target.facilitatorContentdescription = null;
    target.facilitatorCompanyAddressTitle = null;
    target.facilitatorCompanyAddressTitleEdit = null;
    target.facilitatorLinkmanName = null;
    target.facilitatorContactnumber = null;
    target.facilitatorCompanyDetailAddress = null;
    target.facilitatorContent = null;
    target.facilitatorBtn = null;
    target.bottomLayout = null;
    target.facilitatorSelectFacilitatorTypeName = null;
    target.facilitatorUploadLogotxt = null;
    target.facilitatorContentnum = null;

    // Removing each listener drops the anonymous listener's reference to target, so these views no
    // longer keep the activity reachable.
    view2131689751.setOnClickListener(null);
    view2131689751 = null;
    view2131690127.setOnClickListener(null);
    view2131690127 = null;
    view2131690141.setOnClickListener(null);
    view2131690141 = null;
    view2131690129.setOnClickListener(null);
    view2131690129 = null;
  }
}

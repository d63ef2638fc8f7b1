/*
 * Binds CreateFirmActivity's views and click handlers. The two-argument constructor finds each
 * required view under source, casts it into the activity's field and sends clicks on five views to
 * onViewClicked through DebouncingOnClickListener. The one-argument constructor uses the window's
 * decor view as that root. unbind nulls every field and listener and may be called only once.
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

public class CreateFirmActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private CreateFirmActivity target;

  /**
   * Each clickable view is kept here so unbind can remove its listener; the submit view has no
   * activity field and is held only in this class.
   */
  private View view2131689751;

  private View view2131689748;

  private View view2131689740;

  private View view2131689743;

  private View view2131689750;

  @UiThread
  public CreateFirmActivity_ViewBinding(CreateFirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateFirmActivity_ViewBinding(final CreateFirmActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source; the description string names the
    // field and method for that error.
    view = Utils.findRequiredView(source, R.id.item_head_back_return, "field 'itemHeadBackReturn' and method 'onViewClicked'");
    target.itemHeadBackReturn = Utils.castView(view, R.id.item_head_back_return, "field 'itemHeadBackReturn'", LinearLayout.class);
    view2131689751 = view;
    // A DebouncingOnClickListener is used rather than a plain listener, so rapid repeated clicks
    // are filtered before reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that only need a field, with no click handler, are found and cast in one step.
    target.itemHeadBackTitle = Utils.findRequiredViewAsType(source, R.id.item_head_back_title, "field 'itemHeadBackTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.myFirm_tencentCloudLayout, "field 'myFirmTencentCloudLayout' and method 'onViewClicked'");
    target.myFirmTencentCloudLayout = Utils.castView(view, R.id.myFirm_tencentCloudLayout, "field 'myFirmTencentCloudLayout'", RelativeLayout.class);
    view2131689748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityFirmName = Utils.findRequiredViewAsType(source, R.id.activity_firmName, "field 'activityFirmName'", EditText.class);
    target.activityAbstract = Utils.findRequiredViewAsType(source, R.id.activity_abstract, "field 'activityAbstract'", EditText.class);
    target.activityContacts = Utils.findRequiredViewAsType(source, R.id.activity_contacts, "field 'activityContacts'", EditText.class);
    target.activityInformation = Utils.findRequiredViewAsType(source, R.id.activity_information, "field 'activityInformation'", EditText.class);
    target.myFirmTencentCloudtitle = Utils.findRequiredViewAsType(source, R.id.myFirm_tencentCloudtitle, "field 'myFirmTencentCloudtitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_firmType, "field 'activityFirmType' and method 'onViewClicked'");
    target.activityFirmType = Utils.castView(view, R.id.activity_firmType, "field 'activityFirmType'", RelativeLayout.class);
    view2131689740 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityTvupload = Utils.findRequiredViewAsType(source, R.id.activity_Tvupload, "field 'activityTvupload'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_upload, "field 'activityUpload' and method 'onViewClicked'");
    target.activityUpload = Utils.castView(view, R.id.activity_upload, "field 'activityUpload'", RelativeLayout.class);
    view2131689743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityFirmLabel = Utils.findRequiredViewAsType(source, R.id.activity_firmLabel, "field 'activityFirmLabel'", TextView.class);
    // The submit view is bound only for its click, so no activity field is set.
    view = Utils.findRequiredView(source, R.id.myFirm_submit, "method 'onViewClicked'");
    view2131689750 = view;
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
    CreateFirmActivity target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the activity's references to its views.
    target.itemHeadBackReturn = null;
    target.itemHeadBackTitle = null;
    target.myFirmTencentCloudLayout = null;
    target.activityFirmName = null;
    target.activityAbstract = null;
    target.activityContacts = null;
    target.activityInformation = null;
    target.myFirmTencentCloudtitle = null;
    target.activityFirmType = null;
    target.activityTvupload = null;
    target.activityUpload = null;
    target.activityFirmLabel = null;

    // Removing the listeners drops the click handlers, which hold a reference to the activity.
    view2131689751.setOnClickListener(null);
    view2131689751 = null;
    view2131689748.setOnClickListener(null);
    view2131689748 = null;
    view2131689740.setOnClickListener(null);
    view2131689740 = null;
    view2131689743.setOnClickListener(null);
    view2131689743 = null;
    view2131689750.setOnClickListener(null);
    view2131689750 = null;
  }
}

/*
 * Finds each view the activity uses by id under a given root view, assigns it to the activity's
 * field, and routes clicks on four of them to onViewClicked. It keeps its own references to the
 * clicked views so unbind can detach their listeners and clear every field it set. unbind may run
 * once; a second call throws.
 */
package com.obsalor.wbzc_application.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsalor.wbzc_application.R;

public class ServiceProviderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ServiceProviderActivity target;

  /**
   * Kept only so unbind can remove the listener; serviceproviderStartView has no matching field in
   * the activity.
   */
  private View itemHeadBackReturnView;
  private View itemHeadBackShareView;
  private View activityServiceproviderBtnView;
  private View serviceproviderStartView;

  @UiThread
  public ServiceProviderActivity_ViewBinding(ServiceProviderActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceProviderActivity_ViewBinding(final ServiceProviderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.itemHeadBackTitle = Utils.findRequiredViewAsType(source, R.id.item_head_back_title, "field 'itemHeadBackTitle'", TextView.class);
    target.serviceproviderRCLable = Utils.findRequiredViewAsType(source, R.id.serviceprovider_RCLable, "field 'serviceproviderRCLable'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.item_head_back_return, "field 'itemHeadBackReturn' and method 'onViewClicked'");
    target.itemHeadBackReturn = Utils.castView(view, R.id.item_head_back_return, "field 'itemHeadBackReturn'", LinearLayout.class);
    itemHeadBackReturnView = view;
    // The debouncing listener passes a tap to onViewClicked and drops further taps until its
    // posted reset runs on the main thread, so a quick double tap gives one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_head_back_share, "field 'itemHeadBackShare' and method 'onViewClicked'");
    target.itemHeadBackShare = Utils.castView(view, R.id.item_head_back_share, "field 'itemHeadBackShare'", ImageView.class);
    itemHeadBackShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.serviceproviderBrowse = Utils.findRequiredViewAsType(source, R.id.serviceprovider_browse, "field 'serviceproviderBrowse'", TextView.class);
    target.serviceproviderCollect = Utils.findRequiredViewAsType(source, R.id.serviceprovider_collect, "field 'serviceproviderCollect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_serviceprovider_btn, "field 'activityServiceproviderBtn' and method 'onViewClicked'");
    target.activityServiceproviderBtn = Utils.castView(view, R.id.activity_serviceprovider_btn, "field 'activityServiceproviderBtn'", Button.class);
    activityServiceproviderBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.serviceproviderImage = Utils.findRequiredViewAsType(source, R.id.serviceprovider_image, "field 'serviceproviderImage'", ImageView.class);
    target.serviceproviderCompanyName = Utils.findRequiredViewAsType(source, R.id.serviceprovider_companyName, "field 'serviceproviderCompanyName'", TextView.class);
    target.serviceproviderAbstract = Utils.findRequiredViewAsType(source, R.id.serviceprovider_abstract, "field 'serviceproviderAbstract'", TextView.class);
    target.serviceproviderName = Utils.findRequiredViewAsType(source, R.id.serviceprovider_name, "field 'serviceproviderName'", TextView.class);
    target.serviceproviderWebsite = Utils.findRequiredViewAsType(source, R.id.serviceprovider_website, "field 'serviceproviderWebsite'", TextView.class);
    target.serviceproviderAddress = Utils.findRequiredViewAsType(source, R.id.serviceprovider_address, "field 'serviceproviderAddress'", TextView.class);
    target.serviceprovider = Utils.findRequiredViewAsType(source, R.id.serviceprovider_discountdes, "field 'serviceprovider'", TextView.class);
    // This view is looked up only for its click, with no field assigned in the activity.
    view = Utils.findRequiredView(source, R.id.serviceprovider_start, "method 'onViewClicked'");
    serviceproviderStartView = view;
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
    ServiceProviderActivity target = this.target;
    // Fails on a second unbind, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the activity's hold on the views; any later use of them throws
    // a NullPointerException.
    target.itemHeadBackTitle = null;
    target.serviceproviderRCLable = null;
    target.itemHeadBackReturn = null;
    target.itemHeadBackShare = null;
    target.serviceproviderBrowse = null;
    target.serviceproviderCollect = null;
    target.activityServiceproviderBtn = null;
    target.serviceproviderImage = null;
    target.serviceproviderCompanyName = null;
    target.serviceproviderAbstract = null;
    target.serviceproviderName = null;
    target.serviceproviderWebsite = null;
    target.serviceproviderAddress = null;
    target.serviceprovider = null;

    // Each listener is removed so the views no longer reference the activity.
    itemHeadBackReturnView.setOnClickListener(null);
    itemHeadBackReturnView = null;
    itemHeadBackShareView.setOnClickListener(null);
    itemHeadBackShareView = null;
    activityServiceproviderBtnView.setOnClickListener(null);
    activityServiceproviderBtnView = null;
    serviceproviderStartView.setOnClickListener(null);
    serviceproviderStartView = null;
  }
}

/*
 * Connects a ServiceProviderrootActivity to its layout by looking up each view by id inside a
 * source view and storing it in the activity's matching field. Four of those views also get click
 * listeners that forward to the activity's onViewClicked. All lookups happen once, in the
 * constructor, and a missing id stops binding with an exception. The views that got listeners are
 * kept in this object's fields so that unbind can detach them. unbind also clears every bound
 * field on the activity and can succeed only once per instance.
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

public class ServiceProviderrootActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which marks this binding as
   * cleared.
   */
  private ServiceProviderrootActivity target;

  /**
   * The views that received click listeners are held here so that unbind can remove those
   * listeners later; the next three fields serve the same purpose.
   */
  private View view2131689751;

  private View view2131690967;

  private View view2131690154;

  private View view2131690159;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set or
   * the required lookups fail.
   */
  @UiThread
  public ServiceProviderrootActivity_ViewBinding(ServiceProviderrootActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceProviderrootActivity_ViewBinding(final ServiceProviderrootActivity target,
      View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener: it is found once as a plain
    // View, cast to the field's type, and then kept for unbind.
    View view;
    target.itemHeadBackTitle = Utils.findRequiredViewAsType(source, R.id.item_head_back_title, "field 'itemHeadBackTitle'", TextView.class);
    target.serviceproviderRCLable = Utils.findRequiredViewAsType(source, R.id.serviceprovider_RCLable, "field 'serviceproviderRCLable'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.item_head_back_return, "field 'itemHeadBackReturn' and method 'onViewClicked'");
    target.itemHeadBackReturn = Utils.castView(view, R.id.item_head_back_return, "field 'itemHeadBackReturn'", LinearLayout.class);
    view2131689751 = view;
    // The debouncing listener keeps a quick burst of taps from reaching onViewClicked several
    // times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_head_back_share, "field 'itemHeadBackShare' and method 'onViewClicked'");
    target.itemHeadBackShare = Utils.castView(view, R.id.item_head_back_share, "field 'itemHeadBackShare'", ImageView.class);
    view2131690967 = view;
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
    view2131690154 = view;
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
    // The discount description view is stored in the field named serviceprovider.
    target.serviceprovider = Utils.findRequiredViewAsType(source, R.id.serviceprovider_discountdes, "field 'serviceprovider'", TextView.class);
    // This view gets a listener but no activity field, so view2131690159 is the only reference to
    // it.
    view = Utils.findRequiredView(source, R.id.serviceprovider_start, "method 'onViewClicked'");
    view2131690159 = view;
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
    ServiceProviderrootActivity target = this.target;
    // A second call to unbind throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Each anonymous listener captures target, so detaching it stops the views from keeping the
    // activity reachable.
    view2131689751.setOnClickListener(null);
    view2131689751 = null;
    view2131690967.setOnClickListener(null);
    view2131690967 = null;
    view2131690154.setOnClickListener(null);
    view2131690154 = null;
    view2131690159.setOnClickListener(null);
    view2131690159 = null;
  }
}

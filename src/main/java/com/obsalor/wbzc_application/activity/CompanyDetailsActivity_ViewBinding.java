/*
 * Connects CompanyDetailsActivity's view fields to the views in its layout, routes clicks on the
 * back-return view to onViewClicked, and undoes both in unbind. The one-argument constructor
 * passes the window's decor view to the two-argument one, which does all the lookups. Each lookup
 * is by id and is type-checked, and a missing or wrong-typed view stops construction with an error
 * that quotes the field description. unbind works once: it clears the stored target first, so a
 * second call throws IllegalStateException.
 */
package com.obsalor.wbzc_application.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsalor.wbzc_application.R;

public class CompanyDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which also marks the binding as
   * already cleared.
   */
  private CompanyDetailsActivity target;

  /**
   * Keeps the back-return view so unbind can detach its click listener after the activity's own
   * field has been nulled.
   */
  private View view2131689751;

  @UiThread
  public CompanyDetailsActivity_ViewBinding(CompanyDetailsActivity target) {
    // Searching from the decor view reaches every view in the content layout, so setContentView
    // must already have run or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyDetailsActivity_ViewBinding(final CompanyDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, so a missing view is reported for
    // both uses.
    view = Utils.findRequiredView(source, R.id.item_head_back_return, "field 'itemHeadBackReturn' and method 'onViewClicked'");
    target.itemHeadBackReturn = Utils.castView(view, R.id.item_head_back_return, "field 'itemHeadBackReturn'", LinearLayout.class);
    view2131689751 = view;
    // The click reaches target.onViewClicked with no arguments, so the activity's handler must
    // take no parameters.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The remaining views are only fields, so each is found and cast in one call; any missing id
    // fails construction here.
    target.itemHeadBackTitle = Utils.findRequiredViewAsType(source, R.id.item_head_back_title, "field 'itemHeadBackTitle'", TextView.class);
    target.companydetailsCompanyName = Utils.findRequiredViewAsType(source, R.id.companydetails_companyName, "field 'companydetailsCompanyName'", TextView.class);
    target.companydetailsCompanyLocation = Utils.findRequiredViewAsType(source, R.id.companydetails_companyLocation, "field 'companydetailsCompanyLocation'", TextView.class);
    target.companydetailsCompanyDetailLocation = Utils.findRequiredViewAsType(source, R.id.companydetails_companyDetailLocation, "field 'companydetailsCompanyDetailLocation'", TextView.class);
    target.companydetailsCompanyAbstract = Utils.findRequiredViewAsType(source, R.id.companydetails_companyAbstract, "field 'companydetailsCompanyAbstract'", TextView.class);
    target.companydetailsScannum = Utils.findRequiredViewAsType(source, R.id.companydetails_Scannum, "field 'companydetailsScannum'", TextView.class);
    target.companydetailsUpsnum = Utils.findRequiredViewAsType(source, R.id.companydetails_Upsnum, "field 'companydetailsUpsnum'", TextView.class);
    target.companydetailsForwardnum = Utils.findRequiredViewAsType(source, R.id.companydetails_Forwardnum, "field 'companydetailsForwardnum'", TextView.class);
    target.companydetailsProjectName = Utils.findRequiredViewAsType(source, R.id.companydetails_projectName, "field 'companydetailsProjectName'", TextView.class);
    target.companydetailsTitle = Utils.findRequiredViewAsType(source, R.id.companydetails_title, "field 'companydetailsTitle'", TextView.class);
    target.companydetailsLine = Utils.findRequiredViewAsType(source, R.id.companydetails_line, "field 'companydetailsLine'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any second unbind hits the check above.
    this.target = null;

    target.itemHeadBackReturn = null;
    target.itemHeadBackTitle = null;
    target.companydetailsCompanyName = null;
    target.companydetailsCompanyLocation = null;
    target.companydetailsCompanyDetailLocation = null;
    target.companydetailsCompanyAbstract = null;
    target.companydetailsScannum = null;
    target.companydetailsUpsnum = null;
    target.companydetailsForwardnum = null;
    target.companydetailsProjectName = null;
    target.companydetailsTitle = null;
    target.companydetailsLine = null;

    // Detaching the listener drops the anonymous listener's hold on target, so the activity is not
    // kept alive through the view.
    view2131689751.setOnClickListener(null);
    view2131689751 = null;
  }
}

/*
 * Connects a project-creation screen's layout to fields and a click handler on
 * CreateProjectActivity. The constructor looks up each view by id under a root view and writes it
 * into the activity's fields. For ten views it also installs a listener that forwards the clicked
 * view to the activity's single onViewClicked(View) method. Those ten views are also kept here, so
 * that unbind() can detach their listeners later. unbind() may run only once after construction;
 * it clears every field it set, and a second call throws.
 */
package com.obsalor.wbzc_application.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsalor.wbzc_application.R;

/**
 * Implements ButterKnife's Unbinder, so the caller keeps this object and calls unbind() when the
 * activity's views should be released.
 */
public class CreateProjectActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which uses null as its "already cleared" marker.
   */
  private CreateProjectActivity target;

  /**
   * These ten references mirror the clickable views so unbind() can still reach them after the
   * activity's fields are nulled; the submit view has no activity field, so this is its only
   * reference.
   */
  private View viewItemHeadBackReturn;
  private View viewCreateprojectAddImage;
  private View viewCreateprojectAddLogo;
  private View viewCreateprojectAddpublicity;
  private View viewCreateprojectCitySelectLayout;
  private View viewCreateprojectProjectType;
  private View viewCreateprojectProjectSection;
  private View viewCreateprojectFinancingSection;
  private View viewCreateprojectPermissionset;
  private View viewCreateprojectSubmit;

  @UiThread
  public CreateProjectActivity_ViewBinding(CreateProjectActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateProjectActivity_ViewBinding(final CreateProjectActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error message thrown when the id is not found under
    // source; it does not affect the lookup itself.
    view = Utils.findRequiredView(source, R.id.item_head_back_return, "field 'itemHeadBackReturn' and method 'onViewClicked'");
    // castView checks the found view against LinearLayout and fails with the same description if
    // the layout declares another type.
    target.itemHeadBackReturn = Utils.castView(view, R.id.item_head_back_return, "field 'itemHeadBackReturn'", LinearLayout.class);
    viewItemHeadBackReturn = view;
    // The debouncing listener drops a second click arriving before the main thread loops again, so
    // a double tap triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same method, so the activity must tell the
        // views apart by the id of the passed view.
        target.onViewClicked(p0);
      }
    });
    // A view without a click handler needs only a typed lookup, with no listener and no stored
    // reference.
    target.itemHeadBackTitle = Utils.findRequiredViewAsType(source, R.id.item_head_back_title, "field 'itemHeadBackTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.createproject_addImage, "field 'createprojectAddImage' and method 'onViewClicked'");
    target.createprojectAddImage = Utils.castView(view, R.id.createproject_addImage, "field 'createprojectAddImage'", ImageView.class);
    viewCreateprojectAddImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.createprojectTvaddLogo = Utils.findRequiredViewAsType(source, R.id.createproject_TvaddLogo, "field 'createprojectTvaddLogo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.createproject_addLogo, "field 'createprojectAddLogo' and method 'onViewClicked'");
    target.createprojectAddLogo = Utils.castView(view, R.id.createproject_addLogo, "field 'createprojectAddLogo'", LinearLayout.class);
    viewCreateprojectAddLogo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The edit-text fields are bound only; reading their text is left to the activity.
    target.createprojectProjectName = Utils.findRequiredViewAsType(source, R.id.createproject_projectName, "field 'createprojectProjectName'", EditText.class);
    target.createprojectTvaddpublicity = Utils.findRequiredViewAsType(source, R.id.createproject_Tvaddpublicity, "field 'createprojectTvaddpublicity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.createproject_addpublicity, "field 'createprojectAddpublicity' and method 'onViewClicked'");
    target.createprojectAddpublicity = Utils.castView(view, R.id.createproject_addpublicity, "field 'createprojectAddpublicity'", LinearLayout.class);
    viewCreateprojectAddpublicity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.createprojectCompanyName = Utils.findRequiredViewAsType(source, R.id.createproject_companyName, "field 'createprojectCompanyName'", EditText.class);
    target.createprojectTeamName = Utils.findRequiredViewAsType(source, R.id.createproject_teamName, "field 'createprojectTeamName'", EditText.class);
    target.createprojectCitySelectTxts = Utils.findRequiredViewAsType(source, R.id.createproject_citySelect_txts, "field 'createprojectCitySelectTxts'", TextView.class);
    view = Utils.findRequiredView(source, R.id.createproject_citySelect_layout, "field 'createprojectCitySelectLayout' and method 'onViewClicked'");
    target.createprojectCitySelectLayout = Utils.castView(view, R.id.createproject_citySelect_layout, "field 'createprojectCitySelectLayout'", LinearLayout.class);
    viewCreateprojectCitySelectLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.createprojectTvprojectType = Utils.findRequiredViewAsType(source, R.id.createproject_TvprojectType, "field 'createprojectTvprojectType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.createproject_projectType, "field 'createprojectProjectType' and method 'onViewClicked'");
    target.createprojectProjectType = Utils.castView(view, R.id.createproject_projectType, "field 'createprojectProjectType'", LinearLayout.class);
    viewCreateprojectProjectType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.createprojectTvprojectSection = Utils.findRequiredViewAsType(source, R.id.createproject_TvprojectSection, "field 'createprojectTvprojectSection'", TextView.class);
    view = Utils.findRequiredView(source, R.id.createproject_projectSection, "field 'createprojectProjectSection' and method 'onViewClicked'");
    target.createprojectProjectSection = Utils.castView(view, R.id.createproject_projectSection, "field 'createprojectProjectSection'", LinearLayout.class);
    viewCreateprojectProjectSection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.createprojectTvfinancingSection = Utils.findRequiredViewAsType(source, R.id.createproject_TvfinancingSection, "field 'createprojectTvfinancingSection'", TextView.class);
    view = Utils.findRequiredView(source, R.id.createproject_financingSection, "field 'createprojectFinancingSection' and method 'onViewClicked'");
    target.createprojectFinancingSection = Utils.castView(view, R.id.createproject_financingSection, "field 'createprojectFinancingSection'", LinearLayout.class);
    viewCreateprojectFinancingSection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.createprojectPermissionsetContent = Utils.findRequiredViewAsType(source, R.id.createproject_permissionsetContent, "field 'createprojectPermissionsetContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.createproject_permissionset, "field 'createprojectPermissionset' and method 'onViewClicked'");
    target.createprojectPermissionset = Utils.castView(view, R.id.createproject_permissionset, "field 'createprojectPermissionset'", LinearLayout.class);
    viewCreateprojectPermissionset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Submit is bound for its click alone: the description names only the method, no activity
    // field is assigned, and unbind() has no activity field to clear for it.
    view = Utils.findRequiredView(source, R.id.createproject_submit, "method 'onViewClicked'");
    viewCreateprojectSubmit = view;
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
    // Copying to a local and nulling the field first means a repeated call hits the null check and
    // throws instead of clearing twice.
    CreateProjectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the twenty activity fields stops the activity from reaching these views after
    // unbind, and makes stray later use show up as a NullPointerException.
    target.itemHeadBackReturn = null;
    target.itemHeadBackTitle = null;
    target.createprojectAddImage = null;
    target.createprojectTvaddLogo = null;
    target.createprojectAddLogo = null;
    target.createprojectProjectName = null;
    target.createprojectTvaddpublicity = null;
    target.createprojectAddpublicity = null;
    target.createprojectCompanyName = null;
    target.createprojectTeamName = null;
    target.createprojectCitySelectTxts = null;
    target.createprojectCitySelectLayout = null;
    target.createprojectTvprojectType = null;
    target.createprojectProjectType = null;
    target.createprojectTvprojectSection = null;
    target.createprojectProjectSection = null;
    target.createprojectTvfinancingSection = null;
    target.createprojectFinancingSection = null;
    target.createprojectPermissionsetContent = null;
    target.createprojectPermissionset = null;

    // Each anonymous listener captures the activity, so clearing them removes the views' path back
    // to it; the stored view references stay valid here because only the activity's fields were
    // nulled above.
    viewItemHeadBackReturn.setOnClickListener(null);
    viewItemHeadBackReturn = null;
    viewCreateprojectAddImage.setOnClickListener(null);
    viewCreateprojectAddImage = null;
    viewCreateprojectAddLogo.setOnClickListener(null);
    viewCreateprojectAddLogo = null;
    viewCreateprojectAddpublicity.setOnClickListener(null);
    viewCreateprojectAddpublicity = null;
    viewCreateprojectCitySelectLayout.setOnClickListener(null);
    viewCreateprojectCitySelectLayout = null;
    viewCreateprojectProjectType.setOnClickListener(null);
    viewCreateprojectProjectType = null;
    viewCreateprojectProjectSection.setOnClickListener(null);
    viewCreateprojectProjectSection = null;
    viewCreateprojectFinancingSection.setOnClickListener(null);
    viewCreateprojectFinancingSection = null;
    viewCreateprojectPermissionset.setOnClickListener(null);
    viewCreateprojectPermissionset = null;
    // Submit's listener is cleared like the others even though it has no matching activity field.
    viewCreateprojectSubmit.setOnClickListener(null);
    viewCreateprojectSubmit = null;
  }
}

/*
 * Binds the views of a project-type screen from a root view into the fields of
 * GetProjectTypeActivity, and sends clicks on four rows to its onViewClicked handlers. The
 * constructor looks up each view by id and casts it. Views that get a click listener are also kept
 * in this object's own fields. unbind nulls every target field, removes those listeners and clears
 * target, so it can run only once per binding.
 */
package com.obsalor.wbzc_application.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsalor.wbzc_application.R;

public class GetProjectTypeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value marks the bindings as already cleared.
   */
  private GetProjectTypeActivity target;

  /**
   * Clickable views are kept here as well as in the target, because unbind nulls the target fields
   * before it clears the listeners on these views.
   */
  private View itemHeadBackReturnView;

  private View getProjectFinancingView;

  private View getProjectProjectView;

  private View getProjectSelectView;

  @UiThread
  public GetProjectTypeActivity_ViewBinding(GetProjectTypeActivity target) {
    // Uses the window's decor view as the search root, so every id in the activity's content can
    // be found; setContentView must already have run, or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetProjectTypeActivity_ViewBinding(final GetProjectTypeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.activityGetprojectRecycleview = Utils.findRequiredViewAsType(source, R.id.activity_getproject_recycleview, "field 'activityGetprojectRecycleview'", RecyclerView.class);
    target.itemHeadBackTitle = Utils.findRequiredViewAsType(source, R.id.item_head_back_title, "field 'itemHeadBackTitle'", TextView.class);
    // The back row is looked up once, cast for the field, stored for unbind, and wired to the
    // no-argument onViewClicked, unlike the three rows below.
    view = Utils.findRequiredView(source, R.id.item_head_back_return, "field 'itemHeadBackReturn' and method 'onViewClicked'");
    target.itemHeadBackReturn = Utils.castView(view, R.id.item_head_back_return, "field 'itemHeadBackReturn'", LinearLayout.class);
    itemHeadBackReturnView = view;
    // DebouncingOnClickListener ignores a second tap that arrives before the first click's reset
    // has run, so rapid double taps fire the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.getProjectFinancingTitle = Utils.findRequiredViewAsType(source, R.id.getProject_financing_title, "field 'getProjectFinancingTitle'", TextView.class);
    target.getProjectFinancingImage = Utils.findRequiredViewAsType(source, R.id.getProject_financing_image, "field 'getProjectFinancingImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.getProject_financing, "field 'getProjectFinancing' and method 'onViewClicked'");
    target.getProjectFinancing = Utils.castView(view, R.id.getProject_financing, "field 'getProjectFinancing'", LinearLayout.class);
    getProjectFinancingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view, so one onViewClicked(View) can tell the financing, project and
        // select rows apart by id.
        target.onViewClicked(p0);
      }
    });
    target.getProjectProjectTitle = Utils.findRequiredViewAsType(source, R.id.getProject_project_title, "field 'getProjectProjectTitle'", TextView.class);
    target.getProjectProjectImage = Utils.findRequiredViewAsType(source, R.id.getProject_project_image, "field 'getProjectProjectImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.getProject_project, "field 'getProjectProject' and method 'onViewClicked'");
    target.getProjectProject = Utils.castView(view, R.id.getProject_project, "field 'getProjectProject'", LinearLayout.class);
    getProjectProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.getProjectSelectTitle = Utils.findRequiredViewAsType(source, R.id.getProject_select_title, "field 'getProjectSelectTitle'", TextView.class);
    target.getProjectSelectImage = Utils.findRequiredViewAsType(source, R.id.getProject_select_image, "field 'getProjectSelectImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.getProject_select, "field 'getProjectSelect' and method 'onViewClicked'");
    target.getProjectSelect = Utils.castView(view, R.id.getProject_select, "field 'getProjectSelect'", LinearLayout.class);
    getProjectSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The no-data and network-error layouts are bound for show/hide use only and get no click
    // listener.
    target.getProjectNodata = Utils.findRequiredViewAsType(source, R.id.getProject_nodata, "field 'getProjectNodata'", LinearLayout.class);
    target.getProjectNetworkExcetion = Utils.findRequiredViewAsType(source, R.id.getProject_networkExcetion, "field 'getProjectNetworkExcetion'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local and nulls the field first, so a second unbind call throws
    // IllegalStateException instead of running again.
    GetProjectTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityGetprojectRecycleview = null;
    target.itemHeadBackTitle = null;
    target.itemHeadBackReturn = null;
    target.getProjectFinancingTitle = null;
    target.getProjectFinancingImage = null;
    target.getProjectFinancing = null;
    target.getProjectProjectTitle = null;
    target.getProjectProjectImage = null;
    target.getProjectProject = null;
    target.getProjectSelectTitle = null;
    target.getProjectSelectImage = null;
    target.getProjectSelect = null;
    target.getProjectNodata = null;
    target.getProjectNetworkExcetion = null;

    // Each anonymous listener captures target, so detaching them stops the views from keeping the
    // activity reachable after unbind.
    itemHeadBackReturnView.setOnClickListener(null);
    itemHeadBackReturnView = null;
    getProjectFinancingView.setOnClickListener(null);
    getProjectFinancingView = null;
    getProjectProjectView.setOnClickListener(null);
    getProjectProjectView = null;
    getProjectSelectView.setOnClickListener(null);
    getProjectSelectView = null;
  }
}

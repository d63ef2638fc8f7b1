/*
 * Connects an EntrepreneurialCommunityActivity to the views of its layout. The constructor looks
 * up each view by id under a root view, casts it and stores it in the activity's fields. It also
 * attaches debounced click listeners to the back row and the location row, which call the
 * activity's two onViewClicked overloads. unbind reverses this by nulling the fields and detaching
 * both listeners, and it may run only once per binding.
 */
package com.obsalor.wbzc_application.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.view.ExpandableTextView;

public class EntrepreneurialCommunityActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that is how a second unbind is detected.
   */
  private EntrepreneurialCommunityActivity target;

  /**
   * Back row view, kept so unbind can remove its click listener.
   */
  private View view2131689751;

  /**
   * Location row view, kept for the same reason; it is looked up a second time by the same id that
   * fills the location layout field.
   */
  private View view2131689773;

  @UiThread
  public EntrepreneurialCommunityActivity_ViewBinding(EntrepreneurialCommunityActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's window, and the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EntrepreneurialCommunityActivity_ViewBinding(final EntrepreneurialCommunityActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, using the description string in its message, so
    // a layout missing any of these ids stops binding partway through.
    view = Utils.findRequiredView(source, R.id.item_head_back_return, "field 'itemHeadBackReturn' and method 'onViewClicked'");
    target.itemHeadBackReturn = Utils.castView(view, R.id.item_head_back_return, "field 'itemHeadBackReturn'", LinearLayout.class);
    view2131689751 = view;
    // The debounced listener filters rapid repeated taps before they reach doClick; the back
    // handler receives the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.itemHeadBackTitle = Utils.findRequiredViewAsType(source, R.id.item_head_back_title, "field 'itemHeadBackTitle'", TextView.class);
    target.itemHeadBackShare = Utils.findRequiredViewAsType(source, R.id.item_head_back_share, "field 'itemHeadBackShare'", ImageView.class);
    target.activityEntrepreneurialExhibition = Utils.findRequiredViewAsType(source, R.id.activity_entrepreneurial_exhibition, "field 'activityEntrepreneurialExhibition'", ImageView.class);
    target.getSpaceTextIntroduction = Utils.findRequiredViewAsType(source, R.id.getSpace_textIntroduction, "field 'getSpaceTextIntroduction'", ExpandableTextView.class);
    target.activityTvEntrepreneurialLocation = Utils.findRequiredViewAsType(source, R.id.activity_tv_entrepreneurial_location, "field 'activityTvEntrepreneurialLocation'", TextView.class);
    target.activityLayoutEntrepreneurialLocation = Utils.findRequiredViewAsType(source, R.id.activity_layout_entrepreneurial_location, "field 'activityLayoutEntrepreneurialLocation'", LinearLayout.class);
    target.activityRecycleEntrepreneurial = Utils.findRequiredViewAsType(source, R.id.activity_recycle_entrepreneurial, "field 'activityRecycleEntrepreneurial'", RecyclerView.class);
    target.activityRecycleEntrepreneurialTeam = Utils.findRequiredViewAsType(source, R.id.activity_recycle_entrepreneurial_team, "field 'activityRecycleEntrepreneurialTeam'", RecyclerView.class);
    target.activityScrollviewEntrepreneurial = Utils.findRequiredViewAsType(source, R.id.activity_scrollview_entrepreneurial, "field 'activityScrollviewEntrepreneurial'", ScrollView.class);
    target.entrepreneurialRecycleviewIcon = Utils.findRequiredViewAsType(source, R.id.entrepreneurial_recycleviewIcon, "field 'entrepreneurialRecycleviewIcon'", RecyclerView.class);
    target.activityTvEntrepreneurialPhone = Utils.findRequiredViewAsType(source, R.id.activity_tv_entrepreneurial_phone, "field 'activityTvEntrepreneurialPhone'", TextView.class);
    // Same id as the location layout field bound above; it is fetched again here for the click
    // binding only.
    view = Utils.findRequiredView(source, R.id.activity_layout_entrepreneurial_location, "method 'onViewClicked'");
    view2131689773 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The location row calls the no-argument onViewClicked overload.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EntrepreneurialCommunityActivity target = this.target;
    // Rejects a second unbind, which would otherwise call setOnClickListener on view fields that
    // were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the view tree after teardown.
    target.itemHeadBackReturn = null;
    target.itemHeadBackTitle = null;
    target.itemHeadBackShare = null;
    target.activityEntrepreneurialExhibition = null;
    target.getSpaceTextIntroduction = null;
    target.activityTvEntrepreneurialLocation = null;
    target.activityLayoutEntrepreneurialLocation = null;
    target.activityRecycleEntrepreneurial = null;
    target.activityRecycleEntrepreneurialTeam = null;
    target.activityScrollviewEntrepreneurial = null;
    target.entrepreneurialRecycleviewIcon = null;
    target.activityTvEntrepreneurialPhone = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    view2131689751.setOnClickListener(null);
    view2131689751 = null;
    view2131689773.setOnClickListener(null);
    view2131689773 = null;
  }
}

/*
 * Binds the views of GetfoundsActivity's layout to its fields and routes clicks on five views to
 * its onViewClicked(View) method, then undoes both in unbind. The constructor looks up each view
 * by id under the source view, casts it to the field's type and stores it on the activity. Views
 * that take clicks are also kept here so unbind can detach their listeners. unbind may run once
 * after construction; a second call throws because target is already cleared.
 */
package com.obsalor.wbzc_application.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsalor.wbzc_application.R;

public class GetfoundsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here is how unbind detects that the
   * bindings were already cleared.
   */
  private GetfoundsActivity target;

  /**
   * These five click-source views are kept only so unbind can remove their listeners; the investor
   * and institution views have no activity field, so these are their only references.
   */
  private View getfoundsImmediatelyReleasedView;

  private View itemHeadBackReturnView;

  private View getfoundsCreateprojectView;

  private View getfountInvestorView;

  private View getfountInstitutionView;

  @UiThread
  public GetfoundsActivity_ViewBinding(GetfoundsActivity target) {
    // Binding an activity uses its window decor view as the root for every id lookup, so the
    // activity's content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetfoundsActivity_ViewBinding(final GetfoundsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // from the layout, so a layout change that drops an id fails here rather than later on a null
    // field.
    target.itemHeadBackTitle = Utils.findRequiredViewAsType(source, R.id.item_head_back_title, "field 'itemHeadBackTitle'", TextView.class);
    // For clickable views the lookup and the cast are split, so the same View can be cast into the
    // field, stored here and given a listener.
    view = Utils.findRequiredView(source, R.id.getfounds_immediately_released, "field 'getfoundsImmediatelyReleased' and method 'onViewClicked'");
    target.getfoundsImmediatelyReleased = Utils.castView(view, R.id.getfounds_immediately_released, "field 'getfoundsImmediatelyReleased'", LinearLayout.class);
    getfoundsImmediatelyReleasedView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread re-enables
    // it, so a fast double tap yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_head_back_return, "field 'itemHeadBackReturn' and method 'onViewClicked'");
    target.itemHeadBackReturn = Utils.castView(view, R.id.item_head_back_return, "field 'itemHeadBackReturn'", LinearLayout.class);
    itemHeadBackReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.getfounds_createproject, "field 'getfoundsCreateproject' and method 'onViewClicked'");
    target.getfoundsCreateproject = Utils.castView(view, R.id.getfounds_createproject, "field 'getfoundsCreateproject'", TextView.class);
    getfoundsCreateprojectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.getfountInvestorList = Utils.findRequiredViewAsType(source, R.id.getfount_investorList, "field 'getfountInvestorList'", RecyclerView.class);
    target.getfountInstitutionList = Utils.findRequiredViewAsType(source, R.id.getfount_institutionList, "field 'getfountInstitutionList'", RecyclerView.class);
    target.getfoundsHeadrecycle = Utils.findRequiredViewAsType(source, R.id.getfounds_headrecycle, "field 'getfoundsHeadrecycle'", RecyclerView.class);
    target.getfoundsHeadLayout = Utils.findRequiredViewAsType(source, R.id.getfounds_headLayout, "field 'getfoundsHeadLayout'", LinearLayout.class);
    target.getfoundsRefresh = Utils.findRequiredViewAsType(source, R.id.getfounds_refresh, "field 'getfoundsRefresh'", SwipeRefreshLayout.class);
    // Investor and institution are bound only for clicks; like the others, their listeners call
    // the same handler with the clicked view as its argument.
    view = Utils.findRequiredView(source, R.id.getfount_investor, "method 'onViewClicked'");
    getfountInvestorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.getfount_institution, "method 'onViewClicked'");
    getfountInstitutionView = view;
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
    GetfoundsActivity target = this.target;
    // Clearing target right after this check makes any later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the bound views; after this those fields read as null.
    target.itemHeadBackTitle = null;
    target.getfoundsImmediatelyReleased = null;
    target.itemHeadBackReturn = null;
    target.getfoundsCreateproject = null;
    target.getfountInvestorList = null;
    target.getfountInstitutionList = null;
    target.getfoundsHeadrecycle = null;
    target.getfoundsHeadLayout = null;
    target.getfoundsRefresh = null;

    // Each listener is removed before its reference is dropped, because the anonymous listener
    // holds the activity and would keep it reachable from the view.
    getfoundsImmediatelyReleasedView.setOnClickListener(null);
    getfoundsImmediatelyReleasedView = null;
    itemHeadBackReturnView.setOnClickListener(null);
    itemHeadBackReturnView = null;
    getfoundsCreateprojectView.setOnClickListener(null);
    getfoundsCreateprojectView = null;
    getfountInvestorView.setOnClickListener(null);
    getfountInvestorView = null;
    getfountInstitutionView.setOnClickListener(null);
    getfountInstitutionView = null;
  }
}

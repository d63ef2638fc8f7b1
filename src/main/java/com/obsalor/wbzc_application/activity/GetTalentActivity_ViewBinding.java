/*
 * Binds GetTalentActivity's layout views to its fields and routes clicks on the back area to
 * onViewClicked. The constructor looks up each required view in the source view and assigns it to
 * the activity, and unbind nulls those fields and removes the click listener. unbind may run only
 * once, because a second call finds target null and throws.
 */
package com.obsalor.wbzc_application.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsalor.wbzc_application.R;

public class GetTalentActivity_ViewBinding implements Unbinder {
  private GetTalentActivity target;

  private View itemHeadBackReturnView;

  @UiThread
  public GetTalentActivity_ViewBinding(GetTalentActivity target) {
    // With no source given, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetTalentActivity_ViewBinding(GetTalentActivity target, View source) {
    this.target = target;

    target.itemHeadBackTitle = Utils.findRequiredViewAsType(source, R.id.item_head_back_title, "field 'itemHeadBackTitle'", TextView.class);
    target.activityTvStatistics = Utils.findRequiredViewAsType(source, R.id.activity_tv_statistics, "field 'activityTvStatistics'", TextView.class);
    target.activityRecycleResult = Utils.findRequiredViewAsType(source, R.id.activity_recycle_result, "field 'activityRecycleResult'", RecyclerView.class);
    target.gettalentSearch = Utils.findRequiredViewAsType(source, R.id.gettalent_search, "field 'gettalentSearch'", EditText.class);
    // The back view is both a bound field and a click target. A reference to it is kept so unbind
    // can remove its listener.
    View view = Utils.findRequiredView(source, R.id.item_head_back_return, "field 'itemHeadBackReturn' and method 'onViewClicked'");
    target.itemHeadBackReturn = Utils.castView(view, R.id.item_head_back_return, "field 'itemHeadBackReturn'", LinearLayout.class);
    itemHeadBackReturnView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // calls onViewClicked, and so finish, once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.gettalentRefresh = Utils.findRequiredViewAsType(source, R.id.gettalent_refresh, "field 'gettalentRefresh'", SwipeRefreshLayout.class);
    target.getProjectNodata = Utils.findRequiredViewAsType(source, R.id.getProject_nodata, "field 'getProjectNodata'", LinearLayout.class);
    target.getProjectNetworkExcetion = Utils.findRequiredViewAsType(source, R.id.getProject_networkExcetion, "field 'getProjectNetworkExcetion'", LinearLayout.class);
    target.gettalentResult = Utils.findRequiredViewAsType(source, R.id.gettalent_result, "field 'gettalentResult'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetTalentActivity target = this.target;
    // Clearing target first makes a second unbind fail instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemHeadBackTitle = null;
    target.activityTvStatistics = null;
    target.activityRecycleResult = null;
    target.gettalentSearch = null;
    target.itemHeadBackReturn = null;
    target.gettalentRefresh = null;
    target.getProjectNodata = null;
    target.getProjectNetworkExcetion = null;
    target.gettalentResult = null;

    // Removing the listener drops its reference to the activity through the captured target.
    itemHeadBackReturnView.setOnClickListener(null);
    itemHeadBackReturnView = null;
  }
}

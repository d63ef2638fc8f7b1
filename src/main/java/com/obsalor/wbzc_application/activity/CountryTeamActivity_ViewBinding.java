/*
 * Binds CountryTeamActivity's header, swipe-refresh layout and RecyclerView by id and routes
 * clicks on the back-return view to onViewClicked. The one-argument constructor searches from the
 * window's decor view, so the activity's layout must already be set. unbind nulls every bound
 * field and detaches the click listener, and it throws if called a second time.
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

public class CountryTeamActivity_ViewBinding implements Unbinder {
  private CountryTeamActivity target;

  /**
   * Kept so unbind can remove the click listener after the activity's field is nulled.
   */
  private View view2131689751;

  @UiThread
  public CountryTeamActivity_ViewBinding(CountryTeamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CountryTeamActivity_ViewBinding(final CountryTeamActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.item_head_back_return, "field 'itemHeadBackReturn' and method 'onViewClicked'");
    target.itemHeadBackReturn = Utils.castView(view, R.id.item_head_back_return, "field 'itemHeadBackReturn'", LinearLayout.class);
    view2131689751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's handler takes no View, so the click is forwarded with no arguments.
        target.onViewClicked();
      }
    });
    target.itemHeadBackTitle = Utils.findRequiredViewAsType(source, R.id.item_head_back_title, "field 'itemHeadBackTitle'", TextView.class);
    // Each lookup checks the view's type, so the layout must use SwipeRefreshLayout and
    // RecyclerView at these ids.
    target.countryteamRefresh = Utils.findRequiredViewAsType(source, R.id.countryteam_refresh, "field 'countryteamRefresh'", SwipeRefreshLayout.class);
    target.countryTeamRecycle = Utils.findRequiredViewAsType(source, R.id.countryTeam_recycle, "field 'countryTeamRecycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountryTeamActivity target = this.target;
    // A second unbind fails here, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemHeadBackReturn = null;
    target.itemHeadBackTitle = null;
    target.countryteamRefresh = null;
    target.countryTeamRecycle = null;

    // Removing the listener releases its hold on the activity.
    view2131689751.setOnClickListener(null);
    view2131689751 = null;
  }
}

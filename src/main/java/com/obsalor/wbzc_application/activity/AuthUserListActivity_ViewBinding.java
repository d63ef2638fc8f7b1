/*
 * Binds AuthUserListActivity's five view fields by id from a root view, and routes clicks on the
 * header back button to its onViewClicked. unbind clears the fields and the listener, and throws
 * if it is called a second time.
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

public class AuthUserListActivity_ViewBinding implements Unbinder {
  private AuthUserListActivity target;

  private View view2131689751;

  @UiThread
  public AuthUserListActivity_ViewBinding(AuthUserListActivity target) {
    // With only the activity given, the search root is its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthUserListActivity_ViewBinding(final AuthUserListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is by id and is cast to the field's declared view type.
    target.authuserListRecycleView = Utils.findRequiredViewAsType(source, R.id.authuserList_RecycleView, "field 'authuserListRecycleView'", RecyclerView.class);
    target.authuserListRefresh = Utils.findRequiredViewAsType(source, R.id.authuserList_refresh, "field 'authuserListRefresh'", SwipeRefreshLayout.class);
    target.itemHeadBackTitle = Utils.findRequiredViewAsType(source, R.id.item_head_back_title, "field 'itemHeadBackTitle'", TextView.class);
    target.getProjectNodata = Utils.findRequiredViewAsType(source, R.id.getProject_nodata, "field 'getProjectNodata'", LinearLayout.class);
    target.getProjectNetworkExcetion = Utils.findRequiredViewAsType(source, R.id.getProject_networkExcetion, "field 'getProjectNetworkExcetion'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.item_head_back_return, "method 'onViewClicked'");
    // The back button view is kept only so unbind can remove its listener.
    view2131689751 = view;
    // Debouncing drops a click that arrives right after another one, so finish is not called twice
    // from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthUserListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any repeat call fail at the check above.
    this.target = null;

    target.authuserListRecycleView = null;
    target.authuserListRefresh = null;
    target.itemHeadBackTitle = null;
    target.getProjectNodata = null;
    target.getProjectNetworkExcetion = null;

    // Removing the listener drops its reference to the activity.
    view2131689751.setOnClickListener(null);
    view2131689751 = null;
  }
}

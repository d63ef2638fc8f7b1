/*
 * Butter Knife binding for CommunityPostActivity: the constructor resolves the back button, title,
 * swipe layout, empty-state placeholder and list views by id into the activity's fields. It also
 * sends back-button clicks to onViewClicked through a debouncing listener. unbind reverses all of
 * this and refuses to run twice.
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

public class CommunityPostActivity_ViewBinding implements Unbinder {
  private CommunityPostActivity target;

  private View itemHeadBackReturnView;

  @UiThread
  public CommunityPostActivity_ViewBinding(CommunityPostActivity target) {
    // With only an activity given, the lookups search its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityPostActivity_ViewBinding(final CommunityPostActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the itemHeadBackReturn field and the click handler. The view is cast
    // to LinearLayout for the field and kept untyped for removing the listener later.
    view = Utils.findRequiredView(source, R.id.item_head_back_return, "field 'itemHeadBackReturn' and method 'onViewClicked'");
    target.itemHeadBackReturn = Utils.castView(view, R.id.item_head_back_return, "field 'itemHeadBackReturn'", LinearLayout.class);
    itemHeadBackReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.itemHeadBackTitle = Utils.findRequiredViewAsType(source, R.id.item_head_back_title, "field 'itemHeadBackTitle'", TextView.class);
    target.communityPostSwiprefresh = Utils.findRequiredViewAsType(source, R.id.communityPost_swiprefresh, "field 'communityPostSwiprefresh'", SwipeRefreshLayout.class);
    target.communityPostNoData = Utils.findRequiredViewAsType(source, R.id.communityPost_noData, "field 'communityPostNoData'", LinearLayout.class);
    target.postRecycleView = Utils.findRequiredViewAsType(source, R.id.post_recycleView, "field 'postRecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityPostActivity target = this.target;
    // A null target means the bindings were already cleared; the target is nulled before the
    // fields so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemHeadBackReturn = null;
    target.itemHeadBackTitle = null;
    target.communityPostSwiprefresh = null;
    target.communityPostNoData = null;
    target.postRecycleView = null;

    // Removing the listener drops the anonymous class's reference to the activity held through the
    // captured target.
    itemHeadBackReturnView.setOnClickListener(null);
    itemHeadBackReturnView = null;
  }
}

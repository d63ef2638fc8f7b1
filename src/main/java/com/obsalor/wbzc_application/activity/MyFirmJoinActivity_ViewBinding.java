/*
 * Connects MyFirmJoinActivity to its layout. The constructor looks up each required view and
 * stores it in the activity's fields. It also attaches debounced click listeners to three
 * controls, and all three forward to the activity's single onViewClicked handler, which tells them
 * apart by view id. The views that carry listeners are also kept in this object's own fields so
 * that unbind can detach the listeners later. unbind may run only once, and afterwards the
 * activity's view fields are null again.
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
import com.obsalor.wbzc_application.view.SpacingTextView;

public class MyFirmJoinActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which nulls it so that a second unbind call can be detected.
   */
  private MyFirmJoinActivity target;

  private View view2131689751;

  private View view2131689966;

  private View view2131689969;

  @UiThread
  public MyFirmJoinActivity_ViewBinding(MyFirmJoinActivity target) {
    // Uses the window's decor view as the search root, so this must run after the activity has set
    // its content view or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFirmJoinActivity_ViewBinding(final MyFirmJoinActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field when the id is absent or the view has
    // another type, so a layout change surfaces here at bind time.
    target.myfirmjoinList = Utils.findRequiredViewAsType(source, R.id.myfirmjoinList, "field 'myfirmjoinList'", RecyclerView.class);
    target.myfirmmemberFinish = Utils.findRequiredViewAsType(source, R.id.myfirmmember_finish, "field 'myfirmmemberFinish'", LinearLayout.class);
    target.myfirmjoinFirmName = Utils.findRequiredViewAsType(source, R.id.myfirmjoin_firmName, "field 'myfirmjoinFirmName'", TextView.class);
    target.myfirmjoinFirmImage = Utils.findRequiredViewAsType(source, R.id.myfirmjoin_firmImage, "field 'myfirmjoinFirmImage'", ImageView.class);
    target.myfirmjoinRecycleLabel = Utils.findRequiredViewAsType(source, R.id.myfirmjoin_recycleLabel, "field 'myfirmjoinRecycleLabel'", RecyclerView.class);
    target.myfirmjoinTvleLabel = Utils.findRequiredViewAsType(source, R.id.myfirmjoin_TvleLabel, "field 'myfirmjoinTvleLabel'", SpacingTextView.class);
    // Only a listener is needed for this control, so the view is held in this binding and not
    // written into the activity.
    view = Utils.findRequiredView(source, R.id.item_head_back_return, "method 'onViewClicked'");
    view2131689751 = view;
    // DebouncingOnClickListener drops repeated taps that arrive in quick succession before it
    // forwards one to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myfirmjoinList_settting, "method 'onViewClicked'");
    view2131689966 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myfirmjoin_addbutton, "method 'onViewClicked'");
    view2131689969 = view;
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
    MyFirmJoinActivity target = this.target;
    // A second call finds target already null and throws instead of touching cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myfirmjoinList = null;
    target.myfirmmemberFinish = null;
    target.myfirmjoinFirmName = null;
    target.myfirmjoinFirmImage = null;
    target.myfirmjoinRecycleLabel = null;
    target.myfirmjoinTvleLabel = null;

    // Removing the listeners means these views no longer hold a reference back to the activity
    // through the anonymous classes.
    view2131689751.setOnClickListener(null);
    view2131689751 = null;
    view2131689966.setOnClickListener(null);
    view2131689966 = null;
    view2131689969.setOnClickListener(null);
    view2131689969 = null;
  }
}

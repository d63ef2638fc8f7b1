/*
 * Connects MyFirmMemberActivity to its layout by filling four view fields, including a PileLayout,
 * and sending clicks on the header return view and the settings view to onViewClicked. unbind
 * clears the fields, detaches both listeners, and may be called only once.
 */
package com.obsalor.wbzc_application.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.view.PileLayout;

/**
 * ButterKnife binding for MyFirmMemberActivity, in the generated shape of butterknife 8.8.1.
 */
public class MyFirmMemberActivity_ViewBinding implements Unbinder {
  private MyFirmMemberActivity target;

  private View viewItemHeadBackReturn;

  private View viewMyfirmjoinListSettting;

  @UiThread
  public MyFirmMemberActivity_ViewBinding(MyFirmMemberActivity target) {
    // Looks views up from the decor view, so setContentView must run before this constructor;
    // otherwise the first required view is not found and an exception is thrown.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFirmMemberActivity_ViewBinding(final MyFirmMemberActivity target, View source) {
    this.target = target;

    View view;
    // The lookup both finds the view and casts it to PileLayout, and it fails with
    // IllegalStateException if the layout puts another view type under this id.
    target.pileLayout = Utils.findRequiredViewAsType(source, R.id.pile_layout, "field 'pileLayout'", PileLayout.class);
    target.myfirmmemberImage = Utils.findRequiredViewAsType(source, R.id.myfirmmember_image, "field 'myfirmmemberImage'", ImageView.class);
    target.myfirmmemberFirmName = Utils.findRequiredViewAsType(source, R.id.myfirmmember_firmName, "field 'myfirmmemberFirmName'", TextView.class);
    target.myfirmNum = Utils.findRequiredViewAsType(source, R.id.myfirm_num, "field 'myfirmNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_head_back_return, "method 'onViewClicked'");
    viewItemHeadBackReturn = view;
    // Both clickable views call the same onViewClicked with the clicked view, and the debouncing
    // wrapper drops a second tap that comes before the main thread re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myfirmjoinList_settting, "method 'onViewClicked'");
    viewMyfirmjoinListSettting = view;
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
    MyFirmMemberActivity target = this.target;
    // Nulling target before the cleanup makes a repeated unbind stop at this check instead of
    // touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pileLayout = null;
    target.myfirmmemberImage = null;
    target.myfirmmemberFirmName = null;
    target.myfirmNum = null;

    // Clearing each listener drops the anonymous instance that holds the activity.
    viewItemHeadBackReturn.setOnClickListener(null);
    viewItemHeadBackReturn = null;
    viewMyfirmjoinListSettting.setOnClickListener(null);
    viewMyfirmjoinListSettting = null;
  }
}

/*
 * Connects the fragment's four annotated view fields to views in the inflated layout, and clears
 * them again. The constructor looks up each view by resource ID and passes the field name for use
 * in the failure message if the view is missing or of the wrong type. unbind nulls the fields and
 * drops the target.
 */
package com.obsalor.wbzc_application.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsalor.wbzc_application.R;

public class MyreceiptApplicationRecordFragment_ViewBinding implements Unbinder {
  private MyreceiptApplicationRecordFragment target;

  @UiThread
  public MyreceiptApplicationRecordFragment_ViewBinding(MyreceiptApplicationRecordFragment target,
      View source) {
    this.target = target;

    target.fragmentMyreceiptapplicationrecordRecycleView = Utils.findRequiredViewAsType(source, R.id.fragment_myreceiptapplicationrecord_recycleView, "field 'fragmentMyreceiptapplicationrecordRecycleView'", RecyclerView.class);
    target.getProjectNodata = Utils.findRequiredViewAsType(source, R.id.getProject_nodata, "field 'getProjectNodata'", LinearLayout.class);
    target.getProjectNetworkExcetion = Utils.findRequiredViewAsType(source, R.id.getProject_networkExcetion, "field 'getProjectNetworkExcetion'", LinearLayout.class);
    target.swiprefresh = Utils.findRequiredViewAsType(source, R.id.swiprefresh, "field 'swiprefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyreceiptApplicationRecordFragment target = this.target;
    // Clearing target first means a second unbind call throws IllegalStateException instead of
    // quietly repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentMyreceiptapplicationrecordRecycleView = null;
    target.getProjectNodata = null;
    target.getProjectNetworkExcetion = null;
    target.swiprefresh = null;
  }
}

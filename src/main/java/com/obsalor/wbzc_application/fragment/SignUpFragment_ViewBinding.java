/*
 * Binds three views of SignUpFragment's layout (one RecyclerView and two LinearLayouts) to the
 * fragment's fields and nulls them again on unbind; no click listeners are set.
 */
package com.obsalor.wbzc_application.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsalor.wbzc_application.R;

/**
 * ButterKnife binding for SignUpFragment, in the generated shape of butterknife 8.8.1.
 */
public class SignUpFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind throws.
   */
  private SignUpFragment target;

  /**
   * Runs on the UI thread; a missing id or a wrong view class throws from the lookup, naming the
   * field.
   */
  @UiThread
  public SignUpFragment_ViewBinding(SignUpFragment target, View source) {
    this.target = target;

    target.talksignupRecycle = Utils.findRequiredViewAsType(source, R.id.talksignup_recycle, "field 'talksignupRecycle'", RecyclerView.class);
    target.getProjectNodata = Utils.findRequiredViewAsType(source, R.id.getProject_nodata, "field 'getProjectNodata'", LinearLayout.class);
    target.getProjectNetworkExcetion = Utils.findRequiredViewAsType(source, R.id.getProject_networkExcetion, "field 'getProjectNetworkExcetion'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared first and the fragment's views nulled through
    // the copy.
    SignUpFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.talksignupRecycle = null;
    target.getProjectNodata = null;
    target.getProjectNetworkExcetion = null;
  }
}

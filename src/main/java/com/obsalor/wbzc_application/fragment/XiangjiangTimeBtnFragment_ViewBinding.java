/*
 * Binds the fragment's RecyclerView field to its view by id and clears it again on unbind. The
 * fragment creates the binding through ButterKnife.bind and calls unbind from onDestroyView.
 */
package com.obsalor.wbzc_application.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsalor.wbzc_application.R;

public class XiangjiangTimeBtnFragment_ViewBinding implements Unbinder {
  private XiangjiangTimeBtnFragment target;

  @UiThread
  public XiangjiangTimeBtnFragment_ViewBinding(XiangjiangTimeBtnFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view found is not a RecyclerView.
    target.fragmentXiangjiangtimebtnRecycle = Utils.findRequiredViewAsType(source, R.id.fragment_xiangjiangtimebtn_recycle, "field 'fragmentXiangjiangtimebtnRecycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XiangjiangTimeBtnFragment target = this.target;
    // A second unbind call fails here, not silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentXiangjiangtimebtnRecycle = null;
  }
}

/*
 * Binds the fragment's annotated view fields to views in its inflated layout and routes clicks on
 * the time-select button to onViewClicked. The constructor performs all lookups, and unbind
 * reverses them once.
 */
package com.obsalor.wbzc_application.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsalor.wbzc_application.R;

public class XiangjiangFragment_ViewBinding implements Unbinder {
  private XiangjiangFragment target;

  /**
   * The button view is kept so unbind can detach its listener.
   */
  private View timeSelectBtnView;

  @UiThread
  public XiangjiangFragment_ViewBinding(final XiangjiangFragment target, View source) {
    this.target = target;

    // A view that is missing or of the wrong type makes the lookup throw an exception naming the
    // field in the quoted description.
    target.xiangjiangMeetingRoomRecycle = Utils.findRequiredViewAsType(source, R.id.xiangjiang_meetingRoom_recycle, "field 'xiangjiangMeetingRoomRecycle'", RecyclerView.class);
    target.xiangjiangDateSelectRecycle = Utils.findRequiredViewAsType(source, R.id.xiangjiang_DateSelect_recycle, "field 'xiangjiangDateSelectRecycle'", RecyclerView.class);
    target.xiangjiangTimeSelectTotal = Utils.findRequiredViewAsType(source, R.id.xiangjiang_timeSelect_total, "field 'xiangjiangTimeSelectTotal'", TextView.class);
    target.xiangjiangTimebtnFrameLayout = Utils.findRequiredViewAsType(source, R.id.xiangjiang_timebtn_frameLayout, "field 'xiangjiangTimebtnFrameLayout'", FrameLayout.class);
    target.fragmentXiangjiangLayout = Utils.findRequiredViewAsType(source, R.id.fragment_xiangjiang_layout, "field 'fragmentXiangjiangLayout'", LinearLayout.class);
    View view = Utils.findRequiredView(source, R.id.xiangjiang_timeSelect_btn, "method 'onViewClicked'");
    timeSelectBtnView = view;
    // ButterKnife's debouncing listener ignores repeated clicks that arrive in quick succession
    // before it calls the fragment.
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
    XiangjiangFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xiangjiangMeetingRoomRecycle = null;
    target.xiangjiangDateSelectRecycle = null;
    target.xiangjiangTimeSelectTotal = null;
    target.xiangjiangTimebtnFrameLayout = null;
    target.fragmentXiangjiangLayout = null;

    // The anonymous listener holds the fragment, so removing it lets the button stop keeping the
    // fragment reachable.
    timeSelectBtnView.setOnClickListener(null);
    timeSelectBtnView = null;
  }
}

/*
 * Binds the views of a MyreceiptNoinvoiceFragment layout to the fragment's fields and sends clicks
 * on four of them to its onViewClicked. The constructor looks up each required view in the source
 * tree and casts it to the field's type. For each clickable view it installs a listener and keeps
 * the view in a private field. unbind() must follow exactly once. It nulls the fragment's fields
 * and detaches those listeners, and a second call throws.
 */
package com.obsalor.wbzc_application.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsalor.wbzc_application.R;

public class MyreceiptNoinvoiceFragment_ViewBinding implements Unbinder {
  private MyreceiptNoinvoiceFragment target;

  /**
   * These four fields keep the clickable views so that unbind() can detach their listeners
   * afterwards; the view kept last is stored only here, because the fragment has no field for it.
   */
  private View view2131690804;

  private View view2131690806;

  private View view2131690803;

  private View view2131690811;

  @UiThread
  public MyreceiptNoinvoiceFragment_ViewBinding(final MyreceiptNoinvoiceFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails the whole binding when the layout lacks this id, and the description
    // string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.fragment_myreceiptnoinvoice_notice_horn, "field 'fragmentMyreceiptnoinvoiceNoticeHorn' and method 'onViewClicked'");
    target.fragmentMyreceiptnoinvoiceNoticeHorn = Utils.castView(view, R.id.fragment_myreceiptnoinvoice_notice_horn, "field 'fragmentMyreceiptnoinvoiceNoticeHorn'", ImageView.class);
    view2131690804 = view;
    // The debouncing listener drops a second click that arrives before the first is handled. All
    // four listeners pass the clicked view to the same onViewClicked, which has to tell the views
    // apart itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that only need a typed field and no click handling are found and cast in one step.
    target.fragmentMyreceiptnoinvoiceNoticeWord = Utils.findRequiredViewAsType(source, R.id.fragment_myreceiptnoinvoice_notice_word, "field 'fragmentMyreceiptnoinvoiceNoticeWord'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_myreceiptnoinvoice_notice_finish, "field 'fragmentMyreceiptnoinvoiceNoticeFinish' and method 'onViewClicked'");
    target.fragmentMyreceiptnoinvoiceNoticeFinish = Utils.castView(view, R.id.fragment_myreceiptnoinvoice_notice_finish, "field 'fragmentMyreceiptnoinvoiceNoticeFinish'", ImageView.class);
    view2131690806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_myreceiptnoinvoice_layout, "field 'fragmentMyreceiptnoinvoiceLayout' and method 'onViewClicked'");
    target.fragmentMyreceiptnoinvoiceLayout = Utils.castView(view, R.id.fragment_myreceiptnoinvoice_layout, "field 'fragmentMyreceiptnoinvoiceLayout'", RelativeLayout.class);
    view2131690803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fragmentMyreceiptFragment = Utils.findRequiredViewAsType(source, R.id.fragment_myreceipt_fragment, "field 'fragmentMyreceiptFragment'", RecyclerView.class);
    target.myreceiptPrice = Utils.findRequiredViewAsType(source, R.id.myreceipt_price, "field 'myreceiptPrice'", TextView.class);
    target.getProjectNodata = Utils.findRequiredViewAsType(source, R.id.getProject_nodata, "field 'getProjectNodata'", LinearLayout.class);
    target.getProjectNetworkExcetion = Utils.findRequiredViewAsType(source, R.id.getProject_networkExcetion, "field 'getProjectNetworkExcetion'", LinearLayout.class);
    target.noinvoiceSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.noinvoice_swipeRefresh, "field 'noinvoiceSwipeRefresh'", SwipeRefreshLayout.class);
    // This is a click binding only: the view is looked up and given a listener, but it is not
    // assigned to any fragment field.
    view = Utils.findRequiredView(source, R.id.fragment_myreceipt_nextbutton, "method 'onViewClicked'");
    view2131690811 = view;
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
    MyreceiptNoinvoiceFragment target = this.target;
    // A cleared target means unbind() already ran, so a repeat call fails here instead of touching
    // stale views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the work makes any later call hit the check above.
    this.target = null;

    target.fragmentMyreceiptnoinvoiceNoticeHorn = null;
    target.fragmentMyreceiptnoinvoiceNoticeWord = null;
    target.fragmentMyreceiptnoinvoiceNoticeFinish = null;
    target.fragmentMyreceiptnoinvoiceLayout = null;
    target.fragmentMyreceiptFragment = null;
    target.myreceiptPrice = null;
    target.getProjectNodata = null;
    target.getProjectNetworkExcetion = null;
    target.noinvoiceSwipeRefresh = null;

    // Removing the listeners drops the anonymous objects that hold the fragment, so the views no
    // longer keep it reachable.
    view2131690804.setOnClickListener(null);
    view2131690804 = null;
    view2131690806.setOnClickListener(null);
    view2131690806 = null;
    view2131690803.setOnClickListener(null);
    view2131690803 = null;
    view2131690811.setOnClickListener(null);
    view2131690811 = null;
  }
}

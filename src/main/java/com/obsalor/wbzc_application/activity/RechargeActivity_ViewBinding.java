/*
 * Binds RechargeActivity's header and its two payment choices. For the weixin and the alipay
 * option, both the check box and its enclosing RelativeLayout are stored in the activity and given
 * a click listener, so a tap on either reaches onViewClicked(View); the back-return layout reaches
 * it too. The title text is stored but has no listener. The binding holds the five clickable views
 * for unbind(), which nulls the six activity fields and then detaches those five listeners.
 */
package com.obsalor.wbzc_application.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsalor.wbzc_application.R;

/**
 * ButterKnife binding for RechargeActivity, in the generated shape of butterknife 8.8.1.
 */
public class RechargeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind; a null value here marks the binding as already cleared.
   */
  private RechargeActivity target;

  private View viewItemHeadBackReturn;

  private View viewRechargeCheckWeixin;

  private View viewRechargeLayoutWeixin;

  private View viewRechargeCheckAlipay;

  private View viewRechargeLayoutAlipay;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // Looks views up from the window's decor view, so the activity's content must already be set
    // or the lookups throw IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    // The title is a plain field with no listener; it throws if the id is missing or the view is
    // not a TextView.
    target.itemHeadBackTitle = Utils.findRequiredViewAsType(source, R.id.item_head_back_title, "field 'itemHeadBackTitle'", TextView.class);
    // The lookup is split from the cast so the same untyped view can be stored in the field and
    // also given the listener.
    view = Utils.findRequiredView(source, R.id.item_head_back_return, "field 'itemHeadBackReturn' and method 'onViewClicked'");
    // castView throws IllegalStateException naming the field when the view found under this id is
    // not a LinearLayout.
    target.itemHeadBackReturn = Utils.castView(view, R.id.item_head_back_return, "field 'itemHeadBackReturn'", LinearLayout.class);
    viewItemHeadBackReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both the check box and its layout forward to onViewClicked, so the handler can receive
    // either recharge_check_weixin or recharge_layout_weixin and has to treat both ids as the
    // weixin choice.
    view = Utils.findRequiredView(source, R.id.recharge_check_weixin, "field 'rechargeCheckWeixin' and method 'onViewClicked'");
    target.rechargeCheckWeixin = Utils.castView(view, R.id.recharge_check_weixin, "field 'rechargeCheckWeixin'", CheckBox.class);
    viewRechargeCheckWeixin = view;
    // The debouncing listener's enabled flag is shared by every instance, so a tap on the layout
    // in the same main-thread pass as a tap on its check box is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recharge_layout_weixin, "field 'rechargeLayoutWeixin' and method 'onViewClicked'");
    target.rechargeLayoutWeixin = Utils.castView(view, R.id.recharge_layout_weixin, "field 'rechargeLayoutWeixin'", RelativeLayout.class);
    viewRechargeLayoutWeixin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as weixin: the alipay check box and the layout below both forward taps, so
    // onViewClicked gets two different ids for one choice.
    view = Utils.findRequiredView(source, R.id.recharge_check_alipay, "field 'rechargeCheckAlipay' and method 'onViewClicked'");
    target.rechargeCheckAlipay = Utils.castView(view, R.id.recharge_check_alipay, "field 'rechargeCheckAlipay'", CheckBox.class);
    viewRechargeCheckAlipay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recharge_layout_alipay, "field 'rechargeLayoutAlipay' and method 'onViewClicked'");
    target.rechargeLayoutAlipay = Utils.castView(view, R.id.recharge_layout_alipay, "field 'rechargeLayoutAlipay'", RelativeLayout.class);
    viewRechargeLayoutAlipay = view;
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
    RechargeActivity target = this.target;
    // Calling unbind twice throws, because this.target is nulled before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemHeadBackTitle = null;
    target.itemHeadBackReturn = null;
    target.rechargeCheckWeixin = null;
    target.rechargeLayoutWeixin = null;
    target.rechargeCheckAlipay = null;
    target.rechargeLayoutAlipay = null;

    // The listeners are detached through the binding's own fields; the activity's copies were
    // nulled just above.
    viewItemHeadBackReturn.setOnClickListener(null);
    viewItemHeadBackReturn = null;
    viewRechargeCheckWeixin.setOnClickListener(null);
    viewRechargeCheckWeixin = null;
    viewRechargeLayoutWeixin.setOnClickListener(null);
    viewRechargeLayoutWeixin = null;
    viewRechargeCheckAlipay.setOnClickListener(null);
    viewRechargeCheckAlipay = null;
    viewRechargeLayoutAlipay.setOnClickListener(null);
    viewRechargeLayoutAlipay = null;
  }
}

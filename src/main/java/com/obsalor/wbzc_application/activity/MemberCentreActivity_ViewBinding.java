/*
 * Binds MemberCentreActivity's header, card, price and button views to its fields. Six of them,
 * the back row, memberBtn and the discount, coupon, exclusive and welfare rows, are wired to
 * onViewClicked(View), which gets the tapped view and must branch on its id. A view that is both a
 * field and a click source is found once, cast for the field, and kept uncast for unbinding.
 * unbind clears all fifteen fields and six listeners and may run only once.
 */
package com.obsalor.wbzc_application.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.view.ShdeTextView;

/**
 * ButterKnife binding for MemberCentreActivity, in the generated shape of butterknife 8.8.1.
 */
public class MemberCentreActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here is what makes a second unbind throw.
   */
  private MemberCentreActivity target;

  /**
   * Each view field below keeps the raw View that got a listener, so unbind can detach it after
   * the activity's fields are cleared.
   */
  private View viewItemHeadBackReturn;

  private View viewMemberBtn;

  private View viewMemeberCenterDiscount;

  private View viewMemeberCenterCoupon;

  private View viewMemeberCenterExclusive;

  private View viewMemeberCenterWelfare;

  @UiThread
  public MemberCentreActivity_ViewBinding(MemberCentreActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberCentreActivity_ViewBinding(final MemberCentreActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView is followed by castView, so a missing id and a view that is not a
    // LinearLayout are reported separately, both as IllegalStateException.
    view = Utils.findRequiredView(source, R.id.item_head_back_return, "field 'itemHeadBackReturn' and method 'onViewClicked'");
    target.itemHeadBackReturn = Utils.castView(view, R.id.item_head_back_return, "field 'itemHeadBackReturn'", LinearLayout.class);
    viewItemHeadBackReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain fields use findRequiredViewAsType; the four ShdeTextView fields require that custom
    // class at their ids.
    target.itemHeadBackTitle = Utils.findRequiredViewAsType(source, R.id.item_head_back_title, "field 'itemHeadBackTitle'", TextView.class);
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", LinearLayout.class);
    target.memberVipcardName = Utils.findRequiredViewAsType(source, R.id.member_vipcardName, "field 'memberVipcardName'", ShdeTextView.class);
    target.memberNumber = Utils.findRequiredViewAsType(source, R.id.member_number, "field 'memberNumber'", ShdeTextView.class);
    target.memberPrice = Utils.findRequiredViewAsType(source, R.id.member_price, "field 'memberPrice'", ShdeTextView.class);
    target.memberTime = Utils.findRequiredViewAsType(source, R.id.member_time, "field 'memberTime'", ShdeTextView.class);
    view = Utils.findRequiredView(source, R.id.member_btn, "field 'memberBtn' and method 'onViewClicked'");
    target.memberBtn = Utils.castView(view, R.id.member_btn, "field 'memberBtn'", Button.class);
    viewMemberBtn = view;
    // Debounced like the rest: a tap on one of these six views blocks taps on the others until the
    // main thread re-enables clicking.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.memberVipcardImage = Utils.findRequiredViewAsType(source, R.id.member_vipcardImage, "field 'memberVipcardImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.memeberCenter_discount, "field 'memeberCenterDiscount' and method 'onViewClicked'");
    target.memeberCenterDiscount = Utils.castView(view, R.id.memeberCenter_discount, "field 'memeberCenterDiscount'", LinearLayout.class);
    viewMemeberCenterDiscount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.memeberCenter_coupon, "field 'memeberCenterCoupon' and method 'onViewClicked'");
    target.memeberCenterCoupon = Utils.castView(view, R.id.memeberCenter_coupon, "field 'memeberCenterCoupon'", LinearLayout.class);
    viewMemeberCenterCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.memeberCenter_exclusive, "field 'memeberCenterExclusive' and method 'onViewClicked'");
    target.memeberCenterExclusive = Utils.castView(view, R.id.memeberCenter_exclusive, "field 'memeberCenterExclusive'", LinearLayout.class);
    viewMemeberCenterExclusive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.memeberCenter_welfare, "field 'memeberCenterWelfare' and method 'onViewClicked'");
    target.memeberCenterWelfare = Utils.castView(view, R.id.memeberCenter_welfare, "field 'memeberCenterWelfare'", LinearLayout.class);
    viewMemeberCenterWelfare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last two fields are only looked up and get no listener, so unbind has nothing to detach
    // for them.
    target.memberVipcardfLayout = Utils.findRequiredViewAsType(source, R.id.member_vipcardfLayout, "field 'memberVipcardfLayout'", FrameLayout.class);
    target.memebrHelp = Utils.findRequiredViewAsType(source, R.id.memebr_help, "field 'memebrHelp'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberCentreActivity target = this.target;
    // A second unbind throws here, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemHeadBackReturn = null;
    target.itemHeadBackTitle = null;
    target.bottom = null;
    target.memberVipcardName = null;
    target.memberNumber = null;
    target.memberPrice = null;
    target.memberTime = null;
    target.memberBtn = null;
    target.memberVipcardImage = null;
    target.memeberCenterDiscount = null;
    target.memeberCenterCoupon = null;
    target.memeberCenterExclusive = null;
    target.memeberCenterWelfare = null;
    target.memberVipcardfLayout = null;
    target.memebrHelp = null;

    // Each anonymous listener captures the activity, so removing them stops the views from
    // referencing the released activity.
    viewItemHeadBackReturn.setOnClickListener(null);
    viewItemHeadBackReturn = null;
    viewMemberBtn.setOnClickListener(null);
    viewMemberBtn = null;
    viewMemeberCenterDiscount.setOnClickListener(null);
    viewMemeberCenterDiscount = null;
    viewMemeberCenterCoupon.setOnClickListener(null);
    viewMemeberCenterCoupon = null;
    viewMemeberCenterExclusive.setOnClickListener(null);
    viewMemeberCenterExclusive = null;
    viewMemeberCenterWelfare.setOnClickListener(null);
    viewMemeberCenterWelfare = null;
  }
}

/*
 * Connects a MineFragment to its inflated layout. The constructor looks up five display views and
 * thirteen clickable views by resource id. Twelve of the clickable views are also stored in the
 * fragment's fields, and all thirteen get a debouncing click listener that forwards to the
 * fragment's onViewClicked. The clickable views are kept in this object's own fields so that
 * unbind can detach their listeners later. unbind is meant to run once after the constructor: it
 * clears the fragment's fields, removes every listener and drops the target, and a second call
 * throws.
 */
package com.obsalor.wbzc_application.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsalor.wbzc_application.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * ButterKnife binding for MineFragment, in the generated shape of butterknife 8.8.1.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is how a repeated unbind is detected.
   */
  private MineFragment target;

  /**
   * Each view* field holds one clickable view only so that unbind can remove its listener; the
   * fragment's own field for the same view is cleared separately.
   */
  private View viewMineAuthentication;

  private View viewMineMyOrder;

  private View viewMineMyWallet;

  private View viewMineSupporterCenter;

  private View viewMineSponsorCenter;

  private View viewMineMyFirm;

  private View viewMineCommunityService;

  private View viewMineInvoiceDetail;

  private View viewMineInvitationCode;

  private View viewMineMemberCenter;

  private View viewMineCustomerCenter;

  private View viewMineHelpCenter;

  /**
   * The settings view is held only here, because the fragment receives its clicks but has no field
   * for it.
   */
  private View viewMianSetting;

  /**
   * Must run on the UI thread, with source being the root the ids are searched under. A missing id
   * or a view of the wrong class makes the lookup throw, so the layout and these ids must change
   * together.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once, cast into the fragment's field, stored
    // here and given its listener.
    View view;
    // The description strings appear only in the error raised when a lookup fails, naming the
    // field that could not be bound.
    target.mianUsername = Utils.findRequiredViewAsType(source, R.id.mian_username, "field 'mianUsername'", TextView.class);
    target.mianUserstatuss = Utils.findRequiredViewAsType(source, R.id.mian_userstatuss, "field 'mianUserstatuss'", TextView.class);
    target.mianUserstatussLayout = Utils.findRequiredViewAsType(source, R.id.mian_userstatussLayout, "field 'mianUserstatussLayout'", LinearLayout.class);
    target.minApp = Utils.findRequiredViewAsType(source, R.id.mine_app, "field 'minApp'", RecyclerView.class);
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImage'", CircleImageView.class);
    // Clickable views are looked up untyped first because the same View object is both cast into
    // the fragment's field and kept untyped for unbind.
    view = Utils.findRequiredView(source, R.id.mine_authentication, "field 'mineAuthentication' and method 'onViewClicked'");
    target.mineAuthentication = Utils.castView(view, R.id.mine_authentication, "field 'mineAuthentication'", RelativeLayout.class);
    viewMineAuthentication = view;
    // The debouncing listener suppresses clicks that follow one another in quick succession, so a
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same method with the clicked view, so onViewClicked has to tell
        // the views apart itself, for example by id.
        target.onViewClicked(p0);
      }
    });
    // Same pattern as above, but typed as LinearLayout; of the clickable views, only
    // mine_authentication is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.mine_myOrder, "field 'mineMyOrder' and method 'onViewClicked'");
    target.mineMyOrder = Utils.castView(view, R.id.mine_myOrder, "field 'mineMyOrder'", LinearLayout.class);
    viewMineMyOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_myWallet, "field 'mineMyWallet' and method 'onViewClicked'");
    target.mineMyWallet = Utils.castView(view, R.id.mine_myWallet, "field 'mineMyWallet'", LinearLayout.class);
    viewMineMyWallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_supporterCenter, "field 'mineSupporterCenter' and method 'onViewClicked'");
    target.mineSupporterCenter = Utils.castView(view, R.id.mine_supporterCenter, "field 'mineSupporterCenter'", LinearLayout.class);
    viewMineSupporterCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_sponsorCenter, "field 'mineSponsorCenter' and method 'onViewClicked'");
    target.mineSponsorCenter = Utils.castView(view, R.id.mine_sponsorCenter, "field 'mineSponsorCenter'", LinearLayout.class);
    viewMineSponsorCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_myFirm, "field 'mineMyFirm' and method 'onViewClicked'");
    target.mineMyFirm = Utils.castView(view, R.id.mine_myFirm, "field 'mineMyFirm'", LinearLayout.class);
    viewMineMyFirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_communityService, "field 'mineCommunityService' and method 'onViewClicked'");
    target.mineCommunityService = Utils.castView(view, R.id.mine_communityService, "field 'mineCommunityService'", LinearLayout.class);
    viewMineCommunityService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_invoiceDetail, "field 'mineInvoiceDetail' and method 'onViewClicked'");
    target.mineInvoiceDetail = Utils.castView(view, R.id.mine_invoiceDetail, "field 'mineInvoiceDetail'", LinearLayout.class);
    viewMineInvoiceDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_invitationCode, "field 'mineInvitationCode' and method 'onViewClicked'");
    target.mineInvitationCode = Utils.castView(view, R.id.mine_invitationCode, "field 'mineInvitationCode'", LinearLayout.class);
    viewMineInvitationCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_memberCenter, "field 'mineMemberCenter' and method 'onViewClicked'");
    target.mineMemberCenter = Utils.castView(view, R.id.mine_memberCenter, "field 'mineMemberCenter'", LinearLayout.class);
    viewMineMemberCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_customerCenter, "field 'mineCustomerCenter' and method 'onViewClicked'");
    target.mineCustomerCenter = Utils.castView(view, R.id.mine_customerCenter, "field 'mineCustomerCenter'", LinearLayout.class);
    viewMineCustomerCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_helpCenter, "field 'mineHelpCenter' and method 'onViewClicked'");
    target.mineHelpCenter = Utils.castView(view, R.id.mine_helpCenter, "field 'mineHelpCenter'", LinearLayout.class);
    viewMineHelpCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Not cast or stored in the fragment; the description names only the method, so a missing id
    // reports just that.
    view = Utils.findRequiredView(source, R.id.mian_setting, "method 'onViewClicked'");
    viewMianSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Call once, on the UI thread, when the fragment's view is torn down.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second call throws here instead of failing later on the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the other fields, so the binding counts as used even if a later
    // step throws.
    this.target = null;

    // Nulling the fragment's fields lets the old view tree be collected while the fragment lives
    // on; fragment code must not touch them after unbind.
    target.mianUsername = null;
    target.mianUserstatuss = null;
    target.mianUserstatussLayout = null;
    target.minApp = null;
    target.profileImage = null;
    target.mineAuthentication = null;
    target.mineMyOrder = null;
    target.mineMyWallet = null;
    target.mineSupporterCenter = null;
    target.mineSponsorCenter = null;
    target.mineMyFirm = null;
    target.mineCommunityService = null;
    target.mineInvoiceDetail = null;
    target.mineInvitationCode = null;
    target.mineMemberCenter = null;
    target.mineCustomerCenter = null;
    target.mineHelpCenter = null;

    // Removing the listeners ensures that a click on a view that is still attached can no longer
    // reach the fragment through this binding.
    viewMineAuthentication.setOnClickListener(null);
    viewMineAuthentication = null;
    viewMineMyOrder.setOnClickListener(null);
    viewMineMyOrder = null;
    viewMineMyWallet.setOnClickListener(null);
    viewMineMyWallet = null;
    viewMineSupporterCenter.setOnClickListener(null);
    viewMineSupporterCenter = null;
    viewMineSponsorCenter.setOnClickListener(null);
    viewMineSponsorCenter = null;
    viewMineMyFirm.setOnClickListener(null);
    viewMineMyFirm = null;
    viewMineCommunityService.setOnClickListener(null);
    viewMineCommunityService = null;
    viewMineInvoiceDetail.setOnClickListener(null);
    viewMineInvoiceDetail = null;
    viewMineInvitationCode.setOnClickListener(null);
    viewMineInvitationCode = null;
    viewMineMemberCenter.setOnClickListener(null);
    viewMineMemberCenter = null;
    viewMineCustomerCenter.setOnClickListener(null);
    viewMineCustomerCenter = null;
    viewMineHelpCenter.setOnClickListener(null);
    viewMineHelpCenter = null;
    // The settings view is detached here too, although the fragment never had a field for it.
    viewMianSetting.setOnClickListener(null);
    viewMianSetting = null;
  }
}

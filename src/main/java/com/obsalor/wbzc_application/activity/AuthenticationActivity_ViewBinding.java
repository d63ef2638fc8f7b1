/*
 * Binds AuthenticationActivity's back view, its title and five tappable rows from the window, and
 * sends every click to onViewClicked(View). The back view and four rows are also stored in
 * activity fields, while the activity_Authentication_persona row only gets a listener. unbind
 * clears the six fields and the six listeners, and a second call fails.
 */
package com.obsalor.wbzc_application.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsalor.wbzc_application.R;

/**
 * ButterKnife binding for AuthenticationActivity, in the generated shape of butterknife 8.8.1.
 */
public class AuthenticationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the binding is live; unbind sets it to null.
   */
  private AuthenticationActivity target;

  /**
   * Each view with a listener is kept so unbind can remove it, including the persona row, which
   * has no activity field to reach it through.
   */
  private View viewItemHeadBackReturn;

  private View viewActivityAuthenticationPersonalngel;

  private View viewActivityAuthenticationThirdarty;

  private View viewActivityInstitutionalInvestorsl;

  private View viewActivityJoinChannels;

  private View viewActivityAuthenticationPersona;

  @UiThread
  public AuthenticationActivity_ViewBinding(AuthenticationActivity target) {
    // Uses the decor view, so setContentView must have run; binding earlier makes the first lookup
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticationActivity_ViewBinding(final AuthenticationActivity target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are separate steps so the same view gets both the field and the listener;
    // castView fails if the view at this id is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.item_head_back_return, "field 'itemHeadBackReturn' and method 'onViewClicked'");
    target.itemHeadBackReturn = Utils.castView(view, R.id.item_head_back_return, "field 'itemHeadBackReturn'", LinearLayout.class);
    viewItemHeadBackReturn = view;
    // Debounced: a click arriving before the previous debounced click's posted re-enable has run
    // is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call one handler and pass the clicked view, which is all the handler
        // gets to tell the sources apart.
        target.onViewClicked(p0);
      }
    });
    // The title gets no listener, so finding and casting happen in one call.
    target.itemHeadBackTitle = Utils.findRequiredViewAsType(source, R.id.item_head_back_title, "field 'itemHeadBackTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_Authentication_personalngel, "field 'activityAuthenticationPersonalngel' and method 'onViewClicked'");
    target.activityAuthenticationPersonalngel = Utils.castView(view, R.id.activity_Authentication_personalngel, "field 'activityAuthenticationPersonalngel'", RelativeLayout.class);
    viewActivityAuthenticationPersonalngel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_Authentication_Thirdarty, "field 'activityAuthenticationThirdarty' and method 'onViewClicked'");
    target.activityAuthenticationThirdarty = Utils.castView(view, R.id.activity_Authentication_Thirdarty, "field 'activityAuthenticationThirdarty'", RelativeLayout.class);
    viewActivityAuthenticationThirdarty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_InstitutionalInvestorsl, "field 'activityInstitutionalInvestorsl' and method 'onViewClicked'");
    target.activityInstitutionalInvestorsl = Utils.castView(view, R.id.activity_InstitutionalInvestorsl, "field 'activityInstitutionalInvestorsl'", RelativeLayout.class);
    viewActivityInstitutionalInvestorsl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_JoinChannels, "field 'activityJoinChannels' and method 'onViewClicked'");
    target.activityJoinChannels = Utils.castView(view, R.id.activity_JoinChannels, "field 'activityJoinChannels'", RelativeLayout.class);
    viewActivityJoinChannels = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This row has no activity field, so only its listener is bound, and the description names
    // just the method.
    view = Utils.findRequiredView(source, R.id.activity_Authentication_persona, "method 'onViewClicked'");
    viewActivityAuthenticationPersona = view;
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
    AuthenticationActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null first, so any later unbind call fails the guard above.
    this.target = null;

    // Nulling the activity's fields stops the activity from holding these views after unbind.
    target.itemHeadBackReturn = null;
    target.itemHeadBackTitle = null;
    target.activityAuthenticationPersonalngel = null;
    target.activityAuthenticationThirdarty = null;
    target.activityInstitutionalInvestorsl = null;
    target.activityJoinChannels = null;

    // Removing the listeners drops the anonymous classes that captured the activity; the persona
    // row can only be reached through its own field here.
    viewItemHeadBackReturn.setOnClickListener(null);
    viewItemHeadBackReturn = null;
    viewActivityAuthenticationPersonalngel.setOnClickListener(null);
    viewActivityAuthenticationPersonalngel = null;
    viewActivityAuthenticationThirdarty.setOnClickListener(null);
    viewActivityAuthenticationThirdarty = null;
    viewActivityInstitutionalInvestorsl.setOnClickListener(null);
    viewActivityInstitutionalInvestorsl = null;
    viewActivityJoinChannels.setOnClickListener(null);
    viewActivityJoinChannels = null;
    viewActivityAuthenticationPersona.setOnClickListener(null);
    viewActivityAuthenticationPersona = null;
  }
}

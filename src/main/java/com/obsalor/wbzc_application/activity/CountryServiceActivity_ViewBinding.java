/*
 * Binds CountryServiceActivity's back view, its title and four TextView entries (notice, repair,
 * pay, team), and routes the five clickable views to onViewClicked(View). Every clickable view is
 * also stored in an activity field. unbind nulls six fields and removes five listeners.
 */
package com.obsalor.wbzc_application.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsalor.wbzc_application.R;

/**
 * ButterKnife binding for CountryServiceActivity, in the generated shape of butterknife 8.8.1.
 */
public class CountryServiceActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; it serves as the guard against a second unbind.
   */
  private CountryServiceActivity target;

  /**
   * Kept for unbind, which removes each listener after it has nulled the activity's fields.
   */
  private View viewItemHeadBackReturn;

  private View viewCountryNotice;

  private View viewCountryRepair;

  private View viewCountryPay;

  private View viewCountryTeam;

  @UiThread
  public CountryServiceActivity_ViewBinding(CountryServiceActivity target) {
    // Binding through the decor view requires the activity's layout to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CountryServiceActivity_ViewBinding(final CountryServiceActivity target, View source) {
    this.target = target;

    View view;
    // The description text ends up in the error when the id is absent from the window.
    view = Utils.findRequiredView(source, R.id.item_head_back_return, "field 'itemHeadBackReturn' and method 'onViewClicked'");
    target.itemHeadBackReturn = Utils.castView(view, R.id.item_head_back_return, "field 'itemHeadBackReturn'", LinearLayout.class);
    viewItemHeadBackReturn = view;
    // The debouncing listener drops repeated taps until its posted re-enable runs on the main
    // thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title has no listener, so find and cast are a single call; a view at this id that is not
    // a TextView fails here.
    target.itemHeadBackTitle = Utils.findRequiredViewAsType(source, R.id.item_head_back_title, "field 'itemHeadBackTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.country_notice, "field 'countryNotice' and method 'onViewClicked'");
    // castView requires a TextView; a different widget type at this id throws at bind time.
    target.countryNotice = Utils.castView(view, R.id.country_notice, "field 'countryNotice'", TextView.class);
    viewCountryNotice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each entry passes the clicked view, so the shared handler can tell notice, repair, pay,
        // team and back apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.country_repair, "field 'countryRepair' and method 'onViewClicked'");
    target.countryRepair = Utils.castView(view, R.id.country_repair, "field 'countryRepair'", TextView.class);
    viewCountryRepair = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.country_pay, "field 'countryPay' and method 'onViewClicked'");
    target.countryPay = Utils.castView(view, R.id.country_pay, "field 'countryPay'", TextView.class);
    viewCountryPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.country_team, "field 'countryTeam' and method 'onViewClicked'");
    target.countryTeam = Utils.castView(view, R.id.country_team, "field 'countryTeam'", TextView.class);
    viewCountryTeam = view;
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
    CountryServiceActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a repeat call is caught by the check above.
    this.target = null;

    target.itemHeadBackReturn = null;
    target.itemHeadBackTitle = null;
    target.countryNotice = null;
    target.countryRepair = null;
    target.countryPay = null;
    target.countryTeam = null;

    // Detaching the listeners releases their captured reference to the activity.
    viewItemHeadBackReturn.setOnClickListener(null);
    viewItemHeadBackReturn = null;
    viewCountryNotice.setOnClickListener(null);
    viewCountryNotice = null;
    viewCountryRepair.setOnClickListener(null);
    viewCountryRepair = null;
    viewCountryPay.setOnClickListener(null);
    viewCountryPay = null;
    viewCountryTeam.setOnClickListener(null);
    viewCountryTeam = null;
  }
}

/*
 * Connects the layout's views to AuthenticationThirdartyActivity's fields and routes its clicks.
 * The constructor finds each view by id and casts it to the field's type; a missing or mistyped
 * view fails with the quoted field description. The six clickable views each get a
 * DebouncingOnClickListener that forwards to onViewClicked, and each is kept in a field so unbind
 * can detach it. unbind nulls the activity's fields and listeners and may be called only once.
 */
package com.obsalor.wbzc_application.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsalor.wbzc_application.R;

public class AuthenticationThirdartyActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null means the bindings have already been cleared.
   */
  private AuthenticationThirdartyActivity target;

  private View itemHeadBackReturnView;

  private View item_head_back_submitView;

  private View thirdartyNameView;

  private View thirdartyLicenseView;

  private View thirdartyIDView;

  private View thirdartyContraryIDView;

  @UiThread
  public AuthenticationThirdartyActivity_ViewBinding(AuthenticationThirdartyActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's layout
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticationThirdartyActivity_ViewBinding(final AuthenticationThirdartyActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description names both the field and the
    // click method, to explain the failure.
    view = Utils.findRequiredView(source, R.id.item_head_back_return, "field 'itemHeadBackReturn' and method 'onViewClicked'");
    target.itemHeadBackReturn = Utils.castView(view, R.id.item_head_back_return, "field 'itemHeadBackReturn'", LinearLayout.class);
    itemHeadBackReturnView = view;
    // The debouncing listener drops repeat clicks that arrive before its reset runs on the main
    // thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title takes no clicks, so only the typed lookup is needed and no view reference is kept
    // for unbind.
    target.itemHeadBackTitle = Utils.findRequiredViewAsType(source, R.id.item_head_back_title, "field 'itemHeadBackTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_head_back_submit, "field 'itemHeadBackSubmit' and method 'onViewClicked'");
    target.itemHeadBackSubmit = Utils.castView(view, R.id.item_head_back_submit, "field 'itemHeadBackSubmit'", TextView.class);
    item_head_back_submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.thirdarty_name, "field 'thirdartyName' and method 'onViewClicked'");
    target.thirdartyName = Utils.castView(view, R.id.thirdarty_name, "field 'thirdartyName'", RelativeLayout.class);
    thirdartyNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.thirdarty_license, "field 'thirdartyLicense' and method 'onViewClicked'");
    target.thirdartyLicense = Utils.castView(view, R.id.thirdarty_license, "field 'thirdartyLicense'", RelativeLayout.class);
    thirdartyLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.thirdarty_ID, "field 'thirdartyID' and method 'onViewClicked'");
    target.thirdartyID = Utils.castView(view, R.id.thirdarty_ID, "field 'thirdartyID'", RelativeLayout.class);
    thirdartyIDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These labels and the name field are looked up and cast in one step; none gets a listener.
    target.thirdartyLicensetxt = Utils.findRequiredViewAsType(source, R.id.thirdarty_licensetxt, "field 'thirdartyLicensetxt'", TextView.class);
    target.thirdartyIDtxt = Utils.findRequiredViewAsType(source, R.id.thirdarty_IDtxt, "field 'thirdartyIDtxt'", TextView.class);
    target.thirdartyContraryIDtxt = Utils.findRequiredViewAsType(source, R.id.thirdarty_contraryIDtxt, "field 'thirdartyContraryIDtxt'", TextView.class);
    target.authenticationThirdartyEdit = Utils.findRequiredViewAsType(source, R.id.authentication_thirdarty_edit, "field 'authenticationThirdartyEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.thirdarty_contraryID, "field 'thirdartyContraryID' and method 'onViewClicked'");
    target.thirdartyContraryID = Utils.castView(view, R.id.thirdarty_contraryID, "field 'thirdartyContraryID'", RelativeLayout.class);
    thirdartyContraryIDView = view;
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
    AuthenticationThirdartyActivity target = this.target;
    // A second unbind throws instead of clearing views that no longer belong to a target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds the views.
    target.itemHeadBackReturn = null;
    target.itemHeadBackTitle = null;
    target.itemHeadBackSubmit = null;
    target.thirdartyName = null;
    target.thirdartyLicense = null;
    target.thirdartyID = null;
    target.thirdartyLicensetxt = null;
    target.thirdartyIDtxt = null;
    target.thirdartyContraryIDtxt = null;
    target.authenticationThirdartyEdit = null;
    target.thirdartyContraryID = null;

    // Each listener is removed before its reference is dropped, so the views can no longer call
    // back into the activity.
    itemHeadBackReturnView.setOnClickListener(null);
    itemHeadBackReturnView = null;
    item_head_back_submitView.setOnClickListener(null);
    item_head_back_submitView = null;
    thirdartyNameView.setOnClickListener(null);
    thirdartyNameView = null;
    thirdartyLicenseView.setOnClickListener(null);
    thirdartyLicenseView = null;
    thirdartyIDView.setOnClickListener(null);
    thirdartyIDView = null;
    thirdartyContraryIDView.setOnClickListener(null);
    thirdartyContraryIDView = null;
  }
}

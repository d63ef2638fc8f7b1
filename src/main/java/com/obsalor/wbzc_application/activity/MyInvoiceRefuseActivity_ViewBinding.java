/*
 * Connects MyInvoiceRefuseActivity to its form layout: the constructor fills 30 activity fields
 * and attaches a debounced click listener to 12 of those views. Each of the 12 listeners calls
 * onViewClicked with the clicked view, so the activity tells them apart by that view. Each
 * clickable view is also kept in a private field so that unbind can detach its listener after
 * nulling all 30 activity fields. A second unbind throws, and a missing id or wrong view type
 * throws while binding.
 */
package com.obsalor.wbzc_application.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsalor.wbzc_application.R;

/**
 * ButterKnife binding for MyInvoiceRefuseActivity, in the generated shape of butterknife 8.8.1.
 */
public class MyInvoiceRefuseActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards, which is how a repeated unbind is detected.
   */
  private MyInvoiceRefuseActivity target;

  /**
   * Each of the 12 private View fields mirrors one clickable activity field and exists only so
   * unbind can still reach the view after the activity's own field has been nulled.
   */
  private View viewItemHeadBackReturn;

  private View viewActivityMyinvoicerefuseSelectlftbutton;

  private View viewActivityMyinvoicerefuseSelectrightbutton;

  private View viewMyinvoicerefuseLicenseLayout;

  private View viewMyinvoicerefuseIdentifierLayout;

  private View viewMyinvoicerefuseBankidenLayout;

  private View viewMyinvoicerefuseFaxLayout;

  private View viewMyinvoicerefuseBillLayout;

  private View viewActivityMyinvoicerefuseBtnUnify;

  private View viewActivityMyinvoicerefuseBtnDisperse;

  private View viewActivityMyinvoicerefuseSbumitbutton;

  private View viewMyinvoicerefuseContent;

  @UiThread
  public MyInvoiceRefuseActivity_ViewBinding(MyInvoiceRefuseActivity target) {
    // Lookups start at the decor view, so the form layout must already be attached through
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInvoiceRefuseActivity_ViewBinding(final MyInvoiceRefuseActivity target, View source) {
    this.target = target;

    View view;
    target.itemHeadBackTitle = Utils.findRequiredViewAsType(source, R.id.item_head_back_title, "field 'itemHeadBackTitle'", TextView.class);
    // Clickable views that are also activity fields take two steps: a plain required lookup, then
    // castView to the field's type. castView throws IllegalStateException with the quoted field
    // name if the type does not match.
    view = Utils.findRequiredView(source, R.id.item_head_back_return, "field 'itemHeadBackReturn' and method 'onViewClicked'");
    target.itemHeadBackReturn = Utils.castView(view, R.id.item_head_back_return, "field 'itemHeadBackReturn'", LinearLayout.class);
    viewItemHeadBackReturn = view;
    // The debouncing listener ignores a tap that arrives before the main thread has re-enabled
    // clicks, so a double tap on any of these views runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The left and right select buttons share the handler with every other clickable view here;
    // only the view passed in tells them apart.
    view = Utils.findRequiredView(source, R.id.activity_myinvoicerefuse_selectlftbutton, "field 'activityMyinvoicerefuseSelectlftbutton' and method 'onViewClicked'");
    target.activityMyinvoicerefuseSelectlftbutton = Utils.castView(view, R.id.activity_myinvoicerefuse_selectlftbutton, "field 'activityMyinvoicerefuseSelectlftbutton'", Button.class);
    viewActivityMyinvoicerefuseSelectlftbutton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_myinvoicerefuse_selectrightbutton, "field 'activityMyinvoicerefuseSelectrightbutton' and method 'onViewClicked'");
    target.activityMyinvoicerefuseSelectrightbutton = Utils.castView(view, R.id.activity_myinvoicerefuse_selectrightbutton, "field 'activityMyinvoicerefuseSelectrightbutton'", Button.class);
    viewActivityMyinvoicerefuseSelectrightbutton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These nine EditText fields are lookups only and get no listener, so unbind just nulls them.
    target.myinvoicerefuseTitle = Utils.findRequiredViewAsType(source, R.id.myinvoicerefuse_title, "field 'myinvoicerefuseTitle'", EditText.class);
    target.myinvoicerefuseAmount = Utils.findRequiredViewAsType(source, R.id.myinvoicerefuse_amount, "field 'myinvoicerefuseAmount'", EditText.class);
    target.myinvoicerefuseReceiver = Utils.findRequiredViewAsType(source, R.id.myinvoicerefuse_receiver, "field 'myinvoicerefuseReceiver'", EditText.class);
    target.myinvoicerefusePhone = Utils.findRequiredViewAsType(source, R.id.myinvoicerefuse_phone, "field 'myinvoicerefusePhone'", EditText.class);
    target.myinvoicerefuseAddress = Utils.findRequiredViewAsType(source, R.id.myinvoicerefuse_address, "field 'myinvoicerefuseAddress'", EditText.class);
    target.myinvoicerefuseRegistrationNumber = Utils.findRequiredViewAsType(source, R.id.myinvoicerefuse_registrationNumber, "field 'myinvoicerefuseRegistrationNumber'", EditText.class);
    target.myinvoicerefuseBankName = Utils.findRequiredViewAsType(source, R.id.myinvoicerefuse_bankName, "field 'myinvoicerefuseBankName'", EditText.class);
    target.myinvoicerefuseBusinessAddress = Utils.findRequiredViewAsType(source, R.id.myinvoicerefuse_businessAddress, "field 'myinvoicerefuseBusinessAddress'", EditText.class);
    target.myinvoicerefuseBusinessPhone = Utils.findRequiredViewAsType(source, R.id.myinvoicerefuse_businessPhone, "field 'myinvoicerefuseBusinessPhone'", EditText.class);
    // Each clickable row from here to the bill row comes as a pair: a TextView found without a
    // listener, followed by its RelativeLayout that gets one.
    target.myinvoicerefuseLicensetext = Utils.findRequiredViewAsType(source, R.id.myinvoicerefuse_licensetext, "field 'myinvoicerefuseLicensetext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.myinvoicerefuse_licenseLayout, "field 'myinvoicerefuseLicenseLayout' and method 'onViewClicked'");
    target.myinvoicerefuseLicenseLayout = Utils.castView(view, R.id.myinvoicerefuse_licenseLayout, "field 'myinvoicerefuseLicenseLayout'", RelativeLayout.class);
    viewMyinvoicerefuseLicenseLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same text and clickable row pairing as the license row above.
    target.myinvoicerefuseIdentifiertext = Utils.findRequiredViewAsType(source, R.id.myinvoicerefuse_identifiertext, "field 'myinvoicerefuseIdentifiertext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.myinvoicerefuse_identifierLayout, "field 'myinvoicerefuseIdentifierLayout' and method 'onViewClicked'");
    target.myinvoicerefuseIdentifierLayout = Utils.castView(view, R.id.myinvoicerefuse_identifierLayout, "field 'myinvoicerefuseIdentifierLayout'", RelativeLayout.class);
    viewMyinvoicerefuseIdentifierLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pairing again; only the RelativeLayout gets a click listener.
    target.myinvoicerefuseBankidentext = Utils.findRequiredViewAsType(source, R.id.myinvoicerefuse_bankidentext, "field 'myinvoicerefuseBankidentext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.myinvoicerefuse_bankidenLayout, "field 'myinvoicerefuseBankidenLayout' and method 'onViewClicked'");
    target.myinvoicerefuseBankidenLayout = Utils.castView(view, R.id.myinvoicerefuse_bankidenLayout, "field 'myinvoicerefuseBankidenLayout'", RelativeLayout.class);
    viewMyinvoicerefuseBankidenLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pairing; the TextView is only looked up.
    target.myinvoicerefuseFaxtext = Utils.findRequiredViewAsType(source, R.id.myinvoicerefuse_faxtext, "field 'myinvoicerefuseFaxtext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.myinvoicerefuse_faxLayout, "field 'myinvoicerefuseFaxLayout' and method 'onViewClicked'");
    target.myinvoicerefuseFaxLayout = Utils.castView(view, R.id.myinvoicerefuse_faxLayout, "field 'myinvoicerefuseFaxLayout'", RelativeLayout.class);
    viewMyinvoicerefuseFaxLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last of the five text and row pairs.
    target.myinvoicerefuseBilltext = Utils.findRequiredViewAsType(source, R.id.myinvoicerefuse_billtext, "field 'myinvoicerefuseBilltext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.myinvoicerefuse_billLayout, "field 'myinvoicerefuseBillLayout' and method 'onViewClicked'");
    target.myinvoicerefuseBillLayout = Utils.castView(view, R.id.myinvoicerefuse_billLayout, "field 'myinvoicerefuseBillLayout'", RelativeLayout.class);
    viewMyinvoicerefuseBillLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A LinearLayout that is only looked up; no listener is attached, so unbind does nothing for
    // it beyond nulling the field.
    target.myinvoicerefuseProfessionalLayout = Utils.findRequiredViewAsType(source, R.id.myinvoicerefuse_professionalLayout, "field 'myinvoicerefuseProfessionalLayout'", LinearLayout.class);
    // The unify and disperse buttons are both wired to the same handler and are told apart by the
    // view passed in.
    view = Utils.findRequiredView(source, R.id.activity_myinvoicerefuse_BtnUnify, "field 'activityMyinvoicerefuseBtnUnify' and method 'onViewClicked'");
    target.activityMyinvoicerefuseBtnUnify = Utils.castView(view, R.id.activity_myinvoicerefuse_BtnUnify, "field 'activityMyinvoicerefuseBtnUnify'", Button.class);
    viewActivityMyinvoicerefuseBtnUnify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_myinvoicerefuse_BtnDisperse, "field 'activityMyinvoicerefuseBtnDisperse' and method 'onViewClicked'");
    target.activityMyinvoicerefuseBtnDisperse = Utils.castView(view, R.id.activity_myinvoicerefuse_BtnDisperse, "field 'activityMyinvoicerefuseBtnDisperse'", Button.class);
    viewActivityMyinvoicerefuseBtnDisperse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button takes the same path as every other clickable view and goes through the
    // debounce, so one quick double tap submits once.
    view = Utils.findRequiredView(source, R.id.activity_myinvoicerefuse_sbumitbutton, "field 'activityMyinvoicerefuseSbumitbutton' and method 'onViewClicked'");
    target.activityMyinvoicerefuseSbumitbutton = Utils.castView(view, R.id.activity_myinvoicerefuse_sbumitbutton, "field 'activityMyinvoicerefuseSbumitbutton'", Button.class);
    viewActivityMyinvoicerefuseSbumitbutton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The content row repeats the text and row pattern: the TextView is only looked up, and the
    // RelativeLayout gets the listener.
    target.myinvoicerefuseTvcontent = Utils.findRequiredViewAsType(source, R.id.myinvoicerefuse_Tvcontent, "field 'myinvoicerefuseTvcontent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.myinvoicerefuse_content, "field 'myinvoicerefuseContent' and method 'onViewClicked'");
    target.myinvoicerefuseContent = Utils.castView(view, R.id.myinvoicerefuse_content, "field 'myinvoicerefuseContent'", RelativeLayout.class);
    viewMyinvoicerefuseContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last lookup; a LinearLayout with no listener.
    target.activityMyinvoicerefuseButton = Utils.findRequiredViewAsType(source, R.id.activity_myinvoicerefuse_button, "field 'activityMyinvoicerefuseButton'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling the field first means that even if a later line throws, a
    // retry fails at this check.
    MyInvoiceRefuseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 30 fields filled by the constructor are nulled, including the 12 clickable ones, whose
    // views stay reachable through the private fields below.
    target.itemHeadBackTitle = null;
    target.itemHeadBackReturn = null;
    target.activityMyinvoicerefuseSelectlftbutton = null;
    target.activityMyinvoicerefuseSelectrightbutton = null;
    target.myinvoicerefuseTitle = null;
    target.myinvoicerefuseAmount = null;
    target.myinvoicerefuseReceiver = null;
    target.myinvoicerefusePhone = null;
    target.myinvoicerefuseAddress = null;
    target.myinvoicerefuseRegistrationNumber = null;
    target.myinvoicerefuseBankName = null;
    target.myinvoicerefuseBusinessAddress = null;
    target.myinvoicerefuseBusinessPhone = null;
    target.myinvoicerefuseLicensetext = null;
    target.myinvoicerefuseLicenseLayout = null;
    target.myinvoicerefuseIdentifiertext = null;
    target.myinvoicerefuseIdentifierLayout = null;
    target.myinvoicerefuseBankidentext = null;
    target.myinvoicerefuseBankidenLayout = null;
    target.myinvoicerefuseFaxtext = null;
    target.myinvoicerefuseFaxLayout = null;
    target.myinvoicerefuseBilltext = null;
    target.myinvoicerefuseBillLayout = null;
    target.myinvoicerefuseProfessionalLayout = null;
    target.activityMyinvoicerefuseBtnUnify = null;
    target.activityMyinvoicerefuseBtnDisperse = null;
    target.activityMyinvoicerefuseSbumitbutton = null;
    target.myinvoicerefuseTvcontent = null;
    target.myinvoicerefuseContent = null;
    target.activityMyinvoicerefuseButton = null;

    // The 12 listeners are removed through the private fields because the matching activity fields
    // were already nulled above.
    viewItemHeadBackReturn.setOnClickListener(null);
    viewItemHeadBackReturn = null;
    viewActivityMyinvoicerefuseSelectlftbutton.setOnClickListener(null);
    viewActivityMyinvoicerefuseSelectlftbutton = null;
    viewActivityMyinvoicerefuseSelectrightbutton.setOnClickListener(null);
    viewActivityMyinvoicerefuseSelectrightbutton = null;
    viewMyinvoicerefuseLicenseLayout.setOnClickListener(null);
    viewMyinvoicerefuseLicenseLayout = null;
    viewMyinvoicerefuseIdentifierLayout.setOnClickListener(null);
    viewMyinvoicerefuseIdentifierLayout = null;
    viewMyinvoicerefuseBankidenLayout.setOnClickListener(null);
    viewMyinvoicerefuseBankidenLayout = null;
    viewMyinvoicerefuseFaxLayout.setOnClickListener(null);
    viewMyinvoicerefuseFaxLayout = null;
    viewMyinvoicerefuseBillLayout.setOnClickListener(null);
    viewMyinvoicerefuseBillLayout = null;
    viewActivityMyinvoicerefuseBtnUnify.setOnClickListener(null);
    viewActivityMyinvoicerefuseBtnUnify = null;
    viewActivityMyinvoicerefuseBtnDisperse.setOnClickListener(null);
    viewActivityMyinvoicerefuseBtnDisperse = null;
    viewActivityMyinvoicerefuseSbumitbutton.setOnClickListener(null);
    viewActivityMyinvoicerefuseSbumitbutton = null;
    viewMyinvoicerefuseContent.setOnClickListener(null);
    viewMyinvoicerefuseContent = null;
  }
}

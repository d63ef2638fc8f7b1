/*
 * Connects the activity's @BindView fields and its onViewClicked handler to the views of its
 * layout, and later detaches them. The constructor looks up each view by ID under a source view
 * and assigns it to the activity's field. For the four clickable views it also keeps the view in a
 * field and installs a listener that forwards clicks to onViewClicked. unbind reverses this: it
 * nulls every activity field, removes the four listeners and drops the target, so it can succeed
 * only once per binding.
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

public class AuthenticationResultNotifyPersonActivity_ViewBinding implements Unbinder {
  /**
   * This is set to null by unbind; a null value here is what makes a second unbind throw.
   */
  private AuthenticationResultNotifyPersonActivity target;

  /**
   * The four clickable views are kept only so that unbind can remove their listeners.
   */
  private View view2131689704;

  private View view2131689707;

  private View view2131689709;

  private View view2131689751;

  @UiThread
  public AuthenticationResultNotifyPersonActivity_ViewBinding(
      AuthenticationResultNotifyPersonActivity target) {
    // For an activity, views are searched under the window's decor view, which holds the content
    // layout, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticationResultNotifyPersonActivity_ViewBinding(
      final AuthenticationResultNotifyPersonActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the ID is missing from source or the
    // view is not of the given class; the quoted field name appears in the message.
    target.itemHeadBackTitle = Utils.findRequiredViewAsType(source, R.id.item_head_back_title, "field 'itemHeadBackTitle'", TextView.class);
    target.itemHeadBackSubmit = Utils.findRequiredViewAsType(source, R.id.item_head_back_submit, "field 'itemHeadBackSubmit'", TextView.class);
    target.institutionalinvestorslTitle = Utils.findRequiredViewAsType(source, R.id.institutionalinvestorsl_title, "field 'institutionalinvestorslTitle'", TextView.class);
    target.institutionalinvestorslEdit = Utils.findRequiredViewAsType(source, R.id.institutionalinvestorsl_edit, "field 'institutionalinvestorslEdit'", TextView.class);
    target.institutionalinvestorslName = Utils.findRequiredViewAsType(source, R.id.institutionalinvestorsl_name, "field 'institutionalinvestorslName'", RelativeLayout.class);
    // Clickable views are found and cast in two steps so the same View can also be stored and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.institutionalinvestorsl_upload, "field 'institutionalinvestorslUpload' and method 'onViewClicked'");
    target.institutionalinvestorslUpload = Utils.castView(view, R.id.institutionalinvestorsl_upload, "field 'institutionalinvestorslUpload'", TextView.class);
    view2131689704 = view;
    // DebouncingOnClickListener ignores further clicks until a reset posted to the main thread
    // runs, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, and onViewClicked switches on its ID.
        target.onViewClicked(p0);
      }
    });
    target.institutionalinvestorslCard = Utils.findRequiredViewAsType(source, R.id.institutionalinvestorsl_card, "field 'institutionalinvestorslCard'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.institutionalinvestorsl_frontupload, "field 'institutionalinvestorslFrontupload' and method 'onViewClicked'");
    target.institutionalinvestorslFrontupload = Utils.castView(view, R.id.institutionalinvestorsl_frontupload, "field 'institutionalinvestorslFrontupload'", TextView.class);
    view2131689707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.institutionalinvestorslFrontIDcard = Utils.findRequiredViewAsType(source, R.id.institutionalinvestorsl_frontIDcard, "field 'institutionalinvestorslFrontIDcard'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.institutionalinvestorsl_contraryUpload, "field 'institutionalinvestorslContraryUpload' and method 'onViewClicked'");
    target.institutionalinvestorslContraryUpload = Utils.castView(view, R.id.institutionalinvestorsl_contraryUpload, "field 'institutionalinvestorslContraryUpload'", TextView.class);
    view2131689709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.institutionalinvestorslContraryIdCard = Utils.findRequiredViewAsType(source, R.id.institutionalinvestorsl_contraryIdCard, "field 'institutionalinvestorslContraryIdCard'", RelativeLayout.class);
    // The back row is a LinearLayout, unlike the TextView rows, yet it reaches finish through the
    // same handler.
    view = Utils.findRequiredView(source, R.id.item_head_back_return, "field 'itemHeadBackReturn' and method 'onViewClicked'");
    target.itemHeadBackReturn = Utils.castView(view, R.id.item_head_back_return, "field 'itemHeadBackReturn'", LinearLayout.class);
    view2131689751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.institutionalinvestorslCardName = Utils.findRequiredViewAsType(source, R.id.institutionalinvestorsl_cardName, "field 'institutionalinvestorslCardName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local lets the field be cleared first while the activity's views are
    // still reached.
    AuthenticationResultNotifyPersonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemHeadBackTitle = null;
    target.itemHeadBackSubmit = null;
    target.institutionalinvestorslTitle = null;
    target.institutionalinvestorslEdit = null;
    target.institutionalinvestorslName = null;
    target.institutionalinvestorslUpload = null;
    target.institutionalinvestorslCard = null;
    target.institutionalinvestorslFrontupload = null;
    target.institutionalinvestorslFrontIDcard = null;
    target.institutionalinvestorslContraryUpload = null;
    target.institutionalinvestorslContraryIdCard = null;
    target.itemHeadBackReturn = null;
    target.institutionalinvestorslCardName = null;

    // Removing each listener frees the anonymous listener, which holds the activity, from its
    // view.
    view2131689704.setOnClickListener(null);
    view2131689704 = null;
    view2131689707.setOnClickListener(null);
    view2131689707 = null;
    view2131689709.setOnClickListener(null);
    view2131689709 = null;
    view2131689751.setOnClickListener(null);
    view2131689751 = null;
  }
}

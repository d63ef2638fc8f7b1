/*
 * Wires ProjectJoinDialogActivity to its layout. The title text, an edit box and a size text
 * become fields of the activity. The back-return view, venture_btn and venture_phonebtn are found
 * only so they can carry click listeners, and all three call onViewClicked(View). Because those
 * three views have no activity field, the binding keeps each one itself so unbind() can detach its
 * listener. unbind() clears the three fields, then the three listeners, and throws if it is called
 * a second time.
 */
package com.obsalor.wbzc_application.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsalor.wbzc_application.R;

/**
 * ButterKnife binding for ProjectJoinDialogActivity, in the generated shape of butterknife 8.8.1.
 */
public class ProjectJoinDialogActivity_ViewBinding implements Unbinder {
  private ProjectJoinDialogActivity target;

  private View viewItemHeadBackReturn;

  private View viewVentureBtn;

  private View viewVenturePhonebtn;

  @UiThread
  public ProjectJoinDialogActivity_ViewBinding(ProjectJoinDialogActivity target) {
    // The decor view is the lookup root, so this must run after setContentView; otherwise every
    // required lookup throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectJoinDialogActivity_ViewBinding(final ProjectJoinDialogActivity target, View source) {
    this.target = target;

    View view;
    // Finds the view and casts it in one call; a missing id or a view that is not a TextView
    // throws IllegalStateException naming the field.
    target.itemHeadBackTitle = Utils.findRequiredViewAsType(source, R.id.item_head_back_title, "field 'itemHeadBackTitle'", TextView.class);
    target.ventureEdit = Utils.findRequiredViewAsType(source, R.id.venture_edit, "field 'ventureEdit'", EditText.class);
    target.ventureEditSize = Utils.findRequiredViewAsType(source, R.id.venture_editSize, "field 'ventureEditSize'", TextView.class);
    // The description names only the method because the activity has no field for this view; a
    // missing id still throws.
    view = Utils.findRequiredView(source, R.id.item_head_back_return, "method 'onViewClicked'");
    viewItemHeadBackReturn = view;
    // The debouncing listener lets one click through per main-thread pass, so rapid taps on the
    // back view do not call onViewClicked repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.venture_btn, "method 'onViewClicked'");
    viewVentureBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The handler gets this view as its argument, so onViewClicked must branch on the view's id to
    // tell venture_phonebtn apart from venture_btn and back-return.
    view = Utils.findRequiredView(source, R.id.venture_phonebtn, "method 'onViewClicked'");
    viewVenturePhonebtn = view;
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
    ProjectJoinDialogActivity target = this.target;
    // A second unbind throws here, because this.target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemHeadBackTitle = null;
    target.ventureEdit = null;
    target.ventureEditSize = null;

    // The listener views are not held by the activity, so these binding fields are the only way to
    // detach them.
    viewItemHeadBackReturn.setOnClickListener(null);
    viewItemHeadBackReturn = null;
    viewVentureBtn.setOnClickListener(null);
    viewVentureBtn = null;
    viewVenturePhonebtn.setOnClickListener(null);
    viewVenturePhonebtn = null;
  }
}

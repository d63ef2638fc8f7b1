/*
 * Wires IdentificationDialog to its layout. The constructor looks up the list and name views and
 * stores them in the dialog's fields. It then gives the share, update and delete views debounced
 * click listeners, and each one passes the tapped view to the dialog's single onViewClicked
 * handler. unbind undoes all of this and may run only once per binding.
 */
package com.obsalor.wbzc_application.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsalor.wbzc_application.R;

/**
 * ButterKnife binding for IdentificationDialog, in the generated shape of butterknife 8.8.1.
 */
public class IdentificationDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. Once it is null the binding counts as released,
   * which is what the guard in unbind checks.
   */
  private IdentificationDialog target;

  private View viewDialogIdentificationShare;

  private View viewDialogIdentificationUpdate;

  private View viewDialogIdentificationDelete;

  /**
   * Searches from the dialog window's decor view, so the dialog's content must already be set or
   * the required lookups below fail.
   */
  @UiThread
  public IdentificationDialog_ViewBinding(IdentificationDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdentificationDialog_ViewBinding(final IdentificationDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view has another class, so a layout change shows up here rather than as a later null.
    target.dialogIdentificationRecycle = Utils.findRequiredViewAsType(source, R.id.dialog_identification_recycle, "field 'dialogIdentificationRecycle'", RecyclerView.class);
    target.dialogIdentificationName = Utils.findRequiredViewAsType(source, R.id.dialog_identification_name, "field 'dialogIdentificationName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_identification_share, "method 'onViewClicked'");
    viewDialogIdentificationShare = view;
    // A debounced listener drops a click that comes before its posted re-enable runs on the main
    // thread. That flag is shared by every such listener, so a fast tap on another button is
    // dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three buttons pass the view through unchanged, so onViewClicked must tell them apart
        // by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_identification_update, "method 'onViewClicked'");
    viewDialogIdentificationUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_identification_delete, "method 'onViewClicked'");
    viewDialogIdentificationDelete = view;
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
    IdentificationDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogIdentificationRecycle = null;
    target.dialogIdentificationName = null;

    // Each anonymous listener captures the dialog, so removing it stops the views from keeping the
    // released dialog reachable.
    viewDialogIdentificationShare.setOnClickListener(null);
    viewDialogIdentificationShare = null;
    viewDialogIdentificationUpdate.setOnClickListener(null);
    viewDialogIdentificationUpdate = null;
    viewDialogIdentificationDelete.setOnClickListener(null);
    viewDialogIdentificationDelete = null;
  }
}

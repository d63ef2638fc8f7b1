/*
 * Binds ReservationVisitDialog. The selected-time tag text and a LinearLayout are stored in the
 * dialog, while the cancel image and the select-time view are looked up only to forward clicks to
 * onViewClicked(View). The one-argument constructor calls getWindow(), so the target must already
 * have a window with its content set. unbind() clears both fields and both listeners, and it can
 * run only once.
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
 * ButterKnife binding for ReservationVisitDialog, in the generated shape of butterknife 8.8.1.
 */
public class ReservationVisitDialog_ViewBinding implements Unbinder {
  private ReservationVisitDialog target;

  /**
   * There is no dialog field for the cancel image, so this reference is the only way unbind can
   * remove the image's listener.
   */
  private View viewReservationVisitImagCancel;

  private View viewDialogSelecttime;

  @UiThread
  public ReservationVisitDialog_ViewBinding(ReservationVisitDialog target) {
    // Uses the window's decor view as the root; if the layout is not set yet, the lookups throw
    // IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReservationVisitDialog_ViewBinding(final ReservationVisitDialog target, View source) {
    this.target = target;

    View view;
    target.dialogSelecttimeTag = Utils.findRequiredViewAsType(source, R.id.dialog_selecttimeTag, "field 'dialogSelecttimeTag'", TextView.class);
    target.dilaogReservationvisitLayout = Utils.findRequiredViewAsType(source, R.id.dilaog_reservationvisitLayout, "field 'dilaogReservationvisitLayout'", LinearLayout.class);
    // The view is found only to attach the handler; a missing id throws IllegalStateException
    // whose message names onViewClicked.
    view = Utils.findRequiredView(source, R.id.reservationVisit_imagCancel, "method 'onViewClicked'");
    viewReservationVisitImagCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_selecttime, "method 'onViewClicked'");
    viewDialogSelecttime = view;
    // Taps are debounced, so a second tap before the main thread finishes the first one is
    // ignored.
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
    ReservationVisitDialog target = this.target;
    // Once the binding is cleared, this.target is null and a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogSelecttimeTag = null;
    target.dilaogReservationvisitLayout = null;

    viewReservationVisitImagCancel.setOnClickListener(null);
    viewReservationVisitImagCancel = null;
    viewDialogSelecttime.setOnClickListener(null);
    viewDialogSelecttime = null;
  }
}

/*
 * Connects NeighborCompanyDialog's views and click handlers. The constructor stores the close
 * area, logo, name, room number, introduction and room label in the dialog's fields. Clicks on the
 * close area and the chat button go to onViewClicked through debouncing listeners. unbind nulls
 * every field, removes both listeners and may run only once.
 */
package com.obsalor.wbzc_application.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsalor.wbzc_application.R;

public class NeighborCompanyDialog_ViewBinding implements Unbinder {
  private NeighborCompanyDialog target;

  private View dialogNeighborFinishView;
  private View dialogNeighborBtnView;

  @UiThread
  public NeighborCompanyDialog_ViewBinding(NeighborCompanyDialog target) {
    // Looks views up from the window's decor view, so the layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NeighborCompanyDialog_ViewBinding(NeighborCompanyDialog target, View source) {
    this.target = target;

    View view;
    // One lookup fills both the close-area field and its click listener; the description text
    // names both in the error reported if the id is missing.
    view = Utils.findRequiredView(source, R.id.dialog_neighbor_finish, "field 'dialogNeighborFinish' and method 'onViewClicked'");
    target.dialogNeighborFinish = Utils.castView(view, R.id.dialog_neighbor_finish, "field 'dialogNeighborFinish'", LinearLayout.class);
    dialogNeighborFinishView = view;
    // Repeat taps in quick succession are suppressed before onViewClicked sees them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dialogNeighborImage = Utils.findRequiredViewAsType(source, R.id.dialog_neighbor_image, "field 'dialogNeighborImage'", ImageView.class);
    target.dialogNeighborCompanyNmae = Utils.findRequiredViewAsType(source, R.id.dialog_neighbor_companyNmae, "field 'dialogNeighborCompanyNmae'", TextView.class);
    target.dialogNeighborRoomNumber = Utils.findRequiredViewAsType(source, R.id.dialog_neighbor_roomNumber, "field 'dialogNeighborRoomNumber'", TextView.class);
    target.dialogNeighborAbstract = Utils.findRequiredViewAsType(source, R.id.dialog_neighbor_abstract, "field 'dialogNeighborAbstract'", TextView.class);
    target.dialogNeighborRoom = Utils.findRequiredViewAsType(source, R.id.dialog_neighbor_room, "field 'dialogNeighborRoom'", TextView.class);
    // The chat button has no field in the dialog; the view is kept here only so unbind can detach
    // its listener.
    view = Utils.findRequiredView(source, R.id.dialog_neighbor_btn, "method 'onViewClicked'");
    dialogNeighborBtnView = view;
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
    NeighborCompanyDialog target = this.target;
    // Guards against a second unbind, which would otherwise touch views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogNeighborFinish = null;
    target.dialogNeighborImage = null;
    target.dialogNeighborCompanyNmae = null;
    target.dialogNeighborRoomNumber = null;
    target.dialogNeighborAbstract = null;
    target.dialogNeighborRoom = null;

    // Detaching listeners stops the released views from holding the dialog through the click
    // callbacks.
    dialogNeighborFinishView.setOnClickListener(null);
    dialogNeighborFinishView = null;
    dialogNeighborBtnView.setOnClickListener(null);
    dialogNeighborBtnView = null;
  }
}

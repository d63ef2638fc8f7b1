/*
 * Binds ReserveMeetActivity's back button, title, space list and fragment frame from a root view,
 * and routes back-button clicks to its no-argument onViewClicked. unbind nulls those fields and
 * removes the listener, and it throws if called a second time.
 */
package com.obsalor.wbzc_application.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsalor.wbzc_application.R;

public class ReserveMeetActivity_ViewBinding implements Unbinder {
  private ReserveMeetActivity target;

  /**
   * Kept so unbind can remove the back view's listener after the target field is nulled.
   */
  private View view2131689751;

  @UiThread
  public ReserveMeetActivity_ViewBinding(ReserveMeetActivity target) {
    // Looks views up under the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReserveMeetActivity_ViewBinding(final ReserveMeetActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.item_head_back_return, "field 'itemHeadBackReturn' and method 'onViewClicked'");
    target.itemHeadBackReturn = Utils.castView(view, R.id.item_head_back_return, "field 'itemHeadBackReturn'", LinearLayout.class);
    view2131689751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because the target's handler takes no argument.
        target.onViewClicked();
      }
    });
    target.itemHeadBackTitle = Utils.findRequiredViewAsType(source, R.id.item_head_back_title, "field 'itemHeadBackTitle'", TextView.class);
    target.reservemeetDemoRecycleViewId = Utils.findRequiredViewAsType(source, R.id.reservemeetDemoRecycleViewId, "field 'reservemeetDemoRecycleViewId'", RecyclerView.class);
    target.reservemeetFrameContent = Utils.findRequiredViewAsType(source, R.id.reservemeet_frame_content, "field 'reservemeetFrameContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReserveMeetActivity target = this.target;
    // Target is cleared on the first call, so a second unbind ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemHeadBackReturn = null;
    target.itemHeadBackTitle = null;
    target.reservemeetDemoRecycleViewId = null;
    target.reservemeetFrameContent = null;

    // Detaching the listener removes the last reference this view holds to the activity.
    view2131689751.setOnClickListener(null);
    view2131689751 = null;
  }
}

/*
 * Connects a ParticipationProjectMineActivity to its layout. Each annotated field is filled from a
 * required view found under a source view. The back header and the partner and observation tabs
 * each get a debounced listener that forwards the clicked view to the activity's
 * onViewClicked(View), which switches on its id. unbind may run only once; it nulls all eight
 * fields and removes the three listeners.
 */
package com.obsalor.wbzc_application.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsalor.wbzc_application.R;

public class ParticipationProjectMineActivity_ViewBinding implements Unbinder {
  private ParticipationProjectMineActivity target;

  /**
   * These three fields keep the clickable views so unbind can detach their listeners; the
   * activity's own fields are nulled separately.
   */
  private View view7f090042;

  private View view7f09025a;

  private View view7f09025b;

  @UiThread
  public ParticipationProjectMineActivity_ViewBinding(ParticipationProjectMineActivity target) {
    // Defaults the lookup root to the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParticipationProjectMineActivity_ViewBinding(final ParticipationProjectMineActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent under source; the description string names the
    // field and the method so that failure can say which binding broke.
    view = Utils.findRequiredView(source, R.id.item_head_back_return, "field 'itemHeadBackReturn' and method 'onViewClicked'");
    target.itemHeadBackReturn = Utils.castView(view, R.id.item_head_back_return, "field 'itemHeadBackReturn'", LinearLayout.class);
    view7f090042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 on lets the single handler tell the three clickable views apart by their ids.
        target.onViewClicked(p0);
      }
    });
    target.itemHeadBackTitle = Utils.findRequiredViewAsType(source, R.id.item_head_back_title, "field 'itemHeadBackTitle'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.mineprojectFragment = Utils.findRequiredViewAsType(source, R.id.mineproject_fragment, "field 'mineprojectFragment'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.mineproject_partner, "field 'mineprojectPartner' and method 'onViewClicked'");
    target.mineprojectPartner = Utils.castView(view, R.id.mineproject_partner, "field 'mineprojectPartner'", RelativeLayout.class);
    view7f09025a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mineproject_observation, "field 'mineprojectObservation' and method 'onViewClicked'");
    target.mineprojectObservation = Utils.castView(view, R.id.mineproject_observation, "field 'mineprojectObservation'", RelativeLayout.class);
    view7f09025b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two indicator views are bound as plain View, so no cast is needed.
    target.mineprojectPartnerView = Utils.findRequiredView(source, R.id.mineproject_partner_view, "field 'mineprojectPartnerView'");
    target.mineprojectObservationView = Utils.findRequiredView(source, R.id.mineproject_observation_view, "field 'mineprojectObservationView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ParticipationProjectMineActivity target = this.target;
    // A repeated unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemHeadBackReturn = null;
    target.itemHeadBackTitle = null;
    target.textView2 = null;
    target.mineprojectFragment = null;
    target.mineprojectPartner = null;
    target.mineprojectObservation = null;
    target.mineprojectPartnerView = null;
    target.mineprojectObservationView = null;

    view7f090042.setOnClickListener(null);
    view7f090042 = null;
    view7f09025a.setOnClickListener(null);
    view7f09025a = null;
    view7f09025b.setOnClickListener(null);
    view7f09025b = null;
  }
}

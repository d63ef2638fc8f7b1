/*
 * Connects NeighborActivity to its layout by filling eight view fields and routing clicks on four
 * views to onViewClicked with the clicked view. Two of those clickable views, the neighbor and
 * company rows, are also activity fields, while the header return and camera views are held only
 * privately. unbind clears everything once.
 */
package com.obsalor.wbzc_application.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsalor.wbzc_application.R;

/**
 * ButterKnife binding for NeighborActivity, in the generated shape of butterknife 8.8.1.
 */
public class NeighborActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is what makes a second unbind throw.
   */
  private NeighborActivity target;

  private View viewActivityNeighborNeighbor;

  private View viewActivityNeighborCompany;

  private View viewItemHeadBackReturn;

  private View viewItemCamera;

  @UiThread
  public NeighborActivity_ViewBinding(NeighborActivity target) {
    // Searches the decor view, so the activity's layout must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NeighborActivity_ViewBinding(final NeighborActivity target, View source) {
    this.target = target;

    View view;
    target.itemHeadBackTitle = Utils.findRequiredViewAsType(source, R.id.item_head_back_title, "field 'itemHeadBackTitle'", TextView.class);
    // Found without a type argument, so the field is a plain View and no cast check applies.
    target.activityNeighborNeighborView = Utils.findRequiredView(source, R.id.activity_neighbor_neighborView, "field 'activityNeighborNeighborView'");
    // Looked up, then cast to RelativeLayout for the field and also kept privately so its listener
    // can be removed later.
    view = Utils.findRequiredView(source, R.id.activity_neighbor_neighbor, "field 'activityNeighborNeighbor' and method 'onViewClicked'");
    target.activityNeighborNeighbor = Utils.castView(view, R.id.activity_neighbor_neighbor, "field 'activityNeighborNeighbor'", RelativeLayout.class);
    viewActivityNeighborNeighbor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Also a plain View with no cast, and no listener.
    target.activityNeighborCompanyView = Utils.findRequiredView(source, R.id.activity_neighbor_companyView, "field 'activityNeighborCompanyView'");
    view = Utils.findRequiredView(source, R.id.activity_neighbor_company, "field 'activityNeighborCompany' and method 'onViewClicked'");
    target.activityNeighborCompany = Utils.castView(view, R.id.activity_neighbor_company, "field 'activityNeighborCompany'", RelativeLayout.class);
    viewActivityNeighborCompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three lookups attach no listener; each fails at bind time if the id is absent or the
    // type differs.
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.activityNeighborFragment = Utils.findRequiredViewAsType(source, R.id.activity_neighbor_fragment, "field 'activityNeighborFragment'", FrameLayout.class);
    // The header return and camera views have no activity field, so the private field is the only
    // reference kept for them.
    view = Utils.findRequiredView(source, R.id.item_head_back_return, "method 'onViewClicked'");
    viewItemHeadBackReturn = view;
    // Debounced: a tap that arrives before clicks are re-enabled on the main thread is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_camera, "method 'onViewClicked'");
    viewItemCamera = view;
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
    NeighborActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemHeadBackTitle = null;
    target.activityNeighborNeighborView = null;
    target.activityNeighborNeighbor = null;
    target.activityNeighborCompanyView = null;
    target.activityNeighborCompany = null;
    target.textView2 = null;
    target.text1 = null;
    target.activityNeighborFragment = null;

    // All four listeners are removed so the anonymous classes capturing the activity are released.
    viewActivityNeighborNeighbor.setOnClickListener(null);
    viewActivityNeighborNeighbor = null;
    viewActivityNeighborCompany.setOnClickListener(null);
    viewActivityNeighborCompany = null;
    viewItemHeadBackReturn.setOnClickListener(null);
    viewItemHeadBackReturn = null;
    viewItemCamera.setOnClickListener(null);
    viewItemCamera = null;
  }
}

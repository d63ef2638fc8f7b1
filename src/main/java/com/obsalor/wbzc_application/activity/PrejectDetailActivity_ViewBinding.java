/*
 * Wires the project detail screen's views into fields of PrejectDetailActivity, routes clicks on
 * four views to the activity's single onViewClicked method, and undoes all of it on unbind. The
 * constructor looks up each view under the given source root and stores thirteen references on the
 * activity. It also keeps the four clickable views in private fields so unbind can detach their
 * listeners. unbind may run only once, after binding, and leaves the activity's view fields null,
 * so the activity must not read them afterwards.
 */
package com.obsalor.wbzc_application.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.view.CircleImage;
import com.obsalor.wbzc_application.view.ExpandableTextView;

public class PrejectDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set when the binding is built and cleared by unbind; a null value means the bindings were
   * already released.
   */
  private PrejectDetailActivity target;

  private View view7f09003b;

  private View view7f09004b;

  private View view7f09003e;

  @UiThread
  public PrejectDetailActivity_ViewBinding(PrejectDetailActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrejectDetailActivity_ViewBinding(final PrejectDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists under source; the quoted description
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.item_head_back_return, "field 'projectdetailReturn' and method 'onViewClicked'");
    // castView reuses the view found above instead of searching again, and throws if it is not a
    // LinearLayout.
    target.projectdetailReturn = Utils.castView(view, R.id.item_head_back_return, "field 'projectdetailReturn'", LinearLayout.class);
    // Kept only so unbind can remove this listener later.
    view7f09003b = view;
    // Every click handler here calls the same onViewClicked, which must tell the views apart by
    // id; the debouncing listener ignores rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // Display-only views are found and type-checked in one call, so a missing id or wrong widget
    // type fails at bind time rather than at first use.
    target.projectdetailExpandabletext = Utils.findRequiredViewAsType(source, R.id.projectdetail_expandabletext, "field 'projectdetailExpandabletext'", ExpandableTextView.class);
    target.BpDetailTvsummary = Utils.findRequiredViewAsType(source, R.id.BpDetail_Tvsummary, "field 'BpDetailTvsummary'", TextView.class);
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", LinearLayout.class);
    target.BpDetailTvProjectName = Utils.findRequiredViewAsType(source, R.id.BpDetail_TvProjectName, "field 'BpDetailTvProjectName'", TextView.class);
    target.BpDetailImage = Utils.findRequiredViewAsType(source, R.id.BpDetail_image, "field 'BpDetailImage'", CircleImage.class);
    target.BpDetailTvRecycleView = Utils.findRequiredViewAsType(source, R.id.BpDetail_TvRecycleView, "field 'BpDetailTvRecycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.item_head_start, "field 'itemHeadStart' and method 'onViewClicked'");
    target.itemHeadStart = Utils.castView(view, R.id.item_head_start, "field 'itemHeadStart'", ImageView.class);
    view7f09004b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.projectdetailFinstage = Utils.findRequiredViewAsType(source, R.id.projectdetail_finstage, "field 'projectdetailFinstage'", TextView.class);
    target.projectdetailCity = Utils.findRequiredViewAsType(source, R.id.projectdetail_city, "field 'projectdetailCity'", TextView.class);
    target.projectdetailHeat = Utils.findRequiredViewAsType(source, R.id.projectdetail_heat, "field 'projectdetailHeat'", TextView.class);
    target.projectdetailForwardnum = Utils.findRequiredViewAsType(source, R.id.projectdetail_forwardnum, "field 'projectdetailForwardnum'", TextView.class);
    target.projectdetailPoint = Utils.findRequiredViewAsType(source, R.id.projectdetail_point, "field 'projectdetailPoint'", TextView.class);
    // projectdetail_bp and item_head_forward are bound only for clicks, so the activity gets no
    // field for either of them.
    view = Utils.findRequiredView(source, R.id.projectdetail_bp, "method 'onViewClicked'");
    view7f09003e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_head_forward, "method 'onViewClicked'");
    view7f09003a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  /**
   * Declared after the constructor but assigned inside it, like the other listener holders.
   */
  private View view7f09003a;

  @Override
  @CallSuper
  public void unbind() {
    PrejectDetailActivity target = this.target;
    // A second unbind fails loudly here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the teardown so that any later call trips the guard above.
    this.target = null;

    // Nulling these fields drops the activity's references to the view hierarchy; code that reads
    // them after unbind gets null.
    target.projectdetailReturn = null;
    target.projectdetailExpandabletext = null;
    target.BpDetailTvsummary = null;
    target.bottom = null;
    target.BpDetailTvProjectName = null;
    target.BpDetailImage = null;
    target.BpDetailTvRecycleView = null;
    target.itemHeadStart = null;
    target.projectdetailFinstage = null;
    target.projectdetailCity = null;
    target.projectdetailHeat = null;
    target.projectdetailForwardnum = null;
    target.projectdetailPoint = null;

    // Each listener captures the activity, so detaching them stops a view that outlives the
    // activity from keeping it reachable.
    view7f09003b.setOnClickListener(null);
    view7f09003b = null;
    view7f09004b.setOnClickListener(null);
    view7f09004b = null;
    view7f09003e.setOnClickListener(null);
    view7f09003e = null;
    view7f09003a.setOnClickListener(null);
    view7f09003a = null;
  }
}

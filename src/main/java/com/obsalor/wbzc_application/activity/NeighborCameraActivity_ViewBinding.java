/*
 * Connects NeighborCameraActivity's views and click handlers. The constructor looks up the title,
 * submit, text and grid views in the source view, stores them in the activity's fields, and sends
 * submit and return clicks to onViewClicked through debouncing listeners. unbind clears the fields
 * and listeners and may be called only once.
 */
package com.obsalor.wbzc_application.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsalor.wbzc_application.R;

public class NeighborCameraActivity_ViewBinding implements Unbinder {
  private NeighborCameraActivity target;

  private View itemHeadBackSubmitView;
  private View itemHeadBackReturnView;

  @UiThread
  public NeighborCameraActivity_ViewBinding(NeighborCameraActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NeighborCameraActivity_ViewBinding(NeighborCameraActivity target, View source) {
    this.target = target;

    target.itemHeadBackTitle = Utils.findRequiredViewAsType(source, R.id.item_head_back_title, "field 'itemHeadBackTitle'", TextView.class);
    View view;
    // The description text names the field and method in the error reported when the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.item_head_back_submit, "field 'itemHeadBackSubmit' and method 'onViewClicked'");
    target.itemHeadBackSubmit = Utils.castView(view, R.id.item_head_back_submit, "field 'itemHeadBackSubmit'", TextView.class);
    itemHeadBackSubmitView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before onViewClicked is reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.neighborcameraWord = Utils.findRequiredViewAsType(source, R.id.neighborcamera_word, "field 'neighborcameraWord'", EditText.class);
    target.neighborcameraGrid = Utils.findRequiredViewAsType(source, R.id.neighborcamera_grid, "field 'neighborcameraGrid'", GridView.class);
    // The return view gets no activity field; it is kept only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.item_head_back_return, "method 'onViewClicked'");
    itemHeadBackReturnView = view;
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
    NeighborCameraActivity target = this.target;
    // A second unbind call throws because the target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemHeadBackTitle = null;
    target.itemHeadBackSubmit = null;
    target.neighborcameraWord = null;
    target.neighborcameraGrid = null;

    // Removing the listeners breaks the views' references back to the activity.
    itemHeadBackSubmitView.setOnClickListener(null);
    itemHeadBackSubmitView = null;
    itemHeadBackReturnView.setOnClickListener(null);
    itemHeadBackReturnView = null;
  }
}

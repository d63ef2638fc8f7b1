/*
 * Butter Knife binding for BusplanActivity: the constructor finds the image view, PDF view and
 * title view by id and stores them in the activity's fields. It also routes clicks on the back
 * button to onViewClicked through a debouncing listener. unbind nulls those fields and detaches
 * the listener, and a second unbind call throws IllegalStateException.
 */
package com.obsalor.wbzc_application.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.joanzapata.pdfview.PDFView;
import com.obsalor.wbzc_application.R;

public class BusplanActivity_ViewBinding implements Unbinder {
  private BusplanActivity target;

  private View itemHeadBackReturnView;

  @UiThread
  public BusplanActivity_ViewBinding(BusplanActivity target) {
    // Uses the window's decor view as the root that every id lookup searches.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusplanActivity_ViewBinding(final BusplanActivity target, View source) {
    this.target = target;

    View view;
    target.busplanImage = Utils.findRequiredViewAsType(source, R.id.busplan_image, "field 'busplanImage'", ImageView.class);
    target.pdfview = Utils.findRequiredViewAsType(source, R.id.pdfview, "field 'pdfview'", PDFView.class);
    target.itemHeadBackTitle = Utils.findRequiredViewAsType(source, R.id.item_head_back_title, "field 'itemHeadBackTitle'", TextView.class);
    // The view is kept in a field so that unbind can later remove its click listener.
    view = Utils.findRequiredView(source, R.id.item_head_back_return, "method 'onViewClicked'");
    itemHeadBackReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BusplanActivity target = this.target;
    // A null target means unbind already ran once, so a repeat call fails instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.busplanImage = null;
    target.pdfview = null;
    target.itemHeadBackTitle = null;

    itemHeadBackReturnView.setOnClickListener(null);
    itemHeadBackReturnView = null;
  }
}

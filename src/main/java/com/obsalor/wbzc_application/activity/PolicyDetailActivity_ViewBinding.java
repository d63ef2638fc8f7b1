/*
 * Binds a PolicyDetailActivity's title text and WebView from a source view. It gives the back
 * header a debounced listener that forwards the clicked view to onViewClicked. unbind may run only
 * once; it nulls both fields and removes that listener.
 */
package com.obsalor.wbzc_application.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsalor.wbzc_application.R;

public class PolicyDetailActivity_ViewBinding implements Unbinder {
  private PolicyDetailActivity target;

  private View view7f090042;

  @UiThread
  public PolicyDetailActivity_ViewBinding(PolicyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PolicyDetailActivity_ViewBinding(final PolicyDetailActivity target, View source) {
    this.target = target;

    View view;
    target.itemHeadBackTitle = Utils.findRequiredViewAsType(source, R.id.item_head_back_title, "field 'itemHeadBackTitle'", TextView.class);
    target.talkdetailView = Utils.findRequiredViewAsType(source, R.id.talkdetailView, "field 'talkdetailView'", WebView.class);
    // The back header is looked up only for its click handler; no activity field stores it, so the
    // reference kept here is what unbind uses.
    view = Utils.findRequiredView(source, R.id.item_head_back_return, "method 'onViewClicked'");
    view7f090042 = view;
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
    PolicyDetailActivity target = this.target;
    // Guards against a second unbind after target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemHeadBackTitle = null;
    target.talkdetailView = null;

    view7f090042.setOnClickListener(null);
    view7f090042 = null;
  }
}

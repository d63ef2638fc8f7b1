/*
 * Binds TalkDetailActivity's title text and web view fields, and sends clicks on the back-button
 * container to its onViewClicked. unbind clears both fields and that listener, and throws if it is
 * called a second time.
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

public class TalkDetailActivity_ViewBinding implements Unbinder {
  private TalkDetailActivity target;

  private View itemHeadBackReturnView;

  @UiThread
  public TalkDetailActivity_ViewBinding(TalkDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TalkDetailActivity_ViewBinding(final TalkDetailActivity target, View source) {
    this.target = target;

    View view;
    target.itemHeadBackTitle = Utils.findRequiredViewAsType(source, R.id.item_head_back_title, "field 'itemHeadBackTitle'", TextView.class);
    target.talkdetailView = Utils.findRequiredViewAsType(source, R.id.talkdetailView, "field 'talkdetailView'", WebView.class);
    // The back container gets only a listener, not a field on the activity, so its view is kept
    // here for unbind to detach.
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
    TalkDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemHeadBackTitle = null;
    target.talkdetailView = null;

    // The listener is removed last, after the activity's fields are cleared, so nothing here still
    // points at the activity.
    itemHeadBackReturnView.setOnClickListener(null);
    itemHeadBackReturnView = null;
  }
}

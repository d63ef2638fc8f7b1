/*
 * Connects TalkActivity's bound fields to views in its layout and sends clicks on the back button
 * and both tabs to onViewClicked. The one-argument constructor searches under the window's decor
 * view, so setContentView must already have run. Each clickable view is kept in its own field so
 * unbind can detach its listener. unbind clears every field it assigned and may run only once.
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

public class TalkActivity_ViewBinding implements Unbinder {
  private TalkActivity target;

  private View itemHeadBackReturnView;
  private View activityTalkSignUpView;
  private View activityTalkCompleteButtonView;

  @UiThread
  public TalkActivity_ViewBinding(TalkActivity target) {
    // The decor view is the window's root, so every id in the content layout can be found beneath
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TalkActivity_ViewBinding(final TalkActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming this description when the id is
    // absent. A layout missing any of these ids therefore fails at bind time, not later as a null
    // field.
    view = Utils.findRequiredView(source, R.id.item_head_back_return, "field 'itemHeadBackReturn' and method 'onViewClicked'");
    target.itemHeadBackReturn = Utils.castView(view, R.id.item_head_back_return, "field 'itemHeadBackReturn'", LinearLayout.class);
    itemHeadBackReturnView = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks, so a double tap on a tab does
    // not queue two fragment replaces.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.itemHeadBackTitle = Utils.findRequiredViewAsType(source, R.id.item_head_back_title, "field 'itemHeadBackTitle'", TextView.class);
    // The field name differs from its id: activity_talk_singUpView supplies the indicator under
    // the sign-up tab.
    target.activityTalkNeighborView = Utils.findRequiredView(source, R.id.activity_talk_singUpView, "field 'activityTalkNeighborView'");
    view = Utils.findRequiredView(source, R.id.activity_talk_signUp, "field 'activityTalkSignUp' and method 'onViewClicked'");
    target.activityTalkSignUp = Utils.castView(view, R.id.activity_talk_signUp, "field 'activityTalkSignUp'", RelativeLayout.class);
    activityTalkSignUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityTalkCompleteView = Utils.findRequiredView(source, R.id.activity_talk_completeView, "field 'activityTalkCompleteView'");
    view = Utils.findRequiredView(source, R.id.activity_talk_complete, "field 'activityTalkComplete' and method 'onViewClicked'");
    target.activityTalkComplete = Utils.castView(view, R.id.activity_talk_complete, "field 'activityTalkComplete'", RelativeLayout.class);
    activityTalkCompleteButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityTalkFragment = Utils.findRequiredViewAsType(source, R.id.activity_talk_fragment, "field 'activityTalkFragment'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TalkActivity target = this.target;
    // A second unbind throws, so whoever holds this binder must release it exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemHeadBackReturn = null;
    target.itemHeadBackTitle = null;
    target.activityTalkNeighborView = null;
    target.activityTalkSignUp = null;
    target.activityTalkCompleteView = null;
    target.activityTalkComplete = null;
    target.activityTalkFragment = null;

    // Clearing listeners drops the anonymous classes that refer to the activity through target.
    itemHeadBackReturnView.setOnClickListener(null);
    itemHeadBackReturnView = null;
    activityTalkSignUpView.setOnClickListener(null);
    activityTalkSignUpView = null;
    activityTalkCompleteButtonView.setOnClickListener(null);
    activityTalkCompleteButtonView = null;
  }
}

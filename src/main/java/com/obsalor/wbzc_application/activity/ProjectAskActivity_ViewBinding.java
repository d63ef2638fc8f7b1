/*
 * Connects ProjectAskActivity's view fields and its click handler to the inflated layout. The
 * two-argument constructor looks up each id under a root view, stores the result in the activity's
 * field, and sends clicks on the back-return layout and the question text to the single
 * onViewClicked(View), which must tell them apart by the view it receives. unbind() reverses this
 * by nulling the activity's fields and detaching both listeners, and it may run only once per
 * binding.
 */
package com.obsalor.wbzc_application.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsalor.wbzc_application.R;

/**
 * ButterKnife binding for ProjectAskActivity, in the generated shape of butterknife 8.8.1.
 */
public class ProjectAskActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled in; set to null by unbind, which is how a second unbind is detected.
   */
  private ProjectAskActivity target;

  /**
   * Kept apart from the activity's field so unbind can still reach this view to remove its
   * listener after the activity's field has been nulled.
   */
  private View viewItemHeadBackReturn;

  private View viewPorjectAskTvQuestion;

  @UiThread
  public ProjectAskActivity_ViewBinding(ProjectAskActivity target) {
    // Uses the window's decor view as the lookup root, so it must run after setContentView; before
    // that the required lookups find nothing and throw IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectAskActivity_ViewBinding(final ProjectAskActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the quoted field when the id is absent under source or
    // the view is not a RecyclerView.
    target.projectasRecycleView = Utils.findRequiredViewAsType(source, R.id.projectas_recycleView, "field 'projectasRecycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.item_head_back_return, "field 'itemHeadBackReturn' and method 'onViewClicked'");
    target.itemHeadBackReturn = Utils.castView(view, R.id.item_head_back_return, "field 'itemHeadBackReturn'", LinearLayout.class);
    viewItemHeadBackReturn = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has finished
    // handling the previous debounced click, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.porjectAsk_tvQuestion, "field 'porjectAskTvQuestion' and method 'onViewClicked'");
    target.porjectAskTvQuestion = Utils.castView(view, R.id.porjectAsk_tvQuestion, "field 'porjectAskTvQuestion'", TextView.class);
    viewPorjectAskTvQuestion = view;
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
    ProjectAskActivity target = this.target;
    // Nulling this.target before clearing anything makes a repeat call fail here rather than touch
    // views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.projectasRecycleView = null;
    target.itemHeadBackReturn = null;
    target.porjectAskTvQuestion = null;

    // Listeners are removed through the binding's own view fields, because the activity's matching
    // field was already nulled above.
    viewItemHeadBackReturn.setOnClickListener(null);
    viewItemHeadBackReturn = null;
    viewPorjectAskTvQuestion.setOnClickListener(null);
    viewPorjectAskTvQuestion = null;
  }
}

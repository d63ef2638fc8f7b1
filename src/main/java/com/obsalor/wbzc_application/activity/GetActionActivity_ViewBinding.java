/*
 * Connects the views in GetActionActivity's layout to its fields and sends taps on the back button
 * and the three more buttons to onViewClicked. The constructor looks up each view by id, checks
 * its type and assigns it. For the four clickable views it also installs a listener and keeps the
 * view in a field. unbind later clears the activity's fields and removes those listeners, and it
 * may run only once.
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
import com.youth.banner.Banner;

public class GetActionActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity that receives the views. unbind sets it to null, which is how a second
   * unbind is detected.
   */
  private GetActionActivity target;

  /**
   * The four clickable views are kept so that unbind can remove their listeners.
   */
  private View view2131689751;

  private View view2131689791;

  private View view2131689793;

  private View view2131689795;

  @UiThread
  public GetActionActivity_ViewBinding(GetActionActivity target) {
    // Without an explicit root, views are looked up from the window's decor view, so the content
    // view must already be set, as onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetActionActivity_ViewBinding(final GetActionActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing, the error names the field and method from this description. castView
    // then checks that the view really is a LinearLayout before it is assigned.
    view = Utils.findRequiredView(source, R.id.item_head_back_return, "field 'itemHeadBackReturn' and method 'onViewClicked'");
    target.itemHeadBackReturn = Utils.castView(view, R.id.item_head_back_return, "field 'itemHeadBackReturn'", LinearLayout.class);
    view2131689751 = view;
    // The debouncing listener drops a tap that comes too soon after the previous one and forwards
    // the rest to onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views with no tap handler are found and type-checked in a single call.
    target.itemHeadBackTitle = Utils.findRequiredViewAsType(source, R.id.item_head_back_title, "field 'itemHeadBackTitle'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.activity_getaction_exhibition, "field 'banner'", Banner.class);
    target.activityGetactionElite = Utils.findRequiredViewAsType(source, R.id.activity_getaction_elite, "field 'activityGetactionElite'", RecyclerView.class);
    target.activityGetactionClass = Utils.findRequiredViewAsType(source, R.id.activity_getaction_class, "field 'activityGetactionClass'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.activity_getaction_class_more, "field 'activityGetactionClassMore' and method 'onViewClicked'");
    target.activityGetactionClassMore = Utils.castView(view, R.id.activity_getaction_class_more, "field 'activityGetactionClassMore'", LinearLayout.class);
    view2131689791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.activityGetactionSalon = Utils.findRequiredViewAsType(source, R.id.activity_getaction_salon, "field 'activityGetactionSalon'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.activity_getaction_salon_more, "field 'activityGetactionSalonMore' and method 'onViewClicked'");
    target.activityGetactionSalonMore = Utils.castView(view, R.id.activity_getaction_salon_more, "field 'activityGetactionSalonMore'", LinearLayout.class);
    view2131689793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.activityGetactionTrain = Utils.findRequiredViewAsType(source, R.id.activity_getaction_train, "field 'activityGetactionTrain'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.activity_getaction_train_more, "field 'activityGetactionTrainMore' and method 'onViewClicked'");
    target.activityGetactionTrainMore = Utils.castView(view, R.id.activity_getaction_train_more, "field 'activityGetactionTrainMore'", LinearLayout.class);
    view2131689795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GetActionActivity target = this.target;
    // Calling unbind a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemHeadBackReturn = null;
    target.itemHeadBackTitle = null;
    target.banner = null;
    target.activityGetactionElite = null;
    target.activityGetactionClass = null;
    target.activityGetactionClassMore = null;
    target.activityGetactionSalon = null;
    target.activityGetactionSalonMore = null;
    target.activityGetactionTrain = null;
    target.activityGetactionTrainMore = null;

    // The listeners are removed so these views no longer hold references back to the activity.
    view2131689751.setOnClickListener(null);
    view2131689751 = null;
    view2131689791.setOnClickListener(null);
    view2131689791 = null;
    view2131689793.setOnClickListener(null);
    view2131689793 = null;
    view2131689795.setOnClickListener(null);
    view2131689795 = null;
  }
}

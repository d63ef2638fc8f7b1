/*
 * Binds GetServiceActivity's title, back view, seven service-category LinearLayouts and the
 * getservice_btn Button, and routes clicks on all nine clickable views to onViewClicked(View).
 * Each clickable view is stored twice, in an activity field and in a private field here, so unbind
 * can null the ten activity fields before it removes the nine listeners. The one-argument
 * constructor searches the activity's decor view, so it must follow setContentView.
 */
package com.obsalor.wbzc_application.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsalor.wbzc_application.R;

/**
 * ButterKnife binding for GetServiceActivity, in the generated shape of butterknife 8.8.1.
 */
public class GetServiceActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the binding is live; unbind clears it and refuses a second run.
   */
  private GetServiceActivity target;

  /**
   * One private reference per clickable view, kept so the listeners can be removed after the
   * activity's fields are nulled.
   */
  private View viewItemHeadBackReturn;

  private View viewGetserviceGovernmentservices;

  private View viewGetserviceTechnicalservices;

  private View viewGetserviceHumanResources;

  private View viewGetserviceDomesticservices;

  private View viewGetserviceLegalService;

  private View viewGetserviceAdministration;

  private View viewGetserviceMarketconsultation;

  private View viewGetserviceBtn;

  @UiThread
  public GetServiceActivity_ViewBinding(GetServiceActivity target) {
    // Any id missing from the window makes this constructor fail before the activity finishes
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetServiceActivity_ViewBinding(final GetServiceActivity target, View source) {
    this.target = target;

    View view;
    // The title is never clicked, so one call finds and casts it; a view at this id that is not a
    // TextView fails here.
    target.itemHeadBackTitle = Utils.findRequiredViewAsType(source, R.id.item_head_back_title, "field 'itemHeadBackTitle'", TextView.class);
    // Split into find and cast so the same view can get both the activity field and the listener.
    view = Utils.findRequiredView(source, R.id.item_head_back_return, "field 'itemHeadBackReturn' and method 'onViewClicked'");
    target.itemHeadBackReturn = Utils.castView(view, R.id.item_head_back_return, "field 'itemHeadBackReturn'", LinearLayout.class);
    viewItemHeadBackReturn = view;
    // The debouncing listener drops a tap that arrives before the previous debounced tap's posted
    // re-enable has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view passes itself, and that view is all the shared handler gets to tell
        // back, the seven categories and the button apart.
        target.onViewClicked(p0);
      }
    });
    // Each category row repeats the same lookup, cast to LinearLayout, save and listener steps;
    // changing a row's widget type in the layout also needs the class literal here and the
    // activity's field type changed.
    view = Utils.findRequiredView(source, R.id.getservice_governmentservices, "field 'getserviceGovernmentservices' and method 'onViewClicked'");
    target.getserviceGovernmentservices = Utils.castView(view, R.id.getservice_governmentservices, "field 'getserviceGovernmentservices'", LinearLayout.class);
    viewGetserviceGovernmentservices = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // As with the other rows, the description string is what a failure message names if this id is
    // absent or of another type.
    view = Utils.findRequiredView(source, R.id.getservice_technicalservices, "field 'getserviceTechnicalservices' and method 'onViewClicked'");
    target.getserviceTechnicalservices = Utils.castView(view, R.id.getservice_technicalservices, "field 'getserviceTechnicalservices'", LinearLayout.class);
    viewGetserviceTechnicalservices = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.getservice_human_resources, "field 'getserviceHumanResources' and method 'onViewClicked'");
    target.getserviceHumanResources = Utils.castView(view, R.id.getservice_human_resources, "field 'getserviceHumanResources'", LinearLayout.class);
    viewGetserviceHumanResources = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.getservice_domesticservices, "field 'getserviceDomesticservices' and method 'onViewClicked'");
    target.getserviceDomesticservices = Utils.castView(view, R.id.getservice_domesticservices, "field 'getserviceDomesticservices'", LinearLayout.class);
    viewGetserviceDomesticservices = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.getservice_legal_service, "field 'getserviceLegalService' and method 'onViewClicked'");
    target.getserviceLegalService = Utils.castView(view, R.id.getservice_legal_service, "field 'getserviceLegalService'", LinearLayout.class);
    viewGetserviceLegalService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.getservice_administration, "field 'getserviceAdministration' and method 'onViewClicked'");
    target.getserviceAdministration = Utils.castView(view, R.id.getservice_administration, "field 'getserviceAdministration'", LinearLayout.class);
    viewGetserviceAdministration = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.getservice_marketconsultation, "field 'getserviceMarketconsultation' and method 'onViewClicked'");
    target.getserviceMarketconsultation = Utils.castView(view, R.id.getservice_marketconsultation, "field 'getserviceMarketconsultation'", LinearLayout.class);
    viewGetserviceMarketconsultation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The button is cast to Button rather than LinearLayout; a layout with another widget at
    // getservice_btn fails at bind time.
    view = Utils.findRequiredView(source, R.id.getservice_btn, "field 'getserviceBtn' and method 'onViewClicked'");
    target.getserviceBtn = Utils.castView(view, R.id.getservice_btn, "field 'getserviceBtn'", Button.class);
    viewGetserviceBtn = view;
    // It shares the handler with the rows, so a tap on the button and a tap on a row differ only
    // in the view passed.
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
    GetServiceActivity target = this.target;
    // A repeat unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call fails the check above.
    this.target = null;

    // Nulls all ten activity fields, the title included, so the activity stops holding these
    // views.
    target.itemHeadBackTitle = null;
    target.itemHeadBackReturn = null;
    target.getserviceGovernmentservices = null;
    target.getserviceTechnicalservices = null;
    target.getserviceHumanResources = null;
    target.getserviceDomesticservices = null;
    target.getserviceLegalService = null;
    target.getserviceAdministration = null;
    target.getserviceMarketconsultation = null;
    target.getserviceBtn = null;

    // Listeners are removed last, through this binding's own references, because the activity's
    // fields are already null.
    viewItemHeadBackReturn.setOnClickListener(null);
    viewItemHeadBackReturn = null;
    viewGetserviceGovernmentservices.setOnClickListener(null);
    viewGetserviceGovernmentservices = null;
    viewGetserviceTechnicalservices.setOnClickListener(null);
    viewGetserviceTechnicalservices = null;
    viewGetserviceHumanResources.setOnClickListener(null);
    viewGetserviceHumanResources = null;
    viewGetserviceDomesticservices.setOnClickListener(null);
    viewGetserviceDomesticservices = null;
    viewGetserviceLegalService.setOnClickListener(null);
    viewGetserviceLegalService = null;
    viewGetserviceAdministration.setOnClickListener(null);
    viewGetserviceAdministration = null;
    viewGetserviceMarketconsultation.setOnClickListener(null);
    viewGetserviceMarketconsultation = null;
    viewGetserviceBtn.setOnClickListener(null);
    viewGetserviceBtn = null;
  }
}

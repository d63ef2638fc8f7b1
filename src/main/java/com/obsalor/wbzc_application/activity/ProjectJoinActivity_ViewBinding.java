/*
 * Connects ProjectJoinActivity's fields to views in its layout and sends clicks from eleven views
 * to the activity's single onViewClicked method. The constructor fills twenty-six typed view
 * fields on the activity; nine of those views also get a click listener, and two further views
 * take a listener without getting a field. Each clickable view is also held in a private field so
 * that unbind can later detach its listener. unbind reverses both steps once and refuses to run a
 * second time.
 */
package com.obsalor.wbzc_application.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsalor.wbzc_application.R;

public class ProjectJoinActivity_ViewBinding implements Unbinder {
  /**
   * Set when the binding is built; unbind clears it, and a null value marks the bindings as
   * already released.
   */
  private ProjectJoinActivity target;

  /**
   * Holders for the clickable views, each written once in the constructor and read once in unbind;
   * which holder pairs with which view matters only within this class.
   */
  private View view7f090038;

  private View view7f090052;

  private View view7f090050;

  private View view7f090047;

  private View view7f09004d;

  private View view7f09004a;

  private View view7f090048;

  private View view7f09004f;

  private View view7f090053;

  @UiThread
  public ProjectJoinActivity_ViewBinding(ProjectJoinActivity target) {
    // Uses the window's decor view as the lookup root, so the activity must have set its content
    // view before this runs or every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectJoinActivity_ViewBinding(final ProjectJoinActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, and the quoted description names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.item_head_back_return, "field 'projectjointReturn' and method 'onViewClicked'");
    // castView reuses the view just found instead of searching again, and throws if the view is
    // not a LinearLayout.
    target.projectjointReturn = Utils.castView(view, R.id.item_head_back_return, "field 'projectjointReturn'", LinearLayout.class);
    view7f090038 = view;
    // Every listener in this class calls the same onViewClicked, which has to branch on the view
    // id; the debouncing listener ignores rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // Bound both as a field and as a click source, so the view is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.imageView2, "field 'imageView2' and method 'onViewClicked'");
    target.imageView2 = Utils.castView(view, R.id.imageView2, "field 'imageView2'", ImageView.class);
    view7f090052 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // Stored in its own holder, like imageView2, so its listener can be removed independently in
    // unbind.
    view = Utils.findRequiredView(source, R.id.imageView3, "field 'imageView3' and method 'onViewClicked'");
    target.imageView3 = Utils.castView(view, R.id.imageView3, "field 'imageView3'", ImageView.class);
    view7f090053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // Display-only views are found and type-checked in one call, failing at bind time if the id is
    // missing or the widget has another type.
    target.projectjoinImage = Utils.findRequiredViewAsType(source, R.id.projectjoin_image, "field 'projectjoinImage'", ImageView.class);
    target.projectjoinTitle = Utils.findRequiredViewAsType(source, R.id.projectjoin_title, "field 'projectjoinTitle'", TextView.class);
    target.projectjoinPageNum = Utils.findRequiredViewAsType(source, R.id.projectjoin_pageNum, "field 'projectjoinPageNum'", TextView.class);
    target.projectjoinCollectNum = Utils.findRequiredViewAsType(source, R.id.projectjoin_collectNum, "field 'projectjoinCollectNum'", TextView.class);
    target.projectjoinTranspondNum = Utils.findRequiredViewAsType(source, R.id.projectjoin_transpondNum, "field 'projectjoinTranspondNum'", TextView.class);
    target.activityStartupCapital = Utils.findRequiredViewAsType(source, R.id.activity_startup_capital, "field 'activityStartupCapital'", TextView.class);
    target.projectjoinMoneyrange = Utils.findRequiredViewAsType(source, R.id.projectjoin_moneyrange, "field 'projectjoinMoneyrange'", TextView.class);
    target.activityNumberofstores = Utils.findRequiredViewAsType(source, R.id.activity_numberofstores, "field 'activityNumberofstores'", TextView.class);
    target.projectjoinShopsrange = Utils.findRequiredViewAsType(source, R.id.projectjoin_shopsrange, "field 'projectjoinShopsrange'", TextView.class);
    // This and the next four text views are both fields and click targets, following the same
    // find, cast, store and listen sequence as above.
    view = Utils.findRequiredView(source, R.id.projectjoin_joinintroduction, "field 'projectjoinJoinintroduction' and method 'onViewClicked'");
    target.projectjoinJoinintroduction = Utils.castView(view, R.id.projectjoin_joinintroduction, "field 'projectjoinJoinintroduction'", TextView.class);
    view7f090050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.projectjoin_joinadvantage, "field 'projectjoinJoinadvantage' and method 'onViewClicked'");
    target.projectjoinJoinadvantage = Utils.castView(view, R.id.projectjoin_joinadvantage, "field 'projectjoinJoinadvantage'", TextView.class);
    view7f09004d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.projectjoin_joincondition, "field 'projectjoinJoincondition' and method 'onViewClicked'");
    target.projectjoinJoincondition = Utils.castView(view, R.id.projectjoin_joincondition, "field 'projectjoinJoincondition'", TextView.class);
    view7f09004a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.projectjoin_projectImage, "field 'projectjoinProjectImage' and method 'onViewClicked'");
    // Bound as a TextView, so changing this widget's type in the layout makes binding throw here.
    target.projectjoinProjectImage = Utils.castView(view, R.id.projectjoin_projectImage, "field 'projectjoinProjectImage'", TextView.class);
    view7f090048 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.projectjoin_more, "field 'projectjoinMore' and method 'onViewClicked'");
    target.projectjoinMore = Utils.castView(view, R.id.projectjoin_more, "field 'projectjoinMore'", TextView.class);
    view7f09004f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // More display-only lookups; none of these get a listener, so unbind only nulls their fields.
    target.projectjoinAsk = Utils.findRequiredViewAsType(source, R.id.projectjoin_ask, "field 'projectjoinAsk'", TextView.class);
    target.projectjoinQuestion = Utils.findRequiredViewAsType(source, R.id.projectjoin_question, "field 'projectjoinQuestion'", TextView.class);
    target.porjectjoinCompanyLogo = Utils.findRequiredViewAsType(source, R.id.porjectjoin_companyLogo, "field 'porjectjoinCompanyLogo'", ImageView.class);
    target.projectjoinCompanyNameTV = Utils.findRequiredViewAsType(source, R.id.projectjoin_companyNameTV, "field 'projectjoinCompanyNameTV'", TextView.class);
    target.projectjoinAddress = Utils.findRequiredViewAsType(source, R.id.projectjoin_address, "field 'projectjoinAddress'", TextView.class);
    // A LinearLayout used as a click target; taps inside it reach onViewClicked unless a clickable
    // child handles them first.
    view = Utils.findRequiredView(source, R.id.porjectjoin_companyDetail, "field 'porjectjoinCompanyDetail' and method 'onViewClicked'");
    target.porjectjoinCompanyDetail = Utils.castView(view, R.id.porjectjoin_companyDetail, "field 'porjectjoinCompanyDetail'", LinearLayout.class);
    view7f090047 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.projectjoinBottom = Utils.findRequiredViewAsType(source, R.id.projectjoin_bottom, "field 'projectjoinBottom'", LinearLayout.class);
    target.projectjoinMoneyrangeunit = Utils.findRequiredViewAsType(source, R.id.projectjoin_moneyrangeunit, "field 'projectjoinMoneyrangeunit'", TextView.class);
    target.projectjoinShopsrangeunit = Utils.findRequiredViewAsType(source, R.id.projectjoin_shopsrangeunit, "field 'projectjoinShopsrangeunit'", TextView.class);
    // projectjoin_request and projectjoin_customer are click-only, so the activity gets no field
    // for either, and their holders are declared after the constructor.
    view = Utils.findRequiredView(source, R.id.projectjoin_request, "method 'onViewClicked'");
    view7f09004c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.projectjoin_customer, "method 'onViewClicked'");
    view7f090049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  /**
   * Assigned in the constructor even though it is declared below it.
   */
  private View view7f09004c;

  private View view7f090049;

  @Override
  @CallSuper
  public void unbind() {
    ProjectJoinActivity target = this.target;
    // A repeated unbind fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the teardown so the guard above catches any later call.
    this.target = null;

    // Releases the activity's references to its views, so any code that reads these fields after
    // unbind sees null.
    target.projectjointReturn = null;
    target.imageView2 = null;
    target.imageView3 = null;
    target.projectjoinImage = null;
    target.projectjoinTitle = null;
    target.projectjoinPageNum = null;
    target.projectjoinCollectNum = null;
    target.projectjoinTranspondNum = null;
    target.activityStartupCapital = null;
    target.projectjoinMoneyrange = null;
    target.activityNumberofstores = null;
    target.projectjoinShopsrange = null;
    target.projectjoinJoinintroduction = null;
    target.projectjoinJoinadvantage = null;
    target.projectjoinJoincondition = null;
    target.projectjoinProjectImage = null;
    target.projectjoinMore = null;
    target.projectjoinAsk = null;
    target.projectjoinQuestion = null;
    target.porjectjoinCompanyLogo = null;
    target.projectjoinCompanyNameTV = null;
    target.projectjoinAddress = null;
    target.porjectjoinCompanyDetail = null;
    target.projectjoinBottom = null;
    target.projectjoinMoneyrangeunit = null;
    target.projectjoinShopsrangeunit = null;

    // Each listener captures the activity, so detaching them keeps a view that outlives the
    // activity from holding it in memory.
    view7f090038.setOnClickListener(null);
    view7f090038 = null;
    view7f090052.setOnClickListener(null);
    view7f090052 = null;
    view7f090053.setOnClickListener(null);
    view7f090053 = null;
    view7f090050.setOnClickListener(null);
    view7f090050 = null;
    view7f09004d.setOnClickListener(null);
    view7f09004d = null;
    view7f09004a.setOnClickListener(null);
    view7f09004a = null;
    view7f090048.setOnClickListener(null);
    view7f090048 = null;
    view7f09004f.setOnClickListener(null);
    view7f09004f = null;
    view7f090047.setOnClickListener(null);
    view7f090047 = null;
    // The two click-only views are released last, in the same way as the others.
    view7f09004c.setOnClickListener(null);
    view7f09004c = null;
    view7f090049.setOnClickListener(null);
    view7f090049 = null;
  }
}

/*
 * Binds the investor form activity's views to its fields and routes clicks on seven of them to a
 * single handler. The two-argument constructor finds each required view under the given root,
 * casts it to the field's type and stores it in the target. Seven of those views also keep a
 * reference here and get a click listener. Each listener passes the tapped view to the target's
 * onViewClicked(View), so that one method can branch on which view was tapped. unbind() undoes all
 * of this, and it may be called only once per binding.
 */
package com.obsalor.wbzc_application.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsalor.wbzc_application.R;

public class InstitutionalInvestorslActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in here; it is set to null in unbind(), and that null is
   * how a second unbind() call is detected.
   */
  private InstitutionalInvestorslActivity target;

  /**
   * Each of these seven view fields holds one clickable view, so unbind() can detach its listener
   * after the matching target field has been cleared.
   */
  private View view2131689751;

  private View view2131690040;

  private View view2131689695;

  private View view2131689697;

  private View view2131689699;

  private View view2131689701;

  private View view2131689703;

  @UiThread
  public InstitutionalInvestorslActivity_ViewBinding(InstitutionalInvestorslActivity target) {
    // Uses the window's decor view as the search root, so every id below must already be in the
    // activity's content; binding before setContentView would fail on the first lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InstitutionalInvestorslActivity_ViewBinding(final InstitutionalInvestorslActivity target,
      View source) {
    // The target is stored first so unbind() has it even though the lookups below write straight
    // into the target's fields.
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming this field and method if the id is
    // not found under source, so a missing view fails here rather than later.
    view = Utils.findRequiredView(source, R.id.item_head_back_return, "field 'itemHeadBackReturn' and method 'onViewClicked'");
    // castView throws if the found view is not a LinearLayout, which keeps the layout and the
    // field's declared type in step.
    target.itemHeadBackReturn = Utils.castView(view, R.id.item_head_back_return, "field 'itemHeadBackReturn'", LinearLayout.class);
    view2131689751 = view;
    // The debouncing listener filters out rapid repeat clicks before calling doClick, which hands
    // the tapped view to the activity's shared handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A view with no click handler is found and cast in one call, and no reference to it is kept
    // here because it has no listener to detach.
    target.itemHeadBackTitle = Utils.findRequiredViewAsType(source, R.id.item_head_back_title, "field 'itemHeadBackTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_head_back_submit, "field 'itemHeadBackSubmit' and method 'onViewClicked'");
    target.itemHeadBackSubmit = Utils.castView(view, R.id.item_head_back_submit, "field 'itemHeadBackSubmit'", TextView.class);
    view2131690040 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The next five rows bind the same way as the header buttons: all feed the same
    // onViewClicked(View), so that method must compare the view it gets against these fields.
    view = Utils.findRequiredView(source, R.id.institutionalinvestorsl_name, "field 'institutionalinvestorslName' and method 'onViewClicked'");
    target.institutionalinvestorslName = Utils.castView(view, R.id.institutionalinvestorsl_name, "field 'institutionalinvestorslName'", RelativeLayout.class);
    view2131689695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.institutionalinvestorsl_position, "field 'institutionalinvestorslPosition' and method 'onViewClicked'");
    target.institutionalinvestorslPosition = Utils.castView(view, R.id.institutionalinvestorsl_position, "field 'institutionalinvestorslPosition'", RelativeLayout.class);
    view2131689697 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.institutionalinvestorsl_round, "field 'institutionalinvestorslRound' and method 'onViewClicked'");
    target.institutionalinvestorslRound = Utils.castView(view, R.id.institutionalinvestorsl_round, "field 'institutionalinvestorslRound'", RelativeLayout.class);
    view2131689699 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.institutionalinvestorsl_investment, "field 'institutionalinvestorslInvestment' and method 'onViewClicked'");
    target.institutionalinvestorslInvestment = Utils.castView(view, R.id.institutionalinvestorsl_investment, "field 'institutionalinvestorslInvestment'", RelativeLayout.class);
    view2131689701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.institutionalinvestorsl_card, "field 'institutionalinvestorslCard' and method 'onViewClicked'");
    target.institutionalinvestorslCard = Utils.castView(view, R.id.institutionalinvestorsl_card, "field 'institutionalinvestorslCard'", RelativeLayout.class);
    view2131689703 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views are display or input only: five TextViews and, last, one EditText,
    // none of them clickable through this binding.
    target.institutionalinvestorslText = Utils.findRequiredViewAsType(source, R.id.institutionalinvestorsl_text, "field 'institutionalinvestorslText'", TextView.class);
    target.institutionalinvestorslRoundTxt = Utils.findRequiredViewAsType(source, R.id.institutionalinvestorsl_round_txt, "field 'institutionalinvestorslRoundTxt'", TextView.class);
    target.institutionalinvestorslInvestmentTxt = Utils.findRequiredViewAsType(source, R.id.institutionalinvestorsl_investment_txt, "field 'institutionalinvestorslInvestmentTxt'", TextView.class);
    target.institutionalinvestorslUpload = Utils.findRequiredViewAsType(source, R.id.institutionalinvestorsl_upload, "field 'institutionalinvestorslUpload'", TextView.class);
    target.institutionalinvestorslTitle = Utils.findRequiredViewAsType(source, R.id.institutionalinvestorsl_title, "field 'institutionalinvestorslTitle'", TextView.class);
    target.institutionalinvestorslEdit = Utils.findRequiredViewAsType(source, R.id.institutionalinvestorsl_edit, "field 'institutionalinvestorslEdit'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local and clears the field before the work below, so a second call
    // hits the null check and throws instead of clearing twice.
    InstitutionalInvestorslActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from holding on to its view tree after
    // unbinding.
    target.itemHeadBackReturn = null;
    target.itemHeadBackTitle = null;
    target.itemHeadBackSubmit = null;
    target.institutionalinvestorslName = null;
    target.institutionalinvestorslPosition = null;
    target.institutionalinvestorslRound = null;
    target.institutionalinvestorslInvestment = null;
    target.institutionalinvestorslCard = null;
    target.institutionalinvestorslText = null;
    target.institutionalinvestorslRoundTxt = null;
    target.institutionalinvestorslInvestmentTxt = null;
    target.institutionalinvestorslUpload = null;
    target.institutionalinvestorslTitle = null;
    target.institutionalinvestorslEdit = null;

    // Listeners are removed because each anonymous listener keeps a reference to the target, so a
    // view that outlives the activity would otherwise keep it reachable.
    view2131689751.setOnClickListener(null);
    view2131689751 = null;
    view2131690040.setOnClickListener(null);
    view2131690040 = null;
    view2131689695.setOnClickListener(null);
    view2131689695 = null;
    view2131689697.setOnClickListener(null);
    view2131689697 = null;
    view2131689699.setOnClickListener(null);
    view2131689699 = null;
    view2131689701.setOnClickListener(null);
    view2131689701 = null;
    view2131689703.setOnClickListener(null);
    view2131689703 = null;
  }
}

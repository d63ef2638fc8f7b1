/*
 * Binds the activity's layout views to its fields and routes clicks on six of them to
 * onViewClicked, then releases everything in unbind. The constructor finds each id under source,
 * requires it to exist and casts it to the field's declared type. The six clickable views are also
 * kept in the view2131… fields, so unbind can detach their listeners. unbind may run only once,
 * because a second call finds target already null and throws IllegalStateException.
 */
package com.obsalor.wbzc_application.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsalor.wbzc_application.R;

public class AuthenticationersonalngelPActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which clears the activity's fields through it.
   */
  private AuthenticationersonalngelPActivity target;

  /**
   * view2131689751 through view2131689693 hold the six clickable views, so unbind can remove their
   * listeners.
   */
  private View view2131689751;

  private View view2131690040;

  private View view2131689686;

  private View view2131689689;

  private View view2131689691;

  private View view2131689693;

  @UiThread
  public AuthenticationersonalngelPActivity_ViewBinding(
      AuthenticationersonalngelPActivity target) {
    // Binds against the window's decor view, so the content view must already be set, as onCreate
    // does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticationersonalngelPActivity_ViewBinding(
      final AuthenticationersonalngelPActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing view reports what needed
    // it.
    view = Utils.findRequiredView(source, R.id.item_head_back_return, "field 'itemHeadBackReturn' and method 'onViewClicked'");
    target.itemHeadBackReturn = Utils.castView(view, R.id.item_head_back_return, "field 'itemHeadBackReturn'", LinearLayout.class);
    view2131689751 = view;
    // Every clickable view forwards to the same onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title is bound only as a field; it has no click listener.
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
    view = Utils.findRequiredView(source, R.id.personalngel_occupation, "field 'personalngelOccupation' and method 'onViewClicked'");
    target.personalngelOccupation = Utils.castView(view, R.id.personalngel_occupation, "field 'personalngelOccupation'", RelativeLayout.class);
    view2131689686 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.personalngelIdContent = Utils.findRequiredViewAsType(source, R.id.personalngel_idContent, "field 'personalngelIdContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.personalngel_card, "field 'personalngelCard' and method 'onViewClicked'");
    target.personalngelCard = Utils.castView(view, R.id.personalngel_card, "field 'personalngelCard'", RelativeLayout.class);
    view2131689689 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.personalngelFrontIDContent = Utils.findRequiredViewAsType(source, R.id.personalngel_frontIDContent, "field 'personalngelFrontIDContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.personalngel_frontID, "field 'personalngelFrontID' and method 'onViewClicked'");
    target.personalngelFrontID = Utils.castView(view, R.id.personalngel_frontID, "field 'personalngelFrontID'", RelativeLayout.class);
    view2131689691 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.personalngelContraryIDContent = Utils.findRequiredViewAsType(source, R.id.personalngel_contraryIDContent, "field 'personalngelContraryIDContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.personalngel_contraryID, "field 'personalngelContraryID' and method 'onViewClicked'");
    target.personalngelContraryID = Utils.castView(view, R.id.personalngel_contraryID, "field 'personalngelContraryID'", RelativeLayout.class);
    view2131689693 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both occupation text views are bound without listeners; only personalngelOccupationtxt is
    // read or written by the activity.
    target.personalngelOccupationContent = Utils.findRequiredViewAsType(source, R.id.personalngel_occupationContent, "field 'personalngelOccupationContent'", TextView.class);
    target.personalngelOccupationtxt = Utils.findRequiredViewAsType(source, R.id.personalngel_occupationtxt, "field 'personalngelOccupationtxt'", TextView.class);
  }

  /**
   * Clearing target first makes a repeated call fail at the null check instead of nulling fields
   * twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    AuthenticationersonalngelPActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding no view references after unbind.
    target.itemHeadBackReturn = null;
    target.itemHeadBackTitle = null;
    target.itemHeadBackSubmit = null;
    target.personalngelOccupation = null;
    target.personalngelIdContent = null;
    target.personalngelCard = null;
    target.personalngelFrontIDContent = null;
    target.personalngelFrontID = null;
    target.personalngelContraryIDContent = null;
    target.personalngelContraryID = null;
    target.personalngelOccupationContent = null;
    target.personalngelOccupationtxt = null;

    // Each listener captures target, so removing the listeners stops the views from keeping the
    // activity reachable.
    view2131689751.setOnClickListener(null);
    view2131689751 = null;
    view2131690040.setOnClickListener(null);
    view2131690040 = null;
    view2131689686.setOnClickListener(null);
    view2131689686 = null;
    view2131689689.setOnClickListener(null);
    view2131689689 = null;
    view2131689691.setOnClickListener(null);
    view2131689691 = null;
    view2131689693.setOnClickListener(null);
    view2131689693 = null;
  }
}

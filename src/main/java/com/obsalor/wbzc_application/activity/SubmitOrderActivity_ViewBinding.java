/*
 * Binds a SubmitOrderActivity to a view tree: each id is looked up in the source view, cast and
 * stored in the matching activity field. Clicks on the back row and the submit button go to
 * onViewClicked through DebouncingOnClickListener. Those two views are kept so unbind can detach
 * their listeners; unbind clears every field and works once, since a second call throws.
 */
package com.obsalor.wbzc_application.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsalor.wbzc_application.R;

public class SubmitOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeat call is detected.
   */
  private SubmitOrderActivity target;

  /**
   * Kept only so unbind can remove the click listeners set on these views.
   */
  private View itemHeadBackReturnView;
  private View submitorderBtnView;

  @UiThread
  public SubmitOrderActivity_ViewBinding(SubmitOrderActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitOrderActivity_ViewBinding(final SubmitOrderActivity target, View source) {
    this.target = target;

    View view;
    // Fails with this description if the id is not found, so a layout without the view stops
    // binding here.
    view = Utils.findRequiredView(source, R.id.item_head_back_return, "field 'itemHeadBackReturn' and method 'onViewClicked'");
    target.itemHeadBackReturn = Utils.castView(view, R.id.item_head_back_return, "field 'itemHeadBackReturn'", LinearLayout.class);
    itemHeadBackReturnView = view;
    // The debouncing listener drops further clicks that arrive in quick succession, so rapid taps
    // on submit do not each start a request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looks up and casts in one step; a view of the wrong type fails here.
    target.itemHeadBackTitle = Utils.findRequiredViewAsType(source, R.id.item_head_back_title, "field 'itemHeadBackTitle'", TextView.class);
    target.submitorderName = Utils.findRequiredViewAsType(source, R.id.submitorder_name, "field 'submitorderName'", TextView.class);
    target.submitorderPhone = Utils.findRequiredViewAsType(source, R.id.submitorder_phone, "field 'submitorderPhone'", TextView.class);
    target.submitorderChecekbox = Utils.findRequiredViewAsType(source, R.id.submitorder_checekbox, "field 'submitorderChecekbox'", CheckBox.class);
    target.submitorderCommunity = Utils.findRequiredViewAsType(source, R.id.submitorder_community, "field 'submitorderCommunity'", TextView.class);
    target.submitorderTimeInterval = Utils.findRequiredViewAsType(source, R.id.submitorder_timeInterval, "field 'submitorderTimeInterval'", TextView.class);
    target.submitorderStationPrice = Utils.findRequiredViewAsType(source, R.id.submitorder_stationPrice, "field 'submitorderStationPrice'", TextView.class);
    target.submitorderStation = Utils.findRequiredViewAsType(source, R.id.submitorder_station, "field 'submitorderStation'", TextView.class);
    target.submitorderBond = Utils.findRequiredViewAsType(source, R.id.submitorder_bond, "field 'submitorderBond'", TextView.class);
    target.submitorderTax = Utils.findRequiredViewAsType(source, R.id.submitorder_tax, "field 'submitorderTax'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submitorder_btn, "field 'submitorderBtn' and method 'onViewClicked'");
    target.submitorderBtn = Utils.castView(view, R.id.submitorder_btn, "field 'submitorderBtn'", Button.class);
    submitorderBtnView = view;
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
    SubmitOrderActivity target = this.target;
    // Clearing twice throws, so unbind must be called once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the state counts as unbound even if a later step fails.
    this.target = null;

    target.itemHeadBackReturn = null;
    target.itemHeadBackTitle = null;
    target.submitorderName = null;
    target.submitorderPhone = null;
    target.submitorderChecekbox = null;
    target.submitorderCommunity = null;
    target.submitorderTimeInterval = null;
    target.submitorderStationPrice = null;
    target.submitorderStation = null;
    target.submitorderBond = null;
    target.submitorderTax = null;
    target.submitorderBtn = null;

    // Removing the listeners ends their reference to the activity through the captured target.
    itemHeadBackReturnView.setOnClickListener(null);
    itemHeadBackReturnView = null;
    submitorderBtnView.setOnClickListener(null);
    submitorderBtnView = null;
  }
}

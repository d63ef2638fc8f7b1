/*
 * Binds five views of SelectSeatFragment's layout to its fields by id and routes confirm-button
 * clicks to onViewClicked. The button view is kept so unbind can detach its listener. unbind drops
 * the target first, then nulls the fields and the listener, so a second call throws.
 */
package com.obsalor.wbzc_application.fragment;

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

public class SelectSeatFragment_ViewBinding implements Unbinder {
    private SelectSeatFragment target;

    /**
     * Kept only so unbind can remove the click listener; the fragment has no field for this
     * button.
     */
    private View selectSeatBtnView;

    @UiThread
    public SelectSeatFragment_ViewBinding(final SelectSeatFragment target, View source) {
        this.target = target;

        target.activitySelectseatLine = Utils.findRequiredViewAsType(source, R.id.activity_selectseat_line, "field 'activitySelectseatLine'", RecyclerView.class);
        target.activitySelectseatSeat = Utils.findRequiredViewAsType(source, R.id.activity_selectseat_seat, "field 'activitySelectseatSeat'", RecyclerView.class);
        target.activitySelectSeatFlag = Utils.findRequiredViewAsType(source, R.id.activity_selectSeat_flag, "field 'activitySelectSeatFlag'", LinearLayout.class);
        target.activitySelectSeatbtnLayout = Utils.findRequiredViewAsType(source, R.id.activity_selectSeatbtnLayout, "field 'activitySelectSeatbtnLayout'", LinearLayout.class);
        target.activitySelectSeatContextText = Utils.findRequiredViewAsType(source, R.id.activity_selectSeatContext_text, "field 'activitySelectSeatContextText'", TextView.class);
        View view;
        // The button must exist in the layout but is not type-checked, because only its click is
        // bound.
        view = Utils.findRequiredView(source, R.id.fragment_selectSeatBtn, "method 'onViewClicked'");
        selectSeatBtnView = view;
        // A debouncing listener collapses rapid repeated taps into one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(
                                            View p0
                                    ) {
                                        target.onViewClicked();
                                    }
                                }
        );
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectSeatFragment target = this.target;
        // Guards against a second unbind after the target and fields have been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activitySelectseatLine = null;
        target.activitySelectseatSeat = null;
        target.activitySelectSeatFlag = null;
        target.activitySelectSeatbtnLayout = null;
        target.activitySelectSeatContextText = null;

        // Removing the listener drops the reference that the button still holds to the fragment
        // through the anonymous click handler.
        selectSeatBtnView.setOnClickListener(null);
        selectSeatBtnView = null;
    }
}

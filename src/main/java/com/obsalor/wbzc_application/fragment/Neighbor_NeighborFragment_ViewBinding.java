/*
 * Binds four views of the Neighbor_NeighborFragment layout to the fragment's fields by id and
 * later clears them. The constructor looks each id up in the source view and casts it to the
 * expected type. unbind nulls the same fields and drops the target reference, so the binding can
 * only be used once.
 */
package com.obsalor.wbzc_application.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsalor.wbzc_application.R;

public class Neighbor_NeighborFragment_ViewBinding implements Unbinder {
    private Neighbor_NeighborFragment target;

    @UiThread
    public Neighbor_NeighborFragment_ViewBinding(Neighbor_NeighborFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, and the
        // quoted field name appears in that error message.
        target.fragmentNeighborNeighborRecycle = Utils.findRequiredViewAsType(source, R.id.fragment_neighbor_neighbor_recycle, "field 'fragmentNeighborNeighborRecycle'", RecyclerView.class);
        target.fragmentSwipe = Utils.findRequiredViewAsType(source, R.id.fragment_swipe, "field 'fragmentSwipe'", SwipeRefreshLayout.class);
        target.getProjectNodata = Utils.findRequiredViewAsType(source, R.id.getProject_nodata, "field 'getProjectNodata'", LinearLayout.class);
        target.getProjectNetworkExcetion = Utils.findRequiredViewAsType(source, R.id.getProject_networkExcetion, "field 'getProjectNetworkExcetion'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Neighbor_NeighborFragment target = this.target;
        // The target is cleared before the fields, so a second unbind call reaches this check and
        // throws instead of nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fragmentNeighborNeighborRecycle = null;
        target.fragmentSwipe = null;
        target.getProjectNodata = null;
        target.getProjectNetworkExcetion = null;
    }
}

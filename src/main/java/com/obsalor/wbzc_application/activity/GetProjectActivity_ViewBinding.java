/*
 * Connects a GetProjectActivity to the widgets of its layout and routes their clicks to it. The
 * constructor looks up each required view by resource id, casts it to the expected widget type and
 * stores it in the activity's fields. It also attaches a debouncing click listener to twelve
 * LinearLayout rows, all of which forward to the activity's single onViewClicked method. Each
 * clicked view is kept in a private field here so that unbind can detach its listener later. The
 * calls must come in order: construct once, then call unbind once; a second unbind throws
 * IllegalStateException.
 */
package com.obsalor.wbzc_application.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsalor.wbzc_application.R;

public class GetProjectActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields get filled in. unbind sets it to null, and that null is also how a
     * repeated unbind is detected.
     */
    private GetProjectActivity target;

    /**
     * The view fields below hold one clickable view for each listener, so unbind can remove every
     * listener without searching the layout again. Each one is null after unbind.
     */
    private View view2131755373;
    private View view2131755376;
    private View view2131755380;
    private View view2131755383;
    private View view2131755386;
    private View view2131755390;
    private View view2131755393;
    private View view2131755397;
    private View view2131755399;
    private View view2131755404;
    private View view2131755407;
    private View view2131755241;

    /**
     * Convenience form that searches the activity's whole window.
     */
    @UiThread
    public GetProjectActivity_ViewBinding(GetProjectActivity target) {
        // The decor view is the root of the window, so every id below must exist somewhere in the
        // content the activity has already set. If this runs before the content view is set, the
        // first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Fills every field from source, in the order below. If any id is missing or has the wrong
     * widget type, binding stops at that view with an exception, and the fields after it stay
     * unset.
     */
    @UiThread
    public GetProjectActivity_ViewBinding(GetProjectActivity target, View source) {
        this.target = target;

        // Scratch variable reused for each clickable view: it is found untyped, cast into the
        // activity field, saved for unbind, and then given its listener.
        View view;
        // findRequiredViewAsType looks up the view and casts it in one step. The quoted string
        // only names the field and method in the error message when the lookup or cast fails.
        target.itemHeadBackTitle = Utils.findRequiredViewAsType(source, R.id.item_head_back_title, "field 'itemHeadBackTitle'", TextView.class);
        // For clickable views, the lookup is kept separate from the cast. The same untyped View
        // can then be stored both in the activity and in this object's field.
        view = Utils.findRequiredView(source, R.id.getProject_language_material, "field 'getProjectLanguageMaterial' and method 'onViewClicked'");
        target.getProjectLanguageMaterial = Utils.castView(view, R.id.getProject_language_material, "field 'getProjectLanguageMaterial'", LinearLayout.class);
        view2131755373 = view;
        // DebouncingOnClickListener ignores further clicks that come in quick succession. A fast
        // double tap on a row therefore reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Each listener passes on the view that was clicked. Because all twelve share this
                // one handler, onViewClicked has to tell the rows apart by the view it receives.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.getProject_agriculture_material, "field 'getProjectAgricultureMaterial' and method 'onViewClicked'");
        target.getProjectAgricultureMaterial = Utils.castView(view, R.id.getProject_agriculture_material, "field 'getProjectAgricultureMaterial'", LinearLayout.class);
        view2131755376 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.getProject_service_material, "field 'getProjectServiceMaterial' and method 'onViewClicked'");
        target.getProjectServiceMaterial = Utils.castView(view, R.id.getProject_service_material, "field 'getProjectServiceMaterial'", LinearLayout.class);
        view2131755380 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.getProject_surround_sound_material, "field 'getProjectSurroundSoundMaterial' and method 'onViewClicked'");
        target.getProjectSurroundSoundMaterial = Utils.castView(view, R.id.getProject_surround_sound_material, "field 'getProjectSurroundSoundMaterial'", LinearLayout.class);
        view2131755383 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.getProject_local_florist_material, "field 'getProjectLocalFloristMaterial' and method 'onViewClicked'");
        target.getProjectLocalFloristMaterial = Utils.castView(view, R.id.getProject_local_florist_material, "field 'getProjectLocalFloristMaterial'", LinearLayout.class);
        view2131755386 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.getProject_flight_material, "field 'getProjectFlightMaterial' and method 'onViewClicked'");
        target.getProjectFlightMaterial = Utils.castView(view, R.id.getProject_flight_material, "field 'getProjectFlightMaterial'", LinearLayout.class);
        view2131755390 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.getProject_favorite_material, "field 'getProjectFavoriteMaterial' and method 'onViewClicked'");
        target.getProjectFavoriteMaterial = Utils.castView(view, R.id.getProject_favorite_material, "field 'getProjectFavoriteMaterial'", LinearLayout.class);
        view2131755393 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.getProject_other_material, "field 'getProjectOtherMaterial' and method 'onViewClicked'");
        target.getProjectOtherMaterial = Utils.castView(view, R.id.getProject_other_material, "field 'getProjectOtherMaterial'", LinearLayout.class);
        view2131755397 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The financing, project and select rows are wired the same way as the material rows
        // above. Each also has a title and an image, bound as plain fields further down.
        view = Utils.findRequiredView(source, R.id.getProject_financing, "field 'getProjectFinancing' and method 'onViewClicked'");
        target.getProjectFinancing = Utils.castView(view, R.id.getProject_financing, "field 'getProjectFinancing'", LinearLayout.class);
        view2131755399 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.getProject_project, "field 'getProjectProject' and method 'onViewClicked'");
        target.getProjectProject = Utils.castView(view, R.id.getProject_project, "field 'getProjectProject'", LinearLayout.class);
        view2131755404 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.getProject_select, "field 'getProjectSelect' and method 'onViewClicked'");
        target.getProjectSelect = Utils.castView(view, R.id.getProject_select, "field 'getProjectSelect'", LinearLayout.class);
        view2131755407 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The header's back row shares the same handler as the content rows, so onViewClicked must
        // handle this view as well.
        view = Utils.findRequiredView(source, R.id.item_head_back_return, "field 'itemHeadBackReturn' and method 'onViewClicked'");
        target.itemHeadBackReturn = Utils.castView(view, R.id.item_head_back_return, "field 'itemHeadBackReturn'", LinearLayout.class);
        view2131755241 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // From here on the views get no listener and so no saved field: the recycler view, three
        // titles, three images, and the no-data and network-error panels. unbind only nulls these
        // in the activity.
        target.activityGetprojectRecycleview = Utils.findRequiredViewAsType(source, R.id.activity_getproject_recycleview, "field 'activityGetprojectRecycleview'", RecyclerView.class);
        target.getProjectFinancingTitle = Utils.findRequiredViewAsType(source, R.id.getProject_financing_title, "field 'getProjectFinancingTitle'", TextView.class);
        target.getProjectProjectTitle = Utils.findRequiredViewAsType(source, R.id.getProject_project_title, "field 'getProjectProjectTitle'", TextView.class);
        target.getProjectSelectTitle = Utils.findRequiredViewAsType(source, R.id.getProject_select_title, "field 'getProjectSelectTitle'", TextView.class);
        target.getProjectFinancingImage = Utils.findRequiredViewAsType(source, R.id.getProject_financing_image, "field 'getProjectFinancingImage'", ImageView.class);
        target.getProjectProjectImage = Utils.findRequiredViewAsType(source, R.id.getProject_project_image, "field 'getProjectProjectImage'", ImageView.class);
        target.getProjectSelectImage = Utils.findRequiredViewAsType(source, R.id.getProject_select_image, "field 'getProjectSelectImage'", ImageView.class);
        target.getProjectNodata = Utils.findRequiredViewAsType(source, R.id.getProject_nodata, "field 'getProjectNodata'", LinearLayout.class);
        target.getProjectNetworkExcetion = Utils.findRequiredViewAsType(source, R.id.getProject_networkExcetion, "field 'getProjectNetworkExcetion'", LinearLayout.class);
    }

    /**
     * Releases everything the constructor attached. It is meant to run once, after the layout is
     * no longer used.
     */
    @Override
    @CallSuper
    public void unbind() {
        GetProjectActivity target = this.target;
        // This guard makes unbind single-use: a second call finds target already null and throws
        // instead of touching null views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this reference first means a failure in the steps below still leaves the object
        // marked as unbound.
        this.target = null;

        // Nulling the activity's widget fields lets the views be collected even if the activity
        // object lives on. Activity code that reads these fields afterwards will get null.
        target.itemHeadBackTitle = null;
        target.getProjectLanguageMaterial = null;
        target.getProjectAgricultureMaterial = null;
        target.getProjectServiceMaterial = null;
        target.getProjectSurroundSoundMaterial = null;
        target.getProjectLocalFloristMaterial = null;
        target.getProjectFlightMaterial = null;
        target.getProjectFavoriteMaterial = null;
        target.getProjectOtherMaterial = null;
        target.getProjectFinancing = null;
        target.getProjectProject = null;
        target.getProjectSelect = null;
        target.itemHeadBackReturn = null;
        target.activityGetprojectRecycleview = null;
        target.getProjectFinancingTitle = null;
        target.getProjectProjectTitle = null;
        target.getProjectSelectTitle = null;
        target.getProjectFinancingImage = null;
        target.getProjectProjectImage = null;
        target.getProjectSelectImage = null;
        target.getProjectNodata = null;
        target.getProjectNetworkExcetion = null;

        // Each anonymous listener keeps the constructor's target parameter, not this.target.
        // Nulling this.target therefore does not stop a view from reaching the activity; removing
        // the listener does.
        view2131755373.setOnClickListener(null);
        view2131755373 = null;
        view2131755376.setOnClickListener(null);
        view2131755376 = null;
        view2131755380.setOnClickListener(null);
        view2131755380 = null;
        view2131755383.setOnClickListener(null);
        view2131755383 = null;
        view2131755386.setOnClickListener(null);
        view2131755386 = null;
        view2131755390.setOnClickListener(null);
        view2131755390 = null;
        view2131755393.setOnClickListener(null);
        view2131755393 = null;
        view2131755397.setOnClickListener(null);
        view2131755397 = null;
        view2131755399.setOnClickListener(null);
        view2131755399 = null;
        view2131755404.setOnClickListener(null);
        view2131755404 = null;
        view2131755407.setOnClickListener(null);
        view2131755407 = null;
        // The back row is handled exactly like the others. These listener pairs do not depend on
        // each other, so their order does not matter.
        view2131755241.setOnClickListener(null);
        view2131755241 = null;
    }
}

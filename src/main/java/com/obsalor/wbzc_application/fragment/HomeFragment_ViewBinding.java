/*
 * Wires HomeFragment's views in two steps. The constructor looks up eleven views in the source
 * view and stores them in the fragment's fields. It then finds twelve tappable views, keeps each
 * one in a private field and gives it a click listener that passes the tapped view to
 * target.onViewClicked, so that one method must tell taps apart by view id. unbind() must run
 * once, after the views are no longer used: it nulls the fragment fields, detaches every listener
 * and drops the held views, and a second call throws IllegalStateException because target is
 * already null.
 */
package com.obsalor.wbzc_application.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.rollviewpager.RollPagerView;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.view.AutoPollRecyclerView;

/**
 * ButterKnife binding for HomeFragment, in the generated shape of butterknife 8.8.1.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; a null value here is how unbind detects a second
   * call.
   */
  private HomeFragment target;

  /**
   * Each view field below is kept only so that unbind can remove its click listener; without them
   * the listeners would stay attached to the views.
   */
  private View viewHomeImageSpace;

  private View viewHomeImageProject;

  private View viewHomeImageFounds;

  private View viewHomeImageNeighbor;

  private View viewHomeImageService;

  private View viewHomeImagePlocy;

  private View viewHomeImageTalent;

  private View viewHomeImageAction;

  private View viewHomeServerer;

  private View viewHomeRequestBp;

  private View viewHomeImageViewmemeber;

  private View viewHomeMessageSubmit;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with a message naming the quoted field if the id is missing or
    // the view is not of the given class, so a layout change that drops or retypes one of these
    // ids fails at binding time instead of leaving a null field.
    target.homeRecycleBusiness = Utils.findRequiredViewAsType(source, R.id.home_recycle_business, "field 'homeRecycleBusiness'", RecyclerView.class);
    target.homeRefresh = Utils.findRequiredViewAsType(source, R.id.home_refresh, "field 'homeRefresh'", SwipeRefreshLayout.class);
    target.banners = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banners'", RollPagerView.class);
    target.homeImagePionnerCommunity = Utils.findRequiredViewAsType(source, R.id.home_image_pionnerCommunity, "field 'homeImagePionnerCommunity'", RecyclerView.class);
    target.homeScrollview = Utils.findRequiredViewAsType(source, R.id.home_scrollview, "field 'homeScrollview'", ScrollView.class);
    target.homeAdvert1 = Utils.findRequiredViewAsType(source, R.id.home_advert1, "field 'homeAdvert1'", ImageView.class);
    target.homeAdvert2 = Utils.findRequiredViewAsType(source, R.id.home_advert2, "field 'homeAdvert2'", ImageView.class);
    target.homeRecycleatmosphere = Utils.findRequiredViewAsType(source, R.id.home_recycleatmosphere, "field 'homeRecycleatmosphere'", AutoPollRecyclerView.class);
    target.homeStarBusiness = Utils.findRequiredViewAsType(source, R.id.home_starBusiness, "field 'homeStarBusiness'", RecyclerView.class);
    target.homeRecyclePolicyBenefits = Utils.findRequiredViewAsType(source, R.id.home_recycle_policyBenefits, "field 'homeRecyclePolicyBenefits'", RecyclerView.class);
    target.itemBusinnessServiceRecycle = Utils.findRequiredViewAsType(source, R.id.item_BusinnessService_Recycle, "field 'itemBusinnessServiceRecycle'", RecyclerView.class);
    // findRequiredView checks only that the view exists, not its type, because a click listener
    // works on any View; the quoted text names the method for the error message.
    view = Utils.findRequiredView(source, R.id.home_image_space, "method 'onViewClicked'");
    viewHomeImageSpace = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // quick double tap does not act twice; its block is shared by all such listeners, so a tap
    // here also briefly blocks the other eleven.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, which lets the single onViewClicked branch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_image_project, "method 'onViewClicked'");
    viewHomeImageProject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_image_founds, "method 'onViewClicked'");
    viewHomeImageFounds = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_image_neighbor, "method 'onViewClicked'");
    viewHomeImageNeighbor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_image_service, "method 'onViewClicked'");
    viewHomeImageService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_image_plocy, "method 'onViewClicked'");
    viewHomeImagePlocy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_image_talent, "method 'onViewClicked'");
    viewHomeImageTalent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_image_action, "method 'onViewClicked'");
    viewHomeImageAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_serverer, "method 'onViewClicked'");
    viewHomeServerer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_requestBp, "method 'onViewClicked'");
    viewHomeRequestBp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_imageViewmemeber, "method 'onViewClicked'");
    viewHomeImageViewmemeber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last of the twelve: adding another tappable view needs a new field, a block like this one,
    // and two matching lines in unbind.
    view = Utils.findRequiredView(source, R.id.home_messageSubmit, "method 'onViewClicked'");
    viewHomeMessageSubmit = view;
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
    HomeFragment target = this.target;
    // On a second call target was already nulled by the first, so this throws here instead of
    // failing later on a null view field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later call hits the check above.
    this.target = null;

    // Nulling the fragment's fields lets the view tree be collected while the fragment lives on;
    // code that touches these fields after unbind sees null.
    target.homeRecycleBusiness = null;
    target.homeRefresh = null;
    target.banners = null;
    target.homeImagePionnerCommunity = null;
    target.homeScrollview = null;
    target.homeAdvert1 = null;
    target.homeAdvert2 = null;
    target.homeRecycleatmosphere = null;
    target.homeStarBusiness = null;
    target.homeRecyclePolicyBenefits = null;
    target.itemBusinnessServiceRecycle = null;

    // Each listener keeps a reference to the fragment through the target captured in the
    // constructor, so removing it drops that reference before the view field is cleared.
    viewHomeImageSpace.setOnClickListener(null);
    viewHomeImageSpace = null;
    viewHomeImageProject.setOnClickListener(null);
    viewHomeImageProject = null;
    viewHomeImageFounds.setOnClickListener(null);
    viewHomeImageFounds = null;
    viewHomeImageNeighbor.setOnClickListener(null);
    viewHomeImageNeighbor = null;
    viewHomeImageService.setOnClickListener(null);
    viewHomeImageService = null;
    viewHomeImagePlocy.setOnClickListener(null);
    viewHomeImagePlocy = null;
    viewHomeImageTalent.setOnClickListener(null);
    viewHomeImageTalent = null;
    viewHomeImageAction.setOnClickListener(null);
    viewHomeImageAction = null;
    viewHomeServerer.setOnClickListener(null);
    viewHomeServerer = null;
    viewHomeRequestBp.setOnClickListener(null);
    viewHomeRequestBp = null;
    viewHomeImageViewmemeber.setOnClickListener(null);
    viewHomeImageViewmemeber = null;
    viewHomeMessageSubmit.setOnClickListener(null);
    viewHomeMessageSubmit = null;
  }
}

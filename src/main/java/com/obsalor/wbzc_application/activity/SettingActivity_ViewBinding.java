/*
 * Binds SettingActivity's profile screen. Three clickable views are stored in the activity and
 * forward clicks to onViewClicked(View): the CircleImageView avatar, the nickname text and the
 * image layout. The back-return view and activity_settingbtn also forward clicks but get no field.
 * Five further views are stored without listeners. unbind() nulls the eight fields, then detaches
 * the five listeners through references the binding keeps.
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
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * ButterKnife binding for SettingActivity, in the generated shape of butterknife 8.8.1.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private SettingActivity target;

  private View viewSettingImage;

  private View viewSettingNikename;

  private View viewSettingImagelayout;

  private View viewItemHeadBackReturn;

  private View viewActivitySettingbtn;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // The decor view is the root, so setContentView must have run first, or every required lookup
    // throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.itemHeadBackTitle = Utils.findRequiredViewAsType(source, R.id.item_head_back_title, "field 'itemHeadBackTitle'", TextView.class);
    // The view is found untyped and then cast, so one reference serves both the field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.setting_image, "field 'settingImage' and method 'onViewClicked'");
    // castView throws IllegalStateException if the layout declares this id as anything other than
    // a CircleImageView.
    target.settingImage = Utils.castView(view, R.id.setting_image, "field 'settingImage'", CircleImageView.class);
    viewSettingImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.settingMembernum = Utils.findRequiredViewAsType(source, R.id.setting_membernum, "field 'settingMembernum'", TextView.class);
    // The nickname is a TextView that also takes taps; onViewClicked tells it apart by its id.
    view = Utils.findRequiredView(source, R.id.setting_nikename, "field 'settingNikename' and method 'onViewClicked'");
    target.settingNikename = Utils.castView(view, R.id.setting_nikename, "field 'settingNikename'", TextView.class);
    viewSettingNikename = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_imagelayout, "field 'settingImagelayout' and method 'onViewClicked'");
    target.settingImagelayout = Utils.castView(view, R.id.setting_imagelayout, "field 'settingImagelayout'", RelativeLayout.class);
    viewSettingImagelayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are stored only, with no listener; a missing id or a wrong type still throws.
    target.settingMembernumlayout = Utils.findRequiredViewAsType(source, R.id.setting_membernumlayout, "field 'settingMembernumlayout'", LinearLayout.class);
    target.itemSettinglayout = Utils.findRequiredViewAsType(source, R.id.item_settinglayout, "field 'itemSettinglayout'", LinearLayout.class);
    target.settingMembernumlayo = Utils.findRequiredViewAsType(source, R.id.setting_membernumlayo, "field 'settingMembernumlayo'", RelativeLayout.class);
    // Only a listener is attached here, so the binding's own field is the only reference kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.item_head_back_return, "method 'onViewClicked'");
    viewItemHeadBackReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // With five views routed to one handler, onViewClicked must switch on the id; the debouncing
    // listener lets through only one of them per main-thread pass.
    view = Utils.findRequiredView(source, R.id.activity_settingbtn, "method 'onViewClicked'");
    viewActivitySettingbtn = view;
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
    SettingActivity target = this.target;
    // Throws on a repeat call, since the first call nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemHeadBackTitle = null;
    target.settingImage = null;
    target.settingMembernum = null;
    target.settingNikename = null;
    target.settingImagelayout = null;
    target.settingMembernumlayout = null;
    target.itemSettinglayout = null;
    target.settingMembernumlayo = null;

    // Listeners are removed through the binding's fields, because the activity's copies were
    // nulled above and two of these views never had one.
    viewSettingImage.setOnClickListener(null);
    viewSettingImage = null;
    viewSettingNikename.setOnClickListener(null);
    viewSettingNikename = null;
    viewSettingImagelayout.setOnClickListener(null);
    viewSettingImagelayout = null;
    viewItemHeadBackReturn.setOnClickListener(null);
    viewItemHeadBackReturn = null;
    viewActivitySettingbtn.setOnClickListener(null);
    viewActivitySettingbtn = null;
  }
}

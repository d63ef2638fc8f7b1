/*
 * Binds JoinChannelsActivity's views and click handlers. The two-argument constructor looks up
 * each id under source and assigns the typed view to the activity's field. For the six clickable
 * ids it also installs a listener that forwards to onViewClicked. It keeps its own references to
 * those views so unbind can detach their listeners after clearing the activity's fields. unbind
 * works once; a second call throws.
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

public class JoinChannelsActivity_ViewBinding implements Unbinder {
  private JoinChannelsActivity target;

  private View itemHeadBackReturnView;
  private View itemHeadBackSubmitView;
  private View joinchannelNameView;
  private View joinchannelLicenseView;
  private View personalngelIDView;
  private View personalngelContraryIDView;

  @UiThread
  public JoinChannelsActivity_ViewBinding(JoinChannelsActivity target) {
    // Searches from the window's decor view, so any id in the activity's content view can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JoinChannelsActivity_ViewBinding(final JoinChannelsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the text names the field and method for that
    // error.
    view = Utils.findRequiredView(source, R.id.item_head_back_return, "field 'itemHeadBackReturn' and method 'onViewClicked'");
    target.itemHeadBackReturn = Utils.castView(view, R.id.item_head_back_return, "field 'itemHeadBackReturn'", LinearLayout.class);
    itemHeadBackReturnView = view;
    // The debouncing listener ignores a click that arrives before the previous click's reset is
    // posted, so a double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title is bound as a field only and gets no click listener.
    target.itemHeadBackTitle = Utils.findRequiredViewAsType(source, R.id.item_head_back_title, "field 'itemHeadBackTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_head_back_submit, "field 'itemHeadBackSubmit' and method 'onViewClicked'");
    target.itemHeadBackSubmit = Utils.castView(view, R.id.item_head_back_submit, "field 'itemHeadBackSubmit'", TextView.class);
    itemHeadBackSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.joinchannel_name, "field 'joinchannelName' and method 'onViewClicked'");
    target.joinchannelName = Utils.castView(view, R.id.joinchannel_name, "field 'joinchannelName'", RelativeLayout.class);
    joinchannelNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.joinchannel_license, "field 'joinchannelLicense' and method 'onViewClicked'");
    target.joinchannelLicense = Utils.castView(view, R.id.joinchannel_license, "field 'joinchannelLicense'", RelativeLayout.class);
    joinchannelLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personalngel_ID, "field 'personalngelID' and method 'onViewClicked'");
    target.personalngelID = Utils.castView(view, R.id.personalngel_ID, "field 'personalngelID'", RelativeLayout.class);
    personalngelIDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.joinchannelLicenseTxt = Utils.findRequiredViewAsType(source, R.id.joinchannel_license_txt, "field 'joinchannelLicenseTxt'", TextView.class);
    target.personalngelIDTxt = Utils.findRequiredViewAsType(source, R.id.personalngel_ID_txt, "field 'personalngelIDTxt'", TextView.class);
    target.personalngelContraryIDTxt = Utils.findRequiredViewAsType(source, R.id.personalngel_contraryID_txt, "field 'personalngelContraryIDTxt'", TextView.class);
    // The name edit text is bound for reading and has no listener; taps on its row go to the
    // joinchannel_name branch instead.
    target.joinchannelNameEdit = Utils.findRequiredViewAsType(source, R.id.joinchannel_name_edit, "field 'joinchannelNameEdit'", EditText.class);
    // This id gets only a listener, because the activity declares no field for it.
    view = Utils.findRequiredView(source, R.id.personalngel_contraryID, "method 'onViewClicked'");
    personalngelContraryIDView = view;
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
    JoinChannelsActivity target = this.target;
    // Clearing target first makes any later call fail here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemHeadBackReturn = null;
    target.itemHeadBackTitle = null;
    target.itemHeadBackSubmit = null;
    target.joinchannelName = null;
    target.joinchannelLicense = null;
    target.personalngelID = null;
    target.joinchannelLicenseTxt = null;
    target.personalngelIDTxt = null;
    target.personalngelContraryIDTxt = null;
    target.joinchannelNameEdit = null;

    // Removing each listener drops the anonymous listener's reference to the activity before the
    // stored view is released.
    itemHeadBackReturnView.setOnClickListener(null);
    itemHeadBackReturnView = null;
    itemHeadBackSubmitView.setOnClickListener(null);
    itemHeadBackSubmitView = null;
    joinchannelNameView.setOnClickListener(null);
    joinchannelNameView = null;
    joinchannelLicenseView.setOnClickListener(null);
    joinchannelLicenseView = null;
    personalngelIDView.setOnClickListener(null);
    personalngelIDView = null;
    personalngelContraryIDView.setOnClickListener(null);
    personalngelContraryIDView = null;
  }
}

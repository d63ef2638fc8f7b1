package com.obsalor.wbzc_application.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsalor.wbzc_application.R;

/**
 * ButterKnife binding for JointOfficeActivity, in the generated shape of butterknife 8.8.1.
 */
public class JointOfficeActivity_ViewBinding implements Unbinder {
  private JointOfficeActivity target;

  private View viewItemHeadBackReturn;

  private View viewJointofficeSelectLayout;

  @UiThread
  public JointOfficeActivity_ViewBinding(JointOfficeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JointOfficeActivity_ViewBinding(final JointOfficeActivity target, View source) {
    this.target = target;

    View view;
    target.itemHeadBackTitle = Utils.findRequiredViewAsType(source, R.id.item_head_back_title, "field 'itemHeadBackTitle'", TextView.class);
    target.jointofficeName = Utils.findRequiredViewAsType(source, R.id.jointoffice_name, "field 'jointofficeName'", TextView.class);
    target.jointofficeRoom = Utils.findRequiredViewAsType(source, R.id.jointoffice_room, "field 'jointofficeRoom'", TextView.class);
    target.jointofficeCommunity = Utils.findRequiredViewAsType(source, R.id.jointoffice_community, "field 'jointofficeCommunity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_head_back_return, "method 'onViewClicked'");
    viewItemHeadBackReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jointoffice_selectLayout, "method 'onViewClicked'");
    viewJointofficeSelectLayout = view;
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
    JointOfficeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemHeadBackTitle = null;
    target.jointofficeName = null;
    target.jointofficeRoom = null;
    target.jointofficeCommunity = null;

    viewItemHeadBackReturn.setOnClickListener(null);
    viewItemHeadBackReturn = null;
    viewJointofficeSelectLayout.setOnClickListener(null);
    viewJointofficeSelectLayout = null;
  }
}

/*
 * Connects OpinionBackActivity to its layout by filling an EditText and two TextViews, and by
 * sending clicks on the header return view and the venture button to onViewClicked with the
 * clicked view. unbind nulls the three fields and detaches both listeners, once only.
 */
package com.obsalor.wbzc_application.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsalor.wbzc_application.R;

/**
 * ButterKnife binding for OpinionBackActivity, in the generated shape of butterknife 8.8.1.
 */
public class OpinionBackActivity_ViewBinding implements Unbinder {
  private OpinionBackActivity target;

  private View viewItemHeadBackReturn;

  private View viewVentureBtn;

  @UiThread
  public OpinionBackActivity_ViewBinding(OpinionBackActivity target) {
    // Depends on the content view being set, since lookups run against the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpinionBackActivity_ViewBinding(final OpinionBackActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail with IllegalStateException, quoting the field name, if the id is
    // missing or the view type differs.
    target.ventureEdit = Utils.findRequiredViewAsType(source, R.id.venture_edit, "field 'ventureEdit'", EditText.class);
    target.ventureEditSize = Utils.findRequiredViewAsType(source, R.id.venture_editSize, "field 'ventureEditSize'", TextView.class);
    target.itemHeadBackTitle = Utils.findRequiredViewAsType(source, R.id.item_head_back_title, "field 'itemHeadBackTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_head_back_return, "method 'onViewClicked'");
    viewItemHeadBackReturn = view;
    // The debouncing listener stops a fast double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The button is wired to the same handler as the return view, so the handler has to use the
    // view it receives to tell the two apart.
    view = Utils.findRequiredView(source, R.id.venture_btn, "method 'onViewClicked'");
    viewVentureBtn = view;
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
    OpinionBackActivity target = this.target;
    // Only the first unbind passes; target is nulled on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ventureEdit = null;
    target.ventureEditSize = null;
    target.itemHeadBackTitle = null;

    viewItemHeadBackReturn.setOnClickListener(null);
    viewItemHeadBackReturn = null;
    viewVentureBtn.setOnClickListener(null);
    viewVentureBtn = null;
  }
}

/*
 * Connects CommonDialogFragment to its inflated view. The constructor looks up each required view
 * in source, stores it in the fragment's fields, and wires the four clickable views to
 * onViewClicked. unbind reverses this by nulling the fragment's view fields and removing the click
 * listeners, and it may run only once.
 */
package com.obvario.hexiao.base;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvario.hexiao.R;

public class CommonDialogFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the bindings as already released.
   */
  private CommonDialogFragment target;

  /**
   * The clickable views are kept here only so unbind can detach their listeners; closeView has no
   * matching fragment field.
   */
  private View cancelView;
  private View confirmView;
  private View singleConfirmView;
  private View closeView;

  public CommonDialogFragment_ViewBinding(final CommonDialogFragment target, View source) {
    this.target = target;

    // These lookups are required: a missing id or a view of another type raises an error whose
    // text names the field, here mTvTitle.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mTvMessage'", TextView.class);
    target.mTvSubMessage = Utils.findRequiredViewAsType(source, R.id.tv_sub_message, "field 'mTvSubMessage'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    cancelView = view;
    // DebouncingOnClickListener drops a repeat tap that arrives too soon after the first, which
    // guards onViewClicked against a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
    target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_single_confirm, "field 'mTvSingleConfirm' and method 'onViewClicked'");
    target.mTvSingleConfirm = Utils.castView(view, R.id.tv_single_confirm, "field 'mTvSingleConfirm'", TextView.class);
    singleConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mLlNormalButton = Utils.findRequiredViewAsType(source, R.id.ll_normal_button, "field 'mLlNormalButton'", LinearLayout.class);
    // iv_close is looked up only for its click listener; the fragment keeps no field for it.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CommonDialogFragment target = this.target;
    // A second unbind throws rather than running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvMessage = null;
    target.mTvSubMessage = null;
    target.mTvCancel = null;
    target.mTvConfirm = null;
    target.mTvSingleConfirm = null;
    target.mLlNormalButton = null;

    // Removing the listeners drops the fragment reference each anonymous listener holds.
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    singleConfirmView.setOnClickListener(null);
    singleConfirmView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}

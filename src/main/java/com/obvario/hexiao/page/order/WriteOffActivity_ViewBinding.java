/*
 * Binds WriteOffActivity's views: it assigns the head field and attaches a
 * DebouncingOnClickListener to the scan, enter-code and history views that forwards each click to
 * target.onClick. References to those views are kept so unbind can detach the listeners and drop
 * the target.
 */
package com.obvario.hexiao.page.order;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvario.hexiao.R;

public class WriteOffActivity_ViewBinding implements Unbinder {
  private WriteOffActivity target;

  private View ivScanView;

  private View tvEnterCodeView;

  private View tvHistoryView;

  public WriteOffActivity_ViewBinding(WriteOffActivity target) {
    // Uses the activity window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public WriteOffActivity_ViewBinding(WriteOffActivity target, View source) {
    this.target = target;

    // A missing id makes the lookup throw, with the field or method description in the message.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_scan, "method 'onClick'");
    ivScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_enter_code, "method 'onClick'");
    tvEnterCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_history, "method 'onClick'");
    tvHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WriteOffActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;

    ivScanView.setOnClickListener(null);
    ivScanView = null;
    tvEnterCodeView.setOnClickListener(null);
    tvEnterCodeView = null;
    tvHistoryView.setOnClickListener(null);
    tvHistoryView = null;
  }
}

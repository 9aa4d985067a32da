/*
 * Wires MineFragment's annotated fields and its click handler to the views of an inflated layout,
 * and undoes that wiring later. The constructor looks up each required view, casts it to the
 * field's type and stores it on the fragment. It also attaches debounced listeners that all call
 * the single onClick method. The clickable views are kept here as well, so that unbind, which may
 * run at most once, can detach their listeners and clear every reference.
 */
package com.obvario.hexiao.page.user.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvario.hexiao.R;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * Each clickable view is held only so unbind can remove its listener; the store picture is both
   * a field and a click target.
   */
  private View view7f0901b6;

  private View view7f09025a;

  private View view7f0904d2;

  private View view7f0901fa;

  private View view7f09046a;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field when the layout lacks the id, so a
    // layout change shows up at bind time.
    target.rv_btns = Utils.findRequiredViewAsType(source, R.id.rv_btns, "field 'rv_btns'", RecyclerView.class);
    target.tv_version_name = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tv_version_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_store_pic, "field 'iv_store_pic' and method 'onClick'");
    target.iv_store_pic = Utils.castView(view, R.id.iv_store_pic, "field 'iv_store_pic'", ImageView.class);
    view7f0901b6 = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_store_name = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tv_store_name'", TextView.class);
    target.ll_status = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'll_status'", LinearLayout.class);
    target.view_point = Utils.findRequiredView(source, R.id.view_point, "field 'view_point'");
    target.tv_status_str = Utils.findRequiredViewAsType(source, R.id.tv_status_str, "field 'tv_status_str'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onClick'");
    view7f0904d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_store_info, "method 'onClick'");
    view7f09025a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_check_bill, "method 'onClick'");
    view7f0901fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_bill, "method 'onClick'");
    view7f09046a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_btns = null;
    target.tv_version_name = null;
    target.iv_store_pic = null;
    target.tv_store_name = null;
    target.ll_status = null;
    target.view_point = null;
    target.tv_status_str = null;
    target.tv_price = null;

    // Removing the listeners drops their hold on the fragment, since each listener calls back into
    // target.
    view7f0901b6.setOnClickListener(null);
    view7f0901b6 = null;
    view7f0904d2.setOnClickListener(null);
    view7f0904d2 = null;
    view7f09025a.setOnClickListener(null);
    view7f09025a = null;
    view7f0901fa.setOnClickListener(null);
    view7f0901fa = null;
    view7f09046a.setOnClickListener(null);
    view7f09046a = null;
  }
}

/*
 * Wires OrderFragment to its inflated layout. Five views are stored in its fields, and four views
 * get click listeners that call its onClick. The click views are kept here so unbind can detach
 * their listeners after clearing the fragment's fields.
 */
package com.obvario.hexiao.page.order.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.obvario.hexiao.R;

public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  /**
   * Kept only so unbind can remove the listeners set on these views.
   */
  private View llOrderPickStatusView;
  private View llOrderSearchView;
  private View ivOrderSettingView;
  private View ivOrderScanView;

  public OrderFragment_ViewBinding(final OrderFragment target, View source) {
    this.target = target;

    View view;
    // This view is both a field and a click target, so it is found once without a type and then
    // cast. The same view is reused for the listener.
    view = Utils.findRequiredView(source, R.id.ll_order_pick_status, "field 'll_order_pick_status' and method 'onClick'");
    target.ll_order_pick_status = Utils.castView(view, R.id.ll_order_pick_status, "field 'll_order_pick_status'", LinearLayout.class);
    llOrderPickStatusView = view;
    // DebouncingOnClickListener ignores a click that comes before the main thread has processed
    // the previous one, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.iv_order_pick_status = Utils.findRequiredViewAsType(source, R.id.iv_order_pick_status, "field 'iv_order_pick_status'", ImageView.class);
    target.tv_order_pick_status = Utils.findRequiredViewAsType(source, R.id.tv_order_pick_status, "field 'tv_order_pick_status'", TextView.class);
    target.order_tab = Utils.findRequiredViewAsType(source, R.id.order_tab, "field 'order_tab'", SlidingTabLayout.class);
    target.vp_order = Utils.findRequiredViewAsType(source, R.id.vp_order, "field 'vp_order'", ViewPager.class);
    // Views used only as click targets need no cast, just the required lookup.
    view = Utils.findRequiredView(source, R.id.ll_order_search, "method 'onClick'");
    llOrderSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_order_setting, "method 'onClick'");
    ivOrderSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_order_scan, "method 'onClick'");
    ivOrderScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    OrderFragment target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_order_pick_status = null;
    target.iv_order_pick_status = null;
    target.tv_order_pick_status = null;
    target.order_tab = null;
    target.vp_order = null;

    // Removing the listeners drops these views' references, through the anonymous listeners, to
    // the fragment.
    llOrderPickStatusView.setOnClickListener(null);
    llOrderPickStatusView = null;
    llOrderSearchView.setOnClickListener(null);
    llOrderSearchView = null;
    ivOrderSettingView.setOnClickListener(null);
    ivOrderSettingView = null;
    ivOrderScanView.setOnClickListener(null);
    ivOrderScanView = null;
  }
}

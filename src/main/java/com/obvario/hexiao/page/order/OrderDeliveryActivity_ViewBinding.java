/*
 * Binds the delivery page's views to the activity's fields and sends clicks on the confirm button
 * and the select-all row to its onClick. The constructor looks up each view under the given root
 * and fails at once if a required id is missing. unbind clears those fields and listeners again,
 * and it may run only once.
 */
package com.obvario.hexiao.page.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvario.hexiao.R;

public class OrderDeliveryActivity_ViewBinding implements Unbinder {
  private OrderDeliveryActivity target;

  private View tvConfirmView;

  private View llCheckedAllView;

  public OrderDeliveryActivity_ViewBinding(OrderDeliveryActivity target) {
    // With no root given, lookups run against the window's decor view, so the content layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public OrderDeliveryActivity_ViewBinding(final OrderDeliveryActivity target, View source) {
    this.target = target;

    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RelativeLayout.class);
    target.rv_deliver_goods = Utils.findRequiredViewAsType(source, R.id.rv_deliver_goods, "field 'rv_deliver_goods'", RecyclerView.class);
    View view;
    // The description string names the field and the method, and it appears in the error thrown
    // when the view is absent.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onClick'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    tvConfirmView = view;
    // The debouncing listener drops a click that follows right after another one, so a quick
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_checked_all, "field 'll_checked_all' and method 'onClick'");
    target.ll_checked_all = Utils.castView(view, R.id.ll_checked_all, "field 'll_checked_all'", LinearLayout.class);
    llCheckedAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_all_sel = Utils.findRequiredViewAsType(source, R.id.iv_all_sel, "field 'iv_all_sel'", ImageView.class);
  }

  @Override
  public void unbind() {
    OrderDeliveryActivity target = this.target;
    // target is set to null just below, so a second call to unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.rv_deliver_goods = null;
    target.tv_confirm = null;
    target.ll_checked_all = null;
    target.iv_all_sel = null;

    // Removing the listeners means the views no longer hold references back to the activity
    // through these callbacks.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    llCheckedAllView.setOnClickListener(null);
    llCheckedAllView = null;
  }
}

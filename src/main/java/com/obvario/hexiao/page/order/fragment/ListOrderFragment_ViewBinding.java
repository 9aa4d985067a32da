/*
 * Binds ListOrderFragment's layout with Butter Knife: the constructor finds each view by id, casts
 * it into the fragment's fields and routes clicks on four views to the fragment's onClick. unbind
 * undoes this by clearing every field and click listener, so neither side keeps references once it
 * runs, and it may run only once per binding.
 */
package com.obvario.hexiao.page.order.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvario.hexiao.R;

public class ListOrderFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a second unbind finds it null and throws.
   */
  private ListOrderFragment target;

  /**
   * The four clicked views are held so unbind can remove their listeners; ll_set_order has no
   * fragment field, so this holder is its only reference.
   */
  private View view7f090204;

  private View view7f09022c;

  private View view7f090253;

  private View view7f09024b;

  @UiThread
  public ListOrderFragment_ViewBinding(final ListOrderFragment target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequiredViewAsType throws IllegalStateException, naming the field, when
    // the id is missing from the layout or the view has another type.
    target.rv_order_status = Utils.findRequiredViewAsType(source, R.id.rv_order_status, "field 'rv_order_status'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.rv_order = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rv_order'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_date, "field 'll_date' and method 'onClick'");
    target.ll_date = Utils.castView(view, R.id.ll_date, "field 'll_date'", LinearLayout.class);
    view7f090204 = view;
    // DebouncingOnClickListener ignores clicks arriving before its posted re-enable runs on the
    // main thread, so a double tap gives one onClick; all four listeners call the same
    // target.onClick, which receives the clicked View to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.ll_right = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'll_right'", LinearLayout.class);
    target.ll_common_order = Utils.findRequiredViewAsType(source, R.id.ll_common_order, "field 'll_common_order'", LinearLayout.class);
    target.ll_pre_order = Utils.findRequiredViewAsType(source, R.id.ll_pre_order, "field 'll_pre_order'", LinearLayout.class);
    target.rv_pre_dates = Utils.findRequiredViewAsType(source, R.id.rv_pre_dates, "field 'rv_pre_dates'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_pack_up, "field 'll_pack_up' and method 'onClick'");
    target.ll_pack_up = Utils.castView(view, R.id.ll_pack_up, "field 'll_pack_up'", LinearLayout.class);
    view7f09022c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_pack_up = Utils.findRequiredViewAsType(source, R.id.iv_pack_up, "field 'iv_pack_up'", ImageView.class);
    target.tv_pack_up = Utils.findRequiredViewAsType(source, R.id.tv_pack_up, "field 'tv_pack_up'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sort, "field 'll_sort' and method 'onClick'");
    target.ll_sort = Utils.castView(view, R.id.ll_sort, "field 'll_sort'", LinearLayout.class);
    view7f090253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_sort = Utils.findRequiredViewAsType(source, R.id.iv_sort, "field 'iv_sort'", ImageView.class);
    target.tv_sort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tv_sort'", TextView.class);
    target.tv_pay_bill_tips = Utils.findRequiredViewAsType(source, R.id.tv_pay_bill_tips, "field 'tv_pay_bill_tips'", TextView.class);
    target.tv_set_order_time = Utils.findRequiredViewAsType(source, R.id.tv_set_order_time, "field 'tv_set_order_time'", TextView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    // Bound for its click only, with no fragment field.
    view = Utils.findRequiredView(source, R.id.ll_set_order, "method 'onClick'");
    view7f09024b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ListOrderFragment target = this.target;
    // The first call nulls target, so a repeated call fails here instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_order_status = null;
    target.refresh_layout = null;
    target.rv_order = null;
    target.ll_date = null;
    target.tv_date = null;
    target.ll_right = null;
    target.ll_common_order = null;
    target.ll_pre_order = null;
    target.rv_pre_dates = null;
    target.ll_pack_up = null;
    target.iv_pack_up = null;
    target.tv_pack_up = null;
    target.ll_sort = null;
    target.iv_sort = null;
    target.tv_sort = null;
    target.tv_pay_bill_tips = null;
    target.tv_set_order_time = null;
    target.ll_empty = null;

    // Listeners are removed before the references are dropped; afterwards nothing can reach these
    // views to do so.
    view7f090204.setOnClickListener(null);
    view7f090204 = null;
    view7f09022c.setOnClickListener(null);
    view7f09022c = null;
    view7f090253.setOnClickListener(null);
    view7f090253 = null;
    view7f09024b.setOnClickListener(null);
    view7f09024b = null;
  }
}

/*
 * Connects SomeGoodsRefundActivity to its layout through Butter Knife. The constructor looks up
 * each view by id and writes it into the activity's package-visible fields. It also wires
 * tv_confirm and tv_refund_infoexplain to the activity's onClick. unbind() reverses this by
 * clearing the fields and listeners, and it can succeed only once per binding.
 */
package com.obvario.hexiao.page.order;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvario.hexiao.R;

public class SomeGoodsRefundActivity_ViewBinding implements Unbinder {
  private SomeGoodsRefundActivity target;

  private View confirmClickView;

  private View infoExplainClickView;

  /**
   * With only the activity given, views are searched in its window's decor view, so the layout
   * must already be set or the required lookups fail.
   */
  public SomeGoodsRefundActivity_ViewBinding(SomeGoodsRefundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SomeGoodsRefundActivity_ViewBinding(final SomeGoodsRefundActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from source or the view has another type,
    // so a layout mismatch shows up at binding time.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RelativeLayout.class);
    target.tv_refund_price = Utils.findRequiredViewAsType(source, R.id.tv_refund_price, "field 'tv_refund_price'", TextView.class);
    target.tv_refund_amount = Utils.findRequiredViewAsType(source, R.id.tv_refund_amount, "field 'tv_refund_amount'", TextView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.tv_limit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tv_limit'", TextView.class);
    target.rl_refund_goods = Utils.findRequiredViewAsType(source, R.id.rl_refund_goods, "field 'rl_refund_goods'", RecyclerView.class);
    target.rl_refund_good_cause = Utils.findRequiredViewAsType(source, R.id.rl_refund_good_cause, "field 'rl_refund_good_cause'", RecyclerView.class);
    // tv_confirm is both a field and a click target, so the found view is cast for the field and
    // also kept in confirmClickView so unbind can clear its listener.
    View view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onClick'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    confirmClickView = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so a quick
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ll_adjust_w = Utils.findRequiredViewAsType(source, R.id.ll_adjust_w, "field 'll_adjust_w'", LinearLayout.class);
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    // tv_refund_infoexplain has no field; it is looked up only to attach the click handler and is
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_refund_infoexplain, "method 'onClick'");
    infoExplainClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SomeGoodsRefundActivity target = this.target;
    // A second unbind() finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.tv_refund_price = null;
    target.tv_refund_amount = null;
    target.et_content = null;
    target.tv_limit = null;
    target.rl_refund_goods = null;
    target.rl_refund_good_cause = null;
    target.tv_confirm = null;
    target.ll_adjust_w = null;
    target.view_line = null;

    // Removes the listeners so the views no longer reference the activity through them.
    confirmClickView.setOnClickListener(null);
    confirmClickView = null;
    infoExplainClickView.setOnClickListener(null);
    infoExplainClickView = null;
  }
}

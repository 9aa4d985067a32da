/*
 * Binds the cancel-order activity's views. It finds head, the freight row, the radio group with
 * both buttons, the cause list, the confirm container and tv_confirm in the given root, and
 * assigns them to the activity. Confirm clicks go through a debouncing listener to onClick. If a
 * required view is missing from the layout or has the wrong type, the find calls throw. unbind
 * nulls every bound field and removes the click listener; calling it a second time throws
 * IllegalStateException.
 */
package com.obvario.hexiao.page.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvario.hexiao.R;

public class CancelOrderActivity_ViewBinding implements Unbinder {
  private CancelOrderActivity target;

  private View tvConfirmView;

  public CancelOrderActivity_ViewBinding(CancelOrderActivity target) {
    // The decor view serves as the root, so the content layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public CancelOrderActivity_ViewBinding(final CancelOrderActivity target, View source) {
    this.target = target;

    View view;
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RelativeLayout.class);
    target.rl_refund_freight = Utils.findRequiredViewAsType(source, R.id.rl_refund_freight, "field 'rl_refund_freight'", RelativeLayout.class);
    target.rg_freight = Utils.findRequiredViewAsType(source, R.id.rg_freight, "field 'rg_freight'", RadioGroup.class);
    target.rb_pay_freight = Utils.findRequiredViewAsType(source, R.id.rb_pay_freight, "field 'rb_pay_freight'", RadioButton.class);
    target.rb_nopay_freight = Utils.findRequiredViewAsType(source, R.id.rb_nopay_freight, "field 'rb_nopay_freight'", RadioButton.class);
    target.rv_cancle_cause = Utils.findRequiredViewAsType(source, R.id.rv_cancle_cause, "field 'rv_cancle_cause'", RecyclerView.class);
    target.ll_confirm = Utils.findRequiredViewAsType(source, R.id.ll_confirm, "field 'll_confirm'", LinearLayout.class);
    // The view is found once and kept in tvConfirmView, so unbind can still remove its listener
    // after the activity's field is nulled.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onClick'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CancelOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail at the null check instead of working on
    // fields that are already cleared.
    this.target = null;

    target.head = null;
    target.rl_refund_freight = null;
    target.rg_freight = null;
    target.rb_pay_freight = null;
    target.rb_nopay_freight = null;
    target.rv_cancle_cause = null;
    target.ll_confirm = null;
    target.tv_confirm = null;

    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}

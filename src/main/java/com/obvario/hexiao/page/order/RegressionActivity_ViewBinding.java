/*
 * Connects a RegressionActivity to its layout. The constructor looks up six views by id inside a
 * source view and stores them in the activity's fields. It also attaches click listeners to the
 * returned-goods text and the confirm text that forward to the activity's onClick. References to
 * those two clickable views are kept so unbind can detach their listeners later. unbind clears the
 * activity's view fields and both listeners, and a second call throws IllegalStateException.
 */
package com.obvario.hexiao.page.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvario.hexiao.R;

public class RegressionActivity_ViewBinding implements Unbinder {
  private RegressionActivity target;

  /**
   * Held only so unbind can remove the click listener from this view.
   */
  private View tvShowRetrunedGoodsView;

  private View tvConfirmView;

  public RegressionActivity_ViewBinding(RegressionActivity target) {
    // Uses the window's decor view as the lookup root, so every bound id must exist somewhere in
    // the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public RegressionActivity_ViewBinding(final RegressionActivity target, View source) {
    this.target = target;

    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RelativeLayout.class);
    target.tv_returned_amount = Utils.findRequiredViewAsType(source, R.id.tv_returned_amount, "field 'tv_returned_amount'", TextView.class);
    View view;
    // Looked up as a plain View first because the same view feeds both the typed field below and
    // the click listener.
    view = Utils.findRequiredView(source, R.id.tv_show_retruned_goods, "field 'tv_show_retruned_goods' and method 'onClick'");
    target.tv_show_retruned_goods = Utils.castView(view, R.id.tv_show_retruned_goods, "field 'tv_show_retruned_goods'", TextView.class);
    tvShowRetrunedGoodsView = view;
    // The debouncing listener collapses rapid repeated taps before they reach onClick. Both
    // clickable views share one onClick method, which must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ll_returned_amount = Utils.findRequiredViewAsType(source, R.id.ll_returned_amount, "field 'll_returned_amount'", LinearLayout.class);
    target.rv_regreesion_goods = Utils.findRequiredViewAsType(source, R.id.rv_regreesion_goods, "field 'rv_regreesion_goods'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onClick'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RegressionActivity target = this.target;
    // Nulling target first makes a second unbind fail fast here instead of touching
    // already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.tv_returned_amount = null;
    target.tv_show_retruned_goods = null;
    target.ll_returned_amount = null;
    target.rv_regreesion_goods = null;
    target.tv_confirm = null;

    // Detaching the listeners drops the anonymous listeners' reference to the captured activity.
    tvShowRetrunedGoodsView.setOnClickListener(null);
    tvShowRetrunedGoodsView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}

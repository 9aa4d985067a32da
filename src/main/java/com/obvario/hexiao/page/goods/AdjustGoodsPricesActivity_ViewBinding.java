/*
 * ButterKnife binder for AdjustGoodsPricesActivity. The constructor finds the four annotated views
 * in the given source view and wires the submit button to the activity's onClick through a
 * debouncing listener; unbind clears those fields and the listener again, and it may run only
 * once.
 */
package com.obvario.hexiao.page.goods;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvario.hexiao.R;

public class AdjustGoodsPricesActivity_ViewBinding implements Unbinder {
  private AdjustGoodsPricesActivity target;

  private View tvSubmitView;

  public AdjustGoodsPricesActivity_ViewBinding(AdjustGoodsPricesActivity target) {
    // One-argument form binds against the window's decor view, i.e. the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public AdjustGoodsPricesActivity_ViewBinding(final AdjustGoodsPricesActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or of the wrong type, quoting the field
    // named here in its message.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RelativeLayout.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
    target.iv_goods_pic = Utils.findRequiredViewAsType(source, R.id.iv_goods_pic, "field 'iv_goods_pic'", ImageView.class);
    target.rv_prices = Utils.findRequiredViewAsType(source, R.id.rv_prices, "field 'rv_prices'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    tvSubmitView = view;
    // A debouncing listener drops clicks arriving in quick succession, so a fast double tap
    // submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AdjustGoodsPricesActivity target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.tv_goods_name = null;
    target.iv_goods_pic = null;
    target.rv_prices = null;

    // The listener is removed so the button no longer holds a reference back to the activity.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}

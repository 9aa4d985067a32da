/*
 * Binds the adjust-weight activity's views. It looks up head, tv_confirm and rv_adjust_good in the
 * given root, assigns them to the activity's fields, and routes confirm clicks through a
 * debouncing listener to onClick. unbind clears those fields and the listener. It can run once
 * only; a second call throws IllegalStateException.
 */
package com.obvario.hexiao.page.order;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvario.hexiao.R;

public class AdjustGoodsWeightAcivity_ViewBinding implements Unbinder {
  private AdjustGoodsWeightAcivity target;

  private View tvConfirmView;

  public AdjustGoodsWeightAcivity_ViewBinding(AdjustGoodsWeightAcivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AdjustGoodsWeightAcivity_ViewBinding(final AdjustGoodsWeightAcivity target, View source) {
    this.target = target;

    View view;
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onClick'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    tvConfirmView = view;
    // DebouncingOnClickListener drops clicks that arrive right after one it has already handled,
    // so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rv_adjust_good = Utils.findRequiredViewAsType(source, R.id.rv_adjust_good, "field 'rv_adjust_good'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AdjustGoodsWeightAcivity target = this.target;
    // Clearing target first means a repeated unbind stops here instead of working on fields that
    // are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.tv_confirm = null;
    target.rv_adjust_good = null;

    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}

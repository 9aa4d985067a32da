/*
 * Assigns HistoryGoodsActivity's head field by id and sets it back to null on unbind. The
 * one-argument constructor searches the window's decor view, and the two-argument one searches any
 * given root.
 */
package com.obvario.hexiao.page.order;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvario.hexiao.R;

public class HistoryGoodsActivity_ViewBinding implements Unbinder {
  private HistoryGoodsActivity target;

  public HistoryGoodsActivity_ViewBinding(HistoryGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HistoryGoodsActivity_ViewBinding(HistoryGoodsActivity target, View source) {
    this.target = target;

    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HistoryGoodsActivity target = this.target;
    // A second unbind throws here instead of doing nothing, because the first one already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
  }
}

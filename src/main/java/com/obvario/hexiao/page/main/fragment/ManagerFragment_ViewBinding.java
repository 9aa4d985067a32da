/*
 * Finds the fragment's four views in the inflated layout and stores them in its annotated fields,
 * then sets those fields back to null on unbind. findRequiredViewAsType fails at bind time if an
 * id is missing or a view has the wrong type.
 */
package com.obvario.hexiao.page.main.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvario.hexiao.R;

public class ManagerFragment_ViewBinding implements Unbinder {
  private ManagerFragment target;

  @UiThread
  public ManagerFragment_ViewBinding(ManagerFragment target, View source) {
    this.target = target;

    target.tv_should_money = Utils.findRequiredViewAsType(source, R.id.tv_should_money, "field 'tv_should_money'", TextView.class);
    target.tv_order_num = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tv_order_num'", TextView.class);
    target.rv_top_btns = Utils.findRequiredViewAsType(source, R.id.rv_top_btns, "field 'rv_top_btns'", RecyclerView.class);
    target.rv_btns = Utils.findRequiredViewAsType(source, R.id.rv_btns, "field 'rv_btns'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerFragment target = this.target;
    // A second unbind throws here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_should_money = null;
    target.tv_order_num = null;
    target.rv_top_btns = null;
    target.rv_btns = null;
  }
}

/*
 * Binds BillOrderDetailActivity's annotated view fields by id, looking them up in the decor view
 * or in a given source view, and nulls them again on unbind. unbind works once; a second call
 * throws IllegalStateException.
 */
package com.obvario.hexiao.page.bill;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvario.hexiao.R;

public class BillOrderDetailActivity_ViewBinding implements Unbinder {
  private BillOrderDetailActivity target;

  public BillOrderDetailActivity_ViewBinding(BillOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BillOrderDetailActivity_ViewBinding(BillOrderDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type. rl_big_back
    // and tv_name are not bound here.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RelativeLayout.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_name_status = Utils.findRequiredViewAsType(source, R.id.tv_name_status, "field 'tv_name_status'", TextView.class);
    target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
    target.rv_detail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'rv_detail'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BillOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.tv_price = null;
    target.tv_name_status = null;
    target.tv_des = null;
    target.rv_detail = null;
  }
}

/*
 * Binds the fragment's four view fields to views found by id in the inflated layout, and clears
 * them again on unbind. Each lookup is required, so a missing id or a wrong view type fails at
 * bind time with a message naming the field.
 */
package com.obvario.hexiao.page.bill.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvario.hexiao.R;

public class BillFragment_ViewBinding implements Unbinder {
  private BillFragment target;

  public BillFragment_ViewBinding(BillFragment target, View source) {
    this.target = target;

    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.rv_tobesettled_bill = Utils.findRequiredViewAsType(source, R.id.rv_tobesettled_bill, "field 'rv_tobesettled_bill'", RecyclerView.class);
    target.rv_bill = Utils.findRequiredViewAsType(source, R.id.rv_bill, "field 'rv_bill'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BillFragment target = this.target;
    // The target is cleared first, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_price = null;
    target.refresh_layout = null;
    target.rv_tobesettled_bill = null;
    target.rv_bill = null;
  }
}

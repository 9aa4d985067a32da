/*
 * Connects SelStoreActivity's four annotated fields to views in its layout and clears them on
 * unbind. The one-argument constructor uses the window's decor view as the search root. Each
 * lookup finds the id under that root and casts the view to the field's type. The quoted field
 * name is used in the error raised if the view is missing.
 */
package com.obvario.hexiao.page.store;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvario.hexiao.R;

public class SelStoreActivity_ViewBinding implements Unbinder {
  private SelStoreActivity target;

  public SelStoreActivity_ViewBinding(SelStoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelStoreActivity_ViewBinding(SelStoreActivity target, View source) {
    this.target = target;

    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RelativeLayout.class);
    target.rv_stores = Utils.findRequiredViewAsType(source, R.id.rv_stores, "field 'rv_stores'", RecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SelStoreActivity target = this.target;
    // A second unbind throws, since the first clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.rv_stores = null;
    target.ll_empty = null;
    target.refresh_layout = null;
  }
}

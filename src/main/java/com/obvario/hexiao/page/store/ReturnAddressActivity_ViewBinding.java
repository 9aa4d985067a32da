/*
 * Binds ReturnAddressActivity's head and rv_address fields to views looked up by id, and clears
 * them again on unbind. The one-argument constructor searches the activity window's decor view.
 */
package com.obvario.hexiao.page.store;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvario.hexiao.R;

public class ReturnAddressActivity_ViewBinding implements Unbinder {
  private ReturnAddressActivity target;

  public ReturnAddressActivity_ViewBinding(ReturnAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReturnAddressActivity_ViewBinding(ReturnAddressActivity target, View source) {
    this.target = target;

    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RelativeLayout.class);
    target.rv_address = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rv_address'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ReturnAddressActivity target = this.target;
    // unbind may run only once. target is cleared on the first call, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.rv_address = null;
  }
}

/*
 * Binds StorePhoneActivity's header, phone list and add row to its fields, and routes clicks on
 * the add row and on the save button to its onClick. unbind undoes all of this. Each view id must
 * exist in the layout, or construction fails.
 */
package com.obvario.hexiao.page.store;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvario.hexiao.R;

public class StorePhoneActivity_ViewBinding implements Unbinder {
  private StorePhoneActivity target;

  private View view7f090163;

  private View view7f0901e8;

  public StorePhoneActivity_ViewBinding(StorePhoneActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  public StorePhoneActivity_ViewBinding(StorePhoneActivity target, View source) {
    this.target = target;

    View view;
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RelativeLayout.class);
    target.rv_phones = Utils.findRequiredViewAsType(source, R.id.rv_phones, "field 'rv_phones'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_, "field 'll_add_' and method 'onClick'");
    target.ll_add_ = Utils.castView(view, R.id.ll_add_, "field 'll_add_'", LinearLayout.class);
    view7f090163 = view;
    // The debouncing listener suppresses rapid repeat clicks, which limits double adds and double
    // saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The save button has no field; this view reference is kept only so that unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_save_store_phone, "method 'onClick'");
    view7f0901e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StorePhoneActivity target = this.target;
    // A second unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.rv_phones = null;
    target.ll_add_ = null;

    view7f090163.setOnClickListener(null);
    view7f090163 = null;
    view7f0901e8.setOnClickListener(null);
    view7f0901e8 = null;
  }
}

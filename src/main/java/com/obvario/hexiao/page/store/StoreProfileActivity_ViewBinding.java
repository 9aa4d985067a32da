/*
 * Binds StoreProfileActivity's header, description field and counter to its fields and routes taps
 * on the save button to onClick. unbind clears those fields and detaches the listener, and it may
 * be called only once.
 */
package com.obvario.hexiao.page.store;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvario.hexiao.R;

public class StoreProfileActivity_ViewBinding implements Unbinder {
  private StoreProfileActivity target;

  private View view7f090159;

  public StoreProfileActivity_ViewBinding(StoreProfileActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public StoreProfileActivity_ViewBinding(StoreProfileActivity target, View source) {
    this.target = target;

    View view;
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RelativeLayout.class);
    target.ed_shop_profile = Utils.findRequiredViewAsType(source, R.id.ed_shop_profile, "field 'ed_shop_profile'", EditText.class);
    target.tv_num_max = Utils.findRequiredViewAsType(source, R.id.tv_num_max, "field 'tv_num_max'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_save_shopprofile, "method 'onClick'");
    view7f090159 = view;
    // The debouncing listener suppresses rapid repeat taps, which limits duplicate save requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StoreProfileActivity target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.ed_shop_profile = null;
    target.tv_num_max = null;

    view7f090159.setOnClickListener(null);
    view7f090159 = null;
  }
}

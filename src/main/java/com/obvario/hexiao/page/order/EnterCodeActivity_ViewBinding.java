/*
 * Wires EnterCodeActivity's views. The one-argument constructor binds against the window's decor
 * view. The other looks up each required view by id, casts it into the activity's fields, and
 * gives the clear icon and the confirm button debounced click listeners that both call onClick.
 * unbind can run once: it nulls the fields, removes both listeners, and throws if called again.
 */
package com.obvario.hexiao.page.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvario.hexiao.R;

public class EnterCodeActivity_ViewBinding implements Unbinder {
  private EnterCodeActivity target;

  /**
   * Both saved views are kept so unbind can remove their click listeners.
   */
  private View view7f0901c3;

  private View view7f090473;

  public EnterCodeActivity_ViewBinding(EnterCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnterCodeActivity_ViewBinding(final EnterCodeActivity target, View source) {
    this.target = target;

    View view;
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RelativeLayout.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_x_code, "field 'iv_x_code' and method 'onClick'");
    target.iv_x_code = Utils.castView(view, R.id.iv_x_code, "field 'iv_x_code'", ImageView.class);
    view7f0901c3 = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onClick'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    view7f090473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    EnterCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.et_code = null;
    target.iv_x_code = null;
    target.tv_confirm = null;

    view7f0901c3.setOnClickListener(null);
    view7f0901c3 = null;
    view7f090473.setOnClickListener(null);
    view7f090473 = null;
  }
}

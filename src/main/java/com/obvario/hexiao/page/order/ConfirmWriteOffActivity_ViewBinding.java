/*
 * Connects ConfirmWriteOffActivity's annotated fields to views in its layout, and routes
 * tv_confirm clicks to its onClick through a debouncing listener. unbind reverses this by clearing
 * the fields and the listener.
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

public class ConfirmWriteOffActivity_ViewBinding implements Unbinder {
  private ConfirmWriteOffActivity target;

  private View tvConfirmView;

  public ConfirmWriteOffActivity_ViewBinding(ConfirmWriteOffActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmWriteOffActivity_ViewBinding(ConfirmWriteOffActivity target, View source) {
    this.target = target;

    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RelativeLayout.class);
    target.rv_order = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rv_order'", RecyclerView.class);
    // Throws if the layout has no view with this id, instead of leaving the field null.
    View view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onClick'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmWriteOffActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind call hits the check above and throws.
    this.target = null;

    target.head = null;
    target.rv_order = null;
    target.tv_confirm = null;

    // Removing the listener stops clicks from reaching the activity after unbind.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}

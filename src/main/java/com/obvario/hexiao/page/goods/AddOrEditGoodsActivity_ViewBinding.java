/*
 * Connects the activity's head, rv_info and tv_confirm fields to views found under one root and
 * sends confirm taps to the activity's onClick through a listener that drops rapid repeat taps;
 * unbind detaches all of this again and may be called only once.
 */
package com.obvario.hexiao.page.goods;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvario.hexiao.R;

/**
 * Binds the views of AddOrEditGoodsActivity and routes the confirm button through a debouncing
 * listener, which drops rapid repeat taps.
 */
public class AddOrEditGoodsActivity_ViewBinding implements Unbinder {
  private AddOrEditGoodsActivity target;

  /**
   * Kept so unbind can remove the click listener after the activity's own tv_confirm field has
   * already been set to null.
   */
  private View tvConfirmView;

  public AddOrEditGoodsActivity_ViewBinding(AddOrEditGoodsActivity target) {
    // The window's decor view is the lookup root, so the required ids must exist anywhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public AddOrEditGoodsActivity_ViewBinding(final AddOrEditGoodsActivity target, View source) {
    this.target = target;

    View view;
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RelativeLayout.class);
    target.rv_info = Utils.findRequiredViewAsType(source, R.id.rv_info, "field 'rv_info'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onClick'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    tvConfirmView = view;
    // The anonymous listener captures the final target, so taps reach this activity until unbind
    // clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddOrEditGoodsActivity target = this.target;
    // A second unbind fails here instead of working on a binding that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.rv_info = null;
    target.tv_confirm = null;

    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}

/*
 * Fills the view fields of SelectStoreGoodsActivity by id and routes confirm-button clicks to
 * onClick; unbind clears the fields and the listener. The title-bar children are not bound here,
 * because the activity finds them itself inside head.
 */
package com.obvario.hexiao.page.store;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvario.hexiao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Butter Knife binding for {@link SelectStoreGoodsActivity}: binds the title bar, the result list
 * and its empty view, and connects the confirm button to onClick.
 */
public class SelectStoreGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, which uses a null value to detect a second call.
   */
  private SelectStoreGoodsActivity target;

  /**
   * Kept so unbind can remove the listener after the activity's fields are cleared.
   */
  private View view_tv_confirm;

  public SelectStoreGoodsActivity_ViewBinding(SelectStoreGoodsActivity target) {
    // Binds against the window decor view, so setContentView must already have been called.
    this(target, target.getWindow().getDecorView());
  }

  public SelectStoreGoodsActivity_ViewBinding(final SelectStoreGoodsActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if an id is missing from the layout or has the wrong view type.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RelativeLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.rv_goods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rv_goods'", RecyclerView.class);
    // Fetched as a plain View so the same instance serves both the field cast and the click
    // listener; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onClick'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    view_tv_confirm = view;
    // Debounced, so rapid repeated taps do not each reach onClick, which then switches on the view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectStoreGoodsActivity target = this.target;
    // unbind may only be called once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.ll_empty = null;
    target.refresh_layout = null;
    target.rv_goods = null;
    target.tv_confirm = null;

    // The listeners are removed so the views no longer hold a reference to the activity.
    view_tv_confirm.setOnClickListener(null);
    view_tv_confirm = null;
  }
}

/*
 * Wires StoreAddGoodsActivity to its layout. Nine view fields are looked up and type-checked in
 * the given source view. The select-all icon, the confirm button and the search bar all forward
 * clicks to the activity's single onClick, which must tell them apart by view id. The three
 * clickable views are also kept here, because unbind still needs them after it has cleared the
 * activity's fields. unbind is the only way back out: it nulls every field and listener, and it
 * can run only once.
 */
package com.obvario.hexiao.page.store.decoration;

import android.view.View;
import android.widget.ImageView;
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
 * Butter Knife binding for {@link StoreAddGoodsActivity}: binds the title bar, category and goods
 * lists, and connects the search bar, the select-all icon and the confirm button to onClick.
 */
public class StoreAddGoodsActivity_ViewBinding implements Unbinder {
  /**
   * This doubles as the bound/unbound flag: it stays non-null until unbind runs.
   */
  private StoreAddGoodsActivity target;

  /**
   * The search bar has no field on the activity, so this reference is the only way unbind can
   * reach it.
   */
  private View view_ll_search;

  private View view_iv_all_sel;

  private View view_tv_confirm;

  public StoreAddGoodsActivity_ViewBinding(StoreAddGoodsActivity target) {
    // Binds against the window decor view, so setContentView must already have been called.
    this(target, target.getWindow().getDecorView());
  }

  public StoreAddGoodsActivity_ViewBinding(final StoreAddGoodsActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if an id is missing from the layout or has the wrong view type.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RelativeLayout.class);
    target.rv_category = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rv_category'", RecyclerView.class);
    target.tv_category_t = Utils.findRequiredViewAsType(source, R.id.tv_category_t, "field 'tv_category_t'", TextView.class);
    target.tv_all_sel_num = Utils.findRequiredViewAsType(source, R.id.tv_all_sel_num, "field 'tv_all_sel_num'", TextView.class);
    // The view is found untyped first because it is needed twice: once for the cast field and once
    // as the listener owner stored below.
    view = Utils.findRequiredView(source, R.id.iv_all_sel, "field 'iv_all_sel' and method 'onClick'");
    target.iv_all_sel = Utils.castView(view, R.id.iv_all_sel, "field 'iv_all_sel'", ImageView.class);
    view_iv_all_sel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each listener passes the clicked view, so the id check for all three clickable views happens
    // in the activity's onClick.
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.rv_goods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rv_goods'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onClick'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    view_tv_confirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is only a method binding, so the view is neither cast nor stored on the activity.
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onClick'");
    view_ll_search = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StoreAddGoodsActivity target = this.target;
    // unbind may only be called once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields means the activity no longer holds any of the bound views.
    target.head = null;
    target.rv_category = null;
    target.tv_category_t = null;
    target.tv_all_sel_num = null;
    target.iv_all_sel = null;
    target.ll_empty = null;
    target.refresh_layout = null;
    target.rv_goods = null;
    target.tv_confirm = null;

    // The listeners are removed so the views no longer hold a reference to the activity.
    view_ll_search.setOnClickListener(null);
    view_ll_search = null;
    view_iv_all_sel.setOnClickListener(null);
    view_iv_all_sel = null;
    view_tv_confirm.setOnClickListener(null);
    view_tv_confirm = null;
  }
}

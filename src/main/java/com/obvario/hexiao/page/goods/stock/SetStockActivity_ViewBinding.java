/*
 * Connects SetStockActivity's annotated view fields and its onClick handler to views in the
 * activity's layout, and undoes both in unbind. The constructor looks up each required view by id
 * and casts it to the field's type. For the four clickable ids it installs a debouncing listener
 * that forwards to target.onClick. Those clickable views are kept in fields so unbind can detach
 * their listeners, and unbind may succeed only once.
 */
package com.obvario.hexiao.page.goods.stock;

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

public class SetStockActivity_ViewBinding implements Unbinder {
  private SetStockActivity target;

  private View view7f0902b9;
  private View view7f0902ba;
  private View view7f090521;
  private View view7f0902a7;

  public SetStockActivity_ViewBinding(SetStockActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public SetStockActivity_ViewBinding(final SetStockActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an error naming the quoted field if the id is missing or the view has a different
    // class.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RelativeLayout.class);
    target.iv_goods_pic = Utils.findRequiredViewAsType(source, R.id.iv_goods_pic, "field " +
        "'iv_goods_pic'", ImageView.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field " +
        "'tv_goods_name'", TextView.class);
    target.rv_specifications = Utils.findRequiredViewAsType(source, R.id.rv_specifications,
        "field 'rv_specifications'", RecyclerView.class);
    target.iv_sel_all_store = Utils.findRequiredViewAsType(source, R.id.iv_sel_all_store, "field " +
        "'iv_sel_all_store'", ImageView.class);
    target.iv_sel_appoint_store = Utils.findRequiredViewAsType(source, R.id
        .iv_sel_appoint_store, "field 'iv_sel_appoint_store'", ImageView.class);
    // tv_submit is both a field and a click target, so it is found once as a plain View, kept for
    // unbind, then cast for the field.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onClick'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    view7f0902b9 = view;
    // The debouncing listener filters out repeat clicks fired in quick succession before calling
    // the shared onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sel_store, "field 'tv_sel_store' and method " +
        "'onClick'");
    target.tv_sel_store = Utils.castView(view, R.id.tv_sel_store, "field 'tv_sel_store'", TextView
        .class);
    view7f090521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_setstock_store = Utils.findRequiredViewAsType(source, R.id.ll_setstock_store, "field " +
        "'ll_setstock_store'", LinearLayout.class);
    // The two scope rows have no field, only the click handler, so they are held only in these
    // view fields.
    view = Utils.findRequiredView(source, R.id.ll_sel_all_store, "method 'onClick'");
    view7f0902ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sel_appoint_store, "method 'onClick'");
    view7f0902a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetStockActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a failure partway still leaves the binding marked as
    // unbound.
    this.target = null;

    target.head = null;
    target.iv_goods_pic = null;
    target.tv_goods_name = null;
    target.rv_specifications = null;
    target.iv_sel_all_store = null;
    target.iv_sel_appoint_store = null;
    target.tv_submit = null;
    target.tv_sel_store = null;
    target.ll_setstock_store = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    view7f0902b9.setOnClickListener(null);
    view7f0902b9 = null;
    view7f090521.setOnClickListener(null);
    view7f090521 = null;
    view7f0902ba.setOnClickListener(null);
    view7f0902ba = null;
    view7f0902a7.setOnClickListener(null);
    view7f0902a7 = null;
  }
}

/*
 * Wires the activity's bound views and click handlers. The constructor looks up each required view
 * under the given root, assigns the fields and installs debouncing click listeners that forward to
 * onClick; unbind reverses all of this.
 */
package com.obvario.hexiao.page.goods.attribute;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvario.hexiao.R;

public class AttributesActivity_ViewBinding implements Unbinder {
  private AttributesActivity target;

  private View tvSaveView;
  private View llAddView;

  public AttributesActivity_ViewBinding(AttributesActivity target) {
    // Binding against the decor view means the content view must already be set, or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public AttributesActivity_ViewBinding(final AttributesActivity target, View source) {
    this.target = target;

    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RelativeLayout.class);
    target.rv_attributes = Utils.findRequiredViewAsType(source, R.id.rv_attributes, "field 'rv_attributes'", RecyclerView.class);
    target.tv_add_ = Utils.findRequiredViewAsType(source, R.id.tv_add_, "field 'tv_add_'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onClick'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_add_ has no field in the activity, so only its view is kept here, in llAddView, so that
    // unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.ll_add_, "method 'onClick'");
    llAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AttributesActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.rv_attributes = null;
    target.tv_add_ = null;
    target.tv_save = null;

    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    llAddView.setOnClickListener(null);
    llAddView = null;
  }
}

/*
 * Binds SelBackCategoryActivity's head and three RecyclerView fields to views found by id under a
 * root view. It routes taps on tv_submit to the activity's onClick through a
 * DebouncingOnClickListener. unbind nulls those fields and detaches the listener, and it works
 * only once per binding.
 */
package com.obvario.hexiao.page.category;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvario.hexiao.R;

public class SelBackCategoryActivity_ViewBinding implements Unbinder {
  private SelBackCategoryActivity target;

  private View view7f090585;

  public SelBackCategoryActivity_ViewBinding(SelBackCategoryActivity target) {
    // With no root given, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public SelBackCategoryActivity_ViewBinding(final SelBackCategoryActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups fail when an id is missing or has another view type; the quoted text
    // names the field in that failure.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RelativeLayout.class);
    target.rv_category_1 = Utils.findRequiredViewAsType(source, R.id.rv_category_1, "field 'rv_category_1'", RecyclerView.class);
    target.rv_category_2 = Utils.findRequiredViewAsType(source, R.id.rv_category_2, "field 'rv_category_2'", RecyclerView.class);
    target.rv_category_3 = Utils.findRequiredViewAsType(source, R.id.rv_category_3, "field 'rv_category_3'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    // Keeps the submit view so that unbind can remove its listener.
    view7f090585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SelBackCategoryActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.rv_category_1 = null;
    target.rv_category_2 = null;
    target.rv_category_3 = null;

    view7f090585.setOnClickListener(null);
    view7f090585 = null;
  }
}

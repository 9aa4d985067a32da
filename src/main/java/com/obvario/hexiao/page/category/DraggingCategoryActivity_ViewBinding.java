/*
 * Connects DraggingCategoryActivity's head and rv_category fields to views in the layout and
 * clears them on unbind. The one-argument constructor searches the window's decor view. The
 * two-argument constructor searches the given root and fails if either view is absent or has the
 * wrong type.
 */
package com.obvario.hexiao.page.category;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvario.hexiao.R;

public class DraggingCategoryActivity_ViewBinding implements Unbinder {
  private DraggingCategoryActivity target;

  @UiThread
  public DraggingCategoryActivity_ViewBinding(DraggingCategoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DraggingCategoryActivity_ViewBinding(DraggingCategoryActivity target, View source) {
    this.target = target;

    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RelativeLayout.class);
    target.rv_category = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rv_category'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DraggingCategoryActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.rv_category = null;
  }
}

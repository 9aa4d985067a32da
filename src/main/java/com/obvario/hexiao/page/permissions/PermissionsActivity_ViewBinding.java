/*
 * Assigns the head and rv_list views to PermissionsActivity's fields when constructed and sets
 * them to null on unbind. A required view that is missing from the layout or has the wrong type
 * fails at construction, with the field name in the message.
 */
package com.obvario.hexiao.page.permissions;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvario.hexiao.R;

/**
 * Binds the header and the permission list of PermissionsActivity.
 */
public class PermissionsActivity_ViewBinding implements Unbinder {
  private PermissionsActivity target;

  /**
   * Marked for the main thread, where view lookups must happen.
   */
  @UiThread
  public PermissionsActivity_ViewBinding(PermissionsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PermissionsActivity_ViewBinding(PermissionsActivity target, View source) {
    this.target = target;

    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RelativeLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PermissionsActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.rv_list = null;
  }
}

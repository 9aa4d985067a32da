/*
 * Binds the head field of DisplayWindowActivity, using either the activity's window decor view or
 * a given root view, and clears it again in unbind.
 */
package com.obvario.hexiao.page.store.decoration;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvario.hexiao.R;

public class DisplayWindowActivity_ViewBinding implements Unbinder {
  private DisplayWindowActivity target;

  @UiThread
  public DisplayWindowActivity_ViewBinding(DisplayWindowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DisplayWindowActivity_ViewBinding(DisplayWindowActivity target, View source) {
    this.target = target;

    // Throws an exception naming the field if the source has no RelativeLayout with this id.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DisplayWindowActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
  }
}

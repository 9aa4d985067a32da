/*
 * Binds BusinessDistrictActivity's annotated fields and its submit click. The constructor looks up
 * head, rv_1 to rv_4 and tv_submit in the given root view, failing if a view is missing or of the
 * wrong type. Submit clicks go through a debouncing listener to target.onClick. unbind clears
 * those fields and the listener, and a second call throws.
 */
package com.obvario.hexiao.page.store;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvario.hexiao.R;

public class BusinessDistrictActivity_ViewBinding implements Unbinder {
  private BusinessDistrictActivity target;

  private View tvSubmitView;

  @UiThread
  public BusinessDistrictActivity_ViewBinding(BusinessDistrictActivity target) {
    // The window's decor view is the search root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessDistrictActivity_ViewBinding(final BusinessDistrictActivity target, View source) {
    this.target = target;

    View view;
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RelativeLayout.class);
    target.rv_1 = Utils.findRequiredViewAsType(source, R.id.rv_1, "field 'rv_1'", RecyclerView.class);
    target.rv_2 = Utils.findRequiredViewAsType(source, R.id.rv_2, "field 'rv_2'", RecyclerView.class);
    target.rv_3 = Utils.findRequiredViewAsType(source, R.id.rv_3, "field 'rv_3'", RecyclerView.class);
    target.rv_4 = Utils.findRequiredViewAsType(source, R.id.rv_4, "field 'rv_4'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    tvSubmitView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so one tap
    // submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessDistrictActivity target = this.target;
    // Guards against a second unbind, since target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.rv_1 = null;
    target.rv_2 = null;
    target.rv_3 = null;
    target.rv_4 = null;

    // Removing the listener drops the view's reference to the activity.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}

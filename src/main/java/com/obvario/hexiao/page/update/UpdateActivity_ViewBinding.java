/*
 * Binds UpdateActivity's annotated views and the update button's click handler, and clears them
 * again. The one-argument constructor searches the window's decor view. The two-argument
 * constructor looks up each required view and fails if one is missing or of the wrong type. It
 * also routes tv_update clicks to onClick through a debouncing listener. unbind works once: it
 * nulls the fields and detaches the listener.
 */
package com.obvario.hexiao.page.update;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvario.hexiao.R;

public class UpdateActivity_ViewBinding implements Unbinder {
  private UpdateActivity target;

  private View tvUpdateView;

  @UiThread
  public UpdateActivity_ViewBinding(UpdateActivity target) {
    // The decor view makes the whole window the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateActivity_ViewBinding(final UpdateActivity target, View source) {
    this.target = target;

    View view;
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RelativeLayout.class);
    target.tv_cur_version = Utils.findRequiredViewAsType(source, R.id.tv_cur_version, "field 'tv_cur_version'", TextView.class);
    target.tv_new_version = Utils.findRequiredViewAsType(source, R.id.tv_new_version, "field 'tv_new_version'", TextView.class);
    target.tv_online_version = Utils.findRequiredViewAsType(source, R.id.tv_online_version, "field 'tv_online_version'", TextView.class);
    // The raw view is kept in tvUpdateView so that unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.tv_update, "field 'tv_update' and method 'onClick'");
    target.tv_update = Utils.castView(view, R.id.tv_update, "field 'tv_update'", TextView.class);
    tvUpdateView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap produces a single
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateActivity target = this.target;
    // A second call throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.tv_cur_version = null;
    target.tv_new_version = null;
    target.tv_online_version = null;
    target.tv_update = null;

    tvUpdateView.setOnClickListener(null);
    tvUpdateView = null;
  }
}

/*
 * Connects StoreBusinessTimeActivity's fields to views in its layout and sends clicks to it. The
 * constructor looks up each view by id, stores it in the matching activity field, and gives three
 * of the views a debouncing listener that calls target.onClick. unbind undoes this: it nulls the
 * activity's view fields and removes the three listeners. It must run at most once per binding.
 */
package com.obvario.hexiao.page.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvario.hexiao.R;

public class StoreBusinessTimeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared in unbind. The null check in unbind relies on it to detect
   * a second call.
   */
  private StoreBusinessTimeActivity target;

  /**
   * Keeps the clickable views so unbind can detach their listeners. Only rl_all_day and
   * rl_appoint_day are also copied into activity fields.
   */
  private View view7f0902ea;

  private View view7f0902ee;

  private View view7f09032b;

  @UiThread
  public StoreBusinessTimeActivity_ViewBinding(StoreBusinessTimeActivity target) {
    // With no source view given, the window's decor view is the root searched. The content must
    // already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreBusinessTimeActivity_ViewBinding(final StoreBusinessTimeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception that names the given field when the id is
    // absent or has another type. A layout without any of these ids therefore breaks binding at
    // once, not at first use.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_all_day, "field 'rl_all_day' and method 'onClick'");
    target.rl_all_day = Utils.castView(view, R.id.rl_all_day, "field 'rl_all_day'", RelativeLayout.class);
    view7f0902ea = view;
    // Butterknife's DebouncingOnClickListener drops rapid repeat clicks before they reach doClick.
    // All three listeners hand the clicked view to the same onClick, which must switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_appoint_day, "field 'rl_appoint_day' and method 'onClick'");
    target.rl_appoint_day = Utils.castView(view, R.id.rl_appoint_day, "field 'rl_appoint_day'", RelativeLayout.class);
    view7f0902ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_all_day = Utils.findRequiredViewAsType(source, R.id.iv_all_day, "field 'iv_all_day'", ImageView.class);
    target.iv_appoint_day = Utils.findRequiredViewAsType(source, R.id.iv_appoint_day, "field 'iv_appoint_day'", ImageView.class);
    target.rv_all_day = Utils.findRequiredViewAsType(source, R.id.rv_all_day, "field 'rv_all_day'", RecyclerView.class);
    target.rv_appoint_day = Utils.findRequiredViewAsType(source, R.id.rv_appoint_day, "field 'rv_appoint_day'", RecyclerView.class);
    // rl_save_ is only needed for its click, so it is kept in view7f09032b and never written to
    // the activity.
    view = Utils.findRequiredView(source, R.id.rl_save_, "method 'onClick'");
    view7f09032b = view;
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
    StoreBusinessTimeActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target is cleared on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.rl_all_day = null;
    target.rl_appoint_day = null;
    target.iv_all_day = null;
    target.iv_appoint_day = null;
    target.rv_all_day = null;
    target.rv_appoint_day = null;

    // Detaching listeners stops the anonymous classes, which capture the activity, from keeping it
    // reachable through its views.
    view7f0902ea.setOnClickListener(null);
    view7f0902ea = null;
    view7f0902ee.setOnClickListener(null);
    view7f0902ee = null;
    view7f09032b.setOnClickListener(null);
    view7f09032b = null;
  }
}

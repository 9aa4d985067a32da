/*
 * Binds a ScanActivity to its layout. The constructor finds the header, the scanner view, and the
 * flashlight icon and label by id inside a source view and assigns them to the activity's fields.
 * It then attaches debouncing click listeners on the back button and the flashlight row that call
 * the activity's onClick. Those two views are kept in fields only so unbind can remove their
 * listeners. unbind clears the fields and listeners, and throws IllegalStateException if called
 * again.
 */
package com.obvario.hexiao.page.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.obvario.hexiao.R;

public class ScanActivity_ViewBinding implements Unbinder {
  private ScanActivity target;

  private View ivBackView;

  private View llOpenCloseLightView;

  public ScanActivity_ViewBinding(ScanActivity target) {
    // The lookup root is the window's decor view, so all these ids must be present in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public ScanActivity_ViewBinding(final ScanActivity target, View source) {
    this.target = target;

    target.rl_head = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rl_head'", RelativeLayout.class);
    target.zy_scan = Utils.findRequiredViewAsType(source, R.id.zy_scan, "field 'zy_scan'", ZXingView.class);
    target.iv_open_close_light = Utils.findRequiredViewAsType(source, R.id.iv_open_close_light, "field 'iv_open_close_light'", ImageView.class);
    target.tv_open_close_light = Utils.findRequiredViewAsType(source, R.id.tv_open_close_light, "field 'tv_open_close_light'", TextView.class);
    View view;
    // The back button has no field on the activity; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_open_close_light, "method 'onClick'");
    llOpenCloseLightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ScanActivity target = this.target;
    // Clearing target first makes any later call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_head = null;
    target.zy_scan = null;
    target.iv_open_close_light = null;
    target.tv_open_close_light = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llOpenCloseLightView.setOnClickListener(null);
    llOpenCloseLightView = null;
  }
}

/*
 * Looks up the scan page's header, scanner view, flashlight icon and flashlight label in a view
 * tree and stores them in the activity's fields. Taps on the back button and the flashlight row
 * reach the activity's onClick through a debouncing listener. The binder keeps the two clicked
 * views itself so that unbind can remove their listeners. Unbind must follow a successful bind and
 * may run only once.
 */
package com.obvario.hexiao.page.goods.attribute;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.obvario.hexiao.R;

public class ScanBarCodeActivity_ViewBinding implements Unbinder {
  private ScanBarCodeActivity target;

  private View ivBackView;

  private View llOpenCloseLightView;

  public ScanBarCodeActivity_ViewBinding(ScanBarCodeActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ScanBarCodeActivity_ViewBinding(final ScanBarCodeActivity target, View source) {
    this.target = target;

    target.rl_head = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rl_head'", RelativeLayout.class);
    target.zy_scan = Utils.findRequiredViewAsType(source, R.id.zy_scan, "field 'zy_scan'", ZXingView.class);
    target.iv_open_close_light = Utils.findRequiredViewAsType(source, R.id.iv_open_close_light, "field 'iv_open_close_light'", ImageView.class);
    target.tv_open_close_light = Utils.findRequiredViewAsType(source, R.id.tv_open_close_light, "field 'tv_open_close_light'", TextView.class);
    View view;
    // Views bound only for clicks are kept in this binder, not on the activity, because unbind
    // needs them to clear the listener.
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
    ScanBarCodeActivity target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of silently doing
    // nothing.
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

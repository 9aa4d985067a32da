/*
 * Binds the activity's annotated views from a root view and wires its four buttons to onClick, and
 * unbind undoes all of it. The one-argument constructor uses the window's decor view as the root,
 * so the layout must already be set. Each click listener is a debouncing one. The button views are
 * kept in fields so their listeners can be cleared later.
 */
package com.obvario.hexiao.page;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvario.hexiao.R;

public class UNITestActivity_ViewBinding implements Unbinder {
  private UNITestActivity target;

  private View btnGoView;

  private View btnOrderSettingView;

  private View btnPrintSettingView;

  private View btnMusicSettingView;

  public UNITestActivity_ViewBinding(UNITestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UNITestActivity_ViewBinding(final UNITestActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, naming the field in
    // the message.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RelativeLayout.class);
    target.tv_ut = Utils.findRequiredViewAsType(source, R.id.tv_ut, "field 'tv_ut'", TextView.class);
    target.et_input_appid = Utils.findRequiredViewAsType(source, R.id.et_input_appid, "field 'et_input_appid'", EditText.class);
    target.et_input_url = Utils.findRequiredViewAsType(source, R.id.et_input_url, "field 'et_input_url'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_go, "field 'btn_go' and method 'onClick'");
    target.btn_go = Utils.castView(view, R.id.btn_go, "field 'btn_go'", Button.class);
    btnGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only btn_go has a matching field; the other three buttons are looked up just to attach the
    // click handler.
    view = Utils.findRequiredView(source, R.id.btn_order_setting, "method 'onClick'");
    btnOrderSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_print_setting, "method 'onClick'");
    btnPrintSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_music_setting, "method 'onClick'");
    btnMusicSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UNITestActivity target = this.target;
    // A second unbind throws instead of doing nothing, because target was set to null the first
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.tv_ut = null;
    target.et_input_appid = null;
    target.et_input_url = null;
    target.btn_go = null;

    // Listeners are removed so the buttons no longer call back into the activity after unbinding.
    btnGoView.setOnClickListener(null);
    btnGoView = null;
    btnOrderSettingView.setOnClickListener(null);
    btnOrderSettingView = null;
    btnPrintSettingView.setOnClickListener(null);
    btnPrintSettingView = null;
    btnMusicSettingView.setOnClickListener(null);
    btnMusicSettingView = null;
  }
}

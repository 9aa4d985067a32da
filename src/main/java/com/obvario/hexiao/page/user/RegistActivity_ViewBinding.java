/*
 * Wires RegistActivity's layout to its fields and to its click handler. The constructor looks up
 * each required view under a root view and assigns it to the activity's field. It also attaches
 * debounced click listeners that forward to onClick. unbind reverses all of this, and the two
 * clickable views are kept in fields so that unbind can detach their listeners.
 */
package com.obvario.hexiao.page.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvario.hexiao.R;

public class RegistActivity_ViewBinding implements Unbinder {
  private RegistActivity target;

  private View viewTvGetCaptcha;

  private View viewBtnNext;

  public RegistActivity_ViewBinding(RegistActivity target) {
    // With no explicit root, lookups start at the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RegistActivity_ViewBinding(final RegistActivity target, View source) {
    this.target = target;

    View view;
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RelativeLayout.class);
    target.et_input_phone = Utils.findRequiredViewAsType(source, R.id.et_input_phone, "field 'et_input_phone'", EditText.class);
    target.et_input_validate_code = Utils.findRequiredViewAsType(source, R.id.et_input_validate_code, "field 'et_input_validate_code'", EditText.class);
    // A required lookup throws an exception that names the field if the id is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.tv_get_captcha, "field 'tv_get_captcha' and method 'onClick'");
    target.tv_get_captcha = Utils.castView(view, R.id.tv_get_captcha, "field 'tv_get_captcha'", TextView.class);
    viewTvGetCaptcha = view;
    // The debouncing listener ignores repeated clicks that arrive in quick succession, so a fast
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onClick'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegistActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.et_input_phone = null;
    target.et_input_validate_code = null;
    target.tv_get_captcha = null;
    target.btn_next = null;

    viewTvGetCaptcha.setOnClickListener(null);
    viewTvGetCaptcha = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}

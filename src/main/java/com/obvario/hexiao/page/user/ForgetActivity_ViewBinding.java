package com.obvario.hexiao.page.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvario.hexiao.R;

/**
 * ButterKnife binding for ForgetActivity: fills the bound fields and routes the four
 * clickable views to onClick.
 */
public class ForgetActivity_ViewBinding implements Unbinder {
  private ForgetActivity target;

  /**
   * Clickable views are kept so unbind can detach their listeners.
   */
  private View ivXPhoneView;

  private View ivXCaptchaView;

  private View tvGetCaptchaView;

  private View tvNextView;

  public ForgetActivity_ViewBinding(ForgetActivity target) {
    // Without an explicit source view, bindings are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetActivity_ViewBinding(final ForgetActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, so a layout missing one of these ids throws at bind time instead of
    // leaving a null field.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RelativeLayout.class);
    target.et_input_phone = Utils.findRequiredViewAsType(source, R.id.et_input_phone, "field 'et_input_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_x_phone, "field 'iv_x_phone' and method 'onClick'");
    target.iv_x_phone = Utils.castView(view, R.id.iv_x_phone, "field 'iv_x_phone'", ImageView.class);
    ivXPhoneView = view;
    // The debouncing listener drops rapid repeated taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_input_captcha = Utils.findRequiredViewAsType(source, R.id.et_input_captcha, "field 'et_input_captcha'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_x_captcha, "field 'iv_x_captcha' and method 'onClick'");
    target.iv_x_captcha = Utils.castView(view, R.id.iv_x_captcha, "field 'iv_x_captcha'", ImageView.class);
    ivXCaptchaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_captcha, "field 'tv_get_captcha' and method 'onClick'");
    target.tv_get_captcha = Utils.castView(view, R.id.tv_get_captcha, "field 'tv_get_captcha'", TextView.class);
    tvGetCaptchaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onClick'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the fields and listeners so the binding no longer holds views; a second call throws
   * because the target is already gone.
   */
  @Override
  public void unbind() {
    ForgetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.et_input_phone = null;
    target.iv_x_phone = null;
    target.et_input_captcha = null;
    target.iv_x_captcha = null;
    target.tv_get_captcha = null;
    target.tv_next = null;

    ivXPhoneView.setOnClickListener(null);
    ivXPhoneView = null;
    ivXCaptchaView.setOnClickListener(null);
    ivXCaptchaView = null;
    tvGetCaptchaView.setOnClickListener(null);
    tvGetCaptchaView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}

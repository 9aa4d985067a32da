/*
 * Connects BindPhoneActivity's annotated fields and its click handler to the views in its layout.
 * Each required view is found by id and cast to the field's type. All four clickable views get a
 * debouncing listener that forwards clicks to the activity's onClick. Those four views are also
 * kept here, so that unbind can remove their listeners after clearing every field it set on the
 * activity.
 */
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

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  private View ivXPhoneView;

  private View ivXCaptchaView;

  private View tvGetCaptchaView;

  private View tvBindView;

  /**
   * Binds against the activity's whole decor view, so ids anywhere in the window are found.
   */
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type makes these lookups throw, naming the field in the
    // message.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RelativeLayout.class);
    target.et_input_phone = Utils.findRequiredViewAsType(source, R.id.et_input_phone, "field 'et_input_phone'", EditText.class);
    // Every clickable view here is also a field, so each is found once, cast for the field and
    // kept for unbinding.
    view = Utils.findRequiredView(source, R.id.iv_x_phone, "field 'iv_x_phone' and method 'onClick'");
    target.iv_x_phone = Utils.castView(view, R.id.iv_x_phone, "field 'iv_x_phone'", ImageView.class);
    ivXPhoneView = view;
    // Repeat taps arriving in the same short window are dropped before they reach onClick.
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
    view = Utils.findRequiredView(source, R.id.tv_bind, "field 'tv_bind' and method 'onClick'");
    target.tv_bind = Utils.castView(view, R.id.tv_bind, "field 'tv_bind'", TextView.class);
    tvBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindPhoneActivity target = this.target;
    // Throws on a second call, since target is cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All six fields set by the constructor, plus head, are nulled so the activity no longer holds
    // its views.
    target.head = null;
    target.et_input_phone = null;
    target.iv_x_phone = null;
    target.et_input_captcha = null;
    target.iv_x_captcha = null;
    target.tv_get_captcha = null;
    target.tv_bind = null;

    // Removing the listeners breaks the link from each view back to the activity that the
    // anonymous listeners hold.
    ivXPhoneView.setOnClickListener(null);
    ivXPhoneView = null;
    ivXCaptchaView.setOnClickListener(null);
    ivXCaptchaView = null;
    tvGetCaptchaView.setOnClickListener(null);
    tvGetCaptchaView = null;
    tvBindView.setOnClickListener(null);
    tvBindView = null;
  }
}

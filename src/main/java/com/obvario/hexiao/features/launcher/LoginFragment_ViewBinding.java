/*
 * Butter Knife binding for LoginFragment. The constructor looks up each view in the source view,
 * stores it in the fragment's field and gives four views a debounced listener that calls the
 * fragment's onClick. unbind undoes this by clearing the fragment's fields and removing those
 * listeners.
 */
package com.obvario.hexiao.features.launcher;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.study.xuan.library.widget.EasyTextView;
import com.obvario.hexiao.R;
import com.obvario.hexiao.widget.StateButton;

public class LoginFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the bindings as already cleared.
   */
  private LoginFragment target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the fragment's
   * fields are cleared.
   */
  private View eyeView;
  private View verifyCodeView;
  private View loginView;
  private View protocolView;

  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the source view or the view has the
    // wrong type. The quoted text names the field in that error.
    target.mUserIV = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'mUserIV'", ImageView.class);
    target.mLockIV = Utils.findRequiredViewAsType(source, R.id.iv_lock, "field 'mLockIV'", ImageView.class);
    target.mUsernameET = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'mUsernameET'", EditText.class);
    target.mPasswordET = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mPasswordET'", EditText.class);
    target.mVerifyCodeET = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'mVerifyCodeET'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_eye, "field 'mEyeIV' and method 'onClick'");
    target.mEyeIV = Utils.castView(view, R.id.iv_eye, "field 'mEyeIV'", ImageView.class);
    eyeView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // handled, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mVerifyLy = Utils.findRequiredView(source, R.id.ly_verify, "field 'mVerifyLy'");
    target.mVerifyTV = Utils.findRequiredViewAsType(source, R.id.tv_verify, "field 'mVerifyTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_verify_code, "field 'mVerifyCodeImgTV' and method 'onClick'");
    target.mVerifyCodeImgTV = Utils.castView(view, R.id.tv_verify_code, "field 'mVerifyCodeImgTV'", EasyTextView.class);
    verifyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mLoginBtn' and method 'onClick'");
    target.mLoginBtn = Utils.castView(view, R.id.btn_login, "field 'mLoginBtn'", StateButton.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_protocol, "field 'mTvUserProtocol' and method 'onClick'");
    target.mTvUserProtocol = Utils.castView(view, R.id.user_protocol, "field 'mTvUserProtocol'", TextView.class);
    protocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LoginFragment target = this.target;
    // A second unbind fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserIV = null;
    target.mLockIV = null;
    target.mUsernameET = null;
    target.mPasswordET = null;
    target.mVerifyCodeET = null;
    target.mEyeIV = null;
    target.mVerifyLy = null;
    target.mVerifyTV = null;
    target.mVerifyCodeImgTV = null;
    target.mLoginBtn = null;
    target.mTvUserProtocol = null;

    // Removing the listeners drops their references to the fragment, so the views no longer call
    // onClick after unbind.
    eyeView.setOnClickListener(null);
    eyeView = null;
    verifyCodeView.setOnClickListener(null);
    verifyCodeView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    protocolView.setOnClickListener(null);
    protocolView = null;
  }
}

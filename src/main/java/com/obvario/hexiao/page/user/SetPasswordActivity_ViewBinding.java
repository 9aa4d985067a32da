/*
 * Wires the set-password screen's layout views into SetPasswordActivity fields and routes clicks
 * on six views to the activity's single onClick method. The constructor looks up each id in the
 * source view and stores the typed view on the target. For each clickable view it also keeps its
 * own reference, so that unbind can later detach the listener. unbind may run only once: it clears
 * the target's fields first and then removes every listener it set.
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

public class SetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null here marks the bindings as already cleared.
   */
  private SetPasswordActivity target;

  /**
   * Clickable views are held here as well as in the target's fields, so their listeners can still
   * be removed after those fields are nulled.
   */
  private View ivXPwdView;

  private View ivEyeView;

  private View ivXPwd2View;

  private View ivEye2View;

  private View tvConfirmView;

  private View rlBigBackView;

  public SetPasswordActivity_ViewBinding(SetPasswordActivity target) {
    // With no view given, lookups run against the window's decor view, so the activity's content
    // layout must already be attached to the window.
    this(target, target.getWindow().getDecorView());
  }

  public SetPasswordActivity_ViewBinding(final SetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired or castView call throws if the id is missing or the view has a different
    // type, and the error names the quoted field.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RelativeLayout.class);
    target.et_input_pwd = Utils.findRequiredViewAsType(source, R.id.et_input_pwd, "field 'et_input_pwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_x_pwd, "field 'iv_x_pwd' and method 'onClick'");
    target.iv_x_pwd = Utils.castView(view, R.id.iv_x_pwd, "field 'iv_x_pwd'", ImageView.class);
    ivXPwdView = view;
    // The anonymous listener captures target, which is why unbind must detach it, and its
    // debouncing base ignores repeated clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All clickable views share target.onClick, so the activity must tell them apart by the
        // view it receives, for example by its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_eye, "field 'iv_eye' and method 'onClick'");
    target.iv_eye = Utils.castView(view, R.id.iv_eye, "field 'iv_eye'", ImageView.class);
    ivEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.view_pwd = Utils.findRequiredView(source, R.id.view_pwd, "field 'view_pwd'");
    target.et_input_pwd_2 = Utils.findRequiredViewAsType(source, R.id.et_input_pwd_2, "field 'et_input_pwd_2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_x_pwd_2, "field 'iv_x_pwd_2' and method 'onClick'");
    target.iv_x_pwd_2 = Utils.castView(view, R.id.iv_x_pwd_2, "field 'iv_x_pwd_2'", ImageView.class);
    ivXPwd2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_eye_2, "field 'iv_eye_2' and method 'onClick'");
    target.iv_eye_2 = Utils.castView(view, R.id.iv_eye_2, "field 'iv_eye_2'", ImageView.class);
    ivEye2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.view_pwd_2 = Utils.findRequiredView(source, R.id.view_pwd_2, "field 'view_pwd_2'");
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onClick'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_big_back gets only a click listener and no field on the activity, so unbind clears no
    // target field for it.
    view = Utils.findRequiredView(source, R.id.rl_big_back, "method 'onClick'");
    rlBigBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetPasswordActivity target = this.target;
    // A second unbind throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.et_input_pwd = null;
    target.iv_x_pwd = null;
    target.iv_eye = null;
    target.view_pwd = null;
    target.et_input_pwd_2 = null;
    target.iv_x_pwd_2 = null;
    target.iv_eye_2 = null;
    target.view_pwd_2 = null;
    target.tv_confirm = null;

    // Listeners are removed so that the views no longer hold the captured activity through them.
    ivXPwdView.setOnClickListener(null);
    ivXPwdView = null;
    ivEyeView.setOnClickListener(null);
    ivEyeView = null;
    ivXPwd2View.setOnClickListener(null);
    ivXPwd2View = null;
    ivEye2View.setOnClickListener(null);
    ivEye2View = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    rlBigBackView.setOnClickListener(null);
    rlBigBackView = null;
  }
}

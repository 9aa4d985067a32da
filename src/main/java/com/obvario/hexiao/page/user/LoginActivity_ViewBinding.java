/*
 * Wires LoginActivity's views to its fields and its click handling. The constructor finds each
 * required view under source and stores it in the matching field on the target. For each clickable
 * view it also attaches a debounced listener that passes the tap to the single
 * target.onClick(View), so the activity tells views apart inside that one method. It keeps
 * references to the clickable views so unbind() can detach their listeners and null every target
 * field. Binding happens once, and unbind() may run at most once after it.
 */
package com.obvario.hexiao.page.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvario.hexiao.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind() sets it to null and uses that null to reject a second call.
   */
  private LoginActivity target;

  /**
   * This and the following View fields each hold one clickable view so unbind() can clear its
   * listener; for the two privacy click views, which have no target field, these are the only
   * references kept.
   */
  private View view2131297123;

  private View view2131297124;

  private View view2131296921;

  private View view2131297125;

  private View view2131296922;

  private View view2131297121;

  private View view2131297122;

  private View view2131297120;

  private View view2131296924;

  private View view2131296925;

  private View view2131297462;

  private View view2131296936;

  private View view2131296935;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required-view lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Each findRequired call throws if the id is absent under source or, for the AsType and
    // castView forms, the view is of another class; the quoted description is what that error
    // names.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RelativeLayout.class);
    View view;
    // Clickable views are found as plain View first and then cast for the field, so the same
    // reference can be kept for unbind() and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_captcha_login_title, "field 'tv_captcha_login_title' and method 'onClick'");
    target.tv_captcha_login_title = Utils.castView(view, R.id.tv_captcha_login_title, "field 'tv_captcha_login_title'", TextView.class);
    view2131297123 = view;
    // The library's DebouncingOnClickListener shares one enabled flag across all instances, so
    // after one tap, taps on any bound view are ignored until the main thread re-enables it;
    // doClick then hands the tapped view to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pwd_login_title, "field 'tv_pwd_login_title' and method 'onClick'");
    target.tv_pwd_login_title = Utils.castView(view, R.id.tv_pwd_login_title, "field 'tv_pwd_login_title'", TextView.class);
    view2131297124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_captcha_login = Utils.findRequiredViewAsType(source, R.id.ll_captcha_login, "field 'll_captcha_login'", LinearLayout.class);
    target.et_input_phone = Utils.findRequiredViewAsType(source, R.id.et_input_phone, "field 'et_input_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_x_phone, "field 'iv_x_phone' and method 'onClick'");
    target.iv_x_phone = Utils.castView(view, R.id.iv_x_phone, "field 'iv_x_phone'", ImageView.class);
    view2131296921 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // view_phone, like the other view_* fields, is bound as a plain View with no cast and no
    // listener.
    target.view_phone = Utils.findRequiredView(source, R.id.view_phone, "field 'view_phone'");
    target.et_input_captcha = Utils.findRequiredViewAsType(source, R.id.et_input_captcha, "field 'et_input_captcha'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_x_captcha, "field 'iv_x_captcha' and method 'onClick'");
    target.iv_x_captcha = Utils.castView(view, R.id.iv_x_captcha, "field 'iv_x_captcha'", ImageView.class);
    view2131297125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.view_captcha = Utils.findRequiredView(source, R.id.view_captcha, "field 'view_captcha'");
    view = Utils.findRequiredView(source, R.id.tv_get_captcha_, "field 'tv_get_captcha_' and method 'onClick'");
    target.tv_get_captcha_ = Utils.castView(view, R.id.tv_get_captcha_, "field 'tv_get_captcha_'", TextView.class);
    view2131296922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_pwd_login = Utils.findRequiredViewAsType(source, R.id.ll_pwd_login, "field 'll_pwd_login'", LinearLayout.class);
    target.et_input_account = Utils.findRequiredViewAsType(source, R.id.et_input_account, "field 'et_input_account'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_x_account, "field 'iv_x_account' and method 'onClick'");
    target.iv_x_account = Utils.castView(view, R.id.iv_x_account, "field 'iv_x_account'", ImageView.class);
    view2131297121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.view_account = Utils.findRequiredView(source, R.id.view_account, "field 'view_account'");
    target.et_input_pwd = Utils.findRequiredViewAsType(source, R.id.et_input_pwd, "field 'et_input_pwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_x_pwd, "field 'iv_x_pwd' and method 'onClick'");
    target.iv_x_pwd = Utils.castView(view, R.id.iv_x_pwd, "field 'iv_x_pwd'", ImageView.class);
    view2131297122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_eye, "field 'iv_eye' and method 'onClick'");
    target.iv_eye = Utils.castView(view, R.id.iv_eye, "field 'iv_eye'", ImageView.class);
    view2131297120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.view_pwd = Utils.findRequiredView(source, R.id.view_pwd, "field 'view_pwd'");
    target.ll_input_validate_code = Utils.findRequiredViewAsType(source, R.id.ll_input_validate_code, "field 'll_input_validate_code'", LinearLayout.class);
    target.et_input_validate_code = Utils.findRequiredViewAsType(source, R.id.et_input_validate_code, "field 'et_input_validate_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_x_validate_code, "field 'iv_x_validate_code' and method 'onClick'");
    target.iv_x_validate_code = Utils.castView(view, R.id.iv_x_validate_code, "field 'iv_x_validate_code'", ImageView.class);
    view2131296924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // iv_validate_code gets no listener, unlike iv_x_validate_code just above it.
    target.iv_validate_code = Utils.findRequiredViewAsType(source, R.id.iv_validate_code, "field 'iv_validate_code'", ImageView.class);
    target.view_validate_code = Utils.findRequiredView(source, R.id.view_validate_code, "field 'view_validate_code'");
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'onClick'");
    target.tv_login = Utils.castView(view, R.id.tv_login, "field 'tv_login'", TextView.class);
    view2131296925 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget, "field 'tv_forget' and method 'onClick'");
    target.tv_forget = Utils.castView(view, R.id.tv_forget, "field 'tv_forget'", TextView.class);
    view2131297462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_privacy = Utils.findRequiredViewAsType(source, R.id.iv_privacy, "field 'iv_privacy'", ImageView.class);
    // rl_privacy is bound only for its click: no target field receives it, which is why the
    // description names only the method.
    view = Utils.findRequiredView(source, R.id.rl_privacy, "method 'onClick'");
    view2131296936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_privacy likewise only forwards clicks, into the same onClick as every other clickable
    // view.
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onClick'");
    view2131296935 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing the field, so a repeated unbind() finds null and
    // throws instead of clearing the fields again.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all 27 target fields, dropping the activity's references to its views; the two
    // privacy click views have no target fields to clear.
    target.head = null;
    target.tv_captcha_login_title = null;
    target.tv_pwd_login_title = null;
    target.ll_captcha_login = null;
    target.et_input_phone = null;
    target.iv_x_phone = null;
    target.view_phone = null;
    target.et_input_captcha = null;
    target.iv_x_captcha = null;
    target.view_captcha = null;
    target.tv_get_captcha_ = null;
    target.ll_pwd_login = null;
    target.et_input_account = null;
    target.iv_x_account = null;
    target.view_account = null;
    target.et_input_pwd = null;
    target.iv_x_pwd = null;
    target.iv_eye = null;
    target.view_pwd = null;
    target.ll_input_validate_code = null;
    target.et_input_validate_code = null;
    target.iv_x_validate_code = null;
    target.iv_validate_code = null;
    target.view_validate_code = null;
    target.tv_login = null;
    target.tv_forget = null;
    target.iv_privacy = null;

    // Each listener is detached before its reference is dropped, so the anonymous listener, which
    // holds the activity, is no longer reachable through the view.
    view2131297123.setOnClickListener(null);
    view2131297123 = null;
    view2131297124.setOnClickListener(null);
    view2131297124 = null;
    view2131296921.setOnClickListener(null);
    view2131296921 = null;
    view2131297125.setOnClickListener(null);
    view2131297125 = null;
    view2131296922.setOnClickListener(null);
    view2131296922 = null;
    view2131297121.setOnClickListener(null);
    view2131297121 = null;
    view2131297122.setOnClickListener(null);
    view2131297122 = null;
    view2131297120.setOnClickListener(null);
    view2131297120 = null;
    view2131296924.setOnClickListener(null);
    view2131296924 = null;
    view2131296925.setOnClickListener(null);
    view2131296925 = null;
    view2131297462.setOnClickListener(null);
    view2131297462 = null;
    view2131296936.setOnClickListener(null);
    view2131296936 = null;
    view2131296935.setOnClickListener(null);
    view2131296935 = null;
  }
}

/*
 * Connects AccountSecurityActivity's annotated fields and its click handler to the views in its
 * layout. The constructor looks up each required view by id and casts it where a field needs a
 * specific type. It then attaches a debouncing listener that forwards clicks to the activity's
 * onClick. References to the four clickable views are kept so that unbind can detach their
 * listeners and drop every reference into the activity.
 */
package com.obvario.hexiao.page.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvario.hexiao.R;

public class AccountSecurityActivity_ViewBinding implements Unbinder {
  private AccountSecurityActivity target;

  private View ivNewBindView;

  private View rlSetPwdView;

  private View llBindPhoneView;

  private View rlLoginDeviceView;

  /**
   * Binds against the activity's whole decor view, so ids anywhere in the window hierarchy can be
   * found.
   */
  public AccountSecurityActivity_ViewBinding(AccountSecurityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountSecurityActivity_ViewBinding(final AccountSecurityActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RelativeLayout.class);
    target.tv_account_name = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tv_account_name'", TextView.class);
    target.tv_bind_phone = Utils.findRequiredViewAsType(source, R.id.tv_bind_phone, "field 'tv_bind_phone'", TextView.class);
    // iv_new_bind is both a field and a click target, so it is found once, cast for the field and
    // kept for unbinding. The other three clickable views have no field and are only kept.
    view = Utils.findRequiredView(source, R.id.iv_new_bind, "field 'iv_new_bind' and method 'onClick'");
    target.iv_new_bind = Utils.castView(view, R.id.iv_new_bind, "field 'iv_new_bind'", ImageView.class);
    ivNewBindView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in the same short window, so a
    // quick double tap does not open a page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_set_pwd, "method 'onClick'");
    rlSetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bind_phone, "method 'onClick'");
    llBindPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_login_device, "method 'onClick'");
    rlLoginDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountSecurityActivity target = this.target;
    // A second call is an error because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.tv_account_name = null;
    target.tv_bind_phone = null;
    target.iv_new_bind = null;

    // Listeners are removed because the anonymous listeners capture the activity, and the views
    // would otherwise keep referring to it.
    ivNewBindView.setOnClickListener(null);
    ivNewBindView = null;
    rlSetPwdView.setOnClickListener(null);
    rlSetPwdView = null;
    llBindPhoneView.setOnClickListener(null);
    llBindPhoneView = null;
    rlLoginDeviceView.setOnClickListener(null);
    rlLoginDeviceView = null;
  }
}

/*
 * Binds SignActivity's annotated fields and click handlers with Butterknife. The constructor looks
 * up each @BindView view by id in the source view and casts it to the field's type. It then
 * attaches a debounced listener to each of the four ids named in @OnClick, and every listener
 * routes the tap to SignActivity.onClick. The one-argument constructor binds against the window's
 * decor view, so it only finds views after the content layout has been set. unbind clears every
 * field and listener and works once per binder.
 */
package com.obvario.hexiao.page.store.decoration;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvario.hexiao.R;

public class SignActivity_ViewBinding implements Unbinder {
  private SignActivity target;

  /**
   * Holds the ll_add_sign view only so unbind can remove its listener; the other three view fields
   * do the same for their buttons.
   */
  private View view2131296736;

  private View view2131297354;

  private View view2131297353;

  private View view2131297359;

  public SignActivity_ViewBinding(SignActivity target) {
    // Uses the whole window as the search root, so ids are looked up across the full activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public SignActivity_ViewBinding(final SignActivity target, View source) {
    this.target = target;

    View view;
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RelativeLayout.class);
    target.iv_sign = Utils.findRequiredViewAsType(source, R.id.iv_sign, "field 'iv_sign'", ImageView.class);
    // ll_add_sign is both a bound field and a click target, so it is fetched once as a plain View
    // and then cast to LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_add_sign, "field 'll_add_sign' and method 'onClick'");
    target.ll_add_sign = Utils.castView(view, R.id.ll_add_sign, "field 'll_add_sign'", LinearLayout.class);
    view2131296736 = view;
    // Butterknife's DebouncingOnClickListener drops a second click that arrives before the first
    // has been handled, so a fast double tap triggers one presenter call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_store_name = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tv_store_name'", TextView.class);
    target.iv_sign_logo = Utils.findRequiredViewAsType(source, R.id.iv_sign_logo, "field 'iv_sign_logo'", ImageView.class);
    target.ll_have_sign = Utils.findRequiredViewAsType(source, R.id.ll_have_sign, "field 'll_have_sign'", LinearLayout.class);
    target.iv_sign_2 = Utils.findRequiredViewAsType(source, R.id.iv_sign_2, "field 'iv_sign_2'", ImageView.class);
    target.rl_release = Utils.findRequiredViewAsType(source, R.id.rl_release, "field 'rl_release'", RelativeLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    // The delete, change and release buttons have no field; they are looked up only to receive the
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_btn_del, "method 'onClick'");
    view2131297354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_change, "method 'onClick'");
    view2131297353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_release, "method 'onClick'");
    view2131297359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SignActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.iv_sign = null;
    target.ll_add_sign = null;
    target.tv_store_name = null;
    target.iv_sign_logo = null;
    target.ll_have_sign = null;
    target.iv_sign_2 = null;
    target.rl_release = null;
    target.ll_empty = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    view2131296736.setOnClickListener(null);
    view2131296736 = null;
    view2131297354.setOnClickListener(null);
    view2131297354 = null;
    view2131297353.setOnClickListener(null);
    view2131297353 = null;
    view2131297359.setOnClickListener(null);
    view2131297359 = null;
  }
}

/*
 * ButterKnife binder for StoreNoticesActivity. The constructor finds head, the notice edit box and
 * the counter in the given root view, casts each to its field type, and wires the save button to
 * the activity's onClick through a debouncing listener. unbind clears those fields and the click
 * listener, and may run only once.
 */
package com.obvario.hexiao.page.store;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvario.hexiao.R;

public class StoreNoticesActivity_ViewBinding implements Unbinder {
  private StoreNoticesActivity target;

  private View saveShopNoticeView;

  public StoreNoticesActivity_ViewBinding(StoreNoticesActivity target) {
    // With no explicit root, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public StoreNoticesActivity_ViewBinding(final StoreNoticesActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in the message.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RelativeLayout.class);
    target.ed_shop_notice = Utils.findRequiredViewAsType(source, R.id.ed_shop_notice, "field 'ed_shop_notice'", EditText.class);
    target.tv_num_max = Utils.findRequiredViewAsType(source, R.id.tv_num_max, "field 'tv_num_max'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_save_shopnotice, "method 'onClick'");
    saveShopNoticeView = view;
    // The debouncing listener ignores rapid repeat taps, so a quick double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StoreNoticesActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.ed_shop_notice = null;
    target.tv_num_max = null;

    // The listener is removed so the save view stops holding a reference to the activity.
    saveShopNoticeView.setOnClickListener(null);
    saveShopNoticeView = null;
  }
}

/*
 * ButterKnife binding for the store picker. The constructor looks up required views under the
 * given root and assigns them to the activity's fields. It also wires the clear and submit buttons
 * to the activity's onClick through debouncing listeners, and unbind reverses all of this.
 */
package com.obvario.hexiao.page.store;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvario.hexiao.R;

public class MultipleSelStoreActivity_ViewBinding implements Unbinder {
  private MultipleSelStoreActivity target;

  private View ivClearView;

  private View submitView;

  public MultipleSelStoreActivity_ViewBinding(MultipleSelStoreActivity target) {
    // With no root given, views are searched from the window's decor view, so the activity's
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MultipleSelStoreActivity_ViewBinding(MultipleSelStoreActivity target, View source) {
    this.target = target;

    View view;
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RelativeLayout.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.rv_stores = Utils.findRequiredViewAsType(source, R.id.rv_stores, "field 'rv_stores'", RecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.et_input_search = Utils.findRequiredViewAsType(source, R.id.et_input_search, "field 'et_input_search'", EditText.class);
    // iv_clear is both a field and a click target; the View is kept so that unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'iv_clear' and method 'onClick'");
    target.iv_clear = Utils.castView(view, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
    ivClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_submit is only a click target, so no activity field is set for it.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MultipleSelStoreActivity target = this.target;
    // A second unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.refresh_layout = null;
    target.rv_stores = null;
    target.ll_empty = null;
    target.et_input_search = null;
    target.iv_clear = null;

    // Listeners are detached so the views stop referring to the activity.
    ivClearView.setOnClickListener(null);
    ivClearView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}

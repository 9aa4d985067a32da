/*
 * Binds StoreStatusActivity's views and clicks. The constructor finds the header, both status
 * icons and the business time text under the given root, and wires the save button and the open
 * and close rows to the activity's onClick. unbind clears those fields and listeners and may be
 * called only once.
 */
package com.obvario.hexiao.page.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvario.hexiao.R;

public class StoreStatusActivity_ViewBinding implements Unbinder {
  private StoreStatusActivity target;

  private View view2131297620;

  private View view2131296856;

  private View view2131296855;

  public StoreStatusActivity_ViewBinding(StoreStatusActivity target) {
    // With only the activity, the window's decor view is used as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public StoreStatusActivity_ViewBinding(final StoreStatusActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
    // another type, so the layout must contain all four.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RelativeLayout.class);
    target.iv_open_status = Utils.findRequiredViewAsType(source, R.id.iv_open_status, "field 'iv_open_status'", ImageView.class);
    target.iv_close_status = Utils.findRequiredViewAsType(source, R.id.iv_close_status, "field 'iv_close_status'", ImageView.class);
    target.tv_business_time = Utils.findRequiredViewAsType(source, R.id.tv_business_time, "field 'tv_business_time'", TextView.class);
    // Each clickable view is kept in a field so unbind can remove its listener. The debouncing
    // listener ignores further taps until the first has been handled, then forwards to onClick.
    view = Utils.findRequiredView(source, R.id.tv_save_, "method 'onClick'");
    view2131297620 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_status_open, "method 'onClick'");
    view2131296856 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_status_close, "method 'onClick'");
    view2131296855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StoreStatusActivity target = this.target;
    // A second call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.iv_open_status = null;
    target.iv_close_status = null;
    target.tv_business_time = null;

    view2131297620.setOnClickListener(null);
    view2131297620 = null;
    view2131296856.setOnClickListener(null);
    view2131296856 = null;
    view2131296855.setOnClickListener(null);
    view2131296855 = null;
  }
}

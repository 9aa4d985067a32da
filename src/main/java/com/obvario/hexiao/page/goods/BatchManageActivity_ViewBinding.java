/*
 * Connects BatchManageActivity's view fields and its onClick handler to views in the activity
 * layout. The constructor looks up each id, casts it to the field's type and assigns it, failing
 * if an id is missing or has the wrong type. It routes iv_all_sel taps to onClick through a
 * debouncing listener. unbind reverses this by nulling the same fields and removing that listener,
 * and it can run only once per binding.
 */
package com.obvario.hexiao.page.goods;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvario.hexiao.R;

public class BatchManageActivity_ViewBinding implements Unbinder {
  private BatchManageActivity target;

  private View ivAllSelClickView;

  public BatchManageActivity_ViewBinding(BatchManageActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BatchManageActivity_ViewBinding(final BatchManageActivity target, View source) {
    this.target = target;

    View view;
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RelativeLayout.class);
    target.rv_status = Utils.findRequiredViewAsType(source, R.id.rv_status, "field 'rv_status'", RecyclerView.class);
    target.view_status_line = Utils.findRequiredView(source, R.id.view_status_line, "field 'view_status_line'");
    target.rv_category = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rv_category'", RecyclerView.class);
    target.tv_category_t = Utils.findRequiredViewAsType(source, R.id.tv_category_t, "field 'tv_category_t'", TextView.class);
    target.ll_all_sel = Utils.findRequiredViewAsType(source, R.id.ll_all_sel, "field 'll_all_sel'", LinearLayout.class);
    target.tv_all_sel_num = Utils.findRequiredViewAsType(source, R.id.tv_all_sel_num, "field 'tv_all_sel_num'", TextView.class);
    // The view is looked up once, cast into the activity field and also kept in ivAllSelClickView,
    // so unbind can still reach it after the activity field is cleared.
    view = Utils.findRequiredView(source, R.id.iv_all_sel, "field 'iv_all_sel' and method 'onClick'");
    target.iv_all_sel = Utils.castView(view, R.id.iv_all_sel, "field 'iv_all_sel'", ImageView.class);
    ivAllSelClickView = view;
    // DebouncingOnClickListener ignores taps that follow too closely on a previous one, so quick
    // repeated taps do not reach onClick each time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.rv_goods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rv_goods'", RecyclerView.class);
    target.rv_btm_btns = Utils.findRequiredViewAsType(source, R.id.rv_btm_btns, "field 'rv_btm_btns'", RecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BatchManageActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.rv_status = null;
    target.view_status_line = null;
    target.rv_category = null;
    target.tv_category_t = null;
    target.ll_all_sel = null;
    target.tv_all_sel_num = null;
    target.iv_all_sel = null;
    target.refresh_layout = null;
    target.rv_goods = null;
    target.rv_btm_btns = null;
    target.ll_empty = null;

    // Detaching the listener drops its reference back to the activity through the target captured
    // in doClick.
    ivAllSelClickView.setOnClickListener(null);
    ivAllSelClickView = null;
  }
}

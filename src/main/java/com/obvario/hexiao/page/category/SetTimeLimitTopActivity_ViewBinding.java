/*
 * Connects SetTimeLimitTopActivity's annotated fields to views in its layout and sends clicks from
 * six views to its onClick. The one-argument constructor searches the activity's window decor
 * view; the two-argument one searches source and throws at once when a required id is missing or
 * has the wrong type. Each clickable view is also held here so unbind can detach its listener;
 * unbind clears the activity's fields and can run only once.
 */
package com.obvario.hexiao.page.category;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvario.hexiao.R;

public class SetTimeLimitTopActivity_ViewBinding implements Unbinder {
  private SetTimeLimitTopActivity target;

  /**
   * One field per clickable view, held only so unbind can remove its listener.
   */
  private View view2131296685;

  private View view2131297645;

  private View view2131297436;

  private View view2131297005;

  private View view2131297009;

  private View view2131296738;

  public SetTimeLimitTopActivity_ViewBinding(SetTimeLimitTopActivity target) {
    // The activity's content must already be set, since every lookup starts from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SetTimeLimitTopActivity_ViewBinding(final SetTimeLimitTopActivity target, View source) {
    this.target = target;

    View view;
    // Views without a click handler are only found and cast into their field.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RelativeLayout.class);
    // The description string goes into the exception message if the view is missing or is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.iv_set_limit, "field 'iv_set_limit' and method 'onClick'");
    target.iv_set_limit = Utils.castView(view, R.id.iv_set_limit, "field 'iv_set_limit'", ImageView.class);
    view2131296685 = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a quick double tap does not open
    // two pickers or toggle twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_set_limit_top = Utils.findRequiredViewAsType(source, R.id.ll_set_limit_top, "field 'll_set_limit_top'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tv_start_date' and method 'onClick'");
    target.tv_start_date = Utils.castView(view, R.id.tv_start_date, "field 'tv_start_date'", TextView.class);
    view2131297645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tv_end_date' and method 'onClick'");
    target.tv_end_date = Utils.castView(view, R.id.tv_end_date, "field 'tv_end_date'", TextView.class);
    view2131297436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rv_set_days = Utils.findRequiredViewAsType(source, R.id.rv_set_days, "field 'rv_set_days'", RecyclerView.class);
    target.iv_all_day_top = Utils.findRequiredViewAsType(source, R.id.iv_all_day_top, "field 'iv_all_day_top'", ImageView.class);
    target.iv_appoint_time_top = Utils.findRequiredViewAsType(source, R.id.iv_appoint_time_top, "field 'iv_appoint_time_top'", ImageView.class);
    target.ll_appoint_time_top = Utils.findRequiredViewAsType(source, R.id.ll_appoint_time_top, "field 'll_appoint_time_top'", LinearLayout.class);
    target.rv_top_times = Utils.findRequiredViewAsType(source, R.id.rv_top_times, "field 'rv_top_times'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_top_time, "field 'll_add_top_time' and method 'onClick'");
    target.ll_add_top_time = Utils.castView(view, R.id.ll_add_top_time, "field 'll_add_top_time'", LinearLayout.class);
    view2131296738 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_add_top_time = Utils.findRequiredViewAsType(source, R.id.tv_add_top_time, "field 'tv_add_top_time'", TextView.class);
    // These two views have no field in the activity, so they are only found, stored here and given
    // a listener.
    view = Utils.findRequiredView(source, R.id.rl_all_day_top, "method 'onClick'");
    view2131297005 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_appoint_time_top, "method 'onClick'");
    view2131297009 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetTimeLimitTopActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the old views.
    target.head = null;
    target.iv_set_limit = null;
    target.ll_set_limit_top = null;
    target.tv_start_date = null;
    target.tv_end_date = null;
    target.rv_set_days = null;
    target.iv_all_day_top = null;
    target.iv_appoint_time_top = null;
    target.ll_appoint_time_top = null;
    target.rv_top_times = null;
    target.ll_add_top_time = null;
    target.tv_add_top_time = null;

    // Removing each listener drops the view's reference back to target.
    view2131296685.setOnClickListener(null);
    view2131296685 = null;
    view2131297645.setOnClickListener(null);
    view2131297645 = null;
    view2131297436.setOnClickListener(null);
    view2131297436 = null;
    view2131296738.setOnClickListener(null);
    view2131296738 = null;
    view2131297005.setOnClickListener(null);
    view2131297005 = null;
    view2131297009.setOnClickListener(null);
    view2131297009 = null;
  }
}

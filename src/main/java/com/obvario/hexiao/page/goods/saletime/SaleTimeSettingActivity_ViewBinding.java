/*
 * Binds SaleTimeSettingActivity's annotated fields with ButterKnife and wires its click handler.
 * The constructor finds each required view in the activity window or in a given source view and
 * casts it to the field's type. It also attaches debounced click listeners to eight views, each of
 * which forwards to target.onClick. References to the clickable views are kept so that unbind can
 * detach their listeners and null every bound field. unbind works only once.
 */
package com.obvario.hexiao.page.goods.saletime;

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

public class SaleTimeSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the bindings as cleared.
   */
  private SaleTimeSettingActivity target;

  /**
   * Clickable views are held separately from the target's fields because several of them, the
   * confirm button and the four mode rows, have no field of their own.
   */
  private View llAddSaleTimeView;

  private View tvStartDateView;

  private View tvEndDateView;

  private View tvConfirmView;

  private View rlFullTimeSaleView;

  private View rlLimitedTimeSaleView;

  private View rlAllDaySaleView;

  private View rlAppointTimeSaleView;

  public SaleTimeSettingActivity_ViewBinding(SaleTimeSettingActivity target) {
    // The default source is the window's decor view, so every bound id must exist somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public SaleTimeSettingActivity_ViewBinding(final SaleTimeSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and the
    // quoted description is used in that error message. Only head is bound here, not the views the
    // activity looks up inside it.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RelativeLayout.class);
    target.iv_full_time_sale = Utils.findRequiredViewAsType(source, R.id.iv_full_time_sale, "field 'iv_full_time_sale'", ImageView.class);
    target.iv_limited_time_sale = Utils.findRequiredViewAsType(source, R.id.iv_limited_time_sale, "field 'iv_limited_time_sale'", ImageView.class);
    target.ll_limited_time_sale = Utils.findRequiredViewAsType(source, R.id.ll_limited_time_sale, "field 'll_limited_time_sale'", LinearLayout.class);
    target.iv_all_day_sale = Utils.findRequiredViewAsType(source, R.id.iv_all_day_sale, "field 'iv_all_day_sale'", ImageView.class);
    target.iv_appoint_time_sale = Utils.findRequiredViewAsType(source, R.id.iv_appoint_time_sale, "field 'iv_appoint_time_sale'", ImageView.class);
    target.ll_appoint_time_sale = Utils.findRequiredViewAsType(source, R.id.ll_appoint_time_sale, "field 'll_appoint_time_sale'", LinearLayout.class);
    target.rv_sale_days = Utils.findRequiredViewAsType(source, R.id.rv_sale_days, "field 'rv_sale_days'", RecyclerView.class);
    target.rv_sale_times = Utils.findRequiredViewAsType(source, R.id.rv_sale_times, "field 'rv_sale_times'", RecyclerView.class);
    // This view is both a field and a click target, so it is found once and then cast, and the
    // same View serves for both; the description names both uses.
    view = Utils.findRequiredView(source, R.id.ll_add_sale_time, "field 'll_add_sale_time' and method 'onClick'");
    target.ll_add_sale_time = Utils.castView(view, R.id.ll_add_sale_time, "field 'll_add_sale_time'", LinearLayout.class);
    llAddSaleTimeView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before it calls doClick, which
    // guards against double taps on these buttons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_add_sale_time = Utils.findRequiredViewAsType(source, R.id.tv_add_sale_time, "field 'tv_add_sale_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tv_start_date' and method 'onClick'");
    target.tv_start_date = Utils.castView(view, R.id.tv_start_date, "field 'tv_start_date'", TextView.class);
    tvStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tv_end_date' and method 'onClick'");
    target.tv_end_date = Utils.castView(view, R.id.tv_end_date, "field 'tv_end_date'", TextView.class);
    tvEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The confirm button gets only a listener, because the activity declares no field for it.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_full_time_sale, "method 'onClick'");
    rlFullTimeSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_limited_time_sale, "method 'onClick'");
    rlLimitedTimeSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_all_day_sale, "method 'onClick'");
    rlAllDaySaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_appoint_time_sale, "method 'onClick'");
    rlAppointTimeSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SaleTimeSettingActivity target = this.target;
    // A second unbind fails here because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the inflated views.
    target.head = null;
    target.iv_full_time_sale = null;
    target.iv_limited_time_sale = null;
    target.ll_limited_time_sale = null;
    target.iv_all_day_sale = null;
    target.iv_appoint_time_sale = null;
    target.ll_appoint_time_sale = null;
    target.rv_sale_days = null;
    target.rv_sale_times = null;
    target.ll_add_sale_time = null;
    target.tv_add_sale_time = null;
    target.tv_start_date = null;
    target.tv_end_date = null;

    // Each anonymous listener captures target, so it is detached from its view before the stored
    // reference is dropped.
    llAddSaleTimeView.setOnClickListener(null);
    llAddSaleTimeView = null;
    tvStartDateView.setOnClickListener(null);
    tvStartDateView = null;
    tvEndDateView.setOnClickListener(null);
    tvEndDateView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    rlFullTimeSaleView.setOnClickListener(null);
    rlFullTimeSaleView = null;
    rlLimitedTimeSaleView.setOnClickListener(null);
    rlLimitedTimeSaleView = null;
    rlAllDaySaleView.setOnClickListener(null);
    rlAllDaySaleView = null;
    rlAppointTimeSaleView.setOnClickListener(null);
    rlAppointTimeSaleView = null;
  }
}

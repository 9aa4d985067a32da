/*
 * Looks up every view that BillDetailActivity works with inside a given root and stores it in the
 * activity's fields, and unbind reverses that. The constructor resolves each id in turn. If a view
 * is absent or is the wrong class, it fails with an exception that names the field. For four views
 * it also installs a debounced click listener that forwards to the activity's onClick. Those four
 * views are also kept in this object's own fields, because unbind needs them to detach the
 * listeners after it has nulled the activity's fields. Binding happens once per instance, and
 * unbind may succeed only once.
 */
package com.obvario.hexiao.page.bill;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvario.hexiao.R;

public class BillDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null is what marks the bindings as
   * cleared.
   */
  private BillDetailActivity target;

  /**
   * The four view fields hold the clickable views and exist only so unbind can remove their
   * listeners. Each one is assigned in the constructor just after its view is found and just
   * before its listener is set.
   */
  private View view7f0902f4;

  private View view7f0902f5;

  private View view7f0902f3;

  private View view7f0904fe;

  /**
   * Uses the window's decor view as the search root, so ids are found anywhere in the activity's
   * window. The content view must already be set, or every required lookup below fails.
   */
  public BillDetailActivity_ViewBinding(BillDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required. If the layout is missing any of these ids, or holds one as a
   * different view class, construction throws instead of leaving a null field. The target
   * parameter is final because the click listeners below capture it.
   */
  public BillDetailActivity_ViewBinding(final BillDetailActivity target, View source) {
    this.target = target;

    // Reused for each of the four clickable views, which need the raw View to attach a listener as
    // well as the cast field.
    View view;
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RelativeLayout.class);
    target.tv_bill_title = Utils.findRequiredViewAsType(source, R.id.tv_bill_title, "field 'tv_bill_title'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_bill_status = Utils.findRequiredViewAsType(source, R.id.tv_bill_status, "field 'tv_bill_status'", TextView.class);
    target.tv_order_num = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tv_order_num'", TextView.class);
    target.tv_order_price = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tv_order_price'", TextView.class);
    // Each price line is bound twice, as its RelativeLayout row and the TextView inside it, so the
    // row's visibility and the amount's text can be set apart. The _return and _settlement groups
    // further down repeat the same pairing.
    target.rl_o_price = Utils.findRequiredViewAsType(source, R.id.rl_o_price, "field 'rl_o_price'", RelativeLayout.class);
    target.tv_o_price = Utils.findRequiredViewAsType(source, R.id.tv_o_price, "field 'tv_o_price'", TextView.class);
    target.rl_packing_price = Utils.findRequiredViewAsType(source, R.id.rl_packing_price, "field 'rl_packing_price'", RelativeLayout.class);
    target.tv_packing_price = Utils.findRequiredViewAsType(source, R.id.tv_packing_price, "field 'tv_packing_price'", TextView.class);
    target.rl_delivery_price = Utils.findRequiredViewAsType(source, R.id.rl_delivery_price, "field 'rl_delivery_price'", RelativeLayout.class);
    target.tv_delivery_price = Utils.findRequiredViewAsType(source, R.id.tv_delivery_price, "field 'tv_delivery_price'", TextView.class);
    target.rl_express_price = Utils.findRequiredViewAsType(source, R.id.rl_express_price, "field 'rl_express_price'", RelativeLayout.class);
    target.tv_express_price = Utils.findRequiredViewAsType(source, R.id.tv_express_price, "field 'tv_express_price'", TextView.class);
    target.rl_business_activity_price_ = Utils.findRequiredViewAsType(source, R.id.rl_business_activity_price_, "field 'rl_business_activity_price_'", RelativeLayout.class);
    target.tv_business_activity_price_ = Utils.findRequiredViewAsType(source, R.id.tv_business_activity_price_, "field 'tv_business_activity_price_'", TextView.class);
    target.rl_platform_service_price_ = Utils.findRequiredViewAsType(source, R.id.rl_platform_service_price_, "field 'rl_platform_service_price_'", RelativeLayout.class);
    target.tv_platform_service_price_ = Utils.findRequiredViewAsType(source, R.id.tv_platform_service_price_, "field 'tv_platform_service_price_'", TextView.class);
    target.rl_paking_price_ = Utils.findRequiredViewAsType(source, R.id.rl_paking_price_, "field 'rl_paking_price_'", RelativeLayout.class);
    target.tv_paking_price_ = Utils.findRequiredViewAsType(source, R.id.tv_paking_price_, "field 'tv_paking_price_'", TextView.class);
    target.rl_pay_price_ = Utils.findRequiredViewAsType(source, R.id.rl_pay_price_, "field 'rl_pay_price_'", RelativeLayout.class);
    target.tv_pay_price_ = Utils.findRequiredViewAsType(source, R.id.tv_pay_price_, "field 'tv_pay_price_'", TextView.class);
    target.rl_bonus_points_price_ = Utils.findRequiredViewAsType(source, R.id.rl_bonus_points_price_, "field 'rl_bonus_points_price_'", RelativeLayout.class);
    target.tv_bonus_points_price_ = Utils.findRequiredViewAsType(source, R.id.tv_bonus_points_price_, "field 'tv_bonus_points_price_'", TextView.class);
    // The after-sale group binds its count and total first, then all nine _return TextViews, and
    // then their RelativeLayout rows in reverse order, from bonus points back to o_price.
    target.tv_aftersale_order_num = Utils.findRequiredViewAsType(source, R.id.tv_aftersale_order_num, "field 'tv_aftersale_order_num'", TextView.class);
    target.tv_aftersale_order_price_ = Utils.findRequiredViewAsType(source, R.id.tv_aftersale_order_price_, "field 'tv_aftersale_order_price_'", TextView.class);
    target.tv_o_price_return = Utils.findRequiredViewAsType(source, R.id.tv_o_price_return, "field 'tv_o_price_return'", TextView.class);
    target.tv_packing_price_return = Utils.findRequiredViewAsType(source, R.id.tv_packing_price_return, "field 'tv_packing_price_return'", TextView.class);
    target.tv_delivery_price_return = Utils.findRequiredViewAsType(source, R.id.tv_delivery_price_return, "field 'tv_delivery_price_return'", TextView.class);
    target.tv_express_price_return = Utils.findRequiredViewAsType(source, R.id.tv_express_price_return, "field 'tv_express_price_return'", TextView.class);
    target.tv_business_activity_price_return = Utils.findRequiredViewAsType(source, R.id.tv_business_activity_price_return, "field 'tv_business_activity_price_return'", TextView.class);
    target.tv_platform_service_price_return = Utils.findRequiredViewAsType(source, R.id.tv_platform_service_price_return, "field 'tv_platform_service_price_return'", TextView.class);
    target.tv_paking_price_return = Utils.findRequiredViewAsType(source, R.id.tv_paking_price_return, "field 'tv_paking_price_return'", TextView.class);
    target.tv_pay_price_return = Utils.findRequiredViewAsType(source, R.id.tv_pay_price_return, "field 'tv_pay_price_return'", TextView.class);
    target.tv_bonus_points_price_return = Utils.findRequiredViewAsType(source, R.id.tv_bonus_points_price_return, "field 'tv_bonus_points_price_return'", TextView.class);
    target.rl_bonus_points_price_return = Utils.findRequiredViewAsType(source, R.id.rl_bonus_points_price_return, "field 'rl_bonus_points_price_return'", RelativeLayout.class);
    target.rl_pay_price_return = Utils.findRequiredViewAsType(source, R.id.rl_pay_price_return, "field 'rl_pay_price_return'", RelativeLayout.class);
    target.rl_paking_price_return = Utils.findRequiredViewAsType(source, R.id.rl_paking_price_return, "field 'rl_paking_price_return'", RelativeLayout.class);
    target.rl_platform_service_price_return = Utils.findRequiredViewAsType(source, R.id.rl_platform_service_price_return, "field 'rl_platform_service_price_return'", RelativeLayout.class);
    target.rl_business_activity_price_return = Utils.findRequiredViewAsType(source, R.id.rl_business_activity_price_return, "field 'rl_business_activity_price_return'", RelativeLayout.class);
    target.rl_express_price_return = Utils.findRequiredViewAsType(source, R.id.rl_express_price_return, "field 'rl_express_price_return'", RelativeLayout.class);
    target.rl_delivery_price_return = Utils.findRequiredViewAsType(source, R.id.rl_delivery_price_return, "field 'rl_delivery_price_return'", RelativeLayout.class);
    target.rl_packing_price_return = Utils.findRequiredViewAsType(source, R.id.rl_packing_price_return, "field 'rl_packing_price_return'", RelativeLayout.class);
    target.rl_o_price_return = Utils.findRequiredViewAsType(source, R.id.rl_o_price_return, "field 'rl_o_price_return'", RelativeLayout.class);
    // The adjustment group binds its count and total, then uses the _settlement suffix for its
    // rows and values, pairing each row with its text as the first group does.
    target.tv_adjustment_order_num = Utils.findRequiredViewAsType(source, R.id.tv_adjustment_order_num, "field 'tv_adjustment_order_num'", TextView.class);
    target.tv_adjustment_order_price_ = Utils.findRequiredViewAsType(source, R.id.tv_adjustment_order_price_, "field 'tv_adjustment_order_price_'", TextView.class);
    target.rl_o_price_settlement = Utils.findRequiredViewAsType(source, R.id.rl_o_price_settlement, "field 'rl_o_price_settlement'", RelativeLayout.class);
    target.tv_o_price_settlement = Utils.findRequiredViewAsType(source, R.id.tv_o_price_settlement, "field 'tv_o_price_settlement'", TextView.class);
    target.rl_packing_price_settlement = Utils.findRequiredViewAsType(source, R.id.rl_packing_price_settlement, "field 'rl_packing_price_settlement'", RelativeLayout.class);
    target.tv_packing_price_settlement = Utils.findRequiredViewAsType(source, R.id.tv_packing_price_settlement, "field 'tv_packing_price_settlement'", TextView.class);
    target.rl_delivery_price_settlement = Utils.findRequiredViewAsType(source, R.id.rl_delivery_price_settlement, "field 'rl_delivery_price_settlement'", RelativeLayout.class);
    target.tv_delivery_price_settlement = Utils.findRequiredViewAsType(source, R.id.tv_delivery_price_settlement, "field 'tv_delivery_price_settlement'", TextView.class);
    target.rl_express_price_settlement = Utils.findRequiredViewAsType(source, R.id.rl_express_price_settlement, "field 'rl_express_price_settlement'", RelativeLayout.class);
    target.tv_express_price_settlement = Utils.findRequiredViewAsType(source, R.id.tv_express_price_settlement, "field 'tv_express_price_settlement'", TextView.class);
    target.rl_business_activity_price_settlement = Utils.findRequiredViewAsType(source, R.id.rl_business_activity_price_settlement, "field 'rl_business_activity_price_settlement'", RelativeLayout.class);
    target.tv_business_activity_price_settlement = Utils.findRequiredViewAsType(source, R.id.tv_business_activity_price_settlement, "field 'tv_business_activity_price_settlement'", TextView.class);
    target.rl_platform_service_price_settlement = Utils.findRequiredViewAsType(source, R.id.rl_platform_service_price_settlement, "field 'rl_platform_service_price_settlement'", RelativeLayout.class);
    target.tv_platform_service_price_settlement = Utils.findRequiredViewAsType(source, R.id.tv_platform_service_price_settlement, "field 'tv_platform_service_price_settlement'", TextView.class);
    target.rl_paking_price_settlement = Utils.findRequiredViewAsType(source, R.id.rl_paking_price_settlement, "field 'rl_paking_price_settlement'", RelativeLayout.class);
    target.tv_paking_price_settlement = Utils.findRequiredViewAsType(source, R.id.tv_paking_price_settlement, "field 'tv_paking_price_settlement'", TextView.class);
    target.rl_pay_price_settlement = Utils.findRequiredViewAsType(source, R.id.rl_pay_price_settlement, "field 'rl_pay_price_settlement'", RelativeLayout.class);
    target.tv_pay_price_settlement = Utils.findRequiredViewAsType(source, R.id.tv_pay_price_settlement, "field 'tv_pay_price_settlement'", TextView.class);
    target.rl_bonus_points_price_settlement = Utils.findRequiredViewAsType(source, R.id.rl_bonus_points_price_settlement, "field 'rl_bonus_points_price_settlement'", RelativeLayout.class);
    target.tv_bonus_points_price_settlement = Utils.findRequiredViewAsType(source, R.id.tv_bonus_points_price_settlement, "field 'tv_bonus_points_price_settlement'", TextView.class);
    // Found as a plain View and cast afterwards, instead of through findRequiredViewAsType,
    // because the same object also needs a click listener. The description mentions the method, so
    // a failure message names both the field and onClick.
    view = Utils.findRequiredView(source, R.id.rl_bill_order, "field 'rl_bill_order' and method 'onClick'");
    target.rl_bill_order = Utils.castView(view, R.id.rl_bill_order, "field 'rl_bill_order'", RelativeLayout.class);
    // Kept so unbind can detach this listener later.
    view7f0902f4 = view;
    // Butterknife's debouncing listener ignores further clicks until a re-enable posted to the
    // main thread has run. That switch is shared by all such listeners, so two quick taps on any
    // of these four views yield a single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four clickable views call the same onClick, so the activity has to tell them apart
        // by the view it receives.
        target.onClick(v);
      }
    });
    target.ll_bill_order_info = Utils.findRequiredViewAsType(source, R.id.ll_bill_order_info, "field 'll_bill_order_info'", LinearLayout.class);
    // Same find, cast, store and listen sequence as above, here for the return-order row.
    view = Utils.findRequiredView(source, R.id.rl_bill_return_order, "field 'rl_bill_return_order' and method 'onClick'");
    target.rl_bill_return_order = Utils.castView(view, R.id.rl_bill_return_order, "field 'rl_bill_return_order'", RelativeLayout.class);
    view7f0902f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_bill_return_order = Utils.findRequiredViewAsType(source, R.id.ll_bill_return_order, "field 'll_bill_return_order'", LinearLayout.class);
    // Same sequence again for the adjustment row, stored in view7f0902f3.
    view = Utils.findRequiredView(source, R.id.rl_bill_adjust_order, "field 'rl_bill_adjust_order' and method 'onClick'");
    target.rl_bill_adjust_order = Utils.castView(view, R.id.rl_bill_adjust_order, "field 'rl_bill_adjust_order'", RelativeLayout.class);
    view7f0902f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_bill_adjust_info = Utils.findRequiredViewAsType(source, R.id.ll_bill_adjust_info, "field 'll_bill_adjust_info'", LinearLayout.class);
    // tv_order_type is the only TextView given a click listener, and it also forwards to onClick.
    view = Utils.findRequiredView(source, R.id.tv_order_type, "field 'tv_order_type' and method 'onClick'");
    target.tv_order_type = Utils.castView(view, R.id.tv_order_type, "field 'tv_order_type'", TextView.class);
    view7f0904fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Pull-to-refresh container and the order list, bound as plain fields with no listeners.
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.rv_orders = Utils.findRequiredViewAsType(source, R.id.rv_orders, "field 'rv_orders'", RecyclerView.class);
    target.tv_order_title = Utils.findRequiredViewAsType(source, R.id.tv_order_title, "field 'tv_order_title'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the nulling below can still reach the
    // activity while this object already reads as unbound.
    BillDetailActivity target = this.target;
    // A second unbind throws here instead of passing silently. For example, two calls in a row
    // find target null on the second one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every activity field set in the constructor is nulled, so the activity no longer holds these
    // views after unbind.
    target.head = null;
    target.tv_bill_title = null;
    target.tv_price = null;
    target.tv_bill_status = null;
    target.tv_order_num = null;
    target.tv_order_price = null;
    target.rl_o_price = null;
    target.tv_o_price = null;
    target.rl_packing_price = null;
    target.tv_packing_price = null;
    target.rl_delivery_price = null;
    target.tv_delivery_price = null;
    target.rl_express_price = null;
    target.tv_express_price = null;
    target.rl_business_activity_price_ = null;
    target.tv_business_activity_price_ = null;
    target.rl_platform_service_price_ = null;
    target.tv_platform_service_price_ = null;
    target.rl_paking_price_ = null;
    target.tv_paking_price_ = null;
    target.rl_pay_price_ = null;
    target.tv_pay_price_ = null;
    target.rl_bonus_points_price_ = null;
    target.tv_bonus_points_price_ = null;
    target.tv_aftersale_order_num = null;
    target.tv_aftersale_order_price_ = null;
    target.tv_o_price_return = null;
    target.tv_packing_price_return = null;
    target.tv_delivery_price_return = null;
    target.tv_express_price_return = null;
    target.tv_business_activity_price_return = null;
    target.tv_platform_service_price_return = null;
    target.tv_paking_price_return = null;
    target.tv_pay_price_return = null;
    target.tv_bonus_points_price_return = null;
    target.rl_bonus_points_price_return = null;
    target.rl_pay_price_return = null;
    target.rl_paking_price_return = null;
    target.rl_platform_service_price_return = null;
    target.rl_business_activity_price_return = null;
    target.rl_express_price_return = null;
    target.rl_delivery_price_return = null;
    target.rl_packing_price_return = null;
    target.rl_o_price_return = null;
    target.tv_adjustment_order_num = null;
    target.tv_adjustment_order_price_ = null;
    target.rl_o_price_settlement = null;
    target.tv_o_price_settlement = null;
    target.rl_packing_price_settlement = null;
    target.tv_packing_price_settlement = null;
    target.rl_delivery_price_settlement = null;
    target.tv_delivery_price_settlement = null;
    target.rl_express_price_settlement = null;
    target.tv_express_price_settlement = null;
    target.rl_business_activity_price_settlement = null;
    target.tv_business_activity_price_settlement = null;
    target.rl_platform_service_price_settlement = null;
    target.tv_platform_service_price_settlement = null;
    target.rl_paking_price_settlement = null;
    target.tv_paking_price_settlement = null;
    target.rl_pay_price_settlement = null;
    target.tv_pay_price_settlement = null;
    target.rl_bonus_points_price_settlement = null;
    target.tv_bonus_points_price_settlement = null;
    target.rl_bill_order = null;
    target.ll_bill_order_info = null;
    target.rl_bill_return_order = null;
    target.ll_bill_return_order = null;
    target.rl_bill_adjust_order = null;
    target.ll_bill_adjust_info = null;
    target.tv_order_type = null;
    target.refresh_layout = null;
    target.rv_orders = null;
    target.tv_order_title = null;

    // Each listener is removed before its field is nulled, since the removal needs the view.
    // Removing it also drops the view's reference to the anonymous listener and, through it, to
    // the activity.
    view7f0902f4.setOnClickListener(null);
    view7f0902f4 = null;
    view7f0902f5.setOnClickListener(null);
    view7f0902f5 = null;
    view7f0902f3.setOnClickListener(null);
    view7f0902f3 = null;
    view7f0904fe.setOnClickListener(null);
    view7f0904fe = null;
  }
}

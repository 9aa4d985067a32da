/*
 * Fills the activity's six view fields with views found by id under a root view; each lookup
 * requires the view to exist with the stated type. unbind sets the same fields back to null and
 * can run only once per binding.
 */
package com.obvario.hexiao.page.store;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.obvario.hexiao.R;

public class DeliveryRangeActivity_ViewBinding implements Unbinder {
  private DeliveryRangeActivity target;

  public DeliveryRangeActivity_ViewBinding(DeliveryRangeActivity target) {
    // The one-argument form uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public DeliveryRangeActivity_ViewBinding(DeliveryRangeActivity target, View source) {
    this.target = target;

    // Only annotated fields are set here; the title bar views are looked up later by initTitle.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RelativeLayout.class);
    target.tv_delivery_type = Utils.findRequiredViewAsType(source, R.id.tv_delivery_type, "field 'tv_delivery_type'", TextView.class);
    target.tv_start_d_price = Utils.findRequiredViewAsType(source, R.id.tv_start_d_price, "field 'tv_start_d_price'", TextView.class);
    target.tv_d_price = Utils.findRequiredViewAsType(source, R.id.tv_d_price, "field 'tv_d_price'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.map_view = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'map_view'", MapView.class);
  }

  @Override
  public void unbind() {
    DeliveryRangeActivity target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.tv_delivery_type = null;
    target.tv_start_d_price = null;
    target.tv_d_price = null;
    target.tv_address = null;
    target.map_view = null;
  }
}

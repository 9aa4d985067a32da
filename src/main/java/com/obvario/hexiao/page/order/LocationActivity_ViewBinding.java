/*
 * Binds LocationActivity's views with ButterKnife and wires the navigation button to onClick, then
 * undoes all of it in unbind. The one-argument constructor binds against the window's decor view,
 * so the layout must already be set.
 */
package com.obvario.hexiao.page.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.obvario.hexiao.R;

public class LocationActivity_ViewBinding implements Unbinder {
  private LocationActivity target;

  private View view2131297357;

  public LocationActivity_ViewBinding(LocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LocationActivity_ViewBinding(final LocationActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, so the layout
    // must contain all five views.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RelativeLayout.class);
    target.map_view = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'map_view'", MapView.class);
    target.ll_buyer_info = Utils.findRequiredViewAsType(source, R.id.ll_buyer_info, "field 'll_buyer_info'", LinearLayout.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn_navigation, "method 'onClick'");
    view2131297357 = view;
    // The debouncing listener drops clicks that follow each other too quickly before calling
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LocationActivity target = this.target;
    // unbind works only once; a second call throws because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.map_view = null;
    target.ll_buyer_info = null;
    target.tv_address = null;
    target.tv_distance = null;

    view2131297357.setOnClickListener(null);
    view2131297357 = null;
  }
}

/*
 * Connects LogisticsFragment's six view fields to the views of an inflated layout, and clears them
 * again on unbind.
 */
package com.obvario.hexiao.page.order.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dcloud.android.widget.RoundAngleImageView;
import com.obvario.hexiao.R;

public class LogisticsFragment_ViewBinding implements Unbinder {
  private LogisticsFragment target;

  public LogisticsFragment_ViewBinding(LogisticsFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing or the view has another type; the
    // quoted text names the field in that message.
    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", RoundAngleImageView.class);
    target.tv_logistics_status = Utils.findRequiredViewAsType(source, R.id.tv_logistics_status, "field 'tv_logistics_status'", TextView.class);
    target.tv_carrier_company = Utils.findRequiredViewAsType(source, R.id.tv_carrier_company, "field 'tv_carrier_company'", TextView.class);
    target.tv_waybill_number = Utils.findRequiredViewAsType(source, R.id.tv_waybill_number, "field 'tv_waybill_number'", TextView.class);
    target.rv_track = Utils.findRequiredViewAsType(source, R.id.rv_track, "field 'rv_track'", RecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LogisticsFragment target = this.target;
    // A second unbind throws instead of doing nothing, because target is set to null on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so any code that runs later must check them
    // before use.
    target.iv_pic = null;
    target.tv_logistics_status = null;
    target.tv_carrier_company = null;
    target.tv_waybill_number = null;
    target.rv_track = null;
    target.ll_empty = null;
  }
}

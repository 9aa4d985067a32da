/*
 * Renders each AppointTime slot as a tappable time range with a delete button. Both taps are
 * forwarded to a TimeClickListener with the row position, and the adapter never edits the slot
 * data itself.
 */
package com.obvario.hexiao.page.goods.saletime.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvario.hexiao.R;
import com.obvario.hexiao.bean.AppointTime;

import java.util.List;

public class SaleTimeAdapter extends BaseQuickAdapter<AppointTime, BaseViewHolder> {

    private TimeClickListener timeClickListener;

    public SaleTimeAdapter(List<AppointTime> list) {
        super(R.layout.sale_time_item, list);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final AppointTime item) {
        TextView textView = helper.getView(R.id.tv_start_end_time);
        // The range is shown only when both times are non-empty. If either one is missing, the
        // grey placeholder appears, just as for a freshly added slot.
        if (!TextUtils.isEmpty(item.getStartTime()) && !TextUtils.isEmpty(item.getEndTime())) {
            textView.setText(item.getStartTime() + "-" + item.getEndTime());
            textView.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        } else {
            textView.setText("开始时间 - 结束时间");
            textView.setTextColor(mContext.getResources().getColor(R.color.color_999999));
        }

        // Positions are read when the row is tapped, not when it is bound, so they stay correct
        // after rows above it are removed.
        textView.setOnClickListener(v -> {
            if (getTimeClickListener() != null) {
                getTimeClickListener().click(helper.getAdapterPosition(), item);
            }
        });

        helper.getView(R.id.tv_del).setOnClickListener(v -> {
            if (getTimeClickListener() != null) {
                getTimeClickListener().delClick(helper.getAdapterPosition(), item);
            }
        });

        View lineView = helper.getView(R.id.view_line_9);
        // Only the last row shows the divider: with three slots, the row at position 2 gives 2 + 1
        // == 3 and is visible. This uses the position at bind time, so after a removal the new
        // last row shows the divider only once it is rebound.
        if ((helper.getAdapterPosition() + 1) == getData().size()) {
            lineView.setVisibility(View.VISIBLE);
        } else {
            lineView.setVisibility(View.GONE);
        }
    }

    public TimeClickListener getTimeClickListener() {
        return timeClickListener;
    }

    public void setTimeClickListener(TimeClickListener timeClickListener) {
        this.timeClickListener = timeClickListener;
    }

    public interface TimeClickListener {
        void click(int position, AppointTime appointTime);

        void delClick(int position, AppointTime appointTime);
    }
}

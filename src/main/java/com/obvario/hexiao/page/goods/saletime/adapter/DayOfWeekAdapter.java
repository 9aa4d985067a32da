/*
 * Renders each DayOfWeek as a selectable chip and reports taps to a SelListener without changing
 * the item itself. A chip's look changes only after whoever handles selChange updates the item and
 * the list is bound again.
 */
package com.obvario.hexiao.page.goods.saletime.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvario.hexiao.R;
import com.obvario.hexiao.bean.DayOfWeek;

import java.util.List;

public class DayOfWeekAdapter extends BaseQuickAdapter<DayOfWeek, BaseViewHolder> {

    private SelListener selListener;

    public DayOfWeekAdapter(List<DayOfWeek> list) {
        super(R.layout.day_of_week_item, list);
    }

    @Override
    protected void convert(final BaseViewHolder helper, DayOfWeek item) {
        // The listener gets the inverted selection together with the row position read at tap
        // time. When no listener is set, taps do nothing.
        helper.getView(R.id.ll_view).setOnClickListener(v -> {
            if (getSelListener() != null) {
                getSelListener().selChange(!item.isSel(), helper.getAdapterPosition(), item);
            }
        });

        TextView textView = helper.getView(R.id.tv_name);
        textView.setText(item.getDayofweekName());
        // Selected days get the highlight colour with the sel_day background, and unselected days
        // get dark text with the no_sel_day background.
        if (item.isSel()) {
            textView.setTextColor(mContext.getResources().getColor(R.color.color_FF4050));
            textView.setBackgroundResource(R.mipmap.sel_day);
        } else {
            textView.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            textView.setBackgroundResource(R.mipmap.no_sel_day);
        }
    }

    public interface SelListener {
        void selChange(boolean sel, int position, DayOfWeek dayOfWeek);
    }

    public SelListener getSelListener() {
        return selListener;
    }

    public void setSelListener(SelListener selListener) {
        this.selListener = selListener;
    }
}

/*
 * Renders a tracking timeline with one Track per row, showing its date, time, optional title and
 * content. The first row in the list is drawn in red with a red dot, every other row in grey with
 * a grey dot. The connecting line is hidden under the last row. There are no callbacks; the list
 * is display-only.
 */
package com.obvario.hexiao.page.order.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvario.hexiao.R;
import com.obvario.hexiao.bean.Track;

import java.util.List;

public class LogisticsAdapter extends BaseQuickAdapter<Track, BaseViewHolder> {

    public LogisticsAdapter(List<Track> data) {
        super(R.layout.logistics_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Track item) {

        TextView tvDate = helper.getView(R.id.tv_date);
        TextView tvTime = helper.getView(R.id.tv_time);
        ImageView ivPoint = helper.getView(R.id.iv_point);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvContent = helper.getView(R.id.tv_content);

        tvDate.setText(item.getDate());
        tvTime.setText(item.getTime());
        // An empty title hides the title view, so the content text moves up in its place.
        if (!TextUtils.isEmpty(item.getTitle())) {
            tvTitle.setText(item.getTitle());
            tvTitle.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
        tvContent.setText(item.getContent());

        // The highlight follows list position alone, so whichever track comes first in the data
        // gets the red styling. Both branches set colours and the dot, so recycled rows never keep
        // the wrong style.
        if (helper.getAdapterPosition() == 0) {
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_FF4050));
            tvContent.setTextColor(mContext.getResources().getColor(R.color.color_FF4050));
            ivPoint.setImageResource(R.mipmap.red_point);
        } else {
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.black_666666));
            tvContent.setTextColor(mContext.getResources().getColor(R.color.black_666666));
            ivPoint.setImageResource(R.mipmap.grey_point);
        }

        View viewLine = helper.getView(R.id.view_line);
        // This checks mData directly, which is the same list getData returns, to hide the line
        // under the final entry.
        if ((helper.getAdapterPosition() + 1) == mData.size()) {
            viewLine.setVisibility(View.GONE);
        } else {
            viewLine.setVisibility(View.VISIBLE);
        }

    }
}

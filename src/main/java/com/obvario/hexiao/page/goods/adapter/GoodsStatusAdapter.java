/*
 * Draws goods status tabs, each a status name with its count in brackets and an underline marking
 * the selected tab, and passes taps to a single ClickListener.
 */
package com.obvario.hexiao.page.goods.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvario.hexiao.R;
import com.obvario.hexiao.bean.GoodsStatusBean;

import java.util.List;

public class GoodsStatusAdapter extends BaseQuickAdapter<GoodsStatusBean, BaseViewHolder> {
    public ClickListener clickListener;
    public GoodsStatusAdapter(List<GoodsStatusBean> list) {
        super(R.layout.goods_status_item, list);
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final GoodsStatusBean goodsStatusBean) {
        TextView textView = baseViewHolder.getView(R.id.tv_name);
        View view = baseViewHolder.getView(R.id.view_line);
        String name = goodsStatusBean.getStatusName();
        // Counts above 9999 are capped in the label: 12000 shows as (9999+), while 9999 itself
        // shows as (9999).
        if (goodsStatusBean.getNum() > 9999) {
            textView.setText(name + "(9999+)");
        } else {
            textView.setText(name + "(" + goodsStatusBean.getNum() + ")");
        }
        if (goodsStatusBean.isSel()) {
            textView.setTextColor(mContext.getResources().getColor(R.color.color_FF4050));
            view.setVisibility(View.VISIBLE);
        } else {
            textView.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            // Using INVISIBLE rather than GONE keeps the underline's space in the layout, whether
            // or not the tab is selected.
            view.setVisibility(View.INVISIBLE);
        }
        // There is no debounce here. Each tap reports the holder's current position and this row's
        // bean.
        baseViewHolder.getView(R.id.ll_view).setOnClickListener(v -> {
            if (GoodsStatusAdapter.this.clickListener != null) {
                GoodsStatusAdapter.this.clickListener.onClick(baseViewHolder.getAdapterPosition(), goodsStatusBean);
            }
        });
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void onClick(int pos, GoodsStatusBean goodsStatusBean);
    }
}

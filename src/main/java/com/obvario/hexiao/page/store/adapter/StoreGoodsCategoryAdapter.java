/*
 * Renders a two-level goods category list. Top-level rows show a name, a badge with the number of
 * selected goods, and a divider. A selected top-level row is highlighted, and if it has
 * second-level categories it expands a nested list drawn by the inner adapter. Clicks from both
 * levels go through one ClickListener: top-level taps give the row position, nested taps give the
 * parent position and the child position. Selection flags and counts are read from
 * GoodsCategoryBean and never changed here.
 */
package com.obvario.hexiao.page.store.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvario.hexiao.R;
import com.obvario.hexiao.bean.GoodsCategoryBean;
import com.obvario.hexiao.util.FullyLinearLayoutManager;

import java.util.List;

public class StoreGoodsCategoryAdapter extends BaseQuickAdapter<GoodsCategoryBean, BaseViewHolder> {

    /**
     * Shared by both levels, because the inner adapter reads this outer field; one
     * setClickListener call covers top-level and nested taps.
     */
    public ClickListener clickListener;
    /**
     * The list given to the constructor; its size decides which row is last for the divider.
     */
    private List<GoodsCategoryBean> mData;

    public StoreGoodsCategoryAdapter(List<GoodsCategoryBean> data) {
        super(R.layout.goods_category_item, data);
        mData = data;
    }

    @Override
    protected void convert(final BaseViewHolder holder, final GoodsCategoryBean item) {

        View ll_view = holder.getView(R.id.ll_view);
        // Position is read when the tap happens, so a shifted row still reports where it currently
        // sits.
        ll_view.setOnClickListener(view -> {
            if (clickListener != null) {
                clickListener.onClick(holder.getAdapterPosition(), item);
            }
        });
        TextView tv_name = holder.getView(R.id.tv_name);
        tv_name.setText(item.getName());
        RecyclerView rv_second_category = holder.getView(R.id.rv_second_category);
        if (item.isSel()) {
            tv_name.setTextColor(mContext.getResources().getColor(R.color.color_FF4050));
            ll_view.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            // The nested list is built only for a selected row that has at least one child. A
            // fresh layout manager and adapter are attached on each such bind.
            if (item.getSecondCategory() != null && item.getSecondCategory().size() > 0) {
                rv_second_category.setLayoutManager(new FullyLinearLayoutManager(mContext));
                // The parent position is taken at bind time and fixed in the inner adapter. Nested
                // clicks report that value even if the outer row later moves without being
                // rebound.
                rv_second_category.setAdapter(new SecondGoodsCategoryAdapter(holder.getAdapterPosition(), item.getSecondCategory()));
                rv_second_category.setVisibility(View.VISIBLE);
            } else {
                rv_second_category.setVisibility(View.GONE);
            }
        } else {
            tv_name.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            ll_view.setBackgroundColor(mContext.getResources().getColor(R.color.color_f5f5f5));
            // An unselected row hides its nested list whether or not it has children, so only
            // selected rows expand.
            rv_second_category.setVisibility(View.GONE);
        }
        // With 4 categories, position 3 equals 4 - 1, so only that row loses its divider.
        if (holder.getAdapterPosition() == mData.size() - 1) {
            holder.getView(R.id.view_line).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.view_line).setVisibility(View.VISIBLE);
        }
        TextView tv_sel_num = holder.getView(R.id.tv_sel_num);
        // The badge shows only for a positive count; zero or a negative count hides it. The count
        // is converted to text so it is used as a string, not as a resource id.
        if (item.getSelGoodsNum() > 0) {
            tv_sel_num.setVisibility(View.VISIBLE);
            tv_sel_num.setText(item.getSelGoodsNum() + "");
        } else {
            tv_sel_num.setVisibility(View.GONE);
        }
    }


    public interface ClickListener {
        void onClick(int postion, GoodsCategoryBean item);

        void onSecondClick(int postion, int secondPostion, GoodsCategoryBean item);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Non-static inner class, so its rows can reach the outer adapter's clickListener.
     */
    class SecondGoodsCategoryAdapter extends BaseQuickAdapter<GoodsCategoryBean, BaseViewHolder> {

        /**
         * Index of the parent top-level row, set once in the constructor and passed back with
         * every nested click.
         */
        int postion = 0;

        public SecondGoodsCategoryAdapter(int postion, List<GoodsCategoryBean> data) {
            super(R.layout.goods_second_category_item, data);
            this.postion = postion;
        }

        @Override
        protected void convert(final BaseViewHolder holder, final GoodsCategoryBean item) {

            View ll_view = holder.getView(R.id.ll_view);
            ll_view.setOnClickListener(view -> {
                if (clickListener != null) {
                    // Reports the parent row index fixed at construction, the child's position at
                    // tap time, and the child item.
                    clickListener.onSecondClick(postion, holder.getAdapterPosition(), item);
                }
            });
            TextView tv_name = holder.getView(R.id.tv_name);
            tv_name.setText(item.getName());
            // A selected child is marked by text color only; unlike top-level rows, its background
            // does not change.
            if (item.isSel()) {
                tv_name.setTextColor(mContext.getResources().getColor(R.color.color_FF4050));
            } else {
                tv_name.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            }
            TextView tv_sel_num = holder.getView(R.id.tv_sel_num);
            // Same badge rule as top-level rows: a count above zero is shown as text, otherwise
            // the badge is hidden.
            if (item.getSelGoodsNum() > 0) {
                tv_sel_num.setVisibility(View.VISIBLE);
                tv_sel_num.setText(item.getSelGoodsNum() + "");
            } else {
                tv_sel_num.setVisibility(View.GONE);
            }
        }

    }

}

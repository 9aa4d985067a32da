/*
 * Binds a two-level category list. Each first-level row shows a name, a badge with its
 * selected-goods count and, when its bean is marked selected and has children, a nested list of
 * second-level categories drawn by the inner SecondGoodsCategoryAdapter. Taps on either level go
 * through the one ClickListener held by the outer adapter, after a one-second debounce, and report
 * positions plus the tapped bean. The adapters only render the beans' selected flags and counts,
 * and never change them; updating the beans and refreshing the list is left to whoever handles the
 * callbacks.
 */
package com.obvario.hexiao.page.goods.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvario.hexiao.R;
import com.obvario.hexiao.bean.GoodsCategoryBean;
import com.obvario.hexiao.util.FullyLinearLayoutManager;

import java.util.List;

public class GoodsCategoryAdapter extends BaseQuickAdapter<GoodsCategoryBean, BaseViewHolder> {
    public ClickListener clickListener;
    /**
     * Time of the last accepted first-level tap. There is one value for the whole adapter, so a
     * tap on any row within a second of the previous accepted tap is dropped.
     */
    private long curClickTime = 0;
    /**
     * Keeps the list passed to the constructor, which is used only to find the last row when
     * hiding the divider.
     */
    private List<GoodsCategoryBean> mData;

    public GoodsCategoryAdapter(List<GoodsCategoryBean> list) {
        super(R.layout.goods_category_item, list);
        this.mData = list;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final GoodsCategoryBean goodsCategoryBean) {
        View viewById = baseViewHolder.getView(R.id.ll_view);
        viewById.setOnClickListener(v -> {
            // The test is strictly greater than 1000 ms. With the last accepted tap at 5000, a tap
            // at 5800 or at 6000 is ignored, while one at 6001 goes through and becomes the new
            // reference time.
            if (System.currentTimeMillis() - curClickTime > 1000L) {
                curClickTime = System.currentTimeMillis();
                if (clickListener != null) {
                    // The position is read at tap time, not at bind time, so it reflects the row's
                    // current place in the adapter.
                    clickListener.onClick(baseViewHolder.getAdapterPosition(), goodsCategoryBean);
                }
            }
        });
        TextView textView = baseViewHolder.getView(R.id.tv_name);
        textView.setText(goodsCategoryBean.getName());
        RecyclerView rvSecondCategory = baseViewHolder.getView(R.id.rv_second_category);

        if (goodsCategoryBean.isSel()) {
            textView.setTextColor(mContext.getResources().getColor(R.color.color_FF4050));
            viewById.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            if (goodsCategoryBean.getSecondCategory() != null
                    && goodsCategoryBean.getSecondCategory().size() > 0) {
                // A selected row gets a fresh layout manager and child adapter on every bind, so
                // the child list shows the bean's current second-level data. The parent position
                // handed to the child adapter is fixed at this moment.
                rvSecondCategory.setLayoutManager(new FullyLinearLayoutManager(mContext));
                rvSecondCategory.setAdapter(new SecondGoodsCategoryAdapter(
                        baseViewHolder.getAdapterPosition(), goodsCategoryBean.getSecondCategory()));
                rvSecondCategory.setVisibility(View.VISIBLE);
            } else {
                rvSecondCategory.setVisibility(View.GONE);
            }
        } else {
            textView.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            viewById.setBackgroundColor(mContext.getResources().getColor(R.color.color_f5f5f5));
            // Unselected rows hide the child list whatever their children are, because a reused
            // holder may still show one from an earlier selected row.
            rvSecondCategory.setVisibility(View.GONE);
        }

        // Hides the divider under the last row only. With three categories, position 2 equals 3 -
        // 1 and loses its line.
        if (baseViewHolder.getAdapterPosition() == mData.size() - 1) {
            baseViewHolder.getView(R.id.view_line).setVisibility(View.GONE);
        } else {
            baseViewHolder.getView(R.id.view_line).setVisibility(View.VISIBLE);
        }

        TextView tvSelNum = baseViewHolder.getView(R.id.tv_sel_num);
        // A count of zero or less hides the badge. Appending "" turns the number into text for
        // setText.
        if (goodsCategoryBean.getSelGoodsNum() > 0) {
            tvSelNum.setVisibility(View.VISIBLE);
            tvSelNum.setText(goodsCategoryBean.getSelGoodsNum() + "");
        } else {
            tvSelNum.setVisibility(View.GONE);
        }
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Callbacks for both levels. onClick gets the first-level position and bean; onSecondClick
     * gets the parent position, the child position and the child bean.
     */
    public interface ClickListener {
        void onClick(int pos, GoodsCategoryBean goodsCategoryBean);

        void onSecondClick(int pos, int pos2, GoodsCategoryBean goodsCategoryBean);
    }

    /**
     * Being a non-static inner class, it reaches the outer adapter's clickListener. A new instance
     * is made on every bind of a selected parent row.
     */
    class SecondGoodsCategoryAdapter extends BaseQuickAdapter<GoodsCategoryBean, BaseViewHolder> {
        int postion = 0;
        /**
         * Debounce time for child taps. It is separate from the outer adapter's time and starts at
         * zero for each new instance.
         */
        private long curClickTime = 0;

        public SecondGoodsCategoryAdapter(int postion, List<GoodsCategoryBean> list) {
            super(R.layout.goods_second_category_item, list);
            this.postion = postion;
        }

        @Override
        protected void convert(final BaseViewHolder baseViewHolder,
                               final GoodsCategoryBean goodsCategoryBean) {
            baseViewHolder.getView(R.id.ll_view).setOnClickListener(v -> {
                if (System.currentTimeMillis() - curClickTime > 1000L) {
                    curClickTime = System.currentTimeMillis();
                    if (clickListener != null) {
                        clickListener.onSecondClick(postion, baseViewHolder.getAdapterPosition(),
                                goodsCategoryBean);
                    }
                }
            });
            TextView textView = baseViewHolder.getView(R.id.tv_name);
            textView.setText(goodsCategoryBean.getName());
            // On selection, children change only their text colour; they have no background or
            // divider handling.
            if (goodsCategoryBean.isSel()) {
                textView.setTextColor(mContext.getResources().getColor(R.color.color_FF4050));
            } else {
                textView.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            }
            TextView tvSelNum = baseViewHolder.getView(R.id.tv_sel_num);
            if (goodsCategoryBean.getSelGoodsNum() > 0) {
                tvSelNum.setVisibility(View.VISIBLE);
                tvSelNum.setText(goodsCategoryBean.getSelGoodsNum() + "");
            } else {
                tvSelNum.setVisibility(View.GONE);
            }
        }
    }
}

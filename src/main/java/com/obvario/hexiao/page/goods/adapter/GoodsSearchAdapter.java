/*
 * Renders one goods search result row: name, price, relation count and picture. It also shows a
 * set of action buttons whose visibility and style depend on the goods bean and on whether the
 * search is within a store or across all goods. Each action button reports its bean to
 * btnClickListener when one has been set. Every bind sets the visibility of all the action buttons
 * again, because holders are reused across rows in different states.
 */
package com.obvario.hexiao.page.goods.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvario.hexiao.R;
import com.obvario.hexiao.bean.GoodsBean;
import com.obvario.hexiao.util.ImageUtils;
import com.obvario.hexiao.util.NumberUtils;

import java.util.List;

public class GoodsSearchAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {
    /**
     * Listener for the action buttons; while it is null, taps do nothing. It has the
     * GoodsAdapter.BtnClickListener type, which is also what setBtnClickListener accepts.
     */
    public GoodsAdapter.BtnClickListener btnClickListener;
    //true   是门店商品搜索    false   是全品商品搜索
    boolean isStoreGoodsSearch;

    public GoodsSearchAdapter(List<GoodsBean> list, boolean isStoreGoodsSearch) {
        super(R.layout.goods_search_item, list);
        this.isStoreGoodsSearch = isStoreGoodsSearch;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final GoodsBean goodsBean) {
        // Appending "" makes the value a String, so a null name is shown as the text null.
        baseViewHolder.setText(R.id.tv_name, goodsBean.getName() + "");
        // The price defaults to 0 when empty or unparsable. "12.5" gives 12.5, while "abc" only
        // prints a stack trace and leaves 0, so the row still shows a formatted price.
        double dbl = 0;
        if (!TextUtils.isEmpty(goodsBean.getPrice())) {
            try {
                dbl = Double.valueOf(goodsBean.getPrice());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        baseViewHolder.setText(R.id.tv_price, NumberUtils.getMoneyDecimals(dbl));
        // Label from resources, followed directly by the relation number.
        baseViewHolder.setText(R.id.tv_r_num, mContext.getResources().getString(R.string.r_store_num_str)
                + "" + goodsBean.getRelationNum());
        // With an empty URL no load is issued, and the view shows the placeholder.
        if (!TextUtils.isEmpty(goodsBean.getPicUrl())) {
            ImageUtils.loadImage(mContext, goodsBean.getPicUrl(), R.mipmap.pic_default_19,
                    (ImageView) baseViewHolder.getView(R.id.iv_pic));
        } else {
            baseViewHolder.setImageResource(R.id.iv_pic, R.mipmap.pic_default_19);
        }
        LinearLayout llMore = baseViewHolder.getView(R.id.ll_more);
        LinearLayout llEdit = baseViewHolder.getView(R.id.ll_edit);
        LinearLayout llOntheshelf = baseViewHolder.getView(R.id.ll_ontheshelf);
        TextView tvOntheshelf = baseViewHolder.getView(R.id.tv_ontheshelf);
        LinearLayout llOfftheshelf = baseViewHolder.getView(R.id.ll_offtheshelf);
        TextView tvOfftheshelf = baseViewHolder.getView(R.id.tv_offtheshelf);
        LinearLayout llSetStock = baseViewHolder.getView(R.id.ll_set_stock);
        TextView tvSetStock = baseViewHolder.getView(R.id.tv_set_stock);
        LinearLayout llDelete = baseViewHolder.getView(R.id.ll_delete);
        LinearLayout llMoney = baseViewHolder.getView(R.id.ll_money);
        //分类设置
        LinearLayout llCategory = baseViewHolder.getView(R.id.ll_set_category);
        //没有分类
        if (goodsBean.getNoCategory() == 2) {
            // A noCategory value of 2 leaves only the category-setting button. The more, edit,
            // shelf, stock, delete and money buttons are all hidden.
            llMore.setVisibility(View.GONE);
            llEdit.setVisibility(View.GONE);
            llOntheshelf.setVisibility(View.GONE);
            llOfftheshelf.setVisibility(View.GONE);
            llSetStock.setVisibility(View.GONE);
            llDelete.setVisibility(View.GONE);
            llCategory.setVisibility(View.VISIBLE);
            llMoney.setVisibility(View.GONE);
        } else {
            // The more button is hidden in both branches, although its listener is still attached
            // below.
            llMore.setVisibility(View.GONE);
            // A canSale of 0 offers the on-shelf button and any other value the off-shelf button,
            // never both at once.
            if (goodsBean.getCanSale() == 0) {
                llOntheshelf.setVisibility(View.VISIBLE);
                llOfftheshelf.setVisibility(View.GONE);
            } else {
                llOntheshelf.setVisibility(View.GONE);
                llOfftheshelf.setVisibility(View.VISIBLE);
            }
            // Goods with a category always get the stock button, and never the delete or
            // category-setting buttons.
            llSetStock.setVisibility(View.VISIBLE);
            llDelete.setVisibility(View.GONE);
            llCategory.setVisibility(View.GONE);
            if (isStoreGoodsSearch) {//门店商品查询
                // Store search: there is no edit button, and the shelf and stock buttons get the
                // filled red background with white text.
                llEdit.setVisibility(View.GONE);
                llOntheshelf.setBackgroundResource(R.drawable.color_ff4050_radius_dp22);
                tvOntheshelf.setTextColor(mContext.getResources().getColor(R.color.white));
                llOfftheshelf.setBackgroundResource(R.drawable.color_ff4050_radius_dp22);
                tvOfftheshelf.setTextColor(mContext.getResources().getColor(R.color.white));
                llSetStock.setBackgroundResource(R.drawable.color_ff4050_radius_dp22);
                tvSetStock.setTextColor(mContext.getResources().getColor(R.color.white));
                //是不是会员价
                if (goodsBean.getPriceLevel() != null && goodsBean.getPriceLevel() == 2) {
                    // The null check runs first, so a missing price level hides the money button
                    // instead of failing on unboxing. Only level 2 shows it.
                    llMoney.setVisibility(View.VISIBLE);
                } else {
                    llMoney.setVisibility(View.GONE);
                }
            } else {
                // Full-range search shows the edit button, switches the buttons to the outlined
                // grey style with dark text, and always hides the money button. Both branches set
                // every style, so a reused holder never keeps the other mode's colours.
                llEdit.setVisibility(View.VISIBLE);
                llOntheshelf.setBackgroundResource(R.drawable.color_eeeeee_line_radius_dp22);
                tvOntheshelf.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                llOfftheshelf.setBackgroundResource(R.drawable.color_eeeeee_line_radius_dp22);
                tvOfftheshelf.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                llSetStock.setBackgroundResource(R.drawable.color_eeeeee_line_radius_dp22);
                tvSetStock.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                llMoney.setVisibility(View.GONE);
            }
        }
        // Listeners are replaced on every bind so that each one captures this row's bean. They are
        // attached even to hidden buttons, which get no taps while GONE.
        llMore.setOnClickListener(v -> {
            if (btnClickListener != null) {
                btnClickListener.moreClick(goodsBean);
            }
        });
        llEdit.setOnClickListener(v -> {
            if (btnClickListener != null) {
                btnClickListener.editClick(goodsBean);
            }
        });
        llOntheshelf.setOnClickListener(v -> {
            if (btnClickListener != null) {
                btnClickListener.ontheshelfClick(goodsBean);
            }
        });
        llOfftheshelf.setOnClickListener(v -> {
            if (btnClickListener != null) {
                btnClickListener.offtheshelfClick(goodsBean);
            }
        });
        llSetStock.setOnClickListener(v -> {
            if (btnClickListener != null) {
                btnClickListener.setStockClick(goodsBean);
            }
        });
        llDelete.setOnClickListener(v -> {
            if (btnClickListener != null) {
                btnClickListener.deleteClick(goodsBean);
            }
        });
        llMoney.setOnClickListener(v -> {
            if (btnClickListener != null) {
                btnClickListener.moneyClick(goodsBean);
            }
        });
        llCategory.setOnClickListener(v -> {
            if (btnClickListener != null) {
                btnClickListener.setCategoryClick(goodsBean);
            }
        });
    }

    public void setBtnClickListener(GoodsAdapter.BtnClickListener btnClickListener) {
        this.btnClickListener = btnClickListener;
    }

    /**
     * Declares the same eight callbacks that convert calls, one per action button. The field and
     * the setter use GoodsAdapter.BtnClickListener instead.
     */
    public interface BtnClickListener {
        void editClick(GoodsBean goodsBean);

        void ontheshelfClick(GoodsBean goodsBean);

        void offtheshelfClick(GoodsBean goodsBean);

        void setStockClick(GoodsBean goodsBean);

        void deleteClick(GoodsBean goodsBean);

        void moreClick(GoodsBean goodsBean);

        void moneyClick(GoodsBean goodsBean);

        void setCategoryClick(GoodsBean goodsBean);
    }
}

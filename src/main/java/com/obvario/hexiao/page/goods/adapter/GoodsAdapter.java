/*
 * Binds each GoodsBean row of the goods list: name, a formatted price, the related store count and
 * a picture. It also sets up a row of action buttons whose visibility and colours depend on the
 * item and on whether the list came from store management. Each button tap is forwarded, with the
 * bound item, to the BtnClickListener if one is set. Holders are reused across items, so each
 * branch of convert sets the state of every button it decides about.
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

public class GoodsAdapter extends BaseQuickAdapter<GoodsBean,BaseViewHolder> {
    /**
     * Public and may be null; each click handler checks it before calling.
     */
    public BtnClickListener btnClickListener;
    /**
     * Fixed at construction. When true, the edit button is hidden, the shelf and stock buttons
     * take the red filled style, and the money button can appear.
     */
    boolean isStoreGoodsManager;//是否是门店管理点击商品管理
    public GoodsAdapter(List<GoodsBean> data,boolean isStoreGoodsManager) {
        super(R.layout.goods_item, data);
        this.isStoreGoodsManager=isStoreGoodsManager;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        // Concatenating with an empty string turns a null name into the text null.
        helper.setText(R.id.tv_name, item.getName() + "");
        // An empty or unparseable price is shown as 0, formatted by NumberUtils.getMoneyDecimals.
        // A parse error is only printed.
        double price = 0;
        if (!TextUtils.isEmpty(item.getPrice())){
            try {
                price = Double.valueOf(item.getPrice());
            }catch (NumberFormatException e){
                e.printStackTrace();
            }
        }
        helper.setText(R.id.tv_price,NumberUtils.getMoneyDecimals(price));
        helper.setText(R.id.tv_r_num, mContext.getResources().getString(R.string.r_store_num_str)+item.getRelationNum());
        // When there is no picture URL, the placeholder replaces a recycled holder's picture.
        if (!TextUtils.isEmpty(item.getPicUrl())){
            ImageUtils.loadImage(mContext, item.getPicUrl(), R.mipmap.pic_default_19, (ImageView) helper.getView(R.id.iv_pic));
        } else {
            helper.setImageResource(R.id.iv_pic, R.mipmap.pic_default_19);
        }

        LinearLayout llMore=helper.getView(R.id.ll_more);//更多
        LinearLayout llEdit=helper.getView(R.id.ll_edit);//编辑
        LinearLayout llOntheshelf=helper.getView(R.id.ll_ontheshelf);//上架
        TextView tvOntheshelf=helper.getView(R.id.tv_ontheshelf);//上架
        LinearLayout llOfftheshelf=helper.getView(R.id.ll_offtheshelf);//下架
        TextView tvOfftheshelf=helper.getView(R.id.tv_offtheshelf);//下架
        LinearLayout llSetStock=helper.getView(R.id.ll_set_stock);//库存设置
        TextView tvSetStock=helper.getView(R.id.tv_set_stock);//库存设置
        LinearLayout llDelete=helper.getView(R.id.ll_delete);//删除
        LinearLayout llMoney=helper.getView(R.id.ll_money);//托付金
        LinearLayout llSetCategory=helper.getView(R.id.ll_set_category);//设置分类

        // A noCategory of 2 leaves only the set-category button visible. The styling below is
        // skipped because the styled buttons are all hidden.
        if (item.getNoCategory() == 2) {//未分类商品
            llMore.setVisibility(View.GONE);
            llEdit.setVisibility(View.GONE);
            llOntheshelf.setVisibility(View.GONE);
            llOfftheshelf.setVisibility(View.GONE);
            llSetStock.setVisibility(View.GONE);
            llDelete.setVisibility(View.GONE);
            llSetCategory.setVisibility(View.VISIBLE);
            llMoney.setVisibility(View.GONE);
        } else {

            llMore.setVisibility(View.GONE);
            // A canSale of 0 offers putting the item on the shelf; any other value offers taking
            // it off.
            if (item.getCanSale() == 0) {
                llOntheshelf.setVisibility(View.VISIBLE);
                llOfftheshelf.setVisibility(View.GONE);
            } else {
                llOntheshelf.setVisibility(View.GONE);
                llOfftheshelf.setVisibility(View.VISIBLE);
            }

            llSetStock.setVisibility( View.VISIBLE);
            llDelete.setVisibility(View.GONE);
            llSetCategory.setVisibility(View.GONE);
            // Both branches set the background and text colour of the shelf and stock buttons, so
            // every bound row gets one consistent style.
            if(isStoreGoodsManager){//门店管理，不展示编辑
                llEdit.setVisibility(View.GONE);
                llOntheshelf.setBackgroundResource(R.drawable.color_ff4050_radius_dp22);
                tvOntheshelf.setTextColor(mContext.getResources().getColor(R.color.white));
                llOfftheshelf.setBackgroundResource(R.drawable.color_ff4050_radius_dp22);
                tvOfftheshelf.setTextColor(mContext.getResources().getColor(R.color.white));
                llSetStock.setBackgroundResource(R.drawable.color_ff4050_radius_dp22);
                tvSetStock.setTextColor(mContext.getResources().getColor(R.color.white));
                // The null check comes first because comparing getPriceLevel() with 2 unboxes it.
                // Only level 2 shows the money button.
                if(item.getPriceLevel()!=null&&item.getPriceLevel()==2) {
                    llMoney.setVisibility(View.VISIBLE);//价格等级为2时展示编辑托付金
                }else {
                    llMoney.setVisibility(View.GONE);
                }
            }else {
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

        // Handlers are set on every button, even hidden ones; a GONE view receives no taps.
        llMore.setOnClickListener(view -> {
            if (btnClickListener!=null) btnClickListener.moreClick(item);
        });

        llEdit.setOnClickListener(view -> {
            if (btnClickListener!=null) btnClickListener.editClick(item);
        });

        llOntheshelf.setOnClickListener(view -> {
            if (btnClickListener!=null) btnClickListener.ontheshelfClick(item);
        });

        llOfftheshelf.setOnClickListener(view -> {
            if (btnClickListener!=null) btnClickListener.offtheshelfClick(item);
        });

        llSetStock.setOnClickListener(view -> {
            if (btnClickListener!=null) btnClickListener.setStockClick(item);
        });

        llDelete.setOnClickListener(view -> {
            if (btnClickListener!=null) btnClickListener.deleteClick(item);
        });

        llMoney.setOnClickListener(view -> {
            if (null != btnClickListener) btnClickListener.moneyClick(item);
        });

        llSetCategory.setOnClickListener(view -> {
            if (null != btnClickListener) btnClickListener.setCategoryClick(item);
        });

        View viewLine=helper.getView(R.id.view_line);
        // The divider is hidden only under the last row. With 5 items, position 4 gives 4 + 1 ==
        // 5.
        if (helper.getAdapterPosition()+1==getData().size()){
            viewLine.setVisibility(View.GONE);
        }else {
            viewLine.setVisibility(View.VISIBLE);
        }
    }

    public void setBtnClickListener(BtnClickListener listener){
        btnClickListener=listener;
    }

    /**
     * Each callback receives the GoodsBean of the tapped row, not its position.
     */
    public interface BtnClickListener{
        void moreClick(GoodsBean item);//更多
        void editClick(GoodsBean item);//编辑
        void ontheshelfClick(GoodsBean item);//上架
        void offtheshelfClick(GoodsBean item);//下架
        void setStockClick(GoodsBean item);//库存设置
        void deleteClick(GoodsBean item);//删除
        void moneyClick(GoodsBean item);//编辑托付金
        void setCategoryClick(GoodsBean item);//设置分类
    }
}

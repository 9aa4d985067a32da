/*
 * Renders an order's goods lines with a picture, name, discount badge and discounted price,
 * optional specification, article-number and barcode lines, quantity and price. Each optional view
 * is explicitly shown or hidden with its text on every bind, so a recycled row never shows a
 * previous item's details. There are no click listeners; the list is display-only.
 */
package com.obvario.hexiao.page.order.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dcloud.android.widget.RoundAngleImageView;
import com.obvario.hexiao.R;
import com.obvario.hexiao.bean.OrderBean;
import com.obvario.hexiao.util.ImageUtils;
import com.obvario.hexiao.util.NumberUtils;

import java.util.List;

public class OrderGoodsAdapter extends BaseQuickAdapter<OrderBean.Goods, BaseViewHolder> {

    public OrderGoodsAdapter(List<OrderBean.Goods> data) {
        super(R.layout.order_goods_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean.Goods item) {
        RoundAngleImageView ivPic = helper.getView(R.id.iv_pic);
        TextView tvZhe = helper.getView(R.id.tv_zhe);
        TextView tvGoodsName = helper.getView(R.id.tv_goods_name);
        TextView tvDiscount = helper.getView(R.id.tv_discount);
        TextView tvSpecifications = helper.getView(R.id.tv_specifications);
        TextView tvArticleNumber = helper.getView(R.id.tv_article_number);
        TextView tvBarCode = helper.getView(R.id.tv_bar_code);
        TextView tvNum = helper.getView(R.id.tv_num);
        TextView tvPrice = helper.getView(R.id.tv_price);

        if (!TextUtils.isEmpty(item.getPicUrl())) {
            // The picture is loaded only when a URL exists. Without one the recycled image view
            // shows the placeholder.
            ImageUtils.loadImage(mContext, item.getPicUrl(), R.mipmap.pic_default_19, ivPic);
        } else {
            ivPic.setImageResource(R.mipmap.pic_default_19);
        }
        // The name gets six leading spaces only when the discount badge is visible; otherwise the
        // name is set with no padding.
        if (item.isDiscount()) {
            tvZhe.setVisibility(View.VISIBLE);
            tvGoodsName.setText("      " + item.getName());
            tvDiscount.setVisibility(View.VISIBLE);
            // The discounted price comes from getDiscountPrice, while the main price below comes
            // from getPrice.
            tvDiscount.setText("折后价" + NumberUtils.getMoneyDecimals(item.getDiscountPrice()));
        } else {
            tvZhe.setVisibility(View.GONE);
            tvDiscount.setVisibility(View.GONE);
            tvGoodsName.setText(item.getName());
        }
        if (!TextUtils.isEmpty(item.getSpecifications())) {
            tvSpecifications.setVisibility(View.VISIBLE);
            tvSpecifications.setText(item.getSpecifications());
        } else {
            tvSpecifications.setVisibility(View.GONE);
        }
        // The article number and barcode are prefixed with their labels and shown only when
        // present, so an item without them takes no extra lines.
        if (!TextUtils.isEmpty(item.getArticleNumber())) {
            tvArticleNumber.setVisibility(View.VISIBLE);
            tvArticleNumber.setText("货号：" + item.getArticleNumber());
        } else {
            tvArticleNumber.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.getBarCode())) {
            tvBarCode.setVisibility(View.VISIBLE);
            tvBarCode.setText("条形码：" + item.getBarCode());
        } else {
            tvBarCode.setVisibility(View.GONE);
        }
        // Quantity is shown as "x" followed by getNum, and the price is formatted by
        // NumberUtils.getMoneyDecimals.
        tvNum.setText("x" + item.getNum());
        tvPrice.setText(NumberUtils.getMoneyDecimals(item.getPrice()));
    }
}

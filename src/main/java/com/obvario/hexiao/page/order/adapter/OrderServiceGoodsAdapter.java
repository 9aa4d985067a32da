/*
 * A shorter goods row for service orders showing the picture, name with discount badge, quantity
 * and price. Unlike the full goods row it has no specification, article-number or barcode lines. A
 * discount shows only the badge, with no discounted price.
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

public class OrderServiceGoodsAdapter extends BaseQuickAdapter<OrderBean.Goods, BaseViewHolder> {

    public OrderServiceGoodsAdapter(List<OrderBean.Goods> data) {
        super(R.layout.order_service_goods_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean.Goods item) {
        RoundAngleImageView ivPic = helper.getView(R.id.iv_pic);
        TextView tvZhe = helper.getView(R.id.tv_zhe);
        TextView tvGoodsName = helper.getView(R.id.tv_goods_name);
        TextView tvNum = helper.getView(R.id.tv_num);
        TextView tvPrice = helper.getView(R.id.tv_price);

        // An explicit placeholder when there is no URL keeps a recycled view from showing another
        // item's picture.
        if (!TextUtils.isEmpty(item.getPicUrl())) {
            ImageUtils.loadImage(mContext, item.getPicUrl(), R.mipmap.pic_default_19, ivPic);
        } else {
            ivPic.setImageResource(R.mipmap.pic_default_19);
        }
        // As in the full goods row, six leading spaces are added to the name only while the badge
        // is visible.
        if (item.isDiscount()) {
            tvZhe.setVisibility(View.VISIBLE);
            tvGoodsName.setText("      " + item.getName());
        } else {
            tvZhe.setVisibility(View.GONE);
            tvGoodsName.setText(item.getName());
        }

        tvNum.setText("x" + item.getNum());
        // The price comes from getItemPrice here, not from getPrice as in the full goods row.
        tvPrice.setText(NumberUtils.getMoneyDecimals(item.getItemPrice()));
    }
}

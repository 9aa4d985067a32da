/*
 * Binds each GoodsBean of the poster goods list to one store_postergoods_item row, showing its
 * picture, name, formatted price and a divider. BaseQuickAdapter calls convert for every row it
 * binds. The adapter holds no state beyond the list it was built with, so the divider rule reads
 * getData().size() each time a row is bound.
 */
package com.obvario.hexiao.page.store.decoration.createposter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvario.hexiao.R;
import com.obvario.hexiao.bean.GoodsBean;
import com.obvario.hexiao.util.ImageUtils;
import com.obvario.hexiao.util.NumberUtils;

import java.util.List;

public class PosterGoodsAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {
    public PosterGoodsAdapter(List<GoodsBean> data) {
        super(R.layout.store_postergoods_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {

        // An empty picture URL skips loading, and the row shows the placeholder.
        if (!TextUtils.isEmpty(item.getPicUrl())) {
            ImageUtils.loadImage(mContext, item.getPicUrl(), R.mipmap.pic_default_19, (ImageView) helper.getView(R.id.iv_pic));
        } else {
            helper.setImageResource(R.id.iv_pic, R.mipmap.pic_default_19);
        }
        // A null or empty name skips setText, so the row keeps whatever text its reused view last
        // showed.
        if (!TextUtils.isEmpty(item.getName())) {
            helper.setText(R.id.tv_name, "" + item.getName());
        }
        // Price starts at 0, so an empty or unparsable price still goes through getMoneyDecimals
        // as zero instead of failing the bind; for example "12.5" becomes 12.5 and "abc" stays 0.
        double price = 0;
        if (!TextUtils.isEmpty(item.getPrice())) {
            try {
                price = Double.valueOf(item.getPrice());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        helper.setText(R.id.tv_price, NumberUtils.getMoneyDecimals(price));

        View view_line = helper.getView(R.id.view_line);
        // Only the last row hides its divider. With 3 items, position 2 gives 2 + 1 == 3, so the
        // divider is GONE, while positions 0 and 1 set VISIBLE explicitly because row views are
        // reused.
        if (helper.getAdapterPosition() + 1 == getData().size()) {
            view_line.setVisibility(View.GONE);
        } else {
            view_line.setVisibility(View.VISIBLE);
        }
    }
}

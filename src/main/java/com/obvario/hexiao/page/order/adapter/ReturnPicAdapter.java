/*
 * Shows one return picture per grid cell from a list of URL strings, loading each with a default
 * placeholder image.
 */
package com.obvario.hexiao.page.order.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvario.hexiao.R;
import com.obvario.hexiao.util.ImageUtils;

import java.util.List;

public class ReturnPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ReturnPicAdapter(List<String> dataList) {
        super(R.layout.return_goods_item, dataList);
    }

    @Override
    protected void convert(BaseViewHolder holder, String picUrl) {
        ImageView ivGoodsPic = (ImageView) holder.getView(R.id.iv_goods_pic);
        // A null or empty URL skips loading and leaves the cell's ImageView as it is.
        if (!TextUtils.isEmpty(picUrl)) {
            ImageUtils.loadImage(mContext, picUrl, R.mipmap.pic_default_19, ivGoodsPic);
        }
    }

}

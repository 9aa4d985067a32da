/*
 * Binds Store items to plain rows of a single-store picker, showing the logo or a placeholder, the
 * name and the address. Unlike the multi-select adapter it draws no selection icon and holds no
 * listener.
 */
package com.obvario.hexiao.page.store.adapter;

import android.widget.ImageView;

import com.base.library.util.TextUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvario.hexiao.R;
import com.obvario.hexiao.model.Store;
import com.obvario.hexiao.util.ImageUtils;

import java.util.List;

public class SelStoreAdapter extends BaseQuickAdapter<Store, BaseViewHolder> {

    public SelStoreAdapter(List<Store> data) {
        super(R.layout.sel_store_item, data);
    }


    @Override
    protected void convert(final BaseViewHolder holder, final Store item) {
        // An empty logo shows the placeholder, so a recycled row drops an earlier store's picture.
        if (!TextUtil.isEmpty(item.getStoreLogo())) {
            ImageUtils.loadImage(mContext, item.getStoreLogo(), R.mipmap.pic_default_19, ((ImageView) holder.getView(R.id.iv_store_pic)));
        } else {
            holder.setImageResource(R.id.iv_store_pic, R.mipmap.pic_default_19);
        }
        // Name and address go straight to the text views with no empty check; whatever the Store
        // holds is shown as is.
        holder.setText(R.id.tv_store_name, item.getStoreName());
        holder.setText(R.id.tv_store_address, item.getStoreAddress());
    }

}

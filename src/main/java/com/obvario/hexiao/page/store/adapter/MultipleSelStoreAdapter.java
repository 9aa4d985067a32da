/*
 * Binds a list of Store items to rows in a multi-select store picker. Each row shows the logo or a
 * placeholder, the name, the address and a selected or unselected icon. The selection state is
 * read from each Store's isSelect flag and never changed here, so the caller must update the items
 * and refresh the list. A ChangeCheckListener can be kept on the adapter through the public field
 * or its getter and setter.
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

public class MultipleSelStoreAdapter extends BaseQuickAdapter<Store, BaseViewHolder> {

    public MultipleSelStoreAdapter(List<Store> data) {
        // Every row is inflated from the mult_sel_store_item layout.
        super(R.layout.mult_sel_store_item, data);
    }


    @Override
    protected void convert(final BaseViewHolder holder, final Store item) {
        // The logo is loaded only when it is non-empty; otherwise the placeholder shows, so a
        // recycled row drops the previous store's logo.
        if (!TextUtil.isEmpty(item.getStoreLogo())) {
            ImageUtils.loadImage(mContext, item.getStoreLogo(), R.mipmap.pic_default_19, ((ImageView) holder.getView(R.id.iv_store_pic)));
        } else {
            holder.setImageResource(R.id.iv_store_pic, R.mipmap.pic_default_19);
        }
        holder.setText(R.id.tv_store_name, item.getStoreName());
        holder.setText(R.id.tv_store_address, item.getStoreAddress());
        ImageView selView = holder.getView(R.id.iv_sel);
        // Both branches set an icon, so a recycled row never keeps the check mark of the store it
        // showed before.
        if (item.isSelect()) {
            selView.setImageResource(R.mipmap.selected);
        } else {
            selView.setImageResource(R.mipmap.unselected);
        }
    }

    /**
     * Callback signature: the selection state to apply, the row position and the Store it
     * concerns.
     */
    public interface ChangeCheckListener {
        void change(boolean isSel, int postion, Store item);
    }

    /**
     * Null until setChangeCheckListener is called or the public field is assigned directly.
     */
    public ChangeCheckListener changeCheckListener;

    public ChangeCheckListener getChangeCheckListener() {
        return changeCheckListener;
    }

    public void setChangeCheckListener(ChangeCheckListener changeCheckListener) {
        this.changeCheckListener = changeCheckListener;
    }

}

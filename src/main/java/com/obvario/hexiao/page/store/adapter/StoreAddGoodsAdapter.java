/*
 * Binds GoodsBean items to rows of the add-goods list, with the same behavior as the goods
 * selection list but the store_poster_addgoods_item layout. Each row shows name, formatted price,
 * picture and a batch-selection icon, plus a divider that is hidden on the last row. A tap reports
 * the toggled selection, the position and the item to the listener; updating the item and
 * redrawing the row is left to the caller.
 */
package com.obvario.hexiao.page.store.adapter;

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

public class StoreAddGoodsAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    public interface ChangeCheckListener {
        void change(boolean isSel, int postion, GoodsBean item);
    }

    public ChangeCheckListener changeCheckListener;

    public ChangeCheckListener getChangeCheckListener() {
        return changeCheckListener;
    }

    public void setChangeCheckListener(ChangeCheckListener changeCheckListener) {
        this.changeCheckListener = changeCheckListener;
    }

    public StoreAddGoodsAdapter(List<GoodsBean> data) {
        super(R.layout.store_poster_addgoods_item, data);
    }


    @Override
    protected void convert(final BaseViewHolder holder, final GoodsBean item) {
        // The handler is rebound each time because holders are reused. The toggled value and the
        // position are both computed when the tap happens, not at bind time.
        holder.getView(R.id.ll_view).setOnClickListener(view -> {
            if (getChangeCheckListener() != null) {
                getChangeCheckListener().change(!item.isBatchSel(), holder.getAdapterPosition(), item);
            }
        });
        holder.setText(R.id.tv_name, item.getName() + "");
        // Defaults to zero: a missing price or one that cannot be parsed shows as a zero amount,
        // and the exception is only printed.
        double price = 0.0;
        if (!TextUtils.isEmpty(item.getPrice())) {
            try {
                price = Double.valueOf(item.getPrice());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        holder.setText(R.id.tv_price, NumberUtils.getMoneyDecimals(price));
        // The placeholder is set in the else branch so a reused row does not keep another
        // product's picture.
        if (!TextUtils.isEmpty(item.getPicUrl())) {
            ImageUtils.loadImage(mContext, item.getPicUrl(), R.mipmap.pic_default_19, ((ImageView) holder.getView(R.id.iv_pic)));
        } else {
            holder.setImageResource(R.id.iv_pic, R.mipmap.pic_default_19);
        }
        ImageView selView = holder.getView(R.id.iv_sel);
        // The icon is always set from isBatchSel, so a rebound row reflects the flag as the caller
        // left it.
        if (item.isBatchSel()) {
            selView.setImageResource(R.mipmap.selected);
        } else {
            selView.setImageResource(R.mipmap.unselected);
        }
        View view_line = holder.getView(R.id.view_line);
        // Compares the 1-based row number with the data size. With 5 items, only position 4 hides
        // its divider.
        if (holder.getAdapterPosition() + 1 == getData().size()) {
            view_line.setVisibility(View.GONE);
        } else {
            view_line.setVisibility(View.VISIBLE);
        }

    }

}

/*
 * Binds GoodsBean rows for batch selection, showing the name, a formatted price, a picture and a
 * selected or unselected mark taken from isBatchSel. Tapping a row leaves the bean untouched. The
 * tap reports the opposite of the current selection, the position and the item to the
 * ChangeCheckListener, so the mark changes only if that listener updates the bean and the row is
 * rebound.
 */
package com.obvario.hexiao.page.goods.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvario.hexiao.R;
import com.obvario.hexiao.bean.GoodsBean;
import com.obvario.hexiao.util.ImageUtils;
import com.obvario.hexiao.util.NumberUtils;

import java.util.List;

public class BatchGoodsAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    public BatchGoodsAdapter(@Nullable List<GoodsBean> data) {
        super(R.layout.batch_goods_item, data);
    }

    public ChangeCheckListener changeCheckListener;


    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        // The requested state is computed from isBatchSel at click time, e.g. an unselected row
        // reports true.
        helper.getView(R.id.ll_view).setOnClickListener(v -> {
            if (getChangeCheckListener() != null) {
                getChangeCheckListener().change(!item.isBatchSel(), helper.getAdapterPosition(),item);
            }
        });

        helper.setText(R.id.tv_name, "" + item.getName());

        // The price string is parsed to a double; empty or unparseable text leaves 0, which
        // NumberUtils then formats.
        double d = 0;

        if (!TextUtils.isEmpty(item.getPrice())) {
            try {
                d = Double.valueOf(item.getPrice());
            } catch (NumberFormatException ne) {
                ne.printStackTrace();
            }
        }

        helper.setText(R.id.tv_price, NumberUtils.getMoneyDecimals(d));

        // Without a URL the placeholder is set directly, so a recycled row drops its previous
        // picture.
        if (!TextUtils.isEmpty(item.getPicUrl()))
            ImageUtils.loadImage(mContext, item.getPicUrl(), R.mipmap.pic_default_19, (ImageView) helper.getView(R.id.iv_pic));
        else
            helper.setImageResource(R.id.iv_pic, R.mipmap.pic_default_19);

        ImageView sel = helper.getView(R.id.iv_sel);
        if (item.isBatchSel()) {
            sel.setImageResource(R.mipmap.selected);
        } else {
            sel.setImageResource(R.mipmap.unselected);
        }

        View lineView = helper.getView(R.id.view_line);

        // Only the last row hides its divider, e.g. position 4 in a list of 5.
        if(helper.getAdapterPosition() + 1 == getData().size()){
            lineView.setVisibility(View.GONE);
        }else {
            lineView.setVisibility(View.VISIBLE);
        }

    }

    public ChangeCheckListener getChangeCheckListener() {
        return changeCheckListener;
    }

    public void setChangeCheckListener(ChangeCheckListener changeCheckListener) {
        this.changeCheckListener = changeCheckListener;
    }

    public interface ChangeCheckListener {
        void change(boolean isCheck, int position,GoodsBean item);
    }
}

/*
 * Shows a list of selectable options, each with a checked or unchecked icon and a name, and
 * reports taps through SelListener. A tap passes the opposite of the item's current flag but
 * leaves the item untouched. The icon therefore changes only after the listener updates the bean
 * and the row is bound again.
 */
package com.obvario.hexiao.page.goods.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvario.hexiao.R;
import com.obvario.hexiao.bean.SelectBean;

import java.util.List;

/**
 * 商品选择操作
 */
public class SelectAdapter extends BaseQuickAdapter<SelectBean, BaseViewHolder> {

    private SelListener selListener;

    public SelectAdapter(List<SelectBean> datas) {
        super(R.layout.select_item, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectBean item) {
        helper.getView(R.id.ll_view).setOnClickListener(v -> {
            if (getSelListener() != null) {
                // isSel is the requested new state, so an item that is now selected is reported
                // with false.
                getSelListener().selChange(!item.isSelect(), helper.getAdapterPosition(), item);
            }
        });
        ImageView ivSel = helper.getView(R.id.iv_sel);
        if (item.isSelect()) {
            ivSel.setImageResource(R.mipmap.selected);
        } else {
            ivSel.setImageResource(R.mipmap.unselected);
        }
        helper.setText(R.id.tv_name, item.getSelectName());
        // Hides the right-hand separator on the last item; with four items, position 3 plus 1
        // equals 4.
        if (helper.getAdapterPosition() + 1 == getData().size()) {
            helper.getView(R.id.view_right).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.view_right).setVisibility(View.VISIBLE);
        }
    }


    public SelListener getSelListener() {
        return selListener;
    }

    public void setSelListener(SelListener selListener) {
        this.selListener = selListener;
    }

    public interface SelListener {
        void selChange(boolean isSel, int postio, SelectBean selectBean);
    }

}

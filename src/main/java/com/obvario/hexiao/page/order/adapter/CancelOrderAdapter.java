/*
 * Lists cancellation reasons as tappable rows, each with a selected or unselected icon. A tap does
 * not change the bean. It reports the opposite of the bean's isCauseSel flag, the row position and
 * the bean to the listener. The icon changes only once isCauseSel changes and the row is bound
 * again.
 */
package com.obvario.hexiao.page.order.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvario.hexiao.R;
import com.obvario.hexiao.bean.CancelOrderCauseBean;

import java.util.List;

public class CancelOrderAdapter extends BaseQuickAdapter<CancelOrderCauseBean, BaseViewHolder> {

    public ChangeCheckListener changeCheckListener;

    public CancelOrderAdapter(List<CancelOrderCauseBean> data) {
        super(R.layout.order_cancle_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CancelOrderCauseBean item) {
        // The position is read when the tap happens, not when the row is bound, so it stays
        // correct after rows move; during a layout pass it can be RecyclerView.NO_POSITION.
        helper.getView(R.id.ll_view).setOnClickListener(view -> {
            if (getChangeCheckListener() != null) {
                getChangeCheckListener().change(!item.isCauseSel(), helper.getAdapterPosition(), item);
            }
        });

        TextView tvCancleName = helper.getView(R.id.tv_cancle_name);
        // An empty title leaves the text view untouched, so a recycled row can show an earlier
        // reason's title.
        if (!TextUtils.isEmpty(item.getCancleResonTitle())) {
            tvCancleName.setText(item.getCancleResonTitle());
        }

        ImageView ivCancleItem = helper.getView(R.id.iv_cancle_item);
        if(item.isCauseSel()){
            ivCancleItem.setImageResource(R.mipmap.selected);
        }else{
            ivCancleItem.setImageResource(R.mipmap.unselected);
        }

        View viewLine = helper.getView(R.id.view_line);
        // The divider is hidden only under the last row; with 4 reasons, position 3 plus 1 equals
        // 4, so its line is gone.
        if ((helper.getAdapterPosition() + 1) == (getData().size() )) {
            viewLine.setVisibility(View.GONE);
        } else {
            viewLine.setVisibility(View.VISIBLE);
        }
    }

    public ChangeCheckListener getChangeCheckListener() {
        return changeCheckListener;
    }

    public void setChangeCheckListener(ChangeCheckListener changeCheckListener) {
        this.changeCheckListener = changeCheckListener;
    }

    public interface ChangeCheckListener {
        void change(boolean isSelect, int page,CancelOrderCauseBean bean);
    }
}

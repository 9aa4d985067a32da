/*
 * Renders selectable refund-cause rows, each showing its title, a selected or unselected icon
 * taken from isCauseSel, and a divider that is hidden on the last row. A row tap does not change
 * the item. It reports the opposite of the current selection, the row's position and the item to
 * ChangeCheckListener, so updating isCauseSel and redrawing the row are left to the listener.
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

public class SomeGoodsRefundCauseAdapter extends BaseQuickAdapter<CancelOrderCauseBean, BaseViewHolder> {

    /**
     * Null until set; while it is null, row taps are ignored.
     */
    public ChangeCheckListener changeCheckListener;

    public SomeGoodsRefundCauseAdapter(List<CancelOrderCauseBean> data) {
        super(R.layout.some_goods_refund_cause_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CancelOrderCauseBean item) {
        helper.getView(R.id.ll_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getChangeCheckListener()!=null){
                    // The position is read at tap time, not at bind time, and tapping a selected
                    // row reports false.
                    getChangeCheckListener().change(!item.isCauseSel(),helper.getAdapterPosition(),item);
                }
            }
        });
        TextView tv_cancle_name=helper.getView(R.id.tv_cancle_name);
        if (!TextUtils.isEmpty(item.getCancleResonTitle()))
        tv_cancle_name.setText(item.getCancleResonTitle());
        ImageView iv_cancle_item=helper.getView(R.id.iv_cancle_item);
        if (item.isCauseSel()){
            iv_cancle_item.setImageResource(R.mipmap.selected);
        }else {
            iv_cancle_item.setImageResource(R.mipmap.unselected);
        }
        View view_line=helper.getView(R.id.view_line);
        // With three causes only position 2 hides the divider, since 2 + 1 equals the size 3.
        if (helper.getAdapterPosition()+1==getData().size()){
            view_line.setVisibility(View.GONE);
        }else {
            view_line.setVisibility(View.VISIBLE);
        }


    }
    public ChangeCheckListener getChangeCheckListener() {
        return changeCheckListener;
    }
    public void setChangeCheckListener(ChangeCheckListener changeCheckListener) {
        this.changeCheckListener = changeCheckListener;
    }
    public interface ChangeCheckListener {
        void change(boolean isCauseSel,int post,CancelOrderCauseBean item);
    }
}

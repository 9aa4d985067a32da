/*
 * Binds OrderRegressionBean rows in a list where the user picks items for a price-difference
 * refund, showing picture, name, amount, the most that can be refunded, the quantity and a
 * selected or unselected mark taken from isBatchSel. Tapping a row does not change the selection
 * itself. It hands the flipped state, the row's position and the bean to the ChangeCheckListener,
 * which must update the bean and refresh the row before the mark changes. The divider is hidden on
 * the last row only.
 */
package com.obvario.hexiao.page.order.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvario.hexiao.R;
import com.obvario.hexiao.bean.OrderRegressionBean;
import com.obvario.hexiao.util.ImageUtils;
import com.obvario.hexiao.util.NumberUtils;

import java.util.List;

public class RegressionAdapter extends BaseQuickAdapter<OrderRegressionBean, BaseViewHolder> {
    /**
     * Public field that is also reachable through the getter and setter; while it is null, taps on
     * rows do nothing.
     */
    public ChangeCheckListener changeCheckListener;

    public RegressionAdapter(List<OrderRegressionBean> dataList) {
        super(R.layout.order_regression_item, dataList);

    }


    @Override
    protected void convert(BaseViewHolder holder, OrderRegressionBean orderRegressionBean) {
        // The position is read when the tap happens, not at bind time, so it reflects where the
        // row is then; RecyclerView reports -1 for a row already removed from the adapter.
        holder.getView(R.id.ll_view).setOnClickListener(v->{
            if (getChangeCheckListener()!=null){
                getChangeCheckListener().change(!orderRegressionBean.isBatchSel(),holder.getAdapterPosition(),orderRegressionBean);
            }
        });
        holder.setText(R.id. tv_name,""+orderRegressionBean.getName());
        holder.setText(R.id. tv_price, NumberUtils.getMoneyDecimals(orderRegressionBean.getProductItemAmount().doubleValue()));
        holder.setText(R.id. tv_regression_price,"最多退商品实付价"+
                NumberUtils.getMoneyDecimals(orderRegressionBean.getRegressionPrice().doubleValue()));


        if (!TextUtils.isEmpty(orderRegressionBean.getPicUrl())){
            ImageUtils.loadImage(mContext,orderRegressionBean.getPicUrl(),R.mipmap.pic_default_19, (ImageView) holder.getView(R.id.iv_pic));

        } else {
            holder.setImageResource(R.id.iv_pic, R.mipmap.pic_default_19);
        }

        ImageView ivSel = (ImageView) holder.getView(R.id.iv_sel);
        if (orderRegressionBean.isBatchSel()) {
            ivSel.setImageResource(R.mipmap.selected);
        } else {
            ivSel.setImageResource(R.mipmap.unselected);
        }

        //最后一条隐藏分割线
        View viewLine = holder.getView(R.id.view_line);
        // Example: with three items, position 2 gives 2 + 1 == 3, so the last row hides its
        // divider and rows 0 and 1 show it.
        if (holder.getAdapterPosition() + 1 == getData().size()) {
            viewLine.setVisibility(View.GONE);
        } else {
            viewLine.setVisibility(View.VISIBLE);
        }

        holder.setText(R.id.tv_num, "" + orderRegressionBean.getRelationNum());



    }

    public ChangeCheckListener getChangeCheckListener() {
        return changeCheckListener;
    }

    public void setChangeCheckListener(ChangeCheckListener changeCheckListener) {
        this.changeCheckListener = changeCheckListener;
    }

    /**
     * Receives the requested new selection state, the adapter position and the tapped bean; the
     * adapter itself never changes isBatchSel.
     */
    public interface ChangeCheckListener{
        void change(boolean sel, int pos, OrderRegressionBean orderRegressionBean);
    }

}

/*
 * Renders an order's return progress as a timeline, one row per ReturnProgress step. Each row can
 * show an icon column whose start icon and connecting lines depend on the row's position, along
 * with name, time, tips, auto-accept tips, a nested grid of pictures, the refund amount and a
 * joined list of payment methods. It can also show a waybill number with copy and view-logistics
 * actions. The returnGoods list passed to the constructor is shared by every row, and its count
 * link appears only on rows that have a refund amount. Taps on that link and on view-logistics go
 * to the ClickListener set through setClickListener, and with none set they do nothing.
 */
package com.obvario.hexiao.page.order.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvario.hexiao.R;
import com.obvario.hexiao.bean.LogisticsBean;
import com.obvario.hexiao.bean.OrderBean;
import com.obvario.hexiao.util.CopyUtils;
import com.obvario.hexiao.util.FullyGridLayoutManager;
import com.obvario.hexiao.util.NumberUtils;

import java.util.List;

public class ReturnProgressAdapter extends BaseQuickAdapter<OrderBean.ReturnProgress, BaseViewHolder> {
    /**
     * The same list serves every row; if it is null or empty, the goods link is hidden even on
     * rows that have an amount.
     */
    List<OrderBean.Goods> returnGoods;
    /**
     * Target for the goods-link and logistics taps; it is checked for null at tap time, so it can
     * be set after the rows are bound.
     */
    private ClickListener clickListener;


    public ReturnProgressAdapter(List<OrderBean.ReturnProgress> dataList, List<OrderBean.Goods> returnGoods) {
        super(R.layout.return_progress_item, dataList);
        this.returnGoods = returnGoods;
    }


    @Override
    protected void convert(BaseViewHolder holder, OrderBean.ReturnProgress returnProgress) {
        LinearLayout llIcon = (LinearLayout) holder.getView(R.id.ll_icon);
        View viewStartLine = holder.getView(R.id.view_start_line);
        ImageView ivPoint = (ImageView) holder.getView(R.id.iv_point);
        View viewEndLine = holder.getView(R.id.view_end_line);

        TextView tvReturnProgressName = (TextView) holder.getView(R.id.tv_return_progress_name);
        TextView tvReturnProgressTips = (TextView) holder.getView(R.id.tv_return_progress_tips);

        TextView tvReturnProgressTime = (TextView) holder.getView(R.id.tv_return_progress_time);
        TextView tvReturnAmount = (TextView) holder.getView(R.id.tv_return_amount);
        TextView tvReturnPays = (TextView) holder.getView(R.id.tv_return_pays);
        RecyclerView rvPics = (RecyclerView) holder.getView(R.id.rv_pics);

        TextView tvReturnAutoAcceptTips = (TextView) holder.getView(R.id.tv_return_auto_accept_tips);
        TextView tvShowRetruned = (TextView) holder.getView(R.id.tv_show_retruned_goods);

        // Example with three rows: row 0 shows the start icon with only the lower line, row 1
        // shows both lines, and row 2 shows only the upper line. A single row gets no lower line
        // at all.
        if (returnProgress.isNeedLeftIcon()) {
            llIcon.setVisibility(View.VISIBLE);
            if (holder.getAdapterPosition() == 0) {
                // INVISIBLE still takes up the line's space, while GONE, used below for a lone
                // row, removes it.
                viewStartLine.setVisibility(View.INVISIBLE);
                ivPoint.setImageResource(R.mipmap.return_start_icon);
                if (getData().size() > 1) {
                    viewEndLine.setVisibility(View.VISIBLE);
                } else {
                    viewEndLine.setVisibility(View.GONE);
                }
            } else if (holder.getAdapterPosition() + 1 == getData().size()) {
                viewStartLine.setVisibility(View.VISIBLE);
                ivPoint.setImageResource(R.mipmap.return_point_icon);
                viewEndLine.setVisibility(View.INVISIBLE);
            } else {
                viewStartLine.setVisibility(View.VISIBLE);
                ivPoint.setImageResource(R.mipmap.return_point_icon);
                viewEndLine.setVisibility(View.VISIBLE);
            }
        } else {
            llIcon.setVisibility(View.GONE);
        }

        tvReturnProgressName.setText(returnProgress.getProgressName());
        tvReturnProgressTime.setText(returnProgress.getProgressTime());


        if (returnProgress.getReturnPics() != null && returnProgress.getReturnPics().size() > 0) {
            // Each bind creates a new five-column layout manager and a new ReturnPicAdapter over
            // this step's picture list for the nested RecyclerView.
            rvPics.setLayoutManager(new FullyGridLayoutManager(mContext, 5));
            ReturnPicAdapter returnPicAdapter = new ReturnPicAdapter(returnProgress.getReturnPics());
            rvPics.setAdapter(returnPicAdapter);
            rvPics.setVisibility(View.VISIBLE);
        } else {
            rvPics.setVisibility(View.GONE);
        }

        // The goods link is handled only inside this branch, so a step without a refund amount
        // never shows it.
        if (returnProgress.getReturnAmount() != null) {
            tvReturnAmount.setVisibility(View.VISIBLE);
            tvReturnAmount.setText("退款金额：" + NumberUtils.getMoneyDecimals(returnProgress.getReturnAmount().doubleValue()));

            if (returnGoods != null && returnGoods.size() > 0) {
                tvShowRetruned.setVisibility(View.VISIBLE);
                tvShowRetruned.setText("退款商品（" + returnGoods.size() + "件）");
                tvShowRetruned.setOnClickListener(v -> {
                    if (getClickListener() != null) {
                        getClickListener().returnGoodsClick();
                    }
                });
            } else {
                tvShowRetruned.setVisibility(View.GONE);
            }

        } else {
            tvShowRetruned.setVisibility(View.GONE);
            tvReturnAmount.setVisibility(View.GONE);
        }

        // Example: payments A and B give "+A(x)+B(y)", where x and y are as formatted by
        // NumberUtils.getMoneyDecimals, and the step below drops the leading "+" to give
        // "A(x)+B(y)".
        if (returnProgress.getPays() != null && returnProgress.getPays().size() > 0) {
            String returnPays = "";
            for (OrderBean.Pay pay : returnProgress.getPays()) {
                returnPays += "+" + pay.getPayName() + "(" + NumberUtils.getMoneyDecimals(pay.getPayMoney()) + ")";
            }
            returnPays = returnPays.length() > 0 ? returnPays.substring(1) : returnPays;
            tvReturnPays.setText(returnPays);
            tvReturnPays.setVisibility(View.VISIBLE);

        } else {
            tvReturnPays.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(returnProgress.getProgressTips())){
            tvReturnProgressTips.setVisibility(View.VISIBLE);
            tvReturnProgressTips.setText(returnProgress.getProgressTips());
        }else{
            tvReturnProgressTips.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(returnProgress.getAutoAcceptTips())) {
            tvReturnAutoAcceptTips.setVisibility(View.VISIBLE);
            tvReturnAutoAcceptTips.setText(returnProgress.getAutoAcceptTips());
        } else {
            tvReturnAutoAcceptTips.setVisibility(View.GONE);
        }

        LinearLayout llWaybillNumber = (LinearLayout) holder.getView(R.id.ll_waybill_number);
        TextView tvWaybillNumber = (TextView) holder.getView(R.id.tv_waybill_number);
        TextView tvCopy = (TextView) holder.getView(R.id.tv_copy_);
        TextView tvCheckLogistics = (TextView) holder.getView(R.id.tv_check_logistics);
        // The copy and view-logistics listeners are attached only when a waybill number exists,
        // otherwise the whole waybill row is hidden.
        if (!TextUtils.isEmpty(returnProgress.getLogicsNumber())) {
            llWaybillNumber.setVisibility(View.VISIBLE);
            tvWaybillNumber.setText(returnProgress.getLogicsNumber());
            tvCopy.setOnClickListener(v -> {
                // Copies the number read when the tap happens, using the step bound to this row.
                CopyUtils.copy(mContext, returnProgress.getLogicsNumber());
            });

            tvCheckLogistics.setOnClickListener(v -> {
                if (getClickListener() != null) {
                    getClickListener().checkLogistics(returnProgress.getLogisticsBean());
                }
            });

        }else{
            llWaybillNumber.setVisibility(View.GONE);
        }
    }


    public ClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Callbacks for the two row actions the adapter does not handle itself: viewing a step's
     * logistics and opening the list of returned goods.
     */
    public interface ClickListener {
        void checkLogistics(LogisticsBean logisticsBean);

        void returnGoodsClick();
    }

}

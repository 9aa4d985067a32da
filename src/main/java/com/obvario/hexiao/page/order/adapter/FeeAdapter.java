/*
 * Lists an order's fees as rows with a name and a signed amount. Only fees marked needTips show a
 * tip icon, and tapping it passes that fee to the ClickListener.
 */
package com.obvario.hexiao.page.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvario.hexiao.R;
import com.obvario.hexiao.bean.OrderBean;
import com.obvario.hexiao.util.NumberUtils;

import java.util.List;

public class FeeAdapter extends BaseQuickAdapter<OrderBean.Fee, BaseViewHolder> {
    public ClickListener clickListener;

    public FeeAdapter(List<OrderBean.Fee> data) {
        super(R.layout.fee_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean.Fee item) {

        TextView tvFeeName = helper.getView(R.id.tv_fee_name);
        ImageView ivTips = helper.getView(R.id.iv_tips);
        TextView tvFeeMoney = helper.getView(R.id.tv_fee_money);

        tvFeeName.setText(item.getFeeName());

        if (item.isNeedTips()) {
            ivTips.setVisibility(View.VISIBLE);
        } else {
            ivTips.setVisibility(View.GONE);
        }

        // The symbol is prepended as it is, so a null symbol would show as "null" before the
        // amount.
        tvFeeMoney.setText(item.getSymbol() + NumberUtils.getMoneyDecimals(item.getMoney()));
        // The click listener is attached even when the icon is GONE; a GONE view cannot be tapped,
        // so only tip-enabled fees report clicks.
        ivTips.setOnClickListener(view -> {
            if (getClickListener() != null) {
                getClickListener().tipClick(item);
            }
        });
    }

    public ClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void tipClick(OrderBean.Fee item);
    }
}

/*
 * Binds verification codes into rows showing the code and its status text; used codes are greyed
 * and struck through, and the others are drawn dark without a strike.
 */
package com.obvario.hexiao.page.order.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvario.hexiao.R;
import com.obvario.hexiao.bean.OrderBean;

import java.util.List;

public class VerificationAdapter extends BaseQuickAdapter<OrderBean.VerificationCode, BaseViewHolder> {

    public VerificationAdapter(List<OrderBean.VerificationCode> data) {
        super(R.layout.verification_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean.VerificationCode item) {
        TextView tv_code_name = helper.getView(R.id.tv_code_name);
        TextView tv_used = helper.getView(R.id.tv_used);

        tv_code_name.setText(item.getCode());
        if (item.isUsed()) {
            tv_code_name.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            // setFlags replaces all paint flags with strike-through alone. The unused branch
            // resets them to 0, so a recycled row never keeps the strike from a used code.
            tv_code_name.getPaint().setFlags(Paint. STRIKE_THRU_TEXT_FLAG);
            tv_used.setTextColor(mContext.getResources().getColor(R.color.color_999999));
        } else {
            tv_code_name.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            tv_code_name.getPaint().setFlags(0);
            tv_used.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        }
        // The status text always comes from the item; only its color depends on isUsed.
        tv_used.setText(item.getStatusStr());

    }
}

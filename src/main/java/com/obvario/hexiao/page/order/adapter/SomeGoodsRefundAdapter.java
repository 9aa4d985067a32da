/*
 * Adapter for the list where goods are picked for a partial refund, each row showing a product, a
 * selection icon and a quantity stepper. The quantity on screen lives in the text of
 * tv_refund_num, and the minus and plus handlers parse it back from there instead of reading the
 * item. Selection toggles and quantity changes go out through ChangeCheckListener. The adapter
 * itself writes only one value to the item: it sets the count from zero to one when an unselected
 * row is tapped. The selected flag and the counts from the stepper reach the item only if the
 * listener writes them back.
 */
package com.obvario.hexiao.page.order.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvario.hexiao.R;
import com.obvario.hexiao.bean.OrderRegressionBean;
import com.obvario.hexiao.util.ImageUtils;
import com.obvario.hexiao.util.NumberUtils;

import java.util.List;

public class SomeGoodsRefundAdapter extends BaseQuickAdapter<OrderRegressionBean, BaseViewHolder> {

    /**
     * When this is null, row taps do nothing, and stepper taps update only the on-screen count
     * without reporting it.
     */
    public ChangeCheckListener changeCheckListener;

    public SomeGoodsRefundAdapter(List<OrderRegressionBean> data) {
        super(R.layout.some_goods_refund_product_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderRegressionBean item) {
        TextView tv_refund_num = helper.getView(R.id.tv_refund_num);
        TextView tv_num_sub = helper.getView(R.id.tv_num_sub);
        // The stored count is a double, truncated to int for display, so 2.0 shows as "2". A count
        // of zero hides the number and the minus button with INVISIBLE, which keeps their space in
        // the layout.
        int boundNum = (int) item.getApplyReturnNum();
        tv_refund_num.setText(boundNum + "");
        tv_refund_num.setVisibility(boundNum > 0 ? View.VISIBLE : View.INVISIBLE);
        tv_num_sub.setVisibility(boundNum > 0 ? View.VISIBLE : View.INVISIBLE);
        // Selecting an unselected row whose count is 0 first sets the count to 1, so a newly
        // selected row has at least one unit. The listener receives the toggled state, but
        // isBatchSel on the item is not changed here.
        helper.getView(R.id.ll_select_refund).setOnClickListener(view -> {
            if (getChangeCheckListener() != null) {
                if (!item.isBatchSel() && item.getApplyReturnNum() == 0.0) {
                    item.setApplyReturnNum(1.0);
                    tv_refund_num.setText("1");
                    tv_num_sub.setVisibility(View.VISIBLE);
                    tv_refund_num.setVisibility(View.VISIBLE);
                }
                // The adapter position is read at click time, so it reflects any inserts or
                // removals made after this row was bound.
                getChangeCheckListener().change(!item.isBatchSel(), helper.getAdapterPosition(), item);
            }
        });
        helper.setText(R.id.tv_name, "" + item.getName());
        helper.setText(R.id.tv_price, NumberUtils.getMoneyDecimals(item.getProductPriceSale()));
        helper.setText(R.id.tv_regression_price, "最多退商品实付价" + NumberUtils.getMoneyDecimals(item.getRegressionPrice().doubleValue()));
        helper.setText(R.id.tv_num, "x" + ((int) item.getAvailableReturnProductItemNum()));
        if (!TextUtils.isEmpty(item.getPicUrl())) {
            ImageUtils.loadImage(mContext, item.getPicUrl(), R.mipmap.pic_default_19, (ImageView) helper.getView(R.id.iv_pic));
        } else {
            helper.setImageResource(R.id.iv_pic, R.mipmap.pic_default_19);
        }
        ImageView iv_sel = helper.getView(R.id.iv_sel);
        if (item.isBatchSel()) {
            iv_sel.setImageResource(R.mipmap.selected);
        } else {
            iv_sel.setImageResource(R.mipmap.unselected);
        }
        View viewLine = helper.getView(R.id.view_line);
        // The divider is hidden on the last row only. For example, with 3 items, position 2 gives
        // 2 + 1 == 3.
        if (helper.getAdapterPosition() + 1 == getData().size()) {
            viewLine.setVisibility(View.GONE);
        } else {
            viewLine.setVisibility(View.VISIBLE);
        }

        // The minus handler decrements the displayed number and reports it. For example, "2"
        // becomes 1; "1" becomes 0 and then hides both the count and this button. If the text is
        // empty, nothing changes on screen and the listener receives 0.
        tv_num_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int applyNum = 0;
                // 减少
                if (!TextUtils.isEmpty(tv_refund_num.getText().toString())) {
                    applyNum = Integer.parseInt(tv_refund_num.getText().toString());
                    applyNum--;
                    tv_refund_num.setText(applyNum + "");

                    if (applyNum == 0) {
                        tv_refund_num.setVisibility(View.INVISIBLE);
                        tv_num_sub.setVisibility(View.INVISIBLE);
                    }
                }
                if (getChangeCheckListener() != null) {
                    getChangeCheckListener().changeGoodsNum(helper.getAdapterPosition(), applyNum, item);
                }
            }
        });

        // The plus handler increments only while below the available quantity. For example, with 3
        // available, a shown "3" stays 3 but is still reported, while "0" becomes 1 and re-shows
        // the hidden count and minus button.
        helper.getView(R.id.tv_num_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 增加
                int applyNum = 0;
                if (!TextUtils.isEmpty(tv_refund_num.getText().toString())) {
                    applyNum = Integer.parseInt(tv_refund_num.getText().toString());
                }
                if ((double) applyNum < item.getAvailableReturnProductItemNum()) {
                    applyNum++;
                    tv_refund_num.setText(applyNum + "");
                }

                if (applyNum > 0) {
                    tv_refund_num.setVisibility(View.VISIBLE);
                    tv_num_sub.setVisibility(View.VISIBLE);
                }

                // The text is set again even when the count did not change, so an empty count text
                // becomes "0" before it is reported.
                tv_refund_num.setText(applyNum + "");
                if (getChangeCheckListener() != null) {
                    getChangeCheckListener().changeGoodsNum(helper.getAdapterPosition(), applyNum, item);
                }
            }
        });
    }

    public ChangeCheckListener getChangeCheckListener() {
        return changeCheckListener;
    }

    public void setChangeCheckListener(ChangeCheckListener changeCheckListener) {
        this.changeCheckListener = changeCheckListener;
    }

    /**
     * change receives the requested selection state, and changeGoodsNum the new count. Neither
     * value is written to the item by the adapter, apart from the zero-to-one count on selection.
     */
    public interface ChangeCheckListener {
        void change(boolean isChecked, int position, OrderRegressionBean item);

        void changeGoodsNum(int position, int num, OrderRegressionBean item);
    }
}

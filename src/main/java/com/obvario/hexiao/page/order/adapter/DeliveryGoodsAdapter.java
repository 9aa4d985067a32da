/*
 * Shows goods still waiting for delivery, each with a selection toggle and a minus/plus stepper
 * for how many to ship. The row never stores the new state itself. Each tap works out the wanted
 * selection or count and passes it, with the position and item, to ChangeCheckListener, which must
 * update the item and rebind. The stepper works from the count shown in its text view rather than
 * from the item, and an increase is capped at getUnDeliveryNum.
 */
package com.obvario.hexiao.page.order.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvario.hexiao.R;
import com.obvario.hexiao.bean.OrderBean;
import com.obvario.hexiao.util.ImageUtils;
import com.obvario.hexiao.util.NumberUtils;

import java.util.List;

public class DeliveryGoodsAdapter extends BaseQuickAdapter<OrderBean.Goods, BaseViewHolder> {


    public ChangeCheckListener changeCheckListener;

    public DeliveryGoodsAdapter(List<OrderBean.Goods> data) {
        super(R.layout.item_deliver_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean.Goods item) {
        ImageView ivSel = helper.getView(R.id.iv_sel);
        TextView tv_refund_num = helper.getView(R.id.tv_refund_num);
        TextView tv_num_sub = helper.getView(R.id.tv_num_sub);

        // A zero count hides both the count and the minus button; INVISIBLE keeps their layout
        // space. A null count only clears the text and leaves visibility as the recycled view had
        // it.
        if (item.getCheckGoodsNum()!=null){
            tv_refund_num.setText(""+item.getCheckGoodsNum());
            if (item.getCheckGoodsNum()==0){
                tv_refund_num.setVisibility(View.INVISIBLE);
                tv_num_sub.setVisibility(View.INVISIBLE);
            }else{
                tv_num_sub.setVisibility(View.VISIBLE);
                tv_refund_num.setVisibility(View.VISIBLE);
            }
        }else{
            tv_refund_num.setText("");
        }


        helper.getView(R.id.ll_select_deliver).setOnClickListener(view -> {
            if (getChangeCheckListener() != null) {
                // Selecting an unselected item whose count is zero or unset first sets the count to 1, so a
                // newly selected item ships at least one unit. This runs only when a listener is
                // attached.
                if (item != null && !item.isSelected() && (item.getCheckGoodsNum()==null || item.getCheckGoodsNum()==0)){
                    item.setCheckGoodsNum(1);
                }
                // The requested state is the opposite of the item's current selection; the item's
                // selected flag is not changed here.
                getChangeCheckListener().change(!item.isSelected(), helper.getAdapterPosition(), item);
            }
        });
        helper.setText(R.id.tv_name,""+item.getName());
        helper.setText(R.id.tv_price,NumberUtils.getMoneyDecimals(item.getProductPriceOriginal()));
        // The int cast drops any fractional part of the undelivered quantity, so 2.7 would show as
        // "x2".
        helper.setText(R.id.tv_num,"x"+(int)item.getUnDeliveryNum());

        if (!TextUtils.isEmpty(item.getPicUrl())) {
            ImageUtils.loadImage(mContext, item.getPicUrl(), R.mipmap.pic_default_19, (ImageView) helper.getView(R.id.iv_pic));
        } else {
            helper.setImageResource(R.id.iv_pic, R.mipmap.pic_default_19);
        }

        if(item.isSelected()){
            ivSel.setImageResource(R.mipmap.selected);
        }else{
            ivSel.setImageResource(R.mipmap.unselected);
        }

        View viewLine = helper.getView(R.id.view_line);
        // The divider is hidden only under the last row of the list.
        if ((helper.getAdapterPosition() + 1) == (getData().size() )) {
            viewLine.setVisibility(View.GONE);
        } else {
            viewLine.setVisibility(View.VISIBLE);
        }

        tv_num_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Minus sends the shown count minus one, or 0 when the text is empty. There is no
                // lower bound here, but the minus button is invisible at a count of zero. The text
                // is set only from checkGoodsNum in convert, so parseInt receives an integer
                // string.
                int num = 0;

                if (!TextUtils.isEmpty(tv_refund_num.getText().toString())){
                    num = Integer.parseInt(tv_refund_num.getText().toString());
                    num --;
                }
                if (getChangeCheckListener() != null) {
                    getChangeCheckListener().changeGoodsNum(helper.getAdapterPosition(), num, item);
                }
            }
        });

        helper.getView(R.id.tv_num_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Plus raises the count only while it is below the undelivered quantity. With 3
                // undelivered, a shown 1 sends 2, and a shown 3 sends 3 again. The listener is
                // still called when nothing changes.
                int num = 0;

                if (!TextUtils.isEmpty(tv_refund_num.getText().toString())){
                    num = Integer.parseInt(tv_refund_num.getText().toString());
                }
                if (num<item.getUnDeliveryNum()) num++;
                if (getChangeCheckListener() != null) {
                    getChangeCheckListener().changeGoodsNum(helper.getAdapterPosition(), num, item);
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
     * change carries a selection toggle; changeGoodsNum carries a stepper result that is already
     * bounded as described above.
     */
    public interface ChangeCheckListener {
        void change(boolean isSelect,int page,OrderBean.Goods item);

        void changeGoodsNum(int  position, int num, OrderBean.Goods item);
    }
}

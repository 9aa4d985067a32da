/*
 * Shows an order's returned goods and its actual refund amount in a full-width dialog at the
 * bottom of the screen, closed by its cancel button. The constructor only stores the order, and
 * onCreate builds the whole view from it.
 */
package com.obvario.hexiao.page.order.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvario.hexiao.R;
import com.obvario.hexiao.bean.OrderBean;
import com.obvario.hexiao.page.order.adapter.OrderGoodsAdapter;
import com.obvario.hexiao.util.FullyLinearLayoutManager;
import com.obvario.hexiao.util.NumberUtils;

public class CheckReturnGoodsDialog extends Dialog{
    Context mContext;
    private OrderBean mData;
    /**
     * The order must be non-null, since onCreate reads it without a check.
     */
    public CheckReturnGoodsDialog(Context context, OrderBean orderBean) {
        super(context,R.style.DialogTheme);
        this.mContext = context;
        this.mData = orderBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = (LayoutInflater) this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the size comes from the window, which is set below to full
        // width and content height.
        View view = layoutInflater.inflate(R.layout.check_return_goods_dialog, null);
        setContentView(view);
        //获得dialog的window窗口
        Window window = getWindow();
        //设置window的对齐方式
        window.setGravity(Gravity.BOTTOM);
        //设置window的动画
        window.setWindowAnimations(R.style.main_menu_animStyle);
        //设置window的长度
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        RecyclerView rvGoods = view.findViewById(R.id.rv_goods);
        // With no returned goods the list gets no layout manager or adapter and stays empty, while
        // the amount row is still filled in.
        if (mData.getReturnGoods() != null && mData.getReturnGoods().size() > 0) {
            rvGoods.setLayoutManager(new FullyLinearLayoutManager(mContext));
            OrderGoodsAdapter adapter = new OrderGoodsAdapter(mData.getReturnGoods());
            rvGoods.setAdapter(adapter);
        }

        TextView tvReturnMoney = view.findViewById(R.id.tv_return_money);
        // The actual return amount is shown as the string NumberUtils.getMoneyDecimals returns for
        // it.
        tvReturnMoney.setText(NumberUtils.getMoneyDecimals(mData.getActualReturnAmount()));

        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        // Cancel only dismisses the dialog; nothing is reported back to the caller.
        tvCancel.setOnClickListener(v -> dismiss());
    }
}

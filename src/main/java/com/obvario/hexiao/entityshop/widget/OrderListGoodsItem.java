/*
 * Row view for one goods entry of an order. onFinishInflate looks up the image and three text
 * children by id. setOrderInfo keeps a reference to the order and returns early when it is given
 * the same instance again.
 */
package com.obvario.hexiao.entityshop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvario.hexiao.R;
import com.obvario.hexiao.order.model.OrderInfo;

public class OrderListGoodsItem extends RelativeLayout {
    private ImageView mImageView;
    private TextView mNameTextView;
    private TextView mSpecsTextView;
    private TextView mCountTextView;

    private OrderInfo mOrderInfo;

    public OrderListGoodsItem(Context context) {
        super(context);
    }

    public OrderListGoodsItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OrderListGoodsItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Children exist only after inflation finishes, so the lookups happen here. When the view
        // is built in code without a layout, these fields stay null.
        mImageView = findViewById(R.id.img);
        mNameTextView = findViewById(R.id.name);
        mSpecsTextView = findViewById(R.id.specs);
        mCountTextView = findViewById(R.id.count);
    }

    public void setOrderInfo(OrderInfo orderInfo) {
        // This compares identity, not equals, so a different object with equal content is still
        // stored.
        if (mOrderInfo == orderInfo) {
            return;
        }

        mOrderInfo = orderInfo;
    }
}

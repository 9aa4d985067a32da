/*
 * Footer for one order section. onFinishInflate resolves its text views and the embedded
 * OrderButtonContainer. setOrderInfo stores the order and hands it to that container, which
 * rebuilds its buttons. The CountDownTimer field is stopped and cleared when the view leaves the
 * window. startTimer uses it without a null check, so a timer must be assigned before calling it.
 */
package com.obvario.hexiao.entityshop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melteno.library.timer.CountDownTimer;
import com.obvario.hexiao.R;
import com.obvario.hexiao.order.model.OrderInfo;

public class OrderListSectionFooter extends LinearLayout {
    private TextView mOrderNoTextView;
    private TextView mAmountTitleTextView;
    private TextView mAmountTextView;
    private TextView mTitleTextView;
    private TextView mSubtitleTextView;
    private OrderButtonContainer mButtonContainer;

    private CountDownTimer mCountDownTimer;
    private OrderInfo mOrderInfo;

    public OrderListSectionFooter(Context context) {
        super(context);
    }

    public OrderListSectionFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OrderListSectionFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        mOrderNoTextView = findViewById(R.id.order_no);
        mAmountTitleTextView = findViewById(R.id.amount_title);
        mAmountTextView = findViewById(R.id.amount);
        mTitleTextView = findViewById(R.id.title);
        mSubtitleTextView = findViewById(R.id.subtitle);
        // The order_button view must be an OrderButtonContainer. setOrderInfo calls into it, so
        // setOrderInfo must run after inflation.
        mButtonContainer = findViewById(R.id.order_button);
    }

    public void setOrderInfo(OrderInfo orderInfo) {
        mOrderInfo = orderInfo;

        mButtonContainer.setOrderInfo(mOrderInfo);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Stopping on detach keeps the timer from running for a view that is no longer in the
        // window.
        stopTimer();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

    }

    private void startTimer() {
        mCountDownTimer.start();
    }

    /**
     * Setting the field to null after stopping makes repeated detaches harmless. startTimer then
     * needs a newly assigned timer.
     */
    private void stopTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.stop();
            mCountDownTimer = null;
        }
    }

}

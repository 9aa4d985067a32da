/*
 * Binds an order row to the position it was bound at. On tap it passes that position to
 * adapter.clickListener; without a listener the tap is dropped.
 */
package com.obvario.hexiao.adapter;

import android.view.View;

/**
 * Tap on a order row of {@link OrderListAdapter}: hands its position to the adapter's listener.
 */
class OrderItemClickListener implements View.OnClickListener {

    private final OrderListAdapter adapter;
    private final int position;

    OrderItemClickListener(OrderListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Checked on every tap rather than at binding, so a listener set later still receives the
        // position.
        if (adapter.clickListener != null) {
            adapter.clickListener.click(position);
        }
    }
}

/*
 * Delivery page for one order. newInstance stores the order number in the arguments, and
 * getContent shows it as one labelled line under the delivery title.
 */
package com.obvario.hexiao.features.order;

import android.os.Bundle;

import com.obvario.hexiao.R;
import com.obvario.hexiao.features.base.PlainPageFragment;

/**
 * Delivery of an order (the 发货 button of the order list). Its content is not in the tree, so
 * the page shows the order number it is handed.
 */
public class LogisticsDeliveryFragment extends PlainPageFragment {
    /**
     * Argument key; getContent reads the order number back under the same key.
     */
    static final String EXTRA_TID = "tid";

    public static LogisticsDeliveryFragment newInstance(String tid) {
        Bundle args = new Bundle();
        args.putString(EXTRA_TID, tid);
        LogisticsDeliveryFragment fragment = new LogisticsDeliveryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getTitleId() {
        return R.string.str_todelivery;
    }

    @Override
    protected CharSequence getContent() {
        // Reads the arguments that newInstance set. A null tid shows up as the text "null", since
        // string concatenation prints it.
        return getString(R.string.b2_search_order_no) + "：" + getArguments().getString(EXTRA_TID);
    }
}

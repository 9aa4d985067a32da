/*
 * Order detail page. newInstance stores the order number and an optional pick-up code in the
 * arguments, and getContent joins them into one or two labelled lines.
 */
package com.obvario.hexiao.features.order;

import android.os.Bundle;
import android.text.TextUtils;

import com.obvario.hexiao.R;
import com.obvario.hexiao.features.base.PlainPageFragment;

/**
 * Detail of an order, opened from the order list and by a pick-up code found on the shop home.
 * Its content is not in the tree, so the page shows the order number and the pick-up code it is
 * handed.
 */
public class OrderDetailFragment extends PlainPageFragment {
    static final String EXTRA_TID = "tid";
    static final String EXTRA_PICKUP_CODE = "pickup_code";

    /**
     * {@code pickupCode} may be null (opened from the order list).
     */
    public static OrderDetailFragment newInstance(String tid, String pickupCode) {
        Bundle args = new Bundle();
        args.putString(EXTRA_TID, tid);
        args.putString(EXTRA_PICKUP_CODE, pickupCode);
        OrderDetailFragment fragment = new OrderDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getTitleId() {
        return R.string.b2_order_detail;
    }

    @Override
    protected CharSequence getContent() {
        // Starts with the order number line, which is always present.
        String content = getString(R.string.b2_search_order_no) + "：" + getArguments().getString(EXTRA_TID);
        String pickupCode = getArguments().getString(EXTRA_PICKUP_CODE);
        // A null or empty code adds no line. For example, tid A1 with code 123 gives two lines
        // (the order number, then the code), while tid A1 with no code gives one.
        if (!TextUtils.isEmpty(pickupCode)) {
            content += "\n" + getString(R.string.b2_code_type) + "：" + pickupCode;
        }
        return content;
    }
}

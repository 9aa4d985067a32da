/*
 * After-sale detail page. newInstance stores the after-sale number in the arguments, and
 * getContent shows it as a single labelled line under the after-sale title.
 */
package com.obvario.hexiao.features.order;

import android.os.Bundle;

import com.obvario.hexiao.R;
import com.obvario.hexiao.features.base.PlainPageFragment;

/**
 * Detail of an after-sale request, opened from the after-sale list and from an order's after-sale
 * mark. Its content is not in the tree, so the page shows the after-sale number it is handed.
 */
public class OrderRefundDetailFragment extends PlainPageFragment {
    /**
     * Argument key; getContent reads the number back under the same key.
     */
    static final String EXTRA_AFTER_SALES_NO = "aftersales_bn";

    public static OrderRefundDetailFragment newInstance(String afterSalesNo) {
        Bundle args = new Bundle();
        args.putString(EXTRA_AFTER_SALES_NO, afterSalesNo);
        OrderRefundDetailFragment fragment = new OrderRefundDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getTitleId() {
        return R.string.b2_after_sale_detail;
    }

    @Override
    protected CharSequence getContent() {
        // A null number shows up as the text "null", since string concatenation prints it.
        return getString(R.string.b2_search_after_sale_no) + "：" + getArguments().getString(EXTRA_AFTER_SALES_NO);
    }
}

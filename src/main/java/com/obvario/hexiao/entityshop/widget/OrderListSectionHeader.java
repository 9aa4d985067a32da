/*
 * Header for one order section. onFinishInflate finds a TagTextView title and a status TextView by
 * id, then gives the title an OnSingleClickListener as its click handler.
 */
package com.obvario.hexiao.entityshop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.melteno.library.widget.OnSingleClickListener;
import com.obvario.hexiao.R;

public class OrderListSectionHeader extends FrameLayout {
    private TagTextView mTitleTextView;
    private TextView mStatusTextView;

    public OrderListSectionHeader(Context context) {
        super(context);
    }

    public OrderListSectionHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OrderListSectionHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The field's type makes findViewById cast to TagTextView, so a title view of any other
        // type fails with a ClassCastException.
        mTitleTextView = findViewById(R.id.title);
        mStatusTextView = findViewById(R.id.status);

        mTitleTextView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
            }
        });
    }
}

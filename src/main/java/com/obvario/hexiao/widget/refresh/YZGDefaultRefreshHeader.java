/*
 * Pull-to-refresh header view for a SmartRefresh layout that inflates its own progress bar and
 * label when constructed and updates them as the layout reports state changes.
 */
package com.obvario.hexiao.widget.refresh;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;
import com.obvario.hexiao.R;

public class YZGDefaultRefreshHeader extends InternalAbstract implements RefreshHeader {
    ProgressBar mProgressbar;
    TextView mTextView;

    public YZGDefaultRefreshHeader(Context context) {
        super(context, null, 0);
        initViews();
    }

    private void initViews() {
        // Inflating with this as root attaches the layout's views to the header, so the lookups
        // below find them; onStateChanged needs both fields set here.
        View.inflate(getContext(), R.layout.layout_refresh_header, this);
        mProgressbar = findViewById(R.id.pb_loading);
        mTextView = findViewById(R.id.tv_text);
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case None:
            case PullDownToRefresh:
                mProgressbar.setVisibility(GONE);
                mTextView.setText("下拉刷新");
                break;
            case Refreshing:
                mProgressbar.setVisibility(VISIBLE);
                mTextView.setText("加载中...");
                break;
            // Only the label changes here, so the progress bar keeps whatever visibility the
            // previous state left; states not listed leave both views unchanged.
            case ReleaseToRefresh:
                mTextView.setText("松开即可刷新");
                break;
        }
    }
}

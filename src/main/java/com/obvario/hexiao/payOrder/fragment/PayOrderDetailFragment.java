/*
 * Loads one pay order's details from the server and shows them as a list of rows. onReloadPage
 * sends a PayOrderDetailTask for the order id passed in the fragment's bundle. On success it keeps
 * the returned info and its row list in fields, then attaches a new adapter that reads both. The
 * adapter draws the first row with a status layout and every later row as a title and content
 * pair. The last five of those rows get different divider, marker and background styling.
 */
package com.obvario.hexiao.payOrder.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melteno.library.fragment.ListViewFragment;
import com.melteno.library.http.HttpJsonAsyncTask;
import com.melteno.library.listView.AbsListViewAdapter;
import com.melteno.library.viewHoler.ViewHolder;
import com.obvario.hexiao.R;
import com.obvario.hexiao.api.payOrder.PayOrderDetailTask;
import com.obvario.hexiao.order.model.ListInfo;
import com.obvario.hexiao.payOrder.model.PayOrderDetailInfo;

import java.util.ArrayList;

public class PayOrderDetailFragment extends ListViewFragment {

    View mTopDivider;
    /**
     * Both this field and mListInfos are set only in onComplete, just before the adapter is
     * attached, so the adapter can read them without null checks.
     */
    PayOrderDetailInfo mPayOrderDetailInfo;
    ArrayList<ListInfo> mListInfos;

    @Override
    public void initialize(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.initialize(inflater, container, savedInstanceState);
        setShowBackButton(true);
        setTitle("买单详情");

        mTopDivider = new View(mContext);
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, pxFromDip(8));
        mTopDivider.setLayoutParams(params);
        mListView.addHeaderView(mTopDivider);
        mTopDivider.setVisibility(View.GONE);
        // The list's own divider is turned off because each title and content row shows and insets
        // its own divider view.
        mListView.setDividerHeight(0);


        mListView.setBackgroundColor(getColor(R.color.fragment_gray_background));
        onReloadPage();
    }

    @Override
    protected void onReloadPage() {
        setPageLoading(true);
        PayOrderDetailTask task = new PayOrderDetailTask(mContext) {
            @Override
            public void onComplete(HttpJsonAsyncTask task, PayOrderDetailInfo infoItem) {
                setPageLoading(false);
                mPayOrderDetailInfo = infoItem;
                // The adapter indexes straight into this list, so it must stay in step with the
                // info it came from.
                mListInfos = mPayOrderDetailInfo.listInfos();
                // A new adapter is created on every successful load, so a reload rebuilds the rows
                // from the fresh data.
                mListView.setAdapter(new PayOrderDetailAdapter(mContext));
            }

            @Override
            public void onFail(HttpJsonAsyncTask task) {
                super.onFail(task);
                // The adapter is left as it was, so a failed load shows the failure state instead
                // of stale rows.
                setPageLoadFail(true);
            }
        };
        // This key must match the one PayOrderListFragment puts in the bundle when it opens this
        // screen.
        task.setOrderId(getExtraStringFromBundle("com.qianseit.EXTRA_ID"));
        task.start();
    }

    class PayOrderDetailAdapter extends AbsListViewAdapter {

        public PayOrderDetailAdapter(Context context) {
            super(context);
        }

        @Override
        protected boolean shouldDisplayEmptyView() {
            return false;
        }

        @Override
        public int numberOfItemInSection(int section) {
            return mListInfos.size();
        }

        @Override
        public View getViewForIndexPath(int position, int section, View convertView, ViewGroup parent) {
            ListInfo info = mListInfos.get(position);
            // Row 0 always uses the status layout and shows the order-level statusFormat rather
            // than info.content.
            if (0 == position) {
                View view = convertView;
                if (view == null) {
                    view = LayoutInflater.from(mContext).inflate(R.layout.pay_order_status_list_item, parent, false);
                }
                TextView title = ViewHolder.get(view, R.id.title);
                title.setText(info.title);
                TextView status = ViewHolder.get(view, R.id.status);
                status.setText(mPayOrderDetailInfo.statusFormat);
                return view;
            } else {
                View view = convertView;
                if (view == null) {
                    view = LayoutInflater.from(mContext).inflate(R.layout.title_conent_list_item, parent, false);
                }
                TextView title = ViewHolder.get(view, R.id.title);
                title.setText(info.title);
                TextView content = ViewHolder.get(view, R.id.content);
                content.setText(info.content);
                View divider = ViewHolder.get(view, R.id.divider);
                // This cast requires the divider's parent in title_conent_list_item to be a
                // RelativeLayout.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) divider.getLayoutParams();
                // With 10 rows, rows 9 and 5 get a full-width divider and every other row is inset
                // by 10dip.
                layoutParams.leftMargin = (position == mListInfos.size() - 1 || position == mListInfos.size() - 5) ? 0 : pxFromDip(10);
                // Row size-6 is the last row before the shaded block, so with 10 rows row 4 hides
                // its divider.
                divider.setVisibility(position == mListInfos.size() - 6 ? View.GONE : View.VISIBLE);
                ImageView triangle_line = ViewHolder.get(view, R.id.triangle_line);
                // The triangle marker appears only on the first shaded row, size-5.
                triangle_line.setVisibility(position == mListInfos.size() - 5 ? View.VISIBLE : View.GONE);
                // For example, with 10 rows, rows 5 to 9 get the #f7f7f7 background and rows 1 to
                // 4 stay white.
                view.setBackgroundColor(position >= mListInfos.size() - 5 ? Color.parseColor("#f7f7f7") : Color.WHITE);
                return view;
            }
        }

        @Override
        public int getItemViewTypeForIndexPath(int position, int section, int itemViewType) {
            // Matching the two layouts to two view types means a recycled convertView always comes
            // from the same layout as the row being drawn.
            return 0 == position ? 0 : 1;
        }

        @Override
        public int numberOfItemViewTypes() {
            return 2;
        }
    }
}

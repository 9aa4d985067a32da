/*
 * Loads an order's details and its consume codes for the order id passed in the bundle, then shows
 * them as sectioned rows. Both requests run at once under one MultiHttpAsyncTask. Each request's
 * handler stores its result in a field, and the combined callback runs when both have finished. On
 * success the codes are attached to the detail object, the sections are built, and a new adapter
 * is set. In each section, row 0 is a title row, rows with an empty status use a title/content
 * layout, and the rest use a status layout. Every section gets a divider header, and the last
 * section also gets a footer.
 */
package com.obvario.hexiao.order.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melteno.library.fragment.ListViewFragment;
import com.melteno.library.http.HttpJsonAsyncTask;
import com.melteno.library.http.MultiHttpAsyncTask;
import com.melteno.library.listView.AbsListViewAdapter;
import com.melteno.library.viewHoler.ViewHolder;
import com.obvario.hexiao.R;
import com.obvario.hexiao.api.order.GetConsumeCodeListTask;
import com.obvario.hexiao.api.order.OrderDetailTask;
import com.obvario.hexiao.order.model.ConsumeCodeInfo;
import com.obvario.hexiao.order.model.ListInfo;
import com.obvario.hexiao.order.model.OrderDetailInfo;

import java.util.ArrayList;

public class OrderDetailFragment extends ListViewFragment {
    ArrayList<ArrayList<ListInfo>> mInfos;
    ArrayList<ConsumeCodeInfo> mCodeInfos;
    OrderDetailInfo mOrderDetailInfo;

    @Override
    public void initialize(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.initialize(inflater, container, savedInstanceState);

        setShowBackButton(true);
        setTitle("订单详情");

        mListView.setDividerHeight(0);
        mListView.setBackgroundColor(getColor(R.color.fragment_gray_background));

        // The first load goes through the same path as a retry after failure.
        onReloadPage();
    }

    @Override
    protected void onReloadPage() {
        setPageLoading(true);

        // Same key that OrderChargeOffUndoFragment puts the order number under.
        final String orderId = getBundle().getString("com.qianseit.EXTRA_ID");
        OrderDetailTask orderDetailTask = new OrderDetailTask(mContext) {
            public void onComplete(HttpJsonAsyncTask httpAsyncTask, OrderDetailInfo data) {
                mOrderDetailInfo = data;
            }
        };
        orderDetailTask.setOrderId(orderId);
        MultiHttpAsyncTask task = new MultiHttpAsyncTask() {
            public void onAllTaskComplete(boolean hasFail) {
                // If either request fails, the page shows the failure state and the fields are not
                // used.
                if (hasFail) {
                    setPageLoadFail(true);
                } else {
                    setPageLoading(false);
                    // The codes are attached before listInfos() is called, so they are on the
                    // detail object when the sections are built.
                    mOrderDetailInfo.codeInfos = mCodeInfos;
                    mInfos = mOrderDetailInfo.listInfos();
                    // A fresh adapter is made on each successful load, so it reads the new mInfos.
                    mListView.setAdapter(new OrderDetailAdapter(mContext));
                }
            }
        };
        task.addTask(orderDetailTask.getTask());

        GetConsumeCodeListTask getConsumeCodeListTask = new GetConsumeCodeListTask(mContext) {
            public void onComplete(HttpJsonAsyncTask httpAsyncTask, ArrayList<ConsumeCodeInfo> data) {
                mCodeInfos = data;
            }
        };
        getConsumeCodeListTask.setOrderId(orderId);
        task.addTask(getConsumeCodeListTask.getTask());

        task.startConcurrently();
    }

    class OrderDetailAdapter extends AbsListViewAdapter {

        public OrderDetailAdapter(Context context) {
            super(context);
        }

        @Override
        public int numberOfItemViewTypes() {
            // Four types, 0 to 3, matching the values returned below, so recycled views are reused
            // only with the layout they were inflated from.
            return 4;
        }

        @Override
        public int getItemViewTypeForIndexPath(int row, int section, int viewType) {
            // viewType values 1 and 2 map to type 0, and any other value falls through to the
            // row-based choice.
            switch (viewType) {
                case 1:
                case 2:
                    return 0;
                default:
                    break;
            }
            if (row == 0) {
                return 1;
            }
            // This test must match getViewForIndexPath, or a recycled view would be reused with
            // the wrong layout.
            String status = mInfos.get(section).get(row).status;
            if (TextUtils.isEmpty(status)) {
                return 2;
            }
            return 3;
        }

        @Override
        public boolean shouldExistSectionHeaderForSection(int section) {
            return true;
        }

        @Override
        public int numberOfSection() {
            return mInfos.size();
        }

        @Override
        public int numberOfItemInSection(int section) {
            return mInfos.get(section).size();
        }

        @Override
        public View getViewForIndexPath(int row, int section, View convertView, ViewGroup parent) {
            ListInfo listInfo = mInfos.get(section).get(row);
            if (row == 0) {
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.text_section_header_divider, parent, false);
                }
                ViewHolder.<TextView>get(convertView, R.id.title).setText(listInfo.title);
                return convertView;
            }
            if (TextUtils.isEmpty(listInfo.status)) {
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.title_conent_list_item, parent, false);
                }
                ViewHolder.<TextView>get(convertView, R.id.title).setText(listInfo.title);
                ViewHolder.<TextView>get(convertView, R.id.content).setText(listInfo.content);
                ((RelativeLayout.LayoutParams) ViewHolder.get(convertView, R.id.divider).getLayoutParams()).leftMargin = row == mInfos.get(section).size() - 1 ? 0 : pxFromDip(10);
                return convertView;
            }
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.order_status_list_item, parent, false);
            }
            ViewHolder.<TextView>get(convertView, R.id.title).setText(listInfo.title);
            ViewHolder.<TextView>get(convertView, R.id.content).setText(listInfo.content);
            ViewHolder.<TextView>get(convertView, R.id.status).setText(listInfo.status);
            return convertView;
        }

        @Override
        public View getSectionHeaderForSection(int section, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.section_divider, parent, false);
            }
            ViewHolder.get(convertView, R.id.divider).setVisibility(View.VISIBLE);
            return convertView;
        }

        @Override
        public boolean shouldExistSectionFooterForSection(int section) {
            // Only the last section gets a footer. With 3 sections that is section 2.
            return section == mInfos.size() - 1;
        }

        @Override
        public View getSectionFooterForSection(int section, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.section_divider, parent, false);
            }
            // The footer reuses the divider layout but hides the line, unlike the header, which
            // shows it.
            ViewHolder.get(convertView, R.id.divider).setVisibility(View.GONE);
            return convertView;
        }
    }
}

/*
 * Shows a paged, pull-to-refresh list of orders. initialize resets paging and starts the first
 * OrderListTask. Each response is appended to mOrderInfos, which the inner adapter reads as one
 * section per order, and the adapter's load-more callback advances mCurPage and starts the next
 * request. mCurPage is shared by all these paths, and a failed load-more steps it back so the same
 * page is asked for again.
 */
package com.obvario.hexiao.entityshop.ordermanager;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melteno.library.App;
import com.melteno.library.fragment.ListViewFragment;
import com.melteno.library.http.HttpJsonAsyncTask;
import com.melteno.library.listView.AbsListViewAdapter;
import com.obvario.hexiao.R;
import com.obvario.hexiao.api.HttpTask;
import com.obvario.hexiao.api.order.OrderListTask;
import com.obvario.hexiao.goods.model.GoodsInfo;
import com.obvario.hexiao.order.model.OrderInfo;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单
 */
public class OrderListFragment extends ListViewFragment {

    /**
     * Created on the first successful response, so it is null before that; callers check for null.
     */
    private OrderListAdapter mAdapter;
    private int mType;
    /**
     * Null until the first response arrives; after that it holds every order loaded so far across
     * pages, and the adapter indexes it by section.
     */
    private ArrayList<OrderInfo> mOrderInfos;


    public void setType(int type) {
        mType = type;
    }

    @Override
    public void initialize(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.initialize(inflater, container, savedInstanceState);
        getContainer().setBackgroundColor(getColor(R.color.fragment_gray_background));
        mListView.setBackgroundColor(getColor(R.color.fragment_gray_background));
        mListView.setDividerHeight(0);
        // onReloadPage runs first so that mCurPage is the first page when loadOrderInfos copies it
        // into the task.
        onReloadPage();
        loadOrderInfos().start();
    }


    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Resets to a fresh first-page state: ends any refresh or load-more in progress, empties the
     * shown orders in place and shows page loading.
     */
    @Override
    protected void onReloadPage() {
        if (isRefreshing()) {
            onRefresh();
        }
        if (mAdapter != null && mAdapter.isLoadingMore()) {
            mAdapter.loadMoreComplete(false);
        }
        if (mAdapter != null && mOrderInfos != null) {
            mOrderInfos.clear();
            mAdapter.notifyDataSetChanged();
        }
        mCurPage = App.HttpFirstPage;
        setPageLoading(true);
    }

    @Override
    public void onRefresh() {
        // Only undoes an in-flight load-more: the page it advanced is stepped back and the footer
        // may load again. No request starts here.
        if (mAdapter != null && mAdapter.isLoadingMore()) {
            mCurPage--;
            mAdapter.loadMoreComplete(true);
        }

    }


    /**
     * Builds but does not start a request. mCurPage is read at build time, so it must already hold
     * the wanted page.
     */
    private OrderListTask loadOrderInfos() {
        OrderListTask task = new OrderListTask(mContext) {
            @Override
            public void onComplete(HttpTask task, ArrayList<OrderInfo> orderInfos, ArrayList<GoodsInfo> goodsInfos, ArrayList<Integer> moreGoods) {
                // The first page's list object becomes mOrderInfos and later pages are appended to
                // it, e.g. 20 orders then 20 more gives 40 sections.
                if (mOrderInfos == null) {
                    mOrderInfos = orderInfos;
                } else {
                    mOrderInfos.addAll(orderInfos);
                }
                if (mAdapter != null) {
                    // Load-more is on only when at least one order is held, and task.hasMore()
                    // tells the footer whether another page exists.
                    mAdapter.setLoadMoreEnable(mOrderInfos.size()>0 ? true : false);
                    mAdapter.loadMoreComplete(task.hasMore());
                    if (isRefreshing()) {
                        mCurPage = App.HttpFirstPage;
                        stopRefresh();
                    }
                } else {
                    mAdapter = new OrderListAdapter(mContext);
                    mAdapter.setLoadMoreEnable(mOrderInfos.size()>0 ? true : false);
                    mAdapter.loadMoreComplete(task.hasMore());
                    mListView.setAdapter(mAdapter);
                }
                setPageLoading(false);
            }

            @Override
            public void onFail(HttpJsonAsyncTask task) {
                super.onFail(task);
                // Handled in priority order. A running refresh is just stopped. A running
                // load-more steps mCurPage back, e.g. from 3 to 2, so the next attempt repeats
                // page 3. Otherwise the first page failed and the page shows its failure state.
                if (isRefreshing()) {
                    stopRefresh();
                } else if (mAdapter != null && mAdapter.isLoadingMore()) {
                    mCurPage--;
                    mAdapter.loadMoreFail();
                } else {
                    setPageLoadFail(true);
                }
            }
        };
        task.setPage(mCurPage);
        task.setPageSize(20);
        return task;
    }


    @Override
    public boolean hasRefresh() {
        return true;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderEvent() {
    }

    @Override
    protected boolean showNavigationBar() {
        return false;
    }

    /**
     * Each order is one section with exactly one row plus a header and a footer, so section
     * numbers index mOrderInfos directly.
     */
    private class OrderListAdapter extends AbsListViewAdapter {

        public OrderListAdapter(Context context) {
            super(context);
            // Keeps the load-more footer visible even after the last page.
            getLoadMoreControl().setShouldDisplayWhileNoMoreData(true);

            getEmptyImageView().setImageResource(R.drawable.order_empty);
            TextView textView = getEmptyTextView();
            textView.setText("您还没有相关订单");
            textView.setTextSize(18);
            textView.setTextColor(Color.parseColor("#717171"));
        }

        @Override
        public int numberOfSection() {
            return mOrderInfos == null ? 0 : mOrderInfos.size();
        }

        @Override
        public int numberOfItemInSection(int section) {
            return 1;
        }

        @Override
        public int numberOfItemViewTypes() {
            return 4;
        }

        @Override
        public int getItemViewTypeForIndexPath(int row, int section, int itemType) {
            // itemType 0 and 2 give view type 3, and every other value gives 0.
            switch (itemType) {
                case 0: {
                    // Each order is its own section, so section indexes mOrderInfos.
                    OrderInfo orderInfo = mOrderInfos.get(section);
                    return 3;
                }
                case 1: {
                    return 0;
                }
                case 2: {
                    return 3;
                }
                default: {
                    return 0;
                }
            }
        }

        @Override
        public boolean shouldExistSectionHeaderForSection(int section) {
            return true;
        }

        @Override
        public View getSectionHeaderForSection(int section, View convertView, ViewGroup parent) {
            OrderInfo orderInfo = mOrderInfos.get(section);
            View view ;
            // Inflates only when no recycled view is given; the footer below follows the same
            // rule.
            if (convertView == null) {
                view = LayoutInflater.from(mContext).inflate(R.layout.order_list_section_header, parent, false);
            } else {
                view = convertView;
            }
            return view;
        }

        @Override
        public boolean shouldExistSectionFooterForSection(int section) {
            return true;
        }

        @Override
        public View getSectionFooterForSection(int section, View convertView, ViewGroup parent) {
            OrderInfo orderInfo = mOrderInfos.get(section);
            View view ;
            if (convertView == null) {
                view = LayoutInflater.from(mContext).inflate(R.layout.order_list_section_footer, parent, false);
            } else {
                view = convertView;
            }
            return view;
        }

        @Override
        public View getViewForIndexPath(int row, int section, View convertView, ViewGroup parent) {
            OrderInfo orderInfo = mOrderInfos.get(section);
            return convertView;
        }


        @Override
        public void onLoadMore() {
            // Advanced before the task is built, and stepped back by onFail or onRefresh if this
            // load does not finish.
            mCurPage++;
            loadOrderInfos().start();
        }

        @Override
        public void onItemClick(int row, int section, View view) {
            OrderInfo orderInfo = mOrderInfos.get(section);
        }

    }

}

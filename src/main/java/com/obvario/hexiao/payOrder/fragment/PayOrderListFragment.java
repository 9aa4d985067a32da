/*
 * Lists pay orders page by page, optionally filtered by a start and end date picked from a
 * calendar dialog, and shows the total amount the server returns. Taps on the date fields open a
 * shared CalendarFragment, and mPickStar records which date is being edited. The query button
 * checks that both dates are set, then onReloadPage clears the current rows and paging and calls
 * loadInfos. loadInfos reuses one PayOrderListTask, and its callbacks append each page to mInfos
 * and report to the adapter whether more pages exist. Tapping a row opens PayOrderDetailFragment
 * with that order's id.
 */
package com.obvario.hexiao.payOrder.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melteno.library.drawable.CornerBorderDrawable;
import com.melteno.library.fragment.ListViewFragment;
import com.melteno.library.http.HttpJsonAsyncTask;
import com.melteno.library.listView.AbsListViewAdapter;
import com.melteno.library.util.DateUtil;
import com.melteno.library.util.SizeUtil;
import com.melteno.library.viewHoler.ViewHolder;
import com.obvario.hexiao.R;
import com.obvario.hexiao.Run;
import com.obvario.hexiao.api.payOrder.PayOrderListTask;
import com.obvario.hexiao.order.fragment.CalendarFragment;
import com.obvario.hexiao.payOrder.model.PayOrderInfo;

import java.util.ArrayList;
import java.util.Date;

public class PayOrderListFragment extends ListViewFragment implements View.OnClickListener {

    /**
     * Display format for the date fields; the request uses yyyy-MM-dd instead.
     */
    static final String DATE_FORMAT = "yyyy年M月d日";
    TextView mStartTimeTextView;
    TextView mEndTimeTextView;
    TextView mAmountTextView;
    Button mQueryButton;

    PayOrderListTask mPayOrderListTask;
    ArrayList<PayOrderInfo> mInfos;
    View mTopDivider;
    PayOrderListAdapter mAdapter;

    Date mStartDate;
    Date mEndDate;

    CalendarFragment mCalendarFragment;
    /**
     * Set just before pickTime and read when the calendar reports a choice; true means the start
     * date is being edited.
     */
    boolean mPickStar = false;

    @Override
    public void initialize(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.initialize(inflater, container, savedInstanceState);
        setShowBackButton(true);
        setTitle("买单列表");
        setTopView(R.layout.pay_order_list_fragment_top_view);
        mStartTimeTextView = (TextView) getTopView().findViewById(R.id.start_time);
        mStartTimeTextView.setOnClickListener(this);
        mEndTimeTextView = (TextView) getTopView().findViewById(R.id.end_time);
        mEndTimeTextView.setOnClickListener(this);
        CornerBorderDrawable.setDrawable(mStartTimeTextView, 8, Color.WHITE, SizeUtil.pxFormDip(1, mContext), getColor(R.color.divider_color));
        CornerBorderDrawable.setDrawable(mEndTimeTextView, 8, Color.WHITE, SizeUtil.pxFormDip(1, mContext), getColor(R.color.divider_color));
        mAmountTextView = (TextView) getTopView().findViewById(R.id.amount);
        mQueryButton = (Button) getTopView().findViewById(R.id.query_btn);
        mQueryButton.setOnClickListener(this);

        mTopDivider = new View(mContext);
        // This 1dip header is shown only while rows exist (see numberOfItemInSection), which
        // separates the first card from the top view.
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, pxFromDip(1));
        mTopDivider.setLayoutParams(params);
        mListView.addHeaderView(mTopDivider);
        mTopDivider.setVisibility(View.GONE);
        mListView.setHeaderDividersEnabled(false);
        mListView.setFooterDividersEnabled(false);
        // The 8dip gap between rows is drawn in the page background colour, so each order looks
        // like a separate card.
        mListView.setDivider(new ColorDrawable(getColor(R.color.fragment_gray_background)));
        mListView.setDividerHeight(pxFromDip(8));
        mListView.setBackgroundColor(getColor(R.color.fragment_gray_background));
        onReloadPage();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.start_time:
                mPickStar = true;
                pickTime();
                break;
            case R.id.end_time:
                mPickStar = false;
                pickTime();
                break;
            case R.id.query_btn:
                // Both dates are required before a query, and the missing one is named in the
                // alert.
                if (null == mStartDate) {
                    Run.alert(mContext, "请选择开始时间");
                    return;
                }
                if (null == mEndDate) {
                    Run.alert(mContext, "请选择结束时间");
                    return;
                }
                onReloadPage();
                break;
        }
    }

    @Override
    protected void onReloadPage() {
        // The total is reset to a formatted zero before the request, so a failed load never leaves
        // the previous total showing.
        mAmountTextView.setText(Run.formatPrice("0"));
        if (null != mInfos) {
            mInfos.clear();
        }
        if (null != mAdapter) {
            // Paging goes back to page 1 only once an adapter exists; the first load runs with the
            // page value the base class starts with.
            mAdapter.loadMoreComplete(false);
            mCurPage = 1;
        }
        setPageLoading(true);
        loadInfos();
    }

    @Override
    public void onPageLoadingShow(View view, RelativeLayout.LayoutParams params) {
        params.addRule(RelativeLayout.BELOW, R.id.app_base_fragment_top_id);
    }

    @Override
    public void onPageLoadFailShow(View view, RelativeLayout.LayoutParams params) {
        params.addRule(RelativeLayout.BELOW, R.id.app_base_fragment_top_id);
    }

    private void loadInfos() {
        // One task instance is created lazily and reused, so its callbacks always write into this
        // fragment's current fields.
        if (null == mPayOrderListTask) {
            mPayOrderListTask = new PayOrderListTask(mContext) {
                @Override
                public void onComplete(HttpJsonAsyncTask task, final ArrayList<PayOrderInfo> infoItems, final String totalAmount) {
                    setPageLoading(false);
                    if (null == mInfos) {
                        // The first result list is adopted as mInfos itself, and later pages and
                        // reloads clear or extend that same list.
                        mInfos = infoItems;
                    } else {
                        mInfos.addAll(infoItems);
                    }
                    if (null == mAdapter) {
                        mAdapter = new PayOrderListAdapter(mContext);
                        // hasMore comes from the base fragment and tells the adapter whether to
                        // offer loading another page.
                        mAdapter.loadMoreComplete(hasMore());
                        mListView.setAdapter(mAdapter);
                    } else {
                        mAdapter.loadMoreComplete(hasMore());
                    }
                    mAmountTextView.setText(Run.formatPrice(totalAmount));
                }

                @Override
                public void onFail(HttpJsonAsyncTask task) {
                    super.onFail(task);
                    // A failure with no adapter yet, or outside a load-more, is treated as a
                    // whole-page failure.
                    if (null == mAdapter || !mAdapter.isLoadingMore()) {
                        setPageLoadFail(true);
                    } else {
                        // A failed load-more steps the page back. For example, if page 3 fails,
                        // mCurPage drops to 2 and the next onLoadMore requests page 3 again.
                        mCurPage--;
                        mAdapter.loadMoreComplete(false);
                    }

                }
            };
        }
        // A running request is cancelled first, so a new query or page replaces it instead of both
        // results being appended.
        if (mPayOrderListTask.isExecuting()) {
            mPayOrderListTask.cancel();
        }
        mPayOrderListTask.setPage(mCurPage);
        mPayOrderListTask.setPageSize(20);
        // A date stays on the reused task after it is set, and a null field here does not clear
        // it.
        if (null != mStartDate) {
            mPayOrderListTask.setStartTime(DateUtil.formatDate(mStartDate, "yyyy-MM-dd"));
        }
        if (null != mEndDate) {
            mPayOrderListTask.setEndTime(DateUtil.formatDate(mEndDate, "yyyy-MM-dd"));
        }

        mPayOrderListTask.start();
    }

    private void pickTime() {
        if (null == mCalendarFragment) {
            mCalendarFragment = new CalendarFragment();
            mCalendarFragment.setListener(new CalendarFragment.CalendarSelectedListener() {
                @Override
                public void selected(Date date) {
                    // The choice goes to whichever field mPickStar names when the date is
                    // selected, and the dialog then closes.
                    if (mPickStar) {
                        mStartDate = date;
                        mStartTimeTextView.setText(DateUtil.formatDate(mStartDate, DATE_FORMAT));
                    } else {
                        mEndDate = date;
                        mEndTimeTextView.setText(DateUtil.formatDate(mEndDate, DATE_FORMAT));
                    }
                    mCalendarFragment.dismiss();
                }
            });
        }

        Date selectDate;
        if (mPickStar) {
            // A start date is limited to no later than the chosen end date, or today if no end
            // date is chosen.
            if (null != mEndDate) {
                mCalendarFragment.setMaxDate(mEndDate);
            } else {
                mCalendarFragment.setMaxDate(new Date());
            }
            mCalendarFragment.setMinDate(null);
            selectDate = mStartDate;
        } else {
            if (null != mStartDate) {
                // An end date is limited to no earlier than the start date; without a start date,
                // any earlier minimum is left on the reused calendar.
                mCalendarFragment.setMinDate(mStartDate);
            }
            mCalendarFragment.setMaxDate(new Date());
            selectDate = mEndDate;
        }
        // The calendar opens on the current value of the field being edited, or on today if it is
        // still unset.
        if (null != selectDate) {
            mCalendarFragment.setDate(selectDate);
        } else {
            mCalendarFragment.setDate(new Date());
        }

        mCalendarFragment.show(getChildFragmentManager(), null);
    }

    class PayOrderListAdapter extends AbsListViewAdapter {

        public PayOrderListAdapter(Context context) {
            super(context);
            getEmptyTextView().setText("暂无相关订单！");
            getEmptyImageView().setImageResource(R.drawable.order_empty);
        }

        @Override
        public int numberOfItemInSection(int section) {
            // The header divider's visibility is updated here because the adapter asks for the row
            // count whenever the data changes.
            mTopDivider.setVisibility(null != mInfos && mInfos.size() > 0 ? View.VISIBLE : View.GONE);
            return null != mInfos ? mInfos.size() : 0;
        }

        @Override
        public void onLoadMore() {
            // The page is advanced before loading; onFail undoes this if that page fails.
            mCurPage++;
            loadInfos();
        }

        @Override
        public View getViewForIndexPath(int position, int section, View convertView, ViewGroup parent) {
            if (null == convertView) {
                convertView = View.inflate(mContext, R.layout.pay_order_list_item, null);
            }
            PayOrderInfo info = mInfos.get(position);
            TextView orderSn = ViewHolder.get(convertView, R.id.order_sn);
            orderSn.setText("订单编号：" + info.orderSn);
            TextView totalAmount = ViewHolder.get(convertView, R.id.total_amout);
            totalAmount.setText(Run.formatPrice(info.consumeAmount));
            TextView realAmount = ViewHolder.get(convertView, R.id.real_amount);
            realAmount.setText(Run.formatPrice(String.valueOf(info.realAmount)));
            TextView time = ViewHolder.get(convertView, R.id.time);
            time.setText(info.timeFormat);
            TextView status = ViewHolder.get(convertView, R.id.status);
            status.setText(info.statusFormat);
            return convertView;
        }

        @Override
        public void onItemClick(int position, int section, View view) {
            PayOrderInfo info = mInfos.get(position);
            Bundle bundle = new Bundle();
            // The detail screen reads the order id back using this same key.
            bundle.putString("com.qianseit.EXTRA_ID", info.orderId);
            startActivity(PayOrderDetailFragment.class, bundle);
        }

        @Override
        public boolean loadMoreEnable() {
            // Load-more is always offered; whether another page is actually requested follows what
            // loadMoreComplete was last told.
            return true;
        }

        @Override
        public int getItemViewTypeForIndexPath(int position, int section, int itemViewType) {
            return 0;
        }

        @Override
        public int numberOfItemViewTypes() {
            return 1;
        }
    }
}

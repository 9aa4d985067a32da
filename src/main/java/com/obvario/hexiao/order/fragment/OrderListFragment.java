/*
 * Shows one day's orders as a paged list, with a strip of seven day tabs, a calendar picker, and
 * drop-down filters for goods and status. Choosing a tab, a calendar date or a filter item goes
 * through onReloadPage, which clears the list and sends a page-one OrderListTask built from the
 * current day, status and goods fields. Each response adds to mOrderInfos and the shared adapter
 * draws from that list. The first response after a day change also supplies the goods and status
 * lists for the menus. mShouldRefreshMenu links the reset of the filters when a request is made to
 * the rebuilding of the menus when the reply comes back.
 */
package com.obvario.hexiao.order.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melteno.library.fragment.ListViewFragment;
import com.melteno.library.http.HttpJsonAsyncTask;
import com.melteno.library.http.MultiHttpAsyncTask;
import com.melteno.library.listView.AbsListViewAdapter;
import com.melteno.library.util.DateUtil;
import com.melteno.library.viewHoler.ViewHolder;
import com.melteno.library.widget.TabLayout;
import com.obvario.hexiao.R;
import com.obvario.hexiao.Run;
import com.obvario.hexiao.api.HttpTask;
import com.obvario.hexiao.api.order.OrderListTask;
import com.obvario.hexiao.goods.model.GoodsInfo;
import com.obvario.hexiao.order.model.OrderInfo;
import com.obvario.hexiao.order.model.TimeInfo;
import com.obvario.hexiao.order.widget.CheckableFrameLayout;
import com.obvario.hexiao.widget.ListPopupWindow;

import java.util.ArrayList;
import java.util.Date;

public class OrderListFragment extends ListViewFragment implements View.OnClickListener{
    CheckableFrameLayout mStatusCheckableFrameLayout,mGoodsCheckableFrameLayout;
    View mTopDivider;
    TabLayout mTabLayout;
    /**
     * The day being shown, taken from the selected TimeInfo; the calendar parses it as yyyy-MM-dd.
     */
    String mSelectTime;
    /**
     * 0 means all statuses; 1 to 4 pick one status, matching getStatusString.
     */
    int mSelectStatusId;
    /**
     * Null means all goods; otherwise the request carries its goodsId.
     */
    GoodsInfo mSelectGoodsInfo;
    ListPopupWindow mPopupWindow;
    ArrayList<GoodsInfo> mGoodsInfos;
    ArrayList<OrderInfo> mOrderInfos;
    ArrayList<Integer> mStatuses;
    OrderListAdapter mOrderListAdapter;
    CalendarFragment mCalendarFragment;
    ArrayList<TimeInfo> mTimeInfos;
    /**
     * True from a day change until the next successful response rebuilds the goods and status
     * menus.
     */
    boolean mShouldRefreshMenu;
    /**
     * Only page-one reloads are routed through this task. Its completion turns off the page
     * loading view, or shows the failure view when the request failed.
     */
    MultiHttpAsyncTask mMultiHttpAsyncTask = new MultiHttpAsyncTask() {
        @Override
        public void onAllTaskComplete(boolean hasFail) {
            if (hasFail) {
                setPageLoadFail(true);
            } else {
                setPageLoading(false);
            }
        }
    };
    @Override
    public void initialize(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.initialize(inflater, container, savedInstanceState);
        setShowBackButton(true);
        setTitle("订单列表");
        mShouldRefreshMenu = true;
        // The status passed in by the caller survives the first load: onReloadPage resets filters
        // only once the adapter exists, and it is still null at this point.
        mSelectStatusId = getExtraIntFromBundle("com.qianseit.EXTRA_VALUE",0);
        setTopView(R.layout.order_list_top_view);
        mGoodsCheckableFrameLayout = (CheckableFrameLayout)getTopView().findViewById(R.id.goods_btn);
        mGoodsCheckableFrameLayout.setText("所有商品");
        mGoodsCheckableFrameLayout.setOnClickListener(this);

        // A one-dip header row above the first order; numberOfItemInSection shows it only while
        // orders exist.
        mTopDivider = new View(mContext);
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,pxFromDip(1));
        mTopDivider.setLayoutParams(layoutParams);
        mListView.addHeaderView(mTopDivider);
        mTopDivider.setVisibility(View.GONE);

        mStatusCheckableFrameLayout = (CheckableFrameLayout)getTopView().findViewById(R.id.status_btn);
        mStatusCheckableFrameLayout.setText(getStatusString(mSelectStatusId));
        mStatusCheckableFrameLayout.setOnClickListener(this);
        getTopView().findViewById(R.id.order_time).setOnClickListener(this);
        mTabLayout = (TabLayout) getTopView().findViewById(R.id.tab_layout);
        mTabLayout.setSelectedIndicatorColor(Color.BLACK);
        mTabLayout.setSelectedTitleColor(Color.BLACK);
        // The tab count and titles are read from mTimeInfos on each reloadData, so the list only
        // has to exist by the time getTimes reloads the tabs.
        mTabLayout.setTabLayoutDataSet(new TabLayout.TabLayoutDataSet() {
            @Override
            public int numberOfTabs(TabLayout tabLayout) {
                return mTimeInfos == null ? 0 : mTimeInfos.size();
            }

            @Override
            public void configureTabInfo(TabLayout tabLayout, TabLayout.TabInfo tabInfo, int pos) {
                tabInfo.setTitle(mTimeInfos.get(pos).title);
            }
        });
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int i, TabLayout tabLayout) {
                TimeInfo timeInfo = mTimeInfos.get(i);
                mSelectTime = timeInfo.time;
                mShouldRefreshMenu = true;
                onReloadPage();
            }

            @Override
            public void onTabReselected(int i, TabLayout tabLayout) {

            }

            @Override
            public void onTabUnselected(int i, TabLayout tabLayout) {

            }
        });
        mListView.setHeaderDividersEnabled(false);
        mListView.setFooterDividersEnabled(false);
        mListView.setDivider(new ColorDrawable(getColor(R.color.fragment_gray_background)));
        mListView.setDividerHeight(pxFromDip(8));
        mListView.setBackgroundColor(getColor(R.color.fragment_gray_background));
        // Must be created before getTimes, which clears and refills it; the capacity matches its
        // seven tabs. getTimes also starts the first load.
        mTimeInfos = new ArrayList<>(7);
        getTimes(new Date());
    }

    @Override
    protected void onReloadPage() {
        // A reload always restarts at page one; load-more is what advances mCurPage.
        mCurPage = 1;
        setPageLoading(true);
        // After a day change the old selections may not exist for the new day, so the filters go
        // back to "all" before the request is built.
        if(mShouldRefreshMenu && mOrderListAdapter != null){
            mGoodsCheckableFrameLayout.setText("所有商品");
            mSelectStatusId = 0;
            mSelectGoodsInfo = null;
            mStatusCheckableFrameLayout.setText("所有状态");
        }
        // Clearing the list and turning off load-more stops the footer from asking for the next
        // page of the old query while the new first page is loading.
        if(mOrderInfos != null){
            mOrderInfos.clear();
            mOrderListAdapter.loadMoreComplete(false);
        }
        loadInfo();
    }

    @Override
    public void onPageLoadFailShow(View loadFailView, RelativeLayout.LayoutParams layoutParams) {
        if(mOrderListAdapter != null){
            layoutParams.addRule(RelativeLayout.BELOW,R.id.app_base_fragment_top_id);
            loadFailView.setLayoutParams(layoutParams);
        }

    }

    @Override
    public void onPageLoadingShow(View loadingView, RelativeLayout.LayoutParams layoutParams) {
        if(mOrderListAdapter != null){
            layoutParams.addRule(RelativeLayout.BELOW,R.id.app_base_fragment_top_id);
            loadingView.setLayoutParams(layoutParams);
        }
    }

    private void loadInfo(){
        // A fresh request is built on each call, so it picks up whatever day and filters are
        // current.
        mMultiHttpAsyncTask.addTask(loadOrderInfos().getTask());
        mMultiHttpAsyncTask.startConcurrently();
    }

    private OrderListTask loadOrderInfos(){
        OrderListTask orderListTask = new OrderListTask(mContext) {
            @Override
            public void onComplete(HttpTask task, ArrayList<OrderInfo> infos, ArrayList<GoodsInfo> goodsInfos, ArrayList<Integer> statuses) {
                // The first response's list becomes mOrderInfos itself; later pages, and reloads
                // after clear, are appended to it.
                if(mOrderInfos == null){
                    mOrderInfos = infos;
                }else{
                    mOrderInfos.addAll(infos);
                }
                // The goods and status menus are rebuilt only on the first response after a day
                // change; the filters were already set back to "all" when that request was made.
                if(mShouldRefreshMenu){
                    mShouldRefreshMenu = false;
                    mGoodsInfos = goodsInfos;
                    mStatuses = statuses;
                }
                if(mOrderListAdapter == null){
                    mOrderListAdapter = new OrderListAdapter(mContext);
                    // The load-more state is set before the adapter is attached, so the list first
                    // shows the footer matching task.hasMore().
                    mOrderListAdapter.loadMoreComplete(task.hasMore());
                    mListView.setAdapter(mOrderListAdapter);
                } else {
                    mOrderListAdapter.loadMoreComplete(task.hasMore());
                }
            }

            @Override
            public void onFail(HttpJsonAsyncTask task) {
                super.onFail(task);
                if(mOrderListAdapter != null && mOrderListAdapter.isLoadingMore()){
                    mCurPage--;
                    mOrderListAdapter.loadMoreComplete(true);
                }
            }
        };
        orderListTask.setPage(mCurPage);
        // Twenty orders per page; page N covers orders 20*(N-1)+1 to 20*N.
        orderListTask.setPageSize(20);
        orderListTask.setTime(mSelectTime);
        // Sent as text, so "0" is sent when no status filter is set.
        orderListTask.setStatusId(String.valueOf(mSelectStatusId));
        // With no goods selected the goods id is not set at all.
        if(mSelectGoodsInfo != null){
            orderListTask.setGoodsId(mSelectGoodsInfo.goodsId);
        }
        return orderListTask;
    }

    // Tabs for the six days before the selected day plus the selected day itself, which gets selected
    private void getTimes(Date selectDate){
        // Each step subtracts whole days of milliseconds: for i = 6 the int product is
        // 518,400,000, which fits in an int before it is widened for the subtraction. For a
        // selected day D the tabs run D-6 through D.
        long curTime = selectDate.getTime();
        mTimeInfos.clear();
        for(int i=6;i >0;i--) {
            Date date = new Date(curTime - 1000 * 60 * 60 * 24 * i);
            mTimeInfos.add(new TimeInfo(date));
        }
        TimeInfo timeInfo = new TimeInfo(selectDate);
        mTimeInfos.add(timeInfo);
        mTabLayout.reloadData();
        // Index 6, the selected day, is the last tab.
        mTabLayout.selectMenuTab(mTimeInfos.size()-1);

        mSelectTime = timeInfo.time;
        mShouldRefreshMenu = true;
        onReloadPage();
    }
    public ListPopupWindow getPopupWindow() {
        // One popup is shared by both filter buttons and is created on first use.
        if(mPopupWindow == null){
            mPopupWindow = new ListPopupWindow(mContext);
            mPopupWindow.setOnItemClickListener(new ListPopupWindow.OnItemClickListener() {
                @Override
                public void onItemClick(int i,  ListPopupWindow.ListPopupWindowInfo listPopupWindowInfo) {

                    // Whichever button is selected decides how the picked row is read. The goods
                    // row holds a GoodsInfo, or null for all goods; any other case reads the row
                    // as a status, where 0 means all statuses.
                    if(mGoodsCheckableFrameLayout.isSelected()){
                        mGoodsCheckableFrameLayout.setText(listPopupWindowInfo.title);
                        mSelectGoodsInfo = (GoodsInfo)listPopupWindowInfo.object;
                    }else {
                        mSelectStatusId = (Integer) listPopupWindowInfo.object;
                        mStatusCheckableFrameLayout.setText(listPopupWindowInfo.title);
                    }
                    onReloadPage();
                }
            });
            mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    mStatusCheckableFrameLayout.setSelected(false);
                    mGoodsCheckableFrameLayout.setSelected(false);
                }
            });
            mPopupWindow.setShouldDismissAfterSelect(true);
        }
        return mPopupWindow;
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.status_btn:{
                // The two buttons share one popup, so opening one unselects the other. Tapping the
                // open button again closes the popup.
                mGoodsCheckableFrameLayout.setSelected(false);
                mStatusCheckableFrameLayout.setSelected(!mStatusCheckableFrameLayout.isSelected());
                if(!mStatusCheckableFrameLayout.isSelected()){
                    getPopupWindow().dismiss();
                }else {
                    ArrayList<ListPopupWindow.ListPopupWindowInfo> infos = new ArrayList<>();
                    // The all-statuses row comes first, carries 0, and is checked when no status
                    // filter is set.
                    infos.add(new ListPopupWindow.ListPopupWindowInfo("所有状态",0,mSelectStatusId == 0));
                    if(mStatuses != null && mStatuses.size()> 0) {
                        for (Integer status : mStatuses) {
                            String sts = OrderInfo.getStatusString(status);
                            // Statuses with no display text are left out. For example, with
                            // statuses [1, 2] and both known, the menu has three rows.
                            if(!TextUtils.isEmpty(sts)) {

                                infos.add(new ListPopupWindow.ListPopupWindowInfo(OrderInfo.getStatusString(status), status,mSelectStatusId == status));
                            }
                        }
                    }
                    getPopupWindow().setInfos(infos);
                    getPopupWindow().showAsDropDown(getTopView().findViewById(R.id.divider));
                }
            }break;
            case R.id.goods_btn:{
                mStatusCheckableFrameLayout.setSelected(false);
                mGoodsCheckableFrameLayout.setSelected(!mGoodsCheckableFrameLayout.isSelected());
                if(!mGoodsCheckableFrameLayout.isSelected()){
                    getPopupWindow().dismiss();
                }else {
                    ArrayList<ListPopupWindow.ListPopupWindowInfo> infos = new ArrayList<>();
                    // Until the first response arrives mGoodsInfos is null, and the menu holds
                    // only this all-goods row.
                    infos.add(0,new ListPopupWindow.ListPopupWindowInfo("所有商品",null,mSelectGoodsInfo == null));
                    if(mGoodsInfos != null) {
                        for (GoodsInfo goods : mGoodsInfos) {
                            ListPopupWindow.ListPopupWindowInfo<GoodsInfo> info =new ListPopupWindow.ListPopupWindowInfo<>(goods.goodsName, goods);
                            // Matched by goodsId rather than by object, because a later response
                            // can replace mGoodsInfos with new GoodsInfo objects for the same
                            // goods.
                            info.selected = mSelectGoodsInfo !=null && mSelectGoodsInfo.goodsId.equals(goods.goodsId);
                            infos.add(info);
                        }
                    }
                    getPopupWindow().setInfos(infos);
                    getPopupWindow().showAsDropDown(getTopView().findViewById(R.id.divider));
                }
            }break;
            case R.id.order_time:{
                // The calendar is created once and reused. Its listener rebuilds the seven tabs
                // around the picked date, which also reloads the list.
                if(mCalendarFragment == null){
                    mCalendarFragment = new CalendarFragment();
                    mCalendarFragment.setListener(new CalendarFragment.CalendarSelectedListener() {
                        @Override
                        public void selected(Date date) {
                            mShouldRefreshMenu = true;
                            getTimes(date);
                            mCalendarFragment.dismiss();
                        }
                    });

                }
                // The calendar opens on the day now shown, so mSelectTime must parse with the
                // yyyy-MM-dd pattern.
                mCalendarFragment.setDate(DateUtil.praseTime(mSelectTime,"yyyy-MM-dd"));
                mCalendarFragment.show(getChildFragmentManager(),null);
            }break;
        }
    }
    class OrderListAdapter extends AbsListViewAdapter{

        public OrderListAdapter(Context context) {
            super(context);
            getEmptyTextView().setText("暂无相关订单！");
            getEmptyImageView().setImageResource(R.drawable.order_empty);
        }

        @Override
        public int numberOfItemViewTypes() {
            return 1;
        }

        @Override
        public int numberOfItemInSection(int position) {
            // Updating the count also updates the header divider, so it appears exactly when there
            // is at least one order.
            mTopDivider.setVisibility(mOrderInfos != null && mOrderInfos.size() > 0 ? View.VISIBLE : View.GONE);
            return mOrderInfos == null?0:mOrderInfos.size();
        }

        @Override
        public boolean loadMoreEnable() {
            return true;
        }

        @Override
        public void onLoadMore() {
            // The page is advanced before the request is built, because loadOrderInfos reads
            // mCurPage. onFail steps it back if the request fails. The request starts directly,
            // not through mMultiHttpAsyncTask, so the whole-page loading view stays hidden.
            mCurPage++;
            loadOrderInfos().start();
        }

        @Override
        public View getViewForIndexPath(int row, int section, View convertView, ViewGroup parent) {
            if(convertView == null){
                convertView = View.inflate(mContext,R.layout.order_list_item,null);
            }

            // All orders are rows of one section, so row indexes mOrderInfos.
            OrderInfo info = mOrderInfos.get(row);
            ((TextView)ViewHolder.get(convertView,R.id.code)).setText("消费码："+info.consumeCode);
            ((TextView)ViewHolder.get(convertView,R.id.status)).setText(info.getStatusString());
            ((TextView)ViewHolder.get(convertView,R.id.goods_name)).setText(info.goodsName);
            ((TextView)ViewHolder.get(convertView,R.id.face_value)).setText(Run.formatPrice(info.faceValue));
            ((TextView)ViewHolder.get(convertView,R.id.amount)).setText(Run.formatPrice(info.realAmount));
            ((TextView)ViewHolder.get(convertView,R.id.order_sn)).setText(info.orderSn);
            return convertView;
        }

        @Override
        public void onItemClick(int position, int section, View v) {
            // All orders are rows of one section, so the position is the order index.
            OrderInfo info = mOrderInfos.get(position);
            Bundle bundle = new Bundle();
            bundle.putString("com.qianseit.EXTRA_ID",info.orderId);
            startActivity(OrderDetailFragment.class,bundle);
        }

        @Override
        public int getItemViewTypeForIndexPath(int row, int section, int position) {
            return 0;
        }
    }

    /**
     * Used only for the initial status button text. Ids outside 1 to 4, including 0, fall back to
     * the all-statuses label.
     */
    private String getStatusString(int statusId){
        switch (statusId){
            case 1:
                return "已核销";
            case 2:
                return "待核销";
            case 3:
                return "已退款";
            case 4:
                return "已过期";
            default:
                return "所有状态";
        }
    }

}

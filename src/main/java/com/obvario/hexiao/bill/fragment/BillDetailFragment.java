/*
 * Shows one bill's detail screen. Setup reads an optional bill id and starts a BillDetailTask.
 * When the task completes, it stores the bill summary in mInfo and its entries in mInfos. If an id
 * was given, it adds a header with the bill's amounts and status. It then attaches a new adapter,
 * which renders one row per entry under a section header showing the billing period. A failed
 * request switches the page to its load-failed state, and a reload runs the same request again.
 */
package com.obvario.hexiao.bill.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melteno.library.fragment.ListViewFragment;
import com.melteno.library.http.HttpJsonAsyncTask;
import com.melteno.library.listView.AbsListViewAdapter;
import com.melteno.library.viewHoler.ViewHolder;
import com.obvario.hexiao.R;
import com.obvario.hexiao.api.bill.BillDetailTask;
import com.obvario.hexiao.bill.model.BillDetailListInfo;
import com.obvario.hexiao.bill.model.BillListInfo;

import java.util.ArrayList;

public class BillDetailFragment extends ListViewFragment{
    private BillDetailListAdapter mAdapter;
    private String mId;
    /**
     * 头部界面.
     */
    View mHeader;
    BillListInfo mInfo;
    private ArrayList<BillDetailListInfo> mInfos = new ArrayList<>();

    @Override
    public void initialize(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.initialize(inflater, container, savedInstanceState);
        getNavigationBar().setTitle("账单明细");
        // BillListFragment's summary card opens this screen without a bundle, so mId can be empty
        // here; the header built in onComplete is then skipped.
        mId=getExtraStringFromBundle("com.qianseit.EXTRA_ID");
        setShowBackButton(true);
        onReloadPage();
    }

    @Override
    protected void onReloadPage() {
        // The loading state stays on until onComplete clears it or onFail replaces it with the
        // failed state.
        setPageLoading(true);
        loadDetail();
    }

    private void loadDetail(){
        BillDetailTask task=new BillDetailTask(mContext) {
            @Override
            public void onComplete(BillDetailTask task,BillListInfo info,ArrayList<BillDetailListInfo> infos) {
                mInfo=info;
                // The task's list replaces the field as a whole; numberOfItemInSection counts a
                // null list as zero rows.
                mInfos=infos;
                mListView.setBackgroundColor(getColor(R.color.fragment_gray_background));
                // The header is added only for a specific bill id, before setAdapter runs.
                if (!TextUtils.isEmpty(mId)){
                    mHeader=View.inflate(mContext, R.layout.bill_detail_header,null);
                    ((TextView)mHeader.findViewById(R.id.check_out_moeny)).setText(info.settleAmount);
                    ((TextView)mHeader.findViewById(R.id.detail_header_title)).setText("账单编号："+info.id);
                    ((TextView)mHeader.findViewById(R.id.refund_money)).setText(info.refundAmount);
                    ((TextView)mHeader.findViewById(R.id.point_money)).setText(info.commissionAmount);
                    ((TextView)mHeader.findViewById(R.id.confirm_time)).setText(info.getDisplayTimeTitle()+"："+info.getDisplayTime());
                    ((TextView)mHeader.findViewById(R.id.detail_header_status)).setText(info.getStatusString());
                    mListView.addHeaderView(mHeader);
                }
                // The adapter is created only after both fields are stored, so its first layout
                // reads the loaded data.
                mAdapter=new BillDetailListAdapter(mContext);
                mListView.setAdapter(mAdapter);
                setPageLoading(false);
            }
            @Override
            public void onFail(HttpJsonAsyncTask task) {
                super.onFail(task);
                setPageLoadFail(true);
            }
        };
        task.setId(mId);
        task.start();
    }

    /**
     * Every entry is a row of the one section: getViewForIndexPath reads mInfos by row.
     */
    class BillDetailListAdapter extends AbsListViewAdapter {

        @Override
        protected int getEmptyViewHeight() {
            // The empty view fills the space left under the header, e.g. a 1200 px list with a 400
            // px header gives 800; before any header exists the whole list height is used.
            int i= mListView.getHeight();
            if(mHeader!=null){
                i-=mHeader.getHeight();
            }
            return i;
        }

        public BillDetailListAdapter(Context context) {
            super(context);
            getEmptyTextView().setText("暂无相关订单");
            getEmptyImageView().setImageResource(R.drawable.order_empty);
        }

        @Override
        public boolean loadMoreEnable() {
            return false;
        }

        @Override
        public int numberOfItemViewTypes() {
            return 2;
        }

        @Override
        public int getItemViewTypeForIndexPath(int row, int section, int index) {
            // The item at index 0 gets type 1 and every other item gets type 0, within the two
            // types declared by numberOfItemViewTypes.
            if(index==0){
                return 1;
            }
            return 0;
        }

        @Override
        public int numberOfItemInSection(int section) {
            return mInfos==null?0:mInfos.size();
        }

        @Override
        public boolean shouldExistSectionHeaderForSection(int section) {
            // getSectionHeaderForSection reads mInfo, so the header is shown only when there are
            // entries and the summary has loaded.
            if(mInfos.size()>0){
                if(mInfo!=null){
                    return true;
                }
            }
            return false;
        }

        @Override
        public View getViewForIndexPath(int row, int section, View view, ViewGroup parent) {
            if(view==null){
                view=View.inflate(mContext, R.layout.bill_detail_list,null);
            }
            BillDetailListInfo info=mInfos.get(row);
            ((TextView)ViewHolder.get(view,R.id.title)).setText(info.title);
            TextView moneyTxt=ViewHolder.get(view,R.id.list_money);
            // A type below 3 gets a "+" prefix and green text, e.g. type 1 with "12.00" shows
            // "+12.00"; type 3 or above shows the amount as sent, in orange.
            moneyTxt.setText(info.type<3?"+"+info.change_moeny:info.change_moeny);
            moneyTxt.setTextColor(info.type<3?getColor(R.color.theme_green_color):getColor(R.color.theme_orange_color));
            ((TextView)ViewHolder.get(view,R.id.time)).setText(info.time);
            ((TextView)ViewHolder.get(view,R.id.buy_order_id)).setText("订单号："+info.bill_id);
            return view;
        }

        @Override
        public View getSectionHeaderForSection(int section, View view, ViewGroup parent) {
            if(view==null){
                view=View.inflate(mContext, R.layout.bill_detail_time,null);
            }
            TextView billTimeTxt=ViewHolder.get(view,R.id.bill_time_zone);
            // The billing period reads "begin ~ end" from the summary, not from the row entries.
            billTimeTxt.setText("账期:"+mInfo.beginTime+" ~ "+mInfo.endTime);
            return view;
        }
    }
}

/*
 * Paged list of settlement bills. Section 0 is a summary card with the settleable amount and an
 * apply button, and each later section holds one bill from mBillListInfos, shown collapsed or
 * expanded. loadInfo fetches one page at a time into that list, and the adapter's onLoadMore
 * advances mCurPage and calls it again. applySettle submits a settlement and, on success, resets
 * the amount, page counter and list, then reloads from page 1. The adapter reads mBillListInfos,
 * mSettleEnableAmount and each bill's is_expand flag directly, so changes to them are followed by
 * notifyDataSetChanged.
 */
package com.obvario.hexiao.bill.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melteno.library.drawable.CornerBorderDrawable;
import com.melteno.library.fragment.RecyclerViewFragment;
import com.melteno.library.http.HttpJsonAsyncTask;
import com.melteno.library.recyclerView.RecyclerViewAdapter;
import com.melteno.library.util.SizeUtil;
import com.melteno.library.util.StringUtil;
import com.melteno.library.viewHoler.RecyclerViewHolder;
import com.melteno.library.widget.OnSingleClickListener;
import com.obvario.hexiao.R;
import com.obvario.hexiao.Run;
import com.obvario.hexiao.api.bill.BillApplySettleTask;
import com.obvario.hexiao.api.bill.BillListTask;
import com.obvario.hexiao.bill.model.BillListInfo;

import java.util.ArrayList;

public class BillListFragment extends RecyclerViewFragment  {

    public  BillListAdapter  mAdapter;
    public String mSettleEnableAmount;
    public ArrayList<BillListInfo> mBillListInfos = new ArrayList<>();
    BillListTask mBillListTask;

    @Override
    public void initialize(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.initialize(inflater, container, savedInstanceState);
        getNavigationBar().setTitle("结算账单");
        setShowBackButton(true);
        mRecyclerView.setBackgroundColor(Color.parseColor("#eeeeee"));
        // setCompoundDrawables draws a drawable at its bounds, so the bounds are set to the
        // intrinsic size first; without this the icon above the text would not appear.
        Drawable drawable = getDrawable(R.drawable.bill_icon);
        drawable.setBounds(0,0,drawable.getIntrinsicWidth(),drawable.getIntrinsicHeight());
        TextView mBillIconText = getNavigationBar().setNavigationItem("账单说明",null,1);
        mBillIconText.setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
        mBillIconText.setCompoundDrawables(null, drawable, null, null);
        mBillIconText.setCompoundDrawablePadding(1);
        // The cast assumes the navigation item sits in a RelativeLayout; wrap-content height plus
        // vertical centring lets the icon and text stack in the bar.
        ViewGroup.LayoutParams params = mBillIconText.getLayoutParams();
        ((RelativeLayout.LayoutParams)params).height = ViewGroup.LayoutParams.WRAP_CONTENT;
        ((RelativeLayout.LayoutParams)params).addRule(RelativeLayout.CENTER_VERTICAL);
        mBillIconText.setLayoutParams(params);
        mBillIconText.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View widget) {
                startActivity(BillIntroFragment.class);
            }
        });
        onReloadPage();
    }

    @Override
    protected void onReloadPage() {
        setPageLoading(true);
        loadInfo(false);
    }

    private void loadInfo(boolean showloading){
        // Only one page request may be in flight; a second completion would append a duplicate
        // page to mBillListInfos.
        if(mBillListTask!=null&&mBillListTask.isExecuting()){
            mBillListTask.cancel();
        }
        mBillListTask =new BillListTask(mContext) {
            @Override
            public void onComplete(BillListTask task, ArrayList<BillListInfo> infos,String enableAmount) {
                setPageLoading(false);
                // Pages accumulate and are never de-duplicated, so restarting at page 1 requires
                // clearing the list first, as applySettle does.
                mBillListInfos.addAll(infos);
                if(mAdapter==null){
                    // The settleable amount is taken only from the first completion; later pages
                    // and the reload after applySettle keep the locally set value.
                    mSettleEnableAmount=enableAmount;
                    mAdapter=new BillListAdapter(mRecyclerView);
                    // hasMore tells the adapter whether to keep offering load-more after this
                    // page.
                    mAdapter.loadMoreComplete(task.hasMore());
                    mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
                    mRecyclerView.setAdapter(mAdapter);
                }else{
                    mAdapter.loadMoreComplete(task.hasMore());
                }
            }
            @Override
            public void onFail(HttpJsonAsyncTask task) {
                super.onFail(task);
                // A failed load-more undoes the mCurPage++ from onLoadMore, so the next attempt
                // asks for the same page; loadMoreComplete(true) keeps load-more available for
                // that retry.
                if(mAdapter!=null&&mAdapter.isLoadingMore()){
                    mCurPage--;
                    mAdapter.loadMoreComplete(true);
                }else{
                    // Failure with no load-more in progress means the first page failed, so the
                    // whole page shows the failed state.
                    setPageLoadFail(true);
                }
            }
        };
        mBillListTask.setPage(mCurPage);
        mBillListTask.setPageSize(20);
        // Paging and first loads pass false and rely on the page spinner or load-more footer; only
        // the reload after a settlement shows a dialog.
        mBillListTask.setShouldShowLoadingDialog(showloading);
        mBillListTask.start();
    }

    private void applySettle(){
        BillApplySettleTask task=new BillApplySettleTask(mContext) {
            @Override
            public void onComplete(BillApplySettleTask task, boolean success) {
                Run.alert(mContext,success?"申请成功":"申请失败");
                if(success){
                    // "0" makes the next summary bind parse an amount of 0 and disable the apply
                    // button.
                    mSettleEnableAmount="0";
                    mCurPage=1;
                    // Clearing before notifyDataSetChanged keeps the adapter's counts consistent,
                    // so only the summary section remains until the refetch completes.
                    mBillListInfos.clear();
                    // Load-more is turned off while page 1 is fetched again; that fetch's hasMore
                    // turns it back on.
                    mAdapter.loadMoreComplete(false);
                    mAdapter.notifyDataSetChanged();
                    loadInfo(true);
                }
            }
        };
        task.setShouldAlertErrorMsg(true);
        task.setShouldShowLoadingDialog(true);
        task.start();
    }

    public class BillListAdapter  extends RecyclerViewAdapter {

        public BillListAdapter(RecyclerView mRecyclerView) {
            super(mRecyclerView);
        }

        @Override
        public boolean loadMoreEnable() {
            return true;
        }

        @Override
        public void onLoadMore() {
            mCurPage++;
            loadInfo(false);
        }

        @Override
        public int numberOfSection() {
            // The extra section is the summary card, e.g. 3 bills give 4 sections, and section 2
            // maps to bill index 1.
            return mBillListInfos.size()+1;
        }

        @Override
        public int numberOfItemInSection(int section) {
            return 1;
        }

        @Override
        public int getItemViewTypeForIndexPath(int position, int section, int index) {
            if(index==0){
                // Section 0 is type 1 (summary); a bill is type 2 when expanded and type 3 when
                // collapsed, so toggling is_expand swaps the layout on the next bind.
                return section==0?1:(mBillListInfos.get(section-1).is_expand?2:3);
            }
            return 0;
        }

        @Override
        public RecyclerViewHolder onCreateViewHolderForViewType(int viewType, ViewGroup parent) {
            switch (viewType){
                case 1:
                    RecyclerViewHolder  holder=new RecyclerViewHolder(View.inflate(mContext,R.layout.bill_list_check_out,null));
                    // These listeners need no per-bill data, so they are set once when the summary
                    // holder is created.
                    holder.getView(R.id.apply_check_out).setOnClickListener(new OnSingleClickListener() {
                        @Override
                        public void onSingleClick(View widget) {
                            applySettle();
                        }
                    });
                    holder.getView(R.id.check_detail).setOnClickListener(new OnSingleClickListener() {
                        @Override
                        public void onSingleClick(View widget) {
                            // No bundle is passed, so the detail screen opens without a bill id
                            // and shows no header.
                            startActivity(BillDetailFragment.class);
                        }
                    });
                    View point=holder.getView(R.id.check_out_point);
                    CornerBorderDrawable npointDrawable=new CornerBorderDrawable();
                    npointDrawable.setBackgroundColor(getColor(R.color.theme_deep_green_color));
                    npointDrawable.setCornerRadius(SizeUtil.pxFormDip(5,mContext));
                    npointDrawable.attachView(point,true);

                    LinearLayout npContainer= (LinearLayout) holder.getView(R.id.content_container);
                    CornerBorderDrawable npcornerDrawable =new CornerBorderDrawable();
                    npcornerDrawable .setCornerRadius(SizeUtil.pxFormDip(5,mContext));
                    npcornerDrawable.setBackgroundColor(getColor(R.color.white));
                    npcornerDrawable.attachView(npContainer);
                    return holder;
                case 2:
                    RecyclerViewHolder  replaceholder=new RecyclerViewHolder(View.inflate(mContext,R.layout.bill_list_content,null));
                    // The clicked view's tag holds the bill set during binding; clearing is_expand
                    // and refreshing rebinds this section as type 3.
                    replaceholder.getView(R.id.top_container).setOnClickListener(new OnSingleClickListener() {
                        @Override
                        public void onSingleClick(View v) {
                            ((BillListInfo)v.getTag()).is_expand=false;
                            notifyDataSetChanged();
                        }
                    });
                    // The bill id is passed under the EXTRA_ID key that BillDetailFragment reads.
                    replaceholder.getView(R.id.content_check_detail).setOnClickListener(new OnSingleClickListener() {
                        @Override
                        public void onSingleClick(View widget) {
                            BillListInfo info= (BillListInfo) widget.getTag();
                            Bundle bundle=new Bundle();
                            bundle.putString("com.qianseit.EXTRA_ID",info.id);
                            startActivity(BillDetailFragment.class,bundle);
                        }
                    });

                    View rpointDrawable=replaceholder.getView(R.id.bill_number_point);
                    CornerBorderDrawable  rpDrawable=new CornerBorderDrawable();
                    rpDrawable.setBackgroundColor(getColor(R.color.orange));
                    rpDrawable.setCornerRadius(SizeUtil.pxFormDip(5,mContext));
                    rpDrawable.attatchView(rpointDrawable,true);

                    LinearLayout rContainer= (LinearLayout) replaceholder.getView(R.id.content_container);
                    CornerBorderDrawable rcornerDrawable =new CornerBorderDrawable();
                    rcornerDrawable .setCornerRadius(SizeUtil.pxFormDip(5,mContext));
                    rcornerDrawable.setBackgroundColor(getColor(R.color.white));
                    rcornerDrawable.attachView(rContainer);
                    return replaceholder;
                case 3:
                    // Inflating against the parent without attaching keeps the RecyclerView's
                    // layout params for this row.
                    RecyclerViewHolder  replaceholderNO=new RecyclerViewHolder(LayoutInflater.from(mContext).inflate(R.layout.bill_list_noexpand,parent,false));
                    // The tag read here is set in onBindItemViewHolderForIndexPath, which must run
                    // before any click on this row.
                    replaceholderNO.getView(R.id.bill_go_detail).setOnClickListener(new OnSingleClickListener() {
                        @Override
                        public void onSingleClick(View widget) {
                            BillListInfo info= (BillListInfo) widget.getTag();
                            Bundle bundle=new Bundle();
                            bundle.putString("com.qianseit.EXTRA_ID",info.id);
                            startActivity(BillDetailFragment.class,bundle);
                        }
                    });
                    View rnopoint=replaceholderNO.getView(R.id.bill_number_point);
                    CornerBorderDrawable  rnpDrawable=new CornerBorderDrawable();
                    rnpDrawable.setBackgroundColor(getColor(R.color.gray));
                    rnpDrawable.setCornerRadius(SizeUtil.pxFormDip(5,mContext));
                    rnpDrawable.attachView(rnopoint);
                    return replaceholderNO;
            }
            // Only types 1 to 3 come from getItemViewTypeForIndexPath, so this branch is not
            // reached by the adapter's own types.
            return null;
        }

        @Override
        public void onBindItemViewHolderForIndexPath(RecyclerViewHolder viewHolder, int position, int section) {
            if(section==0){
                // The separator lines are hidden while no bills are loaded.
                viewHolder.getView(R.id.line_view_one).setVisibility(mBillListInfos.size()==0?View.INVISIBLE:View.VISIBLE);
                viewHolder.getView(R.id.line_view_two).setVisibility(mBillListInfos.size()==0?View.INVISIBLE:View.VISIBLE);

                TextView moneyTxt= (TextView) viewHolder.getView(R.id.check_out_money);
                TextView   applyTxt= (TextView) viewHolder.getView(R.id.apply_check_out);
                // The button is enabled only for a parsed amount above zero, e.g. "12.5" gives
                // enabled green text and "0" gives disabled gray.
                boolean enable=StringUtil.parseFloat(mSettleEnableAmount)>0;
                applyTxt.setEnabled(enable);
                applyTxt.setTextColor(ContextCompat.getColor(mContext,enable?R.color.theme_deep_green_color:R.color.gray));
                moneyTxt.setText(mSettleEnableAmount);
            }else {
                BillListInfo info = mBillListInfos.get(section-1);
                if(info.is_expand){
                    viewHolder.getView(R.id.top_container).setTag(info);
                    // section equals the bill count only for the last bill, e.g. section 3 of 3
                    // bills, so its separator lines are hidden.
                    viewHolder.getView(R.id.line_view_one).setVisibility(section==mBillListInfos.size()?View.INVISIBLE:View.VISIBLE);
                    viewHolder.getView(R.id.line_view_two).setVisibility(section==mBillListInfos.size()?View.INVISIBLE:View.VISIBLE);
                    viewHolder.getView(R.id.content_check_detail).setTag(info);
                    ((TextView)viewHolder.getView(R.id.check_out_money)).setText(info.settleAmount);
                    ((TextView) viewHolder.getView(R.id.refund_money)).setText(info.refundAmount);
                    ((TextView) viewHolder.getView(R.id.point_money)).setText(info.commissionAmount);
                    ((TextView) viewHolder.getView(R.id.time_content)).setText(info.getDisplayTime());
                    ((TextView) viewHolder.getView(R.id.time_title)).setText(info.getDisplayTimeTitle());
                    ((TextView) viewHolder.getView(R.id.bill_status)).setText(info.getStatusString());
                    ((TextView) viewHolder.getView(R.id.bill_list_number)).setText("账单编号："+info.id);
                    viewHolder.getView(R.id.content_check_detail).setTag(info);
                }else {
                    // Holders are reused, so padding is reset to 0 on every row and only the last
                    // bill gets 10 dp of bottom space.
                    viewHolder.itemView.setPadding(0,0,0,section==mBillListInfos.size()? pxFromDip(10f):0);
                    viewHolder.getView(R.id.line_view_one).setVisibility(section==mBillListInfos.size()?View.INVISIBLE:View.VISIBLE);
                    viewHolder.getView(R.id.line_view_two).setVisibility(section==mBillListInfos.size()?View.INVISIBLE:View.VISIBLE);
                    TextView billNumberTxt= (TextView) viewHolder.getView(R.id.bill_list_number);
                    billNumberTxt.setText("账单编号："+info.id);
                    billNumberTxt.setTag(info);
                    TextView timeTxtno= (TextView) viewHolder.getView(R.id.bill_time);
                    timeTxtno.setText("账期:"+info.beginTime+" ~ "+info.endTime);
                    timeTxtno.setTag(info);
                    viewHolder.getView(R.id.bill_go_detail).setTag(info);
                }
            }
        }

        @Override
        public void onItemClick(int position, int section) {
            // Taps on the summary card are ignored.
            if(section==0){
                return;
            }
            BillListInfo info=mBillListInfos.get(section-1);
            // A tap on a collapsed row expands it; an expanded row collapses only through its
            // top_container listener.
            if(!info.is_expand){
                info.is_expand=true;
                notifyDataSetChanged();
            }
        }
    }
}

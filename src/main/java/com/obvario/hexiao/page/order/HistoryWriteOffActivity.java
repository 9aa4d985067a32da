/*
 * Screen listing write-off records in a pull-to-refresh list driven by HistoryWriteOffPresenter.
 * initEvent builds the title and wires the refresh header and footer, so pull-down calls refresh
 * and pull-up calls loadMore on the presenter. The presenter hands over one list once through
 * showWriteOffListView. After that it changes the list in place and calls refreshWriteOffListView,
 * closeRefreshView, setNoMoreDataView and the empty-view methods. Each record row nests its own
 * goods list, drawn by a second adapter.
 */
package com.obvario.hexiao.page.order;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvario.hexiao.R;
import com.obvario.hexiao.base.BaseActivity;
import com.obvario.hexiao.bean.WriteOffBean;
import com.obvario.hexiao.util.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 核销记录页面: the write-offs made by the logged-in user, newest first, pull down to refresh and
 * pull up to load more. Opened from WriteOffActivity (tv_history).
 */
public class HistoryWriteOffActivity extends BaseActivity<HistoryWriteOffPresenter> implements HistoryWriteOffContract.View {

    @BindView(R.id.head)
    RelativeLayout head;
    /**
     * Not bound by ButterKnife; initTitle looks these up inside the head view.
     */
    RelativeLayout rl_big_back;
    TextView tv_name;

    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.rv_write_off)
    RecyclerView rv_write_off;

    /**
     * Created only in showWriteOffListView, so it is null until the presenter first calls that;
     * refreshWriteOffListView allows for this.
     */
    WriteOffAdapter writeOffAdapter;

    /**
     * Takes no extras; the list is filtered by the logged-in user.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, HistoryWriteOffActivity.class));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_history_write_off;
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEvent() {
        initTitle();
        refresh_layout.setRefreshHeader(new ClassicsHeader(this));
        refresh_layout.setRefreshFooter(new ClassicsFooter(this));
        // Both listeners only forward to the presenter; page counting and list changes are kept
        // there.
        refresh_layout.setOnRefreshListener(refreshLayout -> mPresenter.refresh());
        refresh_layout.setOnLoadMoreListener(refreshLayout -> mPresenter.loadMore());
    }

    private void initTitle() {
        rl_big_back = head.findViewById(R.id.rl_big_back);
        rl_big_back.setOnClickListener(v -> closeCurrentPage());
        tv_name = head.findViewById(R.id.tv_name);
        tv_name.setText(R.string.history_write_off_str);
    }

    @Override
    public void showWriteOffListView(List<WriteOffBean> writeOffList) {
        // Sets both the layout manager and a new adapter, so the list has no adapter until the
        // presenter calls this. refreshWriteOffListView later only redraws what this adapter
        // holds.
        rv_write_off.setLayoutManager(new LinearLayoutManager(mContext));
        writeOffAdapter = new WriteOffAdapter(writeOffList);
        rv_write_off.setAdapter(writeOffAdapter);
    }

    @Override
    public void refreshWriteOffListView() {
        if (writeOffAdapter != null) {
            // Redraws every row, because one response may clear, append to and re-sort the list in
            // a single step.
            writeOffAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void closeRefreshView() {
        // Stops whichever of the header or footer is animating. The presenter calls it after both
        // success and failure, so a pull never keeps spinning.
        refresh_layout.closeHeaderOrFooter();
    }

    @Override
    public void setNoMoreDataView(boolean noMoreData) {
        // With true, the footer shows no more data and stops offering pull-up loads. A later
        // successful page 1 passes false again when more pages remain.
        refresh_layout.setNoMoreData(noMoreData);
    }

    @Override
    public void showEmptyView() {
        ll_empty.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmptyView() {
        ll_empty.setVisibility(View.GONE);
    }

    /**
     * One write-off record: order code, time, who wrote it off, the codes used and the goods.
     */
    private static class WriteOffAdapter extends BaseQuickAdapter<WriteOffBean, BaseViewHolder> {

        WriteOffAdapter(List<WriteOffBean> data) {
            super(R.layout.history_write_off_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, WriteOffBean item) {
            // A missing order code, time or user becomes an empty string, so each format string
            // still shows its label with nothing after it instead of the word null.
            helper.setText(R.id.tv_order_code, mContext.getString(R.string.write_off_order_code_str_, nullToEmpty(item.getOrderCode())));
            helper.setText(R.id.tv_time, mContext.getString(R.string.write_off_time_str_, nullToEmpty(item.getTime())));
            helper.setText(R.id.tv_user, mContext.getString(R.string.written_off_by_str_, nullToEmpty(item.getWrittenOffBy())));

            TextView tv_verify_code = helper.getView(R.id.tv_verify_code);
            // A null code list and an empty one both hide the row, so a record without codes
            // leaves no blank line.
            if (item.getTraceCodes() != null && !item.getTraceCodes().isEmpty()) {
                tv_verify_code.setVisibility(View.VISIBLE);
                // Codes are joined with the Chinese enumeration comma, so codes A and B appear as
                // A、B inside the format string.
                tv_verify_code.setText(mContext.getString(R.string.write_off_codes_str_, TextUtils.join("、", item.getTraceCodes())));
            } else {
                tv_verify_code.setVisibility(View.GONE);
            }

            RecyclerView rv_goods = helper.getView(R.id.rv_goods);
            // A record without goods gets an empty list, so GoodsAdapter is never built on null.
            List<WriteOffBean.Goods> goods = item.getGoods() != null ? item.getGoods() : new ArrayList<>();
            // Item views are recycled, so the layout manager is set only the first time a view is
            // bound and then kept. The adapter is replaced on every bind because the record has
            // changed. Nested scrolling is turned off so the inner list does not scroll apart from
            // the outer one.
            if (rv_goods.getLayoutManager() == null) {
                rv_goods.setLayoutManager(new LinearLayoutManager(mContext));
                rv_goods.setNestedScrollingEnabled(false);
            }
            rv_goods.setAdapter(new GoodsAdapter(goods));

            // No divider under the last row.
            helper.setGone(R.id.view_line, helper.getAdapterPosition() + 1 != getData().size());
        }

        private static String nullToEmpty(String s) {
            return s == null ? "" : s;
        }
    }

    /**
     * One goods row inside a write-off record: picture, name and quantity.
     */
    private static class GoodsAdapter extends BaseQuickAdapter<WriteOffBean.Goods, BaseViewHolder> {

        GoodsAdapter(List<WriteOffBean.Goods> data) {
            super(R.layout.history_write_off_goods_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, WriteOffBean.Goods item) {
            ImageUtils.loadImage(mContext, item.getPicUrl(), R.mipmap.pic_default_19, helper.getView(R.id.iv_goods_pic));
            helper.setText(R.id.tv_goods_name, item.getName() == null ? "" : item.getName());
            // The quantity is formatted through goods_num_str_, so its label around the number
            // comes from the string resource.
            helper.setText(R.id.tv_goods_num, mContext.getString(R.string.goods_num_str_, item.getNum()));
        }
    }
}

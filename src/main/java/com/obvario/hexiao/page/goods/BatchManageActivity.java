/*
 * Renders the batch goods-management screen as the passive view of BatchManagePresenter. The
 * presenter pushes status filters, categories, the current goods page, selection counts and bottom
 * buttons in through the View methods. Taps, pull-to-refresh, load-more, checkbox changes and
 * dialog confirmations are forwarded back to mPresenter. Merchant or store mode comes from the
 * "pageType" extra and, in this class, only changes the shelf-dialog messages. Each list has a set
 * method that builds a fresh adapter and a refresh method that only notifies the current one, so a
 * refresh before the matching set has no effect.
 */
package com.obvario.hexiao.page.goods;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.obvario.hexiao.R;
import com.obvario.hexiao.base.BaseActivity;
import com.obvario.hexiao.bean.BtmButtonBean;
import com.obvario.hexiao.bean.CategoryManageBean;
import com.obvario.hexiao.bean.GoodsBean;
import com.obvario.hexiao.bean.GoodsCategoryBean;
import com.obvario.hexiao.bean.GoodsStatusBean;
import com.obvario.hexiao.page.category.dialog.SetCategoryDialog;
import com.obvario.hexiao.page.goods.adapter.BatchGoodsAdapter;
import com.obvario.hexiao.page.goods.adapter.GoodsCategoryAdapter;
import com.obvario.hexiao.page.goods.adapter.GoodsStatusAdapter;
import com.obvario.hexiao.page.goods.saletime.SaleTimeSettingActivity;
import com.obvario.hexiao.page.store.SelectRelationStoreActivity;
import com.obvario.hexiao.view.CustomDialog;

import java.util.List;

public class BatchManageActivity extends BaseActivity<BatchManagePresenter> implements BatchManageContract.View {
    @BindView(R.id.head)
    RelativeLayout head;
    @BindView(R.id.rv_status)
    RecyclerView rv_status;
    @BindView(R.id.view_status_line)
    View view_status_line;
    @BindView(R.id.rv_category)
    RecyclerView rv_category;
    @BindView(R.id.tv_category_t)
    TextView tv_category_t;
    @BindView(R.id.ll_all_sel)
    LinearLayout ll_all_sel;
    @BindView(R.id.tv_all_sel_num)
    TextView tv_all_sel_num;
    @BindView(R.id.iv_all_sel)
    ImageView iv_all_sel;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.rv_goods)
    RecyclerView rv_goods;
    @BindView(R.id.rv_btm_btns)
    RecyclerView rv_btm_btns;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;

    RelativeLayout rl_big_back;
    TextView tv_name;

    /**
     * Goods adapter from the most recent setGoodsView; refreshGoodsView and setMoreGoodsView only
     * notify it, so new rows appear only if they were added to the same list that setGoodsView
     * received.
     */
    BatchGoodsAdapter adapter;
    BtnAdapter btnAdapter;

    /**
     * Holds the most recent confirmation dialog; each show...Dialog method overwrites it with a
     * newly built one.
     */
    CustomDialog customDialog;
    /**
     * Category picker kept as a field so a later showSetCategoryDialog can dismiss the open one
     * before replacing it.
     */
    SetCategoryDialog dialog;

    /**
     * Compared against the two PAGE_TYPE constants; getIntentData overwrites this value, and falls
     * back to merchant mode when the extra is absent.
     */
    private int pageType = 1; //页面类型

    // 商家端批量操作
    public static final int PAGE_TYPE_MERCHANT_BATCH_MANAGER = 0;
    // 门店端批量操作
    public static final int PAGE_TYPE_STORE_BATCH_MANAGER = 1;

    /**
     * Passes no "pageType" extra, so getIntentData resolves this launch to merchant mode.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, BatchManageActivity.class);
        context.startActivity(intent);
    }

    public static void startMerchantBatchManager(Context context) {
        Intent intent = new Intent(context, BatchManageActivity.class);
        intent.putExtra("pageType", PAGE_TYPE_MERCHANT_BATCH_MANAGER);
        context.startActivity(intent);
    }

    /**
     * The extra key "pageType" must match the key read in getIntentData, or the page silently
     * falls back to merchant mode.
     */
    public static void startStoreBatchManager(Context context) {
        Intent intent = new Intent(context, BatchManageActivity.class);
        intent.putExtra("pageType", PAGE_TYPE_STORE_BATCH_MANAGER);
        context.startActivity(intent);
    }

    @Override
    public void showEmptyView() {
        ll_empty.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmptyView() {
        ll_empty.setVisibility(View.GONE);
    }

    @Override
    public void getIntentData() {
        // A missing extra yields PAGE_TYPE_MERCHANT_BATCH_MANAGER; for example, an Intent from
        // start(Context) reads as merchant mode.
        pageType = getIntent().getIntExtra("pageType", PAGE_TYPE_MERCHANT_BATCH_MANAGER);
    }

    @Override
    public boolean isMerchantBatchManager() {
        return pageType == PAGE_TYPE_MERCHANT_BATCH_MANAGER;
    }

    @Override
    public boolean isStoreBatchManager() {
        return pageType == PAGE_TYPE_STORE_BATCH_MANAGER;
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEvent() {
        // Pull-down calls the presenter's refresh and pull-up calls loadMore; neither listener
        // stops its own animation, which ends only when the presenter calls closeHeaderOrFooter.
        initTitle();
        refresh_layout.setRefreshHeader(new ClassicsHeader(this));
        refresh_layout.setRefreshFooter(new ClassicsFooter(this));
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.refresh();
            }
        });

        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.loadMore();
            }
        });
    }

    private void initTitle() {
        // The back button and title are looked up inside the bound head view; tapping back is
        // handed to the presenter instead of finishing the activity here.
        rl_big_back = (RelativeLayout) head.findViewById(R.id.rl_big_back);
        rl_big_back.setOnClickListener(view -> mPresenter.backBtnClick());

        tv_name = (TextView) head.findViewById(R.id.tv_name);
        tv_name.setText(R.string.batch_all_goods_str);
    }

    @Override
    public void showClosePageDialog(int hasAddNum) {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setTitle(getString(R.string.batch_close_dialog_title_str));
        // hasAddNum is substituted with String.format, so the tip resource needs a matching
        // integer placeholder; confirming calls closeCurrentPage, and cancelling only dismisses.
        builder.setMessage(String.format(getString(R.string.batch_close_dialog_tip_str), hasAddNum));
        builder.setPositiveButton(R.string.confirm, (dialog, which) -> {
            dialog.dismiss();
            closeCurrentPage();
        });
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
        customDialog = builder.create();
        // The isFinishing check keeps the dialog from being shown on an activity that is already
        // closing.
        if (!customDialog.isShowing() && !isFinishing()) {
            customDialog.show();
        }
    }

    @OnClick({R.id.iv_all_sel})
    public void onClick(View v) {
        // Only iv_all_sel is bound to this handler; toggling select-all and updating the count are
        // left to the presenter, which reports back through setSelNumView.
        switch (v.getId()) {
            case R.id.iv_all_sel:
                mPresenter.allSelBtnClick();
                break;
        }
    }

    /**
     * 设置商品状态
     *
     * @param statusList
     */
    @Override
    public void setGoodsStatusView(List<GoodsStatusBean> statusList) {
        // An empty status list hides both the status row and its divider line; otherwise a
        // horizontal list is built, and each tap passes its position and bean to changeSelStatus.
        if (statusList.size() > 0) {
            LinearLayoutManager ms = new LinearLayoutManager(mContext);
            ms.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv_status.setLayoutManager(ms);

            GoodsStatusAdapter adapter = new GoodsStatusAdapter(statusList);
            adapter.setClickListener((position, bean) -> {
                mPresenter.changeSelStatus(position, bean);
            });
            rv_status.setAdapter(adapter);
            rv_status.setVisibility(View.VISIBLE);
            view_status_line.setVisibility(View.VISIBLE);
        } else {
            rv_status.setVisibility(View.GONE);
            view_status_line.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新商品状态选中情况
     */
    @Override
    public void refreshGoodsStatusView() {
        // Redraws the status items after the presenter changes their selection flags, keeping the
        // same adapter and scroll position.
        if (rv_status.getAdapter() != null) {
            rv_status.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * 设置商品分类
     *
     * @param categoryList
     */
    @Override
    public void setGoodsCategoryView(List<GoodsCategoryBean> categoryList) {
        LinearLayoutManager mc = new LinearLayoutManager(mContext);
        rv_category.setLayoutManager(mc);

        // The adapter reports top-level taps to changeCategory, and second-level taps, which also
        // carry the parent position, to changeSecondCategory.
        GoodsCategoryAdapter adapter = new GoodsCategoryAdapter(categoryList);
        adapter.setClickListener(new GoodsCategoryAdapter.ClickListener() {
            @Override
            public void onClick(int position, GoodsCategoryBean bean) {
                mPresenter.changeCategory(position, bean);
            }

            @Override
            public void onSecondClick(int position, int secondPosition, GoodsCategoryBean bean) {
                mPresenter.changeSecondCategory(position, secondPosition, bean);
            }
        });

        rv_category.setAdapter(adapter);
    }

    /**
     * 刷新商品分类，不改变滑动
     */
    @Override
    public void refreshGoodsCategoryView() {
        // Notifying instead of setting a new adapter keeps the user's scroll position in the
        // category list.
        if (rv_category.getAdapter() != null) {
            rv_category.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * 设置商品
     *
     * @param cateName    分类名称
     * @param selectedNum 已选数量
     * @param goodsList   商品列表数据
     */
    @Override
    public void setGoodsView(String cateName, int selectedNum, List<GoodsBean> goodsList) {
        // A new layout manager and adapter on every call reset the goods list to its top; checkbox
        // changes reach checkGoodsChange with the item's position and bean.
        tv_category_t.setText(cateName);
        LinearLayoutManager mc = new LinearLayoutManager(mContext);
        rv_goods.setLayoutManager(mc);

        adapter = new BatchGoodsAdapter(goodsList);
        adapter.setChangeCheckListener((checked, position, bean) -> {
            mPresenter.checkGoodsChange(checked, position, bean);
        });
        rv_goods.setAdapter(adapter);
    }

    /**
     * 设置已选中商品的数量
     *
     * @param selectedNum
     * @param totalNum
     */
    @Override
    public void setSelNumView(int selectedNum, int totalNum) {
        // Clamps the count so the label never shows more selected than total; for example, 5
        // selected of 3 becomes "3/3".
        if (selectedNum > totalNum) {
            selectedNum = totalNum;
        }

        tv_all_sel_num.setText(selectedNum + "/" + totalNum);
        // Select-all shows as checked only for a full, non-empty selection: "3/3" is checked,
        // while "2/3" and "0/0" are unchecked.
        if (selectedNum == totalNum && selectedNum != 0 && totalNum != 0) {
            iv_all_sel.setImageResource(R.mipmap.selected);
        } else {
            iv_all_sel.setImageResource(R.mipmap.unselected);
        }
    }

    @Override
    public void refreshGoodsView() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setMoreGoodsView() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void showOntheshelfDailog() {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setTitle(getString(R.string.batch_ontheshelf_dialog_title_str));

        // Merchant mode uses a string resource for the message; store mode uses fixed text.
        if (isMerchantBatchManager()) {
            builder.setMessage(getString(R.string.ontheshelf_dialog_tips_str));
        } else {
            builder.setMessage("是否确认上架");
        }

        builder.setPositiveButton(R.string.confirm, (dialog, which) -> {
            // The presenter is notified before the dialog is dismissed; the negative button only
            // dismisses.
            mPresenter.ontheshelfDialogConfirmClick();
            dialog.dismiss();
        });
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
        customDialog = builder.create();
        if (!customDialog.isShowing() && !isFinishing()) {
            customDialog.show();
        }
    }

    @Override
    public void showOfftheshelfDailog() {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setTitle(getString(R.string.batch_offtheshelf_dialog_title_str));
        if (isMerchantBatchManager()) {
            builder.setMessage(getString(R.string.offtheshelf_dialog_tips_str));
        } else {
            builder.setMessage("是否确认下架");
        }
        builder.setPositiveButton(R.string.confirm, (dialog, which) -> {
            mPresenter.offtheshelfDialogConfirmClick();
            dialog.dismiss();
        });
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
        customDialog = builder.create();
        if (!customDialog.isShowing() && !isFinishing()) {
            customDialog.show();
        }
    }

    @Override
    public void showDeleteDialog() {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        // The delete confirmation has a title and no message; confirming hands the work to
        // deleteDialogConfirmClick.
        builder.setTitle(getString(R.string.delete_sel_tip_str));
        builder.setPositiveButton(R.string.confirm, (dialog, which) -> {
            mPresenter.deleteDialogConfirmClick();
            dialog.dismiss();
        });
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
        customDialog = builder.create();
        if (!customDialog.isShowing() && !isFinishing()) {
            customDialog.show();
        }
    }

    @Override
    public void setBtmBtnsView(List<BtmButtonBean> btmBtns, boolean enableClick) {
        // One span per button puts every button in a single row of equal-width cells; for example,
        // three buttons give three columns.
        rv_btm_btns.setLayoutManager(new GridLayoutManager(mContext, btmBtns.size()));
        btnAdapter = new BtnAdapter(btmBtns);
        // The flag is set before the adapter is attached, so the first bind already uses the right
        // colours.
        btnAdapter.setEnableClick(enableClick);
        rv_btm_btns.setAdapter(btnAdapter);
    }

    @Override
    public void refreshBtmView(boolean enableClick) {
        if (btnAdapter != null) {
            // The button list itself is unchanged; the rebind is needed because text colour is
            // applied only in convert, while click gating reads the flag at tap time.
            btnAdapter.setEnableClick(enableClick);
            btnAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void openSaleTimeSettingPageWithSelGoods(List<GoodsBean> goods) {
        SaleTimeSettingActivity.startWithGoods(mContext, goods);
    }

    @Override
    public void showSetCategoryDialog(List<CategoryManageBean> categorys) {
        // Any picker that is still open is closed first, so two category dialogs never stack.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = new SetCategoryDialog(mContext, categorys);
        dialog.setClickListener(category -> {
            // A null selection keeps the picker open and shows a prompt; a chosen category closes
            // it and reaches categorySetClick as its Long id.
            if (category != null) {
                dialog.dismiss();
                mPresenter.categorySetClick(category);
            } else {
                showMessage("请选择关联的分类");
            }
        });
        dialog.show();
    }

    @Override
    public void closeHeaderOrFooter() {
        refresh_layout.closeHeaderOrFooter();
    }

    @Override
    public void changeCanLoadMoreView(boolean canRefresh) {
        // The flag is inverted: false puts the footer into its no-more-data state so load-more
        // stops triggering, and true re-enables it.
        refresh_layout.setNoMoreData(!canRefresh);
    }

    @Override
    public void associatedStoresOpen(List<Long> ids) {
        // ids are the store ids handed to the store picker as the current selection.
        SelectRelationStoreActivity.start(this, ids);
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the base class tears down the activity.
        mPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_batch_goods_manage;
    }

    /**
     * Adapter for the bottom action buttons: each BtmButtonBean supplies its label and click
     * callback, and one shared enableClick flag gates all of them.
     */
    private class BtnAdapter extends BaseQuickAdapter<BtmButtonBean, BaseViewHolder> {
        private boolean enableClick = false;

        public BtnAdapter(List<BtmButtonBean> data) {
            super(R.layout.batch_manage_btm_btn_item, data);
        }

        public boolean isEnableClick() {
            return enableClick;
        }

        public void setEnableClick(boolean enableClick) {
            this.enableClick = enableClick;
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, BtmButtonBean item) {
            // enableClick is checked when the button is tapped, not when it is bound, and the
            // callback receives the holder's current adapter position.
            holder.getView(R.id.ll_view).setOnClickListener(view -> {
                if (isEnableClick() && item.getClickListener() != null) {
                    item.getClickListener().onClick(holder.getAdapterPosition());
                }
            });
            TextView tv_name = holder.getView(R.id.tv_name);
            tv_name.setText(item.getName() + "");
            // Text colour reflects the shared flag: color_FF4050 when enabled, color_999999 when
            // disabled.
            if (isEnableClick()) {
                tv_name.setTextColor(getResources().getColor(R.color.color_FF4050));
            } else {
                tv_name.setTextColor(getResources().getColor(R.color.color_999999));
            }
        }
    }
}

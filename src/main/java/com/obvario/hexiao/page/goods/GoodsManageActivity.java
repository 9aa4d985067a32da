/*
 * Goods management screen that works in either merchant mode or store mode, chosen by the int
 * extra "pageType". It shows a status row, a category list, a paged goods list and a bottom button
 * bar. The activity only forwards clicks from adapters, dialogs and the refresh layout to
 * mPresenter. The presenter pushes data back through the set*View methods, which build new
 * adapters over the given lists. The refresh*View methods only call notifyDataSetChanged, so their
 * changes appear only if they were made to the lists passed earlier. Bus events with codes 17 and
 * 27 reload the categories or the goods list.
 */
package com.obvario.hexiao.page.goods;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hanzhifengyun.rxbus.OnSubscribe;
import com.hanzhifengyun.rxbus.ThreadType;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvario.hexiao.R;
import com.obvario.hexiao.base.BaseActivity;
import com.obvario.hexiao.bean.BtmButtonBean;
import com.obvario.hexiao.bean.CategoryManageBean;
import com.obvario.hexiao.bean.GoodsBean;
import com.obvario.hexiao.bean.GoodsCategoryBean;
import com.obvario.hexiao.bean.GoodsStatusBean;
import com.obvario.hexiao.page.category.CategoryManageActivity;
import com.obvario.hexiao.page.category.dialog.SetCategoryDialog;
import com.obvario.hexiao.page.goods.adapter.GoodsAdapter;
import com.obvario.hexiao.page.goods.adapter.GoodsCategoryAdapter;
import com.obvario.hexiao.page.goods.adapter.GoodsStatusAdapter;
import com.obvario.hexiao.page.goods.stock.SetStockActivity;
import com.obvario.hexiao.view.CustomDialog;

import java.util.List;

public class GoodsManageActivity extends BaseActivity <GoodsManagePresenter> implements GoodsManageContract.View {

    @BindView(R.id.head)
    RelativeLayout head;
    /**
     * These three title views are not bound by annotation; initTitle looks them up inside head, so
     * head must be bound before initEvent runs.
     */
    RelativeLayout rl_big_back;
    EditText et_input_search;
    RelativeLayout rl_show_more;
    @BindView(R.id.rv_status)
    RecyclerView rv_status;
    @BindView(R.id.view_status_line)
    View view_status_line;
    @BindView(R.id.rv_category)
    RecyclerView rv_category;
    @BindView(R.id.tv_category_t_num)
    TextView tv_category_t_num;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.rv_goods)
    RecyclerView rv_goods;
    @BindView(R.id.rv_btm_btns)
    RecyclerView rv_btm_btns;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;

    /**
     * Holds the most recent goods adapter so refreshGoodsView can notify it; setGoodsView replaces
     * it on every call.
     */
    GoodsAdapter adapter;
    /**
     * Kept so showSetCategoryDialog can dismiss a dialog that is still open before it opens a new
     * one.
     */
    SetCategoryDialog dialog;
    /**
     * Overwritten by each shelf or delete dialog, so it only refers to the latest one.
     */
    CustomDialog customDialog;
    /**
     * The initializer is replaced once getIntentData runs, and that method falls back to 0 when
     * the extra is absent.
     */
    private int pageType = 1; //0:商户商品管理 1:门店商品管理

    /**
     * Adds no "pageType" extra, so getIntentData reads the fallback 0 and the screen opens in
     * merchant mode.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, GoodsManageActivity.class);
        context.startActivity(starter);
    }

    public static void startMerchantGoodsManager(Context context) {
        Intent starter = new Intent(context, GoodsManageActivity.class);
        starter.putExtra("pageType", 0);
        context.startActivity(starter);
    }

    public static void startStoreGoodsManager(Context context) {
        Intent starter = new Intent(context, GoodsManageActivity.class);
        starter.putExtra("pageType", 1);
        context.startActivity(starter);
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
        // A missing extra gives 0, which means merchant mode, not the field's initial 1.
        pageType = getIntent().getIntExtra("pageType", 0);
    }

    @Override
    public boolean isMerchantGoodsManager() {
        return pageType == 0;
    }

    @Override
    public boolean isStoreGoodsManager() {
        return pageType == 1;
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEvent() {
        // initTitle comes first because it wires the search box and back button before the refresh
        // listeners are attached.
        initTitle();
        refresh_layout.setRefreshHeader(new ClassicsHeader(this));
        refresh_layout.setRefreshFooter(new ClassicsFooter(this));
        // A pull-down calls presenter.refresh and a pull-up calls presenter.loadMore; the
        // presenter ends either animation later through closeHeaderOrFooter.
        refresh_layout.setOnRefreshListener(refreshLayout -> mPresenter.refresh());
        refresh_layout.setOnLoadMoreListener(refreshLayout -> mPresenter.loadMore());
    }

    private void initTitle() {
        rl_big_back = (RelativeLayout) head.findViewById(R.id.rl_big_back);
        rl_big_back.setOnClickListener(v -> closeCurrentPage());
        et_input_search = (EditText) head.findViewById(R.id.et_input_search);
        et_input_search.setHint(R.string.search_goods_hint_str);
        // Not focusable, so a tap neither opens the keyboard nor starts editing; the tap goes to
        // the presenter, which picks the search page.
        et_input_search.setFocusable(false);
        et_input_search.setOnClickListener(v -> {
            mPresenter.searchEtClick();
            // Focusability is set to false again after each tap so the box never becomes editable.
            et_input_search.setFocusable(false);
        });
        rl_show_more = (RelativeLayout) head.findViewById(R.id.rl_show_more);
        // The more-options button in the shared header is hidden on this screen.
        rl_show_more.setVisibility(View.GONE);
    }

    @OnClick({})
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }

    @Override
    public void setGoodsStatusView(List<GoodsStatusBean> datas) {
        // An empty list hides both the status row and its divider line. The list must not be null,
        // because size() is called on it.
        if (datas.size() > 0) {
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv_status.setLayoutManager(manager);
            // This local adapter shadows the field, so refreshGoodsStatusView reaches it through
            // rv_status.getAdapter() rather than the field.
            GoodsStatusAdapter adapter = new GoodsStatusAdapter(datas);
            // The presenter receives the tapped position and bean, and is expected to update
            // selection state and then call refreshGoodsStatusView.
            adapter.setClickListener((position, goodsStatusBean) -> mPresenter.changeSelStatus(position, goodsStatusBean));
            rv_status.setAdapter(adapter);
            rv_status.setVisibility(View.VISIBLE);
            view_status_line.setVisibility(View.VISIBLE);
        } else {
            rv_status.setVisibility(View.GONE);
            view_status_line.setVisibility(View.GONE);
        }
    }

    @Override
    public void refreshGoodsStatusView() {
        if (rv_status.getAdapter() != null) {
            rv_status.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void setGoodsCategoryView(List<GoodsCategoryBean> datas) {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        rv_category.setLayoutManager(manager);
        GoodsCategoryAdapter adapter = new GoodsCategoryAdapter(datas);
        // Top-level taps report a single position, while sub-category taps report both the parent
        // and the child position.
        adapter.setClickListener(new GoodsCategoryAdapter.ClickListener() {
            @Override
            public void onClick(int position, GoodsCategoryBean goodsCategoryBean) {
                mPresenter.changeCategory(position, goodsCategoryBean);
            }

            @Override
            public void onSecondClick(int parentPosition, int secondPosition, GoodsCategoryBean goodsCategoryBean) {
                mPresenter.changeSecondCategory(parentPosition, secondPosition, goodsCategoryBean);
            }
        });
        rv_category.setAdapter(adapter);
    }

    @Override
    public void refreshGoodsCategoryView() {
        if (rv_category.getAdapter() != null) {
            rv_category.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void setGoodsView(String categoryName,int categoryNum, List<GoodsBean> datas) {
        // The count is appended only when a list is given. For example, "Drinks" with 12 becomes
        // "Drinks(12)", while a null list shows just "Drinks".
        if(datas != null){
            categoryName = categoryName + "("+categoryNum+")";
        }
        tv_category_t_num.setText(categoryName);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        rv_goods.setLayoutManager(manager);
        // The store-mode flag is passed to the adapter, which can then vary the row actions by
        // mode.
        adapter = new GoodsAdapter(datas, isStoreGoodsManager());
        adapter.setBtnClickListener(new GoodsAdapter.BtnClickListener() {
            @Override
            public void moreClick(GoodsBean goodsBean) {
                mPresenter.moreClick(goodsBean);
            }

            @Override
            public void editClick(GoodsBean goodsBean) {
                mPresenter.editClick(goodsBean);
            }

            @Override
            public void ontheshelfClick(GoodsBean goodsBean) {
                mPresenter.ontheshelfClick(goodsBean);
            }

            @Override
            public void offtheshelfClick(GoodsBean goodsBean) {
                mPresenter.offtheshelfClick(goodsBean);
            }

            @Override
            public void setStockClick(GoodsBean goodsBean) {
                mPresenter.setStockClick(goodsBean);
            }

            @Override
            public void deleteClick(GoodsBean goodsBean) {
                mPresenter.deleteClick(goodsBean);
            }

            @Override
            public void moneyClick(GoodsBean goodsBean) {
                mPresenter.moneyClick(goodsBean);
            }

            @Override
            public void setCategoryClick(GoodsBean goodsBean) {
                mPresenter.setCategoryClick(goodsBean);
            }
        });
        rv_goods.setAdapter(adapter);
    }

    @Override
    public void refreshGoodsView() {
        // Does nothing before the first setGoodsView call, because no adapter exists yet.
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    @Override
    public void showOntheshelfDailog(GoodsBean goodsBean) {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setTitle(getString(R.string.ontheshelf_dialog_title_str));
        // Merchant mode uses a string resource for the message, while store mode uses an inline
        // confirmation text.
        if(isMerchantGoodsManager()){  //商户管理
            builder.setMessage(getString(R.string.ontheshelf_dialog_tips_str));
        }else{ //门店管理
            builder.setMessage("是否确认上架");
        }
        // Confirm calls the presenter before dismissing; cancel only dismisses.
        builder.setPositiveButton(R.string.confirm, (dialog, which) -> {
            mPresenter.ontheshelfDialogConfirmClick(goodsBean);
            dialog.dismiss();
        });
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> {
            dialog.dismiss();
        });
        customDialog = builder.create();
        // The dialog is shown only while the activity is not finishing.
        if (!customDialog.isShowing() && !this.isFinishing()) {
            customDialog.show();
        }
    }

    @Override
    public void showOfftheshelfDailog(GoodsBean goodsBean) {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setTitle(getString(R.string.offtheshelf_dialog_title_str));
        if(isMerchantGoodsManager()){  //商户管理
            builder.setMessage(getString(R.string.offtheshelf_dialog_tips_str));
        }else{ //门店管理
            builder.setMessage("是否确认下架");
        }
        builder.setPositiveButton(R.string.confirm, (dialog, which) -> {
            mPresenter.offtheshelfDialogConfirmClick(goodsBean);
            dialog.dismiss();
        });
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> {
            dialog.dismiss();
        });
        customDialog = builder.create();
        if (!customDialog.isShowing() && !this.isFinishing()) {
            customDialog.show();
        }
    }

    @Override
    public void openSetStockPage(GoodsBean goodsBean) {
        // pageType is passed on so the stock page runs in the same merchant or store mode.
        SetStockActivity.start(mContext, goodsBean, pageType);
    }

    @Override
    public void showDeleteDialog(GoodsBean goodsBean) {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setTitle(getString(R.string.delete_tip_str));
        builder.setPositiveButton(R.string.confirm, (dialog, which) -> {
            mPresenter.deleteDialogConfirmClick(goodsBean);
            dialog.dismiss();
        });
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> {
            dialog.dismiss();
        });
        customDialog = builder.create();
        if (!customDialog.isShowing() && !this.isFinishing()) {
            customDialog.show();
        }
    }

    @Override
    public void openAddGoodsPage() {
        AddOrEditGoodsActivity.start(this);
    }

    @Override
    public void openMerchantBatchManagePage() {
        BatchManageActivity.startMerchantBatchManager(mContext);
    }

    @Override
    public void changeCanLoadMoreView(boolean canLoadMore) {
        // The flag is inverted: canLoadMore false sets no-more-data, so the footer stops offering
        // load-more.
        refresh_layout.setNoMoreData(!canLoadMore);
    }

    @Override
    public void openMerchantGoodsSearchPage() {
        GoodsSearchActivity.startMerchantGoodsSearch(mContext);
    }

    @Override
    public void openStoreGoodsSearchPage() {
        GoodsSearchActivity.startStoreGoodsSearch(mContext);
    }

    @Override
    public void openMerchantCategoryManagePage() {
        CategoryManageActivity.startMerchant(mContext);
    }

    @Override
    public void openStoreCategoryManagePage() {
        CategoryManageActivity.startStore(mContext);
    }

    @Override
    public void showSetCategoryDialog(GoodsBean goodsBean, List<CategoryManageBean> datas) {
        // Any category dialog that is still showing is dismissed before a new one replaces the
        // field.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = new SetCategoryDialog(this.mContext, datas);
        dialog.setClickListener(categoryId -> {
            // A null id means no category was picked, so the dialog stays open with a prompt.
            // Otherwise the dialog closes first and the presenter then receives the goods item and
            // id.
            if (categoryId != null) {
                dialog.dismiss();
                mPresenter.categorySetClick(goodsBean, categoryId);
            } else {
                showMessage("请选择关联的分类");
            }
        });
        dialog.show();
    }

    @Override
    public void openEditMerchantGoodsPage(GoodsBean goodsBean) {
        AddOrEditGoodsActivity.start2MerchantEdit(mContext, goodsBean.getMpId());
    }

    @Override
    public void openSetPricesPage(GoodsBean goodsBean) {
        AdjustGoodsPricesActivity.start(mContext, goodsBean, pageType);
    }

    @Override
    public void openEditStoreGoodsPage(GoodsBean goodsBean) {
        AddOrEditGoodsActivity.start2StoreEdit(mContext, goodsBean.getMpId());
    }

    @Override
    public void openStoreBatchManagePage() {
        BatchManageActivity.startStoreBatchManager(mContext);
    }

    @Override
    public void closeHeaderOrFooter() {
        refresh_layout.closeHeaderOrFooter();
    }

    @Override
    public void setBtmBtns(List<BtmButtonBean> btns) {
        // The span count equals the button count, so all buttons share one row in equal columns;
        // for example, 3 buttons give 3 columns. The list must hold at least one button, because
        // GridLayoutManager rejects a span count below 1.
        rv_btm_btns.setLayoutManager(new GridLayoutManager(mContext, btns.size()));
        BtnAdapter adapter = new BtnAdapter(btns);
        rv_btm_btns.setAdapter(adapter);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_goods_manage;
    }

    /**
     * Runs on the UI thread when a code-17 event is posted, and rebuilds the category list through
     * the presenter.
     */
    @OnSubscribe(code = 17, threadType = ThreadType.UI)
    public void onRefreshGoodsCategoryEvent() {
        Log.e("sub","CODE_ON_REFRESH_GOODS_CATEGORY");
        mPresenter.initCategory();
    }

    /**
     * A code-27 event reloads the goods from the first page. The null check skips the reload if
     * the presenter is not yet injected.
     */
    @OnSubscribe(code = 27, threadType = ThreadType.UI)
    public void refreshGoodsList() {
        if (mPresenter != null) {
            mPresenter.refresh();
        }
    }
    /**
     * Adapter for the bottom bar. Each button bean carries its own icon, name and click listener.
     */
    private class BtnAdapter extends BaseQuickAdapter<BtmButtonBean, BaseViewHolder> {

        public BtnAdapter(List<BtmButtonBean> data) {
            super(R.layout.goods_manage_btm_btn_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BtmButtonBean item) {
            helper.getView(R.id.ll_view).setOnClickListener(v -> {
                // A bean without a listener shows a button that does nothing when tapped;
                // otherwise the listener receives the button's current adapter position.
                if (item.getClickListener() != null) {
                    item.getClickListener().onClick(helper.getAdapterPosition());
                }
            });
            ((ImageView) helper.getView(R.id.iv_pic)).setImageResource(item.getSelPicId());
            TextView tv_name = helper.getView(R.id.tv_name);
            // Appending "" makes sure a String is set, so a null name shows as the text "null".
            tv_name.setText(item.getName() + "");
            int textColor;
            // Every button uses the same grey text colour, whatever its state.
            textColor = getResources().getColor(R.color.color_666666);
            tv_name.setTextColor(textColor);
        }
    }
}

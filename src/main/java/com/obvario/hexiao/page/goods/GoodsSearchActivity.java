/*
 * Shows a searchable goods list in one of two modes, merchant goods (pageType 0) or store goods
 * (pageType 1), and forwards search, paging and row actions to GoodsSearchPresenter through
 * GoodsSearchContract. The header views are found by hand in initTitle, while the list, empty view
 * and refresh layout come from the ButterKnife binding. Pressing the keyboard's search action
 * calls actionSearchClick, and the presenter answers with setGoodsView or showEmptyView, then with
 * refreshGoodsView, closeHeaderOrFooter and changeCanLoadMoreView as pages load. Row buttons reach
 * the presenter, which answers by opening a dialog or another page, and confirmed dialogs call
 * back into the presenter.
 */
package com.obvario.hexiao.page.goods;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvario.hexiao.R;
import com.obvario.hexiao.base.BaseActivity;
import com.obvario.hexiao.bean.CategoryManageBean;
import com.obvario.hexiao.bean.GoodsBean;
import com.obvario.hexiao.page.category.dialog.SetCategoryDialog;
import com.obvario.hexiao.page.goods.adapter.GoodsAdapter;
import com.obvario.hexiao.page.goods.adapter.GoodsSearchAdapter;
import com.obvario.hexiao.page.goods.stock.SetStockActivity;
import com.obvario.hexiao.view.CustomDialog;

import java.util.List;

public class GoodsSearchActivity extends BaseActivity<GoodsSearchPresenter> implements GoodsSearchContract.View {
    @BindView(R.id.head)
    RelativeLayout head;
    /**
     * These five header views have no binding annotation; initTitle looks them up inside head, so
     * they stay null until initEvent has run.
     */
    EditText et_input_search;
    RelativeLayout rl_big_back;
    RelativeLayout rl_show_more;
    TextView tv_right_text;
    ImageView iv_clear;
    @BindView(R.id.rv_goods)
    RecyclerView rv_goods;
    @BindView(R.id.ll_search_empty_view)
    LinearLayout ll_search_empty_view;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;


    /**
     * Holds the last confirmation dialog built by the shelf and delete prompts; each new prompt
     * overwrites it.
     */
    CustomDialog customDialog;
    /**
     * A new adapter is stored here on every setGoodsView call; refreshGoodsView only ever works on
     * the latest one and does nothing before the first.
     */
    GoodsSearchAdapter adapter;
    /**
     * Kept so that a later showSetCategoryDialog call can dismiss a category dialog that is still
     * showing.
     */
    SetCategoryDialog dialog;


    /**
     * 页面类型- 0：商家商品搜索  1：店铺商品搜索
     */
    private int pageType = 1;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_goods_search;
    }

    /**
     * Puts no pageType extra, so getIntentData reads its default of 0 and the page runs as a
     * merchant search, not with the field's initial value of 1.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, GoodsSearchActivity.class);
        context.startActivity(starter);
    }


    /**
     * The extra set here is read back by getIntentData; startStoreGoodsSearch does the same with
     * 1.
     */
    public static void startMerchantGoodsSearch(Context context) {
        Intent starter = new Intent(context, GoodsSearchActivity.class);
        starter.putExtra("pageType", 0);
        context.startActivity(starter);
    }

    public static void startStoreGoodsSearch(Context context) {
        Intent starter = new Intent(context, GoodsSearchActivity.class);
        starter.putExtra("pageType", 1);
        context.startActivity(starter);
    }


    @Override
    public void getIntentData() {
        // A missing extra falls back to 0 (merchant) and replaces the field's initial 1; before
        // this runs, the mode checks report store mode.
        pageType = getIntent().getIntExtra("pageType", 0);
    }

    @Override
    public boolean isMerchantGoodsSearch() {
        // Any value other than 0 or 1 would make both this check and isStoreGoodsSearch false.
        return pageType == 0;
    }

    @Override
    public boolean isStoreGoodsSearch() {
        return pageType == 1;
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEvent() {
        initTitle();

        // Pull-to-refresh is switched off, so the refresh listener below stays idle unless refresh
        // is enabled again; paging runs through the footer and loadMore.
        refresh_layout.setRefreshHeader(new ClassicsHeader(this));
        refresh_layout.setEnableRefresh(false);
        refresh_layout.setRefreshFooter(new ClassicsFooter(this));

        refresh_layout.setOnRefreshListener(refreshlayout ->
                mPresenter.refresh());
        refresh_layout.setOnLoadMoreListener(refreshlayout ->
                mPresenter.loadMore());
    }


    @Override
    public String getKeyWord() {
        // Returns the box's raw text, which may be empty or padded; nothing is trimmed or checked
        // here.
        return et_input_search.getText().toString();
    }


    private void initTitle() {
        rl_big_back = (RelativeLayout) head.findViewById(R.id.rl_big_back);
        // The back area is hidden; the right-side text set up below closes the page instead.
        rl_big_back.setVisibility(View.GONE);

        et_input_search = (EditText) head.findViewById(R.id.et_input_search);
        et_input_search.setHint(R.string.search_goods_hint_str);
        et_input_search.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        et_input_search.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action starts a search, and the keyboard is hidden after it;
            // returning false leaves the event unconsumed so the editor's default handling still
            // runs.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mPresenter.actionSearchClick();

                //隐藏键盘
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                // isActive() with no argument is true when the input method is active for any
                // view, so the hide call is skipped when no keyboard is in use.
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                }
            }
            return false;
        });
        et_input_search.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the clear icon exactly when the box holds text; iv_clear is assigned just
                // below this listener, which works because the watcher only fires on later edits.
                if (!TextUtils.isEmpty(et_input_search.getText().toString())) {
                    iv_clear.setVisibility(View.VISIBLE);
                } else {
                    iv_clear.setVisibility(View.GONE);
                }
            }
        });
        iv_clear = (ImageView) head.findViewById(R.id.iv_clear);
        // Clearing with setText fires afterTextChanged, which then hides this icon again.
        iv_clear.setOnClickListener(v -> et_input_search.setText(""));

        rl_show_more = (RelativeLayout) head.findViewById(R.id.rl_show_more);
        rl_show_more.setVisibility(View.VISIBLE);
        tv_right_text = (TextView) head.findViewById(R.id.tv_right_text);
        // The right-side text is relabelled as cancel and closes the page without searching.
        tv_right_text.setText(R.string.cancel);
        tv_right_text.setOnClickListener(v -> closeCurrentPage());
    }


    @OnClick({})
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public void showEmptyView() {
        // Hides the list and shows the empty view; setGoodsView reverses both.
        rv_goods.setVisibility(View.GONE);
        ll_search_empty_view.setVisibility(View.VISIBLE);
    }

    @Override
    public void setGoodsView(List<GoodsBean> beanList) {
        rv_goods.setVisibility(View.VISIBLE);
        ll_search_empty_view.setVisibility(View.GONE);
        // A new layout manager and adapter are created on every call instead of reusing the old
        // ones; refreshGoodsView is the path for in-place updates.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rv_goods.setLayoutManager(layoutManager);

        // isStoreGoodsSearch() fixes the mode for this adapter instance.
        adapter = new GoodsSearchAdapter(beanList, isStoreGoodsSearch());
        // Each row button only forwards the tapped GoodsBean to the presenter method of the same
        // name; the presenter decides which dialog or page follows.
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
        if (adapter != null) {
            // Makes the adapter rebind every row from the data it already holds, without creating
            // a new adapter.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void closeHeaderOrFooter() {
        // Ends any running refresh or load-more animation on the layout.
        refresh_layout.closeHeaderOrFooter();
    }


    @Override
    public void changeCanLoadMoreView(boolean canLoadMore) {
        // The flag is inverted: true clears the no-more-data state so the footer can load again,
        // false makes the footer show that there is no more data.
        refresh_layout.setNoMoreData(!canLoadMore);
    }


    @Override
    public void showOntheshelfDailog(GoodsBean goodsBean) {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setTitle(getString(R.string.ontheshelf_dialog_title_str));
        // Merchant mode uses the tip string resource as the message; store mode uses a fixed
        // literal message.
        if (isMerchantGoodsSearch()) {
            builder.setMessage(getString(R.string.ontheshelf_dialog_tips_str));
        } else {
            builder.setMessage("是否确认上架");
        }

        builder.setPositiveButton(R.string.confirm, (dialog1, which) -> {
            // Confirm notifies the presenter first and then dismisses; cancel only dismisses.
            mPresenter.ontheshelfDialogConfirmClick(goodsBean);
            dialog1.dismiss();
        });

        builder.setNegativeButton(R.string.cancel, (dialog1, which) -> dialog1.dismiss());

        customDialog = builder.create();
        // The dialog was just created, so isShowing is false here; the check that matters is
        // isFinishing, since showing a window on a finishing activity fails with a bad window
        // token.
        if (!customDialog.isShowing() && !isFinishing()) {
            customDialog.show();
        }
    }

    @Override
    public void showOfftheshelfDailog(GoodsBean goodsBean) {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setTitle(getString(R.string.offtheshelf_dialog_title_str));
        // Same layout as the on-shelf prompt, with the off-shelf title and messages and the
        // off-shelf confirm call.
        if (isMerchantGoodsSearch()) {
            builder.setMessage(getString(R.string.offtheshelf_dialog_tips_str));
        } else {
            builder.setMessage("是否确认下架");
        }
        builder.setPositiveButton(R.string.confirm, (dialog1, which) -> {
            mPresenter.offtheshelfDialogConfirmClick(goodsBean);
            dialog1.dismiss();
        });

        builder.setNegativeButton(R.string.cancel, (dialog1, which) -> dialog1.dismiss());

        customDialog = builder.create();
        if (!customDialog.isShowing() && !isFinishing()) {
            customDialog.show();
        }
    }

    @Override
    public void openSetStockPage(GoodsBean goodsBean) {
        // Passes pageType along with the goods so the stock page gets the same mode.
        SetStockActivity.start(mContext, goodsBean, pageType);
    }


    @Override
    public void showDeleteDialog(GoodsBean goodsBean) {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        // The delete prompt has a title only and no message.
        builder.setTitle(getString(R.string.delete_tip_str));

        builder.setPositiveButton(R.string.confirm, (dialog1, which) -> {
            mPresenter.deleteDialogConfirmClick(goodsBean);
            dialog1.dismiss();
        });

        builder.setNegativeButton(R.string.cancel, (dialog1, which) -> dialog1.dismiss());

        customDialog = builder.create();
        if (!customDialog.isShowing() && !isFinishing()) {
            customDialog.show();
        }
    }


    @Override
    public void showSetCategoryDialog(GoodsBean goodsBean, List<CategoryManageBean> categoryList) {
        // An earlier category dialog still showing is closed first so that two do not stack.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        dialog = new SetCategoryDialog(mContext, categoryList);
        // A null selection keeps the dialog open and shows a hint; a chosen category id closes the
        // dialog first and then goes with the goods to categorySetClick.
        dialog.setClickListener(category -> {
            if (category != null) {
                dialog.dismiss();
                mPresenter.categorySetClick(goodsBean, category);
            } else {
                showMessage("请选择关联的分类");
            }
        });

        dialog.show();
    }


    @Override
    public void openSetPricesPage(GoodsBean goodsBean) {
        // Forwards pageType, as openSetStockPage does.
        AdjustGoodsPricesActivity.start(mContext, goodsBean, pageType);
    }

    @Override
    public void openEditMerchantGoodsPage(GoodsBean goodsBean) {
        // Only the goods' mpId is passed; the merchant or store edit entry is picked by which of
        // these two methods the presenter calls.
        AddOrEditGoodsActivity.start2MerchantEdit(mContext, goodsBean.getMpId());
    }

    @Override
    public void openEditStoreGoodsPage(GoodsBean goodsBean) {

        AddOrEditGoodsActivity.start2StoreEdit(mContext, goodsBean.getMpId());
    }


    @Override
    protected void onDestroy() {
        // The presenter is told before the base class's own teardown runs.
        mPresenter.onDestroy();
        super.onDestroy();
    }
}

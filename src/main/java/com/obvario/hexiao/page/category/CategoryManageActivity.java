/*
 * Shows a list of goods categories and lets the user add, edit, delete and sort them, in either
 * merchant mode (pageType 0) or store mode (pageType 1) taken from the launching intent. The
 * activity is the passive view: it forwards taps to the injected presenter and carries out what
 * the presenter asks for, such as showing the list, toggling the empty view, opening a bottom menu
 * or delete dialog, or starting another page. The presenter reloads the list on every onResume, so
 * edits made on other pages appear on return. On destroy the presenter runs first, before the
 * activity is torn down.
 */
package com.obvario.hexiao.page.category;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obvario.hexiao.R;
import com.obvario.hexiao.base.BaseActivity;
import com.obvario.hexiao.bean.CategoryManageBean;
import com.obvario.hexiao.page.category.adapter.CategoryManageAdapter;
import com.obvario.hexiao.view.CustomDialog;
import com.obvario.hexiao.view.bottomdialog.BottomClickBean;
import com.obvario.hexiao.view.bottomdialog.BottomClickDialog;

import java.util.List;

/**
 * @fileName : CategoryManageActivity
 * @description : 分类管理页（总部 / 门店）
 */
public class CategoryManageActivity extends BaseActivity<CategoryManagePresenter> implements CategoryManageContract.View {


    /**
     * Title bar container; initTitle looks up the back button, title and right-hand text inside
     * it.
     */
    @BindView(R.id.head)
    RelativeLayout head;
    @BindView(R.id.rv_category)
    RecyclerView rv_category;
    @BindView(R.id.rl_add)
    RelativeLayout rl_add;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;


    /**
     * Looked up inside head by initTitle rather than by the view binding.
     */
    RelativeLayout rl_big_back;
    TextView tv_name;
    TextView tv_right_text;
    /**
     * 0 means merchant and 1 means store, as read by isMerchant and isStore; the initial 1 is
     * replaced when getIntentData runs.
     */
    private int pageType = 1;
    CategoryManageAdapter adapter;
    BottomClickDialog bottomClickDialog;
    CustomDialog customDialog;

    /**
     * Puts no pageType extra, so getIntentData reads the default 0 and the page opens in merchant
     * mode, the same as startMerchant.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CategoryManageActivity.class);
        context.startActivity(intent);
    }

    public static void startMerchant(Context context) {
        Intent intent = new Intent(context, CategoryManageActivity.class);
        intent.putExtra("pageType", 0);
        context.startActivity(intent);
    }

    public static void startStore(Context context) {
        Intent intent = new Intent(context, CategoryManageActivity.class);
        intent.putExtra("pageType", 1);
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
        Intent intent = getIntent();
        // A missing extra yields 0, which is merchant mode.
        pageType = intent.getIntExtra("pageType", 0);
    }

    @Override
    public boolean isMerchant() {
        return pageType == 0;
    }

    @Override
    public boolean isStore() {
        return pageType == 1;
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_category_manage;
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    /**
     * Only wires the title bar; the list itself is loaded from onResume.
     */
    @Override
    protected void initEvent() {
        initTitle();
    }

    private void initTitle() {
        rl_big_back = (RelativeLayout) head.findViewById(R.id.rl_big_back);
        tv_name = (TextView) head.findViewById(R.id.tv_name);
        tv_name.setText(R.string.manage_category_str);
        rl_big_back.setOnClickListener(v -> closeCurrentPage());

        tv_right_text = (TextView) head.findViewById(R.id.tv_right_text);
        tv_right_text.setText(R.string.sort_str);
        // The right-hand title text opens the sorting page for the current mode, chosen by the
        // presenter.
        tv_right_text.setOnClickListener(v -> mPresenter.sortClick());
    }

    /**
     * The presenter's addBtnClick acts only in merchant mode, and store mode hides rl_add through
     * hideAddView.
     */
    @OnClick({R.id.tv_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                mPresenter.addBtnClick();
                break;
        }
    }

    @Override
    public void setCategoryManageView(List<CategoryManageBean> categoryManageBeans) {
        // A new layout manager and adapter are built on every call, so each reload replaces the
        // adapter rather than updating it.
        rv_category.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new CategoryManageAdapter(categoryManageBeans, isStore());
        adapter.setClickListener(new CategoryManageAdapter.ClickListener() {
            @Override
            public void settingClick(int position, CategoryManageBean bean) {
                mPresenter.parentCategorySettingItemClick(position, bean);
            }

            @Override
            public void subSettingClick(int position, CategoryManageBean bean) {
                mPresenter.subCategorySettingItemClick(position, bean);
            }

            // Plain item taps do nothing; only the two settings buttons reach the presenter.
            @Override
            public void itemClick(int position, CategoryManageBean bean) {

            }
        });
        rv_category.setAdapter(adapter);
    }

    @Override
    public void refreshCategoryManageView() {
        // Does nothing until setCategoryManageView has created an adapter.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showBottomClickDialog(List<BottomClickBean> bottomClickBeans) {
        // Keeps at most one bottom menu: an open one is dismissed before a new one is built from
        // the given entries.
        if (bottomClickDialog != null && bottomClickDialog.isShowing()) {
            bottomClickDialog.dismiss();
        }
        bottomClickDialog = new BottomClickDialog(mContext, bottomClickBeans);
        bottomClickDialog.show();
    }

    @Override
    public void closeBottomClickDialog() {
        // The presenter calls this before each menu action; with no open dialog it does nothing.
        if (bottomClickDialog != null && bottomClickDialog.isShowing()) {
            bottomClickDialog.dismiss();
        }
    }

    @Override
    public void showDeleteDialog(CategoryManageBean categoryManageBean) {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        // The title comes from a format string filled with the category's name.
        builder.setTitle(String.format(getString(R.string.sure_2_del_category_str), categoryManageBean.getName()));
        builder.setPositiveButton(getString(R.string.yes_str), (dialog, which) -> {
            // In merchant mode the presenter deletes the category and reloads the list; in store
            // mode it ignores the confirmation.
            mPresenter.deleteDialogConfirmClick(categoryManageBean);
            dialog.dismiss();
        });
        builder.setNegativeButton(getString(R.string.no_str), (dialog, which) -> dialog.dismiss());
        customDialog = builder.create();
        // A freshly created dialog is never showing yet; the isFinishing check keeps it from being
        // shown on an activity that is closing.
        if (!customDialog.isShowing() && !isFinishing()) {
            customDialog.show();
        }
    }

    /**
     * Each open* method hands off to the AddOrEditCategoryActivity or DraggingCategoryActivity
     * starter for one mode and action; the presenter decides which one to call.
     */
    @Override
    public void openAddParentCategoryMerchantPage() {
        AddOrEditCategoryActivity.start2AddParentCategoryMerchant(mContext);
    }

    @Override
    public void openAddParentCategoryStorePage() {
        AddOrEditCategoryActivity.start2AddParentCategoryStore(mContext);
    }

    @Override
    public void openEditParentCategoryMerchantPage(CategoryManageBean categoryManageBean) {
        AddOrEditCategoryActivity.start2EditParentCategoryMerchant(mContext, categoryManageBean);
    }

    @Override
    public void openEditParentCategoryStorePage(CategoryManageBean categoryManageBean) {
        AddOrEditCategoryActivity.start2EditParentCategoryStore(mContext, categoryManageBean);
    }

    @Override
    public void openAddSubCategoryMerchantPage(CategoryManageBean parentCategory) {
        AddOrEditCategoryActivity.start2AddSubCategoryMerchant(mContext, parentCategory);
    }

    @Override
    public void openAddSubCategoryStorePage(CategoryManageBean parentCategory) {
        AddOrEditCategoryActivity.start2AddSubCategoryStore(mContext, parentCategory);
    }

    @Override
    public void openEditSubCategoryMerchantPage(CategoryManageBean categoryManageBean) {
        AddOrEditCategoryActivity.start2EditSubCategoryMerchant(mContext, categoryManageBean);
    }

    @Override
    public void openEditSubCategoryStorePage(CategoryManageBean categoryManageBean) {
        AddOrEditCategoryActivity.start2EditSubCategoryStore(mContext, categoryManageBean);
    }

    @Override
    public void openSortMerchantCategoryPage() {
        DraggingCategoryActivity.startMerchant(mContext);
    }

    @Override
    public void openSortStoreCategoryPage() {
        DraggingCategoryActivity.startStore(mContext);
    }

    @Override
    public void hideAddView() {
        rl_add.setVisibility(View.GONE);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the list after returning from the add, edit or sort
        // pages.
        mPresenter.initCategoryData();
    }

    @Override
    protected void onDestroy() {
        // The presenter compares the final list against its first snapshot here, before the base
        // class tears down.
        mPresenter.onDestroy();
        super.onDestroy();
    }
}

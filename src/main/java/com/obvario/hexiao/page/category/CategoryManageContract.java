/*
 * Defines the two sides of the category management screen. The Presenter side receives load,
 * teardown and user-action calls from the activity. The View side lets the presenter render the
 * list, toggle the empty and add views, show menus and dialogs, start the add, edit and sort
 * pages, and ask which mode the page is in.
 */
package com.obvario.hexiao.page.category;

import com.obvario.hexiao.base.BasePresenter;
import com.obvario.hexiao.base.BaseView;
import com.obvario.hexiao.bean.CategoryManageBean;
import com.obvario.hexiao.view.bottomdialog.BottomClickBean;

import java.util.List;

public interface CategoryManageContract {
    /**
     * Apart from initCategoryData and onDestroy, each method answers a user action the view
     * forwards.
     */
    interface Presenter extends BasePresenter<View> {
        void initCategoryData();

        void parentCategorySettingItemClick(int position, CategoryManageBean categoryManageBean);

        void addBtnClick();

        void deleteDialogConfirmClick(CategoryManageBean categoryManageBean);

        void onDestroy();

        void subCategorySettingItemClick(int position, CategoryManageBean categoryManageBean);

        void sortClick();
    }

    /**
     * isStore and isMerchant reflect the intent only after getIntentData has run, so the presenter
     * calls that first.
     */
    interface View extends BaseView {



        void setCategoryManageView(List<CategoryManageBean> categoryManageBeans);

        void refreshCategoryManageView();


        void closeBottomClickDialog();

        void showDeleteDialog(CategoryManageBean categoryManageBean);

        void openAddParentCategoryMerchantPage();

        void openEditParentCategoryMerchantPage(CategoryManageBean categoryManageBean);

        void openAddSubCategoryMerchantPage(CategoryManageBean categoryManageBean);

        void openAddParentCategoryStorePage();

        void openEditParentCategoryStorePage(CategoryManageBean categoryManageBean);

        void openAddSubCategoryStorePage(CategoryManageBean categoryManageBean);

        void getIntentData();

        boolean isStore();

        boolean isMerchant();

        void hideEmptyView();

        void openEditSubCategoryStorePage(CategoryManageBean categoryManageBean);

        void openEditSubCategoryMerchantPage(CategoryManageBean categoryManageBean);

        void openSortMerchantCategoryPage();

        void openSortStoreCategoryPage();

        void hideAddView();

        void showEmptyView();

        void showBottomClickDialog(List<BottomClickBean> bottomClickBeans);
    }
}

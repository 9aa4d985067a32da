/*
 * Loads categories for the current merchant or store, keeps them in one reused list and pushes
 * that list to the view. Taps on the settings button of a parent or sub category open a bottom
 * menu in merchant mode, or go straight to the edit page in store mode. Deleting is allowed only
 * in merchant mode; after a successful delete the list is reloaded. The first successful load is
 * saved as a JSON string, and on destroy the current list is compared with it to decide whether to
 * send a bus event. Every handler checks the view's mode, so onStart must have read the intent
 * before any of them runs.
 */
package com.obvario.hexiao.page.category;

import com.base.library.util.Preconditions;
import com.base.library.util.TextUtil;
import com.base.library.util.handler.IJsonHandler;
import com.base.library.util.rxbus.RxBusUtil;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.base.BaseRxJavaPresenter;
import com.obvario.hexiao.bean.CategoryManageBean;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.goods.GoodsRepository;
import com.obvario.hexiao.data.goods.request.DeleteCategoryRequestParam;
import com.obvario.hexiao.data.goods.request.GetParentCategoryRequestParam;
import com.obvario.hexiao.data.goods.request.GetStoreCategoryRequestParam;
import com.obvario.hexiao.data.goods.response.DeleteCategoryResult;
import com.obvario.hexiao.data.goods.response.GetParentCategoryResult;
import com.obvario.hexiao.data.goods.response.GetStoreCategoryResult;
import com.obvario.hexiao.data.user.UserRepository;
import com.obvario.hexiao.view.bottomdialog.BottomClickBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CategoryManagePresenter extends BaseRxJavaPresenter<CategoryManageContract.View>
        implements CategoryManageContract.Presenter {

    private IApplicationRepository mApplicationRepository;
    private ISchedulerProvider mSchedulerProvider;
    private UserRepository mUserRepository;
    private GoodsRepository mGoodsRepository;
    private IJsonHandler mJsonHandler;

    @Inject
    public CategoryManagePresenter(IApplicationRepository applicationRepository, ISchedulerProvider schedulerProvider,
                                   UserRepository userRepository, GoodsRepository goodsRepository,
                                   IJsonHandler jsonHandler) {
        mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        mUserRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
        mGoodsRepository = Preconditions.checkNotNull(goodsRepository, "goodsRepository cannot be null");
        mJsonHandler = Preconditions.checkNotNull(jsonHandler, "jsonHandler cannot be null");
    }

    /**
     * One list reused for every load: cleared and refilled on each successful response, then
     * handed to the view again.
     */
    private List<CategoryManageBean> categoryManageBeans = new ArrayList<>();
    // JSON snapshot of the first loaded list, compared on destroy to detect changes
    String categoryStr = "";

    @Override
    public void onStart() {
        // The mode is read from the intent here, so the mode checks below and in every later
        // handler see the real pageType.
        mView.getIntentData();
        if (mView.isStore()) {
            mView.hideAddView();
        }
    }

    @Override
    public void initCategoryData() {
        if (mView.isMerchant()) {
            GetParentCategoryRequestParam param = new GetParentCategoryRequestParam();
            // Merchant mode fetches categories scoped by the merchant id as a flat list.
            param.setMerchantId(mApplicationRepository.getMerchantId());
            mGoodsRepository.getParentCategory(param).subscribeOn(mSchedulerProvider.io())
                    .observeOn(mSchedulerProvider.ui())
                    .subscribe(new OnceLoadingObserver<GetParentCategoryResult>(mView) {
                        @Override
                        protected void onResponse(GetParentCategoryResult result) {
                            // An unsuccessful result leaves the list and the empty view as they
                            // were.
                            if (result.isSuccessful()) {
                                categoryManageBeans.clear();
                                // Null or empty data leaves the list empty, so setEmptyView then
                                // shows the empty view.
                                if (result.getData() != null && result.getData().size() > 0) {
                                    for (GetParentCategoryResult.DataBean dataBean : result.getData()) {
                                        categoryManageBeans.add(dataBean.convertCategoryBean());
                                    }
                                }
                                if (TextUtil.isEmpty(categoryStr)) {
                                    categoryStr = mJsonHandler.toJson(categoryManageBeans);
                                }
                                mView.setCategoryManageView(categoryManageBeans);
                                setEmptyView();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // On error the empty view reflects whatever the list still holds from
                            // an earlier load.
                            setEmptyView();
                        }
                    });
        } else {
            GetStoreCategoryRequestParam param = new GetStoreCategoryRequestParam();
            // Store mode fetches by store id; the categories arrive nested under the data's
            // children.
            param.setStoreId(mApplicationRepository.getStoreId());
            mGoodsRepository.getStoreCategory(param).subscribeOn(mSchedulerProvider.io())
                    .observeOn(mSchedulerProvider.ui())
                    .subscribe(new OnceLoadingObserver<GetStoreCategoryResult>(mView) {
                        @Override
                        protected void onResponse(GetStoreCategoryResult result) {
                            if (result.isSuccessful()) {
                                categoryManageBeans.clear();
                                // Each level is null-checked, so a missing data object or children
                                // list gives an empty list.
                                if (result.getData() != null && result.getData().getChildren() != null && result.getData().getChildren().size() > 0) {
                                    for (GetStoreCategoryResult.DataBean.ChildrenBean dataBean : result.getData().getChildren()) {
                                        categoryManageBeans.add(dataBean.convertCategoryBean());
                                    }
                                }
                                if (TextUtil.isEmpty(categoryStr)) {
                                    categoryStr = mJsonHandler.toJson(categoryManageBeans);
                                }
                                mView.setCategoryManageView(categoryManageBeans);
                                setEmptyView();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            e.printStackTrace();
                            setEmptyView();
                        }
                    });
        }

    }

    /**
     * For example, 3 loaded categories hide the empty view and 0 show it.
     */
    private void setEmptyView() {
        if (categoryManageBeans.size() > 0) {
            mView.hideEmptyView();
        } else {
            mView.showEmptyView();
        }
    }


    /**
     * Reused for the parent-row menu and cleared on each tap so entries do not pile up.
     */
    List<BottomClickBean> parentBottomClickBeans = new ArrayList<>();

    @Override
    public void parentCategorySettingItemClick(int position, CategoryManageBean categoryManageBean) {
        if (mView.isMerchant()) {
            parentBottomClickBeans.clear();
            // Each entry's listener captures the position and bean of the row that was tapped.
            parentBottomClickBeans.add(new BottomClickBean().setName("编辑分类")
                    .setClickListener(() -> {
                        parentEditCategory(position, categoryManageBean);
                    }));
            parentBottomClickBeans.add(new BottomClickBean().setName("添加二级分类")
                    .setClickListener(() -> {
                        parentAddSubcategory(position, categoryManageBean);
                    }));
            parentBottomClickBeans.add(new BottomClickBean().setName("删除")
                    .setClickListener(() -> {
                        parentDelCategory(position, categoryManageBean);
                    }));
            mView.showBottomClickDialog(parentBottomClickBeans);
        } else {
            // Store mode shows no menu and goes straight to the edit page.
            parentEditCategory(position, categoryManageBean);
        }

    }

    @Override
    public void addBtnClick() {
        // Does nothing in store mode.
        if (mView.isMerchant()) {
            mView.openAddParentCategoryMerchantPage();
        }
    }

    private void parentEditCategory(int position, CategoryManageBean categoryManageBean) {
        // The dialog is closed first because this runs from a menu entry; on the store path no
        // dialog is open and the close does nothing.
        mView.closeBottomClickDialog();
        if (mView.isMerchant()) {
            mView.openEditParentCategoryMerchantPage(categoryManageBean);
        } else {
            mView.openEditParentCategoryStorePage(categoryManageBean);
        }
    }

    private void parentAddSubcategory(int position, CategoryManageBean categoryManageBean) {
        mView.closeBottomClickDialog();
        if (mView.isMerchant()) {
            // A sub category can be added only when no goods are linked: a count of 0 opens the
            // add page, while a count of 5 shows a message instead.
            if (categoryManageBean.getRelationGoodsNum() == 0) {
                mView.openAddSubCategoryMerchantPage(categoryManageBean);
            } else {
                mView.showMessage("该分类下关联了商品，无法新增二级分类");
            }
        }

    }

    private void parentDelCategory(int position, CategoryManageBean categoryManageBean) {
        mView.closeBottomClickDialog();
        mView.showDeleteDialog(categoryManageBean);
    }

    /**
     * The sub-category menu has only edit and delete entries, with no add entry.
     */
    List<BottomClickBean> subBottomClickBeans = new ArrayList<>();


    @Override
    public void subCategorySettingItemClick(int position, CategoryManageBean categoryManageBean) {
        if (mView.isMerchant()) {
            subBottomClickBeans.clear();
            subBottomClickBeans.add(new BottomClickBean().setName("编辑分类")
                    .setClickListener(() -> {
                        subEditCategory(position, categoryManageBean);
                    }));
            subBottomClickBeans.add(new BottomClickBean().setName("删除")
                    .setClickListener(() -> {
                        subDelCategory(position, categoryManageBean);
                    }));
            mView.showBottomClickDialog(subBottomClickBeans);
        } else {
            subEditCategory(position, categoryManageBean);
        }

    }

    private void subEditCategory(int position, CategoryManageBean categoryManageBean) {
        mView.closeBottomClickDialog();
        if (mView.isMerchant()) {
            mView.openEditSubCategoryMerchantPage(categoryManageBean);
        } else {
            mView.openEditSubCategoryStorePage(categoryManageBean);
        }

    }

    private void subDelCategory(int position, CategoryManageBean categoryManageBean) {
        mView.closeBottomClickDialog();
        mView.showDeleteDialog(categoryManageBean);
    }

    @Override
    public void deleteDialogConfirmClick(CategoryManageBean categoryManageBean) {
        // Store mode never deletes; the confirmation is ignored.
        if (mView.isMerchant()) {
            List<DeleteCategoryRequestParam> params = new ArrayList<>();
            // The API takes a list of ids; this call always sends exactly one.
            params.add(new DeleteCategoryRequestParam().setId(categoryManageBean.getId()));
            mGoodsRepository.deleteCategory(params).subscribeOn(mSchedulerProvider.io())
                    .observeOn(mSchedulerProvider.ui())
                    .subscribe(new OnceLoadingObserver<DeleteCategoryResult>(mView) {
                        @Override
                        protected void onResponse(DeleteCategoryResult result) {
                            if (result.isSuccessful()) {
                                mView.showMessage("删除成功");
                                // Reloading refreshes the list but not the saved snapshot, so
                                // onDestroy will find a difference.
                                initCategoryData();
                            }
                        }
                    });
        }
    }

    @Override
    public void onDestroy() {
        // For example, a first load of [A, B] followed by deleting B leaves [A], so the JSON
        // differs and the value 17 is sent on the bus. An unchanged list sends nothing.
        if (!categoryStr.equals(mJsonHandler.toJson(categoryManageBeans))) {
            RxBusUtil.send(17);
        }
    }

    @Override
    public void sortClick() {
        // Opens the sorting page that matches the current mode.
        if (mView.isMerchant()) {
            mView.openSortMerchantCategoryPage();
        } else {
            mView.openSortStoreCategoryPage();
        }
    }
}

/*
 * Holds the category list behind the reordering screen, fills it from the goods repository,
 * changes it as the user drags or swipes, and sends the resulting order back. onStart reads the
 * mode from the view before loading, and both loading and saving branch on isMerchant to use the
 * merchant id or the store id. Gesture methods check indexes, change the list in place, then call
 * the view's matching notify method so the adapters, which hold this same list, stay in step.
 * Network calls run on the io scheduler and deliver their results on the ui scheduler.
 */
package com.obvario.hexiao.page.category;

import com.base.library.util.Preconditions;
import com.base.library.util.handler.IJsonHandler;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.base.BaseRxJavaPresenter;
import com.obvario.hexiao.bean.CategoryManageBean;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.goods.GoodsRepository;
import com.obvario.hexiao.data.goods.request.GetParentCategoryRequestParam;
import com.obvario.hexiao.data.goods.request.GetStoreCategoryRequestParam;
import com.obvario.hexiao.data.goods.request.SortCategoryRequestParam;
import com.obvario.hexiao.data.goods.request.SortStoreCategoryRequestParam;
import com.obvario.hexiao.data.goods.response.GetParentCategoryResult;
import com.obvario.hexiao.data.goods.response.GetStoreCategoryResult;
import com.obvario.hexiao.data.goods.response.SortCategoryResult;
import com.obvario.hexiao.data.goods.response.SortStoreCategoryResult;
import com.obvario.hexiao.data.user.UserRepository;
import com.obvario.hexiao.page.category.adapter.DraggingSubcategoryAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class DraggingCategoryPresenter extends BaseRxJavaPresenter<DraggingCategoryContract.View> implements DraggingCategoryContract.Presenter {

    private IApplicationRepository mApplicationRepository;
    private ISchedulerProvider mSchedulerProvider;
    private UserRepository mUserRepository;
    private GoodsRepository mGoodsRepository;
    private IJsonHandler mJsonHandler;
    /**
     * Shared with the adapter after setCategoryManageView, so every change here must be followed
     * by a notify call on the view. Each entry is a top-level category, and its getSubcategorys
     * list holds its children.
     */
    private List<CategoryManageBean> categoryManageBeans = new ArrayList<>();

    @Inject
    public DraggingCategoryPresenter(IApplicationRepository applicationRepository,
                                     ISchedulerProvider schedulerProvider,
                                     UserRepository userRepository,
                                     GoodsRepository goodsRepository,
                                     IJsonHandler jsonHandler) {
        mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        mUserRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
        mGoodsRepository = Preconditions.checkNotNull(goodsRepository, "goodsRepository cannot be null");
        mJsonHandler = Preconditions.checkNotNull(jsonHandler, "jsonHandler cannot be null");
    }

    @Override
    public void onStart() {
        // Order matters: isMerchant reads pageType, which getIntentData sets.
        mView.getIntentData();
        initCategoryData();
    }

    @Override
    public void initCategoryData() {
        if (mView.isMerchant()) {
            GetParentCategoryRequestParam getParentCategoryRequestParam = new GetParentCategoryRequestParam();
            getParentCategoryRequestParam.setMerchantId(mApplicationRepository.getMerchantId());
            mGoodsRepository.getParentCategory(getParentCategoryRequestParam)
                    .subscribeOn(mSchedulerProvider.io())
                    .observeOn(mSchedulerProvider.ui())
                    .subscribe(new OnceLoadingObserver<GetParentCategoryResult>(mView) {
                                   @Override
                                   protected void onResponse(GetParentCategoryResult result) {
                                       // An unsuccessful result leaves the list and the view
                                       // untouched. A successful one with null or empty data still
                                       // clears the list and shows an empty screen.
                                       if (result.isSuccessful()) {
                                           categoryManageBeans.clear();
                                           if (result.getData() != null && result.getData().size() > 0) {
                                               for (GetParentCategoryResult.DataBean dataBeanCate : result.getData()) {
                                                   // Each top-level entry becomes one
                                                   // CategoryManageBean through its own
                                                   // convertCategoryBean.
                                                   categoryManageBeans.add(dataBeanCate.convertCategoryBean());
                                               }
                                           }
                                           // The view receives the list object itself, which is
                                           // why the later gesture methods can change it and then
                                           // only notify.
                                           mView.setCategoryManageView(categoryManageBeans);
                                       }
                                   }
                               }
                    );
        } else {
            GetStoreCategoryRequestParam getStoreCategoryRequestParam = new GetStoreCategoryRequestParam();
            getStoreCategoryRequestParam.setStoreId(mApplicationRepository.getStoreId());
            mGoodsRepository.getStoreCategory(getStoreCategoryRequestParam)
                    .subscribeOn(mSchedulerProvider.io())
                    .observeOn(mSchedulerProvider.ui())
                    .subscribe(new OnceLoadingObserver<GetStoreCategoryResult>(mView) {
                                   @Override
                                   protected void onResponse(GetStoreCategoryResult result) {
                                       if (result.isSuccessful()) {
                                           categoryManageBeans.clear();
                                           // In store mode the top-level categories are the
                                           // children of the single data object, so a null data
                                           // object or a null children list yields an empty list.
                                           if (result.getData() != null && result.getData().getChildren() != null && result.getData().getChildren().size() > 0) {
                                               for (GetStoreCategoryResult.DataBean.ChildrenBean categorys : result.getData().getChildren()) {
                                                   categoryManageBeans.add(categorys.convertCategoryBean());
                                               }
                                           }
                                           mView.setCategoryManageView(categoryManageBeans);
                                       }
                                   }
                               }
                    );
        }

    }

    @Override
    public void onSwiped(int position) {
        // Out-of-range positions are ignored and the view is not notified.
        if (categoryManageBeans != null && position >= 0 && position < categoryManageBeans.size()) {
            categoryManageBeans.remove(position);//删除数据源,移除数据
            mView.notifyItemRemoved(position);//刷新被删除的地方
        }
    }

    @Override
    public boolean onMove(int starPos, int targetPos) {
        if (categoryManageBeans == null || categoryManageBeans.size() == 0) {
            return false;
        }
        //更新数据源,交换两个数据的位置
        if (starPos >= 0 && starPos < categoryManageBeans.size() && targetPos >= 0 && targetPos < categoryManageBeans.size()) {
            // Exchanges the two entries; for example, A,B,C with starPos 1 and targetPos 2 becomes
            // A,C,B. The boolean goes back through the activity's onMove to say whether the move
            // was accepted.
            Collections.swap(categoryManageBeans, starPos, targetPos);
            mView.notifyItemMoved(starPos, targetPos);
            return true;
        }
        return false;
    }

    @Override
    public void onSubSwiped(DraggingSubcategoryAdapter subcategoryAdapters, int groupPosition, int position) {
        if (categoryManageBeans.size() > groupPosition) {
            // The subcategory list is edited in place inside its parent bean, so the removal is
            // kept when saveClick walks the subcategories.
            List<CategoryManageBean> categoryManageChildBeans = categoryManageBeans.get(groupPosition).getSubcategorys();
            if (categoryManageChildBeans != null && position >= 0 && position < categoryManageChildBeans.size()) {
                categoryManageChildBeans.remove(position);//删除数据源,移除数据
                mView.notifySubItemRemoved(subcategoryAdapters, position);//刷新被删除的地方
            }
        }
    }

    @Override
    public boolean onSubMove(DraggingSubcategoryAdapter subcategoryAdapters, int groupPosition, int starPos, int targetPos) {
        if (categoryManageBeans.size() > groupPosition) {
            List<CategoryManageBean> categoryManageChildBeans = categoryManageBeans.get(groupPosition).getSubcategorys();
            // A parent without subcategories refuses every move.
            if (categoryManageChildBeans == null || categoryManageChildBeans.size() == 0) {
                return false;
            }
            //更新数据源,交换两个数据的位置
            if (starPos >= 0 && starPos < categoryManageChildBeans.size() && targetPos >= 0 && targetPos < categoryManageChildBeans.size()) {
                Collections.swap(categoryManageChildBeans, starPos, targetPos);
                mView.notifySubItemMoved(subcategoryAdapters, starPos, targetPos);
                return true;
            }
        }
        // Reached when groupPosition is past the end of the list or when either child index is out
        // of range.
        return false;
    }

    @Override
    public void saveClick() {
        if (categoryManageBeans.size() > 0) {//有类目数据时提交排序
            if (mView.isMerchant()) {//商家端类目管理
                final List<SortCategoryRequestParam> sortRequestParamList = new ArrayList<>();
                // Top-level sort numbers run 1, 2, 3 across the list, while each parent's children
                // restart at 1. Every child follows its parent in the flat request list. For
                // parent A with children a1 and a2, followed by parent B, the list is A:1, a1:1,
                // a2:2, B:2.
                int sort = 1;
                for (CategoryManageBean categoryManageBean : categoryManageBeans) {
                    SortCategoryRequestParam sortCategoryRequestParam = new SortCategoryRequestParam();
                    sortCategoryRequestParam.setId(categoryManageBean.getId());
                    sortCategoryRequestParam.setListSort(sort);
                    sortRequestParamList.add(sortCategoryRequestParam);
                    sort++;
                    // Parents with a null or empty subcategory list add only their own entry.
                    if (categoryManageBean.getSubcategorys() != null && categoryManageBean.getSubcategorys().size() > 0) {
                        int sortChildren = 1;
                        for (CategoryManageBean categoryManageChildBean : categoryManageBean.getSubcategorys()) {
                            SortCategoryRequestParam sortCategoryChildRequestParam = new SortCategoryRequestParam();
                            sortCategoryChildRequestParam.setId(categoryManageChildBean.getId());
                            sortCategoryChildRequestParam.setListSort(sortChildren);
                            sortRequestParamList.add(sortCategoryChildRequestParam);
                            sortChildren++;
                        }
                    }
                }
                // The whole order goes out in one request. Only a successful reply shows the saved
                // message and closes the page; an unsuccessful one leaves the page open with the
                // edited order still in memory.
                mGoodsRepository.sortCategory(sortRequestParamList)
                        .subscribeOn(mSchedulerProvider.io())
                        .observeOn(mSchedulerProvider.ui())
                        .subscribe(new OnceLoadingObserver<SortCategoryResult>(mView) {
                                       @Override
                                       protected void onResponse(SortCategoryResult result) {
                                           if (result.isSuccessful()) {
                                               mView.showMessage("保存成功");
                                               mView.closeCurrentPage();
                                           }
                                       }
                                   }
                        );
            } else {//门店类目管理
                // Store mode builds the same numbering with the store request type and sends it
                // through sortStoreCategory.
                final List<SortStoreCategoryRequestParam> sortStoreCategoryRequestParams = new ArrayList<>();
                int sort = 1;
                for (CategoryManageBean categoryManageBean : categoryManageBeans) {
                    SortStoreCategoryRequestParam sortStoreCategoryRequestParam = new SortStoreCategoryRequestParam();
                    sortStoreCategoryRequestParam.setId(categoryManageBean.getId());
                    sortStoreCategoryRequestParam.setListSort(sort);
                    sortStoreCategoryRequestParams.add(sortStoreCategoryRequestParam);
                    sort++;
                    if (categoryManageBean.getSubcategorys() != null && categoryManageBean.getSubcategorys().size() > 0) {
                        int sortChildren = 1;
                        for (CategoryManageBean categoryManageChildBean : categoryManageBean.getSubcategorys()) {
                            SortStoreCategoryRequestParam sortStoreCategoryChildRequestParam = new SortStoreCategoryRequestParam();
                            sortStoreCategoryChildRequestParam.setId(categoryManageChildBean.getId());
                            sortStoreCategoryChildRequestParam.setListSort(sortChildren);
                            sortStoreCategoryRequestParams.add(sortStoreCategoryChildRequestParam);
                            sortChildren++;
                        }
                    }
                }
                mGoodsRepository.sortStoreCategory(sortStoreCategoryRequestParams)
                        .subscribeOn(mSchedulerProvider.io())
                        .observeOn(mSchedulerProvider.ui())
                        .subscribe(new OnceLoadingObserver<SortStoreCategoryResult>(mView) {
                                       @Override
                                       protected void onResponse(SortStoreCategoryResult result) {
                                           if (result.isSuccessful()) {
                                               mView.showMessage("保存成功");
                                               mView.closeCurrentPage();
                                           }
                                       }
                                   }
                        );
            }

        } else {
            // With nothing loaded there is nothing to save, so the user is asked to set up
            // categories first and the page closes without any request.
            mView.showMessage("请先维护类目数据");
            mView.closeCurrentPage();
        }
    }
}

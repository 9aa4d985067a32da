/*
 * Drives a goods management screen that works in either a merchant mode or a store mode, asking
 * the view which mode applies before each branch. onStart loads the category list, rebuilds it
 * with two fixed entries ahead of the server categories, and then loads the goods of the first
 * entry. Every category switch goes through getGoodsByCategoryId, which in store mode also reloads
 * the status counts, then pages the goods from page one. The request callbacks and the tap
 * handlers share the paging state (pageNo, totalPages, goodsList), the current category curItem
 * and the status filter curGoodsStatus. Goods requests read curItem, so they rely on a category
 * list having been converted first.
 */
package com.obvario.hexiao.page.goods;

import com.base.library.data.LibraryBaseResponse;
import com.base.library.util.Preconditions;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.R;
import com.obvario.hexiao.base.BaseRxJavaPresenter;
import com.obvario.hexiao.bean.BtmButtonBean;
import com.obvario.hexiao.bean.CategoryManageBean;
import com.obvario.hexiao.bean.GoodsBean;
import com.obvario.hexiao.bean.GoodsCategoryBean;
import com.obvario.hexiao.bean.GoodsStatusBean;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.goods.GoodsRepository;
import com.obvario.hexiao.data.goods.request.CountStoreProductRequestParam;
import com.obvario.hexiao.data.goods.request.GetMerchantGoodsRequestParam;
import com.obvario.hexiao.data.goods.request.GetParentCategoryRequestParam;
import com.obvario.hexiao.data.goods.request.GetStoreCategoryRequestParam;
import com.obvario.hexiao.data.goods.request.GetStoreGoodsRequestParam;
import com.obvario.hexiao.data.goods.request.MerchantProductCanSaleRequsetParam;
import com.obvario.hexiao.data.goods.request.SetMerchantGoodsCategoryRequestParam;
import com.obvario.hexiao.data.goods.request.SetStoreGoodsCategoryRequestParam;
import com.obvario.hexiao.data.goods.request.StoreMpCanSaleByMpInfoRequsetParam;
import com.obvario.hexiao.data.goods.response.CountStoreProductResult;
import com.obvario.hexiao.data.goods.response.GetMerchantGoodsResult;
import com.obvario.hexiao.data.goods.response.GetParentCategoryResult;
import com.obvario.hexiao.data.goods.response.GetStoreCategoryResult;
import com.obvario.hexiao.data.goods.response.GetStoreGoodsResult;
import com.obvario.hexiao.data.user.UserRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GoodsManagePresenter extends BaseRxJavaPresenter<GoodsManageContract.View> implements GoodsManageContract.Presenter {
    private IApplicationRepository mApplicationRepository;
    private ISchedulerProvider mSchedulerProvider;
    private UserRepository mUserRepository;
    private GoodsRepository mGoodsRepository;
    /**
     * First-level entries in display order: index 0 is the "all goods" entry with id 0, index 1 is
     * the entry with id -1, and the server categories follow. The positions passed to
     * changeCategory and changeSecondCategory index into this list.
     */
    List<GoodsCategoryBean> categoryList = new ArrayList<>();
    /**
     * Last successful parent-category result for the merchant mode. It is set to null before each
     * merchant load, so a failed or unsuccessful load leaves only the two fixed entries.
     */
    GetParentCategoryResult merchantResponse;
    /**
     * Last successful store-category result. Unlike merchantResponse it is not cleared before a
     * new request, so a failed reload rebuilds the list from the previous successful result.
     */
    GetStoreCategoryResult storeResponse;
    /**
     * Holds one entry per server category, without the two fixed entries, so its index is two
     * lower than the matching categoryList index. It is the list offered by the set-category
     * dialog.
     */
    List<CategoryManageBean> categoryManageBeans = new ArrayList<>();
    /**
     * 1-based page number of the next or latest goods request. Each page asks for pageSize items.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * Status tab that filters store goods. Only the store request reads it, and it stays null
     * until a tab is tapped or a category switch resets it to the first tab.
     */
    GoodsStatusBean curGoodsStatus;
    private int totalPages = 0;
    /**
     * Accumulates the goods of all pages loaded so far for the current category and status. It is
     * cleared whenever page 1 is requested.
     */
    private List<GoodsBean> goodsList = new ArrayList<>();
    /**
     * Category whose goods are shown. It is null before the first load and is set back to null
     * whenever the category list is rebuilt.
     */
    private GoodsCategoryBean curItem;
    /**
     * Status tabs of the store mode, rebuilt by initStatus. It stays empty for the id -1 entry.
     */
    List<GoodsStatusBean> goodsStatusList = new ArrayList<>();
    /**
     * Counts from the last successful count response. A failed count request rebuilds the tabs
     * with these earlier values.
     */
    int allCount = 0, offShelfCount = 0, soldOutCount = 0, canSaleCount = 0;

    @Inject
    public GoodsManagePresenter(IApplicationRepository applicationRepository, ISchedulerProvider schedulerProvider,
                                UserRepository userRepository, GoodsRepository goodsRepository) {
        mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        mUserRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
        mGoodsRepository = Preconditions.checkNotNull(goodsRepository, "goodsRepository cannot be null");
    }

    @Override
    public void onStart() {
        // The view reads its intent data before initCategory and initBtmBtns, and both of those
        // branch on the view's manager mode.
        mView.getIntentData();
        initCategory();
        initBtmBtns();
    }

    @Override
    public void searchEtClick() {
        if (mView.isMerchantGoodsManager())
            mView.openMerchantGoodsSearchPage();
        else
            mView.openStoreGoodsSearchPage();
    }

    /**
     * Builds the bottom buttons in a fixed order: manage category, then new goods in merchant mode
     * only, then batch. The merchant mode therefore gets three buttons and the store mode two,
     * each bound to its click handler.
     */
    public void initBtmBtns() {
        List<BtmButtonBean> list = new ArrayList<>();
        BtmButtonBean btmButtonBean = new BtmButtonBean("管理分类", 0, R.mipmap.manage_category, false);
        btmButtonBean.setClickListener(v -> manageCategoryClick());
        list.add(btmButtonBean);
        if (mView.isMerchantGoodsManager()) {
            BtmButtonBean newGoodsBean = new BtmButtonBean("新建商品", 0, R.mipmap.add_goods, true);
            newGoodsBean.setClickListener(v -> addGoodsClick());
            list.add(newGoodsBean);
        }
        BtmButtonBean batchBean = new BtmButtonBean("批量", 0, R.mipmap.batch, false);
        batchBean.setClickListener(v -> batchClick());
        list.add(batchBean);
        mView.setBtmBtns(list);
    }

    private void manageCategoryClick() {
        if (mView.isMerchantGoodsManager())
            mView.openMerchantCategoryManagePage();
        else
            mView.openStoreCategoryManagePage();
    }

    private void addGoodsClick() {
        mView.openAddGoodsPage();
    }

    private void batchClick() {
        // This test is the reverse of the one in manageCategoryClick: any mode the view does not
        // report as store opens the merchant batch page.
        if (mView.isStoreGoodsManager())
            mView.openStoreBatchManagePage();
        else
            mView.openMerchantBatchManagePage();
    }

    @Override
    public void initCategory() {
        // Both branches build the category list from onError or onComplete rather than from
        // onResponse. A failed or unsuccessful request therefore still produces the two fixed
        // entries and loads the goods of the first one.
        if (mView.isMerchantGoodsManager()) {
            merchantResponse = null;
            GetParentCategoryRequestParam param = new GetParentCategoryRequestParam();
            param.setMerchantId(mApplicationRepository.getMerchantId());
            mGoodsRepository.getParentCategory(param).subscribeOn(mSchedulerProvider.io())
                    .observeOn(mSchedulerProvider.ui())
                    .subscribe(new OnceLoadingObserver<GetParentCategoryResult>(mView) {
                        @Override
                        protected void onResponse(GetParentCategoryResult merchantResponse) {
                            // A response that is not successful is dropped, and the field keeps
                            // null.
                            if (merchantResponse.isSuccessful())
                                GoodsManagePresenter.this.merchantResponse = merchantResponse;
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // Outside onResponse this name refers to the presenter's field, so the
                            // list is built from the stored result, or from null after a failure.
                            convertParentCagegoryList(merchantResponse);
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            convertParentCagegoryList(merchantResponse);
                        }
                    });
        } else {
            GetStoreCategoryRequestParam param = new GetStoreCategoryRequestParam();
            param.setStoreId(mApplicationRepository.getStoreId());
            mGoodsRepository.getStoreCategory(param).subscribeOn(mSchedulerProvider.io())
                    .observeOn(mSchedulerProvider.ui())
                    .subscribe(new OnceLoadingObserver<GetStoreCategoryResult>(mView) {
                        @Override
                        protected void onResponse(GetStoreCategoryResult storeResponse) {
                            if (storeResponse.isSuccessful())
                                GoodsManagePresenter.this.storeResponse = storeResponse;
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            e.printStackTrace();
                            // storeResponse here is the presenter's field, which may still hold
                            // the result of an earlier successful load.
                            convertStroeCagegoryList(storeResponse);
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            convertStroeCagegoryList(storeResponse);
                        }
                    });
        }
    }

    /**
     * Clears both lists and then refills them. For example, a response with 3 categories gives
     * categoryList 5 entries (all, id -1, then the 3) and categoryManageBeans 3 entries. The view
     * is then given the list, and the goods of entry 0 are loaded.
     */
    private void convertParentCagegoryList(GetParentCategoryResult result) {
        categoryList.clear();
        categoryManageBeans.clear();
        categoryList.add(new GoodsCategoryBean(0L, 0L, "全部商品", true));
        categoryList.add(new GoodsCategoryBean(-1L, 0L, "未分类", false));
        if (result != null && result.getData() != null && result.getData().size() > 0) {
            for (int i = 0; i < result.getData().size(); i++) {
                GoodsCategoryBean bean = result.getData().get(i).convertGoodsCategoryBean();
                categoryList.add(bean);
                CategoryManageBean managebean = result.getData().get(i).convertCategoryBean();
                categoryManageBeans.add(managebean);
            }
        }
        if (categoryList.size() > 0) {
            mView.setGoodsCategoryView(categoryList);
            // Loads the "all goods" entry, also when it is already current: getGoodsByCategoryId
            // compares ids, so the current entry is forgotten first.
            curItem = null;
            getGoodsByCategoryId(categoryList.get(0));
        }
    }

    private void convertStroeCagegoryList(GetStoreCategoryResult result) {
        categoryList.clear();
        categoryManageBeans.clear();
        categoryList.add(new GoodsCategoryBean(0L, 0L, "全部商品", true));
        categoryList.add(new GoodsCategoryBean(-1L, 0L, "未分类", false));
        // The store categories are nested one level deeper, under the children of the returned
        // data, so each level is checked for null before the loop.
        if (result != null && result.getData() != null && result.getData().getChildren() != null && result.getData().getChildren().size() > 0) {
            for (int i = 0; i < result.getData().getChildren().size(); i++) {
                GoodsCategoryBean bean = result.getData().getChildren().get(i).convertGoodsCategoryBean();
                categoryList.add(bean);
                CategoryManageBean managebean = result.getData().getChildren().get(i).convertCategoryBean();
                categoryManageBeans.add(managebean);
            }
        }
        if (categoryList.size() > 0) {
            mView.setGoodsCategoryView(categoryList);
            curItem = null;
            getGoodsByCategoryId(categoryList.get(0));
        }
    }

    /**
     * Marks only the tapped first-level entry as selected before loading its goods. The position
     * must be a valid index into categoryList.
     */
    @Override
    public void changeCategory(int position, GoodsCategoryBean bean) {
        if (categoryList != null) {
            for (GoodsCategoryBean categoryBean : categoryList) {
                categoryBean.setSel(false);
            }
            categoryList.get(position).setSel(true);
        }
        getSecondCategory(position, bean);
    }

    /**
     * When the tapped entry has second-level categories, the goods of its first child are loaded
     * instead of the entry's own goods. For example, an entry with children 11 and 12 loads
     * category 11. That child's selection flag is not changed here.
     */
    private void getSecondCategory(int position, GoodsCategoryBean bean) {
        mView.refreshGoodsCategoryView();
        if (categoryList.get(position).getSecondCategory() != null && categoryList.get(position).getSecondCategory().size() > 0)
            getGoodsByCategoryId(categoryList.get(position).getSecondCategory().get(0));
        else
            getGoodsByCategoryId(bean);
    }

    @Override
    public void changeSecondCategory(int position, int secondPosition, GoodsCategoryBean bean) {
        // The selection flags are cleared and set only when the entry has children. The goods of
        // bean are loaded either way.
        if (categoryList != null && categoryList.get(position) != null && categoryList.get(position).getSecondCategory() != null && categoryList.get(position).getSecondCategory().size() > 0) {
            for (GoodsCategoryBean data : categoryList.get(position).getSecondCategory()) {
                data.setSel(false);
            }
            categoryList.get(position).getSecondCategory().get(secondPosition).setSel(true);
        }
        mView.refreshGoodsCategoryView();
        getGoodsByCategoryId(bean);
    }

    /**
     * Makes categoryBean the current category and starts a page-one load. In store mode it first
     * requests the status counts.
     */
    private void getGoodsByCategoryId(GoodsCategoryBean categoryBean) {
        // Tapping the category already shown does nothing. For example, with curItem id 5 a second
        // tap on id 5 returns here without a request, so the list is not reloaded.
        if (curItem != null && curItem.getId() == categoryBean.getId())
            return;
        // Switching category resets the status filter to the first tab ("all") when tabs exist.
        // A reload of the category list, which forgets the current entry, keeps the filter.
        if (curItem != null && goodsStatusList != null && goodsStatusList.size() > 0)
            curGoodsStatus = goodsStatusList.get(0);
        curItem = categoryBean;
        // initStatus sends the count request before refresh sends the goods request. The goods
        // filter comes from curGoodsStatus, not from the tab list, so it does not wait for the
        // counts.
        if (mView.isStoreGoodsManager())
            initStatus();
        refresh();
    }

    @Override
    public void refresh() {
        pageNo = 1;
        getGoodsDatas();
    }

    @Override
    public void loadMore() {
        // pageNo advances before the request is sent and is rolled back on failure, so a failed
        // load asks for the same page on the next attempt.
        pageNo++;
        getGoodsDatas();
    }

    /**
     * Sends one page request for the current category. The reply is appended to goodsList and
     * passed to the view. When the view reports neither mode, no request is sent.
     */
    private void getGoodsDatas() {
        if (pageNo == 1)
            goodsList.clear();
        if (mView.isMerchantGoodsManager()) {
            GetMerchantGoodsRequestParam param = new GetMerchantGoodsRequestParam();
            param.setPage(pageNo);
            param.setLimit(pageSize);
            GetMerchantGoodsRequestParam.FiltersBean filtersBean = new GetMerchantGoodsRequestParam.FiltersBean();
            filtersBean.setMerchantId(mApplicationRepository.getMerchantId());
            // Category filter: id 0 (all) sends none, id -1 sets the no-category flag to 2, and
            // any other id is sent as the category. The merchant request names the field
            // relationCategoryId, and the store request names it storeCategoryId.
            if (curItem.getId() != 0) {
                if (curItem.getId() == -1)
                    filtersBean.setNoCategory(2);
                else
                    filtersBean.setRelationCategoryId(curItem.getId());
            }
            param.setFilters(filtersBean);

            mGoodsRepository.getMerchantGoodsDatas(param).subscribeOn(mSchedulerProvider.io())
                    .observeOn(mSchedulerProvider.ui())
                    .subscribe(new OnceLoadingObserver<GetMerchantGoodsResult>(mView) {

                        @Override
                        protected void onResponse(GetMerchantGoodsResult result) {
                            if (result.isSuccessful()) {
                                totalPages = result.getTotalPages();
                                // More pages can be loaded while the current page is below the
                                // total. For example, pageNo 2 of 3 enables loading more, and
                                // pageNo 3 of 3 disables it.
                                boolean canLoadMore = pageNo < totalPages;
                                mView.changeCanLoadMoreView(canLoadMore);
                                if (result.getData() != null && result.getData().size() > 0) {
                                    for (GetMerchantGoodsResult.DataBean dataBean : result.getData()) {
                                        GoodsBean goodsBean = dataBean.convertGoodsBean();
                                        goodsList.add(goodsBean);
                                    }
                                }
                                // Page one hands the view the category name, the server total and
                                // the list. Later pages are only appended to goodsList, and the
                                // view is asked to refresh.
                                if (pageNo == 1)
                                    mView.setGoodsView(curItem.getName(), result.getTotal(), goodsList);
                                else
                                    mView.refreshGoodsView();
                            }
                            // A response that is not successful changes neither the list nor
                            // pageNo. Only the empty view is updated.
                            setEmptyView();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Undoes the increment made by loadMore. Page 1 is never lowered, so a
                            // failed refresh stays on page 1.
                            if (pageNo > 1) {
                                pageNo--;
                            }
                            super.onError(e);
                            mView.closeHeaderOrFooter();
                            setEmptyView();
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            mView.closeHeaderOrFooter();
                            setEmptyView();
                        }
                    });
        } else if (mView.isStoreGoodsManager()) {
            GetStoreGoodsRequestParam param = new GetStoreGoodsRequestParam();
            param.setPage(pageNo);
            param.setLimit(pageSize);
            GetStoreGoodsRequestParam.FiltersBean filtersBean = new GetStoreGoodsRequestParam.FiltersBean();
            filtersBean.setStoreId(mApplicationRepository.getStoreId());
            if (curItem.getId() != 0) {
                if (curItem.getId() == -1)
                    filtersBean.setNoCategory(2);
                else
                    filtersBean.setStoreCategoryId(curItem.getId());
            }
            // Status ids come from convertGoodsStatus: 0 adds no filter, 1 asks for goods not on
            // sale, 2 sets the maximum store stock to "0", and 3 asks for goods on sale. Any other
            // id adds no filter.
            if (curGoodsStatus != null) {
                switch (curGoodsStatus.getStatusId()) {
                    case 0:

                        break;
                    case 1:
                        filtersBean.setStoreCanSale(0);
                        break;
                    case 2:
                        filtersBean.setMaxStoreStockNum("0");
                        break;
                    case 3:
                        filtersBean.setStoreCanSale(1);
                        break;
                }
            }
            param.setFilters(filtersBean);
            mGoodsRepository.getStoreGoodsDatas(param).subscribeOn(mSchedulerProvider.io())
                    .observeOn(mSchedulerProvider.ui())
                    .subscribe(new OnceLoadingObserver<GetStoreGoodsResult>(mView) {

                        @Override
                        protected void onResponse(GetStoreGoodsResult result) {
                            if (result.isSuccessful()) {
                                totalPages = result.getTotalPages();
                                boolean canLoadMore = pageNo < totalPages;
                                mView.changeCanLoadMoreView(canLoadMore);
                                if (result.getData() != null && result.getData().size() > 0) {
                                    for (GetStoreGoodsResult.DataBean dataBean : result.getData()) {
                                        GoodsBean goodsBean = dataBean.convertGoodsBean();
                                        goodsList.add(goodsBean);
                                    }
                                }
                                if (pageNo == 1)
                                    mView.setGoodsView(curItem.getName(), result.getTotal(), goodsList);
                                else
                                    mView.refreshGoodsView();
                            }
                            setEmptyView();
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (pageNo > 1) {
                                pageNo--;
                            }
                            super.onError(e);
                            mView.closeHeaderOrFooter();
                            setEmptyView();
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            mView.closeHeaderOrFooter();
                            setEmptyView();
                        }
                    });
        }
    }

    /**
     * Called after each response and again from onError or onComplete, so the empty view follows
     * goodsList as it stands once the request ends.
     */
    private void setEmptyView() {
        if (goodsList.size() > 0)
            mView.hideEmptyView();
        else
            mView.showEmptyView();
    }

    /**
     * Rebuilds the status tabs for curItem. The tab list is cleared at once, and it is refilled
     * only when the count request ends.
     */
    private void initStatus() {
        goodsStatusList.clear();
        // The id -1 entry gets no count request, and the view is given the emptied tab list at the
        // end of this method.
        if (curItem.getId() != -1) {
            CountStoreProductRequestParam param = new CountStoreProductRequestParam();
            // Id 0, the "all" entry, sends no category, so the counts cover the whole store.
            if (curItem != null && curItem.getId() != 0)
                param.setStoreCategoryId(curItem.getId());
            param.setStoreId(mApplicationRepository.getStoreId());
            mGoodsRepository.countStoreProduct(param).subscribeOn(mSchedulerProvider.io())
                    .observeOn(mSchedulerProvider.ui())
                    .subscribe(new OnceLoadingObserver<CountStoreProductResult>(mView) {
                        @Override
                        protected void onResponse(CountStoreProductResult result) {
                            // The four counts map in order to the status ids 0 to 3 that
                            // convertGoodsStatus gives the tabs.
                            allCount = result.get_$0();
                            offShelfCount = result.get_$1();
                            soldOutCount = result.get_$2();
                            canSaleCount = result.get_$3();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            convertGoodsStatus(allCount, offShelfCount, soldOutCount, canSaleCount);
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            convertGoodsStatus(allCount, offShelfCount, soldOutCount, canSaleCount);
                        }
                    });
        } else
            mView.setGoodsStatusView(goodsStatusList);
    }

    /**
     * Tab order sets each status id and is relied on by the switch in getGoodsDatas. The tab of
     * the current filter starts selected, and with none the first tab, "all".
     */
    private void convertGoodsStatus(int allCount, int offShelfCount, int soldOutCount, int canSaleCount) {
        // For example, a curGoodsStatus with status id 2 makes only the third tab start selected.
        // The four tabs are appended to goodsStatusList, which initStatus has already cleared.
        int selId = curGoodsStatus == null ? 0 : curGoodsStatus.getStatusId();
        GoodsStatusBean goodsStatusBean = new GoodsStatusBean(0, "全部", allCount, selId == 0);
        goodsStatusList.add(goodsStatusBean);
        GoodsStatusBean bean = new GoodsStatusBean(1, "已下架", offShelfCount, selId == 1);
        goodsStatusList.add(bean);
        GoodsStatusBean soldBean = new GoodsStatusBean(2, "已售罄", soldOutCount, selId == 2);
        goodsStatusList.add(soldBean);
        GoodsStatusBean canSaleBean = new GoodsStatusBean(3, "可售", canSaleCount, selId == 3);
        goodsStatusList.add(canSaleBean);
        mView.setGoodsStatusView(goodsStatusList);
    }

    /**
     * Makes the tapped tab the filter and reloads page one of the same category. The counts are
     * not fetched again.
     */
    @Override
    public void changeSelStatus(int position, GoodsStatusBean bean) {
        if (goodsStatusList != null) {
            for (GoodsStatusBean goodsStatusBean : goodsStatusList) {
                goodsStatusBean.setSel(false);
            }
            curGoodsStatus = goodsStatusList.get(position);
            goodsStatusList.get(position).setSel(true);
        }
        mView.refreshGoodsStatusView();
        refresh();
    }

    @Override
    public void editClick(GoodsBean item) {
        if (mView.isMerchantGoodsManager())
            mView.openEditMerchantGoodsPage(item);
        else
            mView.openEditStoreGoodsPage(item);
    }

    @Override
    public void ontheshelfClick(GoodsBean item) {
        mView.showOntheshelfDailog(item);
    }

    @Override
    public void ontheshelfDialogConfirmClick(GoodsBean item) {
        // 1 puts the goods on sale, and offtheshelfDialogConfirmClick sends 0 to take them off
        // sale.
        onOrOffTheshelf(item, 1);
    }

    @Override
    public void offtheshelfClick(GoodsBean item) {
        mView.showOfftheshelfDailog(item);
    }

    @Override
    public void offtheshelfDialogConfirmClick(GoodsBean item) {
        onOrOffTheshelf(item, 0);
    }

    /**
     * Sends a single-item id list with the new on-sale value. On success the item is updated in
     * place and the view is refreshed without reloading the page. On failure the server message is
     * shown.
     */
    private void onOrOffTheshelf(GoodsBean item, int canSale) {
        if (mView.isMerchantGoodsManager()) {
            MerchantProductCanSaleRequsetParam param = new MerchantProductCanSaleRequsetParam();
            List<Long> mpIds = new ArrayList<>();
            mpIds.add(item.getMpId());
            param.setMpIdList(mpIds);
            param.setCanSale(canSale);
            mGoodsRepository.merchantProductCanSale(param).subscribeOn(mSchedulerProvider.io())
                    .observeOn(mSchedulerProvider.ui())
                    .subscribe(new OnceLoadingObserver<LibraryBaseResponse>(mView) {
                        @Override
                        protected void onResponse(LibraryBaseResponse response) {
                            if (response.isSuccessful()) {
                                if (canSale == 1)
                                    mView.showMessage("商品上架成功");
                                else
                                    mView.showMessage("商品下架成功");
                                item.setCanSale(canSale);
                                mView.refreshGoodsView();
                            } else
                                mView.showMessage(response.getMessage());
                        }
                    });
        } else {
            StoreMpCanSaleByMpInfoRequsetParam param = new StoreMpCanSaleByMpInfoRequsetParam();
            List<Long> mpIds = new ArrayList<>();
            mpIds.add(item.getMpId());
            param.setMpIdList(mpIds);
            param.setCanSale(canSale);
            mGoodsRepository.storeMpCanSaleByMpInfo(param).subscribeOn(mSchedulerProvider.io())
                    .observeOn(mSchedulerProvider.ui())
                    .subscribe(new OnceLoadingObserver<LibraryBaseResponse>(mView) {
                        @Override
                        protected void onResponse(LibraryBaseResponse response) {
                            if (response.isSuccessful()) {
                                if (canSale == 1)
                                    mView.showMessage("商品上架成功");
                                else
                                    mView.showMessage("商品下架成功");
                                // Only the store path reloads the status counts after a shelf
                                // change. The rebuilt tabs keep the current filter's tab selected.
                                initStatus();
                                item.setCanSale(canSale);
                                mView.refreshGoodsView();
                            } else
                                mView.showMessage(response.getMessage());
                        }
                    });
        }
    }

    @Override
    public void setStockClick(GoodsBean item) {
        mView.openSetStockPage(item);
    }

    @Override
    public void deleteClick(GoodsBean item) {
        mView.showDeleteDialog(item);
    }

    @Override
    public void deleteDialogConfirmClick(GoodsBean item) {

    }

    @Override
    public void moneyClick(GoodsBean item) {
        mView.openSetPricesPage(item);
    }

    @Override
    public void setCategoryClick(GoodsBean item) {
        // Preselects the first entry of categoryManageBeans, which is the first server category
        // because the two fixed entries are not in that list. With no server categories the dialog
        // receives an empty list.
        for (int i = 0; i < categoryManageBeans.size(); i++) {
            if (i == 0)
                categoryManageBeans.get(i).setSel(true);
            else
                categoryManageBeans.get(i).setSel(false);
        }
        mView.showSetCategoryDialog(item, categoryManageBeans);
    }

    /**
     * Assigns one goods item to the category with id categoryit. The merchant mode sends the
     * category with a one-item id list, and the store mode sends a one-item list of
     * category-and-goods pairs. A successful reply reloads page one, and a reply that is not
     * successful shows nothing.
     */
    @Override
    public void categorySetClick(GoodsBean item, Long categoryit) {
        if (mView.isMerchantGoodsManager()) {
            SetMerchantGoodsCategoryRequestParam param = new SetMerchantGoodsCategoryRequestParam();
            param.setCategoryTreeNodeId(categoryit);
            List<Long> list = new ArrayList<>();
            list.add(item.getMpId());
            param.setMpIdList(list);
            mGoodsRepository.setMerchantGoodsCategory(param).subscribeOn(mSchedulerProvider.io())
                    .observeOn(mSchedulerProvider.ui())
                    .subscribe(new OnceLoadingObserver<LibraryBaseResponse>(mView) {
                        @Override
                        protected void onResponse(LibraryBaseResponse response) {
                            if (response.isSuccessful()) {
                                mView.showMessage("设置成功");
                                refresh();
                            }
                        }
                    });
        } else {
            List<SetStoreGoodsCategoryRequestParam> list = new ArrayList<>();
            SetStoreGoodsCategoryRequestParam param = new SetStoreGoodsCategoryRequestParam();
            param.setCategoryTreeNodeRelationId(categoryit);
            param.setMerchantProductId(item.getMpId());
            list.add(param);
            mGoodsRepository.setStoreGoodsCategory(list).subscribeOn(mSchedulerProvider.io())
                    .observeOn(mSchedulerProvider.ui())
                    .subscribe(new OnceLoadingObserver<LibraryBaseResponse>(mView) {
                        @Override
                        protected void onResponse(LibraryBaseResponse response) {
                            if (response.isSuccessful()) {
                                mView.showMessage("设置成功");
                                refresh();
                            }
                        }
                    });
        }
    }

    @Override
    public void moreClick(GoodsBean item) {

    }
}

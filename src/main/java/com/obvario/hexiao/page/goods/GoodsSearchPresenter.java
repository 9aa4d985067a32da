/*
 * Drives a goods search screen that works in one of two modes, merchant goods or store goods,
 * which it learns by asking the view on each call. onStart has the view read its launch data and
 * then loads the category list that setCategoryClick later hands to the category dialog. Search,
 * refresh and loadMore share pageNo and goodsList: page 1 clears the list and gives it to the
 * view, and later pages append to the same list and ask the view to redraw. Shelf and category
 * changes update the tapped GoodsBean only after the server reports success, and they set
 * needRefreshPrePage, which onDestroy turns into an RxBus event. Requests subscribe on the io
 * scheduler and deliver results on the ui scheduler.
 */
package com.obvario.hexiao.page.goods;

import com.base.library.data.LibraryBaseResponse;
import com.base.library.util.Preconditions;
import com.base.library.util.TextUtil;
import com.base.library.util.rxbus.RxBusUtil;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.base.BaseRxJavaPresenter;
import com.obvario.hexiao.bean.CategoryManageBean;
import com.obvario.hexiao.bean.GoodsBean;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.goods.GoodsRepository;
import com.obvario.hexiao.data.goods.request.GetMerchantGoodsRequestParam;
import com.obvario.hexiao.data.goods.request.GetParentCategoryRequestParam;
import com.obvario.hexiao.data.goods.request.GetStoreCategoryRequestParam;
import com.obvario.hexiao.data.goods.request.GetStoreGoodsRequestParam;
import com.obvario.hexiao.data.goods.request.MerchantProductCanSaleRequsetParam;
import com.obvario.hexiao.data.goods.request.SetMerchantGoodsCategoryRequestParam;
import com.obvario.hexiao.data.goods.request.SetStoreGoodsCategoryRequestParam;
import com.obvario.hexiao.data.goods.request.StoreMpCanSaleByMpInfoRequsetParam;
import com.obvario.hexiao.data.goods.response.GetMerchantGoodsResult;
import com.obvario.hexiao.data.goods.response.GetParentCategoryResult;
import com.obvario.hexiao.data.goods.response.GetStoreCategoryResult;
import com.obvario.hexiao.data.goods.response.GetStoreGoodsResult;
import com.obvario.hexiao.data.user.UserRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * mView is not declared here and comes through BaseRxJavaPresenter; every method below reads the
 * view's current mode from it instead of caching it.
 */
public class GoodsSearchPresenter extends BaseRxJavaPresenter<GoodsSearchContract.View> implements GoodsSearchContract.Presenter {

    /**
     * Collaborators are assigned once in the constructor, each after a null check, and are not
     * reassigned afterwards.
     */
    private IApplicationRepository mApplicationRepository;
    private ISchedulerProvider mSchedulerProvider;
    private UserRepository mUserRepository;
    private GoodsRepository mGoodsRepository;

    /**
     * Starts false and becomes true after any successful shelf or category change; onDestroy reads
     * it to decide whether to post the reload event.
     */
    private boolean needRefreshPrePage = false;

    /**
     * Filled by the initCategory responses and only ever appended to; setCategoryClick resets its
     * selection flags before it is shown.
     */
    List<CategoryManageBean> categoryManageBeans = new ArrayList<>();

    /**
     * pageNo is 1-based: refresh sets it to 1 and loadMore raises it before the request, and
     * pageSize is sent as the limit, 10 items per request.
     */
    int pageNo = 1;
    int pageSize = 10;
    //总页数
    private int totalPages = 0;

    /**
     * Cleared and appended in place and never replaced, so the list reference given to
     * setGoodsView also holds the items appended by later pages.
     */
    private List<GoodsBean> goodsList = new ArrayList<>();

    /**
     * Each dependency goes through Preconditions.checkNotNull with a message naming it, so a
     * missing binding is reported at construction rather than at first use.
     */
    @Inject
    public GoodsSearchPresenter(IApplicationRepository applicationRepository, ISchedulerProvider schedulerProvider, UserRepository userRepository, GoodsRepository goodsRepository) {
        this.mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        this.mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        this.mUserRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
        this.mGoodsRepository = Preconditions.checkNotNull(goodsRepository, "goodsRepository cannot be null");
    }

    /**
     * getIntentData runs before initCategory because initCategory branches on
     * mView.isMerchantGoodsSearch().
     */
    @Override
    public void onStart() {
        mView.getIntentData();

        initCategory();

    }

    /**
     * In merchant mode this asks for parent categories by merchant id and converts each returned
     * item. In store mode it asks for the store category by store id and converts the children of
     * the returned node. Converted entries are appended to categoryManageBeans, and a response
     * that is not successful or has no entries leaves the list as it was.
     */
    public void initCategory() {
        if (mView.isMerchantGoodsSearch()) {
            GetParentCategoryRequestParam param = new GetParentCategoryRequestParam();
            param.setMerchantId(mApplicationRepository.getMerchantId());
            mGoodsRepository.getParentCategory(param)
                    .subscribeOn(mSchedulerProvider.io())
                    .observeOn(mSchedulerProvider.ui())
                    .subscribe(new OnceLoadingObserver<GetParentCategoryResult>(mView) {
                        @Override
                        protected void onResponse(GetParentCategoryResult result) {
                            if (result.isSuccessful() && result != null && result.getData() != null && result.getData().size() > 0) {
                                for (int i = 0; i < result.getData().size(); i++) {
                                    CategoryManageBean bean = result.getData().get(i).convertCategoryBean();
                                    categoryManageBeans.add(bean);
                                }
                            }
                        }
                    });
        } else {
            GetStoreCategoryRequestParam param = new GetStoreCategoryRequestParam();
            param.setStoreId(mApplicationRepository.getStoreId());
            mGoodsRepository.getStoreCategory(param)
                    .subscribeOn(mSchedulerProvider.io())
                    .observeOn(mSchedulerProvider.ui())
                    .subscribe(new OnceLoadingObserver<GetStoreCategoryResult>(mView) {
                        @Override
                        protected void onResponse(GetStoreCategoryResult result) {
                            // The store response carries one root node, and only its direct
                            // children become dialog entries; the root itself is not added.
                            if (result.isSuccessful() && result != null && result.getData() != null && result.getData().getChildren() != null && result.getData().getChildren().size() > 0) {
                                for (int i = 0; i < result.getData().getChildren().size(); i++) {
                                    CategoryManageBean bean = result.getData().getChildren().get(i).convertCategoryBean();
                                    categoryManageBeans.add(bean);
                                }
                            }
                        }
                    });
        }
    }

    /**
     * The old results are cleared first. An empty keyword, as judged by TextUtil.isEmpty, shows
     * the emptied list without any request, and any other keyword restarts paging from page 1.
     */
    public void actionSearchClick() {
        goodsList.clear();
        if (TextUtil.isEmpty(mView.getKeyWord())) {
            mView.setGoodsView(goodsList);
        } else {
            refresh();
        }
    }

    @Override
    public void refresh() {
        pageNo = 1;
        getGoodsDatas();
    }

    /**
     * pageNo is raised before the request is sent, so getGoodsDatas sees a value other than 1 and
     * appends to the list instead of clearing it.
     */
    @Override
    public void loadMore() {
        pageNo = pageNo + 1;
        getGoodsDatas();
    }

    /**
     * Sends the keyword as the chineseName filter together with the merchant or store id, with
     * page = pageNo and limit = pageSize. It then merges the returned page into goodsList and
     * chooses how the view is updated.
     */
    private void getGoodsDatas() {
        // Clearing here, before the request, means a refresh drops earlier pages even if the new
        // request later fails.
        if (pageNo == 1) {
            goodsList.clear();
        }
        if (mView.isMerchantGoodsSearch()) {
            GetMerchantGoodsRequestParam param = new GetMerchantGoodsRequestParam();
            param.setPage(pageNo);
            param.setLimit(pageSize);
            GetMerchantGoodsRequestParam.FiltersBean bean = new GetMerchantGoodsRequestParam.FiltersBean();
            bean.setChineseName(mView.getKeyWord());
            bean.setMerchantId(mApplicationRepository.getMerchantId());
            param.setFilters(bean);

            mGoodsRepository.getMerchantGoodsDatas(param)
                    .subscribeOn(mSchedulerProvider.io())
                    .observeOn(mSchedulerProvider.ui())
                    .subscribe(new OnceLoadingObserver<GetMerchantGoodsResult>(mView) {
                        @Override
                        protected void onResponse(GetMerchantGoodsResult result) {
                            if (result.isSuccessful()) {
                                totalPages = result.getTotalPages();
                                // Example: on page 1 with totalPages 3, 1 < 3 keeps load-more
                                // enabled; on page 3, 3 < 3 is false and it is turned off.
                                boolean canLoadMore = pageNo < totalPages;
                                mView.changeCanLoadMoreView(canLoadMore);
                                // A null or empty page adds nothing; on page 1 that leads to
                                // showEmptyView below.
                                if (result.getData() != null && result.getData().size() > 0) {
                                    for (GetMerchantGoodsResult.DataBean dataBean : result.getData()) {
                                        goodsList.add(dataBean.convertGoodsBean());
                                    }
                                }

                                // Page 1 hands the whole list to the view or shows the empty
                                // state. Later pages only call refreshGoodsView because their
                                // items were appended to the list the view already holds.
                                if (pageNo == 1) {
                                    if (goodsList.size() > 0) {
                                        mView.setGoodsView(goodsList);
                                    } else {
                                        mView.showEmptyView();
                                    }
                                } else {
                                    mView.refreshGoodsView();
                                }
                            }
                        }

                        // Runs when the stream completes after onResponse, whether or not the
                        // response reported success, so the header or footer is closed in both
                        // cases; super is called first so the base observer's completion handling
                        // still runs.
                        @Override
                        public void onComplete() {
                            super.onComplete();
                            mView.closeHeaderOrFooter();
                        }
                    });

        } else if (mView.isStoreGoodsSearch()) {
            // Same paging and filter shape as the merchant branch but keyed by store id. If the
            // view reports neither mode, getGoodsDatas sends no request and only the page-1 clear
            // above takes effect.
            GetStoreGoodsRequestParam param = new GetStoreGoodsRequestParam();
            param.setPage(pageNo);
            param.setLimit(pageSize);
            GetStoreGoodsRequestParam.FiltersBean bean = new GetStoreGoodsRequestParam.FiltersBean();
            bean.setChineseName(mView.getKeyWord());
            bean.setStoreId(mApplicationRepository.getStoreId());
            param.setFilters(bean);

            mGoodsRepository.getStoreGoodsDatas(param)
                    .subscribeOn(mSchedulerProvider.io())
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
                                        goodsList.add(dataBean.convertGoodsBean());
                                    }
                                }

                                if (pageNo == 1) {
                                    if (goodsList.size() > 0) {
                                        mView.setGoodsView(goodsList);
                                    } else {
                                        mView.showEmptyView();
                                    }
                                } else {
                                    mView.refreshGoodsView();
                                }
                            }
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            mView.closeHeaderOrFooter();
                        }
                    });

        }
    }

    /**
     * Any mode other than merchant opens the store edit page, including the case where the view
     * reports neither mode.
     */
    @Override
    public void editClick(GoodsBean bean) {
        if (mView.isMerchantGoodsSearch()) {
            mView.openEditMerchantGoodsPage(bean);
        } else {
            mView.openEditStoreGoodsPage(bean);
        }
    }


    @Override
    public void moreClick(GoodsBean bean) {

    }

    /**
     * These click handlers only open a confirmation dialog; the actual change is sent from the
     * matching DialogConfirmClick method.
     */
    @Override
    public void ontheshelfClick(GoodsBean bean) {
        mView.showOntheshelfDailog(bean);
    }

    @Override
    public void ontheshelfDialogConfirmClick(GoodsBean bean) {
        // canSale 1 puts the product on the shelf here, and offtheshelfDialogConfirmClick passes 0
        // to take it off.
        onOrOffTheshelf(bean, 1);
    }

    @Override
    public void offtheshelfClick(GoodsBean bean) {
        mView.showOfftheshelfDailog(bean);
    }

    @Override
    public void offtheshelfDialogConfirmClick(GoodsBean bean) {
        onOrOffTheshelf(bean, 0);
    }

    /**
     * Both branches send a one-element list holding item.getMpId() and the given canSale flag to
     * the merchant or store endpoint. On success the flag is written into the same GoodsBean held
     * in goodsList, the view redraws and needRefreshPrePage is set. On failure the server message
     * is shown and the item is left unchanged.
     */
    private void onOrOffTheshelf(GoodsBean item, int canSale) {
        if (mView.isMerchantGoodsSearch()) {
            MerchantProductCanSaleRequsetParam param = new MerchantProductCanSaleRequsetParam();
            List<Long> list = new ArrayList<>();
            list.add(item.getMpId());
            param.setMpIdList(list);
            param.setCanSale(canSale);

            mGoodsRepository.merchantProductCanSale(param)
                    .subscribeOn(mSchedulerProvider.io())
                    .observeOn(mSchedulerProvider.ui())
                    .subscribe(new OnceLoadingObserver<LibraryBaseResponse>(mView) {
                        @Override
                        protected void onResponse(LibraryBaseResponse response) {
                            if (response.isSuccessful()) {
                                // The local item is changed only after the server confirms, so the
                                // list never shows a shelf state that the server rejected.
                                item.setCanSale(canSale);
                                mView.refreshGoodsView();
                                needRefreshPrePage = true;
                            } else {
                                mView.showMessage(response.getMessage());
                            }
                        }
                    });

        } else {
            StoreMpCanSaleByMpInfoRequsetParam param = new StoreMpCanSaleByMpInfoRequsetParam();
            List<Long> list = new ArrayList<>();
            list.add(item.getMpId());
            param.setMpIdList(list);
            param.setCanSale(canSale);

            mGoodsRepository.storeMpCanSaleByMpInfo(param)
                    .subscribeOn(mSchedulerProvider.io())
                    .observeOn(mSchedulerProvider.ui())
                    .subscribe(new OnceLoadingObserver<LibraryBaseResponse>(mView) {
                        @Override
                        protected void onResponse(LibraryBaseResponse response) {
                            if (response.isSuccessful()) {
                                item.setCanSale(canSale);
                                mView.refreshGoodsView();
                                needRefreshPrePage = true;
                            } else {
                                mView.showMessage(response.getMessage());
                            }
                        }
                    });
        }
    }

    @Override
    public void setStockClick(GoodsBean bean) {
        mView.openSetStockPage(bean);
    }

    @Override
    public void deleteClick(GoodsBean bean) {
        mView.showDeleteDialog(bean);
    }

    @Override
    public void deleteDialogConfirmClick(GoodsBean bean) {

    }

    @Override
    public void moneyClick(GoodsBean bean) {
        mView.openSetPricesPage(bean);
    }

    /**
     * Marks only the first category as selected each time, discarding any selection left from an
     * earlier dialog. If no categories have loaded, the dialog receives an empty list.
     */
    @Override
    public void setCategoryClick(GoodsBean bean) {
        for (int i = 0; i < categoryManageBeans.size(); i++) {
            if (i == 0) {
                categoryManageBeans.get(i).setSel(true);
            } else {
                categoryManageBeans.get(i).setSel(false);
            }
        }
        mView.showSetCategoryDialog(bean, categoryManageBeans);
    }

    /**
     * The merchant endpoint takes one param holding the tree node id and a list of product ids.
     * The store endpoint takes a list of per-product params and receives the same id as
     * categoryTreeNodeRelationId. On success both show a message, clear the item's no-category
     * flag by setting it to 0, redraw and set needRefreshPrePage; a failed response shows nothing.
     */
    @Override
    public void categorySetClick(GoodsBean item, Long categoryTreeNodeId) {
        if (mView.isMerchantGoodsSearch()) {

            SetMerchantGoodsCategoryRequestParam param = new SetMerchantGoodsCategoryRequestParam();
            param.setCategoryTreeNodeId(categoryTreeNodeId);
            List<Long> list = new ArrayList<>();
            list.add(item.getMpId());
            param.setMpIdList(list);

            mGoodsRepository.setMerchantGoodsCategory(param)
                    .subscribeOn(mSchedulerProvider.io())
                    .observeOn(mSchedulerProvider.ui())
                    .subscribe(new OnceLoadingObserver<LibraryBaseResponse>(mView) {
                        @Override
                        protected void onResponse(LibraryBaseResponse response) {
                            if (response.isSuccessful()) {
                                mView.showMessage("设置成功");
                                item.setNoCategory(0);
                                mView.refreshGoodsView();
                                needRefreshPrePage = true;
                            }
                        }
                    });
        } else {

            // A single-element list, one param for this product: item.getMpId() goes in as
            // merchantProductId.
            List<SetStoreGoodsCategoryRequestParam> list = new ArrayList<>();
            SetStoreGoodsCategoryRequestParam param = new SetStoreGoodsCategoryRequestParam();
            param.setCategoryTreeNodeRelationId(categoryTreeNodeId);
            param.setMerchantProductId(item.getMpId());
            list.add(param);

            mGoodsRepository.setStoreGoodsCategory(list)
                    .subscribeOn(mSchedulerProvider.io())
                    .observeOn(mSchedulerProvider.ui())
                    .subscribe(new OnceLoadingObserver<LibraryBaseResponse>(mView) {
                        @Override
                        protected void onResponse(LibraryBaseResponse response) {
                            if (response.isSuccessful()) {
                                mView.showMessage("设置成功");
                                item.setNoCategory(0);
                                mView.refreshGoodsView();
                                needRefreshPrePage = true;
                            }
                        }
                    });
        }
    }

    /**
     * The event is posted only if at least one change succeeded while this screen was open;
     * otherwise the previous page is left alone.
     */
    @Override
    public void onDestroy() {
        if (needRefreshPrePage) {
            // tell the previous goods page to reload
            RxBusUtil.send(17);
        }
    }
}

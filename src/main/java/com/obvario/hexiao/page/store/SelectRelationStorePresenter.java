/*
 * Loads the merchant's stores page by page into one list, lets the user tick stores, and sends all
 * goods ids together with the ticked store ids in one dispatch request. onStart must run first: it
 * makes the view read its intent, copies the goods ids and starts refresh. Each refresh raises a
 * generation counter that its request chain captures. getStores calls itself from onComplete for
 * as long as a page adds a store not seen before, so one refresh fetches every page in sequence.
 * The list, the seen-id set and the counter are shared by all callbacks, which run on the ui
 * scheduler.
 */
package com.obvario.hexiao.page.store;

import com.base.library.util.Preconditions;
import com.base.library.util.TextUtil;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.base.BaseRxJavaPresenter;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.goods.GoodsRepository;
import com.obvario.hexiao.data.goods.request.MerchantProductDispatchStoreRequestParam;
import com.obvario.hexiao.data.store.StoreRepository;
import com.obvario.hexiao.data.store.request.GetStoresRequestParam;
import com.obvario.hexiao.data.store.response.GetStoreResult;
import com.obvario.hexiao.data.user.UserRepository;
import com.obvario.hexiao.model.Store;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * Presenter for linking the merchant goods chosen on the batch page to several stores: the
 * merchant's stores are listed (filtered by the search keyword), the user ticks some, and submit
 * dispatches every goods id to every ticked store (merchantProductDispatch.do).
 */
public class SelectRelationStorePresenter extends BaseRxJavaPresenter<SelectRelationStoreContract.View> implements
        SelectRelationStoreContract.Presenter {

    /**
     * shelfType sent with the dispatch: 0 = the goods arrive in the stores off the shelf, so each
     * store puts them on sale itself (the same 0/1 meaning as canSale on the shelf endpoints).
     */
    private static final int SHELF_TYPE_OFF = 0;

    private IApplicationRepository mApplicationRepository;
    private ISchedulerProvider mSchedulerProvider;
    private UserRepository mUserRepository;
    private StoreRepository mStoreRepository;
    private GoodsRepository mGoodsRepository;

    /**
     * One-based page of the store list. The page has no load-more, so the following pages are
     * requested one after another until a page brings no new store.
     */
    private int pageNo = 1;
    /**
     * The view is handed this list instance itself, not a copy, so a select flag toggled here is
     * what refreshStoreView redraws.
     */
    List<Store> list = new ArrayList<>();
    /**
     * Ids of the stores already in list. When add returns false the store is a repeat: it is
     * skipped and hasNew stays false.
     */
    private final Set<Long> loadedStoreIds = new HashSet<>();
    /**
     * Raised by every refresh, so answers to an earlier search are ignored.
     */
    private int loadGeneration = 0;
    /**
     * Starts empty, so a view that returns null goods ids still leads to the choose-goods message
     * on submit.
     */
    private List<Long> mpIds = new ArrayList<>();
    /**
     * Set before the dispatch request and cleared in onResponse or onError, so submit taps in
     * between do nothing.
     */
    private boolean isSubmitting = false;

    @Inject
    public SelectRelationStorePresenter(IApplicationRepository applicationRepository, ISchedulerProvider schedulerProvider,
                                        UserRepository userRepository, StoreRepository storeRepository, GoodsRepository goodsRepository) {
        mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        mUserRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
        mStoreRepository = Preconditions.checkNotNull(storeRepository, "storeRepository cannot be null");
        mGoodsRepository = Preconditions.checkNotNull(goodsRepository, "goodsRepository cannot be null");
    }

    @Override
    public void onStart() {
        // getIntentData comes first so that goodsIds can return the intent values; goodsIds is
        // called twice and the second result is the one kept.
        mView.getIntentData();
        if (mView.goodsIds() != null) {
            mpIds = mView.goodsIds();
        }
        // The submit button starts disabled, and only storesItemClick enables it, once at least
        // one store is ticked.
        mView.refreshSubmintStatus(false);
        refresh();
    }

    @Override
    public void refresh() {
        // Page one makes getStores clear the list and the seen ids. Raising the generation makes
        // any request still running for the old search drop its result.
        pageNo = 1;
        loadGeneration++;
        getStores();
    }

    private void getStores() {
        GetStoresRequestParam param = new GetStoresRequestParam();
        param.setCurrentPage(pageNo);
        // A merchant id of 0 is treated as "none" and left out of the request.
        if (mApplicationRepository.getMerchantId() != 0) {
            param.setMerchantId(mApplicationRepository.getMerchantId());
        }
        // The keyword is read again for every page, so text typed while later pages are loading
        // also filters those pages.
        if (!TextUtil.isEmpty(mView.getStoreKeyWord())) {
            param.setOrgName(mView.getStoreKeyWord());
        }
        // Only the first page clears the list. The ticks go with the old Store objects, so the
        // button is disabled again.
        if (pageNo == 1) {
            list.clear();
            loadedStoreIds.clear();
            mView.refreshSubmintStatus(false);
        }
        // Captured per request so the callbacks can compare it with the current counter. For
        // example, a refresh during page 3 of generation 1 raises the counter to 2, and page 3's
        // results are then ignored.
        final int generation = loadGeneration;
        mStoreRepository.getStores(param)
                .subscribeOn(mSchedulerProvider.io()).observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<GetStoreResult>(mView) {
                    // Belongs to this one request: true once this page has added at least one
                    // store.
                    private boolean hasNew = false;

                    @Override
                    protected void onResponse(GetStoreResult result) {
                        // A response to a list that has been refreshed since is dropped.
                        if (generation != loadGeneration || result.getListObj() == null) {
                            return;
                        }
                        for (GetStoreResult.ListObjBean res : result.getListObj()) {
                            Store store = res.convertStoreBean();
                            // A server that ignores the page number sends the same stores again;
                            // those are skipped and end the paging.
                            if (loadedStoreIds.add(store.getStoreId())) {
                                list.add(store);
                                hasNew = true;
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        // The next page is asked for only after this request's loading dialog is
                        // closed.
                        super.onComplete();
                        if (generation != loadGeneration) {
                            return;
                        }
                        // The list is shown after every page, so stores appear as the pages
                        // arrive.
                        showListView();
                        if (hasNew) {
                            // Example: page 1 brings 10 new stores, page 2 brings 5, and page 3
                            // brings nothing or only ids already seen. Pages 2 and 3 are
                            // requested, and page 3 ends the loop with resetRefreshLayout.
                            pageNo++;
                            getStores();
                        } else {
                            mView.resetRefreshLayout();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error ends the paging; the pages that did arrive stay in the list and
                        // are shown.
                        super.onError(e);
                        if (generation != loadGeneration) {
                            return;
                        }
                        showListView();
                        mView.resetRefreshLayout();
                    }
                });
    }

    private void showListView() {
        if (list.size() > 0) {
            mView.showStoresView(list);
        } else {
            mView.showEmptyListView();
        }
    }

    @Override
    public void backBtnClick() {
        mView.closeCurrentPage();
    }

    @Override
    public void storesItemClick(Store item, int position) {
        // The store to toggle is found by position in this list; a stale or out-of-range position
        // is ignored.
        if (position < 0 || position >= list.size()) {
            return;
        }
        Store store = list.get(position);
        store.setSelect(!store.isSelect());
        mView.refreshStoreView();
        // The ticked stores are counted again on every tap, so unticking the last one disables
        // submit.
        mView.refreshSubmintStatus(getSelectedStoreIds().size() > 0);
    }

    /**
     * Returns the ids in list order; an empty result means no store is ticked.
     */
    private List<Long> getSelectedStoreIds() {
        List<Long> ids = new ArrayList<>();
        for (Store store : list) {
            if (store.isSelect()) {
                ids.add(store.getStoreId());
            }
        }
        return ids;
    }

    @Override
    public void submitClick() {
        List<Long> storeIds = getSelectedStoreIds();
        // The checks run in order (stores, goods, request already running), and the first one that
        // fails stops the submit.
        if (storeIds.size() <= 0) {
            mView.showMessage("请选择店铺");
            return;
        }
        if (mpIds == null || mpIds.size() <= 0) {
            mView.showMessage("请选择商品");
            return;
        }
        // A tap while a dispatch is still running does nothing and shows no message.
        if (isSubmitting) {
            return;
        }
        isSubmitting = true;
        MerchantProductDispatchStoreRequestParam param = new MerchantProductDispatchStoreRequestParam();
        param.setShelfType(SHELF_TYPE_OFF);
        // A copy of the goods ids is sent, so later changes to mpIds do not reach the request
        // object.
        param.setMpIdList(new ArrayList<>(mpIds));
        param.setStoreIdList(storeIds);
        mGoodsRepository.merchantProductDispatch(param)
                .subscribeOn(mSchedulerProvider.io()).observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<Object>(mView) {
                    @Override
                    protected void onResponse(Object response) {
                        // On success the flag is cleared, the message is shown and the page
                        // closes.
                        isSubmitting = false;
                        mView.showMessage("关联成功");
                        mView.closeCurrentPage();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After a failure the flag is cleared so the user can submit again; the
                        // ticks stay as they were.
                        isSubmitting = false;
                    }
                });
    }
}

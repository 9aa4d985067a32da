/*
 * Loads a store's poster list ten items at a time and feeds it to the view, keeping every loaded
 * page in one list it owns. refreshPosters resets to page one, and loadMorePosters raises the page
 * number before each request. Each response merges into the shared list, updates whether more
 * pages exist, and reports the page's item count on the bus. Deleting goes through the view's
 * confirm dialog, and once the delete call completes the list reloads from page one.
 */
package com.obvario.hexiao.page.store.decoration.posterlist;

import android.util.Log;

import com.base.library.util.Preconditions;
import com.base.library.util.rxbus.RxBusUtil;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.base.BaseRxJavaPresenter;
import com.obvario.hexiao.bean.StorePosterListBean;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.store.StoreRepository;
import com.obvario.hexiao.data.store.request.DeletePosterRequestParam;
import com.obvario.hexiao.data.store.request.GetPosterListRequsetParam;
import com.obvario.hexiao.data.store.response.GetPosterListResult;
import com.obvario.hexiao.data.user.UserRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PosterListPresenter extends BaseRxJavaPresenter<PosterListContract.View> implements PosterListContract.Presenter {
    private IApplicationRepository mApplicationRepository;
    private UserRepository mUserRepository;
    private StoreRepository mStoreRepository;
    private ISchedulerProvider mSchedulerProvider;
    /**
     * Page number of the request in flight or last completed; page one replaces the list and
     * higher pages append to it.
     */
    int pageNo = 1;
    private final int pageSize = 10;
    /**
     * Stays 1 until onStart copies the type from the view, and is sent as the positive flag of
     * each request.
     */
    private int getPageType = 1;//0:展示中海报列表，1:已结束海报列表
    private int totalPages = 0;
    /**
     * The same list object is used for the presenter's whole lifetime. The adapter is built on it,
     * so it is cleared and filled in place rather than replaced.
     */
    List<StorePosterListBean> storePosterListBeans = new ArrayList<>();

    @Inject
    public PosterListPresenter(IApplicationRepository applicationRepository, ISchedulerProvider schedulerProvider,
                               UserRepository userRepository, StoreRepository storeRepository) {
        mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        mUserRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
        mStoreRepository = Preconditions.checkNotNull(storeRepository, "storeRepository cannot be null");
    }

    @Override
    public void onStart() {
        // Must run before the first request, otherwise the list loads with the default type 1.
        this.getPageType = mView.getShowPostersType();
    }

    @Override
    public void postersList() {
        GetPosterListRequsetParam param = new GetPosterListRequsetParam();
        param.setPageNum(pageNo);
        param.setPageSize(pageSize);
        param.setPositiveFlag(getPageType);
        param.setStoreId(String.valueOf(mApplicationRepository.getStoreId()));
        // The list is cleared when the page-1 response arrives, so a failed page 1 keeps the
        // posters that were shown before.
        mStoreRepository.getPosterList(param)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<GetPosterListResult>(mView) {
                    @Override
                    protected void onResponse(GetPosterListResult result) {
                        mView.closeHeaderOrFooter();
                        totalPages = result.getTotalPages();
                        Log.d("TAG", "onResponse: ==" + totalPages);
                        // More pages remain while the current page is below the total. With
                        // totalPages 3, page 2 gives true and page 3 gives false, and a total of 0
                        // gives false at once.
                        boolean canLoadMore = pageNo < totalPages;
                        mView.changeCanLoadMoreView(canLoadMore);
                        if (pageNo == 1) {
                            storePosterListBeans.clear();
                        }
                        // bus event 36: poster count of the type-0 list, 37: of the other list
                        if (result.getPosters() != null && result.getPosters().size() > 0) {
                            for (GetPosterListResult.GetPosterListBean getPosterListBean : result.getPosters()) {
                                storePosterListBeans.add(getPosterListBean.convertGetPosterListBean());
                            }
                            // The number sent is this page's item count, not the total: a second
                            // page with 4 posters sends 4.
                            if (getPageType == 0) {
                                RxBusUtil.send(36, result.getPosters().size());
                            } else {
                                RxBusUtil.send(37, result.getPosters().size());
                            }
                        } else {
                            if (getPageType == 0) {
                                RxBusUtil.send(36, 0);
                            } else {
                                RxBusUtil.send(37, 0);
                            }
                        }
                        // initOrderData runs on success and on failure alike. Either way the view
                        // leaves its loading state and shows either the list or the empty view.
                        initOrderData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.closeHeaderOrFooter();
                        // On failure the already loaded items are still shown and the refresh
                        // header or footer is reset. pageNo steps back, so the next load-more
                        // asks for the failed page again.
                        if (pageNo > 1) {
                            // Example: loadMore raised pageNo from 2 to 3 and page 3 failed, so
                            // pageNo returns to 2; a failed page 1 stays at 1.
                            pageNo--;
                        }
                        initOrderData();
                    }
                });
    }


    @Override
    public void refreshPosters() {
        pageNo = 1;
        postersList();
    }

    @Override
    public void loadMorePosters() {
        // The page number is raised before the request and is lowered again only by onError.
        pageNo++;
        postersList();
    }

    @Override
    public void delectStorePoster(StorePosterListBean bean) {
        mView.showDeleteDialog(bean);
    }

    @Override
    public void editStorePoster(StorePosterListBean bean) {
        mView.editPosterInfo(bean);
    }

    @Override
    public void deleteDialogConfirmClick(StorePosterListBean bean) {
        DeletePosterRequestParam param = new DeletePosterRequestParam();
        param.setId(bean.getId());
        mStoreRepository.delectPoster(param).
                subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<Object>(mView) {

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // The reload runs in onComplete, after the delete stream finishes; the
                        // response body itself is not used.
                        refreshPosters();
                    }

                    @Override
                    protected void onResponse(Object o) {

                    }
                });

    }

    @Override
    public void onResume() {
        // Each resume discards the paging state and reloads from page one.
        refreshPosters();
    }


    private void initOrderData() {
        // The whole accumulated list is handed over each time, not just the new page;
        // resetRefreshLayout follows in both branches.
        if (storePosterListBeans.size() > 0) {
            mView.setPosterListView(storePosterListBeans);
        } else {
            mView.showEmptyView();
        }
        mView.resetRefreshLayout();
    }
}

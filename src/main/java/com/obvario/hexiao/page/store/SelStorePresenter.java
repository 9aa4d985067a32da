/*
 * Loads stores page by page for the picker screen and turns a picked store into saved login
 * context. getStores builds a request from pageNo, the saved merchant id and the view's keyword.
 * It appends each returned store to the single list it shares with the view, then shows either
 * that list or the empty view. storesItemClick fetches the picked store's detail, saves its
 * rights, merchant id and store id, and navigates according to the entry page. onStart needs the
 * view attached, since it queries the view at once.
 */
package com.obvario.hexiao.page.store;

import com.base.library.util.Preconditions;
import com.base.library.util.TextUtil;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.base.BaseRxJavaPresenter;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.store.StoreRepository;
import com.obvario.hexiao.data.store.request.GetStoresRequestParam;
import com.obvario.hexiao.data.store.request.StoreDetailRequestParam;
import com.obvario.hexiao.data.store.response.GetStoreResult;
import com.obvario.hexiao.data.store.response.StoreDetailResult;
import com.obvario.hexiao.data.user.UserRepository;
import com.obvario.hexiao.model.Store;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SelStorePresenter extends BaseRxJavaPresenter<SelStoreContract.View> implements SelStoreContract.Presenter {
    private ISchedulerProvider mSchedulerProvider;
    private IApplicationRepository mApplicationRepository;
    private UserRepository mUserRepository;
    private StoreRepository mStoreRepository;

    /**
     * 1-based; refresh resets to 1, each loadMore adds one, and a failed load-more takes it back
     * by one.
     */
    private int pageNo = 1;
    /**
     * Shared with the view; it is cleared only when page 1 is requested and otherwise only grows.
     */
    List<Store> list = new ArrayList<>();
    /**
     * Set on the first unauthorized event and never reset, so later events on this presenter do
     * nothing.
     */
    private boolean unauthorized = false;

    @Inject
    public SelStorePresenter(IApplicationRepository applicationRepository,
                             ISchedulerProvider schedulerProvider,
                             UserRepository userRepository,
                             StoreRepository storeRepository) {
        mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        mUserRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
        mStoreRepository = Preconditions.checkNotNull(storeRepository, "storeRepository cannot be null");
    }

    @Override
    public void onStart() {
        // Entries from login or splash get no back button; from the profile page it stays.
        if (mView.isFromLoginPage() || mView.isFromSplashPage()) {
            mView.hideBackView();
        }
        refresh();
    }

    @Override
    public void refresh() {
        pageNo = 1;
        getStores();
    }

    @Override
    public void loadMore() {
        // Example: pageNo 2 becomes 3 and page 3 is requested. If that fails, onError takes it
        // back to 2, so the next load-more asks for 3 again.
        pageNo++;
        getStores();
    }

    @Override
    public void onEventUnauthorized() {
        if (!unauthorized) {
            unauthorized = true;
            // Clears application, user and store state before opening the login page and closing
            // this one.
            mApplicationRepository.logout();
            mUserRepository.loginOutLocal();
            mUserRepository.clearUserInfo();
            mStoreRepository.clearStoreLocal();
            mView.openLoginPage();
            mView.closeCurrentPage();
        }
    }

    private void getStores() {
        GetStoresRequestParam param = new GetStoresRequestParam();
        // Captured so onError can tell whether pageNo has moved since this request; a refresh in
        // between resets it to 1, and that must not be decremented.
        final int requestedPage = pageNo;
        param.setCurrentPage(pageNo);
        // A merchant id of 0 or -1 sends no merchant filter.
        if (mApplicationRepository.getMerchantId() != 0 && mApplicationRepository.getMerchantId() != -1) {
            param.setMerchantId(mApplicationRepository.getMerchantId());
        }
        if (!TextUtil.isEmpty(mView.getStoreKeyWord())) {
            param.setOrgName(mView.getStoreKeyWord());
        }
        // Clearing before the request means a refresh replaces the old rows while a load-more
        // appends to them.
        if (pageNo == 1) {
            list.clear();
        }
        mStoreRepository.getStores(param)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<GetStoreResult>(mView) {
                    @Override
                    protected void onResponse(GetStoreResult result) {
                        // A null or empty page adds nothing; showListView then shows whatever
                        // earlier pages left in the list.
                        if (result.getListObj() != null && result.getListObj().size() > 0) {
                            for (GetStoreResult.ListObjBean stores : result.getListObj()) {
                                list.add(stores.convertStoreBean());
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        showListView();
                        mView.resetRefreshLayout();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Only a load-more beyond page 1 is rolled back.
                        if (pageNo == requestedPage && pageNo > 1) {
                            pageNo--;
                        }
                        // Even on failure the list gathered so far is shown and the spinners are
                        // stopped.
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
    public void storesItemClick(Store item) {
        StoreDetailRequestParam param = new StoreDetailRequestParam();
        param.setOrgId(item.getStoreId());
        mStoreRepository.getStoreDetail(param)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<StoreDetailResult>(mView) {
                    @Override
                    protected void onResponse(StoreDetailResult result) {
                        // A null operate type counts as failure: nothing is saved and the page
                        // stays open.
                        if(result.getOperateType() != null){
                            mApplicationRepository.setCurrentLoginOperateType(result.getOperateType());
                            // Types 0 to 3 each select one rights set. Any other value selects
                            // none, but the type, merchant id and store are still saved.
                            switch (result.getOperateType()){
                                case 0:
                                    mApplicationRepository.setAtHomeRights();//到家业务
                                    break;
                                case 1:
                                    mApplicationRepository.setCommonRights();//通用权限
                                    break;
                                case 2:
                                    mApplicationRepository.setCrossbusBusinessRights();//跨境业务线
                                    break;
                                case 3:
                                    mApplicationRepository.setServiceRights();//服务权限
                                    break;
                            }
                            // The saved merchant id becomes the merchant filter of later store
                            // requests.
                            mApplicationRepository.saveMerchantId(result.getMerchantId());
                            mApplicationRepository.saveStoreId(item.getStoreId());
                            mStoreRepository.saveStoreLocal(item);

                            // Entered from the profile page (type 3), the choice is signalled on
                            // the bus instead of opening the main page; in both cases this page
                            // closes.
                            if(!mView.isFromMyHomePage()) {
                                mView.openMainPage();
                            }else{
                                mView.openMainPage2Order();
                            }
                            mView.closeCurrentPage();
                        }else{
                            mView.showMessage("获取店铺权限失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        mView.showMessage("获取店铺权限失败");
                    }
                });
    }

}

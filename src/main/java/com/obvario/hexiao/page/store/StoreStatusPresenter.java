/*
 * Drives the store open/closed status page: onStart takes the store detail from the view's intent
 * data, shows it, and then fetches the business-hours text off the UI thread. The open action and
 * the confirmed close dialog only change the status held in memory and redraw the view. saveClick
 * then sends the store id and the current status to the repository. onStart must run before any
 * click handler, because they all read the store detail it loads.
 */
package com.obvario.hexiao.page.store;

import com.base.library.data.LibraryBaseResponse;
import com.base.library.util.Preconditions;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.base.BaseRxJavaPresenter;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.goods.GoodsRepository;
import com.obvario.hexiao.data.store.StoreRepository;
import com.obvario.hexiao.data.store.request.StoreStatusRequestParam;
import com.obvario.hexiao.data.store.response.StoreDetailResult;
import com.obvario.hexiao.data.user.UserRepository;

import javax.inject.Inject;

/**
 * 门店营业状态
 **/
public class StoreStatusPresenter extends BaseRxJavaPresenter<StoreStatusContract.View> implements StoreStatusContract.Presenter {

    private IApplicationRepository mApplicationRepository;
    private ISchedulerProvider mSchedulerProvider;
    private UserRepository mUserRepository;
    private StoreRepository mStoreRepository;
    /**
     * Store detail read from the view in onStart and shared by every handler below. It is null
     * until onStart runs. The open and close actions edit it in place, and saveClick reads it
     * back.
     */
    private StoreDetailResult result;

    @Inject
    public StoreStatusPresenter(IApplicationRepository applicationRepository, ISchedulerProvider schedulerProvider,
                                UserRepository userRepository, GoodsRepository goodsRepository, StoreRepository storeRepository) {
        mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        mUserRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
        mStoreRepository = Preconditions.checkNotNull(storeRepository, "storeRepository cannot be null");
    }

    @Override
    public void onStart() {
        // Loaded before any click can arrive, so the handlers that dereference result find it set.
        result = mView.getIntentData();
        mView.showStoreStatusView(result);
        getStoreTimeData();
    }

    /**
     * 获取门店营业时间
     */
    private void getStoreTimeData() {
        // Work runs on the io scheduler and the result is delivered on the ui scheduler, so
        // setBusinessTimeView touches the view from the UI thread.
        mStoreRepository.getStoreBusinessTimeStr().subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<String>(mView) {
                    @Override
                    protected void onResponse(String detailResult) {
                        mView.setBusinessTimeView(detailResult);
                    }
                });
    }


    @Override
    public void saveClick() {
        StoreStatusRequestParam param = new StoreStatusRequestParam();
        // Built from result when the click happens, so the request carries whichever status the
        // last open or confirmed close set.
        param.setStoreId(result.getOrgId());
        param.setStoreStatus(result.getStoreStatus());
        mStoreRepository.changeStoreStatus(param).subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<LibraryBaseResponse>(mView) {
                    @Override
                    protected void onResponse(LibraryBaseResponse libraryBaseResponse) {
                        // A response can arrive without error yet report failure. In that case the
                        // server's message is shown and the page stays open; only success closes
                        // it.
                        if (libraryBaseResponse.isSuccessful()) {
                            mView.showMessage("保存成功");
                            mView.closeCurrentPage();
                        } else {
                            mView.showMessage(libraryBaseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base observer's error handling runs first, and then the fixed
                        // save-failed message is shown on top of it.
                        super.onError(e);
                        mView.showMessage("保存失败");
                    }
                });
    }

    @Override
    public void statusOpenClick() {
        // "1" marks the store open. Only the local copy and the view change; nothing reaches the
        // server until saveClick.
        result.setStoreStatus("1");
        mView.showStoreStatusView(result);
    }

    @Override
    public void statusCloseClick() {
        // Closing goes through a confirmation dialog, so the status is left unchanged until
        // storeStatusCloseDialogConfrim is called.
        mView.showStoreStatusCloseDialog();
    }

    @Override
    public void storeStatusCloseDialogConfrim() {
        // "2" marks the store closed. As with opening, only the local copy and the view change
        // until saveClick.
        result.setStoreStatus("2");
        mView.showStoreStatusView(result);
    }
}

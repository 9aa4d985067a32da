/*
 * Presenter for the history-goods page, built by the injector with an application repository, a
 * scheduler provider and the user and store repositories. Each argument goes through
 * Preconditions.checkNotNull, so a null dependency stops construction at once. A missing
 * dependency therefore shows up when the page's presenter is created, not on some later use.
 */
package com.obvario.hexiao.page.order;

import com.base.library.util.Preconditions;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.base.BaseRxJavaPresenter;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.store.StoreRepository;
import com.obvario.hexiao.data.user.UserRepository;

import javax.inject.Inject;

/**
 * Presenter of the history-goods page; holds the dependencies the Dagger component passes and
 * loads nothing, since no page opens it.
 */
public class HistoryGoodsPresenter extends BaseRxJavaPresenter<HistoryGoodsContract.View>
        implements HistoryGoodsContract.Presenter {

    private IApplicationRepository mApplicationRepository;
    private ISchedulerProvider mSchedulerProvider;
    private UserRepository mUserRepository;
    private StoreRepository mStoreRepository;

    @Inject
    public HistoryGoodsPresenter(IApplicationRepository applicationRepository,
                                 ISchedulerProvider schedulerProvider,
                                 UserRepository userRepository,
                                 StoreRepository storeRepository) {
        // checkNotNull hands back its argument, so the check and the assignment share one line.
        // The message names the parameter that was null.
        mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        mUserRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
        mStoreRepository = Preconditions.checkNotNull(storeRepository, "storeRepository cannot be null");
    }

    /**
     * Required by the base presenter contract and left with an empty body, so starting the page
     * makes no request and calls nothing on the view.
     */
    @Override
    public void onStart() {
    }
}

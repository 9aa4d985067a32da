/*
 * Presenter for the display-window screen. Its injected constructor receives four repositories,
 * rejects any that is null, and stores them; starting the presenter does nothing.
 */
package com.obvario.hexiao.page.store.decoration;

import com.base.library.util.Preconditions;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.base.BaseRxJavaPresenter;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.store.StoreRepository;
import com.obvario.hexiao.data.user.UserRepository;

import javax.inject.Inject;

public class DisplayWindowPresenter extends BaseRxJavaPresenter<DisplayWindowContract.View>
        implements DisplayWindowContract.Presenter {
    private IApplicationRepository mApplicationRepository;
    private ISchedulerProvider mSchedulerProvider;
    private UserRepository          mUserRepository;
    private StoreRepository         mStoreRepository;
    /**
     * Each argument goes through checkNotNull with its own message, so a missing dependency fails
     * when the presenter is built and the message names it.
     */
    @Inject public DisplayWindowPresenter(IApplicationRepository applicationRepository, ISchedulerProvider schedulerProvider, UserRepository userRepository, StoreRepository storeRepository) {
        this.mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        this.mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        this.mUserRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
        this.mStoreRepository = Preconditions.checkNotNull(storeRepository, "storeRepository cannot be null");
    }
    /**
     * Empty, so starting the presenter loads nothing into the view.
     */
    @Override public void onStart() {
    }
}

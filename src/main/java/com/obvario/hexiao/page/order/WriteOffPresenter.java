/*
 * Handles write-off screen clicks by telling the view to open the scan, enter-code or history
 * page; it holds no per-screen state and loads nothing on start. Its four injected dependencies
 * are stored after passing through Preconditions.checkNotNull.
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
 * 核销
 */
public class WriteOffPresenter extends BaseRxJavaPresenter<WriteOffContract.View> implements WriteOffContract.Presenter {

    private IApplicationRepository mApplicationRepository;
    private ISchedulerProvider mSchedulerProvider;
    private UserRepository mUserRepository;
    private StoreRepository mStoreRepository;

    @Inject
    public WriteOffPresenter(IApplicationRepository applicationRepository, ISchedulerProvider schedulerProvider, UserRepository userRepository, StoreRepository storeRepository) {
        mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        mUserRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
        mStoreRepository = Preconditions.checkNotNull(storeRepository, "storeRepository cannot be null");

    }

    /**
     * Nothing to load when the screen starts.
     */
    @Override
    public void onStart() {
    }


    /**
     * Each click maps one-to-one to a view navigation call.
     */
    @Override
    public void scanClick() {
        mView.openScanPage();
    }

    @Override
    public void enterCodeClick() {
        mView.openEnterCodePage();
    }

    @Override
    public void historyClick() {
        mView.openHistoryWriteOffPage();
    }
}

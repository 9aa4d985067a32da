/*
 * Reads the user token from the application repository and hands it to the view. It does this once
 * on start for display and again on each Go click to open a page. The constructor rejects a null
 * for any of its three dependencies.
 */
package com.obvario.hexiao.page;

import com.base.library.util.Preconditions;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.base.BaseRxJavaPresenter;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.user.UserRepository;

import javax.inject.Inject;

public class UNITestPresenter extends BaseRxJavaPresenter<UNITestContract.View> implements UNITestContract.Presenter {


    private IApplicationRepository mApplicationRepository;
    private ISchedulerProvider mSchedulerProvider;
    private UserRepository mUserRepository;

    @Inject
    public UNITestPresenter(IApplicationRepository applicationRepository,
                            ISchedulerProvider schedulerProvider,
                            UserRepository userRepository) {
        // checkNotNull returns its argument, so each field is checked and assigned in one step.
        mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        mUserRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
    }

    @Override
    public void onStart() {
        // The token is read again on every call instead of cached, so a changed token shows on the
        // next start or click.
        mView.showUtView(mApplicationRepository.getUserToken());
    }

    @Override
    public void btnGoClick() {
        mView.openUniPage(mApplicationRepository.getUserToken());
    }
}

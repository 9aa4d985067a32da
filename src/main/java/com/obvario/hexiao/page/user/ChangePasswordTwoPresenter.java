/*
 * Adds no behaviour to SetPasswordPresenter; its own @Inject constructor gives the injector a
 * separate type to build for step two.
 */
package com.obvario.hexiao.page.user;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.user.UserRepository;

import javax.inject.Inject;

/**
 * Change password, step two: the set-password logic (two entries, rules, modify-password call,
 * then the login page) for ChangePasswordTwoActivity.
 */
public class ChangePasswordTwoPresenter extends SetPasswordPresenter {

    /**
     * Passes the three injected dependencies straight up and keeps no state of its own.
     */
    @Inject
    public ChangePasswordTwoPresenter(IApplicationRepository applicationRepository,
                                      ISchedulerProvider schedulerProvider,
                                      UserRepository userRepository) {
        super(applicationRepository, schedulerProvider, userRepository);
    }
}

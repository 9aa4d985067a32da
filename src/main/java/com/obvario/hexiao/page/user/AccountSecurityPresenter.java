/*
 * Holds the account-security screen's logic. It reads the current user from UserRepository, pushes
 * the name, mobile and toggle state to the view, and chooses which page a click opens. The user
 * read by initUserInfo is kept in a field and reused by bindPhoneClick. The toggle flag exists
 * only in this instance.
 */
package com.obvario.hexiao.page.user;

import com.base.library.util.Preconditions;
import com.base.library.util.TextUtil;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.base.BaseRxJavaPresenter;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.user.UserRepository;
import com.obvario.hexiao.model.User;

import javax.inject.Inject;

public class AccountSecurityPresenter extends BaseRxJavaPresenter<AccountSecurityContract.View> implements AccountSecurityContract.Presenter {

    /**
     * Set by initUserInfo and null until that first runs.
     */
    User user;
    /**
     * Changed only by newBindClick and never saved, so each new presenter starts at false.
     */
    private boolean isNewBind = false;
    private IApplicationRepository mApplicationRepository;
    private ISchedulerProvider mSchedulerProvider;
    private UserRepository mUserRepository;

    @Inject
    public AccountSecurityPresenter(IApplicationRepository applicationRepository,
                                    ISchedulerProvider schedulerProvider,
                                    UserRepository userRepository) {
        // Each dependency is checked at construction, so a null argument fails here rather than at
        // first use.
        mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        mUserRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
    }

    @Override
    public void onStart() {
    }

    @Override
    public void initUserInfo() {
        user = mUserRepository.getCurrentUser();
        mView.initAccountName(user.getName());
        mView.initAccountMobile(user.getMobile());
        mView.showNewBindView(isNewBind);
    }

    @Override
    public void changePasswordClick() {
        mView.openChangePasswordClick();
    }

    @Override
    public void bindPhoneClick() {
        // With no user loaded yet, or no mobile on record, the bind page opens. Any non-empty
        // mobile leads to the change-binding page instead.
        if (user == null || TextUtil.isEmpty(user.getMobile())) {
            mView.openBindPhonePage();
        } else {
            mView.openChangeBindPhonePage();
        }
    }

    @Override
    public void loginDeviceClick() {
        mView.openLoginDevicePage();
    }

    @Override
    public void newBindClick() {
        // Example: false becomes true and the view shows the checked image; a second tap returns
        // to false and the unchecked image.
        isNewBind = !isNewBind;
        mView.showNewBindView(isNewBind);
    }
}

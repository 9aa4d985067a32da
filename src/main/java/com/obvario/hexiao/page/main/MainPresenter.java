/*
 * Runs the main page's logic in response to its view and the event bus. At start it asks the view
 * for permissions, and once they are granted it fetches the latest version and asks for an update
 * prompt when that version differs from the installed one. Mini program events go to the uni
 * bridge, and a saved order setting is also announced on the bus. Bus events switch or rebuild
 * tabs, and a refused token clears the session once and opens login. The upgrade callback checks
 * mView for null because it may return after the page is gone.
 */
package com.obvario.hexiao.page.main;

import com.base.library.util.Preconditions;
import com.base.library.util.TextUtil;
import com.base.library.util.handler.IJsonHandler;
import com.base.library.util.rxbus.RxBusUtil;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.base.BaseRxJavaPresenter;
import com.obvario.hexiao.constant.BaseEventCodeConstant;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.order.OrderRepository;
import com.obvario.hexiao.data.store.StoreRepository;
import com.obvario.hexiao.data.uni.IUniApi;
import com.obvario.hexiao.data.updata.UpdateRepository;
import com.obvario.hexiao.data.updata.result.UpgradeResponse;
import com.obvario.hexiao.data.user.UserRepository;

import io.dcloud.feature.sdk.DCUniMPJSCallback;

import javax.inject.Inject;

/**
 * Presenter of the main page: checks for a newer version at start, passes the mini program's
 * events to the uni bridge, switches tabs on bus events and logs out when the token is refused.
 */
public class MainPresenter extends BaseRxJavaPresenter<MainContract.View> implements MainContract.Presenter {

    /**
     * Event the order-setting page of the mini program sends when it saves; see UniApi.
     */
    private static final String EVENT_SET_ORDER_SETTING = "setOrderSetting";

    private IApplicationRepository mApplicationRepository;
    private ISchedulerProvider mSchedulerProvider;
    private UserRepository mUserRepository;
    private OrderRepository mOrderRepository;
    private IJsonHandler mJsonHandler;
    private IUniApi mUniApi;
    private UpdateRepository mUpdateRepository;
    private StoreRepository mStoreRepository;

    /**
     * Makes onEventUnauthorized run its logout sequence only once per presenter.
     */
    private boolean unauthorized = false;

    @Inject
    public MainPresenter(IApplicationRepository applicationRepository,
                         ISchedulerProvider schedulerProvider,
                         UserRepository userRepository,
                         OrderRepository orderRepository,
                         IJsonHandler jsonHandler,
                         IUniApi uniApi,
                         UpdateRepository updateRepository,
                         StoreRepository storeRepository) {
        mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        mUserRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
        mOrderRepository = Preconditions.checkNotNull(orderRepository, "orderRepository cannot be null");
        mJsonHandler = Preconditions.checkNotNull(jsonHandler, "jsonHandler cannot be null");
        mUniApi = Preconditions.checkNotNull(uniApi, "uniApi cannot be null");
        mUpdateRepository = Preconditions.checkNotNull(updateRepository, "updateRepository cannot be null");
        mStoreRepository = Preconditions.checkNotNull(storeRepository, "storeRepository cannot be null");
    }

    @Override
    public void onStart() {
        // The version check needs the same permissions as the update page.
        mView.checkUpdatePermissions();
        // A store is chosen now: the background service asks for the speech SN it could not get
        // at the app's start before log-in.
        RxBusUtil.send(BaseEventCodeConstant.CODE_GET_NEW_SN);
    }

    /**
     * The upgrade request runs on the io scheduler and its reply is delivered on the ui scheduler,
     * so the view calls happen on the main thread.
     */
    @Override
    public void onPermissionsGranted() {
        // Quiet check: no loading dialog and no error toast on the main page.
        mUpdateRepository.upgrade()
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceObserver<UpgradeResponse>() {
                    // Worked example: with "2.1.0" installed, an online "2.1.1" or "2.0.9" shows
                    // the prompt, while "2.1.0", an empty version or missing data shows nothing.
                    @Override
                    protected void onResponse(UpgradeResponse upgradeResponse) {
                        // The reply may arrive after the view has been detached.
                        if (mView == null) {
                            return;
                        }
                        // Same test as the update page: any version different from the installed
                        // one counts as new.
                        if (upgradeResponse.isSuccessful() && upgradeResponse.getData() != null
                                && !TextUtil.isEmpty(upgradeResponse.getData().getVersionCode())
                                && !upgradeResponse.getData().getVersionCode().equals(mView.getCurVersion())) {
                            mView.showUpdateDialog(upgradeResponse.getData().getVersionCode());
                        }
                    }
                });
    }

    @Override
    public void onPermissionsDenied() {
        // Nothing to do at start; the update page asks again when opened.
    }

    @Override
    public void updateDialogConfirmClick() {
        // Download and install are done by the update page.
        mView.openUpdatePage();
    }

    @Override
    public void onUniMPEventReceive(String event, Object data, DCUniMPJSCallback callback) {
        // The bridge gets every event, setOrderSetting included, and the bus message is sent only
        // after the bridge call returns.
        mUniApi.onUniMPEventReceive(event, data, callback);
        // The order pages re-read the order setting on event 22.
        if (EVENT_SET_ORDER_SETTING.equals(event)) {
            RxBusUtil.send(BaseEventCodeConstant.CODE_ON_REFRESH_ORDER_SETTING);
        }
    }

    @Override
    public void onEventOpenBillPage() {
        mView.showBillPage();
    }

    @Override
    public void onEventOpenOrderPage() {
        // Sent after another store was chosen: every page loads the current store anew.
        mView.reloadPages();
        // Runs after the rebuild, so it acts on the new pages.
        mView.showOrderPage();
    }

    @Override
    public void onEventUnauthorized() {
        // Several requests can fail as unauthorized together; only the first clears the session
        // and opens login.
        if (!unauthorized) {
            // The flag is set first and never reset, so any later refusal reaching this presenter
            // is ignored.
            unauthorized = true;
            // The application, user and store repositories are all cleared before login opens, so
            // the login page starts with no stored user or store.
            mApplicationRepository.logout();
            mUserRepository.loginOutLocal();
            mUserRepository.clearUserInfo();
            mStoreRepository.clearStoreLocal();
            mView.openLoginPage();
            // This page closes after login opens, so going back from login does not return to the
            // old session's tabs.
            mView.closeCurrentPage();
        }
    }
}

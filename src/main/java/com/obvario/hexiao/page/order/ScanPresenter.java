/*
 * Decides what happens around a camera scan. A permission result either starts the scanner or
 * shows a message and closes the page. A decoded code opens the consume or the self write-off
 * page, depending on whether the application repository reports service rights. Each flashlight
 * tap flips a flag and tells the view to turn the light on or off.
 */
package com.obvario.hexiao.page.order;

import com.base.library.util.Preconditions;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.base.BaseRxJavaPresenter;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.store.StoreRepository;
import com.obvario.hexiao.data.user.UserRepository;

import javax.inject.Inject;

public class ScanPresenter extends BaseRxJavaPresenter<ScanContract.View>
        implements ScanContract.Presenter {

    private IApplicationRepository mApplicationRepository;
    private ISchedulerProvider mSchedulerProvider;
    private UserRepository mUserRepository;
    private StoreRepository mStoreRepository;
    /**
     * Starts false, so the first tap calls openFlashLightView and the second calls
     * closeFlashLightView.
     */
    protected boolean led_flag = false;//用来标识闪光灯当前打开还是关闭

    @Inject
    public ScanPresenter(IApplicationRepository applicationRepository,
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
    }

    @Override
    public void onPermissionsGranted() {
        mView.initScanView();
    }

    @Override
    public void onPermissionsDenied() {
        mView.showMessage("缺少打开相机权限，请重试");
        mView.closeCurrentPage();
    }

    @Override
    public void scanCodeSuccess(String code) {
        // Rights are checked on each scan rather than cached, so a change in rights applies to the
        // next scan.
        if (mApplicationRepository.hasServiceRights()){
            mView.openConsumeWriteOffPage(code);
        }else {
            mView.openSelfWriteOffPage(code);
        }
        // The scan page closes after either branch, so each call opens one write-off page and
        // leaves the scanner.
        mView.closeCurrentPage();
    }

    @Override
    public void openOrCloseLightClick() {
        // The flag flips before the branch, so it always records the state just requested.
        led_flag = !led_flag;
        if (led_flag) {
            mView.openFlashLightView();
        } else {
            mView.closeFlashLightView();
        }
    }
}

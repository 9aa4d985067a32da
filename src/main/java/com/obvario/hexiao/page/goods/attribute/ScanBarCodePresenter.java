/*
 * Receives the camera permission result, flashlight taps and decoded codes from the scan page and
 * decides what the view shows or does. Scanning starts only once permission is granted, and a
 * denial shows a message and closes the page. One flag, flipped on each tap, chooses whether the
 * light is turned on or off. A second flag lets at most one non-empty code be passed back.
 */
package com.obvario.hexiao.page.goods.attribute;

import android.text.TextUtils;

import com.base.library.util.Preconditions;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.base.BaseRxJavaPresenter;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.store.StoreRepository;
import com.obvario.hexiao.data.user.UserRepository;

import javax.inject.Inject;

/**
 * Drives camera permission handling, the flashlight toggle and the return of the first scanned
 * code to the caller.
 */
public class ScanBarCodePresenter extends BaseRxJavaPresenter<ScanBarCodeContract.View>
        implements ScanBarCodeContract.Presenter {

    private IApplicationRepository mApplicationRepository;
    private ISchedulerProvider mSchedulerProvider;
    private UserRepository mUserRepository;
    private StoreRepository mStoreRepository;

    /**
     * Starts false, meaning off; flipped before each use so the first click turns the light on.
     */
    protected boolean led_flag = false;
    /**
     * Only the first recognised code is returned; frames decoded before the page closes are ignored.
     */
    private boolean scanned = false;

    @Inject
    public ScanBarCodePresenter(IApplicationRepository applicationRepository,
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
    public void scanCodeSuccess(String result) {
        // Null or empty results are dropped without setting the flag, so scanning goes on until a
        // real code arrives; e.g. "" is ignored, then "690123" is returned, and any later result
        // is ignored.
        if (scanned || TextUtils.isEmpty(result)) {
            return;
        }
        scanned = true;
        mView.backBarCode(result);
    }

    @Override
    public void openOrCloseLightClick() {
        led_flag = !led_flag;
        // The flag now holds the requested state: after the first tap it is true and the light is
        // opened, after the second it is false and the light is closed.
        if (led_flag) {
            mView.openFlashLightView();
        } else {
            mView.closeFlashLightView();
        }
    }
}

/*
 * Decides the splash flow. On start it reads the stored privacy-agreement flag and either requests
 * permissions or shows the first-run dialog. Agreeing stores the flag, may start keep-alive work
 * on matching device brands, and then requests permissions. Refusing clears the flag and ends the
 * process. Every permission outcome except a permanent denial leads to jump2NextPage followed by
 * closeCurrentPage.
 */
package com.obvario.hexiao.page.splash;

import android.os.Build;

import com.base.library.util.Preconditions;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.fanjun.keeplive.KeepLive;
import com.fanjun.keeplive.config.ForegroundNotification;
import com.obvario.hexiao.R;
import com.obvario.hexiao.application.AndroidApplication;
import com.obvario.hexiao.base.BaseRxJavaPresenter;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.store.StoreRepository;
import com.obvario.hexiao.model.Store;
import com.obvario.hexiao.push.PushService;
import com.obvario.hexiao.service.NotificationService;

import java.util.List;

import javax.inject.Inject;

public class SplashPresenter extends BaseRxJavaPresenter<SplashContract.View> implements SplashContract.Presenter {

    private IApplicationRepository mApplicationRepository;
    private ISchedulerProvider mSchedulerProvider;
    private StoreRepository mStoreRepository;

    @Inject
    public SplashPresenter(IApplicationRepository applicationRepository,
                           ISchedulerProvider schedulerProvider,
                           StoreRepository storeRepository) {
        // Each dependency is checked for null at construction, so a missing binding fails here
        // rather than at first use.
        mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        mStoreRepository = Preconditions.checkNotNull(storeRepository, "storeRepository cannot be null");
    }

    @Override
    public void onStart() {
        // Once the agreement flag has been saved as true, later starts skip the dialog and go
        // straight to the permission request.
        if (mApplicationRepository.getAgreementPrivacy()) {
            mView.requestPermissions();
        } else {
            mView.showFirstAgreementPrivacyDialog();
        }


    }

    /**
     * 权限通过
     */
    @Override
    public void onPermissionsGranted() {
        // The next page is opened before this one closes.
        jump2NextPage();
        mView.closeCurrentPage();
    }

    private void jump2NextPage() {
        // Not logged in leads to login. Logged in with a current store whose id is non-zero leads
        // to the main page. Logged in with a null store or a store id of 0 leads to store
        // selection, so id 0 counts as no store chosen.
        if (mApplicationRepository.isLogin()) {
            Store mCurrentStore = mStoreRepository.getCurrentStore();
            if (mCurrentStore != null && mCurrentStore.getStoreId() != 0) {
                mView.openMainPage();
            } else {
                mView.openSelStorePage();
            }
        } else {
            mView.openLoginPage();
        }
    }

    /**
     * 权限被拒绝
     *
     * @param requestCode
     * @param perms
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A permanent denial shows the settings dialog and waits. Any other denial shows a tip and
        // still moves on, so a plain refusal never blocks entry.
        if (mView.somePermissionPermanentlyDenied(perms)) {
            // 判定是否有权限被永久拒绝
            mView.showAppSettingsDialog();
        } else {
            mView.showPermissionsTips();
            jump2NextPage();
            mView.closeCurrentPage();
        }
    }

    /**
     * 点击权限对话框取消按钮时
     */
    @Override
    public void appSettingsNegativeButtonClick() {
        // Runs on return from the settings screen and moves on whatever the user changed there.
        mView.closeAppSettingsDialog();
        jump2NextPage();
        mView.closeCurrentPage();

    }

    //判断手机是不是 华为或者荣耀
    public boolean isHuawei() {
        // A null brand counts as no match. Otherwise the lowercased brand must equal one of two
        // fixed names exactly, so letter case does not matter.
        if (Build.BRAND == null) {
            return false;
        } else {
            return Build.BRAND.toLowerCase().equals("huawei") ||
                    Build.BRAND.toLowerCase().equals("honor");
        }
    }

    /**
     * 第一次使用用户协议和隐私政策弹框往下走同意事件
     */
    @Override
    public void firstAgreementPrivacyDialogConfirmClick() {
        // The flag is written before the check below, so the re-read there returns the new value.
        mApplicationRepository.setAgreementPrivacy(true);
        if (mApplicationRepository.getAgreementPrivacy() && isHuawei()) {
            // One foreground notification with an empty click handler is shared by two
            // KeepLive.startWork calls in ROGUE mode, one for each service.
            ForegroundNotification notification = new ForegroundNotification("示例应用", "后台运行中", R.mipmap.ic_launcher, (context, intent) -> {
            });
            KeepLive.startWork(AndroidApplication.getAndroidApplication(), KeepLive.RunMode.ROGUE, notification, new NotificationService());
            KeepLive.startWork(AndroidApplication.getAndroidApplication(), KeepLive.RunMode.ROGUE, notification, new PushService());
        }
        // Permissions are requested only after agreement, never before it.
        mView.requestPermissions();
    }

    /**
     * 第一次使用用户协议和隐私政策弹框往下走不同意事件
     */
    @Override
    public void firstAgreementPrivacyDialogCancelClick() {
        // Clears the flag and closes the page, then kills this process and exits the VM, so
        // nothing runs on without agreement.
        mApplicationRepository.setAgreementPrivacy(false);
        mView.closeCurrentPage();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    /**
     * 用户协议和隐私政策红色字体点击事件
     */
    @Override
    public void redTextClickClick() {
        // A fixed privacy-policy address is handed to the view, which opens it in WebActivity.
        mView.openPrivacyPage("http://app.example/protocol/merchantPrivacy.html");
    }
}

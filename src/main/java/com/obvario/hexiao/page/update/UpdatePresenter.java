/*
 * Loads the installed version, fetches upgrade info from UpdateRepository once permissions are
 * granted, and downloads the APK and hands it to the view when the user taps update. State builds
 * up in order. onStart sets curVersion. onPermissionsGranted sets apkUrl only when the server
 * version differs from curVersion. updateClick does nothing until apkUrl holds text. Network calls
 * and the file write run on the io scheduler, and results reach the view on the ui scheduler.
 */
package com.obvario.hexiao.page.update;

import com.base.library.util.Preconditions;
import com.base.library.util.TextUtil;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.base.BaseRxJavaPresenter;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.updata.UpdateRepository;
import com.obvario.hexiao.data.updata.request.DownloadApkRequestParam;
import com.obvario.hexiao.data.updata.result.UpgradeResponse;
import com.obvario.hexiao.data.user.UserRepository;
import com.obvario.hexiao.util.download.FileUtil;
import com.obvario.hexiao.util.download.WriteFileManager;

import javax.inject.Inject;

public class UpdatePresenter extends BaseRxJavaPresenter<UpdateContract.View> implements UpdateContract.Presenter {

    /**
     * 当前安装的软件版本
     */
    String curVersion;

    /**
     * 安装包的位置
     */
    String apkUrl;

    private IApplicationRepository mApplicationRepository;
    private ISchedulerProvider mSchedulerProvider;
    private UserRepository mUserRepository;
    private UpdateRepository mUpdataRepository;

    @Inject
    public UpdatePresenter(
            IApplicationRepository applicationRepository,
            ISchedulerProvider schedulerProvider,
            UserRepository userRepository,
            UpdateRepository updataRepository
    ) {
        mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        mUserRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
        mUpdataRepository = Preconditions.checkNotNull(updataRepository, "updataRepository cannot be null");
    }

    @Override
    public void onStart() {
        // curVersion must be set before any upgrade response arrives, because onResponse compares
        // against it.
        curVersion = mView.getCurVersion();
        mView.initLocalVersion(curVersion);
        getOnlineVersion();
    }

    /**
     * 获取线上最新版本
     */
    private void getOnlineVersion() {
        // The upgrade lookup waits on the permission request; the outcome comes back through
        // onPermissionsGranted or onPermissionsDenied.
        mView.checkUpdatePermissions();
    }

    @Override
    public void onPermissionsGranted() {
        mUpdataRepository.upgrade()
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<UpgradeResponse>(mView) {
                    @Override
                    protected void onResponse(UpgradeResponse upgradeResponse) {
                        // A response counts only if it is successful, has data and has a non-empty
                        // version string. Otherwise the screen keeps showing the installed version
                        // as the latest.
                        if (upgradeResponse.isSuccessful() && upgradeResponse.getData() != null && !TextUtil.isEmpty(upgradeResponse.getData().getVersionCode())) {
                            //初始化最新线上版本号
                            mView.initOnlineVersion(upgradeResponse.getData().getVersionCode());
                            // This is plain string inequality. Installed "1.2.0" against server
                            // "1.1.9" still enables the button, while equal strings leave it
                            // untouched.
                            if (!curVersion.equals(upgradeResponse.getData().getVersionCode())) {
                                // 返回安装包路径 并显示更新按钮
                                apkUrl = upgradeResponse.getData().getObtainUrl();
                                mView.setNewVersionView();
                            }
                        }
                    }
                });
    }

    @Override
    public void onPermissionsDenied() {
        mView.showMessage("请在设置中开启相关权限,否则无法更新~");
    }

    @Override
    public void updateClick() {
        if (!TextUtil.isEmpty(apkUrl)) {
            DownloadApkRequestParam params = new DownloadApkRequestParam();
            params.setUrl(apkUrl);

            // The body is written to disk inside map, so the write happens off the UI thread and
            // the observer only learns whether it succeeded.
            mUpdataRepository.downloadApk(params)
                    .subscribeOn(mSchedulerProvider.io())
                    .map(body -> {
                        return WriteFileManager.writeResponseBodyToDisk(body, FileUtil.getApkName());
                    })
                    .subscribeOn(mSchedulerProvider.io())
                    .observeOn(mSchedulerProvider.ui())
                    .subscribe(new OnceLoadingObserver<Boolean>(mView) {
                        @Override
                        protected void onResponse(Boolean aBoolean) {
                            if (aBoolean) {
                                mView.showMessage("下载成功");
                                // The path comes from FileUtil.getFullPath(); the activity checks
                                // the file there before launching the installer.
                                mView.installApk(FileUtil.getFullPath());
                            } else {
                                mView.showMessage("下载失败");
                            }
                        }
                    });
        }
    }
}

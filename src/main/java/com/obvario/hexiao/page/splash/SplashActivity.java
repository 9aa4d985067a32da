/*
 * Splash screen that makes entry to the app wait for a first-run privacy agreement and a runtime
 * permission request, then hands off to login, store selection or the main page. It is a passive
 * view: SplashPresenter decides each step and calls back into the View methods here. Permission
 * results reach the presenter by three routes. A full grant comes through the
 * @AfterPermissionGranted rerun of doRequestPermissions. A denial comes through
 * onPermissionsDenied. A return from the system settings screen comes through onActivityResult.
 */
package com.obvario.hexiao.page.splash;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.base.library.util.LogUtil;
import com.obvario.hexiao.R;
import com.obvario.hexiao.base.BaseActivity;
import com.obvario.hexiao.page.main.MainActivity;
import com.obvario.hexiao.page.store.SelStoreActivity;
import com.obvario.hexiao.page.user.LoginActivity;
import com.obvario.hexiao.page.web.WebActivity;
import com.obvario.hexiao.view.privacy.PrivacyDialog;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashContract.View, EasyPermissions.PermissionCallbacks {

    /**
     * Holds the privacy dialog built by showFirstAgreementPrivacyDialog; it is replaced each time
     * that method runs.
     */
    PrivacyDialog privacyDialog;

    @Override
    protected int getLayoutResId() {
        return 0;
    }

    @Override
    protected void initInjector() {
        // The activity component injects this activity's fields, including the presenter built
        // through SplashPresenter's @Inject constructor, so this must run before any mPresenter
        // call.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEvent() {

    }

    /**
     * Request code 100 ties this annotation to the requestPermissions call below. EasyPermissions
     * calls this method again once every permission for code 100 is granted, and that second run
     * takes the hasPermissions branch and moves on. Changing one code without the other breaks
     * that continuation.
     */
    @AfterPermissionGranted(100)
    private void doRequestPermissions() {
        String[] perms = {
                Manifest.permission.READ_PHONE_STATE,// 获取手机状态权限
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.MODIFY_AUDIO_SETTINGS,
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.CHANGE_WIFI_STATE
        };
        // If every listed permission is already held, the system prompt is skipped and the flow
        // continues at once; otherwise the prompt is shown with the rationale string.
        if (EasyPermissions.hasPermissions(this, perms)) {
            // Already have permission, do the thing
            onPermissionsGranted();
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, getString(R.string.request_permissions_tips), 100, perms);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions turns the raw result into calls to onPermissionsGranted or
        // onPermissionsDenied on this object, and into the rerun of the @AfterPermissionGranted
        // method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * This no-argument overload is separate from the library callback below; doRequestPermissions
     * calls it only once all permissions are held.
     */
    private void onPermissionsGranted() {
        LogUtil.i(TAG, "onPermissionsGranted");
        mPresenter.onPermissionsGranted();
    }

    /**
     * Partial grants arrive here and do nothing; moving on happens in the all-granted path or
     * through onPermissionsDenied.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Any denial, partial included, goes to the presenter, which chooses between the settings
        // dialog and moving on.
        mPresenter.onPermissionsDenied(requestCode, perms);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // back from the settings dialog: easypermissions 3.0.0 has no listener for its cancel
        // button, so cancel (and a return from system settings) goes on to the next page here
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            mPresenter.appSettingsNegativeButtonClick();
        }
    }

    @Override
    public void requestPermissions() {
        doRequestPermissions();
    }

    // 判定是否有权限被永久拒绝
    @Override
    public boolean somePermissionPermanentlyDenied(List<String> perms) {
        // True when at least one of the given permissions was denied with "don't ask again", so
        // asking again would show no prompt.
        return EasyPermissions.somePermissionPermanentlyDenied(this, perms);
    }

    @Override
    public void showPermissionsTips() {
        showShortToast(R.string.request_permissions_tips);
    }

    /**
     * Dismissed by closeAppSettingsDialog when it is non-null.
     */
    private DialogInterface appSettingsDialogInterface;

    @Override
    public void showAppSettingsDialog() {
        // The dialog opens the app's system settings; the return from there arrives in
        // onActivityResult under DEFAULT_SETTINGS_REQ_CODE.
        new AppSettingsDialog.Builder(this)
                .setTitle(R.string.remind)
                .setRationale(R.string.request_permissions_setting)
                .setNegativeButton(getString(R.string.cancel))
                .setPositiveButton(R.string.confirm)
                .build()
                .show();
    }

    @Override
    public void closeAppSettingsDialog() {
        // The null check makes a close with no stored dialog a no-op.
        if (appSettingsDialogInterface != null) {
            appSettingsDialogInterface.dismiss();
        }
    }

    @Override
    public void openLoginPage() {
        // The presenter calls closeCurrentPage right after each of these navigation methods, so
        // the splash does not stay on the back stack.
        LoginActivity.start(this);
    }

    @Override
    public void openSelStorePage() {
        SelStoreActivity.startFromSplashAct(this);
    }

    @Override
    public void openMainPage() {
        MainActivity.start(this);
    }

    @Override
    public void showFirstAgreementPrivacyDialog() {
        // Each button first notifies the presenter and then dismisses. Agreeing saves the flag and
        // requests permissions; refusing ends the process.
        PrivacyDialog.Builder builder = new PrivacyDialog.Builder(this);
        builder.setPositiveButton("同意", (dialog, which) -> {
            mPresenter.firstAgreementPrivacyDialogConfirmClick();
            dialog.dismiss();
        });
        builder.setNegativeButton("拒绝", (dialog, which) -> {
            mPresenter.firstAgreementPrivacyDialogCancelClick();
            dialog.dismiss();
        });
        // This callback does not dismiss the dialog, so after reading the privacy page the user
        // comes back to the same choice.
        builder.setRedTextClickButton((dialog, which) -> {
            mPresenter.redTextClickClick();

        });
        privacyDialog = builder.create();
        // Not cancelable, so the back key or an outside tap cannot close it without a choice.
        privacyDialog.setCancelable(false);
        // Skips show() if the activity is finishing or the dialog is already showing, because
        // showing a window on a finishing activity can fail.
        if (!privacyDialog.isShowing() && !isFinishing())
            privacyDialog.show();
    }

    @Override
    public void openPrivacyPage(String url) {
        // Opens the given address in WebActivity under the privacy title string.
        WebActivity.start(mContext, url, getString(R.string.privacy_title));
    }
}

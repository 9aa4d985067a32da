/*
 * Presenter that owns the permission rows. onStart rebuilds the fixed list of four, fills in each
 * granted flag by asking the view, and hands the list to the view once. refreshPermissions repeats
 * only the granted check on the same objects and asks for a redraw, so the list the view holds
 * stays current.
 */
package com.obvario.hexiao.page.permissions;

import android.Manifest;

import com.base.library.util.Preconditions;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.base.BaseRxJavaPresenter;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.user.UserRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Lists the runtime permissions the app asks for (start page, update, scan, collection code,
 * phone calls) with their state; any row leads to the system settings of the app.
 */
public class PermissionsPresenter extends BaseRxJavaPresenter<PermissionsContract.View> implements PermissionsContract.Presenter {

    private IApplicationRepository mApplicationRepository;
    private ISchedulerProvider mSchedulerProvider;
    private UserRepository mUserRepository;

    private final List<PermissionBean> permissions = new ArrayList<>();

    @Inject
    public PermissionsPresenter(IApplicationRepository applicationRepository,
                                ISchedulerProvider schedulerProvider,
                                UserRepository userRepository) {
        mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        mUserRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
    }

    @Override
    public void onStart() {
        // Cleared first so a second onStart does not duplicate rows; the view then gets a fresh
        // setPermissionsView with the rebuilt list.
        permissions.clear();
        permissions.add(new PermissionBean(Manifest.permission.READ_PHONE_STATE, "电话状态", "用于识别设备，保持登录与消息推送"));
        permissions.add(new PermissionBean(Manifest.permission.WRITE_EXTERNAL_STORAGE, "存储", "用于保存收款码图片、下载新版本"));
        permissions.add(new PermissionBean(Manifest.permission.CAMERA, "相机", "用于扫码核销"));
        permissions.add(new PermissionBean(Manifest.permission.CALL_PHONE, "拨打电话", "用于直接拨打顾客、骑手和业务经理的电话"));
        // The flags are set before the list is shown; otherwise every row would first appear as
        // denied, the initial false.
        updateGranted();
        mView.setPermissionsView(permissions);
    }

    @Override
    public void refreshPermissions() {
        updateGranted();
        mView.refreshPermissionsView();
    }

    private void updateGranted() {
        // Each flag is replaced, not combined, so a permission revoked in the system settings
        // shows as denied again.
        for (PermissionBean item : permissions) {
            item.setGranted(mView.isPermissionGranted(item.getPermission()));
        }
    }

    @Override
    public void permissionItemClick(PermissionBean permissionBean) {
        // Granting and revoking are both done in the system settings.
        mView.openAppSettingsPage();
    }
}

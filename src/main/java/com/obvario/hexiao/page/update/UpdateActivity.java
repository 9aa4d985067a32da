/*
 * Shows the installed version beside the latest one reported by the server, and takes the user
 * from tapping the update button to opening the system installer for a downloaded APK. The
 * presenter drives it. It reads the version through getCurVersion, asks for runtime permissions
 * through checkUpdatePermissions, enables the button with setNewVersionView, and finally hands
 * over a file path in installApk. On Android 8.0 and later, installation may first pass through
 * the unknown-sources settings screen. Before the installer opens, the file must exist and carry
 * this app's package name and signatures.
 */
package com.obvario.hexiao.page.update;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.obvario.hexiao.R;
import com.obvario.hexiao.base.BaseActivity;
import com.obvario.hexiao.data.app.IApplicationRepository;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

import javax.inject.Inject;

public class UpdateActivity extends BaseActivity<UpdatePresenter> implements UpdateContract.View {

    @BindView(R.id.head)
    RelativeLayout head;

    @BindView(R.id.tv_cur_version)
    TextView tv_cur_version;

    @BindView(R.id.tv_new_version)
    TextView tv_new_version;

    @BindView(R.id.tv_online_version)
    TextView tv_online_version;

    @BindView(R.id.tv_update)
    TextView tv_update;

    /**
     * rl_big_back and tv_name have no binding annotation; initTitle looks them up inside the head
     * view instead.
     */
    RelativeLayout rl_big_back;

    TextView tv_name;

    /**
     * Holds the downloaded APK path so that install() can reach it again after the user comes back
     * from the install-permission settings screen.
     */
    private String apkUrl;

    @Inject
    IApplicationRepository mApplicationRepository;

    /**
     * @param activity The activity to start the activity from.
     */
    public static void start(Context activity) {
        // The intent carries no extras, so the screen gathers everything it shows by itself.
        Intent intent = new Intent(activity, UpdateActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_update;
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEvent() {
        // Only the title bar is wired here; the update button is handled by the @OnClick method
        // further down.
        initTitle();
    }

    @Override
    public String getCurVersion() {
        //获取软件版本号
        String versionName = "";
        try {
            PackageManager manager = getPackageManager();
            PackageInfo info = manager.getPackageInfo(getPackageName(), 0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    @Override
    public void initLocalVersion(String curVersion) {
        tv_cur_version.setText("当前版本 " + curVersion);
        // The latest-version label starts out equal to the installed version and changes only when
        // initOnlineVersion receives a value from the server.
        tv_online_version.setText("最新版本 " + curVersion);
    }

    @Override
    public void initOnlineVersion(String onlineVersion) {
        tv_online_version.setText("最新版本 " + onlineVersion);
    }

    @Override
    public void setNewVersionView() {
        // Shows the new-version marker and turns on the update button, giving it its active
        // background and label; nothing else in this class enables it.
        tv_new_version.setVisibility(View.VISIBLE);
        tv_update.setEnabled(true);
        tv_update.setBackgroundResource(R.drawable.bg_color_ff4050_radius_dp18);
        tv_update.setText("立即更新");
    }

    @Override
    public void checkUpdatePermissions() {
        // Both permissions are requested together, and the subscriber receives one boolean that is
        // true only when every requested permission was granted. The presenter then either fetches
        // the upgrade info or shows a message.
        new RxPermissions(this)
                .request(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        mPresenter.onPermissionsGranted();
                    } else {
                        mPresenter.onPermissionsDenied();
                    }
                });
    }

    @Override
    public void installApk(String url) {
        this.apkUrl = url;
        // From Android 8.0 (API 26) an app needs the user's per-app consent to install packages.
        // Without that consent the user is sent to the settings screen first, and onActivityResult
        // resumes the install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!getPackageManager().canRequestPackageInstalls()) {
                startInstallPermissionSettingActivity();
            } else {
                // 安装应用
                install();
            }
        } else {
            install();
        }
    }

    private void install() {
        // The code below runs inside the subscriber and does not read its boolean, so the file
        // checks alone decide whether the installer opens.
        new RxPermissions(this)
                .request(Manifest.permission.INSTALL_PACKAGES)
                .subscribe(aBoolean -> {
                    File apkFile = new File(apkUrl);
                    // Nothing is opened when the file is missing, or when it is not a build of
                    // this same app signed with the same certificates.
                    if (!apkFile.exists() || !matchesInstalledPackage(apkFile)) {
                        return;
                    }
                    Intent install = new Intent(Intent.ACTION_VIEW);
                    try {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//7.0 需要额外授权
                            // setFlags replaces any earlier flags, so FLAG_ACTIVITY_NEW_TASK is
                            // not set on this branch.
                            install.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            install.setDataAndType(FileProvider.getUriForFile(mContext, getPackageName() + ".fileProvider", apkFile), "application/vnd.android.package-archive");
                        } else {
                            install.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
                            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        // The installer starts only if some activity resolves the intent, which
                        // avoids ActivityNotFoundException. Any other throwable is caught and
                        // printed.
                        if (!mContext.getPackageManager().queryIntentActivities(install, 0).isEmpty()) {
                            mContext.startActivity(install);
                        }
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                });
    }

    /**
     * Returns true only when the archive parses, declares this app's package name, and has a
     * signature set equal to the installed app's. The signatures are compared as sets, so their
     * order does not matter. An APK for another package, one signed with a different key, or any
     * lookup failure all give false.
     */
    private boolean matchesInstalledPackage(File apkFile) {
        try {
            PackageManager manager = getPackageManager();
            PackageInfo archive = manager.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || !getPackageName().equals(archive.packageName)) {
                return false;
            }
            PackageInfo installed = manager.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return installed.signatures != null
                    && new HashSet<>(Arrays.asList(installed.signatures)).equals(new HashSet<>(Arrays.asList(archive.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    private void startInstallPermissionSettingActivity() {
        // The "package:" URI opens the unknown-sources switch for this app alone.
        Uri packageURI = Uri.parse("package:" + this.getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // onActivityResult matches on 10085 to know it should resume installation.
        startActivityForResult(intent, 10085);
    }

    private void initTitle() {
        // The back area and the title sit inside the head layout, so they are found through head.
        rl_big_back = (RelativeLayout) (head.findViewById(R.id.rl_big_back));
        tv_name = (TextView) (head.findViewById(R.id.tv_name));
        tv_name.setText("检查更新");
        rl_big_back.setOnClickListener(view -> {
            closeCurrentPage();
        });
    }

    @OnClick({R.id.tv_update})
    public void onClick(View v) {
        // Only tv_update is routed here, so the switch has one case; the presenter decides whether
        // a download starts.
        switch (v.getId()) {
            case R.id.tv_update:
                mPresenter.updateClick();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Install is retried as soon as the user returns, whatever resultCode says; install() then
        // applies its own file checks.
        if (requestCode == 10085) { // 设置安装权限跳转
            install();
        }
    }
}

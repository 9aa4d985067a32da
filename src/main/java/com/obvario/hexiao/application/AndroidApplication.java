/*
 * Sets up the app process: builds the dependency graph and injects the repository, starts the
 * mini-program SDK, push and crash reporting, then launches the notification and push services
 * through a daemon helper. A static reference to the running instance, set in initEvent, lets
 * other classes reach the graph and the user token. Both services are also started under a
 * keep-alive foreground notification, but only on Huawei or Honor devices and only once the
 * privacy agreement is accepted.
 */
package com.obvario.hexiao.application;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.base.library.application.LibraryAndroidApplication;
import com.base.library.util.LogUtil;
import com.fanjun.keeplive.KeepLive;
import com.fanjun.keeplive.config.ForegroundNotification;
import com.tencent.bugly.crashreport.CrashReport;
import com.xdandroid.hellodaemon.DaemonEnv;
import com.obvario.hexiao.R;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.di.components.ApplicationComponent;
import com.obvario.hexiao.di.components.DaggerApplicationComponent;
import com.obvario.hexiao.di.modules.ApplicationModule;
import com.obvario.hexiao.push.PushService;
import com.obvario.hexiao.service.NotificationService;

import io.dcloud.feature.sdk.DCSDKInitConfig;
import io.dcloud.feature.sdk.DCUniMPSDK;

import javax.inject.Inject;

/**
 * Android Main Application
 */
public class AndroidApplication extends LibraryAndroidApplication {

    /**
     * Set in initEvent and null until then, so getAndroidApplication returns null before that
     * point.
     */
    private static AndroidApplication mAndroidApplication;
    private ApplicationComponent mApplicationComponent;
    @Inject
    IApplicationRepository mApplicationRepository;

    public static AndroidApplication getAndroidApplication() {
        return mAndroidApplication;
    }

    @Override
    public void initInjector() {
        // Builds the graph with this Application as the module source, then fills the @Inject
        // field; until this runs, mApplicationRepository is null.
        this.mApplicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this)).build();
        this.mApplicationComponent.inject(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        DCSDKInitConfig config = new DCSDKInitConfig.Builder()
                .setCapsule(false)
                .setEnableBackground(false)
                .build();
        // The callback only logs whether initialization succeeded; nothing else waits on it.
        DCUniMPSDK.getInstance().initialize(this, config, new DCUniMPSDK.IDCUNIMPPreInitCallback() {
            @Override
            public void onInitFinished(boolean success) {
                Log.i("unimp", "onInitFinished----" + success);
            }
        });

        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(this);
        strategy.setAppChannel("online");
        strategy.setAppVersion("11.0.9");
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", true, strategy);

        // Registers each service with the daemon helper and then starts it, binding where
        // possible.
        DaemonEnv.initialize(this, NotificationService.class, 30000);
        DaemonEnv.initialize(this, PushService.class, 30000);
        DaemonEnv.startServiceMayBind(NotificationService.class);
        DaemonEnv.startServiceMayBind(PushService.class);

        //华为后台运行

        if (mApplicationRepository.getAgreementPrivacy()) {
            //华为
            if (isHuawei()) {
                // Reached only when the stored privacy flag is true, which needs initInjector to
                // have filled the repository already, and the brand check passes. One notification
                // is shared by both keep-alive workers, and its click handler does nothing.
                ForegroundNotification foregroundNotification = new ForegroundNotification("示例应用", "后台运行中", R.mipmap.ic_launcher,
                        (context, intent) -> {
                            //定义前台服务的默认点击事件
                        }
                );
                KeepLive.startWork(this, KeepLive.RunMode.ROGUE, foregroundNotification,
                        new NotificationService()
                );
                KeepLive.startWork(this, KeepLive.RunMode.ROGUE, foregroundNotification,
                        new PushService()
                );
            }
        }
    }

    /**
     * Lower-cases the brand and compares it with two names, so "HONOR" becomes "honor" and returns
     * true; a null brand returns false instead of throwing.
     */
    public boolean isHuawei() {
        if (Build.BRAND == null) {
            return false;
        } else {
            return Build.BRAND.toLowerCase().equals("huawei") || Build.BRAND.toLowerCase().equals("honor");
        }
    }

    @Override
    protected void initEvent() {
        mAndroidApplication = this;
        LogUtil.setLevel(Log.ERROR);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Loads the secondary dex files right after the base context is attached, before other
        // code needs classes from them.
        MultiDex.install(base);
    }

    public String getUt() {
        // Returns an empty string when injection has not run yet, rather than failing on a null
        // repository.
        if (mApplicationRepository != null)
            return mApplicationRepository.getUserToken();
        return "";
    }

    public ApplicationComponent getApplicationComponent() {
        return mApplicationComponent;
    }
}

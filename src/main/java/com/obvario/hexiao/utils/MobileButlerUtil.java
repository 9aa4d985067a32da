package com.obvario.hexiao.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * Tells the phone's maker and opens its phone-manager app, where the user lets this app keep
 * running in the background. When that app is not there, the app's own system settings open.
 */
public class MobileButlerUtil {

    private final Context mContext;

    public MobileButlerUtil(Context context) {
        mContext = context;
    }

    public boolean isHuawei() {
        return brandIs("huawei", "honor");
    }

    public boolean isXiaomi() {
        return brandIs("xiaomi", "redmi");
    }

    public boolean isOPPO() {
        return brandIs("oppo");
    }

    public boolean isVIVO() {
        return brandIs("vivo");
    }

    public boolean isMeizu() {
        return brandIs("meizu");
    }

    public boolean isSamsung() {
        return brandIs("samsung");
    }

    public boolean isLeTV() {
        return brandIs("letv", "leeco");
    }

    public boolean isSmartisan() {
        return brandIs("smartisan");
    }

    public void goHuaweiSetting() {
        openManager("com.huawei.systemmanager");
    }

    public void goXiaomiSetting() {
        openManager("com.miui.securitycenter");
    }

    public void goOPPOSetting() {
        openManager("com.coloros.phonemanager", "com.oppo.safe", "com.coloros.safecenter");
    }

    public void goVIVOSetting() {
        openManager("com.iqoo.secure");
    }

    public void goMeizuSetting() {
        openManager("com.meizu.safe");
    }

    public void goSamsungSetting() {
        openManager("com.samsung.android.sm_cn", "com.samsung.android.sm");
    }

    public void goLetvSetting() {
        openManager("com.letv.android.letvsafe");
    }

    public void goSmartisanSetting() {
        openManager("com.smartisanos.security");
    }

    private static boolean brandIs(String... brands) {
        String brand = Build.BRAND == null ? "" : Build.BRAND.toLowerCase();
        for (String name : brands) {
            if (name.equals(brand)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Starts the first of the packages that is installed, else this app's details in Settings.
     */
    private void openManager(String... packageNames) {
        for (String packageName : packageNames) {
            Intent intent = mContext.getPackageManager().getLaunchIntentForPackage(packageName);
            if (intent != null) {
                start(intent);
                return;
            }
        }
        start(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + mContext.getPackageName())));
    }

    private void start(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }
}

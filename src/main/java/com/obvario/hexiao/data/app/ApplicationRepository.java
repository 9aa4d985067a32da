/*
 * Keeps the app's login, store, merchant and device settings in a private SharedPreferences file,
 * reading and writing through small get and put helpers. The token, the rights level and the two
 * ignore codes are also held in fields: their setters update field and file together, and their
 * getters prefer the field, falling back to the file after a restart. The ignore flags compare a
 * stored code with the current token, so each holds only while the token that set it is current.
 * getDeviceId keeps the preference and a text file on external storage in step, so either one can
 * restore the ID when the other is empty.
 */
package com.obvario.hexiao.data.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;

import com.base.library.util.NumberParseUtil;
import com.base.library.util.StringUtils;
import com.obvario.hexiao.model.UserInfoResult;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * App数据交互接口
 */
@Singleton
public class ApplicationRepository implements IApplicationRepository {

    /**
     * Name of the preference file; the KEY_ constants below are entry names inside it, so renaming
     * one leaves data already saved under the old name unread.
     */
    private static final String FILE_NAME = "AndroidApplication";
    private static final String KEY_IS_FIRST_LAUNCH = "KEY_IS_FIRST_LAUNCH";
    private static final String KEY_BASE_URL = "KEY_BASE_URL";
    private static final String KEY_DEVICE_ID = "KEY_DEVICE_ID";
    private static final String KEY_DEVICE_ALIAS = "KEY_DEVICE_ALIAS";
    private static final String KEY_CHANNEL_CODE = "KEY_CHANNEL_CODE";
    private static final String KEY_MERCHANT_ID = "KEY_MERCHANT_ID";
    private static final String KEY_MERCHANT_NAME = "KEY_MERCHANT_NAME";
    private static final String KEY_CHANNEL_ADDRESS = "KEY_CHANNEL_ADDRESS";
    private static final String KEY_STORE_ID = "KEY_STORE_ID";
    private static final String KEY_STORE_NAME = "KEY_STORE_NAME";
    private static final String KEY_USER_TOKEN = "KEY_USER_TOKEN";
    private static final String KEY_BAIDU_SN = "KEY_BAIDU_SN";
    private static final String KEY_OPERATE_TYPE = "KEY_OPERATE_TYPE";
    private static final String KEY_AGREEMENT_PRIVACY_USER = "KEY_AGREEMENT_PRIVACY_USER";
    private static final String KEY_IGNORE_VOICE_ERROR = "KEY_IGNORE_VOICE_ERROR";
    private static final String KEY_IGNORE_PRINT_ERROR = "KEY_IGNORE_PRINT_ERROR";

    private static final String TAG = ApplicationRepository.class.getSimpleName();

    private Context mContext;
    private SharedPreferences mAppSharedPreferences;
    private UserInfoResult.UserInfoBean mUserInfo;
    /**
     * Cached rights level, where -1 means not cached, so getUserRights then reads
     * KEY_OPERATE_TYPE, which also defaults to -1.
     */
    private int userRights = -1;

    /**
     * Empty means not cached yet, and the getters then read the stored value.
     */
    private String ignoreVoiceError;
    private String ignorePrintError;

    /**
     * In-memory token; when empty or null, getUserToken reads KEY_USER_TOKEN instead.
     */
    private String userToken;

    @Inject
    public ApplicationRepository(Context context) {
        this.mContext = context;
        this.mAppSharedPreferences = mContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public boolean getAgreementPrivacy() {
        return getBoolean(KEY_AGREEMENT_PRIVACY_USER, false);
    }

    @Override
    public void setAgreementPrivacy(boolean value) {
        putBoolean(KEY_AGREEMENT_PRIVACY_USER, value);
    }

    /**
     * Rights and the login operate type share KEY_OPERATE_TYPE, so the codes 0 to 3 written here
     * are what getCurrentLoginOperateType returns.
     */
    private int getUserRights() {
        if (userRights != -1) {
            return userRights;
        } else {
            return getInt(KEY_OPERATE_TYPE, -1);
        }
    }

    private void setUserRights(int userRights) {
        this.userRights = userRights;
        putInt(KEY_OPERATE_TYPE, userRights);
    }

    /**
     * An empty cached value can't be told apart from an unset one, so empty always falls through
     * to the preference read.
     */
    private String getIgnoreVoiceError() {
        if (!TextUtils.isEmpty(ignoreVoiceError)) {
            return ignoreVoiceError;
        } else {
            return getString(KEY_IGNORE_VOICE_ERROR, "");
        }
    }

    private void setIgnoreVoiceError(String errorCode) {
        this.ignoreVoiceError = errorCode;
        putString(KEY_IGNORE_VOICE_ERROR, errorCode);
    }

    private String getIgnorePrintError() {
        if (!TextUtils.isEmpty(ignorePrintError)) {
            return ignorePrintError;
        } else {
            return getString(KEY_IGNORE_PRINT_ERROR, "");
        }
    }

    private void setIgnorePrintError(String errorCode) {
        this.ignorePrintError = errorCode;
        putString(KEY_IGNORE_PRINT_ERROR, errorCode);
    }

    /**
     * True when the saved code equals the current token: once ignoreVoiceError stores token T,
     * this stays true until login replaces T or logout clears the code.
     */
    @Override
    public boolean isIgnoreVoiceError() {
        return getIgnoreVoiceError().equals(getUserToken());
    }

    /**
     * Stores the current token as the marker, which ties the ignore to this login.
     */
    @Override
    public void ignoreVoiceError() {
        setIgnoreVoiceError(getUserToken());
    }

    /**
     * Same token match as isIgnoreVoiceError, but under its own key, so print and voice errors are
     * ignored separately.
     */
    @Override
    public boolean isIgnorePrintError() {
        return getIgnorePrintError().equals(getUserToken());
    }

    @Override
    public void ignorePrintError() {
        setIgnorePrintError(getUserToken());
    }

    /**
     * The four rights setters map to codes 0, 3, 1 and 2, and each has-method compares against the
     * same code, so both sides must change together when a level is added.
     */
    @Override
    public void setAtHomeRights() {
        setUserRights(0);
    }

    @Override
    public void setServiceRights() {
        setUserRights(3);
    }

    @Override
    public void setCommonRights() {
        setUserRights(1);
    }

    @Override
    public void setCrossbusBusinessRights() {
        setUserRights(2);
    }

    @Override
    public void setCurrentLoginOperateType(int value) {
        putInt(KEY_OPERATE_TYPE, value);
    }

    @Override
    public boolean hasAtHomeRights() {
        return getUserRights() == 0;
    }

    @Override
    public boolean hasServiceRights() {
        return getUserRights() == 3;
    }

    @Override
    public boolean hasCommonRights() {
        return getUserRights() == 1;
    }

    @Override
    public boolean hasCrossbusBusinessRights() {
        return getUserRights() == 2;
    }

    /**
     * Reads the preference directly rather than the userRights cache, and returns -1 when nothing
     * is saved or after logout.
     */
    @Override
    public int getCurrentLoginOperateType() {
        return getInt(KEY_OPERATE_TYPE, -1);
    }

    @Override
    public String getUserToken() {
        if (!TextUtils.isEmpty(userToken)) {
            return userToken;
        } else {
            return getString(KEY_USER_TOKEN, "");
        }
    }

    /**
     * Sets the field and the preference together, so the token is visible at once and also after a
     * restart.
     */
    @Override
    public void login(String token) {
        this.userToken = token;
        putString(KEY_USER_TOKEN, token);
    }

    @Override
    public void setUserInfo(UserInfoResult.UserInfoBean userInfo) {
        this.mUserInfo = userInfo;
    }

    @Override
    public UserInfoResult.UserInfoBean getUserInfo() {
        return mUserInfo;
    }

    /**
     * Login state is just a non-empty token, taken from the field or else from the preference.
     */
    @Override
    public boolean isLogin() {
        return !TextUtils.isEmpty(getUserToken());
    }

    /**
     * Resets the token and rights caches and their stored values, the store ID and both ignore
     * codes, so isSelStore no longer reports a store; merchant data, device ID, base URL and the
     * in-memory user info are kept.
     */
    @Override
    public void logout() {
        userToken = "";
        userRights = -1;
        putString(KEY_USER_TOKEN, "");
        putInt(KEY_OPERATE_TYPE, -1);
        putString(KEY_STORE_ID, "");
        setIgnoreVoiceError("");
        setIgnorePrintError("");
    }

    @Override
    public void setBaseUrl(String url) {
        putString(KEY_BASE_URL, url);
    }

    /**
     * Returns the built-in default address until setBaseUrl saves one.
     */
    @Override
    public String getBaseUrl() {
        return getString(KEY_BASE_URL, "http://adminportal.example/");
    }

    private boolean getBoolean(String key, boolean def) {
        return mAppSharedPreferences.getBoolean(key, def);
    }

    private void putBoolean(String key, boolean value) {
        // apply writes to disk in the background, but the in-memory preference value changes at
        // once, so a read right after a put already sees the new value.
        mAppSharedPreferences.edit().putBoolean(key, value).apply();
    }

    private String getString(String key, String def) {
        return mAppSharedPreferences.getString(key, def);
    }

    private void putString(String key, String value) {
        mAppSharedPreferences.edit().putString(key, value).apply();
    }

    private int getInt(String key, int def) {
        return mAppSharedPreferences.getInt(key, def);
    }

    private void putInt(String key, int value) {
        mAppSharedPreferences.edit().putInt(key, value).apply();
    }

    @Override
    public int getPlatformId() {
        return 0;
    }

    @Override
    public boolean isDebug() {
        return false;
    }

    /**
     * Looks in the preference first, then the external file, then makes a random UUID. Example:
     * after a fresh install with the file holding X, this returns X and saves it to the
     * preference; with neither present, a new UUID is written to both.
     */
    @Override
    public String getDeviceId() {
        String deviceId = getString(KEY_DEVICE_ID, "");
        if (StringUtils.isEmpty(deviceId)) {
            deviceId = getDeviceInfo();
            if (StringUtils.isEmpty(deviceId)) {
                deviceId = UUID.randomUUID().toString();
                saveDeviceInfo(deviceId);
            }
            putString(KEY_DEVICE_ID, deviceId);
        } else {
            // When the preference already has an ID, the file is rewritten if it is missing or
            // differs, so the preference wins over the file.
            String deviceId_ = getDeviceInfo();
            if (StringUtils.isEmpty(deviceId_)) {
                saveDeviceInfo(deviceId);
            } else {
                if (!deviceId_.equals(deviceId)) {
                    saveDeviceInfo(deviceId);
                }
            }
        }
        return deviceId;
    }

    @Override
    public long getStoreId() {
        // IDs are stored as strings and parsed back here; isSelStore counts a store as chosen
        // whenever this result is not 0.
        return NumberParseUtil.parseLong(getString(KEY_STORE_ID, ""));
    }

    @Override
    public void saveStoreId(long id) {
        putString(KEY_STORE_ID, String.valueOf(id));
    }

    @Override
    public void saveMerchantId(long id) {
        putString(KEY_MERCHANT_ID, String.valueOf(id));
    }

    @Override
    public void saveBaiduSN(String sn) {
        putString(KEY_BAIDU_SN, sn);
    }

    @Override
    public String getBaiduSN() {
        return getString(KEY_BAIDU_SN, "");
    }

    @Override
    public void saveDeviceAlias(String alias) {
        putString(KEY_DEVICE_ALIAS, alias);
    }

    @Override
    public String getDeviceAlias() {
        return getString(KEY_DEVICE_ALIAS, "");
    }

    @Override
    public boolean isSelStore() {
        return getStoreId() != 0L;
    }

    @Override
    public String getStoreName() {
        return getString(KEY_STORE_NAME, "");
    }

    @Override
    public String getIdentityTypeCode() {
        return "4";
    }

    @Override
    public long getMerchantId() {
        return NumberParseUtil.parseLong(getString(KEY_MERCHANT_ID, ""));
    }

    @Override
    public String getMerchantName() {
        return getString(KEY_MERCHANT_NAME, "");
    }

    @Override
    public long getCompanyId() {
        return NumberParseUtil.parseLong("2913");
    }

    @Override
    public String getChannelCode() {
        return getString(KEY_CHANNEL_CODE, "");
    }

    /**
     * Defaults to true, so it reads true until setIsNotFirstLaunch stores false.
     */
    @Override
    public boolean isFirstLaunch() {
        return getBoolean(KEY_IS_FIRST_LAUNCH, true);
    }

    @Override
    public String getMerchantAddress() {
        return getString(KEY_CHANNEL_ADDRESS, "");
    }

    @Override
    public void setIsNotFirstLaunch() {
        putBoolean(KEY_IS_FIRST_LAUNCH, false);
    }

    /**
     * Returns false and writes nothing for a null config; otherwise six keys are overwritten one
     * by one, each with its own apply. Long IDs are saved as strings, matching how getStoreId and
     * getMerchantId parse them back.
     */
    @Override
    public boolean saveAppConfig(AppConfig appConfig) {
        if (appConfig == null) {
            return false;
        }
        putString(KEY_STORE_ID, String.valueOf(appConfig.getStoreId()));
        putString(KEY_STORE_NAME, appConfig.getStoreName());
        putString(KEY_MERCHANT_ID, String.valueOf(appConfig.getMerchantId()));
        putString(KEY_MERCHANT_NAME, appConfig.getMerchantName());
        putString(KEY_CHANNEL_CODE, appConfig.getChannelCode());
        putString(KEY_CHANNEL_ADDRESS, appConfig.getAddress());
        return true;
    }

    /**
     * The package name is always set, while the version fields keep their defaults when the lookup
     * throws NameNotFoundException.
     */
    @Override
    public ApplicationInfo getApplicationInfo() {
        ApplicationInfo applicationInfo = new ApplicationInfo();
        PackageManager packageManager = mContext.getPackageManager();
        String packageName = mContext.getPackageName();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (packageInfo != null) {
            applicationInfo.setVersionName(packageInfo.versionName);
            applicationInfo.setVersionCode(packageInfo.versionCode);
        }
        applicationInfo.setPackageName(packageName);
        return applicationInfo;
    }

    /**
     * 获取 wlan0 网卡的 MAC 地址
     *
     * @return MAC 地址，找不到时为 null
     */
    private String getMacMoreThanM() {

        try {
            Enumeration<NetworkInterface> all = NetworkInterface.getNetworkInterfaces();
            while (all.hasMoreElements()) {
                NetworkInterface nif = all.nextElement();
                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null || macBytes.length == 0) {
                    continue;
                }

                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    res1.append(String.format("%02X:", b));
                }

                if (res1.length() > 0) {
                    res1.deleteCharAt(res1.length() - 1);
                }
                String mac = res1.toString();
                if (nif.getName().equals("wlan0")) {
                    return mac;
                }
            }
        } catch (SocketException e) {
        }
        return null;
    }

    /**
     * Writes content to deviceInfo.txt in a folder under the external storage root, creating the
     * folder if needed and replacing any earlier file; returns false if any step throws, for
     * example when storage can't be written.
     */
    public static boolean saveDeviceInfo(String content) {
        try {
            String dirPath = Environment.getExternalStorageDirectory() + "/com.obvario.hexiao";
            File fileDir = new File(dirPath);
            if (!fileDir.exists()) {
                fileDir.mkdirs();
            }
            File deviceFile = new File(fileDir, "deviceInfo.txt");
            FileOutputStream fos = new FileOutputStream(deviceFile);
            fos.write(content.getBytes());
            fos.flush();
            fos.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns only the file's first line, which matches the single ID saveDeviceInfo writes with
     * no newline, or null when the file is absent, empty or can't be read.
     */
    public static String getDeviceInfo() {
        String deviceInfo;
        String filePath = Environment.getExternalStorageDirectory() + "/com.obvario.hexiao/deviceInfo.txt";
        // 获得文件
        File file = new File(filePath);
        // 判断文件是否存在
        if (file.exists()) {
            //打开文件
            // 读取文件内容
            try (FileInputStream is = new FileInputStream(file);
                 BufferedReader br = new BufferedReader(new InputStreamReader(is))) {

                deviceInfo = br.readLine();
                return deviceInfo;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }
}

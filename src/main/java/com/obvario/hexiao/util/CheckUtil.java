/*
 * Static boolean checks on a password's length and a mobile number's shape; empty input fails both
 * checks.
 */
package com.obvario.hexiao.util;

import android.text.TextUtils;

import com.base.library.util.TextUtil;

public class CheckUtil {
    //检查密码长度
    public static boolean checkPsdLength(String psd) {
        // The range is inclusive: 6 to 17 characters pass.
        if (!TextUtil.isEmpty(psd) && psd.length() <= 17 && psd.length() >= 6) {
            return true;
        }
        return false;
    }

    //检查手机号码是否合法
    public static boolean checkMobileIsStart(String mobile) {
        if (TextUtils.isEmpty(mobile))
            return false;
        return mobile.startsWith("1") && mobile.length() == 11;
    }

}

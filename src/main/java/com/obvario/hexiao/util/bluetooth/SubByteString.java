/*
 * Splits text into pieces whose encoded byte length fits a given limit, for printing fixed-width
 * lines.
 */
package com.obvario.hexiao.util.bluetooth;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;

/**
 * 截取字节
 */

public class SubByteString {

    /**
     * 截取字符串
     */
    public static String subStr(String str, int subS) throws UnsupportedEncodingException {

        if (null == str) {
            return "";
        }

        String tempStr;
        // The first cut takes at most subS characters; the loop then shortens the prefix one
        // character at a time until its byte length is at most subS. A null input returns an empty
        // string.
        int tempSub = str.length() < subS ? str.length() : subS;

        tempStr = str.substring(0, tempSub);

        int moreBytes = tempStr.getBytes("").length;
        tempSub = subS;
        while (moreBytes > subS) {
            tempSub--;
            tempStr = str.substring(0, tempSub > str.length() ? str.length() : tempSub);
            moreBytes = tempStr.getBytes("").length;
        }


        return tempStr;
    }


    /**
     * 划分出打印内容
     */
    public static String[] getSubedStrings(String srcString, int strSubLen) {
        if (TextUtils.isEmpty(srcString)) {
            return null;
        }

        String tmpString = new String(srcString);
        int tmpLen = 0;
        try {
            // The piece count is the byte length divided by the piece size, rounded up: 10 bytes
            // at size 4 gives 2, plus 1 for the remainder, so 3 pieces. Empty or null input
            // returns null.
            tmpLen = tmpString.getBytes("").length / strSubLen;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        if (tmpString.getBytes().length % strSubLen > 0) {
            tmpLen++;
        }

        final String[] subStrs = new String[tmpLen];
        for (int p = 0; p < tmpLen; p++) {
            try {
                subStrs[p] = subStr(tmpString, strSubLen);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // Each piece's characters are dropped from the front before the next piece is cut.
            tmpString = tmpString.substring(subStrs[p].length());
        }

        return subStrs;
    }


}

/*
 * Static UI helpers for the shop screens. The price formatters never throw: a parse failure falls
 * back to the input text or to zero, and the toast helper ignores missing input.
 */
package com.obvario.hexiao;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.obvario.hexiao.page.main.MainActivity;
import com.obvario.hexiao.page.user.LoginActivity;

import java.util.Locale;

/**
 * Shared helpers of the shop screens: short messages, price text and the way back to this app's
 * main and login screens.
 */
public class Run {

    public static void alert(Context context, String message) {
        // A null context, or a null or empty message, shows nothing instead of failing.
        if (context != null && !TextUtils.isEmpty(message)) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * "12.5" gives "￥12.50"; text that is no number is shown as it came.
     */
    public static String formatPrice(String price) {
        try {
            // Uses the device locale, so where the decimal separator is a comma, "12.5" comes out
            // as "￥12,50". trim() also lets " 12.5 " parse.
            return String.format(Locale.getDefault(), "￥%.2f", Double.parseDouble(price.trim()));
        } catch (NullPointerException | NumberFormatException e) {
            // A null price reaches this branch through the NullPointerException from trim(), and
            // gives "".
            return price == null ? "" : price;
        }
    }

    /**
     * An amount that was not paid this way arrives as "NaN" or empty and shows as "￥0.00".
     */
    public static String formatPriceForPayment(String price) {
        try {
            double value = Double.parseDouble(price.trim());
            // Double.parseDouble("NaN") parses instead of throwing, so this check is what turns it
            // into ￥0.00.
            return String.format(Locale.getDefault(), "￥%.2f", Double.isNaN(value) ? 0 : value);
        } catch (NullPointerException | NumberFormatException e) {
            return String.format(Locale.getDefault(), "￥%.2f", 0d);
        }
    }

    /**
     * Opens this app's main screen after a login; the shop type is already stored by the login.
     */
    public static void openMain(Context context, String shopStyle) {
        MainActivity.start(context);
    }

    public static void showLogin(Context context) {
        LoginActivity.start(context);
    }
}

/*
 * Formats numbers and money for display through BigDecimal. Every public method turns its input
 * into a BigDecimal with one of the toBigDecimal overloads, rounds it in format, and money adds
 * the yuan sign. getSpanMoney works on already formatted text, and getPhoneStr delegates to
 * DesensitizedUtils.
 */
package com.obvario.hexiao.util;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Number formatting for display. Values are rounded HALF_UP (2.345 → "2.35") through BigDecimal,
 * with '.' as decimal point whatever the device locale, and never shown in exponent form.
 * <ul>
 * <li>getDecimals: plain number with 2 decimals ("12.50"); callers add their own sign or unit
 * ("+", "元", "km").</li>
 * <li>getMoneyDecimals: an amount of money with the yuan sign, "¥12.50" ("-¥3.00" when
 * negative).</li>
 * <li>getOneDecimals: 1 decimal ("4.5"), getNoDecimals: whole number ("100").</li>
 * </ul>
 * Text arguments that are empty or not a number are shown as 0.
 */
public final class NumberUtils {

    public static final String MONEY_SIGN = "¥";

    private NumberUtils() {
    }

    /**
     * BigDecimal.valueOf throws NumberFormatException for NaN and infinity, so those values show
     * as 0.
     */
    private static BigDecimal toBigDecimal(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return BigDecimal.ZERO;
        }
        // valueOf uses the shortest decimal form of the double, so 2.675 rounds to 2.68.
        return BigDecimal.valueOf(value);
    }

    private static BigDecimal toBigDecimal(String value) {
        if (TextUtils.isEmpty(value)) {
            return BigDecimal.ZERO;
        }
        try {
            // The BigDecimal constructor also accepts exponent forms such as "1.5E3" and a leading
            // sign. Any other text, including internal spaces, falls to the catch below.
            return new BigDecimal(value.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static String format(BigDecimal value, int scale) {
        // toPlainString never uses exponent form. For example, 1E+3 prints as "1000.00" at scale
        // 2.
        String text = value.setScale(scale, RoundingMode.HALF_UP).toPlainString();
        // Values that round to zero are shown without a minus sign.
        if (text.startsWith("-") && value.setScale(scale, RoundingMode.HALF_UP).signum() == 0) {
            text = text.substring(1);
        }
        return text;
    }

    private static String money(BigDecimal value) {
        // The sign is split off after rounding, so the minus of a negative amount ends up in front
        // of the yuan sign: −3 becomes "-3.00" and then "-¥3.00".
        String text = format(value, 2);
        if (text.startsWith("-")) {
            return "-" + MONEY_SIGN + text.substring(1);
        }
        return MONEY_SIGN + text;
    }

    /**
     * 2 decimals: 3.5 → "3.50".
     */
    public static String getDecimals(double value) {
        return format(toBigDecimal(value), 2);
    }

    /**
     * 2 decimals from numeric text: "3.5" → "3.50"; empty or bad text → "0.00".
     */
    public static String getDecimals(String value) {
        return format(toBigDecimal(value), 2);
    }

    /**
     * Money with the yuan sign: 3.5 → "¥3.50".
     */
    public static String getMoneyDecimals(double value) {
        return money(toBigDecimal(value));
    }

    /**
     * Whole number: 12.5 → "13".
     */
    public static String getNoDecimals(double value) {
        // HALF_UP rounds away from zero on a tie, so −12.5 gives "-13".
        return format(toBigDecimal(value), 0);
    }

    /**
     * 1 decimal: 4.56 → "4.6".
     */
    public static String getOneDecimals(double value) {
        // Example: 4.55 gives "4.6", because valueOf keeps 4.55 exactly.
        return format(toBigDecimal(value), 1);
    }

    /**
     * Phone number for display with the middle digits hidden: "13812345678" → "138****5678".
     */
    public static String getPhoneStr(String phone) {
        return DesensitizedUtils.desensitizedPhoneNumber(phone);
    }

    /**
     * A formatted amount (e.g. from getDecimals) styled as money: "12.50" becomes "¥12.50" with
     * "¥" and ".50" drawn at 60% size, so the whole yuan stand out. A leading minus sign stays in
     * front of "¥"; empty text shows "¥0.00".
     */
    public static CharSequence getSpanMoney(Context context, String amount) {
        // The text is not checked or re-rounded, so it is shown as passed apart from the added
        // sign.
        String number = TextUtils.isEmpty(amount) ? "0.00" : amount;
        String sign = "";
        // The minus sign is moved in front of "¥", so "-3.00" is shown as "-¥3.00".
        if (number.startsWith("-")) {
            sign = "-";
            number = number.substring(1);
        }
        String text = sign + MONEY_SIGN + number;
        SpannableString span = new SpannableString(text);
        // signEnd is the index just after "¥". For "-12.50" the text is "-¥12.50", "¥" covers
        // index 1 to 2, and the point is at index 4.
        int signEnd = sign.length() + MONEY_SIGN.length();
        span.setSpan(new RelativeSizeSpan(0.6f), sign.length(), signEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The search starts after the yuan sign, and text without a point, such as "100", only
        // gets the sign shrunk.
        int point = text.indexOf('.', signEnd);
        if (point >= 0) {
            span.setSpan(new RelativeSizeSpan(0.6f), point, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }
}

/*
 * Turns prices into display text with two decimal places, optionally prefixed with the ￥ sign. The
 * double overloads return plain formatted strings; the string overloads parse with
 * StringUtil.parseFloat and return a SpannableStringBuilder so styles can be added. sFormatPrice
 * shrinks the symbol and the decimal part to 85% size, and formatMarketPrice adds a strikethrough
 * to the formatPrice result.
 */
package com.obvario.hexiao.utils;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;

import com.melteno.library.util.StringUtil;

import java.util.Locale;

public class PriceUtils {
    public static CharSequence formatPrice(double price) {
        return formatPrice(price,true);
    }

    public static CharSequence formatPrice(double price,boolean addSymbol) {
        if(addSymbol){
            // Uses the default locale, e.g. 12.5 becomes "￥12.50".
            return String.format("￥%.2f",price);
        }else {
            return String.format("%.2f",price);
        }
    }

    public static CharSequence formatPriceWithSymbol(double price,String symbol) {

        // e.g. symbol "Sale" and 9.9 give "Sale ￥9.90".
        return String.format("%s ￥%.2f",symbol,price);
    }

    public static CharSequence formatPrice(String priceStr) {
        return formatPrice(priceStr, true);
    }

    public static CharSequence formatPrice(String priceStr, boolean addSymbol) {
        // Empty input returns a plain String, not a SpannableStringBuilder.
        if(StringUtil.isEmpty(priceStr)){
            return "";
        }

        String str = String.format(Locale.getDefault(), "%.2f",StringUtil.parseFloat(priceStr));

        boolean isContainSymbol = false;
        // If the formatted text does not start with a digit, such as "-3.00" for input "-3", it
        // counts as already having a symbol and no ￥ is prefixed.
        if(addSymbol && !TextUtils.isDigitsOnly(str.substring(0, 1))){
            isContainSymbol = true;
        }
        if(!isContainSymbol && addSymbol){
            str = "￥" + str;
        }

        SpannableStringBuilder spanBuilder = new SpannableStringBuilder(str);

        return spanBuilder;
    }

    public static CharSequence sFormatPrice(String priceStr, boolean addSymbol) {
        if(StringUtil.isEmpty(priceStr)){
            // Unlike formatPrice, empty input yields "0".
            return "0";
        }

        String str = String.format(Locale.getDefault(), "%.2f",StringUtil.parseFloat(priceStr));

        boolean isContainSymbol = false;
        if(addSymbol && !TextUtils.isDigitsOnly(str.substring(0, 1))){
            isContainSymbol = true;
        }
        if(!isContainSymbol && addSymbol){
            str = "￥" + str;
            isContainSymbol = true;
        }

        SpannableStringBuilder spanBuilder = new SpannableStringBuilder(str);
        if(isContainSymbol) {
            // Shrinks only the first character, which is the ￥ or the leading non-digit.
            spanBuilder.setSpan(new RelativeSizeSpan(0.85f), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        // For "￥12.50" the last '.' is at index 3, so the span covers ".50" through the end.
        int lastIndex = str.lastIndexOf('.');
        if(lastIndex >= 0 && lastIndex < str.length()){
            spanBuilder.setSpan(new RelativeSizeSpan(0.85f), lastIndex, spanBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        return spanBuilder;
    }

    public static CharSequence formatMarketPrice(String priceStr) {
        return formatMarketPrice(priceStr, true);
    }
    public static CharSequence formatMarketPrice(String priceStr,boolean addSymbol) {
        CharSequence price = formatPrice(priceStr, addSymbol);
        // The empty-input result is a plain String, so it is returned without a strikethrough.
        if(price instanceof SpannableStringBuilder){
            SpannableStringBuilder span = (SpannableStringBuilder) price;
            // The strike starts at index 1, so the leading character (the ￥ when added) stays
            // unstruck: "￥12.50" strikes only "12.50".
            span.setSpan(new StrikethroughSpan(), 1, price.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        return price;
    }
}

/*
 * Android InputFilter that checks every edit against a money pattern. It builds the text the edit
 * would produce. If the text matches, the edit is kept, with a "0" added before a leading point.
 * If not, the longest prefix of the inserted text that still matches is kept. If no prefix fits,
 * the replaced text is kept, so the edit has no effect.
 */
package com.obvario.hexiao.util;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Input filter for money fields: digits with at most one decimal point and at most two digits
 * after it (fen). An edit that would break this is refused (the field keeps its old text) or,
 * for pasted or set text, cut to the part that fits; a point typed at the start becomes "0.".
 */
public class MoneyValueFilter implements InputFilter {

    private static final int DECIMAL_DIGITS = 2;
    /**
     * Matches an optional whole part followed by an optional point with up to two digits: "",
     * "12", "12.", ".5" and "12.34" match, while "12.345" and "1.2.3" do not.
     */
    private static final Pattern MONEY = Pattern.compile("\\d*(\\.\\d{0," + DECIMAL_DIGITS + "})?");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The inserted part is taken from start to end, because source may hold more text than the
        // edit inserts.
        CharSequence inserted = source.subSequence(start, end);
        String result = new StringBuilder(dest.length() + inserted.length())
                .append(dest, 0, dstart)
                .append(inserted)
                .append(dest, dend, dest.length())
                .toString();
        if (MONEY.matcher(result).matches()) {
            // The check on inserted.length() leaves a deletion that exposes a leading point
            // unchanged. For example, typing "." into an empty field gives "0.".
            if (result.startsWith(".") && dstart == 0 && inserted.length() > 0) {
                // ".5" is shown as "0.5".
                return "0" + inserted;
            }
            // null keeps the inserted text as it is.
            return null;
        }
        // Keeps the longest part of the inserted text that still fits, so setText("12.345")
        // shows "12.34" and a keystroke that does not fit is dropped.
        for (int len = inserted.length() - 1; len > 0; len--) {
            CharSequence part = inserted.subSequence(0, len);
            String partial = new StringBuilder()
                    .append(dest, 0, dstart)
                    .append(part)
                    .append(dest, dend, dest.length())
                    .toString();
            if (MONEY.matcher(partial).matches()) {
                return part;
            }
        }
        // Returning the text that the edit would replace leaves the field as it was. This also
        // covers selected text that would otherwise be deleted.
        return dest.subSequence(dstart, dend);
    }
}

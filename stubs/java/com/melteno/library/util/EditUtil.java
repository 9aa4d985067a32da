/* Stand-in for the in-house com.melteno.library (its code is not in the tree and no registry serves it): EditUtil. */
package com.melteno.library.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

public class EditUtil {

    /**
     * Lets only ASCII letters and digits into the field; other typed characters are dropped.
     */
    public static void setInputAlphaNumber(EditText editText) {
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuilder kept = new StringBuilder();
                for (int i = start; i < end; i++) {
                    char c = source.charAt(i);
                    if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')) {
                        kept.append(c);
                    }
                }
                return kept.length() == end - start ? null : kept;
            }
        }});
    }
}

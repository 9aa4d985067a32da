package com.obvario.hexiao.widget.listener;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher that does nothing, so a caller overrides only the callback it needs.
 */
public class OnSimpleTextWatch implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}

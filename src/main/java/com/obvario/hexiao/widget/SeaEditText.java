/*
 * Adds no behaviour: both constructors pass straight to AppCompatEditText, and the two-argument
 * one serves layout inflation.
 */
package com.obvario.hexiao.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Text field of the log-in and register forms; it behaves as an EditText.
 */
public class SeaEditText extends AppCompatEditText {

    public SeaEditText(Context context) {
        super(context);
    }

    public SeaEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

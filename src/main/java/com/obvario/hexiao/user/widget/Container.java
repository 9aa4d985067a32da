/*
 * RelativeLayout drawn over a rounded, bordered white background supplied by CornerBorderDrawable.
 * The border starts in the divider colour. setError switches it to red for true or to the dark
 * divider colour for false, acting only when the flag actually changes.
 */
package com.obvario.hexiao.user.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.melteno.library.drawable.CornerBorderDrawable;
import com.melteno.library.util.SizeUtil;
import com.obvario.hexiao.R;

public class Container extends RelativeLayout {

    /**
     * Last error state applied; lets setError ignore repeated calls with the same value.
     */
    boolean mError;

    CornerBorderDrawable mBackgroundDrawable = new CornerBorderDrawable();

    public Container(Context context) {
        this(context, null);
    }

    public Container(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Container(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Border width comes from the divider_size dimension, the corner radius from 5, each
        // passed through SizeUtil.pxFormDip.
        mBackgroundDrawable.setBorderWidth(SizeUtil.pxFormDip(getResources().getDimension(R.dimen.divider_size), context));
        mBackgroundDrawable.setBorderColor(ContextCompat.getColor(context, R.color.divider_color));
        mBackgroundDrawable.setBackgroundColor(0xffffffff);
        mBackgroundDrawable.setCornerRadius(SizeUtil.pxFormDip(5F, context));
        // Binds the configured drawable to this view.
        mBackgroundDrawable.attatchView(this);
    }

    public void setError(boolean error) {
        // The guard means setError(false) on a fresh container does nothing, so the border keeps
        // its initial divider colour until a true has been applied.
        if (error != mError) {
            mError = error;
            mBackgroundDrawable.setBorderColor(ContextCompat.getColor(getContext(), mError ? R.color.red : R.color.dark_divider_color));
        }
    }
}

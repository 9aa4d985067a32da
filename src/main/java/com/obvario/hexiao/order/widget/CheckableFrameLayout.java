/*
 * A centred label with a triangle on its right sits inside this frame, and setSelected swaps the
 * triangle and the background. Both triangle drawables are loaded and sized once in the
 * constructor, then reused on every toggle.
 */
package com.obvario.hexiao.order.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.melteno.library.util.SizeUtil;
import com.obvario.hexiao.R;

public class CheckableFrameLayout extends FrameLayout {
    TextView mTextView;
    Drawable mDrawableNormal;
    Drawable mDrawableSelected;

    public CheckableFrameLayout(Context context) {
        this(context, null);
    }

    public CheckableFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckableFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDrawableNormal = ContextCompat.getDrawable(context, R.drawable.triangle_down);
        mDrawableSelected = ContextCompat.getDrawable(context, R.drawable.triangle_up);
        // setCompoundDrawables draws nothing for a drawable without bounds, unlike the
        // WithIntrinsicBounds variant, so each drawable gets its intrinsic size here.
        mDrawableNormal.setBounds(0, 0, mDrawableNormal.getIntrinsicWidth(), mDrawableNormal.getIntrinsicHeight());
        mDrawableSelected.setBounds(0, 0, mDrawableSelected.getIntrinsicWidth(), mDrawableNormal.getIntrinsicHeight());

        mTextView = new TextView(context);
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mTextView.setTextColor(Color.BLACK);
        mTextView.setCompoundDrawables(null, null, mDrawableNormal, null);
        // 5dp of horizontal padding on each side, converted to pixels, and no vertical padding.
        mTextView.setPadding(SizeUtil.pxFormDip(5, context), 0, SizeUtil.pxFormDip(5, context), 0);
        LayoutParams p = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Gravity.CENTER on FrameLayout.LayoutParams centres the wrap-content label both
        // horizontally and vertically within the frame.
        p.gravity = Gravity.CENTER;
        mTextView.setLayoutParams(p);
        addView(mTextView);
    }

    public void setText(String text) {
        mTextView.setText(text);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        setBackgroundColor(selected ? Color.parseColor("#ededed") : Color.WHITE);
        // The up triangle marks the selected state and the down triangle the normal one, matching
        // the background set just above.
        mTextView.setCompoundDrawables(null, null, selected ? mDrawableSelected : mDrawableNormal, null);
    }
}

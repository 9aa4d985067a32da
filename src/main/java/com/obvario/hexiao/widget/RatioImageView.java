/*
 * An image view whose height is forced to its measured width times ratio. The ratio comes from the
 * view's first styleable attribute or from setRatio, and a ratio of 0 leaves normal measuring in
 * place.
 */
package com.obvario.hexiao.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.obvario.hexiao.R;

/**
 * 通过 ratio = 高 ／ 宽 来设置高度 的imageView。
 */
public class RatioImageView extends AppCompatImageView {

    private float ratio;

    public RatioImageView(Context context) {
        this(context, null);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.RatioImageView);
        if (typedArray != null) {
            // Index 0 is the first attribute of R.styleable.RatioImageView; the ratio stays 0 when
            // that attribute is not set.
            ratio = typedArray.getFloat(0, 0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMeasureSpec2;
        // For example, a width of 400 px with ratio 0.75 gives an exact height of 300 px; the
        // product is truncated to an int.
        if (ratio != 0) {
             heightMeasureSpec2 = MeasureSpec.makeMeasureSpec((int) (widthSpecSize * ratio), MeasureSpec.EXACTLY);
        } else {
            heightMeasureSpec2 = heightMeasureSpec;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec2);
    }

    /**
     * Does not request a layout pass, so the new ratio applies at the next measure.
     */
    public void setRatio(float ratio) {
        this.ratio = ratio;
    }
}

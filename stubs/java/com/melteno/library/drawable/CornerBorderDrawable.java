/* Stand-in for the in-house com.melteno.library (its code is not in the tree and no registry serves it): CornerBorderDrawable. */
package com.melteno.library.drawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.Arrays;

/**
 * View background: a filled rectangle with a border and its own radius at each corner.
 */
public class CornerBorderDrawable extends Drawable {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** x and y radius of the left-top, right-top, right-bottom and left-bottom corners. */
    private final float[] mRadii = new float[8];
    private int mBackgroundColor = Color.TRANSPARENT;
    private int mBorderColor = Color.TRANSPARENT;
    private int mBorderWidth;
    private boolean mFitCircle;
    private int mAlpha = 255;

    public static void setDrawable(View view, int cornerRadius, int backgroundColor) {
        setDrawable(view, cornerRadius, backgroundColor, 0, Color.TRANSPARENT);
    }

    public static void setDrawable(View view, int cornerRadius, int backgroundColor, int borderWidth, int borderColor) {
        CornerBorderDrawable drawable = new CornerBorderDrawable();
        drawable.setCornerRadius(cornerRadius);
        drawable.setBackgroundColor(backgroundColor);
        drawable.setBorderWidth(borderWidth);
        drawable.setBorderColor(borderColor);
        drawable.attachView(view);
    }

    public void setCornerRadius(int radius) {
        for (int i = 0; i < mRadii.length; i++) {
            mRadii[i] = radius;
        }
        invalidateSelf();
    }

    public void setRightTopCornerRadius(int radius) {
        mRadii[2] = mRadii[3] = radius;
        invalidateSelf();
    }

    public void setRightBottomCornerRadius(int radius) {
        mRadii[4] = mRadii[5] = radius;
        invalidateSelf();
    }

    public void setBackgroundColor(int color) {
        mBackgroundColor = color;
        invalidateSelf();
    }

    public void setBorderColor(int color) {
        mBorderColor = color;
        invalidateSelf();
    }

    public void setBorderWidth(int width) {
        mBorderWidth = width;
        invalidateSelf();
    }

    public void attachView(View view) {
        attachView(view, false);
    }

    /**
     * With fitCircle the corners take half the shorter side, so a small square view shows as a
     * dot.
     */
    public void attachView(View view, boolean fitCircle) {
        mFitCircle = fitCircle;
        view.setBackground(this);
    }

    public void attatchView(View view) {
        attachView(view, false);
    }

    public void attatchView(View view, boolean fitCircle) {
        attachView(view, fitCircle);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float inset = mBorderWidth / 2f;
        RectF rect = new RectF(bounds.left + inset, bounds.top + inset, bounds.right - inset, bounds.bottom - inset);
        float[] radii = mRadii;
        if (mFitCircle) {
            radii = new float[8];
            Arrays.fill(radii, Math.min(rect.width(), rect.height()) / 2);
        }
        Path path = new Path();
        path.addRoundRect(rect, radii, Path.Direction.CW);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mBackgroundColor);
        mPaint.setAlpha(Color.alpha(mBackgroundColor) * mAlpha / 255);
        canvas.drawPath(path, mPaint);
        if (mBorderWidth > 0) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(mBorderWidth);
            mPaint.setColor(mBorderColor);
            mPaint.setAlpha(Color.alpha(mBorderColor) * mAlpha / 255);
            canvas.drawPath(path, mPaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        mAlpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

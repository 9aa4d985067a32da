/* Stand-in for the in-house com.melteno.library (its code is not in the tree and no registry serves it): RoundImageView. */
package com.melteno.library.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view clipped to rounded corners, each with its own radius, over a fill colour.
 */
public class RoundImageView extends AppCompatImageView {
    /** x and y radius of the left-top, right-top, right-bottom and left-bottom corners. */
    private final float[] mRadii = new float[8];
    private int mFillColor = Color.TRANSPARENT;

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFillColor(int fillColor) {
        mFillColor = fillColor;
        invalidate();
    }

    public void setRightTopCornerRadius(int radius) {
        mRadii[2] = mRadii[3] = radius;
        invalidate();
    }

    public void setRightBottomCornerRadius(int radius) {
        mRadii[4] = mRadii[5] = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), mRadii, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(path);
        canvas.drawColor(mFillColor);
        super.onDraw(canvas);
        canvas.restore();
    }
}

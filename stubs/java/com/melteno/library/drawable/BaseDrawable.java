/* Stand-in for the in-house com.melteno.library (its code is not in the tree and no registry serves it): BaseDrawable. */
package com.melteno.library.drawable;

import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Base of the drawables that paint themselves: a shared anti-aliased paint and the area drawn.
 */
public abstract class BaseDrawable extends Drawable {
    protected Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected RectF mRectF;

    /** A drawable that draws the same, for a second view. */
    public abstract BaseDrawable copy();
}

/*
 * Draws a run of text over a filled rounded rectangle, with its own text colour. getSize measures
 * the text and widens it by the radius, then stores that width, which draw reuses for the
 * rectangle, so getSize must run before draw.
 */
package com.obvario.hexiao.bean;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

public class RadiusBackgroundSpan extends ReplacementSpan {

    private int mTextColor;
    private int mRadiusBgColor;
    private int mSize;
    private int mRadius;

    public RadiusBackgroundSpan(int textColor, int radiusBgColor, int radius) {
        this.mTextColor = textColor;
        this.mRadiusBgColor = radiusBgColor;
        this.mRadius = radius;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Adds the radius once and splits it as half on each side. For text 40 px wide and radius
        // 8, mSize is 48 and draw starts the text at x + 4. mRadius / 2 is integer division, so an
        // odd radius of 7 gives an offset of 3.
        mSize = (int) (paint.measureText(text, start, end) + mRadius);
        return mSize;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int oriColor = paint.getColor();
        paint.setColor(mRadiusBgColor);
        paint.setAntiAlias(true);
        // The rectangle spans from the font ascent to the descent around baseline y, not the full
        // line from top to bottom.
        RectF rect = new RectF(x, y + paint.ascent(), x + mSize, y + paint.descent());
        canvas.drawRoundRect(rect, mRadius, mRadius, paint);
        paint.setColor(mTextColor);
        canvas.drawText(text, start, end, x + mRadius / 2, y, paint);
    }

}

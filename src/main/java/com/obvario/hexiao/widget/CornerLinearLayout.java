/*
 * Clips its children to a rounded rectangle. draw paints a white rounded shape into an offscreen
 * layer, then draws the normal content into a second layer whose SRC_IN paint keeps only the
 * pixels inside that shape. onLayout keeps the layer bounds equal to the view size.
 */
package com.obvario.hexiao.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 圆角LinearLayout
 */

public class CornerLinearLayout extends LinearLayout {

    private final RectF rect = new RectF();

    private float corner = 10;

    private final Paint maskPaint = new Paint();
    private final Paint layerPaint = new Paint();

    public CornerLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public CornerLinearLayout(Context context) {
        super(context);
        initPaints();
    }

    private void initPaints()  {
        maskPaint.setAntiAlias(true);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        layerPaint.setAntiAlias(true);
        layerPaint.setColor(0xFFFFFFFF);

        float density = getResources().getDisplayMetrics().density;
        // The default 10 is treated as dp and converted once, so density 3 gives 30 pixels.
        // setCorner stores its argument as given, in pixels.
        corner = density * corner;
    }

    public void setCorner(float corner){
        this.corner = corner;
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        int w = getWidth();
        int h = getHeight();

        rect.set(0, 0, w, h);
    }

    @Override
    public void draw(Canvas canvas) {
        // When the second layer is restored, SRC_IN composites the content only where the rounded
        // shape is opaque.
        canvas.saveLayer(rect, layerPaint, Canvas.ALL_SAVE_FLAG);
        canvas.drawRoundRect(rect, corner, corner, layerPaint);
        canvas.saveLayer(rect, maskPaint, Canvas.ALL_SAVE_FLAG);
        super.draw(canvas);
        canvas.restore();
    }
}

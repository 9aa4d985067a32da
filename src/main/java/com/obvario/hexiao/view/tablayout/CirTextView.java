/*
 * Draws a round badge behind the view's text by painting a filled circle in a main color and then
 * a ring outline in a second color. Both colors are held as resource ids and resolved again on
 * every draw, so a call to setColorResIds followed by a redraw shows the new colors.
 */
package com.obvario.hexiao.view.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.obvario.hexiao.R;
import com.obvario.hexiao.util.PxUtils;

/**
 * Describe: 角标控件
 */
public class CirTextView extends AppCompatTextView {

    /**
     * paint fills the circle and subPaint strokes its outline; both are created once in initView.
     */
    private Paint paint, subPaint;
    private int mainColorResId = R.color.msg_summary, subColorResId = R.color.color_white;
    /**
     * Outline thickness, passed through PxUtils.dipTopx before use both as the stroke width and as
     * the inset of the circle's radius.
     */
    private int subWidth = 1;

    public CirTextView(Context context) {
        super(context);
        initView();
    }

    public CirTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CirTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Each constructor calls this so both paints exist before the first onDraw.
     */
    public void initView() {
        paint = new Paint();
        paint.setColor(getResources().getColor(mainColorResId));
        paint.setAntiAlias(true);

        subPaint = new Paint();
        subPaint.setColor(getResources().getColor(subColorResId));
        subPaint.setAntiAlias(true);
        subPaint.setStyle(Paint.Style.STROKE);
        subPaint.setStrokeWidth(PxUtils.dipTopx(subWidth));

    }

    @Override
    protected void onDraw(Canvas canvas) {

        //以tv宽度的一半为圆心坐标和半径，画一个内切圆
        int cx = this.getWidth() / 2;
        // The vertical center reuses the horizontal one, so the circle is centered only when the
        // view is as tall as it is wide.
        int cy = cx;
        //主色实心圆，再叠加描边圆
        paint.setColor(getResources().getColor(mainColorResId));
        // Example: a width of 40 gives cx = cy = 20; if dipTopx(1) returns 2, the radius is 18,
        // and the 2-pixel stroke drawn on that path reaches out to 19, inside the view's edge.
        canvas.drawCircle(cx, cy, cx - PxUtils.dipTopx(subWidth), paint);
        subPaint.setColor(getResources().getColor(subColorResId));
        canvas.drawCircle(cx, cy, cx - PxUtils.dipTopx(subWidth), subPaint);
        // The superclass draws the text last, so it sits on top of both circles.
        super.onDraw(canvas);

    }

    public void setColorResIds(@ColorRes int mainColorResId, @ColorRes int subColorResId) {
        this.mainColorResId = mainColorResId;
        this.subColorResId = subColorResId;
        invalidate();
    }
}

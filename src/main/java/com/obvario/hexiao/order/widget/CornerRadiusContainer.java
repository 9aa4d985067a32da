/*
 * Draws a bordered white card behind its content, shaped by its position in a vertical stack of
 * rows. With one row the card is a rounded rectangle. With several rows, row 0 rounds its top
 * corners, the last row has bottom arcs, and middle rows are square. The setters store the row
 * position, the row count and the error row, and request a redraw only when a value changes.
 * onDraw fills the shape, then strokes its outline, in the error colour when this is the error
 * row. It also strokes the bottom edge in that colour when the next row is the error row. A single
 * Paint is shared, with its style and colour reset before each path.
 */
package com.obvario.hexiao.order.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.obvario.hexiao.R;
import com.obvario.hexiao.utils.SizeUtil;

public class CornerRadiusContainer extends RelativeLayout {

    private int mRadius;
    private int mHeight;
    private int mWidth;
    private int mStrokeColor;
    private int mStokeWidth;
    /**
     * Zero-based position of this row within the stack.
     */
    private int mIndex;
    /**
     * Total number of rows; a value of 0 or 1 draws a single rounded rectangle.
     */
    private int mNumberOfRows;
    private int mErrorStrokeColor = Color.RED;
    private int mBackgroundColor = Color.WHITE;
    /**
     * Index of the row to outline in the error colour. Integer.MAX_VALUE, set in initialization,
     * matches no realistic index.
     */
    private int mErrorIndex;
    Paint mPaint;

    public CornerRadiusContainer(Context context) {
        this(context, null);
    }

    public CornerRadiusContainer(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CornerRadiusContainer(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialization();
    }

    private void initialization() {
        Context c = getContext();
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStrokeWidth(mStokeWidth);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setAntiAlias(true);

        mRadius = SizeUtil.pxFormDip(5, c);
        mStokeWidth = SizeUtil.pxFormDip(.5f, c);
        mStrokeColor =  ContextCompat.getColor(c, R.color.divider_color);
        mErrorIndex = Integer.MAX_VALUE;
        // Setting any background drawable, even a transparent one, lets a ViewGroup run onDraw;
        // without it the card would not be drawn.
        setBackgroundColor(Color.TRANSPARENT);
    }

    public void setIndex(int index) {
        if (mIndex != index) {
            mIndex = index;
            // postInvalidate can be called from any thread and schedules the redraw on the UI
            // thread.
            postInvalidate();
        }
    }

    public void setNumberOfRows(int numberOfRows) {
        if (mNumberOfRows != numberOfRows) {
            mNumberOfRows = numberOfRows;
            postInvalidate();
        }
    }

    public void setErrorIndex(int errorIndex) {
        if (mErrorIndex != errorIndex) {
            mErrorIndex = errorIndex;
            postInvalidate();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mWidth = w;
        mHeight = h;
        postInvalidate();
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn until onSizeChanged has reported a non-zero size.
        if (mWidth == 0 || mHeight == 0) {
            return;
        }
        // The path is inset by half the stroke so the centred stroke stays inside the view. For
        // example, width 100 and stroke 2 give x=1 and w=98, so the right stroke covers 97 to 99.
        float x = mStokeWidth / 2.0f;
        float y = mStokeWidth / 2.0f;
        float w = mWidth - mStokeWidth;
        float h = mHeight - mStokeWidth;


        // The fill comes first so the outline stroke drawn next sits on top of it.
        canvas.drawPath(getPath(true, mPaint, x, y, w, h), mPaint);

        canvas.drawPath(getPath(false, mPaint, x, y, w, h), mPaint);

        // 下一行出错时，底边用错误颜色绘制
        if (mNumberOfRows > 1 && mErrorIndex == mIndex + 1) {
            Path path = new Path();
            path.moveTo(x, h);
            path.lineTo(w, h);
            // Changing colour and style here is harmless, because getPath sets both again before
            // each path on the next draw.
            mPaint.setColor(mErrorStrokeColor);
            mPaint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(path, mPaint);
        }
        // The view's own drawing follows the card, so the card stays underneath it.
        super.onDraw(canvas);
    }

    /**
     * Besides building the path, this sets the paint's style and colour, so the caller must draw
     * with that paint immediately afterwards.
     */
    private Path getPath(boolean fill, Paint paint, float x, float y, float width, float height) {
        if (fill) {
            paint.setColor(mBackgroundColor);
            paint.setStyle(Paint.Style.FILL);
        } else {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(mErrorIndex == mIndex ? mErrorStrokeColor : mStrokeColor);
        }
        Path path = new Path();
        // Chooses the shape from the row position. For example, with 3 rows, index 0 gets top
        // arcs, index 2 bottom arcs and index 1 straight edges.
        if (mNumberOfRows > 1) {
            if (mIndex == 0) {
                path.moveTo(x, height);
                path.lineTo(x, y + mRadius);  //左侧直线
                // The arc sits in the 2*radius square at the top-left and sweeps 90 degrees from
                // 180 (the left point) to 270 (the top point).
                path.arcTo(new RectF(x, y, x + mRadius * 2, y + mRadius * 2), 180, 90, false); // 上左圆弧
                path.lineTo(width - mRadius, y); // 上侧直线
                path.arcTo(new RectF(width - mRadius * 2, y, width, y + mRadius * 2), -90, 90, false); // 上右圆弧
                path.lineTo(width, height); // 侧直线
                path.lineTo(x, height); // 底直线
            } else if (mIndex == mNumberOfRows - 1) {
                path.lineTo(x, y);
                path.lineTo(x, height - width);

                // A negative sweep runs clockwise back from 180 to 90 degrees, curving from the
                // left side into the bottom edge.
                path.arcTo(new RectF(x, height - mRadius * 2, x + mRadius * 2, height), 180, -90, false); // 左下圆弧
                path.lineTo(width - mRadius, height);
                path.arcTo(new RectF(width - mRadius * 2, height - mRadius * 2, width, height), 90, -90, false);
                path.lineTo(width, y);

            } else {
                path.lineTo(x, y);
                path.lineTo(x, height);
                path.lineTo(width, height);
                path.lineTo(width, y);
            }
        } else {
            RectF rect = new RectF(x, y, width, height);
            // A single row rounds all four corners by mRadius.
            path.addRoundRect(rect, mRadius, mRadius, Path.Direction.CCW);
        }
        return path;
    }
}

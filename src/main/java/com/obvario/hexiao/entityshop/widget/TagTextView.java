/*
 * Shows a small outlined, rounded label inline before the view's text. setText(text, tag) sizes
 * the TagDrawable for the tag, then places it over a leading space as an AlignCenterImageSpan,
 * which centres it vertically in the line. getTagLineHeight sets the label's height from the
 * current text paint, after inflation and on every setTextSize call. The drawable recomputes its
 * bounds only when the tag string changes. The view also acts as an Html.ImageGetter that returns
 * this same drawable for any source.
 */
package com.obvario.hexiao.entityshop.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.melteno.library.drawable.BaseDrawable;
import com.melteno.library.util.ColorUtil;
import com.melteno.library.util.SizeUtil;
import com.melteno.library.util.StringUtil;

public class TagTextView extends AppCompatTextView implements Html.ImageGetter {
    /**
     * ImageSpan that rewrites the line's font metrics around the drawable's height and draws the
     * drawable centred between the line's top and bottom.
     */
    private class AlignCenterImageSpan extends ImageSpan {

        public AlignCenterImageSpan(Drawable drawable) {
            super(drawable);
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            Drawable d = getDrawable();
            Rect rect = d.getBounds();
            if (fm != null) {
                Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
                // 获取字体高度
                int fontHeight = fmPaint.bottom - fmPaint.top;
                // 获取图片高度
                int drHeight = rect.bottom - rect.top;
                // Worked example: font height 20 and drawable height 12 give top = 6 - 5 = 1 and y
                // = -6 - 5 = -11. The line then spans 12px, the drawable's height, shifted up by a
                // quarter of the font height.
                int top = drHeight / 2 - fontHeight / 4;
                // y轴偏移
                int y = -drHeight / 2 - fontHeight / 4;

                fm.ascent = y;
                fm.top = y;
                fm.bottom = top;
                fm.descent = top;
            }
            // The reported width is bounds.right. TagDrawable.setText starts its bounds at 0, so
            // this is the full label width.
            return rect.right;
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
                         int top, int y, int bottom, @NonNull Paint paint) {
            canvas.save();

            Drawable drawable = getDrawable();
            // Example: top 0, bottom 30 and drawable bottom 12 translate the canvas down by 9.
            // save and restore keep the translation from affecting later drawing.
            canvas.translate(x, top + (bottom - top - drawable.getBounds().bottom) / 2);
            drawable.draw(canvas);
            canvas.restore();
        }
    }

    /**
     * Rounded outline with text. mRealLineHeight sets the bounds' height and mLineHeight sets the
     * visible box's height. getTagLineHeight sets both to the same value, so the vertical inset in
     * draw is 0.
     */
    private static class TagDrawable extends BaseDrawable {
        private int mBorderColor = Color.parseColor("#2169e3");
        private int mBackgroundColor = ColorUtil.colorWithAlpha("#2169e3", .10f);
        private TextPaint mTextPaint;
        private Path mPath;
        private String mText;
        private int mLineHeight;
        private int mRealLineHeight;
        private int mPadding;
        private int mCornerRadius;

        /**
         * The text shares the border colour. mPaint's colour is set again on every draw pass, so
         * it is not set here.
         */
        public void setBorderColor(int borderColor) {
            mBorderColor = borderColor;
            mTextPaint.setColor(mBorderColor);
        }

        public void setBackgroundColor(int backgroundColor) {
            mBackgroundColor = backgroundColor;
        }

        /**
         * mPaint and mRectF are inherited from BaseDrawable. The default border is #2169e3, with
         * the same colour at .10f as the background.
         */
        public TagDrawable(Context context) {
            mCornerRadius = SizeUtil.pxFormDip(2, context);
            mPaint.setColor(mBorderColor);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(SizeUtil.pxFormDip(.5f, context));

            mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            mTextPaint.setTextSize(SizeUtil.pxFormDip(10, context));
            mTextPaint.setColor(mBorderColor);

            mRectF = new RectF();
            mPath = new Path();
        }

        @Override
        public void setAlpha(int alpha) {
            mPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
            mPaint.setColorFilter(colorFilter);
        }

        @Override
        public void setBounds(int left, int top, int right, int bottom) {
            super.setBounds(left, top, right, bottom);

            // draw works from this mirrored mRectF rather than from getBounds.
            mRectF.left = left;
            mRectF.top = top;
            mRectF.right = right;
            mRectF.bottom = bottom;

        }

        public void setLineHeight(int lineHeight) {
            mLineHeight = lineHeight;
        }

        public void setRealLineHeight(int lineHeight) {
            mRealLineHeight = lineHeight;
        }

        public void setPadding(int padding) {
            mPadding = padding;
        }

        /**
         * Bounds change only when the tag text differs. Width is padding + text width + padding
         * and height is mRealLineHeight. Example: padding 10 and text 40 give width 60. Padding
         * and line height must be set before this call.
         */
        public void setText(String text) {
            if (!TextUtils.equals(text, mText)) {
                mText = text;

                int textWidth = Float.valueOf(mTextPaint.measureText(mText)).intValue();
                setBounds(0, 0, (mPadding + textWidth + mPadding), mRealLineHeight);

                invalidateSelf();
            }
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            mPath.reset();

            RectF rectF = new RectF(mRectF);
            // The horizontal inset by the stroke width keeps the outline inside the bounds.
            // Removing mPadding from the right leaves a gap before the following text. Example:
            // width 60, stroke 1 and padding 10 give a box from 1 to 49.
            rectF.inset(mPaint.getStrokeWidth(), (mRealLineHeight - mLineHeight) / 2);
            rectF.right -= mPadding;
            mPath.addRoundRect(rectF, mCornerRadius, mCornerRadius, Path.Direction.CCW);

            // The fill is drawn first and the stroke second, so the outline lies over the
            // translucent background. mPaint's colour and style are switched for each pass.
            mPaint.setColor(mBackgroundColor);
            mPaint.setStyle(Paint.Style.FILL);
            canvas.drawPath(mPath, mPaint);

            mPaint.setColor(mBorderColor);
            mPaint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(mPath, mPaint);

            // The text starts half a padding in. With padding 10 and text 40 it spans 5 to 45
            // inside the 1 to 49 box. y puts the baseline so the text's ascent-to-descent span is
            // centred in the bounds' height.
            float x = mPadding / 2;
            float y = (mRectF.height() - mTextPaint.getFontMetrics().descent -  mTextPaint.getFontMetrics().ascent) / 2;
            canvas.drawText(mText, x, y, mTextPaint);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }

        @Override
        public BaseDrawable copy() {
            return this;
        }
    }

    /**
     * A single drawable shared by every setText call and by getDrawable.
     */
    TagDrawable mTagDrawable;

    public TagTextView(Context context) {
        this(context, null);
    }

    public TagTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setIncludeFontPadding(false);
        mTagDrawable = new TagDrawable(getContext());
        mTagDrawable.setPadding(SizeUtil.pxFormDip(5, getContext()));
    }

    /**
     * The background uses the same colour passed through colorWithAlpha with .05f, whereas the
     * default uses .10f.
     */
    public void setTagColor(int color) {
        mTagDrawable.setBorderColor(color);
        mTagDrawable.setBackgroundColor(ColorUtil.colorWithAlpha(color, .05f));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        getTagLineHeight();
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);

        getTagLineHeight();
    }

    private void getTagLineHeight() {
        Rect rect = new Rect();
        // Measures two fixed characters with the view's own paint. The tight glyph height, not the
        // line spacing, becomes the tag height, so the label follows the text size.
        getPaint().getTextBounds("行高", 0, 2, rect);

        mTagDrawable.setRealLineHeight(rect.height());
        mTagDrawable.setLineHeight(rect.height());
    }

    public void setText(String text, String tag) {
        if (StringUtil.isEmpty(text)) {
            text = "";
        }

        mTagDrawable.setText(tag);

        // The leading space is the placeholder the span draws over. The caller's text starts at
        // index 1.
        SpannableStringBuilder ssb = new SpannableStringBuilder(" " + text);
        AlignCenterImageSpan cis = new AlignCenterImageSpan(mTagDrawable);

        // SPAN_EXCLUSIVE_INCLUSIVE: text inserted right after the space would join the span, but
        // text inserted before it would not.
        ssb.setSpan(cis, 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        setText(ssb);
    }

    @Override
    public Drawable getDrawable(String source) {
        return mTagDrawable;
    }
}

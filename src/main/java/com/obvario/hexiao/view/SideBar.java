/*
 * Draws a column of labels, one per row of equal height, and maps the finger's y position to a
 * row. Letters come from DEFAULT_LETTERS until setCrList replaces them. onMeasure asks for a fixed
 * height per letter, while onDraw and onTouchEvent split whatever height the view actually got.
 * mChoose is the state shared by touch handling and drawing: a touch updates it and invalidates
 * the view, and onDraw paints that row bold in the chosen colour.
 */
package com.obvario.hexiao.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Vertical index bar (A, B, C ...) beside a list sorted by first letter. Touching or sliding over
 * it reports the letter under the finger to the listener and shows that letter large in the
 * TextView given with {@link #setTextView(TextView)} until the finger is lifted.
 */
public class SideBar extends View {

    /**
     * Called with the letter under the finger each time it changes.
     */
    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    /**
     * Used until setCrList is called.
     */
    private static final String[] DEFAULT_LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I",
            "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    /**
     * A mutable copy, so setCrList can clear and refill it without touching DEFAULT_LETTERS.
     */
    private final List<String> mLetters = new ArrayList<>(Arrays.asList(DEFAULT_LETTERS));
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingLetterChangedListener mListener;
    private TextView mTextDialog;
    /**
     * Index of the letter under the finger, -1 when not touched.
     */
    private int mChoose = -1;
    /**
     * Text is 12sp and a row is 18dp. mItemHeight only sets the wanted height in onMeasure;
     * drawing and touch use itemHeight() instead.
     */
    private final float mTextSize;
    private final int mItemHeight;
    private final int mNormalColor = Color.parseColor("#FF666666");
    private final int mChosenColor = Color.parseColor("#FFFF4050");

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        float scaledDensity = getResources().getDisplayMetrics().scaledDensity;
        // scaledDensity follows the user's font size setting, so the letters grow with it while
        // the measured row height does not.
        mTextSize = 12 * scaledDensity;
        mItemHeight = Math.round(18 * density);
        mPaint.setTextSize(mTextSize);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * The TextView (usually a big centred bubble) that shows the letter being touched.
     */
    public void setTextView(TextView textDialog) {
        mTextDialog = textDialog;
        if (mTextDialog != null) {
            mTextDialog.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Replaces the letters shown, top to bottom (e.g. only the initials present in the list).
     */
    public void setCrList(List<String> letters) {
        mLetters.clear();
        if (letters != null) {
            mLetters.addAll(letters);
        }
        // The old index could point past the end of the new list.
        mChoose = -1;
        // The wanted height depends on the number of letters, so a new layout pass is needed, not
        // only a redraw.
        requestLayout();
        invalidate();
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (String letter : mLetters) {
            widest = Math.max(widest, mPaint.measureText(letter));
        }
        int padH = Math.round(8 * getResources().getDisplayMetrics().density);
        // Example at density 2 with no padding: a widest letter of 20 px gives 20 + 16 * 2 = 52
        // px.
        int wantedWidth = (int) Math.ceil(widest) + padH * 2 + getPaddingLeft() + getPaddingRight();
        // Example: 27 default letters at density 2 give 27 * 36 = 972 px.
        int wantedHeight = mItemHeight * mLetters.size() + getPaddingTop() + getPaddingBottom();
        // resolveSize keeps the wanted size unless the parent's measure spec forces or caps it.
        setMeasuredDimension(resolveSize(wantedWidth, widthMeasureSpec),
                resolveSize(wantedHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = mLetters.size();
        if (count == 0) {
            return;
        }
        // Rows share the height actually given, so the letters spread out or squeeze in to fill
        // the view, whatever onMeasure asked for.
        float itemHeight = itemHeight();
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        // ascent is negative, so this moves the baseline down to centre the glyph on centerY; for
        // ascent -28 and descent 8 the shift is 10 px.
        float baselineShift = -(fm.ascent + fm.descent) / 2f;
        for (int i = 0; i < count; i++) {
            boolean chosen = i == mChoose;
            mPaint.setColor(chosen ? mChosenColor : mNormalColor);
            mPaint.setTypeface(chosen ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            float centerY = getPaddingTop() + itemHeight * i + itemHeight / 2f;
            canvas.drawText(mLetters.get(i), centerX, centerY + baselineShift, mPaint);
        }
    }

    private float itemHeight() {
        int count = mLetters.size();
        int usable = getHeight() - getPaddingTop() - getPaddingBottom();
        return count == 0 ? 0 : usable / (float) count;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int count = mLetters.size();
        if (count == 0) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lifting or cancelling the touch clears the choice and hides the bubble; the
                // listener gets no call here.
                mChoose = -1;
                if (mTextDialog != null) {
                    mTextDialog.setVisibility(View.INVISIBLE);
                }
                invalidate();
                return true;
            default:
                float itemHeight = itemHeight();
                // Example: 540 px of usable height and 27 letters give 20 px rows, so a touch at y
                // 105 gives index 5, which is "F". A finger dragged above or below the bar is
                // clamped to the first or last letter.
                int index = itemHeight <= 0 ? 0 : (int) ((event.getY() - getPaddingTop()) / itemHeight);
                index = Math.max(0, Math.min(count - 1, index));
                // Callbacks fire only when the row changes, so moving within one row reports
                // nothing more.
                if (index != mChoose) {
                    mChoose = index;
                    String letter = mLetters.get(index);
                    if (mListener != null) {
                        mListener.onTouchingLetterChanged(letter);
                    }
                    if (mTextDialog != null) {
                        mTextDialog.setText(letter);
                        mTextDialog.setVisibility(View.VISIBLE);
                    }
                    invalidate();
                }
                // Returning true for ACTION_DOWN is what keeps the following move events coming to
                // this view.
                return true;
        }
    }
}

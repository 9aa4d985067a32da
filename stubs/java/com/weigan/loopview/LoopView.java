/* Stand-in for LoopView (com.weigan.loopview, not served by any registry): a plain wheel picker. */
package com.weigan.loopview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel picker over a looping list of strings. The selected item is drawn in the centre between
 * two divider lines in the centre colour, its neighbours above and below in the outer colour.
 * Dragging vertically turns the wheel; on release it snaps to the nearest item, which becomes the
 * selection. The listener hears every item passing the centre and each state change.
 */
public class LoopView extends View {

    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;

    /**
     * The number of visible rows is fixed at seven here, while the library's LoopView lets it be
     * set.
     */
    private static final int VISIBLE_ITEMS = 7;
    private static final int DEFAULT_TEXT_SIZE_SP = 16;

    private final List<String> items = new ArrayList<>();
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float itemHeight;

    /**
     * Only a scroll listener exists here; the library's LoopView also takes an
     * OnItemSelectedListener that is told of each new selection.
     */
    private OnItemScrollListener onItemScrollListener;
    private int selectedItem;
    /** Offset of the wheel in pixels; item k is centred at k * itemHeight. */
    private float scrollOffset;
    private int scrollState = SCROLL_STATE_IDLE;
    private float lastY;
    private int passItem;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, DEFAULT_TEXT_SIZE_SP,
                context.getResources().getDisplayMetrics());
        centerPaint.setTextSize(textSize);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setColor(0xFF313131);
        outerPaint.setTextSize(textSize);
        outerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setColor(0xFFAFAFAF);
        dividerPaint.setColor(0xFFC5C5C5);
        dividerPaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
        itemHeight = textSize * 2f;
    }

    public void setItems(List<String> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        if (selectedItem >= this.items.size()) {
            selectedItem = 0;
        }
        scrollOffset = selectedItem * itemHeight;
        requestLayout();
        invalidate();
    }

    public void setCenterTextColor(int color) {
        centerPaint.setColor(color);
        invalidate();
    }

    public void setOuterTextColor(int color) {
        outerPaint.setColor(color);
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    public void setTypeface(Typeface typeface) {
        centerPaint.setTypeface(typeface);
        outerPaint.setTypeface(typeface);
        requestLayout();
        invalidate();
    }

    /**
     * Selects item {@code position} without telling the listener.
     */
    public void setInitPosition(int position) {
        if (position < 0 || (!items.isEmpty() && position >= items.size())) {
            position = 0;
        }
        selectedItem = position;
        scrollOffset = position * itemHeight;
        invalidate();
    }

    public int getSelectedItem() {
        return selectedItem;
    }

    public void setOnItemScrollListener(OnItemScrollListener listener) {
        this.onItemScrollListener = listener;
    }

    /**
     * Indices always wrap, so this wheel always loops; the library's LoopView can also be set not
     * to loop.
     */
    private int normalize(int index) {
        int size = items.size();
        return size == 0 ? 0 : ((index % size) + size) % size;
    }

    private int centreIndex() {
        return normalize(Math.round(scrollOffset / itemHeight));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float maxWidth = 0;
        for (String item : items) {
            maxWidth = Math.max(maxWidth, centerPaint.measureText(item == null ? "" : item));
        }
        int desiredWidth = (int) Math.ceil(maxWidth + itemHeight) + getPaddingLeft() + getPaddingRight();
        int desiredHeight = (int) Math.ceil(itemHeight * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(desiredWidth, widthMeasureSpec), resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centreY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centreX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float top = centreY - itemHeight / 2f;
        float bottom = centreY + itemHeight / 2f;
        canvas.drawLine(0, top, getWidth(), top, dividerPaint);
        canvas.drawLine(0, bottom, getWidth(), bottom, dividerPaint);
        if (items.isEmpty()) {
            return;
        }
        int first = (int) Math.floor(scrollOffset / itemHeight) - VISIBLE_ITEMS / 2 - 1;
        int last = (int) Math.ceil(scrollOffset / itemHeight) + VISIBLE_ITEMS / 2 + 1;
        int centre = Math.round(scrollOffset / itemHeight);
        for (int k = first; k <= last; k++) {
            float y = centreY + k * itemHeight - scrollOffset;
            String text = items.get(normalize(k));
            if (text == null) {
                text = "";
            }
            Paint paint = k == centre ? centerPaint : outerPaint;
            float baseline = y - (paint.descent() + paint.ascent()) / 2f;
            canvas.drawText(text, centreX, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                passItem = centreIndex();
                getParent().requestDisallowInterceptTouchEvent(true);
                changeState(SCROLL_STATE_DRAGGING);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - lastY;
                lastY = event.getY();
                scrollOffset -= dy;
                int current = centreIndex();
                if (current != passItem) {
                    passItem = current;
                    if (onItemScrollListener != null) {
                        onItemScrollListener.onItemScrolling(this, current, scrollState, (int) scrollOffset);
                    }
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release snaps straight to the nearest item, with no fling or settling animation,
                // unlike the library's LoopView, which keeps turning after a fling and animates
                // into place.
                int target = Math.round(scrollOffset / itemHeight);
                selectedItem = normalize(target);
                scrollOffset = selectedItem * itemHeight;
                invalidate();
                changeState(SCROLL_STATE_IDLE);
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void changeState(int newState) {
        int oldState = scrollState;
        scrollState = newState;
        if (oldState != newState && onItemScrollListener != null) {
            onItemScrollListener.onItemScrollStateChanged(this, centreIndex(), oldState, newState, (int) scrollOffset);
        }
    }
}

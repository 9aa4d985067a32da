/* Stand-in for the in-house com.melteno.library (its code is not in the tree and no registry serves it): TabLayout. */
package com.melteno.library.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melteno.library.util.SizeUtil;

import java.util.ArrayList;

/**
 * A row of text tabs whose count and titles come from a TabLayoutDataSet, with a line under the
 * selected one. Style 0 shares the width out evenly, style 1 lines the tabs up at their own
 * width and scrolls; unless told otherwise the style is picked by whether the titles fit.
 */
public class TabLayout extends HorizontalScrollView {
    private final LinearLayout mStrip;
    private final Paint mIndicatorPaint = new Paint();
    private final ArrayList<OnTabSelectedListener> mListeners = new ArrayList<OnTabSelectedListener>();
    private TabLayoutDataSet mDataSet;
    private int mSelectedPosition;
    private int mStyle;
    private boolean mAutomaticallyDetectStyle = true;
    private int mNormalTitleColor = Color.DKGRAY;
    private int mSelectedTitleColor = Color.BLACK;
    private int mNormalTitleSize = 14;
    private int mSelectedTitleSize = 14;
    private boolean mLoaded;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        mStrip = new LinearLayout(context);
        addView(mStrip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        mIndicatorPaint.setColor(Color.BLACK);
    }

    public void setTabLayoutDataSet(TabLayoutDataSet dataSet) {
        mDataSet = dataSet;
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        mListeners.add(listener);
    }

    public void setAutomaticallyDetectStyle(boolean automaticallyDetectStyle) {
        mAutomaticallyDetectStyle = automaticallyDetectStyle;
    }

    public void setStyle(int style) {
        mStyle = style;
        applyStyle();
    }

    public void setNormalTitleSize(int sp) {
        mNormalTitleSize = sp;
        updateTabs();
    }

    public void setSelectedTitleSize(int sp) {
        mSelectedTitleSize = sp;
        updateTabs();
    }

    public void setSelectedTitleColor(int color) {
        mSelectedTitleColor = color;
        updateTabs();
    }

    public void setSelectedIndicatorColor(int color) {
        mIndicatorPaint.setColor(color);
        invalidate();
    }

    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    /**
     * Builds the tabs again from the data set; the selected position is kept while it exists.
     */
    public void reloadData() {
        mLoaded = true;
        mStrip.removeAllViews();
        int count = mDataSet == null ? 0 : mDataSet.numberOfTabs(this);
        for (int i = 0; i < count; i++) {
            TabInfo info = new TabInfo();
            mDataSet.configureTabInfo(this, info, i);
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(info.mTitle);
            tab.setGravity(Gravity.CENTER);
            int padding = SizeUtil.pxFormDip(12, getContext());
            tab.setPadding(padding, 0, padding, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTabClick(position);
                }
            });
            mStrip.addView(tab);
        }
        mSelectedPosition = Math.max(0, Math.min(mSelectedPosition, count - 1));
        applyStyle();
        updateTabs();
    }

    /** Selects a tab from code; the listeners are not told. */
    public void selectMenuTab(int position) {
        mSelectedPosition = position;
        updateTabs();
    }

    private void onTabClick(int position) {
        int old = mSelectedPosition;
        if (position == old) {
            for (OnTabSelectedListener listener : mListeners) {
                listener.onTabReselected(position, this);
            }
            return;
        }
        mSelectedPosition = position;
        updateTabs();
        for (OnTabSelectedListener listener : mListeners) {
            listener.onTabUnselected(old, this);
            listener.onTabSelected(position, this);
        }
    }

    private void updateTabs() {
        for (int i = 0; i < mStrip.getChildCount(); i++) {
            TextView tab = (TextView) mStrip.getChildAt(i);
            boolean selected = i == mSelectedPosition;
            tab.setTextColor(selected ? mSelectedTitleColor : mNormalTitleColor);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? mSelectedTitleSize : mNormalTitleSize);
        }
        View tab = mStrip.getChildAt(mSelectedPosition);
        if (tab != null) {
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
        invalidate();
    }

    private void applyStyle() {
        boolean even = mStyle == 0;
        if (mAutomaticallyDetectStyle) {
            int needed = 0;
            for (int i = 0; i < mStrip.getChildCount(); i++) {
                TextView tab = (TextView) mStrip.getChildAt(i);
                needed += tab.getPaint().measureText(tab.getText().toString()) + tab.getPaddingLeft() + tab.getPaddingRight();
            }
            even = needed <= getWidth();
        }
        for (int i = 0; i < mStrip.getChildCount(); i++) {
            mStrip.getChildAt(i).setLayoutParams(even
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!mLoaded) {
            reloadData();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mAutomaticallyDetectStyle) {
            post(new Runnable() {
                @Override
                public void run() {
                    applyStyle();
                }
            });
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View tab = mStrip.getChildAt(mSelectedPosition);
        if (tab != null) {
            int height = SizeUtil.pxFormDip(2, getContext());
            canvas.drawRect(tab.getLeft(), getHeight() - height, tab.getRight(), getHeight(), mIndicatorPaint);
        }
    }

    public static class TabInfo {
        private String mTitle;

        public void setTitle(String title) {
            mTitle = title;
        }
    }

    public interface TabLayoutDataSet {
        int numberOfTabs(TabLayout tabLayout);

        void configureTabInfo(TabLayout tabLayout, TabInfo tabInfo, int position);
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position, TabLayout tabLayout);

        void onTabReselected(int position, TabLayout tabLayout);

        void onTabUnselected(int position, TabLayout tabLayout);
    }
}

/*
 * Blocks paging by touch while leaving page changes to code.
 */
package com.obvario.hexiao.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose pages cannot be swiped; the page changes only through setCurrentItem (e.g. from
 * the tab bar), so horizontal gestures stay with the page content.
 */
public class NoScrollViewPager extends ViewPager {

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never intercepts, so swipes always reach the child views of the page.
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Never consumes touches that fall through to the pager, so they pass on to its parent.
        return false;
    }

    /**
     * Jumps straight to the page without the sliding animation.
     */
    @Override
    public void setCurrentItem(int item) {
        // Only this one-argument overload is changed; setCurrentItem(item, true) still animates.
        super.setCurrentItem(item, false);
    }
}

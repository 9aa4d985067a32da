/* Stand-in for the in-house com.melteno.library (its code is not in the tree and no registry serves it): AppBaseContainer. */
package com.melteno.library.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.melteno.library.bar.NavigationBar;
import com.melteno.library.util.SizeUtil;

/**
 * Frame of a page or dialog, top to bottom: navigation bar, top view (id app_base_fragment_top_id),
 * content and bottom view. Parts that are not set take no space.
 */
public class AppBaseContainer extends RelativeLayout {
    private final NavigationBar mNavigationBar;
    private final FrameLayout mTopContainer;
    private final FrameLayout mBottomContainer;
    private View mContentView;

    public AppBaseContainer(Context context) {
        super(context);
        mNavigationBar = new NavigationBar(context);
        mNavigationBar.setId(View.generateViewId());
        LayoutParams barParams = new LayoutParams(LayoutParams.MATCH_PARENT, SizeUtil.pxFormDip(48, context));
        barParams.addRule(ALIGN_PARENT_TOP);
        addView(mNavigationBar, barParams);

        mTopContainer = new FrameLayout(context);
        mTopContainer.setId(com.obvario.hexiao.R.id.app_base_fragment_top_id);
        mTopContainer.setVisibility(GONE);
        LayoutParams topParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        topParams.addRule(BELOW, mNavigationBar.getId());
        addView(mTopContainer, topParams);

        mBottomContainer = new FrameLayout(context);
        mBottomContainer.setId(View.generateViewId());
        mBottomContainer.setVisibility(GONE);
        LayoutParams bottomParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        bottomParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(mBottomContainer, bottomParams);
    }

    public NavigationBar getNavigationBar() {
        return mNavigationBar;
    }

    public void setShowNavigationBar(boolean show) {
        mNavigationBar.setVisibility(show ? VISIBLE : GONE);
    }

    /** Where a view that should start under the navigation bar is laid out. */
    public LayoutParams belowNavigationBarParams() {
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        params.addRule(BELOW, mNavigationBar.getId());
        return params;
    }

    public void setContentView(View view) {
        if (mContentView != null) {
            removeView(mContentView);
        }
        mContentView = view;
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        params.addRule(BELOW, mTopContainer.getId());
        params.addRule(ABOVE, mBottomContainer.getId());
        addView(view, 1, params);
    }

    public void setTopView(View view) {
        setPart(mTopContainer, view);
    }

    public View getTopView() {
        return mTopContainer.getChildAt(0);
    }

    public void setBottomView(View view) {
        setPart(mBottomContainer, view);
    }

    public View getBottomView() {
        return mBottomContainer.getChildAt(0);
    }

    private void setPart(FrameLayout part, View view) {
        part.removeAllViews();
        if (view != null) {
            part.addView(view);
        }
        part.setVisibility(view == null ? GONE : VISIBLE);
    }
}

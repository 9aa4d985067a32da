/* Stand-in for the in-house com.melteno.library (its code is not in the tree and no registry serves it): NavigationBar. */
package com.melteno.library.bar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melteno.library.util.SizeUtil;

/**
 * Title bar of a page: a centred title and one item each at the left and right edge. White text on
 * green unless the page sets other colours.
 */
public class NavigationBar extends RelativeLayout {
    private final TextView mTitleTextView;
    private final TextView[] mItems = new TextView[2];

    public NavigationBar(Context context) {
        super(context);
        setBackgroundColor(Color.parseColor("#2E9E4F"));
        mTitleTextView = new TextView(context);
        mTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTitleTextView.setTextColor(Color.WHITE);
        mTitleTextView.setSingleLine();
        mTitleTextView.setEllipsize(TextUtils.TruncateAt.END);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(mTitleTextView, params);
    }

    public void setTitle(String title) {
        mTitleTextView.setText(title);
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    /**
     * Puts an item with text and/or icon at the left (position 0) or right (1) edge, in place of
     * the one there before, and returns it for its click listener.
     */
    public TextView setNavigationItem(String title, Drawable icon, int position) {
        TextView item = mItems[position];
        if (item == null) {
            item = new TextView(getContext());
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            item.setTextColor(Color.WHITE);
            item.setGravity(Gravity.CENTER);
            int padding = SizeUtil.pxFormDip(12, getContext());
            item.setPadding(padding, 0, padding, 0);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            params.addRule(position == 0 ? ALIGN_PARENT_LEFT : ALIGN_PARENT_RIGHT);
            addView(item, params);
            mItems[position] = item;
        }
        item.setText(title);
        if (icon != null) {
            icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        }
        item.setCompoundDrawables(icon, null, null, null);
        item.setVisibility(VISIBLE);
        return item;
    }
}

/*
 * A full-size, transparent popup that lists titled entries and marks the selected one with a green
 * title and a tick. setInfos supplies the list and sizes the list view, and the adapter reads that
 * same list by row. Tapping an unselected row clears the first selected entry, selects the tapped
 * one, notifies the listener, dismisses if configured to, and redraws. Clicks on the popup's root
 * view close it.
 */
package com.obvario.hexiao.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.melteno.library.listView.AbsListViewAdapter;
import com.melteno.library.util.SizeUtil;
import com.melteno.library.widget.OnSingleClickListener;
import com.obvario.hexiao.R;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Description:    title/text + 对勾 弹出框
 */

public class ListPopupWindow extends PopupWindow {
    Context mContext;
    ListView mListView;
    BaseAdapter mAdapter;
    ArrayList<ListPopupWindowInfo> mInfos;
    OnItemClickListener mOnItemClickListener;
    /**
     * Defaults to closing the popup once a new entry is picked.
     */
    private boolean mShouldDismissAfterSelect = true;

    public ListPopupWindow(Context context) {
        super(context);
        mContext = context;
        init();
    }

    private void init() {
        setTouchable(true);
        setOutsideTouchable(true);
        // Returning true consumes an outside touch, so PopupWindow's own outside-touch dismissal
        // is skipped. As a result, only a focusable popup closes on outside touches.
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    return !isFocusable();
                }
                return false;
            }
        });

        View view = View.inflate(mContext, R.layout.list_popup_window, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A non-null background (colour 0, fully transparent) is set so the popup window handles
        // touches on its own.
        setBackgroundDrawable(new ColorDrawable(0));

        mListView = (ListView) view.findViewById(R.id.list_view);
        mAdapter = new AbsListViewAdapter(mContext) {
            @Override
            public int numberOfItemInSection(int section) {
                // When no list has been set yet, the adapter reports zero rows.
                return mInfos != null ? mInfos.size() : 0;
            }

            @Override
            public int numberOfItemViewTypes() {
                return 1;
            }

            @Override
            public View getViewForIndexPath(int row, int section, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    convertView = View.inflate(mContext, R.layout.list_popup_window_item, null);
                }
                TextView title = (TextView) convertView.findViewById(R.id.title);
                // Items are looked up by row; all entries are rows of one section.
                ListPopupWindowInfo info = mInfos.get(row);
                title.setText(info.title);
                title.setTextColor(ContextCompat.getColor(mContext, info.selected ? R.color.theme_green_color : R.color.black));
                ImageView tick = (ImageView) convertView.findViewById(R.id.tick);
                tick.setVisibility(info.selected ? View.VISIBLE : View.GONE);

                return convertView;
            }

            @Override
            public int getItemViewTypeForIndexPath(int row, int section, int viewType) {
                return 0;
            }

            // Tapping the row that is already selected does nothing. The listener receives the row
            // index as its first argument.
            @Override
            public void onItemClick(int row, int section, View view) {
                ListPopupWindowInfo info = mInfos.get(row);
                if (info.selected)
                    return;
                unselect();
                info.selected = true;
                if (mOnItemClickListener != null)
                    mOnItemClickListener.onItemClick(row, info);
                // Dismissing happens before the refresh, and the refresh still runs, so the new
                // selection is drawn whenever the list is shown again.
                if (mShouldDismissAfterSelect)
                    dismiss();
                mAdapter.notifyDataSetChanged();
            }
        };
        mListView.setAdapter(mAdapter);

        // Clicks on the root content view that the list does not consume close the popup.
        view.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (ListPopupWindow.this.isShowing()) {
                    ListPopupWindow.this.dismiss();
                }
            }
        });
    }

    @Override
    public void showAsDropDown(View anchor) {
        // On API 24 and later, the height is cut to the space between the anchor's visible bottom
        // and the bottom of the display. For example, a 1920 px display with the anchor bottom at
        // 300 gives 1620 px; older versions keep MATCH_PARENT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    /**
     * One entry: a display title plus any attached object. The popup updates selected in place
     * when a row is clicked.
     */
    public static class ListPopupWindowInfo<T> {
        public String title;
        public Object object;
        public boolean selected;

        public ListPopupWindowInfo(String title, Object object) {
            this.title = title;
            this.object = object;
        }

        public ListPopupWindowInfo(String title, Object object, boolean selected) {
            this.title = title;
            this.object = object;
            this.selected = selected;
        }
    }

    /**
     * Clears only the first selected entry it finds. The list therefore stays single-select as
     * long as callers pass in at most one selected entry.
     */
    private void unselect() {
        Iterator<ListPopupWindowInfo> iterator = mInfos.iterator();
        while (iterator.hasNext()) {
            ListPopupWindowInfo next = iterator.next();
            if (next.selected) {
                next.selected = false;
                break;
            }
        }
    }

    public void setInfos(ArrayList<ListPopupWindowInfo> infos) {
        // The same list object passed again returns early without resizing or refreshing.
        if (this.mInfos == infos)
            return;
        this.mInfos = infos;
        // The cast requires the list view's layout parameters to be FrameLayout ones.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mListView.getLayoutParams();
        // Each row is counted as 45 dp, capped at 225 dp: 3 entries give 135 dp and 8 entries give
        // 225 dp, converted to pixels below.
        int height = Math.min(225, this.mInfos.size() * 45);
        layoutParams.height = SizeUtil.pxFormDip(height, mContext);
        mListView.setLayoutParams(layoutParams);
        mAdapter.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        if (this.mOnItemClickListener == onItemClickListener)
            return;
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int section, ListPopupWindowInfo info);
    }

    public void setShouldDismissAfterSelect(boolean shouldDismissAfterSelect) {
        this.mShouldDismissAfterSelect = shouldDismissAfterSelect;
    }
}

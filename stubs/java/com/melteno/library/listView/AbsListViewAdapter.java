/* Stand-in for the in-house com.melteno.library (its code is not in the tree and no registry serves it): AbsListViewAdapter. */
package com.melteno.library.listView;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.melteno.library.util.SizeUtil;

import java.util.ArrayList;

/**
 * List adapter in sections. Each section has rows and may have a header and a footer; a subclass
 * answers for them by (row, section). The third argument of getItemViewTypeForIndexPath tells
 * what is asked for: 0 a row, 1 a section header, 2 a section footer. A list without entries
 * shows the empty view; a paged list ends in a load-more row that asks onLoadMore for the next
 * page when it comes into view.
 */
public abstract class AbsListViewAdapter extends BaseAdapter {
    private static final int ROW = 0;
    private static final int HEADER = 1;
    private static final int FOOTER = 2;
    private static final int LOAD_MORE = 3;
    private static final int EMPTY = 4;

    protected Context mContext;
    private final LinearLayout mEmptyView;
    private final ImageView mEmptyImageView;
    private final TextView mEmptyTextView;
    private final LoadMoreControl mLoadMoreControl;
    private ListView mListView;
    /** kind, section and row of each list position, as last counted. */
    private final ArrayList<int[]> mEntries = new ArrayList<int[]>();
    private boolean mLoadMoreEnable = true;
    private boolean mHasMore;
    private boolean mLoadingMore;
    private boolean mLoadMoreFail;
    private int mRowsAtLoadMore;

    public AbsListViewAdapter(Context context) {
        mContext = context;
        mEmptyView = new LinearLayout(context);
        mEmptyView.setOrientation(LinearLayout.VERTICAL);
        mEmptyView.setGravity(Gravity.CENTER);
        mEmptyImageView = new ImageView(context);
        mEmptyView.addView(mEmptyImageView);
        mEmptyTextView = new TextView(context);
        mEmptyTextView.setText("暂无数据");
        mEmptyTextView.setTextColor(Color.GRAY);
        mEmptyTextView.setPadding(0, SizeUtil.pxFormDip(10, context), 0, 0);
        mEmptyView.addView(mEmptyTextView);
        mLoadMoreControl = new LoadMoreControl(context);
    }

    public int numberOfSection() {
        return 1;
    }

    public abstract int numberOfItemInSection(int section);

    public int numberOfItemViewTypes() {
        return 1;
    }

    public int getItemViewTypeForIndexPath(int row, int section, int kind) {
        return 0;
    }

    public abstract View getViewForIndexPath(int row, int section, View convertView, ViewGroup parent);

    public boolean shouldExistSectionHeaderForSection(int section) {
        return false;
    }

    public View getSectionHeaderForSection(int section, View convertView, ViewGroup parent) {
        return convertView;
    }

    public boolean shouldExistSectionFooterForSection(int section) {
        return false;
    }

    public View getSectionFooterForSection(int section, View convertView, ViewGroup parent) {
        return convertView;
    }

    public void onItemClick(int row, int section, View view) {
    }

    public boolean loadMoreEnable() {
        return false;
    }

    public void onLoadMore() {
    }

    protected boolean shouldDisplayEmptyView() {
        return true;
    }

    /** Height of the empty view: the whole list. */
    protected int getEmptyViewHeight() {
        return mListView == null ? AbsListView.LayoutParams.WRAP_CONTENT : mListView.getHeight();
    }

    public TextView getEmptyTextView() {
        return mEmptyTextView;
    }

    public ImageView getEmptyImageView() {
        return mEmptyImageView;
    }

    public LoadMoreControl getLoadMoreControl() {
        return mLoadMoreControl;
    }

    public void setLoadMoreEnable(boolean loadMoreEnable) {
        mLoadMoreEnable = loadMoreEnable;
        notifyDataSetChanged();
    }

    public boolean isLoadingMore() {
        return mLoadingMore;
    }

    /**
     * Ends a page load. A load that brought no rows yet says there are more waits for a tap instead
     * of asking again at once.
     */
    public void loadMoreComplete(boolean hasMore) {
        mLoadMoreFail = hasMore && mLoadingMore && countRows() <= mRowsAtLoadMore;
        mLoadingMore = false;
        mHasMore = hasMore;
        notifyDataSetChanged();
    }

    public void loadMoreFail() {
        mLoadingMore = false;
        mLoadMoreFail = true;
        notifyDataSetChanged();
    }

    private int countRows() {
        int rows = 0;
        for (int section = 0; section < numberOfSection(); section++) {
            rows += numberOfItemInSection(section);
        }
        return rows;
    }

    private void loadMore() {
        mLoadingMore = true;
        mLoadMoreFail = false;
        mRowsAtLoadMore = countRows();
        onLoadMore();
    }

    @Override
    public int getCount() {
        mEntries.clear();
        for (int section = 0; section < numberOfSection(); section++) {
            if (shouldExistSectionHeaderForSection(section)) {
                mEntries.add(new int[]{HEADER, section, 0});
            }
            for (int row = 0; row < numberOfItemInSection(section); row++) {
                mEntries.add(new int[]{ROW, section, row});
            }
            if (shouldExistSectionFooterForSection(section)) {
                mEntries.add(new int[]{FOOTER, section, 0});
            }
        }
        if (mEntries.isEmpty()) {
            if (shouldDisplayEmptyView()) {
                mEntries.add(new int[]{EMPTY, 0, 0});
            }
        } else if (loadMoreEnable() && mLoadMoreEnable
                && (mHasMore || mLoadingMore || mLoadMoreFail || mLoadMoreControl.mShouldDisplayWhileNoMoreData)) {
            mEntries.add(new int[]{LOAD_MORE, 0, 0});
        }
        return mEntries.size();
    }

    @Override
    public Object getItem(int position) {
        return mEntries.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return numberOfItemViewTypes() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        int[] entry = mEntries.get(position);
        switch (entry[0]) {
            case LOAD_MORE:
                return numberOfItemViewTypes();
            case EMPTY:
                return numberOfItemViewTypes() + 1;
            default:
                return getItemViewTypeForIndexPath(entry[2], entry[1], entry[0]);
        }
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        int kind = mEntries.get(position)[0];
        return kind == ROW || (kind == LOAD_MORE && mLoadMoreFail);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (parent instanceof ListView && mListView != parent) {
            mListView = (ListView) parent;
            mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> list, View view, int position, long id) {
                    onListItemClick(position - mListView.getHeaderViewsCount(), view);
                }
            });
        }
        int[] entry = mEntries.get(position);
        switch (entry[0]) {
            case HEADER:
                return getSectionHeaderForSection(entry[1], convertView, parent);
            case FOOTER:
                return getSectionFooterForSection(entry[1], convertView, parent);
            case LOAD_MORE:
                if (mHasMore && !mLoadingMore && !mLoadMoreFail) {
                    parent.post(new Runnable() {
                        @Override
                        public void run() {
                            if (!mLoadingMore && mHasMore && !mLoadMoreFail) {
                                loadMore();
                                notifyDataSetChanged();
                            }
                        }
                    });
                }
                return mLoadMoreControl.getView(mHasMore, mLoadMoreFail);
            case EMPTY:
                mEmptyView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, getEmptyViewHeight()));
                return mEmptyView;
            default:
                return getViewForIndexPath(entry[2], entry[1], convertView, parent);
        }
    }

    private void onListItemClick(int position, View view) {
        if (position < 0 || position >= mEntries.size()) {
            return;
        }
        int[] entry = mEntries.get(position);
        if (entry[0] == ROW) {
            onItemClick(entry[2], entry[1], view);
        } else if (entry[0] == LOAD_MORE && mLoadMoreFail) {
            loadMore();
            notifyDataSetChanged();
        }
    }

    /**
     * The load-more row: loading, failed (tap to try again) or, if asked to, no more data.
     */
    public static class LoadMoreControl {
        private final TextView mView;
        private boolean mShouldDisplayWhileNoMoreData;

        LoadMoreControl(Context context) {
            mView = new TextView(context);
            mView.setGravity(Gravity.CENTER);
            mView.setTextColor(Color.GRAY);
            mView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, SizeUtil.pxFormDip(44, context)));
        }

        public void setShouldDisplayWhileNoMoreData(boolean shouldDisplayWhileNoMoreData) {
            mShouldDisplayWhileNoMoreData = shouldDisplayWhileNoMoreData;
        }

        View getView(boolean hasMore, boolean fail) {
            mView.setText(fail ? "加载失败，点击重试" : hasMore ? "正在加载…" : "没有更多了");
            return mView;
        }
    }
}

/* Stand-in for the in-house com.melteno.library (its code is not in the tree and no registry serves it): RecyclerViewAdapter. */
package com.melteno.library.recyclerView;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melteno.library.util.SizeUtil;
import com.melteno.library.viewHoler.RecyclerViewHolder;

import java.util.ArrayList;

/**
 * Recycler adapter in sections, with an optional header above them and, for a paged list, a
 * load-more item at the end that asks onLoadMore for the next page when it is bound. A subclass
 * answers for its items by (position in section, section).
 */
public abstract class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    static final int TYPE_HEADER = Integer.MIN_VALUE;
    static final int TYPE_LOAD_MORE = Integer.MIN_VALUE + 1;

    protected Context mContext;
    protected RecyclerView mRecyclerView;
    /** section and position of each adapter position; {-1, -1} for the header and load-more item. */
    private final ArrayList<int[]> mEntries = new ArrayList<int[]>();
    private boolean mHasHeader;
    private boolean mHasMore;
    private boolean mLoadingMore;
    private boolean mLoadMoreFail;
    private int mItemsAtLoadMore;

    public RecyclerViewAdapter(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        mContext = recyclerView.getContext();
    }

    public boolean shouldExistHeader() {
        return false;
    }

    public RecyclerViewHolder onCreateHeaderHolder(ViewGroup parent) {
        return null;
    }

    public void onBindHeaderHolder(RecyclerViewHolder holder) {
    }

    public int numberOfSection() {
        return 1;
    }

    public abstract int numberOfItemInSection(int section);

    public int getItemViewTypeForIndexPath(int position, int section, int kind) {
        return 0;
    }

    public abstract RecyclerViewHolder onCreateViewHolderForViewType(int viewType, ViewGroup parent);

    public abstract void onBindItemViewHolderForIndexPath(RecyclerViewHolder holder, int position, int section);

    public void onItemClick(int position, int section) {
    }

    public void onItemClick(int position, int section, View view) {
        onItemClick(position, section);
    }

    public boolean loadMoreEnable() {
        return false;
    }

    public void onLoadMore() {
    }

    public boolean isLoadingMore() {
        return mLoadingMore;
    }

    /**
     * Ends a page load. A load that brought no items yet says there are more waits for a tap
     * instead of asking again at once.
     */
    public void loadMoreComplete(boolean hasMore) {
        mLoadMoreFail = hasMore && mLoadingMore && countItems() <= mItemsAtLoadMore;
        mLoadingMore = false;
        mHasMore = hasMore;
        notifyDataSetChanged();
    }

    private int countItems() {
        int items = 0;
        for (int section = 0; section < numberOfSection(); section++) {
            items += numberOfItemInSection(section);
        }
        return items;
    }

    private void loadMore() {
        mLoadingMore = true;
        mLoadMoreFail = false;
        mItemsAtLoadMore = countItems();
        onLoadMore();
    }

    /** Section and position in section of an adapter position; -1s for the header and load-more. */
    int[] entryAt(int adapterPosition) {
        return mEntries.get(adapterPosition);
    }

    @Override
    public int getItemCount() {
        mEntries.clear();
        mHasHeader = shouldExistHeader();
        if (mHasHeader) {
            mEntries.add(new int[]{-1, -1});
        }
        int items = 0;
        for (int section = 0; section < numberOfSection(); section++) {
            for (int position = 0; position < numberOfItemInSection(section); position++) {
                mEntries.add(new int[]{section, position});
                items++;
            }
        }
        if (items > 0 && loadMoreEnable() && (mHasMore || mLoadingMore || mLoadMoreFail)) {
            mEntries.add(new int[]{-1, -1});
        }
        return mEntries.size();
    }

    @Override
    public int getItemViewType(int adapterPosition) {
        int[] entry = mEntries.get(adapterPosition);
        if (entry[0] >= 0) {
            return getItemViewTypeForIndexPath(entry[1], entry[0], 0);
        }
        return adapterPosition == 0 && mHasHeader ? TYPE_HEADER : TYPE_LOAD_MORE;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return onCreateHeaderHolder(parent);
        }
        if (viewType == TYPE_LOAD_MORE) {
            TextView view = new TextView(mContext);
            view.setGravity(Gravity.CENTER);
            view.setTextColor(Color.GRAY);
            view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, SizeUtil.pxFormDip(44, mContext)));
            final RecyclerViewHolder holder = new RecyclerViewHolder(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mLoadMoreFail) {
                        loadMore();
                        notifyDataSetChanged();
                    }
                }
            });
            return holder;
        }
        final RecyclerViewHolder holder = onCreateViewHolderForViewType(viewType, parent);
        if (holder.itemView.getLayoutParams() == null) {
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    int[] entry = mEntries.get(adapterPosition);
                    onItemClick(entry[1], entry[0], v);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int adapterPosition) {
        int type = holder.getItemViewType();
        if (type == TYPE_HEADER) {
            onBindHeaderHolder(holder);
        } else if (type == TYPE_LOAD_MORE) {
            ((TextView) holder.itemView).setText(mLoadMoreFail ? "加载失败，点击重试" : "正在加载…");
            if (mHasMore && !mLoadingMore && !mLoadMoreFail) {
                mRecyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mHasMore && !mLoadingMore && !mLoadMoreFail) {
                            loadMore();
                        }
                    }
                });
            }
        } else {
            int[] entry = mEntries.get(adapterPosition);
            onBindItemViewHolderForIndexPath(holder, entry[1], entry[0]);
        }
    }
}

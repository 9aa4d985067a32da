/* Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library, not served by any registry): BaseQuickAdapter. */
package com.chad.library.adapter.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.loadmore.LoadMoreView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * RecyclerView adapter over a list of items: every row is inflated from one layout (or, in
 * {@link BaseMultiItemQuickAdapter}, from the layout of its item type) and bound by
 * {@link #convert}. The holder class K is read from the generic superclass of the concrete
 * adapter and built by reflection, so subclasses of {@link BaseViewHolder} (also inner ones)
 * work.
 * <p>
 * Also offers row / child-view click listeners, an empty view shown while the list is empty, and
 * load-more: with a listener set and load-more enabled, binding the last row (or one of the last
 * rows, see {@link #setPreLoadNumber(int)}) asks for the next page once, until
 * {@link #loadMoreComplete()}, {@link #loadMoreFail()} or {@link #loadMoreEnd()}. With a
 * {@link LoadMoreView} set, a footer row below the items shows that state.
 *
 * @param <T> item type
 * @param <K> holder type
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    /** View type of the empty-view row. */
    public static final int EMPTY_VIEW = 0x00000555;
    /** View type of the load-more footer row. */
    public static final int LOADING_VIEW = 0x00000222;

    private static final int LOAD_MORE_IDLE = 0;
    private static final int LOAD_MORE_LOADING = 1;
    private static final int LOAD_MORE_END = 2;

    protected Context mContext;
    protected int mLayoutResId;
    protected LayoutInflater mLayoutInflater;
    protected List<T> mData;

    private OnItemClickListener<T> mOnItemClickListener;
    private OnItemChildClickListener<T> mOnItemChildClickListener;

    private FrameLayout mEmptyLayout;

    private RequestLoadMoreListener mRequestLoadMoreListener;
    private boolean mLoadMoreEnable = false;
    private int mLoadMoreStatus = LOAD_MORE_IDLE;
    private boolean mLoadMoreFailed;
    private int mPreLoadNumber;
    /**
     * No footer is shown until setLoadMoreView is called, because this field starts as null here,
     * unlike the library, which starts with a SimpleLoadMoreView.
     */
    private LoadMoreView mLoadMoreView;

    public BaseQuickAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        if (layoutResId != 0) {
            this.mLayoutResId = layoutResId;
        }
    }

    public BaseQuickAdapter(@Nullable List<T> data) {
        this(0, data);
    }

    public BaseQuickAdapter(@LayoutRes int layoutResId) {
        this(layoutResId, null);
    }

    /**
     * Binds one row.
     */
    protected abstract void convert(K helper, T item);

    // ------------------------------------------------------------------ data

    @NonNull
    public List<T> getData() {
        return mData;
    }

    /**
     * The item at {@code position}, or null when the position is outside the list.
     */
    @Nullable
    public T getItem(int position) {
        if (position >= 0 && position < mData.size()) {
            return mData.get(position);
        }
        return null;
    }

    /**
     * Replaces the list (null means empty) and re-arms load-more.
     */
    public void setNewData(@Nullable List<T> data) {
        // Only the load-more state is reset here, and mLoadMoreEnable keeps its value, unlike the
        // library, which switches load-more back on whenever a load-more listener is set.
        this.mData = data == null ? new ArrayList<T>() : data;
        mLoadMoreStatus = LOAD_MORE_IDLE;
        mLoadMoreFailed = false;
        notifyDataSetChanged();
    }

    public void addData(@NonNull T data) {
        mData.add(data);
        notifyItemInserted(mData.size() - 1);
        compatibilityDataSizeChanged(1);
    }

    public void addData(@NonNull Collection<? extends T> newData) {
        int start = mData.size();
        mData.addAll(newData);
        notifyItemRangeInserted(start, newData.size());
        compatibilityDataSizeChanged(newData.size());
    }

    public void remove(int position) {
        // An out-of-range position is silently ignored in this stub, unlike the library, which
        // hands it to the list's remove and so throws IndexOutOfBoundsException.
        if (position < 0 || position >= mData.size()) {
            return;
        }
        mData.remove(position);
        notifyItemRemoved(position);
        compatibilityDataSizeChanged(0);
        notifyItemRangeChanged(position, mData.size() - position);
    }

    /**
     * When the list goes from/to empty the empty row appears or disappears, which the range
     * notifications do not describe.
     */
    private void compatibilityDataSizeChanged(int size) {
        if (mData.size() == size || mData.isEmpty()) {
            notifyDataSetChanged();
        }
    }

    // ------------------------------------------------------------------ rows

    @Override
    public int getItemCount() {
        if (isShowingEmptyView()) {
            return 1;
        }
        return mData.size() + (isShowingLoadMoreView() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowingEmptyView()) {
            return EMPTY_VIEW;
        }
        if (position == mData.size() && isShowingLoadMoreView()) {
            return LOADING_VIEW;
        }
        return getDefItemViewType(position);
    }

    protected int getDefItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        this.mContext = parent.getContext();
        this.mLayoutInflater = LayoutInflater.from(mContext);
        if (viewType == EMPTY_VIEW) {
            ViewParent oldParent = mEmptyLayout.getParent();
            if (oldParent instanceof ViewGroup) {
                ((ViewGroup) oldParent).removeView(mEmptyLayout);
            }
            return createBaseViewHolder(mEmptyLayout);
        }
        if (viewType == LOADING_VIEW) {
            K footer = createBaseViewHolder(mLoadMoreView.createView(parent));
            footer.itemView.setOnClickListener(v -> {
                if (mLoadMoreFailed && mLoadMoreStatus == LOAD_MORE_IDLE) {
                    autoLoadMore(mData.size() - 1);
                }
            });
            return footer;
        }
        K holder = onCreateDefViewHolder(parent, viewType);
        bindViewClickListener(holder);
        holder.setAdapter(this);
        return holder;
    }

    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, mLayoutResId);
    }

    protected K createBaseViewHolder(ViewGroup parent, @LayoutRes int layoutResId) {
        return createBaseViewHolder(getItemView(layoutResId, parent));
    }

    protected View getItemView(@LayoutRes int layoutResId, ViewGroup parent) {
        return mLayoutInflater.inflate(layoutResId, parent, false);
    }

    /**
     * Builds the holder of the class named in the adapter's generic superclass, falling back to a
     * plain {@link BaseViewHolder}.
     */
    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        Class<?> holderClass = findHolderClass(getClass());
        K holder = null;
        if (holderClass != null && holderClass != BaseViewHolder.class) {
            holder = (K) newHolder(holderClass, view);
        }
        return holder != null ? holder : (K) new BaseViewHolder(view);
    }

    private static Class<?> findHolderClass(Class<?> adapterClass) {
        Class<?> cls = adapterClass;
        while (cls != null && cls != Object.class) {
            Type superType = cls.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                for (Type argument : ((ParameterizedType) superType).getActualTypeArguments()) {
                    Class<?> raw = null;
                    if (argument instanceof Class) {
                        raw = (Class<?>) argument;
                    } else if (argument instanceof ParameterizedType) {
                        Type rawType = ((ParameterizedType) argument).getRawType();
                        if (rawType instanceof Class) {
                            raw = (Class<?>) rawType;
                        }
                    }
                    if (raw != null && BaseViewHolder.class.isAssignableFrom(raw)) {
                        return raw;
                    }
                }
            }
            cls = cls.getSuperclass();
        }
        return null;
    }

    private Object newHolder(Class<?> holderClass, View view) {
        try {
            Class<?> outer = holderClass.getEnclosingClass();
            boolean inner = holderClass.isMemberClass() && !Modifier.isStatic(holderClass.getModifiers());
            Constructor<?> constructor;
            if (inner && outer != null) {
                constructor = holderClass.getDeclaredConstructor(outer, View.class);
                constructor.setAccessible(true);
                Object outerInstance = outer.isInstance(this) ? this : null;
                return constructor.newInstance(outerInstance, view);
            }
            constructor = holderClass.getDeclaredConstructor(View.class);
            constructor.setAccessible(true);
            return constructor.newInstance(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create holder " + holderClass.getName(), e);
        }
    }

    private void bindViewClickListener(final K holder) {
        // This stub always attaches the row click listener and checks for an item listener only at
        // tap time, unlike the library, which attaches it only if an item click listener was
        // already set when the row was created.
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        if (holder.getItemViewType() == EMPTY_VIEW) {
            return;
        }
        if (holder.getItemViewType() == LOADING_VIEW) {
            mLoadMoreView.convert(holder.itemView, mLoadMoreStatus == LOAD_MORE_END ? LoadMoreView.STATUS_END
                    : mLoadMoreFailed && mLoadMoreStatus == LOAD_MORE_IDLE ? LoadMoreView.STATUS_FAIL
                    : LoadMoreView.STATUS_LOADING);
            return;
        }
        convert(holder, getItem(position));
        autoLoadMore(position);
    }

    // ------------------------------------------------------------------ clicks

    public void setOnItemClickListener(@Nullable OnItemClickListener<T> listener) {
        this.mOnItemClickListener = listener;
    }

    @Nullable
    public final OnItemClickListener<T> getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setOnItemChildClickListener(@Nullable OnItemChildClickListener<T> listener) {
        this.mOnItemChildClickListener = listener;
    }

    @Nullable
    public final OnItemChildClickListener<T> getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    /**
     * Called by {@link BaseViewHolder} when a child view registered with
     * {@link BaseViewHolder#addOnClickListener(int...)} is tapped.
     */
    void dispatchItemChildClick(View view, int position) {
        if (mOnItemChildClickListener != null && position != RecyclerView.NO_POSITION) {
            mOnItemChildClickListener.onItemChildClick(this, view, position);
        }
    }

    /**
     * Called when a row is tapped. The adapter is passed typed, so {@code adapter.getItem(position)}
     * gives the row's item.
     */
    public interface OnItemClickListener<T> {
        /**
         * The library's listener interfaces are not generic and receive a raw BaseQuickAdapter, so
         * implementations written against this typed signature may not match the library.
         */
        void onItemClick(BaseQuickAdapter<T, ?> adapter, View view, int position);
    }

    /**
     * Called when a child view registered through {@link BaseViewHolder#addOnClickListener(int...)}
     * is tapped.
     */
    public interface OnItemChildClickListener<T> {
        void onItemChildClick(BaseQuickAdapter<T, ?> adapter, View view, int position);
    }

    // ------------------------------------------------------------------ empty view

    /**
     * Shows {@code emptyView} as the only row while the list is empty.
     */
    public void setEmptyView(View emptyView) {
        boolean insert = false;
        if (mEmptyLayout == null) {
            mEmptyLayout = new FrameLayout(emptyView.getContext());
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
            ViewGroup.LayoutParams lp = emptyView.getLayoutParams();
            if (lp != null) {
                layoutParams.width = lp.width;
                layoutParams.height = lp.height;
            }
            mEmptyLayout.setLayoutParams(layoutParams);
            insert = true;
        }
        mEmptyLayout.removeAllViews();
        ViewParent oldParent = emptyView.getParent();
        if (oldParent instanceof ViewGroup) {
            ((ViewGroup) oldParent).removeView(emptyView);
        }
        mEmptyLayout.addView(emptyView);
        if (insert && mData.isEmpty()) {
            notifyDataSetChanged();
        }
    }

    @Nullable
    public View getEmptyView() {
        return mEmptyLayout;
    }

    private boolean isShowingEmptyView() {
        return mEmptyLayout != null && mEmptyLayout.getChildCount() > 0 && mData.isEmpty();
    }

    // ------------------------------------------------------------------ load more

    public void setOnLoadMoreListener(@Nullable RequestLoadMoreListener listener) {
        boolean footer = isShowingLoadMoreView();
        this.mRequestLoadMoreListener = listener;
        this.mLoadMoreEnable = listener != null;
        this.mLoadMoreStatus = LOAD_MORE_IDLE;
        footerChanged(footer);
    }

    public void setEnableLoadMore(boolean enable) {
        boolean footer = isShowingLoadMoreView();
        this.mLoadMoreEnable = enable;
        if (enable) {
            mLoadMoreStatus = LOAD_MORE_IDLE;
        }
        footerChanged(footer);
    }

    /**
     * Asks for the next page when one of the last {@code preLoadNumber} rows before the last row
     * is bound, so the page can arrive before the user reaches the end.
     */
    public void setPreLoadNumber(int preLoadNumber) {
        this.mPreLoadNumber = Math.max(0, preLoadNumber);
    }

    /**
     * Shows {@code loadMoreView} as a footer row while load-more is on and the list is not empty.
     */
    public void setLoadMoreView(@NonNull LoadMoreView loadMoreView) {
        boolean footer = isShowingLoadMoreView();
        this.mLoadMoreView = loadMoreView;
        footerChanged(footer);
    }

    private boolean isShowingLoadMoreView() {
        return mLoadMoreView != null && mLoadMoreEnable && mRequestLoadMoreListener != null
                && !mData.isEmpty();
    }

    private void footerChanged(boolean wasShowing) {
        if (wasShowing != isShowingLoadMoreView()) {
            notifyDataSetChanged();
        } else if (wasShowing) {
            notifyItemChanged(mData.size());
        }
    }

    public boolean isLoadMoreEnable() {
        return mLoadMoreEnable;
    }

    public boolean isLoading() {
        return mLoadMoreStatus == LOAD_MORE_LOADING;
    }

    /** The page has been loaded; binding the last row may ask for the next one. */
    public void loadMoreComplete() {
        mLoadMoreStatus = LOAD_MORE_IDLE;
        mLoadMoreFailed = false;
        footerChanged(isShowingLoadMoreView());
    }

    /** Loading the page failed; binding the last row again retries. */
    public void loadMoreFail() {
        mLoadMoreStatus = LOAD_MORE_IDLE;
        mLoadMoreFailed = true;
        footerChanged(isShowingLoadMoreView());
    }

    /** There are no more pages; nothing more is requested until re-enabled or new data is set. */
    public void loadMoreEnd() {
        mLoadMoreStatus = LOAD_MORE_END;
        footerChanged(isShowingLoadMoreView());
    }

    private void autoLoadMore(int position) {
        if (!mLoadMoreEnable || mRequestLoadMoreListener == null || mLoadMoreStatus != LOAD_MORE_IDLE) {
            return;
        }
        // After loadMoreFail, binding the last row again requests the page on its own here, unlike
        // the library, where a failed page is retried only by tapping the failed footer.
        if (position < mData.size() - 1 - mPreLoadNumber) {
            return;
        }
        boolean wasFailed = mLoadMoreFailed;
        mLoadMoreStatus = LOAD_MORE_LOADING;
        mLoadMoreFailed = false;
        final RequestLoadMoreListener listener = mRequestLoadMoreListener;
        Handler handler = new Handler(Looper.getMainLooper());
        if (wasFailed) {
            // the footer leaves its failed look (not inside the bind pass either)
            handler.post(() -> footerChanged(isShowingLoadMoreView()));
        }
        // Not inside the bind pass: the listener usually changes the data.
        handler.post(listener::onLoadMoreRequested);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}

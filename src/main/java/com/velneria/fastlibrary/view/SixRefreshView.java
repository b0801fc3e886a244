package com.velneria.fastlibrary.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Collections;
import java.util.List;

/**
 * A list with pull-to-refresh and load-more: a SwipeRefreshLayout around a RecyclerView.
 *
 * Refresh: autoRefresh() enters the refreshing state and calls onRefresh; setRefreshing(true)
 * only enters the state. Entering it clears "no more". The state ends with setRefreshing(false),
 * or by itself once the adapter reports a data change or onNoMore() is called. It ends just after
 * the current main-thread task, so a caller may still read isRefreshing() after updating the
 * adapter in the same callback, to tell a refreshed page from a loaded-more one.
 *
 * Load-more: with a footer and a listener set, onLoadMore is called once when the last item
 * comes into view, unless a refresh or a load-more is running or onNoMore() was called. It ends
 * the same way a refresh does. The footer is shown as an extra last item: the adapter given to
 * setAdapter is wrapped, and its change notifications are passed on to the list.
 */
public class SixRefreshView extends FrameLayout {

    public interface onRefreshListener {
        void onRefresh();
    }

    public interface onLoadMoreListener {
        void onLoadMore();
    }

    private static final int TYPE_FOOTER = Integer.MIN_VALUE;

    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private RecyclerView.Adapter innerAdapter;
    private FooterAdapter wrapAdapter;
    private DefaultFooterView footerView;
    private onRefreshListener refreshListener;
    private onLoadMoreListener loadMoreListener;

    private boolean refreshing;
    private boolean loadingMore;
    private boolean noMore;
    /**
     * Counted up on each new refresh or load-more, so a delayed end only ends the one that was
     * running when the data changed.
     */
    private int refreshSeq;
    private int loadSeq;

    /** Registered only while wrapAdapter wraps the adapter it observes. */
    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            wrapAdapter.notifyDataSetChanged();
            scheduleFinish();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            wrapAdapter.notifyItemRangeChanged(positionStart, itemCount, payload);
            scheduleFinish();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            wrapAdapter.notifyItemRangeInserted(positionStart, itemCount);
            scheduleFinish();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            wrapAdapter.notifyItemRangeRemoved(positionStart, itemCount);
            scheduleFinish();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            if (itemCount == 1) {
                wrapAdapter.notifyItemMoved(fromPosition, toPosition);
            } else {
                wrapAdapter.notifyDataSetChanged();
            }
            scheduleFinish();
        }
    };

    public SixRefreshView(Context context) {
        this(context, null);
    }

    public SixRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        swipeRefreshLayout = new SwipeRefreshLayout(context);
        recyclerView = new RecyclerView(context);
        swipeRefreshLayout.addView(recyclerView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(swipeRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Pulling is possible only once a refresh listener is set.
        swipeRefreshLayout.setEnabled(false);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                autoRefresh();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                // Also called with 0, 0 after a layout that changed the visible items.
                checkLoadMore();
            }
        });
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        if (innerAdapter != null) {
            innerAdapter.unregisterAdapterDataObserver(dataObserver);
        }
        innerAdapter = adapter;
        if (adapter == null) {
            wrapAdapter = null;
            recyclerView.setAdapter(null);
            return;
        }
        wrapAdapter = new FooterAdapter(adapter);
        adapter.registerAdapterDataObserver(dataObserver);
        recyclerView.setAdapter(wrapAdapter);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setFooterView(DefaultFooterView footer) {
        footerView = footer;
        updateFooter();
        if (wrapAdapter != null) {
            wrapAdapter.notifyDataSetChanged();
        }
    }

    public void setOnRefreshListener(onRefreshListener listener) {
        refreshListener = listener;
        swipeRefreshLayout.setEnabled(listener != null);
    }

    public void setOnLoadMoreListener(onLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    /**
     * Enters the refreshing state and calls the refresh listener.
     */
    public void autoRefresh() {
        beginRefresh();
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    /**
     * true enters the refreshing state without calling the refresh listener; false leaves it.
     */
    public void setRefreshing(boolean refresh) {
        if (refresh) {
            beginRefresh();
        } else {
            refreshing = false;
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /**
     * The list has no more pages: the footer says so and load-more stops until the next refresh.
     * A running refresh or load-more ends.
     */
    public void onNoMore() {
        noMore = true;
        updateFooter();
        scheduleFinish();
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    private void beginRefresh() {
        if (!refreshing) {
            refreshing = true;
            refreshSeq++;
        }
        noMore = false;
        if (loadingMore) {
            loadingMore = false;
            loadSeq++;
        }
        updateFooter();
        if (!swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(true);
        }
    }

    /**
     * Ends the refresh and load-more running now, after the current main-thread task.
     */
    private void scheduleFinish() {
        if (!refreshing && !loadingMore) {
            return;
        }
        final int endRefreshSeq = refreshing ? refreshSeq : -1;
        final int endLoadSeq = loadingMore ? loadSeq : -1;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (refreshing && refreshSeq == endRefreshSeq) {
                    refreshing = false;
                    swipeRefreshLayout.setRefreshing(false);
                }
                if (loadingMore && loadSeq == endLoadSeq) {
                    loadingMore = false;
                }
                updateFooter();
                checkLoadMore();
            }
        });
    }

    private void checkLoadMore() {
        if (footerView == null || loadMoreListener == null || innerAdapter == null) {
            return;
        }
        if (refreshing || loadingMore || noMore || !isShown()) {
            return;
        }
        if (innerAdapter.getItemCount() == 0 || !isLastItemVisible()) {
            return;
        }
        loadingMore = true;
        final int seq = ++loadSeq;
        // Called from a scroll callback, possibly inside a layout pass: the listener runs after it.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!loadingMore || loadSeq != seq) {
                    return;
                }
                if (loadMoreListener == null || !ViewCompat.isAttachedToWindow(SixRefreshView.this)) {
                    loadingMore = false;
                    return;
                }
                updateFooter();
                loadMoreListener.onLoadMore();
            }
        });
    }

    private boolean isLastItemVisible() {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null || layoutManager.getChildCount() == 0) {
            return false;
        }
        int lastItem = innerAdapter.getItemCount() - 1;
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition() >= lastItem;
        }
        return !recyclerView.canScrollVertically(1);
    }

    private void updateFooter() {
        if (footerView == null) {
            return;
        }
        if (noMore) {
            footerView.showNoMore();
        } else if (loadingMore) {
            footerView.showLoading();
        } else {
            footerView.hide();
        }
    }

    private static class FooterHolder extends RecyclerView.ViewHolder {
        FooterHolder(FrameLayout container) {
            super(container);
        }
    }

    /**
     * The caller's adapter plus, when a footer is set, one last row holding the footer view.
     */
    @SuppressWarnings("unchecked")
    private class FooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final RecyclerView.Adapter inner;

        FooterAdapter(RecyclerView.Adapter inner) {
            this.inner = inner;
            setHasStableIds(inner.hasStableIds());
        }

        private boolean isFooter(int position) {
            return footerView != null && position == inner.getItemCount();
        }

        @Override
        public int getItemCount() {
            return inner.getItemCount() + (footerView != null ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            return isFooter(position) ? TYPE_FOOTER : inner.getItemViewType(position);
        }

        @Override
        public long getItemId(int position) {
            return isFooter(position) ? Long.MIN_VALUE : inner.getItemId(position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_FOOTER) {
                FrameLayout container = new FrameLayout(parent.getContext());
                container.setLayoutParams(new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new FooterHolder(container);
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            onBindViewHolder(holder, position, Collections.emptyList());
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
            if (holder instanceof FooterHolder) {
                FrameLayout container = (FrameLayout) holder.itemView;
                if (footerView != null && footerView.getParent() != container) {
                    if (footerView.getParent() != null) {
                        ((ViewGroup) footerView.getParent()).removeView(footerView);
                    }
                    container.removeAllViews();
                    container.addView(footerView, new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                return;
            }
            inner.onBindViewHolder(holder, position, payloads);
        }

        @Override
        public void onViewRecycled(RecyclerView.ViewHolder holder) {
            if (!(holder instanceof FooterHolder)) {
                inner.onViewRecycled(holder);
            }
        }

        @Override
        public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
            if (holder instanceof FooterHolder) {
                return false;
            }
            return inner.onFailedToRecycleView(holder);
        }

        @Override
        public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
            if (!(holder instanceof FooterHolder)) {
                inner.onViewAttachedToWindow(holder);
            }
        }

        @Override
        public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
            if (!(holder instanceof FooterHolder)) {
                inner.onViewDetachedFromWindow(holder);
            }
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            inner.onAttachedToRecyclerView(recyclerView);
        }

        @Override
        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
            inner.onDetachedFromRecyclerView(recyclerView);
        }
    }
}

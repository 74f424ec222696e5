/*
 * Wraps a RecyclerView in a pull-to-refresh layout, with a load-more spinner and an empty-view
 * slot, and drives paged loading from a PagedDataSource. A setup call must come first. It stores
 * the loader and layout options, builds an adapter by reflection, picks a layout manager and
 * endless scroll listener for the LayoutType, and fits grid columns to the width once the view is
 * laid out. Reaching the end of the list, or an empty loader, leads to loadData, which hands
 * loaderCallback to the loader. Pull-to-refresh calls loadFreshData instead. The loader's Emitter
 * callbacks toggle the spinner, empty view and refresh header, and notify the adapter, mostly
 * inside posted Runnables.
 */
package com.nh.utils.widget.autoloading;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lovejjfg.powerrefresh.PowerRefreshLayout;
import com.lovejjfg.powerrefresh.RefreshHeader;
import com.lovejjfg.powerrefresh.RefreshListener;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.List;

import unnamed.AdapterBinder;
import unnamed.BaseAutoLoadingAdapter;
import unnamed.Emitter;
import unnamed.EndlessScrollListener;
import unnamed.LayoutType;
import unnamed.PagedDataSource;
import unnamed.RefreshHeaderView;
import unnamed.SmoothScrollInterpolator;

public class AutoLoadingView extends FrameLayout {



    /**
     * The LayoutType used by the shorter setup overloads and as the starting itemViewState.
     */
    public static final LayoutType DEFAULT_VIEW_STATE = LayoutType.COMPLETE_LIST;

    /**
     * ButterKnife.bind in initView fills these four views from the inflated layout, so they exist
     * once any constructor returns.
     */
    @BindView(com.nh.libraryhome.R.id.rvAutoLoading) public RecyclerView rvAutoLoading;

    @BindView(com.nh.libraryhome.R.id.swipeRefreshLayout) public PowerRefreshLayout swipeRefreshLayout;
    @BindView(com.nh.libraryhome.R.id.prgLoadMore) public AVLoadingIndicatorView prgLoadMore;
    @BindView(com.nh.libraryhome.R.id.frmEmptyView) public FrameLayout frmEmptyView;

    /**
     * Replaced by a fresh instance on every createAdapter call.
     */
    public BaseAutoLoadingAdapter adapter;
    public Class<? extends BaseAutoLoadingAdapter<?, ?>> adapterClass;
    public OnItemCheckedListener checkedChangeListener;

    public PagedDataSource loader;
    /**
     * A null value makes initLayoutManager build a new manager for itemViewState; setItemViewState
     * clears it to force that.
     */
    public RecyclerView.LayoutManager layoutManager;
    public LayoutType itemViewState = DEFAULT_VIEW_STATE;

    public EndlessScrollListener endlessScrollListener;
    public NestedScrollView.OnScrollChangeListener scrollChangeListener;

    /**
     * Pixel width of one grid column, used only when spanCount is 0.
     */
    public int columnWidth;
    /**
     * 0 means the column count is derived from the view width in fitSpanCount.
     */
    public int spanCount = 0;
    /**
     * When false, endless-scroll callbacks ask for no further pages.
     */
    public boolean canLoadMore = true;
    /**
     * Lets onLoadStarted show the refresh header when a load starts on an empty loader.
     */
    public boolean refreshOnReload = true;
    public boolean reverseLayout;
    /**
     * Passed to each EndlessScrollListener that initLayoutManager creates.
     */
    public int visibleThreshold = 2;

    public AutoLoadingView(Context context) {
        super(context);
        initView(context, null, 0, 0);
    }

    public AutoLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0, 0);
    }

    public AutoLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr, 0);
    }


    @TargetApi(Build.VERSION_CODES.LOLLIPOP) public AutoLoadingView(Context context, AttributeSet attrs, int defStyleAttr,
                                                                    int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs, defStyleAttr, defStyleRes);
    }

    public <T> void setupFromConfig(AdapterBinder config) {
        //noinspection ConstantConditions
        setup(config.loader, config.adapterClass, config.columnWidth, config.spanCount, config.viewState,
                config.reverseLayout);
    }

    public <T> void setup(PagedDataSource<T> loader,
                          Class<? extends BaseAutoLoadingAdapter<T, ? extends RecyclerView.ViewHolder>> adapterClass,
                          boolean reverseLayout) {
        // The short overloads pass columnWidth 0 and spanCount 1, so a GRID state gets one fixed
        // column rather than a width-fitted count.
        setup(loader, adapterClass, 0, 1, DEFAULT_VIEW_STATE, reverseLayout);
    }

    public <T> void setup(PagedDataSource<T> loader,
                          Class<? extends BaseAutoLoadingAdapter<T, ? extends RecyclerView.ViewHolder>> adapterClass) {
        setup(loader, adapterClass, 0, 1, DEFAULT_VIEW_STATE, false);
    }

    public <T> void setup(PagedDataSource<T> loader,
                          Class<? extends BaseAutoLoadingAdapter<T, ? extends RecyclerView.ViewHolder>> adapterClass, int columnWidth,
                          int spanCount, LayoutType viewState) {
        setup(loader, adapterClass, columnWidth, spanCount, viewState, false);
    }

    /**
     * Fields are assigned before createAdapter because createAdapter and initLayoutManager read
     * all of them.
     */
    public <T> void setup(PagedDataSource<T> loader,
                          Class<? extends BaseAutoLoadingAdapter<T, ? extends RecyclerView.ViewHolder>> adapterClass, int columnWidth,
                          int spanCount, LayoutType viewState, boolean reverseLayout) {
        this.spanCount = spanCount;
        itemViewState = viewState;
        this.loader = loader;
        this.columnWidth = columnWidth;
        this.reverseLayout = reverseLayout;
        this.adapterClass = adapterClass;

        // In a reversed layout the list's end is at the top, so the load-more spinner is moved up
        // there.
        if (reverseLayout) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) prgLoadMore.getLayoutParams();
            layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            prgLoadMore.setLayoutParams(layoutParams);
        }

        createAdapter();
        ViewTreeObserver viewTreeObserver = getViewTreeObserver();
        // The width is not known before the first layout, so span fitting waits for it, and the
        // listener removes itself so the fit runs once.
        if (viewTreeObserver.isAlive()) viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override public void onGlobalLayout() {
                getViewTreeObserver().removeGlobalOnLayoutListener(this);
                fitSpanCount();
            }
        });
    }

    /**
     * Acts only on a grid manager whose spanCount is still 0. For example, a width of 1080 with
     * columnWidth 300 gives 3 columns, while a width of 200 gives 0, which is raised to 1. Because
     * spanCount is overwritten, later calls leave the grid alone.
     */
    public final void fitSpanCount() {
        if (layoutManager != null && layoutManager instanceof GridLayoutManager && spanCount == 0) {
            spanCount = getWidth() / columnWidth;
            spanCount = (spanCount <= 0) ? 1 : spanCount;
            ((GridLayoutManager) getLayoutManager()).setSpanCount(spanCount);
        }
    }


    public BaseAutoLoadingAdapter getAdapter() {
        return adapter;
    }

    public boolean hasAdapter() {
        return adapter != null;
    }

    public OnItemCheckedListener getCheckedChangeListener() {
        return checkedChangeListener;
    }

    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    /**
     * Listening check changes
     *
     * @param listener which will be triggered when an item checked
     * @param <T> Type of your items
     */
    public <T> void setCheckedChangeListener(OnItemCheckedListener<T> listener) {
        checkedChangeListener = listener;
    }

    /**
     * put a custom swipe header refresh above the list
     *
     * @see RefreshHeaderView
     */
    public <T extends View & RefreshHeader> void setCustomHeader(T header) {
        // A null header is cleared by writing the layout's header field directly.
        if (header != null) {
            swipeRefreshLayout.setHeaderView(header);
        } else {
            swipeRefreshLayout.header = null;
        }
    }

    /**
     * show the given empty view
     *
     * @param layoutRes layout to show
     */
    public void setEmptyView(int layoutRes) {
        // Earlier content is removed first, so getEmptyView's first child is the current empty
        // view.
        frmEmptyView.removeAllViews();
        inflate(getContext(), layoutRes, frmEmptyView);
    }

    public void setEmptyView(View v) {
        frmEmptyView.removeAllViews();
        frmEmptyView.addView(v);
    }

    public View getEmptyView() {
        // Returns null when no empty view has been set.
        return frmEmptyView.getChildAt(0);
    }

    public LayoutType getItemViewState() {
        return itemViewState;
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setItemAnimator(RecyclerView.ItemAnimator animator) {
        rvAutoLoading.setItemAnimator(animator);
    }

    public PagedDataSource getLoader() {
        return loader;
    }

    public RecyclerView getRecyclerView() {
        return rvAutoLoading;
    }

    public PowerRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    /**
     * Change view state while autoloading exists
     *
     * @param viewState list type to recreate
     */
    public void setItemViewState(final LayoutType viewState) {
        // Asking for the current state does nothing, so the adapter and scroll position are kept.
        if (itemViewState == viewState) {
            return;
        }
        // Posted so the switch happens after the RecyclerView's current work on the UI thread.
        rvAutoLoading.post(new Runnable() {
            @Override public void run() {
                itemViewState = viewState;

                int firstPos = 0;

                // The first visible position is read before the old manager is dropped, so the new
                // layout reopens near the same item.
                if (layoutManager instanceof LinearLayoutManager) {
                    firstPos = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                } else if (layoutManager instanceof GridLayoutManager) {
                    firstPos = ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();
                }
                // Clearing the manager makes createAdapter's initLayoutManager build one that
                // matches the new state.
                layoutManager = null;
                createAdapter();
                rvAutoLoading.setAdapter(adapter);
                layoutManager.scrollToPosition(firstPos);
            }
        });
    }

    /**
     * Change data set of the current adapter
     *
     * @param loader new data set loader
     */
    public void setLoader(PagedDataSource loader) {
        // setup must have run, since the adapter keeps its own reference to the data source.
        if (adapter == null) {
            throw new RuntimeException("It has not initialized yet!");
        }
        this.loader = loader;
        // The adapter reads dataSource directly, so it must be repointed along with the field
        // before loading.
        adapter.dataSource = loader;
        loadData();
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        // View.setNestedScrollingEnabled exists only from Lollipop on, while the RecyclerView call
        // below works on every level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            super.setNestedScrollingEnabled(enabled);
        }

        rvAutoLoading.setNestedScrollingEnabled(enabled);
        // With nested scrolling off, the RecyclerView no longer drives its own scrolling, so
        // end-of-list detection moves to the enclosing NestedScrollView.
        if (!enabled) {
            attachScrollListenerToParent();
        }
    }

    public void setRefreshOnReload(boolean refreshOnReload) {
        this.refreshOnReload = refreshOnReload;
    }

    /**
     * Listening scroll changes
     *
     * @param listener which will be triggered on the scroll change
     */
    public void setScrollListener(NestedScrollView.OnScrollChangeListener listener) {
        // The listener is forwarded through the current EndlessScrollListener rather than attached
        // on its own.
        scrollChangeListener = listener;
        updateScrollListener();
    }

    public void setVisibleThreshold(int visibleThreshold) {
        this.visibleThreshold = visibleThreshold;
        // Updates the live listener at once; listeners created later get the value in
        // initLayoutManager.
        if (endlessScrollListener != null) {
            endlessScrollListener.setVisibleThreshold(visibleThreshold);
        }
    }

    @Override public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // When this view wraps its content, the inner layout and list are set to wrap as well, so
        // the view sizes to its rows.
        if (getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            swipeRefreshLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            rvAutoLoading.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }

    /**
     * @return the nearest parent NestedScrollView to the current view
     */
    public final NestedScrollView findNestedScrollView() {
        // The search starts at the list's own parent, so this view and all of its ancestors are
        // checked.
        ViewParent parent = rvAutoLoading.getParent();
        while (parent != null) {
            if (parent instanceof NestedScrollView) {
                return (NestedScrollView) parent;
            }
            parent = parent.getParent();
        }
        return null;
    }

    /**
     * The adapter class needs a public no-argument constructor. If reflection fails, the stack
     * trace is printed and the previous adapter and layout are left in place.
     */
    public final void createAdapter() {
        try {
            adapter = adapterClass.newInstance();
            adapter.setup(loader, getContext(), itemViewState, this);

            rvAutoLoading.setAdapter(adapter);
            initLayoutManager();

            // A loader that already holds items is shown as-is. An empty one starts the refresh
            // animation and a first load.
            if (loader.getItems().isEmpty()) {
                swipeRefreshLayout.setAutoRefresh(true);
                loadData();
            }
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * The layout must be inflated before ButterKnife.bind, because the bound fields are looked up
     * in it.
     */
    public final void initView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        inflate(context, com.nh.libraryhome.R.layout.widget_auto_loading_view, this);
        ButterKnife.bind(this);

        TypedArray a =
                context.obtainStyledAttributes(attrs, com.nh.libraryhome.R.styleable.AutoLoadingView, defStyleAttr, defStyleRes);
        // Without XML attributes, refreshOnReload defaults to true and emptyView to 0, meaning no
        // empty view.
        refreshOnReload = a.getBoolean(com.nh.libraryhome.R.styleable.AutoLoadingView_alv_refreshOnReload, true);
        int emptyView = a.getResourceId(com.nh.libraryhome.R.styleable.AutoLoadingView_alv_emptyView, 0);
        // The TypedArray is recycled only after every attribute has been read from it.
        a.recycle();

        if (emptyView != 0) {
            inflate(context, emptyView, frmEmptyView);
        }

        swipeRefreshLayout.setHeaderView(new RefreshHeaderView(getContext()));
        swipeRefreshLayout.setOnRefreshListener(new RefreshListener() {
            @Override public void onRefresh() {
                // A pull is ignored while a page is loading, a load is running, or setup has not
                // given a loader.
                if (swipeRefreshLayout.isLoadingMore() || loader == null || loader.isLoading()) {
                    return;
                }
                // Rebuilding here gives a new EndlessScrollListener, so paging counts start over
                // with the fresh data; the existing layout manager is kept.
                initLayoutManager();
                loader.loadFreshData();
            }

            // Paging is driven by endlessScrollListener, not by this layout callback.
            @Override public void onLoadMoreRequested() {
            }
        });
    }

    /**
     * Builds the layout manager only when none exists, but always builds a new scroll listener and
     * attaches the manager to the list.
     */
    public final void initLayoutManager() {
        if (layoutManager == null) {
            switch (itemViewState) {
                case COMPLETE_LIST:
                    layoutManager = new LinearLayoutManager(getContext(), OrientationHelper.VERTICAL, reverseLayout);
                    break;
                case GRID:
                    // With spanCount 0 the grid starts at one column, and fitSpanCount then sizes
                    // it from the current width.
                    if (spanCount == 0) {
                        layoutManager = new GridLayoutManager(getContext(), 1, GridLayoutManager.VERTICAL, reverseLayout);
                        fitSpanCount();
                    } else {
                        layoutManager = new GridLayoutManager(getContext(), spanCount, GridLayoutManager.VERTICAL, reverseLayout);
                    }
                    break;
                case GRID_HORIZONTAL:
                    // Horizontal grids use spanCount exactly as given, with no width fitting.
                    layoutManager = new GridLayoutManager(getContext(), spanCount, GridLayoutManager.HORIZONTAL, reverseLayout);
                    break;
            }
        }

        // Each call makes a new listener, so its page state starts fresh; all three variants load
        // only while canLoadMore is true.
        EndlessScrollListener lsn = null;

        switch (itemViewState) {
            case COMPLETE_LIST:
                lsn = new EndlessScrollListener((LinearLayoutManager) layoutManager) {
                    @Override public void onLoadMore(int page, int total) {
                        if (canLoadMore) {
                            loadData();
                        }
                    }
                };
                break;
            case GRID:
                lsn = new EndlessScrollListener((GridLayoutManager) layoutManager) {
                    @Override public void onLoadMore(int page, int total) {
                        if (canLoadMore) {
                            loadData();
                        }
                    }
                };
                break;
            case GRID_HORIZONTAL:
                lsn = new EndlessScrollListener((GridLayoutManager) layoutManager) {
                    @Override public void onLoadMore(int page, int total) {
                        if (canLoadMore) {
                            loadData();
                        }
                    }
                };
                break;
        }

        // Old listeners are removed first so that only the current one fires, which also drops any
        // scroll listener added from outside.
        rvAutoLoading.clearOnScrollListeners();
        endlessScrollListener = lsn;
        endlessScrollListener.setVisibleThreshold(visibleThreshold);
        updateScrollListener();
        rvAutoLoading.setLayoutManager(layoutManager);
    }

    /**
     * Every load request comes down to handing the shared loaderCallback to the loader, and
     * results return through its Emitter methods.
     */
    public final void loadData() {
        loader.addListener(loaderCallback);
    }

    public final void showLoadMore() {
        // The visibility check keeps a repeated call from restarting the show animation.
        if (prgLoadMore.getVisibility() == View.GONE) {
            prgLoadMore.smoothToShow();
        }
    }

    public final void attachScrollListenerToParent() {
        NestedScrollView nsv = findNestedScrollView();
        if (nsv != null) {
            // The list's own listeners are cleared and the parent's single scroll-change slot is
            // taken over, so end detection comes only from the parent.
            rvAutoLoading.clearOnScrollListeners();
            nsv.setOnScrollChangeListener(endlessScrollListener);
        }
    }

    /**
     * attach recycler to scroll listener
     */
    public final void updateScrollListener() {
        // The listener goes on the RecyclerView when it scrolls itself, otherwise on the nearest
        // NestedScrollView.
        if (rvAutoLoading.isNestedScrollingEnabled()) {
            rvAutoLoading.addOnScrollListener(endlessScrollListener);
        } else {
            attachScrollListenerToParent();
        }

        // The user's scroll listener is passed on to the current EndlessScrollListener.
        if (endlessScrollListener != null) {
            endlessScrollListener.setScrollChangeListener(scrollChangeListener);
        }
    }

    public final void hideLoadMore() {
        if (prgLoadMore.getVisibility() == View.VISIBLE) {
            prgLoadMore.smoothToHide();
        }
    }

    public void showEmptyView() {
        // With no empty view content, the empty slot stays hidden.
        if (frmEmptyView.getChildCount() > 0) {
            frmEmptyView.setVisibility(View.VISIBLE);
        }
    }

    public void hideEmptyView() {
        frmEmptyView.setVisibility(View.GONE);
    }

    /**
     * The item is taken from the loader's list at the same position, and notifyListener is passed
     * on as the listener's fromUser flag.
     */
    public void notifyCheckedChanged(int position, boolean checked, boolean notifyListener) {
        if (checkedChangeListener != null) {
            //noinspection unchecked
            checkedChangeListener.onItemChecked(loader.getItems().get(position), position, checked, notifyListener);
        }
    }

    /**
     * One shared Emitter instance, so every loadData call registers the same object.
     */
    public Emitter loaderCallback = new Emitter() {
        @Override public void onLoadCancelled() {
        }

        @Override public void onReset() {
            // The loader was cleared: the list drops its rows at once, and its paging starts over.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            if (endlessScrollListener != null) {
                endlessScrollListener.resetState();
            }
        }

        @Override public void onDataLoaded(final List items) {
            // Captured at delivery time, before the posted update runs: whether rows were held before this page.
            final boolean needScroll = loader.getItems().size() > items.size();

            // The UI update is posted because loader callbacks may arrive off the main thread,
            // while views must change on it.
            swipeRefreshLayout.post(new Runnable() {
                @Override public void run() {
                    // The empty view tracks the loader's whole item list, not just this page.
                    if (loader.getItems().isEmpty()) {
                        showEmptyView();
                    } else {
                        hideEmptyView();
                    }

                    if (!loader.isEmpty() && adapter != null) {
                        items.isEmpty();
                    }

                    adapter.notifyDataSetChanged();
                    hideLoadMore();
                    // Ends the pull-refresh state, passing true here and false in onLoadFailed.
                    swipeRefreshLayout.stopRefresh(true, 300L);

                    // For example, 40 items held after a 20-item page nudges the list 200 px
                    // toward its end (-200 when reversed) to reveal new rows. A first page of 20
                    // out of 20 does not scroll.
                    if (needScroll) {
                        rvAutoLoading.smoothScrollBy(0, reverseLayout ? -200 : 200, new SmoothScrollInterpolator());
                    }
                }
            });
        }

        // Same UI update as onDataLoaded but without the scroll nudge.
        @Override public void onLoadCompleted() {
            prgLoadMore.post(new Runnable() {
                @Override public void run() {
                    if (loader.getItems().isEmpty()) {
                        showEmptyView();
                    } else {
                        hideEmptyView();
                    }
                    adapter.notifyDataSetChanged();
                    hideLoadMore();
                    swipeRefreshLayout.stopRefresh(true, 300L);
                }
            });
        }

        @Override public void onLoadStarted() {
            // A loader that already has items is fetching a further page, so the spinner shows. An
            // empty one shows the refresh header instead, unless it is already refreshing or
            // refreshOnReload is false.
            if (!loader.isEmpty()) {
                prgLoadMore.post(new Runnable() {
                    @Override public void run() {
                        showLoadMore();
                    }
                });
            } else if (!swipeRefreshLayout.isRefreshing && refreshOnReload) {
                swipeRefreshLayout.setAutoRefresh(true);
            }
        }

        // On failure only the spinner and refresh header are reset; the adapter and empty view are
        // left as they were.
        @Override public void onLoadFailed(String errorMessage) {
            swipeRefreshLayout.post(new Runnable() {
                @Override public void run() {
                    hideLoadMore();
                    swipeRefreshLayout.stopRefresh(false, 300L);
                }
            });
        }
    };

    /**
     * value carries the checked state, and fromUser the notifyListener flag from
     * notifyCheckedChanged.
     */
    @SuppressWarnings("unused") public interface OnItemCheckedListener<T> {
        void onItemChecked(T item, int position, boolean value, boolean fromUser);
    }
}

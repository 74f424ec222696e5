// Stand-in for powerrefresh's PowerRefreshLayout (not served): a frame around a scrolling list
// that can be pulled down to refresh. It moves the list with the pull, drives its header view
// through RefreshHeader, reports a release past the header's refresh height to its listener, and
// a pull up at the end of the list as a load-more request, which leaves no state behind: the
// list's own scroll listener loads its pages, and nothing would end it.
package com.lovejjfg.powerrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class PowerRefreshLayout extends FrameLayout {

    /** The header view (a View implementing RefreshHeader), or null for none. */
    public View header;
    /** True from the start of a refresh until stopRefresh runs. */
    public boolean isRefreshing;

    private RefreshListener listener;
    private boolean refreshEnable = true;
    private boolean autoLoadMore = true;
    private final int touchSlop;
    private float downY;
    private boolean dragging;
    private int moveDist;

    public PowerRefreshLayout(Context context) {
        this(context, null);
    }

    public PowerRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public <T extends View & RefreshHeader> void setHeaderView(T headerView) {
        if (header != null) removeView(header);
        header = headerView;
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(headerView, 0, params);
        headerView.setVisibility(GONE);
    }

    public void setOnRefreshListener(RefreshListener listener) {
        this.listener = listener;
    }

    public void setRefreshEnable(boolean enable) {
        refreshEnable = enable;
    }

    public void setAutoLoadMore(boolean autoLoadMore) {
        this.autoLoadMore = autoLoadMore;
    }

    /** Always false: a load-more request leaves no state here (see the top). */
    public boolean isLoadingMore() {
        return false;
    }

    /** Shows the header in its refreshing state without a pull (the caller starts the load). */
    public void setAutoRefresh(boolean autoRefresh) {
        if (!autoRefresh || isRefreshing || header == null) return;
        isRefreshing = true;
        // Before the first layout the header has no height yet; it is shown once measured.
        header.setVisibility(INVISIBLE);
        post(() -> {
            if (!isRefreshing) return;
            int height = refreshHeight();
            moveTo(height);
            ((RefreshHeader) header).onRefreshBegin(height, height);
        });
    }

    /** Ends the refresh after delayMillis and slides the list back. */
    public void stopRefresh(boolean isSuccess, long delayMillis) {
        postDelayed(() -> {
            if (header != null) {
                ((RefreshHeader) header).onRefreshStop(refreshHeight(), moveDist, isSuccess);
            }
            isRefreshing = false;
            moveTo(0);
        }, delayMillis);
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header) return child;
        }
        return null;
    }

    private int refreshHeight() {
        if (header == null) return 0;
        int height = ((RefreshHeader) header).getRefreshHeight();
        return height > 0 ? height : header.getMeasuredHeight();
    }

    private void moveTo(int dist) {
        moveDist = Math.max(0, dist);
        View content = content();
        if (content != null) content.setTranslationY(moveDist);
        if (header != null) {
            header.setVisibility(moveDist > 0 ? VISIBLE : GONE);
            header.setTranslationY(moveDist - header.getMeasuredHeight());
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (header != null) header.setTranslationY(moveDist - header.getMeasuredHeight());
    }

    /** Starts a pull (or asks for more) once the finger has moved far enough from downY. */
    private void checkDrag(MotionEvent ev) {
        View content = content();
        float dy = ev.getY() - downY;
        if (content == null || isRefreshing || dragging) return;
        if (dy > touchSlop && refreshEnable && header != null && !content.canScrollVertically(-1)) {
            dragging = true;
            downY = ev.getY();
        } else if (dy < -touchSlop && autoLoadMore && listener != null
                && !content.canScrollVertically(1)) {
            listener.onLoadMoreRequested();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                checkDrag(ev);
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached when no child took the touch: keep the gesture so a pull can start.
                downY = ev.getY();
                dragging = false;
                return (refreshEnable && header != null) || super.onTouchEvent(ev);
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    checkDrag(ev);
                    return true;
                }
                RefreshHeader refreshHeader = (RefreshHeader) header;
                // The list follows the finger at half speed.
                moveTo((int) ((ev.getY() - downY) / 2));
                refreshHeader.onRefreshMove(moveDist, getHeight());
                refreshHeader.onRefreshProgress(moveDist, refreshHeight());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) return super.onTouchEvent(ev);
                dragging = false;
                RefreshHeader released = (RefreshHeader) header;
                int height = refreshHeight();
                released.onRefreshReleased(moveDist, height);
                if (moveDist >= height && height > 0) {
                    isRefreshing = true;
                    moveTo(height);
                    released.onRefreshBegin(height, moveDist);
                    if (listener != null) listener.onRefresh();
                } else {
                    released.onRefreshIdle(moveDist, height);
                    moveTo(0);
                }
                return true;
            default:
                return true;
        }
    }
}

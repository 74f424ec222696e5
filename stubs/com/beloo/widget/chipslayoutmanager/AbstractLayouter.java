// Stand-in for ChipsLayoutManager's AbstractLayouter (library not served): a layouter built for
// one direction, with the settings unnamed/RowLayouterFactory gives its builder, and the state of
// the row it is on that the first commit's row breakers and row strategies read
// (unnamed/OverflowChecker, ChainedFilter, ChipsRowAligner, FilteredItemCollector). The stand-in
// ChipsLayoutManager lays its rows out itself; a layouter starts on an empty row at the edges of
// its offset rectangle, inside the layout manager's padding.
package com.beloo.widget.chipslayoutmanager;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractLayouter implements ILayouter {

    private final ChipsLayoutManager layoutManager;
    private final RowHelper canvas;
    private final IChildGravityResolver childGravityResolver;
    private final IViewCacheStorage cacheStorage;
    private final IGravityModifiersFactory gravityModifiersFactory;
    private final List<ILayouterListener> layouterListeners;
    private final ILayoutRowBreaker breaker;
    private IFinishingCriteria finishingCriteria;
    private final IRowStrategy rowStrategy;
    private RowStrategy placer;
    private final AbstractPositionIterator positionIterator;

    /** The views of the current row. */
    private final List<Item> rowViews = new ArrayList<>();
    private final int viewLeft;
    private final int viewRight;
    private int currentViewWidth;
    private int currentViewPosition;
    private boolean rowCompleted;

    protected AbstractLayouter(Builder builder) {
        layoutManager = builder.layoutManager;
        canvas = builder.canvas;
        childGravityResolver = builder.childGravityResolver;
        cacheStorage = builder.cacheStorage;
        gravityModifiersFactory = builder.gravityModifiersFactory;
        layouterListeners = new ArrayList<>(builder.layouterListeners);
        breaker = builder.breaker;
        finishingCriteria = builder.finishingCriteria;
        rowStrategy = builder.rowStrategy;
        placer = builder.placer;
        positionIterator = builder.positionIterator;
        viewLeft = builder.offsetRect.left;
        viewRight = builder.offsetRect.right;
    }

    public void setFinishingCriteria(IFinishingCriteria finishingCriteria) {
        this.finishingCriteria = finishingCriteria;
    }

    public void setPlacer(RowStrategy placer) {
        this.placer = placer;
    }

    /** The left border of the canvas: the layout manager's left padding. */
    public int getCanvasLeftBorder() {
        return layoutManager.getPaddingLeft();
    }

    /** The right border of the canvas: the layout manager's width less its right padding. */
    public int getCanvasRightBorder() {
        return layoutManager.getWidth() - layoutManager.getPaddingRight();
    }

    /** The left edge the current view is placed at. */
    public int getViewLeft() {
        return viewLeft;
    }

    /** The right edge the current view is placed at. */
    public int getViewRight() {
        return viewRight;
    }

    /** The width of the view being placed (0 before any). */
    public int getCurrentViewWidth() {
        return currentViewWidth;
    }

    /** The adapter position of the view being placed. */
    public int getCurrentViewPosition() {
        return currentViewPosition;
    }

    /** How many views the current row holds. */
    public int getRowSize() {
        return rowViews.size();
    }

    /** The width the current row's views take together. */
    public int getRowLength() {
        int length = 0;
        for (Item item : rowViews) length += item.getViewRect().width();
        return length;
    }

    /** True when the row was ended by its breaker, false while it is open or was the last one. */
    public boolean isRowCompleted() {
        return rowCompleted;
    }

    /** Collects a layouter's settings; each direction's layouter gives its own builder. */
    public abstract static class Builder {

        private ChipsLayoutManager layoutManager;
        private RowHelper canvas;
        private IChildGravityResolver childGravityResolver;
        private IViewCacheStorage cacheStorage;
        private IGravityModifiersFactory gravityModifiersFactory;
        private final List<ILayouterListener> layouterListeners = new ArrayList<>();
        private Rect offsetRect;
        private ILayoutRowBreaker breaker;
        private IFinishingCriteria finishingCriteria;
        private IRowStrategy rowStrategy;
        private RowStrategy placer;
        private AbstractPositionIterator positionIterator;

        public Builder layoutManager(ChipsLayoutManager layoutManager) {
            this.layoutManager = layoutManager;
            return this;
        }

        public Builder canvas(RowHelper canvas) {
            this.canvas = canvas;
            return this;
        }

        public Builder childGravityResolver(IChildGravityResolver childGravityResolver) {
            this.childGravityResolver = childGravityResolver;
            return this;
        }

        public Builder cacheStorage(IViewCacheStorage cacheStorage) {
            this.cacheStorage = cacheStorage;
            return this;
        }

        public Builder gravityModifiersFactory(IGravityModifiersFactory gravityModifiersFactory) {
            this.gravityModifiersFactory = gravityModifiersFactory;
            return this;
        }

        public Builder addLayouterListeners(List<ILayouterListener> layouterListeners) {
            this.layouterListeners.addAll(layouterListeners);
            return this;
        }

        public Builder offsetRect(Rect offsetRect) {
            this.offsetRect = offsetRect;
            return this;
        }

        public Builder breaker(ILayoutRowBreaker breaker) {
            this.breaker = breaker;
            return this;
        }

        public Builder finishingCriteria(IFinishingCriteria finishingCriteria) {
            this.finishingCriteria = finishingCriteria;
            return this;
        }

        public Builder rowStrategy(IRowStrategy rowStrategy) {
            this.rowStrategy = rowStrategy;
            return this;
        }

        public Builder placer(RowStrategy placer) {
            this.placer = placer;
            return this;
        }

        public Builder positionIterator(AbstractPositionIterator positionIterator) {
            this.positionIterator = positionIterator;
            return this;
        }

        /** The layouter with the settings given so far. */
        public final AbstractLayouter build() {
            return createLayouter();
        }

        protected abstract AbstractLayouter createLayouter();
    }
}

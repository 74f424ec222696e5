// Stand-in for ChipsLayoutManager's RTLDownLayouter (library not served): in a right-to-left
// layout, the forward layouter, for the anchor's row and the rows after it.
// unnamed/LeftAnchorRectProvider gives its builder.
package com.beloo.widget.chipslayoutmanager;

public class RTLDownLayouter extends AbstractLayouter {

    private RTLDownLayouter(Builder builder) {
        super(builder);
    }

    public static AbstractLayouter.Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends AbstractLayouter.Builder {
        @Override
        protected AbstractLayouter createLayouter() {
            return new RTLDownLayouter(this);
        }
    }
}

// Stand-in for ChipsLayoutManager's RTLUpLayouter (library not served): in a right-to-left layout,
// the backward layouter, for the rows before the anchor. unnamed/LeftAnchorRectProvider gives its
// builder.
package com.beloo.widget.chipslayoutmanager;

public class RTLUpLayouter extends AbstractLayouter {

    private RTLUpLayouter(Builder builder) {
        super(builder);
    }

    public static AbstractLayouter.Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends AbstractLayouter.Builder {
        @Override
        protected AbstractLayouter createLayouter() {
            return new RTLUpLayouter(this);
        }
    }
}

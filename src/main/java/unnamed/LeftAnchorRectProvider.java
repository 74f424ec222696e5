/*
 * Supplies right-to-left layouters: forward layout uses RTLDownLayouter and backward layout
 * RTLUpLayouter, each starting from an offset rectangle taken from the anchor view's rectangle, or
 * from padding or zero when there is no anchor.
 */
package unnamed;

import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.AbstractLayouter;
import com.beloo.widget.chipslayoutmanager.ILayouterCreator;
import com.beloo.widget.chipslayoutmanager.RTLDownLayouter;
import com.beloo.widget.chipslayoutmanager.RTLUpLayouter;
import com.beloo.widget.chipslayoutmanager.anchor.AnchorViewState;

public class LeftAnchorRectProvider implements ILayouterCreator {

    public RecyclerView.LayoutManager layoutManager;

    public LeftAnchorRectProvider(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }


    @Override
    public Rect createOffsetRectForBackwardLayouter(AnchorViewState anchorViewState) {
        // The backward rect starts at the anchor's right edge with its top and bottom, right 0;
        // anchor (100, 40, 300, 90) gives (300, 40, 0, 90). Without an anchor every edge is 0.
        Rect leftAnchorRect = anchorViewState.getAnchorViewRect();

        return new Rect(
                leftAnchorRect == null ? 0 : leftAnchorRect.right,
                leftAnchorRect == null ? 0 : leftAnchorRect.top,
                0,
                leftAnchorRect == null ? 0 : leftAnchorRect.bottom);
    }

    @Override
    public AbstractLayouter.Builder createForwardBuilder() {
        return RTLDownLayouter.newBuilder();
    }

    /**
     * Without an anchor rect, the vertical edges are getPaddingTop() and getPaddingBottom() when getPosition() is 0, and both 0
     * otherwise. The right edge falls back to getPaddingRight().
     */
    @Override
    public Rect createOffsetRectForForwardLayouter(AnchorViewState anchorViewState) {
        Rect rightAnchor = anchorViewState.getAnchorViewRect();

        // With the same anchor (100, 40, 300, 90) the forward rect is (0, 40, 300, 90): left 0,
        // right at the anchor's right edge.
        return new Rect(
                0,
                rightAnchor == null ?
                        (anchorViewState.getPosition() == 0 ? layoutManager.getPaddingTop() : 0) : rightAnchor.top,
                rightAnchor == null ? layoutManager.getPaddingRight() : rightAnchor.right,
                rightAnchor == null ?
                        (anchorViewState.getPosition() == 0 ? layoutManager.getPaddingBottom() : 0) : rightAnchor.bottom);
    }

    @Override
    public AbstractLayouter.Builder createBackwardBuilder() {
        return RTLUpLayouter.newBuilder();
    }
}

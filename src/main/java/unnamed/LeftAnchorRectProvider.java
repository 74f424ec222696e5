package unnamed;

import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.anchor.AnchorViewState;

public class LeftAnchorRectProvider implements AnchorFactory {

    public RecyclerView.o layoutManager;

    public LeftAnchorRectProvider(RecyclerView.o layoutManager) {
        this.layoutManager = layoutManager;
    }


    /**
     * Without an anchor rect, every edge is 0. Otherwise the row starts at the anchor's right edge
     * and takes its top and bottom. The right edge is always 0.
     */
    @Override
    public Rect getLeftAnchorRect(AnchorViewState anchorViewState) {
        Rect leftAnchorRect = anchorViewState.getAnchorViewRect();

        return new Rect(
                leftAnchorRect == null ? 0 : leftAnchorRect.right,
                leftAnchorRect == null ? 0 : leftAnchorRect.top,
                0,
                leftAnchorRect == null ? 0 : leftAnchorRect.bottom);
    }

    @Override
    public Layouter.Builder getRightAnchorStateFactory() {
        return RightLayouter.newBuilder();
    }

    /**
     * Without an anchor rect, the vertical edges are q() and n() when getPosition() is 0, and both 0
     * otherwise. The right edge falls back to p().
     */
    @Override
    public Rect getRightAnchorRect(AnchorViewState anchorViewState) {
        Rect rightAnchor = anchorViewState.getAnchorViewRect();

        return new Rect(
                0,
                rightAnchor == null ?
                        (anchorViewState.getPosition() == 0 ? layoutManager.q() : 0) : rightAnchor.top,
                rightAnchor == null ? layoutManager.p() : rightAnchor.right,
                rightAnchor == null ?
                        (anchorViewState.getPosition() == 0 ? layoutManager.n() : 0) : rightAnchor.bottom);
    }

    @Override
    public Layouter.Builder getLeftAnchorStateFactory() {
        return LeftLayouter.newBuilder();
    }
}

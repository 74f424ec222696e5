package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.beloo.widget.chipslayoutmanager.ScrollCanvas;
import com.beloo.widget.chipslayoutmanager.ScrollController;
import com.beloo.widget.chipslayoutmanager.anchor.AnchorViewState;

/**
 * A scroll controller that never scrolls vertically. Its horizontal check depends on row
 * bounds and on values from layoutManager.
 */
public class ChipsAnchorHelper extends ChipsScrollHelper implements ScrollController {
    public ChipsLayoutManager layoutManager;

    public ChipsAnchorHelper(ChipsLayoutManager manager, ScrollCanvas adapterRowStrategy,
                             ScrollCallback scrollCallback) {
        super(manager, adapterRowStrategy, scrollCallback);
        this.layoutManager = manager;
    }

    @Override
    public boolean canScrollVertically() {
        // Always false.
        return false;
    }

    @Override
    public boolean canScrollHorizontally() {
        // Row bounds are refreshed before being read, so the results reflect the current layout.
        rowHelper.refresh();
        // When layoutManager.getChildCount() is not positive, the answer is false.
        if (layoutManager.getChildCount() > 0) {
            final int viewMinLeft = layoutManager.getDecoratedLeft(rowHelper.getLeftView());
            final int viewMaxRight = layoutManager.getDecoratedRight(rowHelper.getRightView());

            //first row is first and last row is last
            if (rowHelper.getMinPosition() == 0
                    && rowHelper.getMaxPosition() == layoutManager.getItemCount() - 1
                    && viewMinLeft >= layoutManager.getPaddingLeft()
                    && viewMaxRight <= layoutManager.getWidth() - layoutManager.getPaddingRight()) {
                // False when the rows span position 0 through getItemCount() - 1 and the edge values fit
                // within getPaddingLeft() and getWidth() - getPaddingRight(). Otherwise the result of layoutManager.isScrollingEnabledContract() decides.
                return false;
            } else {
                return layoutManager.isScrollingEnabledContract();
            }

        } else
            return false;

    }

    @Override
    public void applyScroll(int dx) {
        // Passes dx unchanged to layoutManager.offsetChildrenHorizontal(int).
        layoutManager.offsetChildrenHorizontal(dx);
    }

    @Override
    public RecyclerView.SmoothScroller createSmoothScroller(final Context context, final int position,
                                                           final int time,
                                                           final AnchorViewState anchorViewState) {
        return new LinearSmoothScroller(context) {

            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                // Only the sign matters: 1 when the requested position is past
                // anchorViewState.getPosition(), otherwise -1, which includes the case where they are equal.
                int approvedTarget = anchorViewState.getPosition();
                final int direction = (position > approvedTarget) ? 1 : -1;
                return new PointF(direction, 0);
            }

            @Override
            public void onTargetFound(View targetView, RecyclerView.State state,
                                      RecyclerView.SmoothScroller.Action action) {
                super.onTargetFound(targetView, state, action);
                // dx is the target's getDecoratedLeft() value minus getPaddingLeft(). For example, 120 and 16 give 104,
                // scrolled linearly over time.
                int boundsStart = layoutManager.getPaddingLeft();
                int desiredLeft = layoutManager.getDecoratedLeft(targetView);
                int dx = desiredLeft - boundsStart;

                action.update(dx, 0, time, new LinearInterpolator());
            }
        };
    }
}

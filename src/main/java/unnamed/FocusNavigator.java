package unnamed;

import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Functions used to understand spatial focus navigation
 */
public class FocusNavigator {

    /**
     * Comparator that compares rectangles described by objects in the list. It
     * computes focus search order in top-to-bottom, left-to-right manner
     * (right-to-left when rtl is set).
     */
    public static class RectOrderComparator<T> implements Comparator<T> {
        public final RectProvider<T> rectProvider;
        /**
         * Scratch rects are refilled on every compare call, so one comparator instance must not be
         * used from several threads at once.
         */
        public final Rect mFirstRect = new Rect();
        public final Rect mSecondRect = new Rect();
        public final boolean rtl;

        public RectOrderComparator(boolean rtl, RectProvider<T> rectProvider) {
            this.rtl = rtl;
            this.rectProvider = rectProvider;
        }

        @Override
        public int compare(T first, T second) {
            final Rect firstRect = mFirstRect;
            final Rect secondRect = mSecondRect;
            rectProvider.fillRect(first, firstRect);
            rectProvider.fillRect(second, secondRect);

            // first is less than second if is above it
            if (firstRect.top < secondRect.top) {
                // first is less than second
                return -1;
            }
            if (firstRect.top > secondRect.top) {
                // first is greater than second
                return 1;
            }

            // they are on the same vertical line, choose the left most
            if (firstRect.left < secondRect.left) {
                // Under rtl the right-most of two rects sharing a top comes first.
                return rtl ? 1 : -1;
            }
            if (firstRect.left > secondRect.left) {
                return rtl ? -1 : 1;
            }

            // With equal top and left, the shorter rect sorts first, then the narrower one. Right
            // edges flip under rtl like left edges do. Example: (0,0,10,10) sorts before
            // (0,0,10,20).
            if (firstRect.bottom < secondRect.bottom) {
                return -1;
            }
            if (firstRect.bottom > secondRect.bottom) {
                return 1;
            }

            if (firstRect.right < secondRect.right) {
                return rtl ? 1 : -1;
            }
            if (firstRect.right > secondRect.right) {
                return rtl ? -1 : 1;
            }

            // Identical rects compare equal, and the stable sort keeps their container order.
            return 0;
        }
    }

    public interface ListAccessor<T, V> {
        int size(T container);

        V getItem(T container, int position);
    }

    public interface RectProvider<T> {
        void fillRect(T frame, Rect rect);
    }

    public static <L, T> T findNextInOrder(
            L container,
            ListAccessor<L, T> accessor,
            RectProvider<T> rectProvider,
            T selected,
            int direction,
            boolean isRtl,
            boolean isWrapEnabled
    ) {
        // Works on a sorted copy, so the container's order is untouched. The selected item is then
        // located in the copy by equals.
        int size = accessor.size(container);

        ArrayList<T> list = new ArrayList<>(size);
        for (int i = 0; i < size; ++i) {
            list.add(accessor.getItem(container, i));
        }

        // compute order
        Collections.sort(list, new RectOrderComparator<>(isRtl, rectProvider));
        // Only FOCUS_FORWARD and FOCUS_BACKWARD are accepted. Any other direction throws, after
        // the sort has already run.
        switch (direction) {
            case View.FOCUS_FORWARD:
                return getNextItem(selected, list, isWrapEnabled);
            case View.FOCUS_BACKWARD:
                return getPreviousItem(selected, list, isWrapEnabled);
        }

        throw new IllegalArgumentException(
                "direction must be one of {FOCUS_FORWARD, FOCUS_BACKWARD}.");
    }

    /**
     * A null item starts past the end, so stepping back lands on the last element: with count 3,
     * index 3 becomes 2. An item not in the list gives -2 and reaches the last element only when
     * wrapping is on. An empty list always yields null.
     */
    public static <T> T getPreviousItem(T item, ArrayList<T> list, boolean isWrapEnabled) {
        int count = list.size();

        int index;
        if (item == null) {
            index = count;
        } else {
            // indexOf takes the first occurrence, so backward steps skip a run of duplicates as a
            // block.
            index = list.indexOf(item);
        }

        if (--index >= 0) {
            return list.get(index);
        } else if (isWrapEnabled && count > 0) {
            return list.get(count - 1);
        }

        return null;
    }

    /**
     * A null item starts at -1, so the step lands on index 0. An item not in the list also yields
     * -1 and returns the first element even without wrapping. Wrapping happens only on a non-empty
     * list.
     */
    public static <T> T getNextItem(T item, ArrayList<T> list, boolean isWrapEnabled) {
        int count = list.size();
        int index;
        if (item == null) {
            index = -1;
        } else {
            // lastIndexOf takes the last occurrence, so forward steps skip a run of duplicates as
            // a block.
            index = list.lastIndexOf(item);
        }

        if (++index < count) {
            return list.get(index);
        } else if (isWrapEnabled && count > 0) {
            return list.get(0);
        }

        return null;
    }

    /**
     * Find the closest object in the specified direction.
     *
     * @param container  The container holding the items.
     * @param accessor   Access to the items of the container.
     * @param rectSource The source of rectangles for the items.
     * @param selected   The currently selected item (or null)
     * @param selectedR  The rect of the currently selected item
     * @param direction  The direction to look
     * @return The next focusable item or null if none exists.
     */
    public static <L, T> T findNextByRect(
            L container,
            ListAccessor<L, T> accessor,
            RectProvider<T> rectSource,
            T selected,
            Rect selectedR,
            int direction
    ) {
        // initialize the best candidate to something impossible
        // (so the first plausible view will become the best choice)
        final Rect bestCandidateRect = new Rect(selectedR);
        // Shifts the seed rect one size plus one pixel behind the source, so it fails isCandidate
        // and the first valid item replaces it. Example for FOCUS_LEFT: source (0,0,100,50)
        // becomes (101,0,201,50).
        switch (direction) {
            case View.FOCUS_LEFT:
                bestCandidateRect.offset(selectedR.width() + 1, 0);
                break;
            case View.FOCUS_RIGHT:
                bestCandidateRect.offset(-(selectedR.width() + 1), 0);
                break;
            case View.FOCUS_UP:
                bestCandidateRect.offset(0, selectedR.height() + 1);
                break;
            case View.FOCUS_DOWN:
                bestCandidateRect.offset(0, -(selectedR.height() + 1));
                break;
            default:
                throw new IllegalArgumentException(
                        "direction must be one of "
                                + "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }

        T closest = null;

        int length = accessor.size(container);

        Rect candidateRect = new Rect();
        for (int i = 0; i < length; i++) {
            T target = accessor.getItem(container, i);

            // Don't count the item we're starting from
            if (target == selected) {
                continue;
            }

            // Get the rect bounds from the next child
            rectSource.fillRect(target, candidateRect);

            if (isBetterCandidate(direction, selectedR, candidateRect, bestCandidateRect)) {
                closest = target;
                // Copied because candidateRect is refilled on the next iteration.
                bestCandidateRect.set(candidateRect);
            }
        }

        // Null when no item lies in the direction of focus, including when the container is empty.
        return closest;
    }

    /**
     * Is the candidate rectangle a valid focus target in the given direction
     * from the source rectangle?
     *
     * @param source The source rectangle
     * @param rect2 A candidate rectangle
     * @param direction The direction of the focus
     * @return Whether the candidate lies in the direction of focus
     */
    public static boolean isCandidate(Rect source, Rect rect2, int direction) {
        switch (direction) {
            case View.FOCUS_LEFT:
                // The candidate's leading edge must pass the source's. Overlapping rects can still
                // qualify. Example: source (100,0,200,50) and candidate (50,0,150,50) pass for
                // FOCUS_LEFT.
                return (source.right > rect2.right || source.left >= rect2.right)
                        && source.left > rect2.left;
            case View.FOCUS_RIGHT:
                return (source.left < rect2.left || source.right <= rect2.left)
                        && source.right < rect2.right;
            case View.FOCUS_UP:
                return (source.bottom > rect2.bottom || source.top >= rect2.bottom)
                        && source.top > rect2.top;
            case View.FOCUS_DOWN:
                return (source.top < rect2.top || source.bottom <= rect2.top)
                        && source.bottom < rect2.bottom;
        }
        throw new IllegalArgumentException("direction must be one of "
                + "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
    }


    /**
     * Does rect2 lie entirely beyond the source edge in the given direction?
     *
     * @param direction See {@link View#FOCUS_UP} etc.
     * @param source The source rectangle
     * @param rect2 The candidate rectangle
     * @return Whether the candidate is fully in the direction of the source.
     */
    public static boolean isNotPastEdge(int direction, Rect source, Rect rect2) {
        switch (direction) {
            case View.FOCUS_LEFT:
                // Touching edges count: a candidate whose right equals the source's left passes.
                return source.left >= rect2.right;
            case View.FOCUS_RIGHT:
                return source.right <= rect2.left;
            case View.FOCUS_UP:
                return source.top >= rect2.bottom;
            case View.FOCUS_DOWN:
                return source.bottom <= rect2.top;
        }
        throw new IllegalArgumentException("direction must be one of "
                + "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
    }

    /**
     * Is the candidate a better focus target than the current best one?
     *
     * @param direction The direction of the focus
     * @param source The source rectangle
     * @param candidate A candidate rectangle
     * @param currentBest The best candidate rectangle so far
     * @return Whether the candidate is better than the current best
     */
    public static boolean isBetterCandidate(
            int direction,
            Rect source,
            Rect candidate,
            Rect currentBest
    ) {
        // the candidate must lie in the direction of focus
        if (!isCandidate(source, candidate, direction)) {
            return false;
        }

        // any valid candidate beats a current best that is not valid
        if (!isCandidate(source, currentBest, direction)) {
            return true;
        }

        // An in-beam candidate beats an out-of-beam best, and the reverse holds too. Scores decide
        // only when neither beam rule applies.
        if (isBetterCandidateByBeamMajority(direction, source, candidate, currentBest)) {
            return true;
        }

        // After this check the score comparison is strict, so an equal score keeps the earlier
        // item from the container.
        if (isBetterCandidateByBeamMajority(direction, source, currentBest, candidate)) {
            return false;
        }

        // otherwise the lower weighted distance wins
        return score(getPositiveEdgeGap(direction, source, candidate), getCenterDistance(direction,
                source, candidate))
                < score(getPositiveEdgeGap(direction, source, currentBest), getCenterDistance(
                        direction, source, currentBest));
    }

    /**
     * Does rect1 beat rect2 by lying within the beam of the source? rect1 must
     * be in the beam while rect2 is not.
     *
     * @param direction The direction of the focus
     * @param source The source rectangle
     * @param rect1 The rectangle that may win
     * @param rect2 The rectangle it is compared with
     * @return Whether rect1 is better than rect2 by the beam rules
     */
    public static boolean isBetterCandidateByBeamMajority(
            int direction,
            Rect source,
            Rect rect1,
            Rect rect2
    ) {
        // rect1 can win only when it is in the beam and rect2 is not.
        boolean rect1InBeam = isInBeam(direction, source, rect1);
        if (isInBeam(direction, source, rect2) || !rect1InBeam) {
            return false;
        }

        // An out-of-beam rect2 that is not wholly beyond the source edge always loses.
        if (!isNotPastEdge(direction, source, rect2)) {
            return true;
        }

        // horizontally the beam wins; vertically rect1 must also be nearer
        // than the far edge of rect2
        return direction == View.FOCUS_LEFT
                || direction == View.FOCUS_RIGHT
                || getPositiveEdgeGap(direction, source, rect1) < getPositiveEdgeDifference(
                        direction, source, rect2);
    }

    /**
     * Is the candidate rectangle in the beam path of source.
     *
     * @param direction The direction of the focus
     * @param source The source rectangle.
     * @param candidate A candidate rectangle.
     * @return Whether the candidate is within the beam path of source
     */
    public static boolean isInBeam(int direction, Rect source, Rect candidate) {
        // Overlap on the axis across the direction, inclusive. For FOCUS_LEFT, a source spanning
        // top 0 to bottom 50 and a candidate spanning 50 to 90 count as in the beam.
        switch (direction) {
            case View.FOCUS_LEFT:
            case View.FOCUS_RIGHT:
                return (candidate.bottom >= source.top && candidate.top <= source.bottom);
            case View.FOCUS_UP:
            case View.FOCUS_DOWN:
                return (candidate.right >= source.left && candidate.left <= source.right);
        }
        throw new IllegalArgumentException("direction must be one of "
                + "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
    }

    /**
     * Get the gap between source and candidate. If the regions overlap, the
     * gap is negative and equals the negative value of the overlap.
     *
     * @param direction The direction of the focus
     * @param source The source rectangle.
     * @param candidate A candidate rectangle.
     * @return A negative number if the regions overlap.
     */
    public static int getEdgeGap(int direction, Rect source, Rect candidate) {
        // Example for FOCUS_LEFT: source.left 100 and candidate.right 80 give 20. A
        // candidate.right of 120 gives -20.
        switch (direction) {
            case View.FOCUS_LEFT:
                return source.left - candidate.right;
            case View.FOCUS_RIGHT:
                return candidate.left - source.right;
            case View.FOCUS_UP:
                return source.top - candidate.bottom;
            case View.FOCUS_DOWN:
                return candidate.top - source.bottom;
        }
        throw new IllegalArgumentException("direction must be one of "
                + "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
    }

    public static int getPositiveEdgeGap(int direction, Rect source, Rect candidate) {
        // Overlapping rects are treated as touching, with a gap of 0.
        return Math.max(0, getEdgeGap(direction, source, candidate));
    }

    public static int getPositiveEdgeDifference(int direction, Rect source, Rect candidate) {
        // A floor of 1 lets a zero gap still beat a rect whose far edge sits at the source edge.
        return Math.max(1, getEdgeDifference(direction, source, candidate));
    }

    /**
     * Distance from the source's edge to the candidate's far edge in the
     * given direction.
     *
     * @param direction The direction of the focus
     * @param source The source rectangle.
     * @param candidate A candidate rectangle.
     * @return The distance to the far edge.
     */
    public static int getEdgeDifference(int direction, Rect source, Rect candidate) {
        switch (direction) {
            case View.FOCUS_LEFT:
                return source.left - candidate.left;
            case View.FOCUS_RIGHT:
                return candidate.right - source.right;
            case View.FOCUS_UP:
                return source.top - candidate.top;
            case View.FOCUS_DOWN:
                return candidate.bottom - source.bottom;
        }
        throw new IllegalArgumentException("direction must be one of "
                + "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
    }


    /**
     * Find the distance between the centers of the rectangles on the minor
     * axis w.r.t the direction.
     *
     * @param direction the direction.
     * @param source The source rect.
     * @param dest The destination rect.
     * @return The distance.
     */
    public static int getCenterDistance(int direction, Rect source, Rect dest) {
        // Centers use integer halves, which round down. Example for FOCUS_LEFT: tops 0 and 10 with
        // heights 50 and 21 give centers 25 and 20, distance 5.
        switch (direction) {
            case View.FOCUS_LEFT:
            case View.FOCUS_RIGHT:
                return Math.abs((source.top + source.height() / 2) -
                        (dest.top + dest.height() / 2));
            case View.FOCUS_UP:
            case View.FOCUS_DOWN:
                return Math.abs((source.left + source.width() / 2) -
                        (dest.left + dest.width() / 2));
        }
        throw new IllegalArgumentException("direction must be one of "
                + "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
    }

    public static int score(int edgeGap, int centerDiff) {
        // The gap along the direction counts 13 times as much as the center offset. Example: gap
        // 10 and offset 20 give 1300 + 400 = 1700. The arithmetic is int, and 13 times the gap
        // squared alone exceeds the int range once the gap passes 12852.
        return 13 * edgeGap * edgeGap + centerDiff * centerDiff;
    }

}

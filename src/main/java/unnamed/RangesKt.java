/*
 * Int range helpers: coerceAtLeast(-3, 0) gives 0 and coerceAtMost(7, 5) gives 5.
 */
package unnamed;

import kotlin.ranges.IntProgression;

public class RangesKt {

    public static final IntProgression downTo(int i, int to) {
        // Step -1 from i down to `to`, both ends included; downTo(3, 1) yields 3, 2, 1, and
        // downTo(1, 3) is empty.
        return IntProgression.Companion.fromClosedRange(i, to, -1);
    }

    public static final int coerceAtLeast(int i, int minimumValue) {
        return i < minimumValue ? minimumValue : i;
    }

    public static final int coerceAtMost(int i, int maximumValue) {
        return i > maximumValue ? maximumValue : i;
    }

}

/*
 * Kotlin IntIterator that yields first, first+step, and so on. The range ends only when a produced
 * value equals last: 1 to 7 by 3 gives 1, 4, 7.
 */
package unnamed;

import kotlin.collections.IntIterator;
import java.util.NoSuchElementException;

public final class IntRangeIterator extends IntIterator {
    public final int step;
    public final int last;
    public boolean hasMore;
    public int next;

    public IntRangeIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        if (this.step > 0) {
            hasMore = first <= last;
        } else {
            hasMore = first >= last;
        }
        // An empty range parks next at last, so the first nextInt takes the end branch and throws
        // NoSuchElementException.
        next = hasMore ? first : this.last;
    }

    /**
     * Returns true if the iteration has more elements.
     */
    @Override
    public boolean hasNext() {
        return hasMore;
    }

    /**
     * Returns the next element in the iteration.
     */
    @Override
    public int nextInt() {
        int value = next;
        if (value == last) {
            if (!hasMore) throw new NoSuchElementException();
            hasMore = false;
        } else {
            next += step;
        }
        return value;
    }
}

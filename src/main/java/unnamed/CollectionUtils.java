package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Small helpers over collections.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /** The last element the iterator gives; the iterator is used up. */
    public static <T> T getLast(Iterator<T> iterator) {
        if (!iterator.hasNext()) {
            throw new NoSuchElementException();
        }
        T last = iterator.next();
        while (iterator.hasNext()) {
            last = iterator.next();
        }
        return last;
    }
}

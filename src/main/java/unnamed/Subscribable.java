/*
 * A source that delivers its signals to a SingleObserver.
 */
package unnamed;

import io.reactivex.SingleObserver;

public interface Subscribable<T> {
    void subscribe(SingleObserver<? super T> observer);
}

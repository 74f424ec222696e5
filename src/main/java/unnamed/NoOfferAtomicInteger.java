/*
 * Base for RxJava queue disposables that also carry an atomic int; offer is final and throws
 * UnsupportedOperationException.
 */
package unnamed;

import io.reactivex.internal.fuseable.QueueDisposable;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class NoOfferAtomicInteger<T> extends AtomicInteger implements QueueDisposable<T> {
    public static final long serialVersionUID = -6671519529404341862L;

    @Override
    public final boolean offer(T item) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}

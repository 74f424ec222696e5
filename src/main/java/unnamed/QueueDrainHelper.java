package unnamed;

import io.reactivex.Observer;
import io.reactivex.internal.util.AtomicThrowable;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Static helpers that keep onNext and terminal signals from overlapping, using a shared wip
 * counter and AtomicThrowable.
 */
public final class QueueDrainHelper {

    public QueueDrainHelper() {
        // Throws so the class is never instantiated.
        throw new IllegalStateException("No instances!");
    }
    /**
     * Makes sure the incoming Observer won't receive onNext signals concurrently.
     * @param <T> the value type
     * @param actual the subscriber to drain into, not null
     * @param value the value to enqueue, not null
     * @param wip the work-in-progress counter, shouldn't be null
     * @param error the error container, not null
     */
    public static <T> void emitLastSubscriber(Observer2<? super T> actual, T value, AtomicInteger wip, AtomicThrowable error) {
        // Emits only if no signal is in progress. Moving wip from 0 to 1 claims emission, and if
        // another caller holds it, this value is dropped.
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            actual.onNext(value);
            // A non-zero count after decrement means an error or completion arrived during onNext.
            // This caller delivers that deferred terminal signal.
            if (wip.decrementAndGet() != 0) {
                Throwable ex = error.terminate();
                if (ex != null) {
                    actual.onError(ex);
                } else {
                    actual.onComplete();
                }
            }
        }
    }


    /**
     * Tries to call onError with the given exception.
     * @param actual the observer to emit to
     * @param e the error to signal
     * @param wip the work in progress counter
     * @param error the error container
     */
    public static void errorSubscriber(Observer2<?> actual, Throwable e, AtomicInteger wip, AtomicThrowable error) {
        // When addError rejects the error, it goes to RxJavaPlugins.onError instead of the
        // observer.
        if (error.addThrowable(e)) {
            // Only the caller moving wip from 0 emits. A thread busy in onNext delivers the error
            // itself after its decrement.
            if (wip.getAndIncrement() == 0) {
                actual.onError(error.terminate());
            }
        } else {
            RxJavaPlugins.onError(e);
        }
    }

    /**
     * Signals the collected error or completion if no other signal is in progress.
     * @param actual the observer to emit to
     * @param wip the work in progress counter
     * @param error the error container
     */
    public static void completeSubscriber(Observer2<?> actual, AtomicInteger wip, AtomicThrowable error) {
        // Same hand-off as for errors: if onNext is running, that thread signals completion or the
        // collected error.
        if (wip.getAndIncrement() == 0) {
            Throwable ex = error.terminate();
            if (ex != null) {
                actual.onError(ex);
            } else {
                actual.onComplete();
            }
        }
    }

    /**
     * Makes sure the incoming Observer won't receive onNext signals concurrently.
     * @param <T> the value type
     * @param actual the subscriber to drain into, not null
     * @param value the value to enqueue, not null
     * @param wip the work-in-progress counter, shouldn't be null
     * @param error the error container, not null
     */
    public static <T> void emitLastObserver(Observer<? super T> actual, T value, AtomicInteger wip, AtomicThrowable error) {
        // Same protocol as emitLastSubscriber, applied to a StreamObserver.
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            actual.onNext(value);
            if (wip.decrementAndGet() != 0) {
                Throwable ex = error.terminate();
                if (ex != null) {
                    actual.onError(ex);
                } else {
                    actual.onComplete();
                }
            }
        }
    }


    /**
     * Tries to call onError with the given exception.
     * @param actual the observer to emit to
     * @param e the error to signal
     * @param wip the work in progress counter
     * @param error the error container
     */
    public static void errorObserver(Observer<?> actual, Throwable e, AtomicInteger wip, AtomicThrowable error) {
        // Same protocol as errorSubscriber, applied to a StreamObserver.
        if (error.addThrowable(e)) {
            if (wip.getAndIncrement() == 0) {
                actual.onError(error.terminate());
            }
        } else {
            RxJavaPlugins.onError(e);
        }
    }

    /**
     * Signals the collected error or completion if no other signal is in progress.
     * @param actual the observer to emit to
     * @param wip the work in progress counter
     * @param error the error container
     */
    public static void completeObserver(Observer<?> actual, AtomicInteger wip, AtomicThrowable error) {
        // Same protocol as completeSubscriber, applied to a StreamObserver.
        if (wip.getAndIncrement() == 0) {
            Throwable ex = error.terminate();
            if (ex != null) {
                actual.onError(ex);
            } else {
                actual.onComplete();
            }
        }
    }
}

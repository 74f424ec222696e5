/*
 * Hot Rx subject that forwards onNext, onError and onComplete to the observers present at that
 * moment. The observers sit in an immutable array that is swapped by compare-and-set inside an
 * AtomicReference. Each observer is wrapped in a PublishDisposable, which checks its own disposed
 * flag before emitting and removes itself on dispose. Terminal events swap in the TERMINATED
 * array. After that, new subscribers get the stored error or completion at once, and later signals
 * are dropped or routed to RxJavaPlugins.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.subjects.Subject;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class PublishSubject<T> extends Subject<T> {

    public final AtomicReference<PublishDisposable<T>[]> subscribers =
            new AtomicReference<PublishDisposable<T>[]>(EMPTY);

    /**
     * TERMINATED and EMPTY are both zero-length but distinct arrays. The terminal checks compare
     * by reference, so only TERMINATED marks the end, while hasObservers is false for both.
     */
    @SuppressWarnings("rawTypes")
    public static final PublishDisposable[] TERMINATED = new PublishDisposable[0];

    @SuppressWarnings("rawTypes")
    public static final PublishDisposable[] EMPTY = new PublishDisposable[0];

    /**
     * Written before the swap to TERMINATED in onError. A thread that reads TERMINATED from the
     * atomic reference and then reads this field sees the error; the field stays null after
     * onComplete.
     */
    public Throwable error;

    public static <T> PublishSubject<T> create() {
        return new PublishSubject<T>();
    }

    /**
     * Constructs a PublishSubject.
     */
    public PublishSubject() {
    }

    /**
     * Copy-on-write: builds an array one longer holding the old entries plus ps, and retries
     * whenever another thread changed the array in between. Returns false once the subject has
     * terminated.
     */
    public boolean add(PublishDisposable<T> ps) {
        for (;;) {
            PublishDisposable<T>[] a = subscribers.get();
            if (a == TERMINATED) {
                return false;
            }

            int n = a.length;

            @SuppressWarnings("unchecked")
            PublishDisposable<T>[] b = new PublishDisposable[n + 1];
            System.arraycopy(a, 0, b, 0, n);
            b[n] = ps;

            if (subscribers.compareAndSet(a, b)) {
                return true;
            }
        }
    }

    /**
     * Tries to remove the given PublishDisposable from the subscribers array atomically.
     * @param ps the PublishDisposable to remove
     */
    public void remove(PublishDisposable<T> ps) {
        for (;;) {
            PublishDisposable<T>[] a = subscribers.get();
            int n = a.length;
            // A length of zero covers both EMPTY and TERMINATED, so a remove after termination
            // does nothing.
            if (n == 0) {
                return;
            }

            int j = -1;

            for (int i = 0; i < n; i++) {
                if (a[i] == ps) {
                    j = i;
                    break;
                }
            }

            if (j < 0) {
                return;
            }

            PublishDisposable<T>[] b;
            if (n == 1) {
                // Removing the last entry reuses the shared EMPTY array.
                b = EMPTY;
            } else {
                // Example: removing B from [A, B, C] finds j = 1, copies A, then copies C into
                // index 1, giving [A, C]. Only the first identical entry is removed.
                b = new PublishDisposable[n - 1];
                System.arraycopy(a, 0, b, 0, j);
                System.arraycopy(a, j + 1, b, j, n - j - 1);
            }
            if (subscribers.compareAndSet(a, b)) {
                return;
            }
        }
    }

    @Override
    public void subscribeActual(Observer<? super T> t) {
        PublishDisposable<T> ps = new PublishDisposable<T>(t, this);
        // The observer gets its disposable before it is registered, so it may dispose it during
        // onSubscribe.
        t.onSubscribe(ps);
        if (add(ps)) {
            // if cancellation happened while a successful add, the remove() didn't work
            // so we need to do it again
            if (ps.isDisposed()) {
                remove(ps);
            }
        } else {
            // add fails only on termination, so error tells which terminal signal to replay.
            Throwable ex = error;
            if (ex != null) {
                t.onError(ex);
            } else {
                t.onComplete();
            }
        }
    }

    @Override
    public void onSubscribe(Disposable s) {
        // Before termination, the given disposable is neither kept nor disposed.
        if (subscribers.get() == TERMINATED) {
            s.dispose();
        }
    }

    @Override
    public void onNext(T t) {
        if (subscribers.get() == TERMINATED) {
            return;
        }
        if (t == null) {
            // A null item becomes a terminal error, which ends the subject for every observer.
            onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }

        // Iterates one snapshot of the array; observers added during the loop miss this item.
        for (PublishDisposable<T> ps : subscribers.get()) {
            ps.emitNext(t);
        }
    }

    @Override
    public void onError(Throwable t) {
        if (subscribers.get() == TERMINATED) {
            RxJavaPlugins.onError(t);
            return;
        }
        if (t == null) {
            t = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        }
        error = t;

        for (PublishDisposable<T> ps : subscribers.getAndSet(TERMINATED)) {
            ps.emitError(t);
        }
    }

    @Override
    public void onComplete() {
        if (subscribers.get() == TERMINATED) {
            return;
        }

        for (PublishDisposable<T> ps : subscribers.getAndSet(TERMINATED)) {
            ps.emitComplete();
        }
    }

    @Override
    public boolean hasObservers() {
        return subscribers.get().length != 0;
    }

    @Override
    public boolean hasThrowable() {
        return subscribers.get() == TERMINATED && error != null;
    }

    @Override
    public boolean hasComplete() {
        return subscribers.get() == TERMINATED && error == null;
    }

    @Override
    public Throwable getThrowable() {
        if (subscribers.get() == TERMINATED) {
            return error;
        }
        return null;
    }

    /**
     * The AtomicBoolean value is the disposed flag: false while subscribed, true after dispose.
     */
    public static final class PublishDisposable<T>
            extends AtomicBoolean implements Disposable {
        public static final long serialVersionUID = 3562861878281475070L;

        /** The actual subscriber. */
        public final Observer<? super T> downstream;

        /** The subject state. */
        public final PublishSubject<T> parent;

        /**
         * Constructs a PublishDisposable, wraps the actual subscriber and the state.
         * @param downstream the actual subscriber
         * @param parent the parent PublishSubject
         */
        public PublishDisposable(Observer<? super T> downstream,
                                 PublishSubject<T> parent) {
            this.downstream = downstream;
            this.parent = parent;
        }

        public void emitNext(T value) {
            if (!get()) {
                downstream.onNext(value);
            }
        }
        public void emitError(Throwable e) {
            // After disposal, an error goes to RxJavaPlugins.onError instead of the subscriber.
            if (get()) {
                RxJavaPlugins.onError(e);
            } else {
                downstream.onError(e);
            }
        }
        public void emitComplete() {
            if (!get()) {
                downstream.onComplete();
            }
        }

        @Override
        public void dispose() {
            // compareAndSet lets only the first dispose call remove the entry; repeated calls do
            // nothing.
            if (compareAndSet(false, true)) {
                parent.remove(this);
            }
        }

        public boolean isDisposed() {
            return get();
        }
    }
}

package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * An Observer that hands each signal to the callback given for it in the constructor.
 *
 * @param <T> the value type
 */
public final class CallbackObserver<T> extends AtomicReference<en4>
        implements um4<T>, en4 {

    public static final long serialVersionUID = -7251123623727029452L;

    public final tn4<? super T> onNext;
    public final tn4<? super Throwable> onError;
    public final on4 onComplete;
    public final tn4<? super en4> onSubscribe;

    /**
     * Construct an CallbackObserver by providing the callbacks.
     * @param onNext the callback for onNext values
     * @param onError the callback for onError (errors it throws go to the global error handler)
     * @param onComplete the callback for onCompete
     * @param onSubscribe the callback for receiving the Disposable
     */
    public CallbackObserver(tn4<? super T> onNext,
                            tn4<? super Throwable> onError,
                            on4 onComplete,
                            tn4<? super en4> onSubscribe) {
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onSubscribe = onSubscribe;
    }

    @Override
    public void a(en4 s) {
        // onSubscribe runs only when co4.setOnce accepts s, so a repeated call to a(en4) does not
        // call it again.
        if (co4.setOnce(this, s)) {
            try {
                onSubscribe.accept(this);
            } catch (Throwable ex) {
                jn4.b(ex);
                s.dispose();
                b(ex);
            }
        }
    }

    @Override
    public void a(T t) {
        if (!isDisposed()) {
            try {
                onNext.accept(t);
            } catch (Throwable e) {
                jn4.b(e);
                get().dispose();
                b(e);
            }
        }
    }

    @Override
    public void b(Throwable t) {
        if (!isDisposed()) {
            // DISPOSED is set before onError runs, so later a, b and onComplete calls do nothing
            // and at most one terminal callback runs.
            lazySet(co4.DISPOSED);
            try {
                onError.accept(t);
            } catch (Throwable ex) {
                jn4.b(ex);
                // No callback is left to take an error thrown by onError, so it goes to mt4.b
                // paired with the original t.
                mt4.b(new in4(t, ex));
            }
        }
    }

    @Override
    public void onComplete() {
        if (!isDisposed()) {
            lazySet(co4.DISPOSED);
            try {
                onComplete.run();
            } catch (Throwable ex) {
                jn4.b(ex);
                mt4.b(ex);
            }
        }
    }

    @Override
    public void dispose() {
        co4.dispose(this);
    }

    /**
     * This is true after b, after onComplete, or whenever the held value is co4.DISPOSED.
     */
    public boolean isDisposed() {
        return get() == co4.DISPOSED;
    }
}

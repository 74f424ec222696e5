package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.concurrent.atomic.AtomicReference;

/**
 * An Observer that hands each signal to the callback given for it in the constructor.
 *
 * @param <T> the value type
 */
public final class CallbackObserver<T> extends AtomicReference<Disposable>
        implements Observer<T>, Disposable {

    public static final long serialVersionUID = -7251123623727029452L;

    public final Consumer<? super T> onNext;
    public final Consumer<? super Throwable> onError;
    public final Action onComplete;
    public final Consumer<? super Disposable> onSubscribe;

    /**
     * Construct an CallbackObserver by providing the callbacks.
     * @param onNext the callback for onNext values
     * @param onError the callback for onError (errors it throws go to the global error handler)
     * @param onComplete the callback for onCompete
     * @param onSubscribe the callback for receiving the Disposable
     */
    public CallbackObserver(Consumer<? super T> onNext,
                            Consumer<? super Throwable> onError,
                            Action onComplete,
                            Consumer<? super Disposable> onSubscribe) {
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onSubscribe = onSubscribe;
    }

    @Override
    public void onSubscribe(Disposable s) {
        // onSubscribe runs only when DisposableHelper.setOnce accepts s, so a repeated call to onSubscribe(Disposable) does not
        // call it again.
        if (DisposableHelper.setOnce(this, s)) {
            try {
                onSubscribe.accept(this);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                s.dispose();
                onError(ex);
            }
        }
    }

    @Override
    public void onNext(T t) {
        if (!isDisposed()) {
            try {
                onNext.accept(t);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                get().dispose();
                onError(e);
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        if (!isDisposed()) {
            // DISPOSED is set before onError runs, so later onNext, onError and onComplete calls do nothing
            // and at most one terminal callback runs.
            lazySet(DisposableHelper.DISPOSED);
            try {
                onError.accept(t);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // No callback is left to take an error thrown by onError, so it goes to RxJavaPlugins.onError
                // paired with the original t.
                RxJavaPlugins.onError(new CompositeException(t, ex));
            }
        } else {
            RxJavaPlugins.onError(t);
        }
    }

    @Override
    public void onComplete() {
        if (!isDisposed()) {
            lazySet(DisposableHelper.DISPOSED);
            try {
                onComplete.run();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                RxJavaPlugins.onError(ex);
            }
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    /**
     * This is true after onError, after onComplete, or whenever the held value is DisposableHelper.DISPOSED.
     */
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }
}

/*
 * Subclasses supply subscribeActual, and subscribe runs every observer through the RxJavaPlugins
 * onSubscribe hook before calling it. blockingGet subscribes a BlockingMultiObserver and waits on
 * the calling thread for its result.
 */
package unnamed;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.observers.BlockingMultiObserver;
import io.reactivex.plugins.RxJavaPlugins;

public abstract class BlockingSource<T> implements MaybeSource<T> {

    public final T blockingGet() {
        BlockingMultiObserver<T> observer = new BlockingMultiObserver<>();
        subscribe(observer);
        return observer.blockingGet();
    }

    public final void subscribe(MaybeObserver<? super T> observer) {
        ObjectHelper.requireNonNull(observer, "observer is null");
        // The hook receives this source wrapped as a Maybe and may return a different observer,
        // which must not be null.
        MaybeObserver<? super T> viaHook = RxJavaPlugins.onSubscribe(Maybe.wrap(this), observer);
        ObjectHelper.requireNonNull(viaHook, "observer returned by the RxJavaPlugins hook is null");

        try {
            subscribeActual(viaHook);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            NullPointerException errorToThrow = new NullPointerException("subscribeActual failed");
            errorToThrow.initCause(e);
            throw errorToThrow;
        }
    }

    public abstract void subscribeActual(MaybeObserver<? super T> observer);
}

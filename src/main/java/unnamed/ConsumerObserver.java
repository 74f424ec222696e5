package unnamed;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A {@link SingleObserver} that consumes the success and error signals via callbacks.
 *
 * @param <T> the value type
 */
public final class ConsumerObserver<T>
        extends AtomicReference<Disposable>
        implements SingleObserver<T>, Disposable {

    public static final long serialVersionUID = -7012088219455310787L;

    public final Consumer<? super T> onSuccessConsumer;
    public final Consumer<? super Throwable> onErrorConsumer;

    /**
     * Creates a consumer-based Observer with methods for success and error signals.
     *
     * @param onSuccessConsumer consumer for the success signal
     * @param onErrorConsumer   consumer for the error signal
     */
    public ConsumerObserver(Consumer<? super T> onSuccessConsumer,
                            Consumer<? super Throwable> onErrorConsumer) {
        this.onSuccessConsumer = onSuccessConsumer;
        this.onErrorConsumer = onErrorConsumer;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Stores the upstream Disposable using setOnce semantics from DisposableHelper.
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onSuccess(T t) {
        // Marks itself disposed before calling the consumer. A dispose() during or after the
        // callback then has no upstream left to cancel.
        lazySet(DisposableHelper.DISPOSED);
        try {
            onSuccessConsumer.accept(t);
        } catch (Throwable ex) {
            // Fatal errors are rethrown. Others go to RxJavaPlugins, because no downstream signal
            // remains after a terminal event.
            Exceptions.throwIfFatal(ex);
            RxJavaPlugins.onError(ex);
        }
    }

    @Override
    public void onError(Throwable ex) {
        lazySet(DisposableHelper.DISPOSED);
        try {
            onErrorConsumer.accept(ex);
        } catch (Throwable ex2) {
            Exceptions.throwIfFatal(ex2);
            // Reports the original error and the consumer's failure together.
            RxJavaPlugins.onError(new CompositeException(ex, ex2));
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }

}

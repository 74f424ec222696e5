/*
 * Collects every item of an ObservableSource into one container and emits that container as a
 * Single's success value. subscribeActual gets a container from initialSupplier for each
 * subscriber, then subscribes a CollectSubscriber that feeds each item to the collector and passes
 * the container downstream on completion. fuseToObservable offers the same collection as an
 * Observable through ObservableCollect.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.fuseable.FuseToObservable;
import io.reactivex.internal.operators.observable.ObservableCollect;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.concurrent.Callable;

public final class SingleCollect<T, U> extends Single<U> implements FuseToObservable<U> {

    public final ObservableSource<T> source;
    public final Callable<? extends U> initialSupplier;
    public final BiConsumer<? super U, ? super T> collector;

    public SingleCollect(ObservableSource<T> source, Callable<? extends U> initialSupplier, BiConsumer<? super U, ? super T> collector) {
        this.source = source;
        this.initialSupplier = initialSupplier;
        this.collector = collector;
    }

    @Override
    public Observable<U> fuseToObservable() {
        return RxJavaPlugins.onAssembly(new ObservableCollect<T, U>(source, initialSupplier, collector));
    }

    @Override
    public void subscribeActual(SingleObserver<? super U> observer) {
        U u;
        try {
            // A supplier that throws or returns null ends the subscription with that error through
            // EmptyDisposable.error, and the source is then never subscribed.
            u = initialSupplier.call();
            ObjectHelper.requireNonNull(u, "The initialSupplier returned a null value");
        } catch (Throwable e) {
            EmptyDisposable.error(e, observer);
            return;
        }

        // initialSupplier is called once per subscription, before the source is subscribed.
        source.subscribe(new SingleCollect.CollectSubscriber<T, U>(observer, u, collector));
    }

    public static final class CollectSubscriber<T, U> implements Observer<T>, Disposable {
        public Disposable upstream;

        /**
         * Set by the first terminal signal. After that, onNext and onComplete are ignored and
         * onError goes to RxJavaPlugins.
         */
        public boolean done;

        public final SingleObserver<? super U> downstream;
        public final BiConsumer<? super U, ? super T> collector;
        /**
         * Mutated in place by the collector, and this same instance is the success value.
         */
        public final U collection;

        public CollectSubscriber(SingleObserver<? super U> actual, U collection, BiConsumer<? super U, ? super T> collector) {
            this.downstream = actual;
            this.collector = collector;
            this.collection = collection;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Only an upstream that DisposableHelper.validate accepts is kept, and only then is this passed
            // downstream.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T value) {
            if (done) {
                return;
            }
            try {
                // Example: with an ArrayList container and a collector that calls add, items 1, 2
                // and 3 leave [1, 2, 3], which onComplete passes to onSuccess.
                collector.accept(collection, value);
            } catch (Throwable e) {
                // A collector failure cancels upstream first, then sets done through onError, so
                // any later items are dropped.
                upstream.dispose();
                onError(e);
            }
        }

        @Override
        public void onError(Throwable e) {
            if (done) {
                // Downstream has already terminated, so a second error goes to RxJavaPlugins.onError.
                RxJavaPlugins.onError(e);
                return;
            }
            done = true;
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            downstream.onSuccess(collection);
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

    }
}

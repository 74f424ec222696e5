package io.reactivex.internal.operators.observable;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.SequentialDisposable;
import io.reactivex.plugins.RxJavaPlugins;

public final class ObservableOnErrorNext2<T> extends AbstractObservableWithUpstream<T, T> {
    public final Function<? super Throwable, ? extends ObservableSource<? extends T>> resumeFunction;
    public final boolean exceptionsOnly;

    public ObservableOnErrorNext2(ObservableSource<T> source, Function<? super Throwable, ? extends ObservableSource<? extends T>> resumeFunction, boolean exceptionsOnly) {
        super(source);
        this.resumeFunction = resumeFunction;
        this.exceptionsOnly = exceptionsOnly;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        OnErrorNextObserver<T> parent = new OnErrorNextObserver<T>(observer, resumeFunction, exceptionsOnly);
        // Downstream gets parent.arbiter before the source is subscribed. Every upstream,
        // including the fallback's, is then handed to that arbiter in onSubscribe(Disposable).
        observer.onSubscribe(parent.arbiter);
        source.subscribe(parent);
    }

    public static final class OnErrorNextObserver<T> implements Observer<T> {
        public final Observer<? super T> downstream;
        public final Function<? super Throwable, ? extends ObservableSource<? extends T>> resumeFunction;
        public final boolean exceptionsOnly;
        public final SequentialDisposable arbiter;

        public boolean resumed;
        public boolean completed;

        public OnErrorNextObserver(Observer<? super T> actual, Function<? super Throwable, ? extends ObservableSource<? extends T>> resumeFunction, boolean exceptionsOnly) {
            this.downstream = actual;
            this.resumeFunction = resumeFunction;
            this.exceptionsOnly = exceptionsOnly;
            this.arbiter = new SequentialDisposable();
        }

        @Override
        public void onSubscribe(Disposable d) {
            arbiter.replace(d);
        }

        @Override
        public void onNext(T t) {
            if (completed) {
                return;
            }
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable e) {
            // Once resumed, errors from the fallback go downstream, or to RxJavaPlugins.onError if already
            // completed.
            if (resumed) {
                if (completed) {
                    RxJavaPlugins.onError(e);
                    return;
                }
                downstream.onError(e);
                return;
            }
            // Set before resumeFunction runs, so the fallback is tried at most once.
            resumed = true;

            // With exceptionsOnly, throwables that are not Exceptions pass through without
            // resuming.
            if (exceptionsOnly && !(e instanceof Exception)) {
                downstream.onError(e);
                return;
            }

            ObservableSource<? extends T> source;

            try {
                source = resumeFunction.apply(e);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // A failing resumeFunction reports the original error and its own together.
                downstream.onError(new CompositeException(e, ex));
                return;
            }

            if (source == null) {
                NullPointerException npe = new NullPointerException("Observable is null");
                // The original error is kept as the cause.
                npe.initCause(e);
                downstream.onError(npe);
                return;
            }

            // The fallback reuses this observer, so its values reach the same downstream.
            source.subscribe(this);
        }

        @Override
        public void onComplete() {
            if (completed) {
                return;
            }
            completed = true;
            // resumed is set as well, so any later error takes the first branch of onError.
            resumed = true;
            downstream.onComplete();
        }
    }
}

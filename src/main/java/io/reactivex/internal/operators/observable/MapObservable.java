/*
 * Applies mapper to each upstream value and sends the result downstream. Values are either pushed
 * through onNext or, when queue fusion is active, pulled through poll. subscribeActual wraps each
 * subscriber in its own MapObserver, so each subscription has separate state.
 */
package io.reactivex.internal.operators.observable;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.observers.BasicFuseableObserver;

/**
 * Maps the source values on each 'upstream' signal to a specified value via
 * a mapper function.
 *
 * @param <T> the source value type
 * @param <U> the output value type
 */
public final class MapObservable<T, U> extends AbstractObservableWithUpstream<T, U> {
    public final Function<? super T, ? extends U> mapper;

    public MapObservable(ObservableSource<T> source, Function<? super T, ? extends U> mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(Observer<? super U> t) {
        source.subscribe(new MapObserver<T, U>(t, mapper));
    }

    /**
     * Per-subscriber observer; done, sourceMode, qd and downstream come from
     * BasicFuseableObserver.
     */
    public static final class MapObserver<T, U> extends BasicFuseableObserver<T, U> {
        public final Function<? super T, ? extends U> mapper;

        public MapObserver(Observer<? super U> actual, Function<? super T, ? extends U> mapper) {
            super(actual);
            this.mapper = mapper;
        }

        @Override
        public void onNext(T t) {
            // Once fail has ended the sequence, later values are dropped.
            if (done) {
                return;
            }

            // In fused mode the values wait in the upstream queue and are mapped in poll, so
            // onNext only signals downstream that data is ready.
            if (sourceMode != 0) {
                downstream.onNext(null);
                return;
            }

            U v;

            try {
                v = mapper.apply(t);
                // A null result is treated as a failure, the same as an exception thrown by
                // mapper.
                ObjectHelper.requireNonNull(v, "The mapper function returned a null value.");
            } catch (Throwable ex) {
                fail(ex);
                return;
            }
            downstream.onNext(v);
        }

        @Override
        public int requestFusion(int mode) {
            // Forwards the fusion request upstream but declines fusion when the mode asks for an
            // async boundary, so mapper stays on the emitting thread.
            return transitiveBoundaryFusion(mode);
        }

        @Override
        public U poll() throws Exception {
            T t = qd.poll();
            U v;
            // An empty queue yields null, which is returned as-is. Mapper exceptions here
            // propagate to the caller of poll.
            if (t != null) {
                v = mapper.apply(t);
                ObjectHelper.requireNonNull(v, "The mapper function returned a null value.");
            } else {
                v = null;
            }
            return v;
        }
    }
}

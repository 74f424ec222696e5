/*
 * Emits, for each new item from any of several sources, the result of a combiner applied to a
 * snapshot of every source's latest value, once each source has produced at least one.
 * subscribeActual gathers the sources into an array and hands them to a CombineLatestCoordinator,
 * which subscribes one CombineLatestInnerObserver per source. Inner observers report items and
 * terminal signals into the coordinator's innerNext under its lock, which queues snapshots. drain,
 * guarded by the coordinator's own atomic counter, polls those snapshots, runs the combiner and
 * signals downstream. Errors collect in a shared AtomicThrowable and end the stream either at once
 * or, with delayErrors, after the queue empties.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.queue.SpscLinkedArrayQueue;
import io.reactivex.internal.util.AtomicThrowable;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Combines the latest values from multiple sources through a function.
 *
 * @param <T> the common input value type
 * @param <R> the result type
 */
public final class CombineLatestObservable<T, R> extends Observable<R> {
    public final ObservableSource<? extends T>[] sources;
    public final Iterable<? extends ObservableSource<? extends T>> sourcesIterable;
    public final Function<? super Object[], ? extends R> combiner;
    public final int bufferSize;
    public final boolean delayErrors;

    public CombineLatestObservable(ObservableSource<? extends T>[] sources,
                                   Iterable<? extends ObservableSource<? extends T>> sourcesIterable,
                                   Function<? super Object[], ? extends R> combiner,
                                   int bufferSize,
                                   boolean delayErrors) {
        this.sources = sources;
        this.sourcesIterable = sourcesIterable;
        this.combiner = combiner;
        this.bufferSize = bufferSize;
        this.delayErrors = delayErrors;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void subscribeActual(Observer<? super R> observer) {
        int count;

        // When no array was given, the sources come from the iterable and are copied into an array
        // that starts at 8 slots and grows by a quarter when full, so 8 becomes 10, then 12, then
        // 15.
        ObservableSource<? extends T>[] sources = this.sources;
        if (sources == null) {
            sources = new Observable[8];
            count = 0;
            for (ObservableSource<? extends T> p : sourcesIterable) {
                if (count == sources.length) {
                    ObservableSource<? extends T>[] b = new ObservableSource[count + (count >> 2)];
                    System.arraycopy(sources, 0, b, 0, count);
                    sources = b;
                }
                sources[count++] = p;
            }
        } else {
            count = sources.length;
        }

        // With no sources the observer is completed through EmptyDisposable.complete and the combiner is never
        // called.
        if (count == 0) {
            EmptyDisposable.complete(observer);
            return;
        }


        CombineLatestCoordinator<T, R> coordinator =
                new CombineLatestCoordinator<T, R>(observer, combiner, count, bufferSize, delayErrors);
        coordinator.subscribe(sources);
    }

    /**
     * Coordinates one subscription. Its AtomicInteger value counts pending drain requests so only
     * one thread runs drain at a time, and its monitor guards values, completedSources and
     * missingValues.
     */
    public static final class CombineLatestCoordinator<T, R>
            extends AtomicInteger
            implements Disposable {

        public static final long serialVersionUID = 8567835998786448817L;
        public final Observer<? super R> downstream;
        public final Function<? super Object[], ? extends R> combinerFunction;
        public final CombineLatestInnerObserver<T, R>[] inners;
        /**
         * Holds pairs: an inner observer followed by a snapshot of values, both added by one
         * queue.offer call and polled as two entries.
         */
        public final SpscLinkedArrayQueue<Object> queue;
        /**
         * Latest value per source index, null until that source emits; snapshots are cloned from
         * it under the lock.
         */
        public final T[] values;
        public final boolean delayErrorsFlag;
        public final AtomicThrowable errors;

        /**
         * Set by dispose or by a failing combiner; each drain pass checks it first through
         * checkTerminated.
         */
        public volatile boolean cancelled;

        /**
         * Set under the lock in innerNext when the stream should end; drain reads it before
         * polling.
         */
        public volatile boolean done;

        /**
         * Number of sources that have ended, counted each time innerNext receives a null value.
         */
        public int completedSources;
        /**
         * Counts the source indices that have sent their first signal: it grows only while that
         * slot is still null, so when it equals the source count every slot holds a value.
         */
        public int missingValues;

        @SuppressWarnings("unchecked")
        public CombineLatestCoordinator(Observer<? super R> actual, Function<? super Object[], ? extends R> combinerFunction, int count, int bufferSize, boolean delayErrorsFlag) {
            this.downstream = actual;
            this.combinerFunction = combinerFunction;
            this.delayErrorsFlag = delayErrorsFlag;
            this.values = (T[])new Object[count];
            this.inners = new CombineLatestInnerObserver[count];
            this.queue = new SpscLinkedArrayQueue<Object>(bufferSize);
            this.errors = new AtomicThrowable();
        }

        public void subscribe(ObservableSource<? extends T>[] sources) {

            CombineLatestInnerObserver<T, R>[] as = inners;
            int len = as.length;
            // Every inner observer exists before any source is subscribed, because cancelInners
            // walks all slots and dispose may already be called from downstream's onSubscribe.
            for (int i = 0; i < len; i++) {
                as[i] = new CombineLatestInnerObserver<T, R>(this, i);
            }
            // publish the inner observers before any source is subscribed
            lazySet(0);
            // Downstream receives the coordinator before any source is subscribed, so it can
            // dispose early; the loop then stops subscribing the remaining sources once done or
            // cancelled is set, for example after a synchronous source has already ended the
            // stream.
            downstream.onSubscribe(this);

            for (int i = 0; i < len; i++) {
                if (done || cancelled) {
                    return;
                }
                sources[i].subscribe(as[i]);
            }
        }

        /**
         * values is cleared under the same lock that innerNext uses, so the two never interleave
         * on the array; the queue is cleared outside the lock.
         */
        public void clear(SpscLinkedArrayQueue<?> q) {
            synchronized (this) {
                Arrays.fill(values, null);
            }
            q.clear();
        }

        @Override
        public void dispose() {
            if (!cancelled) {
                cancelled = true;
                cancelInners();

                // A zero counter means no drain is running, so the queue is cleared here;
                // otherwise the running drain sees cancelled in checkTerminated and clears it. The
                // increment is not undone, so later drain calls return at once.
                if (getAndIncrement() == 0) {
                    clear(queue);
                }
            }
        }

        @Override
        public boolean isDisposed() {
            return cancelled;
        }

        public void drain() {
            // Only the caller that moves the counter from zero runs the loop; other callers just
            // add to it, and the loop repeats until addAndGet shows no requests arrived meanwhile.
            if (getAndIncrement() != 0) {
                return;
            }

            final SpscLinkedArrayQueue<Object> q = queue;
            final Observer<? super R> a = downstream;
            final boolean delayError = delayErrorsFlag;

            int missed = 1;

            for (;;) {
                if (checkTerminated(done, q.isEmpty(), a, q, delayError)) {
                    return;
                }
                for (;;) {
                    // done is read before the poll, so when d is true and the poll finds nothing,
                    // no snapshot offered before done was set is left behind.
                    boolean d = done;
                    CombineLatestInnerObserver<T, R> v = (CombineLatestInnerObserver<T, R>)q.poll();

                    boolean empty = v == null;

                    if (checkTerminated(d, empty, a, q, delayError)) {
                        return;
                    }
                    if (empty) {
                        break;
                    }

                    // The second poll takes the snapshot array that was offered together with v,
                    // so it is present whenever v was.
                    Object[] array = (Object[]) q.poll();

                    R w;

                    try {
                        w = combinerFunction.apply(array);
                        // A null result becomes a NullPointerException here and takes the same
                        // path as a throwing combiner: cancel, clear and onError.
                        ObjectHelper.requireNonNull(w, "The combiner returned a null");
                    } catch (Throwable ex) {
                        // throwIfFatal rethrows fatal errors instead of passing them downstream.
                        Exceptions.throwIfFatal(ex);
                        cancelled = true;
                        clearAndCancel(q);
                        a.onError(ex);
                        return;
                    }
                    a.onNext(w);
                }
                // Subtracts the requests this pass handled: if two drain calls arrived during the
                // pass, the counter went from 1 to 3, this leaves 2 and loops again, and the next
                // pass subtracts 2 to reach 0 and exits.
                missed = addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            }
        }

        public void clearAndCancel(SpscLinkedArrayQueue<?> q) {
            clear(q);
            cancelInners();
        }

        public void cancelInners() {
            CombineLatestInnerObserver<T, R>[] as = inners;
            for (CombineLatestInnerObserver<T, R> inner : as) {
                inner.cancel();
            }
        }

        /**
         * A null value marks that source's end, by completion or error, rather than an item. With
         * two sources: A emits 1, only its slot fills and the method returns without draining; B
         * emits x, both slots are set, so (B's inner, [1, x]) is queued and drained; A emits 2 and
         * [2, x] is queued; when A and then B complete, completedSources reaches 2 and the stream
         * ends.
         */
        public void innerNext(T value, int index) {
            CombineLatestInnerObserver<T, R>inner = inners[index];

            boolean complete = false;
            boolean allFilled;
            synchronized (this) {
                if (cancelled) {
                    return;
                }

                int count = values.length;
                T oldValue = values[index];
                int missing = missingValues;
                if (oldValue == null) {
                    missing++;
                    missingValues = missing;
                }
                int finished = completedSources;
                if (value == null) {
                    finished++;
                    completedSources = finished;
                } else {
                    values[index] = value;
                }
                allFilled = missing == count;
                // Ends the stream when every source has ended, or when a source ends without ever
                // emitting, since no combination can then be formed.
                if (finished == count
                        || value == null && oldValue == null) {
                    done = true;
                    complete = true;
                }

                // Nothing is queued once complete is set; drain below still processes what the
                // queue already holds.
                if (complete) {
                } else if (allFilled && value != null) {
                    queue.offer(inner, values.clone());

                } else if (!allFilled && value != null) {
                    return;
                } else if (value == null && errors.get() != null) {
                    done = true;
                }
            }
            // Drain runs only when a snapshot was queued or a source ended; items arriving before
            // every slot is filled have already returned above.
            if (allFilled || value == null) {
                drain();
            }
        }

        public void innerError(Throwable e) {
            // Stores the error for drain; when errors.addThrowable returns false, the error goes to RxJavaPlugins.onError
            // instead of downstream.
            if (errors.addThrowable(e)) {
            } else {
                RxJavaPlugins.onError(e);
            }
        }

        /**
         * Returns true once the stream is over. With delayError it waits for done and an empty
         * queue, then emits the collected errors or completes. Without it, a stored error ends the
         * stream at once even with snapshots still queued, and completion waits for the queue to
         * empty.
         */
        public boolean checkTerminated(boolean d, boolean empty, Observer<?> a, SpscLinkedArrayQueue<?> q, boolean delayError) {
            if (cancelled) {
                clearAndCancel(q);
                return true;
            }
            if (d) {
                if (delayError) {
                    if (empty) {
                        clearAndCancel(q);
                        Throwable e = errors.terminate();
                        if (e != null) {
                            a.onError(e);
                        } else {
                            a.onComplete();
                        }
                        return true;
                    }
                } else {
                    Throwable e = errors.get();
                    if (e != null) {
                        clearAndCancel(q);
                        a.onError(errors.terminate());
                        return true;
                    } else
                    if (empty) {
                        clear(queue);
                        a.onComplete();
                        return true;
                    }
                }
            }
            return false;
        }
    }

    /**
     * Forwards one source's signals to the coordinator, tagged with its index; completion and
     * error both reach innerNext as a null value.
     */
    public static final class CombineLatestInnerObserver<T, R> implements Observer<T> {
        public final CombineLatestCoordinator<T, R> parent;

        public final int index;

        /**
         * Holds the upstream Disposable; setOnce accepts only the first one set.
         */
        public final AtomicReference<Disposable> disposables = new AtomicReference<Disposable>();

        public CombineLatestInnerObserver(CombineLatestCoordinator<T, R> parent, int index) {
            this.parent = parent;
            this.index = index;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            DisposableHelper.setOnce(disposables, disposable);
        }

        @Override
        public void onNext(T t) {
            parent.innerNext(t, index);
        }

        @Override
        public void onError(Throwable e) {
            // The error is stored before the null value is sent, so innerNext sees it and marks
            // the stream done.
            parent.innerError(e);
            parent.innerNext(null, index);
        }

        @Override
        public void onComplete() {
            parent.innerNext(null, index);
        }

        public void cancel() {
            // Disposes whatever disposable this inner received in a(Disposable).
            DisposableHelper.dispose(disposables);
        }
    }
}

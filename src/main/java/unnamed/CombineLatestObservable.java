package unnamed;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Combines the latest values from multiple sources through a function.
 *
 * @param <T> the common input value type
 * @param <R> the result type
 */
public final class CombineLatestObservable<T, R> extends pm4<R> {
    public final sm4<? extends T>[] sources;
    public final Iterable<? extends sm4<? extends T>> sourcesIterable;
    public final xn4<? super Object[], ? extends R> combiner;
    public final int bufferSize;
    public final boolean delayErrors;

    public CombineLatestObservable(sm4<? extends T>[] sources,
                                   Iterable<? extends sm4<? extends T>> sourcesIterable,
                                   xn4<? super Object[], ? extends R> combiner,
                                   int bufferSize,
                                   boolean delayErrors) {
        this.sources = sources;
        this.sourcesIterable = sourcesIterable;
        this.combiner = combiner;
        this.bufferSize = bufferSize;
        this.delayErrors = delayErrors;
    }

    /**
     * Takes sources from the array, or from the iterable when the array is null, then starts one
     * coordinator for all of them.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void b(um4<? super R> observer) {
        int count;

        sm4<? extends T>[] sources = this.sources;
        if (sources == null) {
            // Starts with room for 8 and grows by a quarter when full, e.g. 8, then 10, 12, 15.
            sources = new pm4[8];
            count = 0;
            for (sm4<? extends T> p : sourcesIterable) {
                if (count == sources.length) {
                    sm4<? extends T>[] b = new sm4[count + (count >> 2)];
                    System.arraycopy(sources, 0, b, 0, count);
                    sources = b;
                }
                sources[count++] = p;
            }
        } else {
            count = sources.length;
        }

        // With no sources the observer is completed through do4.complete and the combiner is never
        // called.
        if (count == 0) {
            do4.complete(observer);
            return;
        }


        CombineLatestCoordinator<T, R> coordinator =
                new CombineLatestCoordinator<T, R>(observer, combiner, count, bufferSize, delayErrors);
        coordinator.subscribe(sources);
    }

    /**
     * The AtomicInteger value counts pending drain passes; the monitor on this guards values,
     * missingValues and completedSources.
     */
    public static final class CombineLatestCoordinator<T, R>
            extends AtomicInteger
            implements en4 {

        public static final long serialVersionUID = 8567835998786448817L;
        public final um4<? super R> downstream;
        public final xn4<? super Object[], ? extends R> combinerFunction;
        public final CombineLatestInnerObserver<T, R>[] inners;
        /**
         * Holds pairs: an inner observer followed by a snapshot of values, both added by one
         * queue.a call and polled as two entries.
         */
        public final bs4<Object> queue;
        public final T[] values;
        public final boolean delayErrorsFlag;
        public final bt4 errors;

        public volatile boolean cancelled;

        public volatile boolean done;

        public int completedSources;
        public int missingValues;

        @SuppressWarnings("unchecked")
        public CombineLatestCoordinator(um4<? super R> actual, xn4<? super Object[], ? extends R> combinerFunction, int count, int bufferSize, boolean delayErrorsFlag) {
            this.downstream = actual;
            this.combinerFunction = combinerFunction;
            this.delayErrorsFlag = delayErrorsFlag;
            // values[i] stays null until source i emits; innerNext uses a null argument to mean
            // completion.
            this.values = (T[])new Object[count];
            this.inners = new CombineLatestInnerObserver[count];
            this.queue = new bs4<Object>(bufferSize);
            this.errors = new bt4();
        }

        public void subscribe(sm4<? extends T>[] sources) {

            CombineLatestInnerObserver<T, R>[] as = inners;
            int len = as.length;
            for (int i = 0; i < len; i++) {
                as[i] = new CombineLatestInnerObserver<T, R>(this, i);
            }
            // publish the inner observers before any source is subscribed
            lazySet(0);
            // Downstream receives this coordinator before any source is subscribed, so it can
            // dispose during subscription.
            downstream.a(this);

            for (int i = 0; i < len; i++) {
                // Stops subscribing once the stream has ended or downstream has disposed.
                if (done || cancelled) {
                    return;
                }
                sources[i].a(as[i]);
            }
        }

        public void clear(bs4<?> q) {
            // values is cleared under the same lock that innerNext uses to write it.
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

                // Clears only when no drain is running; a running drain sees cancelled and clears
                // instead.
                if (getAndIncrement() == 0) {
                    clear(queue);
                }
            }
        }

        public void drain() {
            // Only the caller that raises the counter from 0 drains; other callers just increment
            // it, so the running loop makes another pass.
            if (getAndIncrement() != 0) {
                return;
            }

            final bs4<Object> q = queue;
            final um4<? super R> a = downstream;
            final boolean delayError = delayErrorsFlag;

            int missed = 1;

            for (;;) {
                if (checkTerminated(done, q.isEmpty(), a, q, delayError)) {
                    return;
                }
                for (;;) {
                    boolean d = done;
                    CombineLatestInnerObserver<T, R> v = (CombineLatestInnerObserver<T, R>)q.poll();

                    boolean empty = v == null;

                    if (checkTerminated(d, empty, a, q, delayError)) {
                        return;
                    }
                    if (empty) {
                        break;
                    }

                    // This second poll takes the values snapshot that was queued together with the
                    // observer.
                    Object[] array = (Object[]) q.poll();

                    R w;

                    try {
                        w = combinerFunction.apply(array);
                        ho4.a(w, "The combiner returned a null");
                    } catch (Throwable ex) {
                        // A combiner failure or null result cancels everything and goes straight
                        // downstream, even when delayErrors is set.
                        jn4.b(ex);
                        cancelled = true;
                        clearAndCancel(q);
                        a.b(ex);
                        return;
                    }
                    a.a(w);
                }
                // Subtracts the passes handled; a nonzero result means more signals arrived during
                // the loop.
                missed = addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            }
        }

        public void clearAndCancel(bs4<?> q) {
            clear(q);
            cancelInners();
        }

        public void cancelInners() {
            CombineLatestInnerObserver<T, R>[] as = inners;
            for (CombineLatestInnerObserver<T, R> inner : as) {
                inner.cancel();
            }
        }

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
                // Counts each source once, on its first signal, whether a value or a completion;
                // allFilled is true once every source has sent one.
                if (oldValue == null) {
                    missing++;
                    missingValues = missing;
                }
                int finished = completedSources;
                // A null value means this source completed or failed; its last value stays in
                // values.
                if (value == null) {
                    finished++;
                    completedSources = finished;
                } else {
                    values[index] = value;
                }
                allFilled = missing == count;
                // Ends the stream when every source has finished, or when a source finishes
                // without ever emitting, because no combination can then be formed.
                if (finished == count
                        || value == null && oldValue == null) {
                    done = true;
                    complete = true;
                }

                if (complete) {
                } else if (allFilled && value != null) {
                    // Queues a copy of values, so later updates cannot change this combination.
                    queue.a(inner, values.clone());

                } else if (!allFilled && value != null) {
                    // Until every source has a value, new values are only stored; nothing is
                    // queued or drained.
                    return;
                } else if (value == null && errors.get() != null) {
                    // A source that finished after an error was recorded marks done so that drain
                    // reports the error.
                    done = true;
                }
            }
            // Drains for every full combination and for every completion, so termination is
            // checked.
            if (allFilled || value == null) {
                drain();
            }
        }

        public void innerError(Throwable e) {
            // Stores the error for drain; when errors.b returns false, the error goes to mt4.b
            // instead of downstream.
            if (errors.b(e)) {
            } else {
                mt4.b(e);
            }
        }

        public boolean checkTerminated(boolean d, boolean empty, um4<?> a, bs4<?> q, boolean delayError) {
            if (cancelled) {
                clearAndCancel(q);
                return true;
            }
            if (d) {
                // With delayErrors, termination waits for an empty queue so that queued
                // combinations are still emitted.
                if (delayError) {
                    if (empty) {
                        clearAndCancel(q);
                        Throwable e = errors.a();
                        if (e != null) {
                            a.b(e);
                        } else {
                            a.onComplete();
                        }
                        return true;
                    }
                } else {
                    // Without delayErrors, a recorded error ends the stream at once and drops any
                    // queued combinations.
                    Throwable e = errors.get();
                    if (e != null) {
                        clearAndCancel(q);
                        a.b(errors.a());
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

    public static final class CombineLatestInnerObserver<T, R> implements um4<T> {
        public final CombineLatestCoordinator<T, R> parent;

        public final int index;

        public final AtomicReference<en4> disposables = new AtomicReference<en4>();

        public CombineLatestInnerObserver(CombineLatestCoordinator<T, R> parent, int index) {
            this.parent = parent;
            this.index = index;
        }

        @Override
        public void a(en4 disposable) {
            co4.setOnce(disposables, disposable);
        }

        @Override
        public void a(T t) {
            parent.innerNext(t, index);
        }

        @Override
        public void b(Throwable e) {
            // The error is recorded before the completion signal, so innerNext sees it and marks
            // the stream done.
            parent.innerError(e);
            parent.innerNext(null, index);
        }

        @Override
        public void onComplete() {
            parent.innerNext(null, index);
        }

        public void cancel() {
            // Disposes whatever disposable this inner received in a(en4).
            co4.dispose(disposables);
        }
    }
}

/*
 * Delivers an upstream item only after the period passes with no newer item, by giving each item a
 * sequence number and its own delayed task on one scheduler worker. onNext bumps the shared index,
 * disposes the previous task and schedules a new SampleTimedEmitter, whose run calls back into the
 * observer. Delivery happens only if the task's number still equals the index and downstream has
 * outstanding requests. onComplete flushes a still pending item before completing.
 */
package io.reactivex.internal.operators.flowable;

import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.SequentialDisposable;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.BackpressureHelper;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.subscribers.SerializedSubscriber;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Emits an item only once the given period has passed without a newer item arriving.
 *
 * @param <T> the input and output value type
 */
public final class SampleTimed<T> extends AbstractFlowableWithUpstream<T, T> {

    public final long period;
    public final TimeUnit unit;
    public final Scheduler scheduler;

    public SampleTimed(Flowable<T> source, long period, TimeUnit unit, Scheduler scheduler) {
        super(source);
        this.period = period;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> subscriber) {
        // The SerializedSubscriber is needed because items arrive from the worker's thread while
        // errors and completion arrive from the upstream thread.
        source.subscribe(new SampleTimedObserver<>(
                new SerializedSubscriber<>(subscriber),
                period, unit, scheduler.createWorker()));
    }

    /**
     * Acts both as the upstream subscriber and as the Subscription handed downstream; the
     * AtomicLong it extends holds the outstanding downstream request count.
     */
    public static final class SampleTimedObserver<T>
            extends AtomicLong
            implements FlowableSubscriber<T>, Subscription {

        public static final long serialVersionUID = -9102637559663639004L;
        public final Subscriber<? super T> downstream;
        public final long period;
        public final TimeUnit unit;
        public final Scheduler.Worker worker;
        /**
         * Holds the most recent SampleTimedEmitter; SequentialDisposable.replace does not dispose
         * the old value, so onNext disposes it first.
         */
        public final SequentialDisposable timer = new SequentialDisposable();
        public Subscription upstream;
        /**
         * Sequence number of the newest item; an emitter delivers only if its own number still
         * equals this. Example with a 100 ms period: items at 0 ms and 50 ms get 1 and 2, so only
         * item 2 is delivered, at 150 ms.
         */
        public volatile long index;
        public boolean done;

        public SampleTimedObserver(Subscriber<? super T> actual, long period, TimeUnit unit, Scheduler.Worker worker) {
            this.downstream = actual;
            this.period = period;
            this.unit = unit;
            this.worker = worker;
        }

        @Override
        public void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                downstream.onSubscribe(this);
                // Upstream is never throttled; items are dropped by index, and downstream demand
                // is checked only at delivery time.
                s.request(Long.MAX_VALUE);
            }
        }

        @Override public void onNext(T t) {
            if (done) {
                return;
            }
            long idx = index + 1;
            index = idx;

            // a newer item cancels the pending emission of the previous one
            Disposable d = timer.get();
            if (d != null) {
                d.dispose();
            }

            SampleTimedEmitter<T> emitter = new SampleTimedEmitter<>(t, idx, this);
            // replace returns false once onComplete has disposed the timer, and then no task is
            // scheduled.
            if (timer.replace(emitter)) {
                d = worker.schedule(emitter, period, unit);
                // If the emitter was disposed before this point, setResource disposes the freshly
                // scheduled task instead of keeping it.
                emitter.setResource(d);
            }
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                RxJavaPlugins.onError(t);
                return;
            }
            done = true;
            downstream.onError(t);
            // Disposing the worker drops any scheduled emission, so a pending item is not
            // delivered after an error.
            worker.dispose();
        }

        @Override public void onComplete() {
            if (done) {
                return;
            }
            done = true;

            Disposable d = timer.get();
            // The flush and completion run only while the timer is not yet disposed; if no item
            // ever arrived, emitter is null and only completion and worker disposal happen.
            if (!DisposableHelper.isDisposed(d)) {
                @SuppressWarnings("unchecked") SampleTimedEmitter<T> emitter =
                        (SampleTimedEmitter<T>) d;

                if (emitter != null) {
                    // Flushes the pending item synchronously; the emitter's once flag stops its
                    // scheduled task from delivering it a second time.
                    emitter.emit();
                }
                DisposableHelper.dispose(timer);
                downstream.onComplete();
                worker.dispose();
            }
        }

        @Override
        public void request(long n) {
            if (SubscriptionHelper.validate(n)) {
                // Only downstream demand is recorded here; nothing is forwarded upstream.
                BackpressureHelper.add(this, n);
            }
        }

        @Override
        public void cancel() {
            upstream.cancel();
            worker.dispose();
        }

        public void emit(long idx, T value, SampleTimedEmitter<T> emitter) {
            // only the most recent item may be delivered
            if (idx == index) {

                // A count of zero means downstream has not asked for this item, so upstream is
                // cancelled and the stream ends with MissingBackpressureException.
                if (get() != 0) {
                    downstream.onNext(value);
                    BackpressureHelper.produced(this, 1L);
                    // Releases the scheduled task held by this emitter.
                    emitter.dispose();
                } else {
                    cancel();
                    downstream.onError(new MissingBackpressureException("Could not deliver value due to lack of requests"));
                }
            }
        }
    }

    /**
     * One pending item plus its sequence number; the AtomicReference it extends holds the
     * scheduled task, so dispose from onNext cancels that task.
     */
    public static final class SampleTimedEmitter<T>
            extends AtomicReference<Disposable>
            implements Runnable, Disposable {

        public static final long serialVersionUID = 6812032969491025141L;

        public final T value;
        public final long time;
        public final SampleTimedObserver<T> parent;

        /**
         * Allows at most one delivery when the scheduled run and a flush from onComplete both call
         * emit.
         */
        public final AtomicBoolean once = new AtomicBoolean();

        public SampleTimedEmitter(T value, long time, SampleTimedObserver<T> parent) {
            this.value = value;
            this.time = time;
            this.parent = parent;
        }

        @Override
        public void run() {
            emit();
        }

        public void emit() {
            if (once.compareAndSet(false, true)) {
                parent.emit(time, value, this);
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

        public void setResource(Disposable d) {
            DisposableHelper.replace(this, d);
        }
    }
}

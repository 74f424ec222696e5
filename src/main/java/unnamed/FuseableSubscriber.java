package unnamed;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.fuseable.ConditionalSubscriber;
import io.reactivex.internal.fuseable.QueueFuseable;
import io.reactivex.internal.fuseable.QueueSubscription;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.plugins.RxJavaPlugins;
import org.reactivestreams.Subscription;

/**
 * Passes requests, cancellation and terminal events between upstream and downstream.
 */
public abstract class FuseableSubscriber<T, R> implements ConditionalSubscriber<T>, QueueSubscription<R> {
    public final ConditionalSubscriber<? super R> downstream;

    public Subscription upstream;

    public QueueSubscription<T> queue;

    public boolean done;

    public int sourceMode;

    public FuseableSubscriber(ConditionalSubscriber<? super R> downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Subscription s) {
        // The subscription is taken only if validate accepts it. The queue is kept only when the
        // subscription also implements QueueSubscription.
        if (SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;
            if (s instanceof QueueSubscription) {
                this.queue = (QueueSubscription<T>) s;
            }

            // When shouldStart returns false, downstream never receives this subscriber and
            // onStart is not run.
            if (shouldStart()) {

                downstream.onSubscribe(this);

                onStart();
            }
        }
    }

    public void onStart() {
        // default does nothing
    }

    public boolean shouldStart() {
        return true;
    }

    @Override
    public void onError(Throwable t) {
        // After a terminal event, a further error goes to RxJavaPlugins.onError and not downstream.
        if (done) {
            RxJavaPlugins.onError(t);
            return;
        }
        done = true;
        downstream.onError(t);
    }

    @Override
    public void cancel() {
        upstream.cancel();
    }

    @Override
    public void clear() {
        queue.clear();
    }

    @Override
    public boolean isEmpty() {
        return queue.isEmpty();
    }

    /**
     * Always throws.
     */
    @Override
    public final boolean offer(R value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public void onComplete() {
        // The done flag keeps terminal signals to at most one.
        if (done) {
            return;
        }
        done = true;
        downstream.onComplete();
    }

    @Override
    public void request(long n) {
        upstream.request(n);
    }

    /**
     * Cancels the upstream and signals the error downstream.
     * Use this method to indicate failures in the async lambdas and
     * user code in general.
     * @param ex the exception to signal
     */
    public final void fail(Throwable ex) {
        // Cancels upstream before signalling, so no more values arrive after the error.
        Exceptions.throwIfFatal(ex);
        upstream.cancel();
        onError(ex);
    }

    /**
     * Asks the upstream queue for the given fusion mode unless the boundary bit (4) is set,
     * and remembers the mode the upstream grants.
     * @param mode the requested fusion mode
     * @return the granted mode, or 0
     */
    public final int requestFusionMode(int mode) {
        QueueFuseable source = queue;
        if (source != null && (mode & 4) == 0) {
            int m = source.requestFusion(mode);
            if (m != 0) {
                // A refused request (0) leaves the earlier sourceMode as it was.
                sourceMode = m;
            }
            return m;
        }
        return 0;
    }
}

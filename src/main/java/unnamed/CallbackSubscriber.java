/*
 * RxJava subscriber that forwards each signal to the supplied callbacks and also serves as the
 * Subscription and Disposable given to the caller. The upstream Subscription lives in the
 * AtomicReference this class extends. SubscriptionHelper.CANCELLED stored there marks both
 * cancellation and termination, so after cancel, onError or onComplete, further values are
 * dropped. Exceptions thrown by callbacks go to onError or to the RxJava global error handler
 * instead of escaping.
 */
package unnamed;

import io.reactivex.FlowableSubscriber;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.plugins.RxJavaPlugins;
import org.reactivestreams.Subscription;
import java.util.concurrent.atomic.AtomicReference;

/**
 * FlowableSubscriber implementation that forwards its events to Consumer callbacks.
 * @param <T> the value type consumed
 */
public final class CallbackSubscriber<T> extends AtomicReference<Subscription> implements FlowableSubscriber<T>, Subscription, Disposable {

    public static final long serialVersionUID = -7251123623727029452L;
    public final Consumer<? super T> onNextConsumer;
    public final Consumer<? super Throwable> onErrorConsumer;
    public final Action onCompleteAction;
    public final Consumer<? super Subscription> onSubscribeConsumer;

    public CallbackSubscriber(Consumer<? super T> onNextConsumer,
                              Consumer<? super Throwable> onErrorConsumer,
                              Action onCompleteAction,
                              Consumer<? super Subscription> onSubscribeConsumer) {
        this.onNextConsumer = onNextConsumer;
        this.onErrorConsumer = onErrorConsumer;
        this.onCompleteAction = onCompleteAction;
        this.onSubscribeConsumer = onSubscribeConsumer;
    }

    @Override
    public void onSubscribe(Subscription s) {
        // setOnce keeps only the first subscription and cancels any later one. The consumer
        // receives this rather than s, so its requests pass through request below.
        if (SubscriptionHelper.setOnce(this, s)) {
            try {
                onSubscribeConsumer.accept(this);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                s.cancel();
                onError(ex);
            }
        }
    }

    @Override
    public void onNext(T t) {
        // Values arriving after cancel or a terminal signal are ignored.
        if (!isDisposed()) {
            try {
                onNextConsumer.accept(t);
            } catch (Throwable ex) {
                // A throwing onNext consumer cancels upstream, and the failure then ends the flow
                // through onError.
                Exceptions.throwIfFatal(ex);
                get().cancel();
                onError(ex);
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        // Only the first terminal signal reaches onErrorConsumer. CANCELLED is stored before the
        // call, so re-entrant signals already see the terminated state, and a late error can only
        // go to RxJavaPlugins.
        if (get() != SubscriptionHelper.CANCELLED) {
            lazySet(SubscriptionHelper.CANCELLED);
            try {
                onErrorConsumer.accept(t);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // The original error and the consumer's own failure are reported together.
                RxJavaPlugins.onError(new CompositeException(t, ex));
            }
        } else {
            RxJavaPlugins.onError(t);
        }
    }

    @Override
    public void onComplete() {
        // Same first-signal rule as onError, but a completion after termination is ignored
        // silently.
        if (get() != SubscriptionHelper.CANCELLED) {
            lazySet(SubscriptionHelper.CANCELLED);
            try {
                onCompleteAction.run();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                RxJavaPlugins.onError(ex);
            }
        }
    }

    /**
     * get() is null until onSubscribe stores the subscription, so requests must come after it;
     * once cancelled, the CANCELLED placeholder ignores them.
     */
    @Override
    public void request(long n) {
        get().request(n);
    }

    @Override
    public void cancel() {
        // Swaps in CANCELLED and cancels the previous subscription once; repeated calls do nothing
        // more.
        SubscriptionHelper.cancel(this);
    }

    @Override
    public void dispose() {
        cancel();
    }

    public boolean isDisposed() {
        return get() == SubscriptionHelper.CANCELLED;
    }
}

package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * A retryWhen handler: each failure is paired, in order, with one emission of the trigger (e.g. a
 * text change) since the subscription, and the stream is subscribed again once its pair is there;
 * an emission from before the failure, kept until then, resubscribes at once.
 */
public class PairSelector implements Function<Observable<Throwable>, ObservableSource<?>> {

    public final Observable<?> trigger;

    public PairSelector(Observable<?> trigger) {
        this.trigger = trigger;
    }

    @Override
    public ObservableSource<?> apply(Observable<Throwable> errors) {
        return errors.zipWith(trigger, (error, next) -> next);
    }
}

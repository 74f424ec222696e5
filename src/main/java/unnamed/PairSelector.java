package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * A retryWhen handler: after a failure, the stream is subscribed again as soon as the trigger
 * (e.g. the next text change) emits; each failure is paired with one trigger.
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

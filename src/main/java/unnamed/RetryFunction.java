package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * For retryWhen: after a failed check the chain starts again at the user's next change of the
 * input, so that a network error does not end the live check of the field.
 */
public class RetryFunction implements Function<Observable<Throwable>, ObservableSource<?>> {

    public final Observable<?> input;

    public RetryFunction(Observable<?> input) {
        this.input = input;
    }

    @Override
    public ObservableSource<?> apply(Observable<Throwable> errors) {
        return errors.switchMap(error -> input.take(1));
    }
}

/*
 * Supplies subclasses with an RxJava transformer that turns two kinds of failure into an
 * ImagePickerResult built from the TargetUi's context with a null second argument. A
 * UserCanceledException yields code 0, and a ResultCodeException yields its own result code. Every
 * other error is rethrown through Exceptions.propagate.
 */
package unnamed;

import com.miguelbcr.ui.rx_paparazzo2.entities.TargetUi;
import com.miguelbcr.ui.rx_paparazzo2.entities.UserCanceledException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;

public abstract class ErrorHandlingBase {

    public final TargetUi client;

    public ErrorHandlingBase(TargetUi client) {
        this.client = client;
    }

    // Turns the two known failure types into a result; any other error is rethrown.
    public <T> ObservableTransformer<T, T> mapErrors() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.onErrorResumeNext(new Function<Throwable, ObservableSource<? extends T>>() {

                    @Override
                    public ObservableSource<? extends T> apply(Throwable throwable) throws Exception {
                        if (throwable instanceof UserCanceledException) {
                            return Observable.just((T) new ImagePickerResult(client.getContext(), null, 0));
                        }
                        if (throwable instanceof ResultCodeException) {
                            return Observable.just((T) new ImagePickerResult(client.getContext(), null, ((ResultCodeException) throwable).getResultCode()));
                        }
                        Exceptions.propagate(throwable);
                        // Never reached, since propagate always throws; the line only gives the
                        // compiler a throw to end the method.
                        throw null;
                    }
                });
            }
        };
    }

}

/*
 * Callbacks for an RxJava subscription's start, failure and completion; it has none for values.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public interface ResultCallback2 {

    void onSubscribe(Disposable disposable);

    void onError(Throwable throwable);

    void onComplete();

}

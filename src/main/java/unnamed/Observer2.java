/*
 * Declares callbacks for a subscription, each value, an error, and completion.
 */
package unnamed;

import org.reactivestreams.Subscription;

public interface Observer2<T> {

    void onSubscribe(Subscription d);

    void onNext(T t);

    void onError(Throwable t);

    void onComplete();
}

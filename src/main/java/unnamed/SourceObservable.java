/*
 * Abstract Flowable base that stores a required upstream Flowable for subclasses; a null source
 * makes the constructor throw NullPointerException.
 */
package unnamed;

import io.reactivex.Flowable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.fuseable.HasUpstreamPublisher;

public abstract class SourceObservable<T, R> extends Flowable<R> implements HasUpstreamPublisher<T> {
    public final Flowable<T> source;

    public SourceObservable(Flowable<T> source) {
        ObjectHelper.requireNonNull(source, "source is null");
        this.source = source;
    }

}

package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;

/**
 * The observable an ApiCall hands out for one cache policy. It emits the retrofit Response of
 * each answer: CacheEntry items from the adapter are unwrapped to their response.
 */
public class CachedResult<T> extends Observable<T> {

    public final Observable<?> source;

    public CachedResult(Observable<?> source) {
        this.source = source;
    }

    @SuppressWarnings("unchecked")
    public static <T> CachedResult<T> create(Observable<?> source) {
        if (source instanceof CachedResult) {
            return (CachedResult<T>) source;
        }
        return new CachedResult<>(source);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.map(item -> item instanceof CacheEntry ? ((CacheEntry<?>) item).getResponse() : item)
                .subscribe((Observer<Object>) observer);
    }
}

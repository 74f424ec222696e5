package unnamed;

import io.reactivex.Observable;

/**
 * Emits only the bodies of the successful answers of a CacheObservable.
 */
public class ResultSingle<T> extends CachedResult<T> {

    public ResultSingle(Observable<? extends ResponseWrapper<T>> source) {
        super(source.filter(wrapper -> wrapper.getResponse() != null && wrapper.getResponse().body() != null)
                .map(wrapper -> wrapper.getResponse().body()));
    }
}

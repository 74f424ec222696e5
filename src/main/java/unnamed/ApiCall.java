package unnamed;

import io.reactivex.Observable;

import retrofit2.Response;

/**
 * What a Retrofit API method returns through CacheCallAdapterFactory: one observable per cache
 * policy over the same request. Nothing is sent until one of them is subscribed to.
 */
public class ApiCall<R> {

    public CachedResult<?> cacheOrNetwork;
    public CachedResult<?> networkOnly;
    public CachedResult<?> cacheOnly;
    public CachedResult<?> noCache;

    public ApiCall<R> withDefault(CachedResult<?> observable) {
        this.cacheOrNetwork = observable;
        return this;
    }

    public ApiCall<R> withNetOnly(CachedResult<?> observable) {
        this.networkOnly = observable;
        return this;
    }

    public ApiCall<R> withCacheOnly(CachedResult<?> observable) {
        this.cacheOnly = observable;
        return this;
    }

    public ApiCall<R> withNoCache(CachedResult<?> observable) {
        this.noCache = observable;
        return this;
    }

    /** The cached answer if there is one, else the network's. */
    public Observable<Response<R>> fromCacheOrNetwork() {
        return cast(cacheOrNetwork);
    }

    /** The network's answer; a successful one is stored in the cache. */
    public Observable<Response<R>> fromNetwork() {
        return cast(networkOnly);
    }

    /** The cached answer, or nothing. */
    public Observable<Response<R>> fromCache() {
        return cast(cacheOnly);
    }

    /** The network's answer, without touching the cache. */
    public Observable<Response<R>> withoutCache() {
        return cast(noCache);
    }

    @SuppressWarnings("unchecked")
    public final Observable<Response<R>> cast(CachedResult<?> observable) {
        if (observable == null) {
            return Observable.error(new IllegalStateException("ApiCall has no observable for this policy"));
        }
        return (Observable<Response<R>>) (Observable<?>) observable;
    }
}

/*
 * Turns a Retrofit Call into an ApiCall holding four cached streams, one per CachePolicy, each
 * built from a separate CacheObservable over the same call, store, type and annotations. The
 * isResult and isBody flags pick the shape of each stream. A non-null scheduler moves subscription
 * onto that scheduler.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Function;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.Result;

public final class CacheCallAdapter<R> implements CallAdapter<R, Object> {
    /**
     * Byte arrays keyed by string, passed to every CacheObservable this adapter builds.
     */
    public final KeyValueStore<String, byte[]> cacheStore;
    public final Type responseType;
    public final Scheduler scheduler;
    public final Retrofit retrofit;
    public final Annotation[] annotations;
    public final boolean isResult;
    public final boolean isBody;

    /**
     * Of the boolean flags, only isResult and isBody are stored; isAsync, isFlowable, isSingle,
     * isMaybe and isCompletable are accepted but not kept.
     */
    public CacheCallAdapter(KeyValueStore<String, byte[]> cacheStore, Type responseType, Scheduler scheduler,
            Retrofit retrofit, Annotation[] annotations, boolean isAsync, boolean isResult, boolean isBody,
            boolean isFlowable, boolean isSingle, boolean isMaybe, boolean isCompletable) {
        this.cacheStore = cacheStore;
        this.responseType = responseType;
        this.scheduler = scheduler;
        this.retrofit = retrofit;
        this.annotations = annotations;
        this.isResult = isResult;
        this.isBody = isBody;
    }

    @Override
    public Type responseType() {
        return responseType;
    }

    @Override
    public Object adapt(Call<R> call) {
        // Builds four independent streams from one call, one each for DEFAULT, NET_ONLY,
        // CACHE_ONLY and NO_CACHE.
        return new ApiCall<>().withDefault(buildCachedObservable(call, CachePolicy.DEFAULT))
                .withNetOnly(buildCachedObservable(call, CachePolicy.NET_ONLY))
                .withCacheOnly(buildCachedObservable(call, CachePolicy.CACHE_ONLY))
                .withNoCache(buildCachedObservable(call, CachePolicy.NO_CACHE));
    }

    /**
     * The isResult and isBody flags choose the shape. isResult wraps each response, or the call's
     * error, in a Result. isBody wraps the response in ResultSingle.
     * Otherwise each ResponseWrapper becomes a CacheEntry holding the response and its success
     * flag, then a CachedResult.
     */
    public final CachedResult<?> buildCachedObservable(Call<R> call, CachePolicy cachePolicy) {
        Observable<ResponseWrapper<R>> responseWrapperSingle = new CacheObservable<>(cacheStore, call, responseType, annotations, retrofit,
                cachePolicy);
        CachedResult observable;
        // isResult is tested first, so when both flags are true the Result shape wins over
        // ResultSingle.
        if (isResult) {
            // onErrorReturn turns an error into a Result.error item, so subscribers receive the
            // failure as a value rather than as an error signal.
            observable = responseWrapperSingle
                    .map((Function<ResponseWrapper<R>, Result<R>>) value -> Result.response(value.getResponse()))
                    .onErrorReturn(Result::error)
                    .to(CachedResult::create);
        } else if (isBody) {
            observable = new ResultSingle<>(responseWrapperSingle);
        } else {
            observable = responseWrapperSingle
                    .map((Function<ResponseWrapper<R>, CacheEntry<R>>) value -> new CacheEntry<>(value.getResponse(),
                            value.isSuccessful()))
                    .to(CachedResult::create);
        }
        Scheduler scheduler = this.scheduler;
        // The subscribeOn output is wrapped again with CachedResult.create so callers still get a
        // CachedResult. With a null scheduler the stream is returned as built.
        return scheduler != null ? CachedResult.create(observable.subscribeOn(scheduler)) : observable;
    }
}

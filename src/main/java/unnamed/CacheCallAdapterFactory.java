package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * Lets Retrofit API methods return ApiCall&lt;T&gt;: each call is adapted by a CacheCallAdapter over
 * the given cache store.
 */
public final class CacheCallAdapterFactory extends CallAdapter.Factory {

    public final KeyValueStore<String, byte[]> cacheStore;

    public CacheCallAdapterFactory(KeyValueStore<String, byte[]> cacheStore) {
        this.cacheStore = cacheStore;
    }

    public static CacheCallAdapterFactory create(KeyValueStore<String, byte[]> cacheStore) {
        return new CacheCallAdapterFactory(cacheStore);
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != ApiCall.class) {
            return null;
        }
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalStateException("ApiCall return type must be parameterized as ApiCall<Foo>");
        }
        Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
        return new CacheCallAdapter<>(cacheStore, responseType, null, retrofit, annotations,
                false, false, false, false, false, false, false);
    }
}

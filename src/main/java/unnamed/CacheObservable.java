package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import io.reactivex.Observable;
import io.reactivex.Observer;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;

import retrofit2.Call;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Answers one Retrofit call under one CachePolicy. Successful bodies are kept in the cache store
 * as the bytes of their converted form, keyed by method, URL and request body.
 */
public class CacheObservable<R> extends Observable<ResponseWrapper<R>> {

    public static final MediaType JSON = MediaType.parse("application/json; charset=UTF-8");

    public final KeyValueStore<String, byte[]> cacheStore;
    public final Call<R> call;
    public final Type responseType;
    public final Annotation[] annotations;
    public final Retrofit retrofit;
    public final CachePolicy cachePolicy;

    public CacheObservable(KeyValueStore<String, byte[]> cacheStore, Call<R> call, Type responseType,
            Annotation[] annotations, Retrofit retrofit, CachePolicy cachePolicy) {
        this.cacheStore = cacheStore;
        this.call = call;
        this.responseType = responseType;
        this.annotations = annotations;
        this.retrofit = retrofit;
        this.cachePolicy = cachePolicy;
    }

    @Override
    protected void subscribeActual(Observer<? super ResponseWrapper<R>> observer) {
        Observable.<ResponseWrapper<R>>create(emitter -> {
            String key = cacheKey(call.request());
            boolean useCache = cachePolicy == CachePolicy.DEFAULT || cachePolicy == CachePolicy.CACHE_ONLY;
            if (useCache && cacheStore != null) {
                R cached = readCache(key);
                if (cached != null) {
                    emitter.onNext(new ResponseWrapper<>(true, Response.success(cached)));
                    emitter.onComplete();
                    return;
                }
            }
            if (cachePolicy == CachePolicy.CACHE_ONLY) {
                emitter.onComplete();
                return;
            }
            // Each subscription sends its own copy of the request.
            Response<R> response = call.clone().execute();
            if (response.isSuccessful() && response.body() != null && cachePolicy != CachePolicy.NO_CACHE) {
                writeCache(key, response.body());
            }
            if (!emitter.isDisposed()) {
                emitter.onNext(new ResponseWrapper<>(response.isSuccessful(), response));
                emitter.onComplete();
            }
        }).subscribe(observer);
    }

    public static String cacheKey(Request request) {
        StringBuilder key = new StringBuilder(request.method()).append(' ').append(request.url());
        RequestBody body = request.body();
        if (body != null) {
            try {
                Buffer buffer = new Buffer();
                body.writeTo(buffer);
                key.append(' ').append(buffer.readUtf8());
            } catch (IOException e) {
                key.append(' ').append(body.hashCode());
            }
        }
        return key.toString();
    }

    public final R readCache(String key) {
        if (!cacheStore.contains(key)) {
            return null;
        }
        byte[] bytes = cacheStore.get(key);
        if (bytes == null) {
            return null;
        }
        try {
            Converter<ResponseBody, R> converter = retrofit.responseBodyConverter(responseType, annotations);
            return converter.convert(ResponseBody.create(JSON, bytes));
        } catch (Exception e) {
            // An entry that no longer parses is dropped and the network is asked instead.
            cacheStore.remove(key);
            return null;
        }
    }

    public final void writeCache(String key, R body) {
        if (cacheStore == null) {
            return;
        }
        try {
            Converter<R, RequestBody> converter = retrofit.requestBodyConverter(responseType, new Annotation[0], annotations);
            Buffer buffer = new Buffer();
            converter.convert(body).writeTo(buffer);
            cacheStore.put(key, buffer.readByteArray());
        } catch (Exception e) {
            Logger.logWarning("CacheObservable", "not cached: " + e.getMessage());
        }
    }
}

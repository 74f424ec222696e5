/*
 * Shared gateway to the API client that creates services and file handles, runs a call's response
 * stream chosen by a fetch policy, and downloads a URL into a file, each subscribed on the io
 * scheduler. Fetched streams are re-emitted through a ProxyObserver that receives both this
 * repository and the downstream emitter.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import javax.inject.Inject;
import javax.inject.Singleton;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

@Singleton
public class CachingRepository implements CachedApi {

    public final ApiClient backend;

    @Inject
    public CachingRepository(ApiClient backend, ConfigStore configStore) {
        this.backend = backend;
    }

    @Override
    public <T> T get(Class<T> serviceClass) {
        return backend.createService(serviceClass);
    }

    @Override
    public FileHandle getFileHandle(File file) {
        return backend.uploadFile(file);
    }


    @Override
    public <R> Observable<Response<R>> fetch(final ApiCall<R> call, FetchPolicy fetchPolicy) {
        Observable<Response<R>> source;
        switch (fetchPolicy) {
            case NO_CACHE:
                source = call.withoutCache();
                break;
            case CACHE_THEN_NET:
                // Emits the cached responses first, then the network responses, as one stream.
                source = call.fromCache().concatWith(call.fromNetwork());
                break;
            case NET_ONLY:
                source = call.fromNetwork();
                break;
            case CACHE_ONLY:
                source = call.fromCache();
                break;
            // Every policy not listed above uses fromCacheOrNetwork(); a null policy fails in the
            // switch with a NullPointerException.
            default:
                source = call.fromCacheOrNetwork();
        }
        return source.subscribeOn(Schedulers.io()).compose((ObservableTransformer<Response<R>, Response<R>>) upstream -> Observable.create(observableEmitter -> upstream.subscribe(new ProxyObserver<>(this, observableEmitter))));
    }

    @Override
    public Observable<DownloadResult> download(final String url, String filePath) {
        // Each downloaded body is written to filePath; any exception during the copy becomes a
        // FAILED result rather than an error, so subscribers must check the state.
        return backend.download(url).subscribeOn(Schedulers.io()).flatMap(content -> Observable.fromCallable(() -> {
            // try-with-resources closes both streams on both the success and the failure path.
            try (InputStream in = content.byteStream(); FileOutputStream fos = new FileOutputStream(filePath)) {
                StreamUtils.copy(in, fos);
                return DownloadResult.builder().filePath(filePath).url(url).state(TaskState.COMPLETED).build();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return DownloadResult.builder().filePath(filePath).url(url).state(TaskState.FAILED).build();
        }));
    }

}

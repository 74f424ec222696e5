package unnamed;

import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Passes a repository call's answers on to the caller's emitter. An answer with an HTTP error
 * status becomes an HttpException, so callers' error handlers see every failed request.
 */
public class ProxyObserver<R> implements Observer<Response<R>> {

    public final CachingRepository repository;
    public final ObservableEmitter<Response<R>> emitter;

    public ProxyObserver(CachingRepository repository, ObservableEmitter<Response<R>> emitter) {
        this.repository = repository;
        this.emitter = emitter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        emitter.setDisposable(d);
    }

    @Override
    public void onNext(Response<R> response) {
        if (response.isSuccessful()) {
            emitter.onNext(response);
        } else {
            emitter.tryOnError(new HttpException(response));
        }
    }

    @Override
    public void onError(Throwable e) {
        emitter.tryOnError(e);
    }

    @Override
    public void onComplete() {
        emitter.onComplete();
    }
}

package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observables.ConnectableObservable;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Connects to the upstream Observable if there are the specified number of client Observables
 * subscribed to this Observable.
 *
 * @param <T> the value type of the sequence
 */
public final class AutoConnectObservable<T> extends Observable<T> {
    public final ConnectableObservable<? extends T> source;

    public final int minClients;

    public final Consumer<? super Disposable> connectConsumer;

    public final AtomicInteger clientCount = new AtomicInteger();

    /**
     * Constructs an AutoConnectObservable with the given arguments.
     *
     * @param source       the ConnectableObservable to connect to
     * @param minClients   the minimum number of clients to wait for
     * @param connectConsumer the consumer that receives the Disposable from the connect() call
     */
    public AutoConnectObservable(ConnectableObservable<? extends T> source, int minClients, Consumer<? super Disposable> connectConsumer) {
        this.source = source;
        this.minClients = minClients;
        this.connectConsumer = connectConsumer;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        // The observer subscribes before connecting, so the subscriber that triggers connect also
        // receives the first items.
        source.subscribe(observer);
        // Connects exactly once, when the count reaches minClients. The count never decreases, so
        // later subscribers just join. With minClients of 0 or less, this never connects.
        if (clientCount.incrementAndGet() == minClients) {
            source.connect(connectConsumer);
        }
    }
}

package unnamed;

import java.util.concurrent.Callable;

public final class SingleCollect<T, U> extends wm4<U> implements jo4<U> {

    public final sm4<T> source;
    public final Callable<? extends U> initialSupplier;
    public final pn4<? super U, ? super T> collector;

    public SingleCollect(sm4<T> source, Callable<? extends U> initialSupplier, pn4<? super U, ? super T> collector) {
        this.source = source;
        this.initialSupplier = initialSupplier;
        this.collector = collector;
    }

    @Override
    public pm4<U> a() {
        return mt4.a(new aq4(source, initialSupplier, collector));
    }

    @Override
    public void b(xm4<? super U> observer) {
        U u;
        try {
            // Each subscriber gets its own container, so separate subscriptions never share state.
            u = initialSupplier.call();
            ho4.a(u, "The initialSupplier returned a null value");
        } catch (Throwable e) {
            // If the supplier fails or returns null, observer gets the error and source is never
            // subscribed.
            do4.error(e, observer);
            return;
        }

        source.a(new SingleCollect.CollectSubscriber<T, U>(observer, u, collector));
    }

    public static final class CollectSubscriber<T, U> implements um4<T>, en4 {
        public en4 upstream;

        public boolean done;

        public final xm4<? super U> downstream;
        public final pn4<? super U, ? super T> collector;
        public final U collection;

        public CollectSubscriber(xm4<? super U> actual, U collection, pn4<? super U, ? super T> collector) {
            this.downstream = actual;
            this.collector = collector;
            this.collection = collection;
        }

        @Override
        public void a(en4 d) {
            // Only an upstream that co4.validate accepts is kept, and only then is this passed
            // downstream.
            if (co4.validate(upstream, d)) {
                upstream = d;
                downstream.a(this);
            }
        }

        @Override
        public void a(T value) {
            // Values arriving after a terminal signal are dropped.
            if (done) {
                return;
            }
            try {
                collector.accept(collection, value);
            } catch (Throwable e) {
                // A failing collector disposes upstream and ends with its error. done then blocks
                // any later signals.
                upstream.dispose();
                b(e);
            }
        }

        @Override
        public void b(Throwable e) {
            if (done) {
                // Downstream has already terminated, so a second error goes to mt4.b.
                mt4.b(e);
                return;
            }
            done = true;
            downstream.b(e);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            // The container filled in place by collector is itself the success value.
            downstream.onSuccess(collection);
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

    }
}

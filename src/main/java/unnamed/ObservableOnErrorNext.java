package unnamed;

public final class ObservableOnErrorNext<T> extends tp4<T, T> {
    public final xn4<? super Throwable, ? extends sm4<? extends T>> resumeFunction;
    public final boolean exceptionsOnly;

    public ObservableOnErrorNext(sm4<T> source, xn4<? super Throwable, ? extends sm4<? extends T>> resumeFunction, boolean exceptionsOnly) {
        super(source);
        this.resumeFunction = resumeFunction;
        this.exceptionsOnly = exceptionsOnly;
    }

    @Override
    public void b(um4<? super T> observer) {
        OnErrorNextObserver<T> parent = new OnErrorNextObserver<T>(observer, resumeFunction, exceptionsOnly);
        // Downstream gets parent.arbiter before the source is subscribed. Every upstream,
        // including the fallback's, is then handed to that arbiter in a(en4).
        observer.a(parent.arbiter);
        a.a(parent);
    }

    public static final class OnErrorNextObserver<T> implements um4<T> {
        public final um4<? super T> downstream;
        public final xn4<? super Throwable, ? extends sm4<? extends T>> resumeFunction;
        public final boolean exceptionsOnly;
        public final fo4 arbiter;

        public boolean resumed;
        public boolean completed;

        public OnErrorNextObserver(um4<? super T> actual, xn4<? super Throwable, ? extends sm4<? extends T>> resumeFunction, boolean exceptionsOnly) {
            this.downstream = actual;
            this.resumeFunction = resumeFunction;
            this.exceptionsOnly = exceptionsOnly;
            this.arbiter = new fo4();
        }

        @Override
        public void a(en4 d) {
            arbiter.a(d);
        }

        @Override
        public void a(T t) {
            if (completed) {
                return;
            }
            downstream.a(t);
        }

        @Override
        public void b(Throwable e) {
            // Once resumed, errors from the fallback go downstream, or to mt4.b if already
            // completed.
            if (resumed) {
                if (completed) {
                    mt4.b(e);
                    return;
                }
                downstream.b(e);
                return;
            }
            // Set before resumeFunction runs, so the fallback is tried at most once.
            resumed = true;

            // With exceptionsOnly, throwables that are not Exceptions pass through without
            // resuming.
            if (exceptionsOnly && !(e instanceof Exception)) {
                downstream.b(e);
                return;
            }

            sm4<? extends T> source;

            try {
                source = resumeFunction.apply(e);
            } catch (Throwable ex) {
                jn4.b(ex);
                // A failing resumeFunction reports the original error and its own together.
                downstream.b(new in4(e, ex));
                return;
            }

            if (source == null) {
                NullPointerException npe = new NullPointerException("Observable is null");
                // The original error is kept as the cause.
                npe.initCause(e);
                downstream.b(npe);
                return;
            }

            // The fallback reuses this observer, so its values reach the same downstream.
            source.a(this);
        }

        @Override
        public void onComplete() {
            if (completed) {
                return;
            }
            completed = true;
            // resumed is set as well, so any later error takes the first branch of b.
            resumed = true;
            downstream.onComplete();
        }
    }
}

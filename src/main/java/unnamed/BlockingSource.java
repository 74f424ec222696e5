package unnamed;

/**
 * Base for sources that subscribers can also consume synchronously through blockingGet.
 */
public abstract class BlockingSource<T> implements TypedMarker<T> {

    public final T blockingGet() {
        BlockingObserver<T> observer = new BlockingObserver<>();
        subscribe(observer);
        return observer.blockingGet();
    }

    public final void subscribe(mm4<? super T> observer) {
        Checks.requireNonNull(observer, "observer is null");
        // The hook may substitute a different observer, so its result is null-checked separately.
        mm4<? super T> viaHook = PluginHooks.onSubscribe(this, observer);
        Checks.requireNonNull(viaHook, "observer returned by the RxJavaPlugins hook is null");

        // A NullPointerException passes through unchanged. Any other failure goes to ErrorHandler
        // and is rethrown as a NullPointerException carrying the original cause.
        try {
            subscribeActual(viaHook);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            ErrorHandler.handle(e);
            NullPointerException errorToThrow = new NullPointerException("subscribeActual failed");
            errorToThrow.initCause(e);
            throw errorToThrow;
        }
    }

    public abstract void subscribeActual(mm4<? super T> observer);
}

/*
 * Coroutine continuation base that keeps its context and lazily caches the continuation wrapped by
 * the context's interceptor. intercepted and releaseIntercepted share that cached field: the first
 * creates and stores the wrapper, the second hands it back to the interceptor and replaces it with
 * the completed marker.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.CompletedContinuation;
import kotlin.jvm.internal.Intrinsics;

public abstract class ContinuationImpl extends BaseContinuationImpl {
    public ContinuationImpl(Continuation<Object> completion) {
        // Borrows the completion's context; a null completion leaves the context null, which makes
        // getContext throw.
        this(completion, completion != null ? completion.getContext() : null);
    }

    public ContinuationImpl(Continuation<Object> completion, CoroutineContext _context) {
        super(completion);
        this._context = _context;
    }

    public final CoroutineContext _context;
    /**
     * Null until the first interception; transient, so it is left out of serialization.
     */
    public transient Continuation<Object> intercepted;

    @Override
    public CoroutineContext getContext() {
        CoroutineContext _context = this._context;
        if (_context == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        return _context;
    }

    public final Continuation<Object> intercepted() {
        Continuation<Object> intercepted = this.intercepted;
        if (intercepted == null) {
            ContinuationInterceptor continuationInterceptor = this.getContext().get(ContinuationInterceptor.Key);
            // Without an interceptor, or if it returns null, the continuation stands for itself.
            if (continuationInterceptor == null
                    || (intercepted = continuationInterceptor.interceptContinuation(this)) == null) {
                intercepted = this;
            }
            this.intercepted = intercepted;
        }
        return intercepted;
    }

    @Override
    public void releaseIntercepted() {
        Continuation<Object> intercepted = this.intercepted;
        if (intercepted != null && intercepted != this) {
            CoroutineContext.Element element = this.getContext().get(ContinuationInterceptor.Key);
            if (element == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            ((ContinuationInterceptor) element).releaseInterceptedContinuation(intercepted);
        }
        // After this, intercepted() returns the completed marker, because the field is no longer
        // null.
        this.intercepted = CompletedContinuation.INSTANCE;
    }
}

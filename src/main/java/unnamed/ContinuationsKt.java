package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public class ContinuationsKt {
    public static final <T> Continuation<T> intercepted(Continuation<? super T> continuation) {
        Intrinsics.checkParameterIsNotNull(continuation, "$this$intercepted");
        // Only a ContinuationImpl can supply an intercepted continuation. Anything else, or a null intercepted
        // result, returns the input unchanged.
        ContinuationImpl impl = (ContinuationImpl) (!(continuation instanceof ContinuationImpl) ? null : continuation);
        if (impl != null) {
            Continuation interceptedContinuation = impl.intercepted();
            if (interceptedContinuation != null) {
                return interceptedContinuation;
            }
        }

        return (Continuation<T>) continuation;
    }
}

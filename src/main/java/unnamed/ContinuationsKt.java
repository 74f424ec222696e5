package unnamed;

public class ContinuationsKt {
    public static final <T> mv4<T> intercepted(mv4<? super T> continuation) {
        fx4.b(continuation, "$this$intercepted");
        // Only a uv4 can supply an intercepted continuation. Anything else, or a null intercepted
        // result, returns the input unchanged.
        uv4 impl = (uv4) (!(continuation instanceof uv4) ? null : continuation);
        mv4<T> result;
        if (impl != null) {
            mv4 interceptedContinuation = impl.intercepted();
            if (interceptedContinuation != null) {
                result = interceptedContinuation;
                return result;
            }
        }

        result = (mv4<T>) continuation;
        return result;
    }
}

package unnamed;

public abstract class ErrorHandlingBase {

    public final ContextProvider client;

    public ErrorHandlingBase(ContextProvider client) {
        this.client = client;
    }

    // Turns the two known failure types into a result; any other error is rethrown.
    public <T> tm4<T, T> mapErrors() {
        return new tm4<T, T>() {
            @Override
            public sm4<T> a(pm4<T> upstream) {
                return upstream.f(new xn4<Throwable, sm4<? extends T>>() {

                    @Override
                    public sm4<? extends T> apply(Throwable throwable) throws Exception {
                        if (throwable instanceof CancelledException) {
                            // A cancel gives a result with no data and code 0, whereas a
                            // ResultCodeException keeps its own code. Both reach downstream as a
                            // value, not an error.
                            return pm4.e(new ImagePickerResult(client.getContext(), null, 0));
                        }
                        if (throwable instanceof ResultCodeException) {
                            return pm4.e(new ImagePickerResult(client.getContext(), null, ((ResultCodeException) throwable).getResultCode()));
                        }
                        jn4.a(throwable);
                        throw null;
                    }
                });
            }
        };
    }

}

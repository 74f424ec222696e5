package unnamed;

/**
 * The answer of an asynchronous check (NetworkChecker): the caller implements onResponse; the
 * checker delivers through onResult. E is the type an error would be described with.
 */
public interface Callback4<T, E> {

    void onResponse(T result);

    default void onResult(T result) {
        onResponse(result);
    }
}

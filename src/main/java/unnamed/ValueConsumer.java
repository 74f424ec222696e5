package unnamed;

/**
 * Receives one value (the cancellation dialog's answer).
 */
public interface ValueConsumer<T> {

    void accept(T value) throws Exception;
}

package unnamed;

/**
 * An {@link Indexer} for {@link TimestampedValue}s which adds 8 to the size
 * returned by its delegate for the wrapped value.
 */
public class PaddedSizer<T> implements Indexer<TimestampedValue<T>> {

    public Indexer<T> delegate;

    public PaddedSizer(Indexer<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public int indexOf(TimestampedValue<T> value) {
        // Adds a fixed 8 to the wrapped value's size, so a delegate result of 24 gives 32.
        return 8 + delegate.indexOf(value.getValue());
    }
}

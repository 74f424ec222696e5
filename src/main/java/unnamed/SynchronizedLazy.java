package unnamed;

import java.io.Serializable;

/**
 * Computes the value once under a lock using double-checked locking. UninitializedValue.INSTANCE
 * marks the unset state, so null can be a real value.
 */
public final class SynchronizedLazy<T> implements LazyValue<T>, Serializable {
    public ValueFactory<? extends T> initializer;
    public volatile Object value;
    public final Object lock;

    public SynchronizedLazy(ValueFactory<? extends T> initializer, Object o) {
        NullChecks.checkNotNull(initializer, "initializer");
        this.initializer = initializer;
        this.value = UninitializedValue.INSTANCE;
        // With no lock object given, the instance itself is the monitor.
        this.lock = o != null ? o : this;
    }

    public SynchronizedLazy(ValueFactory initializer, Object obj, int i, ConstructorMarker marker) {
        // Bit 2 of i means obj was omitted, so null is passed and the instance becomes the lock.
        this(initializer, (i & 2) != 0 ? null : obj);
    }

    public boolean isInitialized() {
        return this.value != UninitializedValue.INSTANCE;
    }

    @Override
    public T getValue() {
        // Once set, the volatile field is read without taking the lock.
        Object obj = this.value;
        if (obj != UninitializedValue.INSTANCE) {
            return (T) obj;
        }
        synchronized (this.lock) {
            obj = this.value;
            if (obj == UninitializedValue.INSTANCE) {
                ValueFactory<? extends T> factory = this.initializer;
                if (factory == null) {
                    NullChecks.throwNpe();
                    throw null;
                }
                obj = factory.create();
                this.value = obj;
                // The initializer is released after use. If create throws, value stays unset and
                // the next call retries.
                this.initializer = null;
            }
            return (T) obj;
        }
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    /**
     * Serialization forces the value and writes an InitializedValue in this object's place.
     */
    private final Object writeReplace() {
        return new InitializedValue<>(getValue());
    }
}

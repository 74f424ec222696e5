package unnamed;

import kotlin.InitializedLazyImpl;
import kotlin.Lazy;
import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

/**
 * Computes the value once under a lock using double-checked locking. UNINITIALIZED_VALUE.INSTANCE
 * marks the unset state, so null can be a real value.
 */
public final class SynchronizedLazy<T> implements Lazy<T>, Serializable {
    public Function0<? extends T> initializer;
    public volatile Object value;
    public final Object lock;

    public SynchronizedLazy(Function0<? extends T> initializer, Object lock) {
        Intrinsics.checkParameterIsNotNull(initializer, "initializer");
        this.initializer = initializer;
        this.value = UNINITIALIZED_VALUE.INSTANCE;
        // With no lock object given, the instance itself is the monitor.
        this.lock = lock != null ? lock : this;
    }

    public SynchronizedLazy(Function0 initializer, Object lock, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 2 of defaultsMask means lock was omitted, so null is passed and the instance becomes the lock.
        this(initializer, (defaultsMask & 2) != 0 ? null : lock);
    }

    public boolean isInitialized() {
        return this.value != UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public T getValue() {
        // Once set, the volatile field is read without taking the lock.
        Object obj = this.value;
        if (obj != UNINITIALIZED_VALUE.INSTANCE) {
            return (T) obj;
        }
        synchronized (this.lock) {
            obj = this.value;
            if (obj == UNINITIALIZED_VALUE.INSTANCE) {
                Function0<? extends T> factory = this.initializer;
                if (factory == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                obj = factory.invoke();
                this.value = obj;
                // The initializer is released after use. If invoke throws, value stays unset and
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
     * Serialization forces the value and writes an InitializedLazyImpl in this object's place.
     */
    private final Object writeReplace() {
        return new InitializedLazyImpl<>(getValue());
    }
}

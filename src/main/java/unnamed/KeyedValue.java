package unnamed;

import java.lang.reflect.Type;

public class  KeyedValue<T>
{
    public final String key;
    public final Type type;
    public final T value;

    public KeyedValue(String key, Type type, T value)
    {
        this.key = key;
        this.type = type;
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    /**
     * The hash uses only the key, which must be non-null. equals is not overridden.
     */
    @Override
    public int hashCode() {
        return key.hashCode();
    }
}

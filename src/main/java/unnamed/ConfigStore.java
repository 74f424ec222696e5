package unnamed;

/**
 * Typed key/value settings store. Implementations read and write single entries; the other
 * accessors are the names callers use for the same two operations.
 */
public interface ConfigStore {

    <VALUE> VALUE read(KeyedValue<VALUE> keyedValue);

    <VALUE> void write(KeyedValue<VALUE> keyedValue, VALUE value);

    void clear();

    default <VALUE> VALUE get(KeyedValue<VALUE> keyedValue) {
        return read(keyedValue);
    }

    default <VALUE> void put(KeyedValue<VALUE> keyedValue, VALUE value) {
        write(keyedValue, value);
    }

    default <VALUE> VALUE getValue(KeyedValue<VALUE> keyedValue) {
        return read(keyedValue);
    }

    default <VALUE> void setValue(KeyedValue<VALUE> keyedValue, VALUE value) {
        write(keyedValue, value);
    }
}

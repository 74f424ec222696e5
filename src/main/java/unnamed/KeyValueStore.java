package unnamed;

/**
 * Generic interface for a key-value store.
 */
public interface KeyValueStore<K, T> {
    /**
     * @return true if the given key is contained in the key value store.
     */
    boolean contains(K key);

    /**
     * @return the value for the given key in the key value store.
     */
    T get(K key);

    /**
     * Adds the given key value pair to the key value store.
     */
    T put(K key, T value);

    /**
     * Remove the key from the key value store.
     */
    T remove(K key);
}

package unnamed;

/**
 * Process-wide access to the preferences store that AppConfigStore points it at. Until init has
 * run, reads return each key's default and writes are dropped.
 */
public final class PrefStore {

    public static PreferenceStore store;

    public static synchronized void init(PreferenceStore preferenceStore) {
        store = preferenceStore;
    }

    public static <V> V get(KeyedValue<V> keyedValue) {
        PreferenceStore current = store;
        return current == null ? keyedValue.value : current.load(keyedValue);
    }

    public static String getString(KeyedValue<String> keyedValue) {
        return get(keyedValue);
    }

    public static <V> void put(KeyedValue<V> keyedValue, V value) {
        PreferenceStore current = store;
        if (current != null) {
            current.save(keyedValue, value);
        }
    }

    public static <V> void remove(KeyedValue<V> keyedValue) {
        PreferenceStore current = store;
        if (current != null) {
            current.remove(keyedValue);
        }
    }

    public static void clear() {
        PreferenceStore current = store;
        if (current != null) {
            current.clear();
        }
    }
}

package unnamed;

/**
 * Access to the settings store for code that is handed the manager rather than the store.
 */
public class PreferencesManager {

    public final ConfigStore store;

    public PreferencesManager(ConfigStore store) {
        this.store = store;
    }

    public <V> V get(KeyedValue<V> key) {
        return store.read(key);
    }

    public <V> void put(KeyedValue<V> key, V value) {
        store.write(key, value);
    }

    public void clear() {
        store.clear();
    }
}

package unnamed;

/**
 * A store of KeyedValue entries, such as SharedPreferenceStore over a SharedPreferences file.
 */
public interface PreferenceStore {

    <V> V load(KeyedValue<V> keyedValue);

    <V> void save(KeyedValue<V> keyedValue, V value);

    <V> void remove(KeyedValue<V> keyedValue);

    void clear();
}

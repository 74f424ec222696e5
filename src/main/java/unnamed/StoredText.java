package unnamed;

/**
 * A text kept in the session's store under a key, read with get and replaced with set.
 */
public class StoredText {

    public final DataManager2 store;
    public final KeyedValue<String> key;

    public StoredText(DataManager2 store, String key) {
        this.store = store;
        this.key = new KeyedValue<>(key, String.class, "");
    }

    public String get() {
        String value = store.getValue(key);
        return value != null ? value : "";
    }

    public void set(String value) {
        store.putValue(key, value != null ? value : "");
    }
}

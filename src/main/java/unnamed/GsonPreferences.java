/*
 * Preference store that keeps every value as a JSON string. Before delegating to the string store,
 * it turns typed entries into String entries and serializes values with Gson.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

public class GsonPreferences extends SharedPreferenceStore {

    public Gson gson = new Gson();

    public GsonPreferences(Context context, String name) {
        super(context, name);
    }

    public GsonPreferences(SharedPreferences preference) {
        super(preference);
    }

    @Override
    public <VALUE> void save(KeyedValue<VALUE> keyedValue, VALUE value) {
        // Both the value and the entry's default are written as JSON text.
        super.save(encodeEntry(keyedValue), gson.toJson(value));
    }

    public final <VALUE> KeyedValue<String> encodeEntry(KeyedValue<VALUE> keyedValue) {
        VALUE value = keyedValue.value;
        // A null default becomes an empty string, and any other default becomes its JSON form.
        return new KeyedValue<>(
                keyedValue.key,
                String.class,
                value == null ? "" : gson.toJson(value));
    }

    @Override
    public <VALUE> VALUE load(KeyedValue<VALUE> keyedValue) {
        // Reads the stored string, or the JSON default, and parses it back into the entry's
        // declared type.
        return gson.fromJson(super.load(encodeEntry(keyedValue)), keyedValue.type);
    }
}

/*
 * Stores and reads values described by a KeyedValue in an Android SharedPreferences file, picking
 * a read/write handler by the value's declared type. Integer, Long, Float, String and Boolean go
 * through typed preference calls; any other type falls back to a handler that keeps Serializable
 * objects as serialized strings. The handler table is static and shared by every instance, filled
 * once when the class loads. Each write opens its own editor and uses apply, so it is committed in
 * the background.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.HashMap;

public class SharedPreferenceStore  implements PreferenceStore {
	/**
	 * Looked up by exact type equality, so a type such as int.class or a subclass finds no entry
	 * and uses serializableHandler.
	 */
	public static HashMap<Type, TypeHandler> handlers;
	public static TypeHandler serializableHandler;
	public SharedPreferences preferences;

	static {
		registerHandlers();
	}

	public SharedPreferenceStore(Context context, String preferenceName) {
		// MODE_PRIVATE keeps the named preference file private to the app.
		this(context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE));
	}


	public static void registerHandlers() {
		TypeHandler<Integer> intHandler = new TypeHandler<Integer>() {
			@Override
			public Integer read(SharedPreferences prefs, String key, Integer defValue) {
				return prefs.getInt(key, defValue);
			}

			@Override
			public void write(SharedPreferences prefs, String key, Integer value) {
				// Unboxes value, so a null input for this or the other typed handlers throws
				// NullPointerException.
				prefs.edit().putInt(key, value).apply();
			}
		};

		TypeHandler<Long> longHandler = new TypeHandler<Long>() {
			@Override
			public Long read(SharedPreferences prefs, String key, Long defValue) {
				return prefs.getLong(key, defValue);
			}

			@Override
			public void write(SharedPreferences prefs, String key, Long value) {
				prefs.edit().putLong(key, value).apply();
			}
		};

		TypeHandler<Float> floatHandler = new TypeHandler<Float>() {
			@Override
			public Float read(SharedPreferences prefs, String key, Float defValue) {
				return prefs.getFloat(key, defValue);
			}

			@Override
			public void write(SharedPreferences prefs, String key, Float value) {
				prefs.edit().putFloat(key, value).apply();

			}
		};

		TypeHandler<String> stringHandler = new TypeHandler<String>() {
			@Override
			public String read(SharedPreferences prefs, String key, String defValue) {
				return prefs.getString(key, defValue);
			}

			@Override
			public void write(SharedPreferences prefs, String key, String value) {
				prefs.edit().putString(key, value).apply();
			}
		};

		TypeHandler<Boolean> booleanHandler = new TypeHandler<Boolean>() {
			@Override
			public Boolean read(SharedPreferences prefs, String key, Boolean defValue) {
				return prefs.getBoolean(key, defValue);
			}

			@Override
			public void write(SharedPreferences prefs, String key, Boolean value) {
				prefs.edit().putBoolean(key, value).apply();
			}
		};

		// Fallback for types without a dedicated handler: stored as a serialized string.
		serializableHandler = new TypeHandler<Object>() {
			@Override
			public void write(SharedPreferences prefs, String key, Object value) {
				// Values that are not Serializable are silently not written, and a serialization
				// failure is only logged, leaving any earlier stored string in place.
				if (value instanceof Serializable) {
					try {
						prefs.edit().putString(key, SerializationHelper.serializeToString((Serializable) value)).apply();
					} catch (ProcessingException e) {
						e.printStackTrace();
					}
				}
			}

			@Override
			public Object read(SharedPreferences prefs, String key, Object defValue) {
				// A missing key, a failed deserialization or a non-Serializable default all return
				// defValue unchanged.
				if (defValue == null || (defValue instanceof Serializable)) {
					try {
						String stringValue = prefs.getString(key, null);
						if (stringValue != null) {
							return SerializationHelper.deserialize(stringValue);
						}
					} catch (ProcessingException e) {
						e.printStackTrace();
					}
				}
				return defValue;
			}
		};

		handlers = new HashMap<Type, TypeHandler>();
		handlers.put(Integer.class, intHandler);
		handlers.put(Long.class, longHandler);
		handlers.put(Float.class, floatHandler);
		handlers.put(String.class, stringHandler);
		handlers.put(Boolean.class, booleanHandler);
	}

	@Override
	public <V> void save(KeyedValue<V> value, V input) {
		TypeHandler<V> handler = getHandler(value);
		// For example, a KeyedValue whose type is Long.class resolves to longHandler and is stored
		// with putLong under value.key.
		handler.write(preferences, value.key, input);
	}

	@Override
	public <V> void remove(KeyedValue<V> value) {
		preferences.edit().remove(value.key).apply();
	}

	public final <V> TypeHandler<V> getHandler(KeyedValue<V> value) {
		// The raw map makes this an unchecked assignment; the match between value.type and V is
		// assumed.
		TypeHandler<V> handler = handlers.get(value.type);
		if (handler == null) {
			handler = serializableHandler;
		}
		return handler;
	}

	@Override
	public <V> V load(KeyedValue<V> value) {
		TypeHandler<V> handler = getHandler(value);
		// The KeyedValue's own value acts as the default when nothing is stored.
		return handler.read(preferences, value.key, value.value);
	}

	@Override
	public void clear() {
		// Removes every key in this preferences file, not only those written through this store.
		preferences.edit().clear().apply();
	}

	public interface TypeHandler<V> {
		void write(SharedPreferences prefs, String key, V value);

		V read(SharedPreferences prefs, String key, V defValue);

	}

	public SharedPreferenceStore(SharedPreferences preferences) {
		this.preferences = preferences;
		// Registers the handlers again if the public static table has been cleared after class
		// loading.
		if (handlers == null) {
			registerHandlers();
		}
	}
}

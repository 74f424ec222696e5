package unnamed;

import android.content.SharedPreferences;

/**
 * Reads the analytics user id kept in the SDK's preferences, giving the user a random id on
 * first use.
 */
public class UserStore {
    public final SharedPreferences prefs;

    public UserStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static synchronized long userId(SharedPreferences prefs, Timestamped idSource) {
        if (!prefs.contains("userId")) {
            prefs.edit().putLong("userId", idSource.getTime()).apply();
        }
        return prefs.getLong("userId", 0);
    }

    public StoredUser getUser() {
        return new StoredUser(userId(prefs, new RandomLongSource()));
    }
}

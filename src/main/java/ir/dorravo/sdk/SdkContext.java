package ir.dorravo.sdk;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The SDK's state on the device: sessions, screens, deep links and the advertising info, kept in
 * the app's private preferences file "metrix_" + app id. Nothing is sent anywhere.
 */
public class SdkContext {
    /**
     * A pause longer than this ends the session; the next screen starts a new one.
     */
    public static final long SESSION_TIMEOUT_MS = 30 * Constants.ONE_MINUTE_MS;

    public final MetrixConfig config;
    public final SharedPreferences store;

    public SdkContext(MetrixConfig config) {
        this.config = config;
        this.store = config.getApplication().getSharedPreferences("metrix_" + config.getAppId(), Context.MODE_PRIVATE);
        // A token saved by an earlier run is made available again.
        TokenStore.getInstance().setToken(this.store.getString(Constants.TOKEN_KEY, null));
    }

    public Application getApplication() {
        return this.config.getApplication();
    }

    /**
     * Called once the lifecycle callbacks exist. Looks the advertising info up again when the
     * stored one is missing or older than an hour.
     */
    public void onActivityCallbacksCreated() {
        long lastLookup = this.store.getLong("ad_info_time", 0);
        if (this.store.contains("ad_id") && System.currentTimeMillis() - lastLookup < Constants.ONE_HOUR_MS) {
            return;
        }
        InfoRequester.requestInfo(getApplication(), new InfoRequester.ResultCallback() {
            @Override
            public void onError() {
                // The lookup is tried again on the next start.
            }

            @Override
            public void onSuccess(AdInfo adInfo) {
                SharedPreferences.Editor editor = store.edit()
                        .putString("ad_id", adInfo.getAdId())
                        .putLong("ad_info_time", System.currentTimeMillis());
                if (adInfo.getTrackingEnabled() != null) {
                    editor.putBoolean("ad_tracking_enabled", adInfo.getTrackingEnabled());
                }
                editor.apply();
            }
        });
    }

    /**
     * Records one screen view. The first screen ever, or the first after a pause longer than
     * SESSION_TIMEOUT_MS, starts a new session.
     */
    public synchronized void recordScreen(String screenName, long time) {
        SharedPreferences.Editor editor = this.store.edit();
        long lastPause = this.store.getLong("last_pause", 0);
        boolean newSession = getSessionId() == null || (lastPause > 0 && time - lastPause > SESSION_TIMEOUT_MS);
        if (newSession) {
            editor.putString("session_id", UUID.randomUUID().toString())
                    .putInt("session_count", getSessionCount() + 1)
                    .putLong("session_start", time)
                    .putInt("session_screen_count", 0);
        }
        editor.putInt("screen_count", getScreenCount() + 1)
                .putInt("session_screen_count", (newSession ? 0 : this.store.getInt("session_screen_count", 0)) + 1)
                .putString("last_screen", screenName)
                .putLong("last_screen_time", time)
                .remove("last_pause")
                .commit();
    }

    public synchronized void recordPause(long time) {
        this.store.edit().putLong("last_pause", time).apply();
    }

    /**
     * Records that a screen was opened from a link, under the screen's name plus DEEPLINK_SUFFIX.
     */
    public synchronized void recordDeeplink(String screenName, String uri) {
        this.store.edit()
                .putBoolean(Constants.IS_DEEPLINK_KEY, true)
                .putString(screenName + Constants.DEEPLINK_SUFFIX, uri)
                .apply();
    }

    public String getSessionId() {
        return this.store.getString("session_id", null);
    }

    public int getSessionCount() {
        return this.store.getInt("session_count", 0);
    }

    public int getScreenCount() {
        return this.store.getInt("screen_count", 0);
    }

    public String getLastScreen() {
        return this.store.getString("last_screen", null);
    }
}

package unnamed;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Starts the app's usage analytics (Firebase Analytics) for the given app id.
 */
public final class AnalyticsTracker {

    public static String appId;

    public static void init(Context context, String analyticsAppId) {
        appId = analyticsAppId;
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
        analytics.setAnalyticsCollectionEnabled(true);
        analytics.setUserProperty("app_id", analyticsAppId);
    }
}

package unnamed;

import android.os.Bundle;

import com.caldario.shaludeh.App;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Records in the usage analytics that a post was shared.
 */
public final class ShareAnalytics {

    public static void logShare(FeedContent feed) {
        if (feed == null || App.getAppContext() == null) return;
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "post");
        params.putString(FirebaseAnalytics.Param.ITEM_ID, feed.getId());
        FirebaseAnalytics.getInstance(App.getAppContext()).logEvent(FirebaseAnalytics.Event.SHARE, params);
    }
}

package unnamed;

import android.os.Bundle;

import com.caldario.shaludeh.App;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Reports to the app's analytics that a post (of any kind) was opened.
 */
public class IssueTracker {

    public static void track(FeedContent issue) {
        if (issue == null) return;
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, issue.getId());
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, String.valueOf(issue.getType()));
        FirebaseAnalytics.getInstance(App.getAppContext()).logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
    }
}

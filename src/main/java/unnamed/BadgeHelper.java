package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * The unread count on the app's launcher icon, announced with the badge broadcast that launchers
 * supporting badges listen for.
 */
public final class BadgeHelper {

    public static final String ACTION_BADGE_COUNT_UPDATE = "android.intent.action.BADGE_COUNT_UPDATE";

    private BadgeHelper() {
    }

    public static void setBadgeCount(Context context, int count) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName launcher = launch == null ? null : launch.getComponent();
        if (launcher == null) return;
        Intent intent = new Intent(ACTION_BADGE_COUNT_UPDATE);
        intent.putExtra("badge_count", Math.max(count, 0));
        intent.putExtra("badge_count_package_name", launcher.getPackageName());
        intent.putExtra("badge_count_class_name", launcher.getClassName());
        context.sendBroadcast(intent);
    }

    public static void clearBadge(Context context) {
        setBadgeCount(context, 0);
    }
}

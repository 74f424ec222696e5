/*
 * Helpers for notification channels: one reports whether a channel is switched off, the other
 * registers a channel and rebuilds a notification to post on it unless that channel is turned off.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

public class NotificationChannelHelper {

    public static boolean isChannelEnabled(NotificationManager notificationManager, String channelId) {
        NotificationChannel channel = notificationManager.getNotificationChannel(channelId);
        // A channel not yet created counts as enabled.
        return channel == null || channel.getImportance() != NotificationManager.IMPORTANCE_NONE;
    }

    public static Notification createChannelNotification(Context context, NotificationManager notificationManager, Notification notification, String channelId, String channelName) {
        notificationManager.createNotificationChannel(new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT));
        // Reads the importance back because creating a channel that already exists keeps the
        // importance the user set, so a disabled channel stays disabled.
        int importance = notificationManager.getNotificationChannel(channelId).getImportance();

        if (importance == NotificationManager.IMPORTANCE_NONE) {
            return null;  // return null if channel is disabled
        } else {
            Notification.Builder builder = Notification.Builder.recoverBuilder(context, notification);
            builder.setChannelId(channelId);
            return builder.build();  // Build & return notification object with channel
        }
    }
}

package unnamed;

import android.app.Notification;

/**
 * Provides a {@link Notification.Builder} object.
 */
public interface NotificationBuilderProvider {

  /**
   * @return A notification builder instance.
   */
  Notification.Builder getNotificationBuilder();

}

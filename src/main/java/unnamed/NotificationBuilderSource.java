/*
 * Supplies an Android Notification.Builder to callers that need one.
 */
package unnamed;

import android.app.Notification;

public interface NotificationBuilderSource {
  Notification.Builder createNotificationBuilder();
}

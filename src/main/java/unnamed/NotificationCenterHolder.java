/*
 * Wraps one NotificationCenterModel given at construction and returns it through a getter. It has
 * no setter, so the reference stays fixed for the holder's lifetime.
 */
package unnamed;

import com.cybemex.mobilefirst.ubiquitous.models.NotificationCenterModel;

public class NotificationCenterHolder {

    private NotificationCenterModel notificationModel;

    public NotificationCenterHolder(NotificationCenterModel notificationModel) {
        this.notificationModel = notificationModel;
    }

    public NotificationCenterModel getNotificationModel() {
        return notificationModel;
    }
}

/*
 * Chooses how a notification is shown from its position string, matched without regard to case.
 * "top" builds a BusinessErrorNotification from the notification's type and the error. "Popup"
 * gives a PopupUserNotification, and anything else an EmptyUserNotification.
 */
package unnamed;

import android.content.Context;

import com.cybemex.mobilefirst.commonviews.models.UserNotification;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.Notification;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

public final class NotificationFactory {

    public static UserNotification createNotification(Context context, EventBus2 eventBus, Notification notification, BusinessError error,
            AnalyticsReporter analyticsReporter, BasePresenter presenter) {
        // A null notification, or a null or unknown position, falls through to the empty
        // notification rather than throwing.
        if (notification != null && "top".equalsIgnoreCase(notification.getNotificationPosition())) {
            return new BusinessErrorNotification(context, eventBus, notification.getType(), error, analyticsReporter, presenter);
        } else if (notification != null && "Popup".equalsIgnoreCase(notification.getNotificationPosition())) {
            return new PopupUserNotification();
        } else {
            return new EmptyUserNotification();
        }
    }
}

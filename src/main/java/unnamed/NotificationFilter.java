package unnamed;

import com.cybemex.engage.EngageNotificationAction;

/**
 * Allows filtering of notifications prior to being displayed.
 */
public interface NotificationFilter {
    /**
     * Allows filtering of {@link EngageNotificationAction} prior to being displayed
     *
     * @param action Notification to filter
     * @return Indicates if action can be processed or should be ignored
     */
    boolean accept(EngageNotificationAction action);
}

package com.cybemex.android.component.ui;

/**
 * Both fields start null and are only set through the setters.
 */
public class TopNotificationEvent {

    /**
     * Known values for notificationType. The setter accepts any string, not only these.
     */
    public static final String NOTIFICATION_CLEARSPOT = "clearspot";
    public static final String NOTIFICATION_SAFETY_MODE = "safetymode";

    private NotificationModel notificationModel;
    private String notificationType;

    /**
     * Sets notification type.
     *
     * @param notificationType the notification type
     */
    public void setNotificationType(final String notificationType){
        this.notificationType = notificationType;
    }

    /**
     * Gets notification type.
     *
     * @return the notification type
     */
    public String getNotificationType(){
        return notificationType;
    }
    /**
     * Sets notificationModel.
     *
     * @param notificationModel the notificationModel
     */
    public void setNotificationModel(final NotificationModel notificationModel) {
        this.notificationModel = notificationModel;
    }

    /**
     * Gets notificationModel.
     */
    public NotificationModel getNotificationModel() {
        return notificationModel;
    }

}

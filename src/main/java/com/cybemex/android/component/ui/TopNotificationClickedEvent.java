package com.cybemex.android.component.ui;

/**
 * Holds the notification model and NotificationOverlay view type for a click. Both fields are
 * mutable and are stored without null checks.
 */
public class TopNotificationClickedEvent {

    private NotificationModel notificationModel;
    private NotificationOverlay.ViewType viewType;

    /**
     * Instantiates a new Top notification clicked event.
     *
     * @param notificationModel   the notification model
     * @param viewType the view type
     */
    public TopNotificationClickedEvent(final NotificationModel notificationModel, final NotificationOverlay.ViewType viewType) {
        this.notificationModel = notificationModel;
        this.viewType = viewType;
    }

    /**
     * Gets notificationModel.
     *
     * @return the notificationModel
     */
    public NotificationModel getNotificationModel() {
        return notificationModel;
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
     * Gets ViewType.
     *
     * @return the view type
     */
    public NotificationOverlay.ViewType getViewType() {
        return viewType;
    }

    /**
     * Sets viewType.
     *
     * @param viewType the viewType
     */
    public void setViewType(final NotificationOverlay.ViewType viewType) {
        this.viewType = viewType;
    }
}

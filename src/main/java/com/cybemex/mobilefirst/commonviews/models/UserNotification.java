/*
 * Callback contract that receives a core Notification to show to the user.
 */
package com.cybemex.mobilefirst.commonviews.models;

import com.cybemex.mobilefirst.core.models.Notification;

public interface UserNotification {
    void display(Notification notification);
}

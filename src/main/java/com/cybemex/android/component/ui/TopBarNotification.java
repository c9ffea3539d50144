/*
 * Empty type; TopBarNotificationModel's constructor takes one but copies nothing.
 */
package com.cybemex.android.component.ui;

public class TopBarNotification {
}

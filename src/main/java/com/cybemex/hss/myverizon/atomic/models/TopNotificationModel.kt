package com.cybemex.hss.myverizon.atomic.models

/**
 * The showing state is read and set through methods rather than a property.
 */
interface TopNotificationModel {
    fun getNotificationType(): String?
    fun getNotificationPriority(): Float
    fun getIsShowing(): Boolean
    fun setIsShowing(isShowing: Boolean)
}

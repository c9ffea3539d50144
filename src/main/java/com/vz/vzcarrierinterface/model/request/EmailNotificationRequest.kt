package com.vz.vzcarrierinterface.model.request

import com.google.gson.annotations.SerializedName

/**
 * Asks the server to send the notification with the given id (such as "ZenkeyRecovery") over the
 * given channel ("email"), with the parameters and data the notification text is filled from.
 */
class EmailNotificationRequest(
    @SerializedName("channel")
    var channel: String,

    @SerializedName("notificationId")
    var notificationId: String,

    @SerializedName("notificationParam")
    var notificationParam: String,

    @SerializedName("notificationData")
    var notificationData: String
)

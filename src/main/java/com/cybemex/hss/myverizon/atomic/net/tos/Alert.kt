package com.cybemex.hss.myverizon.atomic.net.tos

import com.google.gson.annotations.SerializedName

/**
 * An alert an action shows before it runs: a title, a message and the alert's buttons.
 */
class Alert {

    @SerializedName("title")
    var title: String? = null
    @SerializedName("message")
    var message: String? = null
    @SerializedName("alertActions")
    var alertActions: List<AlertAction>? = null
}

/*
 * Gson-mapped wrapper for a top notification. It holds a type, priority, persistence flag, dismiss
 * time, target pages, analytics data and the NotificationMolecule to show.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName

class TopNotificationContainer {
    /**
     * Like molecule, type is lateinit, so reading it throws if the JSON omits it.
     */
    @SerializedName("type")
    lateinit var type: String

    @SerializedName("priority")
    var priority: Float = 50f

    @SerializedName("persistent")
    var persistent: Boolean = false

    @SerializedName("molecule")
    lateinit var molecule: NotificationMolecule

    @SerializedName("analyticsData")
    var analyticsData: Map<String, Any?>? = null

    @SerializedName("dismissTime")
    var dismissTime: Int = 5

    @SerializedName("pages")
    var pages: List<String>? = null
}

package com.cybemex.hss.myverizon.atomic.net.tos

import com.cybemex.hss.myverizon.atomic.net.tos.atoms.Action
import com.google.gson.annotations.SerializedName

/**
 * One button of an [Alert]: its title, its style and the action it runs, which may be absent.
 */
class AlertAction {

    @SerializedName("title")
    var title: String? = null
    @SerializedName("style")
    var style: String? = null
    @SerializedName("action")
    var action: Action? = null
}

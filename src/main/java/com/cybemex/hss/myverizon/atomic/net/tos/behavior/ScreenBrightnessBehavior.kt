/*
 * Behavior payload adding an optional brightness, null when the JSON omits it.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.behavior

import com.google.gson.annotations.SerializedName

open class ScreenBrightnessBehavior : BaseBehavior() {
    @SerializedName(value = "brightness")
    var brightness: Float? = null
}

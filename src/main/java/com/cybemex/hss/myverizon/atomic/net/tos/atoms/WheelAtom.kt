/*
 * Maps a wheel's JSON: colors, style and size stored as strings, diameter, line width, direction
 * and duration, each with a default except colors.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.atoms

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.models.WheelSize
import com.cybemex.hss.myverizon.atomic.models.WheelStyle
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

class WheelAtom : BaseTransferObject() {

    @SerializedName("colors")
    var colors: List<String>? = null

    /**
     * Default is the string form of an enum constant, so code comparing it must use the same
     * toString form.
     */
    @SerializedName(value = "style")
    var style: String = WheelStyle.unlimited.toString()

    @SerializedName(value = "size")
    var size: String = WheelSize.small.toString()

    @SerializedName(value = "diameter")
    var diameter: Float = 20f

    @SerializedName(value = "lineWidth")
    var lineWidth: Float = 4F

    @SerializedName(value = "clockwise")
    var isClockwise: Boolean = true

    @SerializedName(value = "duration")
    var duration: Float = 1000f
}

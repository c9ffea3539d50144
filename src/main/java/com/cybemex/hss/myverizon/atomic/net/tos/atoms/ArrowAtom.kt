/*
 * Holds an arrow's styling as read by Gson from JSON: a color string plus degrees and lineWidth
 * floats, each null when absent.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.atoms

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

open class ArrowAtom : BaseTransferObject() {

    @SerializedName("color")
    var color: String? = null

    @SerializedName("degrees")
    var degrees: Float? = null

    @SerializedName("lineWidth")
    var lineWidth: Float? = null

}

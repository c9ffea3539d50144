/*
 * Holds a heart toggle's settings, mapped to JSON through Gson.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.atoms

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

open class HeartAtom : BaseTransferObject() {

    @SerializedName("action")
    var action: Action? = null

    @SerializedName("activeColor")
    var activeColor: String? = null

    /**
     * Nullable, so an absent key leaves null, whereas isActive below falls back to false.
     */
    @SerializedName("enabled")
    var enabled: Boolean? = null

    @SerializedName("inActiveColor")
    var inActiveColor: String? = null

    @SerializedName("isActive")
    var isActive: Boolean = false
}

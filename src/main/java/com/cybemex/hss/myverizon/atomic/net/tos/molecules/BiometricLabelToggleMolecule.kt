/*
 * Groups two BiometricDetails entries, read from the touchId and faceId keys; either may be null
 * when its key is missing.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject
import unnamed.ToStringHelper

open class BiometricLabelToggleMolecule : BaseTransferObject() {
    @SerializedName(value = "touchId")
    var touchId: BiometricDetails? = null

    @SerializedName(value = "faceId")
    var faceId: BiometricDetails? = null

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }
}

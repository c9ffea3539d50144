/*
 * Pairs a percent and a color, keyed as in ProgressBarAtom but outside BaseTransferObject; each
 * stays null when its key is absent.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.atoms

import com.google.gson.annotations.SerializedName
import unnamed.ToStringHelper

open class ProgressList {
    @SerializedName(value = "percent")
    val percent: Float?=null

    @SerializedName(value = "color")
    val color: String?=null

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }
}

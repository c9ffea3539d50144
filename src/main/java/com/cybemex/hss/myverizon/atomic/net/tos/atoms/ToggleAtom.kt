/*
 * Maps a toggle switch's JSON: accessibility text, two optional Actions, four tint colors split by
 * on and off, the state and an enabled flag.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.atoms

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject
import unnamed.ToStringHelper

open class ToggleAtom : BaseTransferObject() {

    @SerializedName("accessibilityText")
    var accessibilityText: String? = null

    @SerializedName("action")
    var action: Action? = null

    @SerializedName("alternateAction")
    var alternateAction: Action? = null

    @SerializedName("onKnobTintColor")
    var onKnobTintColor: String? = null

    @SerializedName("offKnobTintColor")
    var offKnobTintColor: String? = null

    @SerializedName("onTintColor")
    var onTintColor: String? = null

    @SerializedName("offTintColor")
    var offTintColor: String? = null

    /**
     * Nullable, so a payload without state can be told apart from an explicit false, unlike
     * enabled, which defaults to true.
     */
    @SerializedName("state")
    var state: Boolean? = null

    @SerializedName("enabled")
    var enabled: Boolean = true

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }

}

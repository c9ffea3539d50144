/*
 * Couples a toggle with a headline-and-body block; both are nullable and stay null when the JSON
 * omits their key, and toString delegates to ToStringHelper.reflectionToString.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ToggleAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject
import unnamed.ToStringHelper

open class HeadlineBodyToggleMolecule : BaseTransferObject() {
    @SerializedName("toggle")
    var toggle: ToggleAtom? = null

    @SerializedName("headlineBody")
    var headlineBody: HeadlineBodyMolecule? = null

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }
}

/*
 * One biometric option: a label atom and its toggle atom, both optional. It does not extend
 * BaseTransferObject, so no layout keys are read for it.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LabelAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ToggleAtom
import unnamed.ToStringHelper

open class BiometricDetails {
    @SerializedName(value = "label")
    var label: LabelAtom? = null

    @SerializedName(value = "toggle")
    var toggle: ToggleAtom? = null

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }
}

/*
 * Gson-mapped pair of ButtonAtom entries, primary and secondary, each left null when its key is
 * absent, with toString built by reflection over the fields.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ButtonAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject
import unnamed.ToStringHelper

open class TwoButtonMolecule : BaseTransferObject() {
    @SerializedName("primaryButton")
    var primaryButton: ButtonAtom? = null

    @SerializedName("secondaryButton")
    var secondaryButton: ButtonAtom? = null
    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }
}

/*
 * Gson-mapped tag holding an optional Action and a label, with toString built by reflection over
 * the fields.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.Action
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LabelAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject
import unnamed.ToStringHelper

open class TagMolecule : BaseTransferObject() {
    @SerializedName("action")
    var action: Action? = null

    /**
     * The property is named text, but SerializedName fixes its JSON key as "label", so renaming
     * the property leaves the key unchanged.
     */
    @SerializedName("label")
    var text: LabelAtom? = null
    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }
}

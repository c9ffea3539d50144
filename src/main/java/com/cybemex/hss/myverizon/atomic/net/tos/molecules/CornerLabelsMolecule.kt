/*
 * Binds up to four optional label atoms from JSON, one per corner; any corner whose key is absent
 * stays null.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LabelAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject
import unnamed.ToStringHelper

open class CornerLabelsMolecule : BaseTransferObject() {
    @SerializedName("topLeftLabel")
    var topLeftLabel: LabelAtom? = null

    /**
     * The key is "topRightLabel" while the property is topRightlabel, so the annotation, not the
     * Kotlin name, decides the JSON key.
     */
    @SerializedName("topRightLabel")
    var topRightlabel: LabelAtom? = null

    @SerializedName("bottomLeftLabel")
    var bottomLeftLabel: LabelAtom? = null

    @SerializedName("bottomRightLabel")
    var bottomRightLabel: LabelAtom? = null

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }
}

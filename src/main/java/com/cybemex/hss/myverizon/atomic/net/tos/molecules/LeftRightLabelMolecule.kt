/*
 * Pairs two label atoms that Gson reads from the "leftText" and "rightText" keys; either one stays
 * null when its key is absent.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LabelAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject
import unnamed.ToStringHelper

open class LeftRightLabelMolecule : BaseTransferObject() {

    @SerializedName("leftText")
    var leftText: LabelAtom?=null

    @SerializedName("rightText")
    var rightText: LabelAtom?=null

    /**
     * Open, so subclasses inherit both fields and this ToStringHelper-based text.
     */
    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }
}

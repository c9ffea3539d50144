/*
 * Combines a line atom, a nested HeaderMolecule and a TwoButtonMolecule read from "twoButtonView",
 * each nullable, so any part missing from the JSON stays null.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LineAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject
import unnamed.ToStringHelper

open class HeaderWithBtnMolecule : BaseTransferObject() {
    @SerializedName("line")
    var line: LineAtom? = null

    @SerializedName("header")
    var header: HeaderMolecule? = null

    @SerializedName("twoButtonView")
    var twoButtonView: TwoButtonMolecule? = null
    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }
}

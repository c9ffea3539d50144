/*
 * Models a footer holding a TwoButtonMolecule under the "twoButtonView" key and a ButtonAtom under
 * "link"; both are nullable, so either or both may be missing.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ButtonAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject
import unnamed.ToStringHelper

open class FooterMolecule : BaseTransferObject() {
    @SerializedName("twoButtonView")
    var twoButtonMolecule: TwoButtonMolecule? = null

    @SerializedName("link")
    var link: ButtonAtom? = null

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }
}

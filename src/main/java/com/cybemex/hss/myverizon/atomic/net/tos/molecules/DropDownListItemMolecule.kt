/*
 * Wraps a single drop-down atom read from the "dropDown" key, left null when that key is absent,
 * and builds its string form through ToStringHelper.reflectionToString.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.DropDownAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject
import unnamed.ToStringHelper

open class DropDownListItemMolecule : BaseTransferObject() {
    @SerializedName("dropDown")
    var dropDown: DropDownAtom? = null

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }
}

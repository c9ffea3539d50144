/*
 * Extends ContainerMolecule with an optional LineAtom under the "line" key; three header molecules
 * in this package subclass it to share that field.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LineAtom
import unnamed.ToStringHelper

open class HeaderBaseMolecule : ContainerMolecule() {
    @SerializedName("line")
    var line: LineAtom? = null
    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }
}

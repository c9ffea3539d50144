/*
 * Adds a headline-body molecule and a small button atom to HeaderBaseMolecule, both lateinit, so
 * reading either before it is set throws UninitializedPropertyAccessException.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ButtonAtom
import unnamed.ToStringHelper

open class HeaderH2TinyButtonBodyTextMolecule : HeaderBaseMolecule() {

    @SerializedName("headlineBody")
    lateinit var headlineBody: HeadlineBodyMolecule

    /**
     * Bound to the "button" key despite the property name tinyButton.
     */
    @SerializedName("button")
    lateinit var tinyButton: ButtonAtom

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }
}

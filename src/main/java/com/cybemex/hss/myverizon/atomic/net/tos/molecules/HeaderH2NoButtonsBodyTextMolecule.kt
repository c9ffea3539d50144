/*
 * Adds a required HeadlineBodyMolecule to HeaderBaseMolecule.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import unnamed.ToStringHelper

open class HeaderH2NoButtonsBodyTextMolecule : HeaderBaseMolecule() {

    /**
     * Being lateinit, reading it before a value is set, as when the "headlineBody" key was
     * missing, throws UninitializedPropertyAccessException.
     */
    @SerializedName("headlineBody")
    lateinit var headlineBody: HeadlineBodyMolecule

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }
}

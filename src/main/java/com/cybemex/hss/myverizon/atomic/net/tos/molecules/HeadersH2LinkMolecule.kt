/*
 * Header variant with a headline-and-body block plus a single link, bound as a ButtonAtom; both
 * fields are lateinit and throw on access if their key was absent.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ButtonAtom
import unnamed.ToStringHelper

open class HeadersH2LinkMolecule : HeaderBaseMolecule() {
    @SerializedName("headlineBody")
    lateinit var headlineBody: HeadlineBodyMolecule

    @SerializedName("link")
    lateinit var link: ButtonAtom

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }
}

/*
 * Holds the label, link button and toggle atoms that Gson reads from one JSON object; every field
 * is nullable, so a key missing from the payload just leaves that field null.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ButtonAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LabelAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ToggleAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject
import unnamed.ToStringHelper

open class LabelToggleMolecule : BaseTransferObject() {

    /**
     * The JSON key is "label" even though the property is named title; changing the annotation
     * string changes which key is read.
     */
    @SerializedName("label")
    var title: LabelAtom?=null

    @SerializedName("link")
    var link: ButtonAtom?=null

    @SerializedName("toggle")
    var toggle: ToggleAtom?=null

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }
}

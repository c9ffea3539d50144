/*
 * Pairs a headline-and-body block with a link button; both fields are lateinit, so a payload
 * omitting either key leaves a field that throws when read.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ButtonAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

class HeadlineBodyLinkMolecule : BaseTransferObject() {
    @SerializedName("headlineBody")
    lateinit var headlineBody: HeadlineBodyMolecule

    @SerializedName("link")
    lateinit var link: ButtonAtom
}

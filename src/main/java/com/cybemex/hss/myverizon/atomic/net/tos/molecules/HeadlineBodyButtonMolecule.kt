/*
 * Groups an optional headline-and-body block, an optional button and a padding value; any absent
 * key reads as null.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ButtonAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

class HeadlineBodyButtonMolecule : BaseTransferObject() {
    @SerializedName("headlineBody")
    var headlineBody: HeadlineBodyMolecule? = null

    @SerializedName("button")
    var button: ButtonAtom? = null

    /**
     * Boxed Int, so an absent key stays null rather than becoming 0.
     */
    @SerializedName("buttonHeadlinePadding")
    var buttonHeadlinePadding: Int? = null
}

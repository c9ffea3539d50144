/*
 * Gson fills this list-row payload with a headline/body molecule, a right-side label and an image,
 * all lateinit.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ImageAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LabelAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

open class ListLeftVariableIconWithRightCaretBodyTextMolecule : BaseTransferObject() {
    /**
     * If "headlineBody" is absent from the JSON, this stays unset and any read of it throws.
     */
    @SerializedName("headlineBody")
    lateinit var headlineBody: HeadlineBodyMolecule

    @SerializedName("rightLabel")
    lateinit var rightLabel: LabelAtom

    @SerializedName("image")
    lateinit var image: ImageAtom

}

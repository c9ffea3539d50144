/*
 * Gson maps three JSON keys onto this list-row payload: a text-and-link molecule, a right-side
 * label and an image.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ImageAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LabelAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

open class ListLeftVariableIconWithRightCaretAllTxtLnkMolecule : BaseTransferObject() {
    /**
     * Parsing follows the "eyebrowHeadlineBodyLink" key, not the property name, and reading this
     * before Gson sets it throws.
     */
    @SerializedName("eyebrowHeadlineBodyLink")
    lateinit var eyebrowHeadlineBodyLnk: EyebrowHeadlineBodyLinkMolecule

    @SerializedName("rightLabel")
    lateinit var rightLabel: LabelAtom

    @SerializedName("image")
    lateinit var image: ImageAtom
}

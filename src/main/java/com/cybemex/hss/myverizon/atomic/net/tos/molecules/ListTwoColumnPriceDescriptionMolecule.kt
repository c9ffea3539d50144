/*
 * Holds four Gson-mapped label atoms for a two-column price description entry; each is lateinit,
 * so reading one whose key was absent from the JSON throws.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LabelAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

open class ListTwoColumnPriceDescriptionMolecule : BaseTransferObject() {

    /**
     * The JSON key is "leftHeadline", so renaming this property leaves parsing unchanged.
     */
    @SerializedName("leftHeadline")
    lateinit var leftHeadLine: LabelAtom

    @SerializedName("leftBody")
    lateinit var leftBody: LabelAtom

    @SerializedName("rightLabel")
    lateinit var rightLabel: LabelAtom

    @SerializedName("rightSubLabel")
    lateinit var rightSubLabel: LabelAtom
}

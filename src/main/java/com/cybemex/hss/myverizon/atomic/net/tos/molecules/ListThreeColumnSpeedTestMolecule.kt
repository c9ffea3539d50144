/*
 * Holds a LabelAtom title and six HeadlineBodyMolecule cells laid out as top and bottom rows of
 * left, center and right columns, all filled by Gson from same-named JSON keys.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LabelAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

open class ListThreeColumnSpeedTestMolecule : BaseTransferObject() {
    /**
     * Fields are declared alphabetically, not in layout order; an absent or null key leaves a cell
     * unset, and reading that cell then throws UninitializedPropertyAccessException.
     */
    @SerializedName("bottomCenterHeadlineBody")
    lateinit var bottomCenterHeadlineBody: HeadlineBodyMolecule

    @SerializedName("bottomLeftHeadlineBody")
    lateinit var bottomLeftHeadlineBody: HeadlineBodyMolecule

    @SerializedName("bottomRightHeadlineBody")
    lateinit var bottomRightHeadlineBody: HeadlineBodyMolecule

    @SerializedName("title")
    lateinit var title: LabelAtom

    @SerializedName("topCenterHeadlineBody")
    lateinit var topCenterHeadlineBody: HeadlineBodyMolecule

    @SerializedName("topLeftHeadlineBody")
    lateinit var topLeftHeadlineBody: HeadlineBodyMolecule

    @SerializedName("topRightHeadlineBody")
    lateinit var topRightHeadlineBody: HeadlineBodyMolecule
}

/*
 * Holds two side-by-side columns, each with three stacked headline labels, a body label and a
 * ButtonAtom link, filled by Gson from JSON keys that match the field names.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ButtonAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LabelAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

open class ListTwoColumnCompareChangeMolecule : BaseTransferObject() {
    /**
     * Each left field has a right counterpart with the same suffix; a missing or null key leaves
     * its lateinit field unset, and reading it throws UninitializedPropertyAccessException.
     */
    @SerializedName("leftBody")
    lateinit var leftBody: LabelAtom

    @SerializedName("leftHeadline1")
    lateinit var leftHeadline1: LabelAtom

    @SerializedName("leftHeadline2")
    lateinit var leftHeadline2: LabelAtom

    @SerializedName("leftHeadline3")
    lateinit var leftHeadline3: LabelAtom

    @SerializedName("leftLink")
    lateinit var leftLink: ButtonAtom

    @SerializedName("rightBody")
    lateinit var rightBody: LabelAtom

    @SerializedName("rightHeadline1")
    lateinit var rightHeadline1: LabelAtom

    @SerializedName("rightHeadline2")
    lateinit var rightHeadline2: LabelAtom

    @SerializedName("rightHeadline3")
    lateinit var rightHeadline3: LabelAtom

    @SerializedName("rightLink")
    lateinit var rightLink: ButtonAtom
}

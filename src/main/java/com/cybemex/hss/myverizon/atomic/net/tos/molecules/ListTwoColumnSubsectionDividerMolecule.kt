/*
 * Same two-label shape as the price-details type, mapped from "leftLabel" and "rightLabel"; an
 * absent key leaves its lateinit property unset, and reading it throws.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LabelAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

open class ListTwoColumnSubsectionDividerMolecule : BaseTransferObject() {

    @SerializedName("leftLabel")
    lateinit var leftLabel: LabelAtom

    @SerializedName("rightLabel")
    lateinit var rightLabel: LabelAtom
}

/*
 * Gson-mapped data for a list row with up to four text label atoms; each stays null when its JSON
 * key is absent, so every one must be checked before use.
 */
package com.cybemex.mobilefirst.commonviews.tos.atomic.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LabelAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

class ListTPLineMolecule: BaseTransferObject() {

    @SerializedName("topLabel")
    var topLabel: LabelAtom? = null

    @SerializedName("middleLabel")
    var middleLabel: LabelAtom?=null

    @SerializedName("bottomLabel")
    var bottomLabel: LabelAtom?=null

    @SerializedName("rightLabel")
    var rightLabel: LabelAtom? = null

}

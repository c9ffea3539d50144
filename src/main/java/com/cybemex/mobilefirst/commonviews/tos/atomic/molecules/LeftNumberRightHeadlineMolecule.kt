/*
 * Pairs one label with a list of headline-body molecules, both decoded by Gson and null when their
 * keys are missing.
 */
package com.cybemex.mobilefirst.commonviews.tos.atomic.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LabelAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.HeadlineBodyMolecule

class LeftNumberRightHeadlineMolecule : BaseTransferObject() {

    @SerializedName("lineText")
    var lineText: LabelAtom? = null

    /**
     * An absent key gives null, while "[]" gives an empty list, so callers see two different
     * cases.
     */
    @SerializedName("lineItems")
    var lineItems: List<HeadlineBodyMolecule>? = null
}

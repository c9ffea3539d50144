/*
 * Holds two Gson-decoded labels for one how-to point, a number label and a point label, each null
 * when its key is missing.
 */
package com.cybemex.mobilefirst.commonviews.tos.atomic.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LabelAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

class ListHowToPointMolecule: BaseTransferObject() {

    @SerializedName("numberLabel")
    var numberLabel: LabelAtom? = null

    @SerializedName("pointLabel")
    var pointLabel: LabelAtom? = null

}

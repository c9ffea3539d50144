/*
 * Holds one row of the shapeDetails list in CircularProgressBarMolecule: a color string plus a
 * title and a message label, all nullable and filled by Gson.
 */
package com.cybemex.mobilefirst.commonviews.tos.atomic.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LabelAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

/**
 * This class holds the color with respect to current status.
 */
class LeftShapeRightLabelMolecule: BaseTransferObject() {

    /**
     * Kept as a raw string; its format is not checked here.
     */
    @SerializedName("shapeColor")
    var shapeColor: String? = null

    @SerializedName("shapeTitle")
    var shapeTitle: LabelAtom? = null

    @SerializedName("shapeMessage")
    var shapeMessage: LabelAtom? = null
}

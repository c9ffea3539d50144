/*
 * Holds the JSON content for a circular progress view: title, message and description labels, the
 * progress ring, a list of shape-and-label rows and a button. Gson fills each field from the key
 * in its annotation, and a key missing from the JSON leaves that field null.
 */
package com.cybemex.mobilefirst.commonviews.tos.atomic.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ButtonAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LabelAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject
import com.cybemex.mobilefirst.commonviews.tos.atomic.atoms.CircularProgressBarAtom

/**
 * This class holds the progress bar composite data i.e title ,label,circle progressbar,
 */
class CircularProgressBarMolecule: BaseTransferObject() {

    @SerializedName("message")
    var message: LabelAtom? = null

    @SerializedName("circularProgressBar")
    var circularProgressBar: CircularProgressBarAtom? = null

    @SerializedName("shapeDetails")
    var shapeDetails: MutableList<LeftShapeRightLabelMolecule>? = null

    /**
     * Read from the JSON key "button", not "buttonAtom".
     */
    @SerializedName("button")
    var buttonAtom: ButtonAtom? = null

    @SerializedName("description")
    var description: LabelAtom? = null

    @SerializedName("title")
    var title: LabelAtom? = null
}

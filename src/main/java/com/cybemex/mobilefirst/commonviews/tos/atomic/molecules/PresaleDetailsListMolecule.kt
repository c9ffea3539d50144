/*
 * Gson-mapped content for a bordered detail card: label atoms keyed leftTopLabel, rightTopLabel1,
 * rightTopLabel2 and middleLabel, a line atom, a bottom button, and border and background colors.
 */
package com.cybemex.mobilefirst.commonviews.tos.atomic.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ButtonAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LabelAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LineAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

class PresaleDetailsListMolecule : BaseTransferObject() {

    /**
     * Both colors stay raw JSON strings; nothing here parses or checks them, so a bad value only
     * surfaces wherever they are applied.
     */
    @SerializedName("borderColor")
    var borderColor: String? = null

    @SerializedName("middleLabel")
    var middleLabel: LabelAtom? = null

    @SerializedName("line")
    var line: LineAtom? = null

    @SerializedName("containerBackgroundColor")
    var containerBackgroundColor: String? = null

    @SerializedName("leftTopLabel")
    var leftTopLabel: LabelAtom? = null

    @SerializedName("rightTopLabel1")
    var rightTopLabel1: LabelAtom? = null

    @SerializedName("rightTopLabel2")
    var rightTopLabel2: LabelAtom? = null

    @SerializedName("bottomButton")
    var bottomButton: ButtonAtom? = null
}

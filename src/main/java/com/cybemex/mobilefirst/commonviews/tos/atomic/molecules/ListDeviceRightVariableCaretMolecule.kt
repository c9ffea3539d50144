/*
 * Holds the Gson-decoded content of a device list row: headline, eyebrow and three body labels, an
 * image and a right label.
 */
package com.cybemex.mobilefirst.commonviews.tos.atomic.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ImageAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LabelAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

class ListDeviceRightVariableCaretMolecule: BaseTransferObject() {

    @SerializedName("headline")
    var headline: LabelAtom? = null

    @SerializedName("eyebrow")
    var eyebrow: LabelAtom? = null

    /**
     * Lateinit, so JSON without "image" leaves a field that throws when read; the same holds for
     * rightLabel.
     */
    @SerializedName("image")
    lateinit var image: ImageAtom

    /**
     * Keys body1, body2 and body3 map to bodyOne, bodyTwo and bodyThree; Gson matches by key, so
     * declaration order does not matter.
     */
    @SerializedName("body2")
    var bodyTwo: LabelAtom? = null

    @SerializedName("body1")
    var bodyOne: LabelAtom? = null

    @SerializedName("body3")
    var bodyThree: LabelAtom? = null

    @SerializedName("rightLabel")
    lateinit var rightLabel: LabelAtom


}

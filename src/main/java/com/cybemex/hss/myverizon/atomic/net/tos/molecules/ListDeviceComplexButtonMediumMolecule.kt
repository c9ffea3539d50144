/*
 * Gson target for a row with eyebrow, headline, two body labels, an image and a button. The labels
 * default to null when their keys are missing.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ButtonAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ImageAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LabelAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

open class ListDeviceComplexButtonMediumMolecule : BaseTransferObject() {

    @SerializedName("body")
    var body: LabelAtom?=null

    /**
     * lateinit: if the payload has no "button" key this stays unset, and reading it throws
     * UninitializedPropertyAccessException.
     */
    @SerializedName("button")
     lateinit var button: ButtonAtom

    @SerializedName("headline")
    var headline: LabelAtom?=null

    @SerializedName("eyebrow")
    var eyebrow: LabelAtom?=null

    @SerializedName("image")
     lateinit var image: ImageAtom

    /**
     * Filled from the JSON key "body2", not "bodyTwo".
     */
    @SerializedName("body2")
    var bodyTwo: LabelAtom?=null
}

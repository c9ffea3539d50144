/*
 * Has the same fields and JSON keys as the medium button variant. The four labels are nullable,
 * while button and image are lateinit and must be present in the payload.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ButtonAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ImageAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LabelAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

open class ListDeviceComplexButtonSmallMolecule : BaseTransferObject() {

    @SerializedName("body")
    var body: LabelAtom?=null

    @SerializedName("button")
     lateinit var button: ButtonAtom

    @SerializedName("headline")
    var headline: LabelAtom?=null

    @SerializedName("eyebrow")
    var eyebrow: LabelAtom?=null

    /**
     * An absent "image" key leaves this unset, and accessing it then throws
     * UninitializedPropertyAccessException.
     */
    @SerializedName("image")
     lateinit var image: ImageAtom

    /**
     * Read from the JSON key "body2".
     */
    @SerializedName("body2")
    var bodyTwo: LabelAtom?=null
}

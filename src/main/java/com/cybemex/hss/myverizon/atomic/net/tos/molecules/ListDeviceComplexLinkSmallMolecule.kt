/*
 * Has the same shape as the medium link variant, with nullable labels and a required image. The
 * two-link object is also required, because both are lateinit and throw on access if never set.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ImageAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LabelAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

open class ListDeviceComplexLinkSmallMolecule : BaseTransferObject() {

    @SerializedName("body")
    var body: LabelAtom?=null

    @SerializedName("headline")
    var headline: LabelAtom?=null

    @SerializedName("eyebrow")
    var eyebrow: LabelAtom?=null

    @SerializedName("image")
     lateinit var image: ImageAtom

    @SerializedName("body2")
    var bodyTwo: LabelAtom?=null

    /**
     * Mapped from the JSON key "twoLinkView"; renaming the property keeps the wire format, while
     * renaming the key does not.
     */
    @SerializedName("twoLinkView")
    lateinit var link: TwoLinkMolecule
}

/*
 * Gson target for a row with eyebrow, headline, two body labels and an image. A nested two-link
 * object replaces the button. Image and link are lateinit, so both keys are required before they
 * are read.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ImageAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LabelAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

open class ListDeviceComplexLinkMediumMolecule : BaseTransferObject() {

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
     * The nested object under "twoLinkView" is parsed into a TwoLinkMolecule and stored here as
     * link.
     */
    @SerializedName("twoLinkView")
    lateinit var link: TwoLinkMolecule
}

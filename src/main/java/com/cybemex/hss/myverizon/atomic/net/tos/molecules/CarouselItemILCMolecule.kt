/*
 * Carousel item payload combining a label, an image, a caret link and a banner, each optional and
 * parsed from its own key.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ImageAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LabelAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject
import unnamed.ToStringHelper

class CarouselItemILCMolecule : BaseTransferObject() {
    @SerializedName(value ="label")
    var label: LabelAtom? = null

    @SerializedName(value ="image")
    var image: ImageAtom? = null

    @SerializedName(value ="caretLink")
    var caretLink: CaretLinkMolecule? = null

    /**
     * Uses the same LabelAtom type as label but is read from the separate banner key.
     */
    @SerializedName(value ="banner")
    var banner: LabelAtom? = null

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }
}

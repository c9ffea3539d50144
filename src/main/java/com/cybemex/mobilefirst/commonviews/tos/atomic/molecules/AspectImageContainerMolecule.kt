package com.cybemex.mobilefirst.commonviews.tos.atomic.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ImageAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

/**
 * Pairs an ImageAtom with an aspect ratio. A missing imageAspectRatio key leaves 0f, while an
 * explicit JSON null sets null.
 */
open class AspectImageContainerMolecule : BaseTransferObject() {

    @SerializedName("imageAspectRatio")
    var imageAspectRatio: Float? = 0f

    @SerializedName("image")
    var image: ImageAtom? = null
}

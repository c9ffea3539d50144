/*
 * Extends the background image container with Gson-mapped overlay color, overlay opacity, image
 * aspect ratio and a tap action.
 */
package com.cybemex.mobilefirst.commonviews.tos.atomic.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.Action
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.BgImageContainerMolecule
import unnamed.ToStringHelper

open class OverlayBgImageContainerMolecule : BgImageContainerMolecule() {

    @SerializedName("overlayColor")
    var overlayColor: String? = null

    /**
     * Non-null floats fall back to 0 when the JSON key is missing, so a sent zero cannot be told
     * apart from an absent value.
     */
    @SerializedName("overlayOpacity")
    var overlayOpacity: Float = 0f

    @SerializedName("imageAspectRatio")
    var imageAspectRatio: Float = 0f

    @SerializedName("tapAction")
    var tapAction: Action? = null

    override fun toString(): String {
       return ToStringHelper.reflectionToString(this)
    }

}

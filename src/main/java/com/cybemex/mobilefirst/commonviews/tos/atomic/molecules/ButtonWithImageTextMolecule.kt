/*
 * ButtonAtom extended with an image string, its position and an optional tint color.
 */
package com.cybemex.mobilefirst.commonviews.tos.atomic.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ButtonAtom

import unnamed.ToStringHelper

open class ButtonWithImageTextMolecule : ButtonAtom() {

    /**
     * lateinit, so the image key is required before any read.
     */
    @SerializedName("image")
    lateinit var image : String

    /**
     * Defaults to left when JSON omits imagePosition.
     */
    @SerializedName("imagePosition")
    var imagePosition : String = "left"

    @SerializedName("tintColor")
    var tintColor : String? = null

    override fun toString(): String = ToStringHelper.reflectionToString(this)
}

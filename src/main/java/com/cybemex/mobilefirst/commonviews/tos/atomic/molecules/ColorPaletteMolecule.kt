/*
 * Carries the swatch list of a color palette, decoded by Gson, and passes toString to
 * ToStringHelper.reflectionToString.
 */
package com.cybemex.mobilefirst.commonviews.tos.atomic.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject
import com.cybemex.mobilefirst.commonviews.tos.atomic.atoms.ARRadioSwatchAtom
import unnamed.ToStringHelper

open class ColorPaletteMolecule : BaseTransferObject() {

    /**
     * Being lateinit, it throws when read before Gson has set it.
     */
    @SerializedName("swatches")
    lateinit var swatches: List<ARRadioSwatchAtom>

    override fun toString(): String = ToStringHelper.reflectionToString(this)

}

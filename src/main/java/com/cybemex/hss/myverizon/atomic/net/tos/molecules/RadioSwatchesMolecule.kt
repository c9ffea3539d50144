/*
 * Holds the list of swatch atoms from the "swatches" key, lateinit so reading it unset throws;
 * toString delegates to a reflective helper over the fields.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.RadioSwatchAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject
import unnamed.ToStringHelper

open class RadioSwatchesMolecule : BaseTransferObject() {

    @SerializedName("swatches")
    lateinit var swatches: List<RadioSwatchAtom>

    @Override
    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }
}

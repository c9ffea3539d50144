/*
 * Gson transfer object grouping a mode string with a list of ARRadioSwatchAtom swatches. Both stay
 * null when absent, and toString prints the fields reflectively.
 */
package com.cybemex.mobilefirst.commonviews.tos.atomic.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject
import com.cybemex.mobilefirst.commonviews.tos.atomic.atoms.ARRadioSwatchAtom

import unnamed.ToStringHelper

open class ARRadioSwatchesMolecule  : BaseTransferObject() {

    @SerializedName("mode")
    var mode: String? = null;

    @SerializedName("swatches")
    var swatches: List<ARRadioSwatchAtom>? = null;
    override fun toString(): String = ToStringHelper.reflectionToString(this)
}

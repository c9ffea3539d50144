/*
 * Gson transfer object that extends RadioSwatchAtom with a model URL, a color id and a nested
 * RadioBoxesMolecule band. Each keeps its default null when its JSON key is absent, and toString
 * prints fields reflectively.
 */
package com.cybemex.mobilefirst.commonviews.tos.atomic.atoms

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.RadioSwatchAtom
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.RadioBoxesMolecule

import unnamed.ToStringHelper

open class ARRadioSwatchAtom : RadioSwatchAtom() {

    @SerializedName("modelUrl")
    var modelUrl: String? = null;

    @SerializedName("colorId")
    var colorId: String? = null;

    @SerializedName("band")
    var band: RadioBoxesMolecule? = null;
    override fun toString(): String = ToStringHelper.reflectionToString(this)
}

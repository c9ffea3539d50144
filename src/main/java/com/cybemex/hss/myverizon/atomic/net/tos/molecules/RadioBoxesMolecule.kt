/*
 * Gson-mapped group of radio box atoms with layout and colour settings; only "boxes" is lateinit,
 * and the rest fall back to initializer values when omitted.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.RadioBoxAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject
import unnamed.ToStringHelper

open class RadioBoxesMolecule : BaseTransferObject() {

    @SerializedName("boxes")
    lateinit var boxes: List<RadioBoxAtom>

    /**
     * Two columns unless the JSON overrides it.
     */
    @SerializedName("numberOfColumns")
    var numberOfColumns: Int = 2

    @SerializedName("boxesColor")
    var boxesColor: String? = null

    @SerializedName("selectedAccentColor")
    var selectedAccentColor: String? = null

    @Override
    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }
}

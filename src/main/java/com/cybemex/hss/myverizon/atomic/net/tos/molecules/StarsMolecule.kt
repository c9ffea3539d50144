/*
 * Gson-mapped data for a star rating display: border, fill and background colors, a size, a
 * percent and a list of StarAtom entries, with toString built by reflection over the fields.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.StarAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject
import unnamed.ToStringHelper

open class StarsMolecule : BaseTransferObject() {
    @SerializedName("borderColor")
    var borderColor: String? = null

    @SerializedName("fillColor")
    var fillColor: String? = null

    @SerializedName("size")
    var size: Float? = null

    @SerializedName("percent")
    var percent: Float? = null

    /**
     * Declared lateinit with no default, so if the JSON has no "stars" key, reading starArray
     * throws UninitializedPropertyAccessException.
     */
    @SerializedName("stars")
    lateinit var starArray: List<StarAtom>

    @SerializedName("starBackgroundColor")
    var starBackgroundColor: String? = null

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }
}

/*
 * Extends NumberedListMolecule with a bullet character and a bullet color, both nullable strings
 * filled by Gson.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import unnamed.ToStringHelper

open class UnOrderedListMolecule : NumberedListMolecule() {

    @SerializedName("bulletChar")
    var bulletChar: String? = null

    @SerializedName("bulletColor")
    var bulletColor: String? = null

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }

}

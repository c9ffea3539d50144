/*
 * Carries one optional colour string for a numbered list; it stays null when "numberColor" is
 * absent, and toString lists the fields by reflection.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject
import unnamed.ToStringHelper

open class NumberedListMolecule : BaseTransferObject() {

    @SerializedName("numberColor")
    var numberColor: String? = null

    @Override
    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }
}

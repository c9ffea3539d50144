/*
 * Adds a date, its minDate and maxDate bounds and a format pattern to DropDownAtom, all as vals
 * set through Gson.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.atoms

import com.google.gson.annotations.SerializedName

open class DateDropDownEntryFieldAtom : DropDownAtom() {

    @SerializedName("date") val date: String? = null

    @SerializedName("minDate") val minDate: String? = null

    @SerializedName("maxDate") val maxDate: String? = null

    @SerializedName("dateFormat") val dateFormat: String = "MMM d, y"

    /**
     * Defers to DropDownAtom's toString, which hands this same instance to ToStringHelper.
     */
    override fun toString(): String = super.toString()
}

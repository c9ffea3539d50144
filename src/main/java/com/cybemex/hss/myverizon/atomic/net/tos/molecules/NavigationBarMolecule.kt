/*
 * Gson-mapped navigation bar settings with defaults for omitted keys, plus a toString built by a
 * reflective helper.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LineAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.NavigationImageButtonAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject
import unnamed.ToStringHelper

open class NavigationBarMolecule : BaseTransferObject() {
    /**
     * Gson fills fields after the no-arg constructor runs, so a key missing from the JSON keeps
     * these initializer values.
     */
    @SerializedName("hidden")
    var hidden: Boolean = false

    @SerializedName("translucent")
    var translucent: Boolean = false

    @SerializedName("title")
    var title: String? = null

    @SerializedName("line")
    var line: LineAtom? = null

    @SerializedName("backButton")
    var backImageButton: NavigationImageButtonAtom? = null

    /**
     * Stays "#000000" unless the JSON supplies "tintColor".
     */
    @SerializedName("tintColor")
    var tintColor = "#000000"

    @Override
    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }
}

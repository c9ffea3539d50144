/*
 * Holds a navigation button read by Gson: a required nested Action, optional accessibility text,
 * and a color that defaults to #000000.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.atoms

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject
import unnamed.ToStringHelper

open class BaseNavigationButtonAtom : BaseTransferObject() {

    /**
     * Reading this lateinit property before Gson sets it throws
     * UninitializedPropertyAccessException, for example when the JSON has no action key.
     */
    @SerializedName("action")
    lateinit var action: Action

    @SerializedName("accessibilityText")
    var accessibilityText: String? = null

    @SerializedName("color")
    var color: String = "#000000"

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }

}

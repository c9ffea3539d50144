/*
 * Adds a title to BaseNavigationButtonAtom. Because it is lateinit, reading title before Gson sets
 * it throws UninitializedPropertyAccessException.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.atoms

import com.google.gson.annotations.SerializedName
import unnamed.ToStringHelper

open class NavigationLabelButtonAtom : BaseNavigationButtonAtom() {

    @SerializedName("title")
    lateinit var title: String

    override fun toString(): String = ToStringHelper.reflectionToString(this)
}

/*
 * Adds an image to BaseNavigationButtonAtom. Because it is lateinit, reading image before Gson
 * sets it throws UninitializedPropertyAccessException.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.atoms

import com.google.gson.annotations.SerializedName
import unnamed.ToStringHelper

open class NavigationImageButtonAtom : BaseNavigationButtonAtom() {

    @SerializedName("image")
    lateinit var image: String

    override fun toString(): String = ToStringHelper.reflectionToString(this)
}

/*
 * Label navigation button model holding select-all and deselect-all titles and a willSelect flag
 * defaulting to true.
 */
package com.cybemex.mobilefirst.commonviews.tos.atomic.atoms

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.NavigationLabelButtonAtom

import unnamed.ToStringHelper

open class NavigationSelectAllLabelButtonAtom : NavigationLabelButtonAtom() {


    /**
     * Both titles are lateinit, so reading one that the JSON omitted throws
     * UninitializedPropertyAccessException.
     */
    @SerializedName("selectAllTitle")
     lateinit var selectTitle:String

    @SerializedName("deSelectAllTitle")
     lateinit var deSelectTitle:String

    @SerializedName("willSelect")
    var willSelect:Boolean=true

    override fun toString(): String = ToStringHelper.reflectionToString(this)
}
